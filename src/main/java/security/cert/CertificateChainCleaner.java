package security.cert;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * okhttp's TrustRootIndex under the name the certificate piece implements: clean finds the trusted
 * certificate that issued and signed cert, or null. OkHttp's chain cleaners call it as
 * findByIssuerAndSignature.
 */
public interface CertificateChainCleaner extends TrustRootIndex {
    X509Certificate clean(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return clean(cert);
    }
}
