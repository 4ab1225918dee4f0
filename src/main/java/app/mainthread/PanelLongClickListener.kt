package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * kotlinx-coroutines-android's HandlerContext, the dispatcher that runs blocks on the given
 * handler's thread.
 */
fun PanelLongClickListener(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
