package app.notif

import android.app.PendingIntent
import android.content.Context
import config.AppLinks
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.model.anime.Poster

class PosterNotificationTask(
    val context: Context,
    val posterModel: Poster,
    val contentIntent: PendingIntent
) {

    suspend fun sendData() {
        val glide = Glide.with(context)
        // The URL is the image base, then meta, a hyphen, id and ".jpg"; meta "a" with id 7 ends in
        // "a-7.jpg".
        val url = AppLinks.imageBaseUrl() + posterModel.meta + "-" + posterModel.id + ".jpg"
        // The bitmap loads on IO so the blocking fetch stays off the main thread.
        val mIconBitmap = withContext(Dispatchers.IO) {
            loadBitmap(glide, url)
        }

        // The notification job is created on Main, only after the load returns.
        withContext(Dispatchers.Main) {
            SubscribeNotificationJob(
                context, mIconBitmap, posterModel, contentIntent, null
            ).invokeSuspend(Unit)
        }
    }
}

/** The task as a coroutine block, for PushDispatcher to launch on IO. */
fun posterNotificationJob(context: Context, poster: Poster, contentIntent: PendingIntent): suspend CoroutineScope.() -> Unit =
    { PosterNotificationTask(context, poster, contentIntent).sendData() }
