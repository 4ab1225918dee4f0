/*
 * Indexes trusted CA certificates by subject name so the issuer of a given certificate can be
 * found among them. The constructor groups the supplied certificates into insertion-ordered sets
 * keyed by subject principal. The lookup takes the set keyed by the certificate's issuer principal
 * and returns the first member whose public key verifies the certificate's signature. Equality and
 * hash code both delegate to that map, so two indexes with equal subject-to-set maps compare
 * equal.
 */
package security.cert;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedCertificateCleaner implements TrustRootIndex {
	public final LinkedHashMap certsBySubject;

	public TrustedCertificateCleaner(final X509Certificate... x509CertificateArr) {
		Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
		final LinkedHashMap linkedHashMap = new LinkedHashMap();
		for (final X509Certificate x509Certificate : x509CertificateArr) {
			final X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
			Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "getSubjectX500Principal(...)");
			// Get-or-create the set for this subject; the set drops a certificate equal to one
			// already added, and keeps insertion order, so the lookup tries candidates in the
			// order they were passed in.
			Object obj = linkedHashMap.get(subjectX500Principal);
			if (obj == null) {
				obj = new LinkedHashSet();
				linkedHashMap.put(subjectX500Principal, obj);
			}
			((Set) obj).add(x509Certificate);
		}
		certsBySubject = linkedHashMap;
	}

	@Override // okhttp3.internal.tls.TrustRootIndex
	public final X509Certificate findByIssuerAndSignature(final X509Certificate x509Certificate) {
		final X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
		final Set set = (Set) certsBySubject.get(issuerX500Principal);
		Object obj;
		X509Certificate x509Certificate2;
		// No trusted certificate has the issuer's name as its subject, so there is no candidate
		// and the result is null.
		if (set == null) {
			x509Certificate2 = null;
		} else {
			final Iterator iterator = set.iterator();
			while (true) {
				if (iterator.hasNext()) {
					obj = iterator.next();
					try {
						// verify throws when this key did not sign the certificate; the exception
						// is swallowed and the next candidate tried, while success breaks out with
						// obj holding the match.
						x509Certificate.verify(((Certificate) obj).getPublicKey());
						break;
					} catch (Exception unused) {
					}
				} else {
					// Every candidate failed verification, so the result is null.
					obj = null;
					break;
				}
			}
			x509Certificate2 = (X509Certificate) obj;
		}
		return x509Certificate2;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof TrustedCertificateCleaner) && Intrinsics.areEqual(((TrustedCertificateCleaner) obj).certsBySubject, certsBySubject);
	}

	@Override
	public final int hashCode() {
		return certsBySubject.hashCode();
	}
}
