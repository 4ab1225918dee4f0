/*
 * Supplies Android TLS behaviour for OkHttp. Construction collects the supported socket adapters.
 * For each socket, ALPN setup and protocol lookup go to the first adapter that matches it, and
 * nothing happens when none does. Chain cleaning prefers X509TrustManagerExtensions and falls back
 * to a basic cleaner. On Android R and later, close tracking uses CloseGuard.
 */
package app.net.tls

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import okhttp3.internal.platform.Platform
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import sockets.TrustManagerExtensionsChainCleaner
import okhttp3.internal.tls.BasicCertificateChainCleaner
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import javax.net.ssl.X509TrustManager

/** TLS configuration for Android, delegating socket work to the first matching socket adapter. */
class AndroidTlsProvider : TlsProvider(0) {

    /**
     * Filled once in init, and the order matters because lookups take the first match: Android 10,
     * the Play provider, Conscrypt, then BouncyCastle.
     */
    val providers: ArrayList<SocketAdapter>

    init {
        // The Android 10 entry exists only on Android at API 29 or later; otherwise it is null and
        // is skipped below.
        val ls = listOf(
            if (Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Android10SocketAdapter() else null,
            DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
            DeferredSocketAdapter(ConscryptSocketAdapter.factory),
            DeferredSocketAdapter(BouncyCastleSocketAdapter.factory),
        )
        val list = ArrayList<SocketAdapter>()
        ls.forEach {
            if (it != null) {
                // Adapters that are not supported are dropped here, so an empty list leaves every
                // socket unmatched.
                if (it.isSupported()) list.add(it)
            }
        }
        providers = list
    }

    override fun buildCertificateChainCleaner(x509TrustManager: X509TrustManager): CertificateChainCleaner {
        // X509TrustManagerExtensions rejects some trust managers with IllegalArgumentException,
        // which sends this case to the basic cleaner.
        val trustManagerExtensions = try {
            X509TrustManagerExtensions(x509TrustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (trustManagerExtensions != null)
            return TrustManagerExtensionsChainCleaner(x509TrustManager, trustManagerExtensions)
        return BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager))
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        string: String?,
        protocols: List<Protocol>,
    ) {
        // When no adapter matches, the socket is left unconfigured.
        val match = providers.find { it.matchesSocket(sslSocket) }
        match?.configureTlsExtensions(sslSocket, string, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val match = providers.find { it.matchesSocket(sslSocket) }
        return match?.getSelectedProtocol(sslSocket)
    }

    override fun createCloseTracker(): Any? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val closeGuard = CloseGuard()
            // This tracker is later passed back to logCloseableLeak, labelled with the call
            // expected to close it.
            closeGuard.open("response.body().close()")
            closeGuard
        } else {
            super.createCloseTracker()
        }
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    override fun logCloseableLeak(
        message: String,
        closeGuard: Any?,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (closeGuard as CloseGuard).warnIfOpen()
        } else {
            super.logCloseableLeak(message, closeGuard)
        }
    }

    companion object {
        val tlsSupported = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
