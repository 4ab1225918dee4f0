package app.settings

import android.widget.TextView
import app.binding.ItemCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class EnableAfterDelayCoroutine(private val binding: ItemCardBinding) {

    // Re-enables the view after half a second, unless the scope was cancelled meanwhile.
    suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        // Throws on cancellation, so a cancelled scope never touches the view.
        scope.ensureActive()
        (binding.progressBar as TextView).isEnabled = true
    }
}
