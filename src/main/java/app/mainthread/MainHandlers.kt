/*
 * Builds an asynchronous Handler for a looper through reflection, picking the approach by API
 * level. While the object initializes, it wraps the main-looper handler as a coroutine dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure while building the main-thread handler leaves the result null
        val key = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper?): Handler {
        // API 28 and newer provide the static Handler.createAsync factory, so invoke gets a null
        // receiver.
        return if (Build.VERSION.SDK_INT >= 28) {
            val mConstructor =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            mConstructor.invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (ignored: NoSuchMethodException) {
                // If the hidden three-argument constructor is missing, this falls back to an
                // ordinary Handler, and a null looper then throws.
                return Handler(looper!!)
            }
            // There is no callback, and true marks the handler as asynchronous.
            constructor.newInstance(looper, null, true)
        }
    }
}
