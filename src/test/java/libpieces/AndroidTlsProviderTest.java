/*
 * Checks TLS helpers against certificates made in memory by okhttp-tls. The provider's chain
 * cleaner completes a leaf-only chain up to the trusted root, and cleartext traffic to localhost
 * is allowed. CustomTrustRootIndex finds a root by calling a trust manager's lookup method through
 * reflection.
 */
package libpieces;

import static org.junit.Assert.*;

import app.net.tls.AndroidTlsProvider;
import app.net.tls.CustomTrustRootIndex;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.List;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidTlsProviderTest {
    /**
     * Minimal trust manager that serves as the target of the reflective lookup. Its check methods
     * do nothing; only findTrustAnchorByIssuerAndSignature is used.
     */
    public static final class AnchorTrustManager implements X509TrustManager {
        final X509Certificate root;
        AnchorTrustManager(X509Certificate root) { this.root = root; }
        public TrustAnchor findTrustAnchorByIssuerAndSignature(X509Certificate cert) {
            // Matches on the issuer name equalling the root's subject alone, with no signature
            // check, and returns null for any other issuer.
            return cert.getIssuerX500Principal().equals(root.getSubjectX500Principal()) ? new TrustAnchor(root, null) : null;
        }
        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) { }
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }
        @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[] {root}; }
    }

    @Test
    public void buildsTrustedChainsForTheTrustManager() throws Exception {
        // certificateAuthority(0) makes a CA that allows no intermediate CAs below it, so it signs
        // the leaf directly.
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate leaf = new HeldCertificate.Builder().commonName("leaf").signedBy(root).build();
        X509TrustManager trustManager = new HandshakeCertificates.Builder()
                .addTrustedCertificate(root.certificate()).build().trustManager();

        AndroidTlsProvider provider = new AndroidTlsProvider();
        CertificateChainCleaner cleaner = provider.buildCertificateChainCleaner(trustManager);
        // Given only the leaf, the cleaner appends the trusted root that signed it, giving leaf
        // and then root.
        assertEquals(List.of(leaf.certificate(), root.certificate()), cleaner.clean(List.of(leaf.certificate()), "leaf"));
        assertTrue(provider.isCleartextTrafficPermitted("localhost"));

        AnchorTrustManager anchors = new AnchorTrustManager(root.certificate());
        CustomTrustRootIndex index = new CustomTrustRootIndex(anchors,
                AnchorTrustManager.class.getMethod("findTrustAnchorByIssuerAndSignature", X509Certificate.class));
        // The result is the same instance because the TrustAnchor built by AnchorTrustManager
        // wraps root.certificate() itself.
        assertSame(root.certificate(), index.findByIssuerAndSignature(leaf.certificate()));
    }
}
