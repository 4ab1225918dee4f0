/*
 * Builds two self-signed authorities and a leaf signed by one of them. It checks that the cleaner
 * finds a certificate's issuer among its trusted set by issuer and signature, and that cleaners
 * over equal sets compare equal. It also checks that okhttp's chain cleaner adds the trusted root
 * to a one-element chain.
 */
package libpieces;

import static org.junit.Assert.*;

import java.security.cert.Certificate;
import java.util.List;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;
import security.cert.TrustedCertificateCleaner;

public class TrustedCertificateCleanerTest {
    @Test
    public void findsTheTrustedIssuerOfACertificate() throws Exception {
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("root").build();
        HeldCertificate other = new HeldCertificate.Builder().certificateAuthority(0).commonName("other").build();
        // certificateAuthority(0) allows no intermediates, so the leaf's chain can only be the
        // leaf, then the root.
        HeldCertificate leaf = new HeldCertificate.Builder().commonName("leaf").signedBy(root).build();
        TrustedCertificateCleaner cleaner = new TrustedCertificateCleaner(root.certificate(), other.certificate());

        assertSame(root.certificate(), cleaner.findByIssuerAndSignature(leaf.certificate()));
        // With only the unrelated authority trusted, no issuer matches and null comes back.
        assertNull(new TrustedCertificateCleaner(other.certificate()).findByIssuerAndSignature(leaf.certificate()));
        assertEquals(cleaner, new TrustedCertificateCleaner(root.certificate(), other.certificate()));
        // okhttp's chain cleaner builds the trusted chain through it
        List<Certificate> chain = new BasicCertificateChainCleaner(cleaner)
                .clean(List.of(leaf.certificate()), "example.com");
        assertEquals(List.of(leaf.certificate(), root.certificate()), chain);
    }
}
