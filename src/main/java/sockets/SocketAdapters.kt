package sockets

import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter as OkDeferredSocketAdapter

/** okhttp's Android socket adapters under the names the TLS provider uses. */
typealias SocketAdapter = okhttp3.internal.platform.android.SocketAdapter
typealias Android10SocketAdapter = okhttp3.internal.platform.android.Android10SocketAdapter
typealias DeferredSocketAdapter = OkDeferredSocketAdapter
typealias AlternateProviderSocketAdapter = okhttp3.internal.platform.android.ConscryptSocketAdapter
typealias FallbackProviderSocketAdapter = okhttp3.internal.platform.android.BouncyCastleSocketAdapter

/** The Play Services (GMS) TLS provider's socket adapter factory. */
object ProviderSocketAdapter {
    val factory: OkDeferredSocketAdapter.Factory = AndroidSocketAdapter.playProviderFactory
}
