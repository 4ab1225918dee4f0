/*
 * Finds the trusted root that issued a certificate by calling a given reflective method on a trust
 * manager. Two indexes are equal when both the trust manager and the method match.
 */
package app.net.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method,
) : TrustRootIndex {

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        try {
            val trustAnchor = findByIssuerAndSignatureMethod
                .invoke(trustManager, certificate) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure on the method counts as an internal error rather than a missing
            // issuer.
            throw AssertionError("unable to get issues and signature", e)
        } catch (ignored: InvocationTargetException) {
            // An exception thrown inside the invoked method arrives wrapped and means no trusted
            // issuer was found.
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        if (trustManager != other.trustManager) return false
        if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        // Combines the same two fields that equals compares, so equal indexes hash alike.
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(" +
                "trustManager=$trustManager, " +
                "findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod" +
                ")"
    }

}
