package app.notif

import android.app.PendingIntent
import android.content.Context
import com.bumptech.glide.Glide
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

        // The listener is built on Main, only once the bitmap result is back.
        withContext(Dispatchers.Main) {
            PanelClickListener(
                context, mIconBitmap, notifMessageData, pendingIntent
            )
        }
    }
}
