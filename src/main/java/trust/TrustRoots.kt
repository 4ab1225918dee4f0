package trust

/** okhttp's trust-root lookup and chain cleaner under the names the TLS pieces use. */
typealias TrustRootIndex = okhttp3.internal.tls.TrustRootIndex
typealias IndexedCertificateChainCleaner = okhttp3.internal.tls.BasicCertificateChainCleaner
