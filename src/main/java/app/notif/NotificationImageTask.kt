package app.notif

import android.app.PendingIntent
import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixrerio.app.ixrerio.model.notif.NotificationMessageData

class NotificationImageTask(
    val context: Context,
    val notifMessageData: NotificationMessageData,
    val pendingIntent: PendingIntent
) {

    suspend fun run() {
        val glide = Glide.with(context)
        val urlImage = notifMessageData.image_url
        // image_url is passed unchanged, and the load runs on IO to keep the caller's thread free.
        val mIconBitmap = withContext(Dispatchers.IO) {
            loadBitmap(glide, urlImage)
        }

        // The notification is posted on Main, only once the bitmap result is back.
        withContext(Dispatchers.Main) {
            NewsNotificationJob(
                context, mIconBitmap, notifMessageData, pendingIntent, null
            ).invokeSuspend(Unit)
        }
    }
}

/** The task as a coroutine block, for push.PushSender to launch on IO. */
fun newsNotificationJob(context: Context, data: NotificationMessageData, pendingIntent: PendingIntent): suspend CoroutineScope.() -> Unit =
    { NotificationImageTask(context, data, pendingIntent).run() }
