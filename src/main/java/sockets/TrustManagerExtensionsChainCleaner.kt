/*
 * okhttp calls clean with the peer's chain and the host name. The platform checks the chain
 * through the wrapped extensions, and the chain it returns becomes the cleaned chain. A rejection
 * reaches okhttp as the SSL exception it expects for an unverified peer. Two cleaners are equal
 * only when they wrap the very same trust manager object.
 */
package sockets

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Android's chain cleaning (okhttp's AndroidCertificateChainCleaner): the platform's trust manager
 * extensions check the chain for the host and return the trusted chain.
 */
class TrustManagerExtensionsChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
    @Suppress("UNCHECKED_CAST")
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The unchecked cast assumes every entry is an X509Certificate; checkServerTrusted takes
        // an array.
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // The original exception is kept as the cause so its detail is not lost.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TrustManagerExtensionsChainCleaner && other.trustManager === trustManager

    /**
     * An identity hash to match the identity comparison in equals, so equal cleaners always hash
     * alike.
     */
    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
