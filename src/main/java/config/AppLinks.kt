/*
 * Reads each setting from a JVM system property named with the ixrerio. prefix and falls back to a
 * local default. Most settings are Lazy, so the property is read on first access and later changes
 * are ignored. imageBaseUrl rereads its property on every call, and hashSalt is read once when the
 * object is first used.
 */
package config

/**
 * The app's server and page links. They come from system properties so that they point at the
 * server on this machine (stubs/server); the defaults are the loopback stand-in's own.
 */
object AppLinks {
    private fun setting(name: String, default: String): Lazy<String> =
        lazy { System.getProperty("ixrerio.$name", default) }

    /** The API base; it must end in "/". */
    @JvmField val baseUrl = setting("baseUrl", "http://127.0.0.1:8080/")

    /** Covers are served under images/ of the same server, named meta-id.jpg. */
    @JvmStatic fun imageBaseUrl(): String = System.getProperty("ixrerio.imageBase", baseUrl.value + "images/")

    /** The salt of the history sync signature; the server checks it with the same value. */
    @JvmField val hashSalt: String = System.getProperty("ixrerio.hashSalt", "local-salt")

    @JvmField val webClientId = setting("webClientId", "local-web-client")
    @JvmField val tokenKey = setting("tokenKey", "local-token-key")
    @JvmField val tokenSuffix = setting("tokenSuffix", "-local")
    @JvmField val encryptionKey = setting("encryptionKey", "local-encryption-key")
    @JvmField val primaryLink = setting("primaryLink", "http://127.0.0.1:8080/")
    @JvmField val secondaryLink = setting("secondaryLink", "http://127.0.0.1:8080/")
    @JvmField val privacyUrl = setting("privacyUrl", "http://127.0.0.1:8080/privacy")
    @JvmField val termsUrl = setting("termsUrl", "http://127.0.0.1:8080/terms")
    /**
     * These share the Lazy instances of privacyUrl and termsUrl, so both names always give the
     * same value.
     */
    @JvmField val privacyPolicyLazy = privacyUrl
    @JvmField val termsLazy = termsUrl
}
