/*
 * Completion listeners run on the main thread, so the sync moves to the IO dispatcher. The task is
 * passed on whatever its outcome, failed tasks included.
 */
package listeners

import app.fcm.fcmTokenSync
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The FCM token task's listener (kind 4): once it completes, the token goes to the server (fcmTokenSync). */
class SuccessListener(private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        CoroutineScope(Dispatchers.IO).launch { fcmTokenSync(task) }
    }
}
