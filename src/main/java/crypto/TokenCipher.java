/*
 * Encrypts a string under a key derived from a text key plus an integer variant, then turns the
 * bytes into URL-safe Base64 text. Any crypto failure surfaces as an IllegalStateException that
 * carries the cause.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the device_hash header (App Check token + AppLinks.tokenSuffix + a nano time,
 * keyed with AppLinks.tokenKey) and of the watch-time sync value. The shipped algorithm cannot be
 * recovered from the code; this one is AES keyed with the SHA-256 of key and variant, and encode
 * is URL-safe Base64 without wrapping. The local server does not decrypt it.
 */
public final class TokenCipher {
    private TokenCipher() {
    }

    public static byte[] encrypt(String text, String key, int variant) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The key is the SHA-256 of the key, a colon and the variant (for example "k:2"), so
            // each variant gives a different key. Only the first 16 bytes are used, which makes it
            // AES-128.
            byte[] keyBytes = digest.digest((key + ":" + variant).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, 0, 16, "AES"));
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("TokenCipher: " + e.getMessage(), e);
        }
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
