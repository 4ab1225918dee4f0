/*
 * Turns hex-encoded strings back into text. It converts the hex to bytes and XORs each byte with
 * the repeating KEY. All six decode overloads do the same work and ignore their extra boolean or
 * int arguments, so only str affects the result. KEY is a public mutable static, so changing it
 * changes every later decode.
 */
package dalnetec.obfuse;

import java.io.ByteArrayOutputStream;

public class NPStringFog5 {
    private static final String hexString = "0123456789ABCDEF";
    public static String KEY = "start";

    public static String decode(String str){
        byte[] encodeByte = decodeMapToByte(str);
        int byteCount = encodeByte.length;
        // Byte i is XORed with key character i % length, so with a 5-character key, byte 7 uses
        // character 2.
        int length = KEY.length();
        // XOR each byte with the repeating key
        for (int i = 0; i < byteCount; i++) {
            encodeByte[i] = (byte) (KEY.charAt(i % length) ^ encodeByte[i]);
        }
        // new String uses the platform default charset, so how bytes above 0x7F turn into
        // characters depends on that charset.
        return new String(encodeByte);
    }

    public static String decode(String str, boolean flag){
        byte[] encodeByte = decodeMapToByte(str);
        int byteCount = encodeByte.length;
        int length = KEY.length();
        for (int i = 0; i < byteCount; i++) {
            encodeByte[i] = (byte) (KEY.charAt(i % length) ^ encodeByte[i]);
        }
        return new String(encodeByte);
    }

    public static String decode(String str, int value){
        byte[] encodeByte = decodeMapToByte(str);
        int byteCount = encodeByte.length;
        int length = KEY.length();
        for (int i = 0; i < byteCount; i++) {
            encodeByte[i] = (byte) (KEY.charAt(i % length) ^ encodeByte[i]);
        }
        return new String(encodeByte);
    }

    public static String decode(boolean flag, String str){
        byte[] encodeByte = decodeMapToByte(str);
        int byteCount = encodeByte.length;
        int length = KEY.length();
        for (int i = 0; i < byteCount; i++) {
            encodeByte[i] = (byte) (KEY.charAt(i % length) ^ encodeByte[i]);
        }
        return new String(encodeByte);
    }

    public static String decode(int value, String str){
        byte[] encodeByte = decodeMapToByte(str);
        int byteCount = encodeByte.length;
        int length = KEY.length();
        for (int i = 0; i < byteCount; i++) {
            encodeByte[i] = (byte) (KEY.charAt(i % length) ^ encodeByte[i]);
        }
        return new String(encodeByte);
    }

    public static String decode(boolean flag, String str, boolean flag2){
        byte[] encodeByte = decodeMapToByte(str);
        int byteCount = encodeByte.length;
        int length = KEY.length();
        for (int i = 0; i < byteCount; i++) {
            encodeByte[i] = (byte) (KEY.charAt(i % length) ^ encodeByte[i]);
        }
        return new String(encodeByte);
    }

    // Turns a hex string into bytes, two characters per byte
    private static byte[] decodeMapToByte(String str) {
        ByteArrayOutputStream byteArrayOutStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of characters makes one byte, high nibble first: "4A" gives 4 << 4 | 10 =
            // 74. indexOf finds only uppercase hex digits, and an odd-length string throws
            // StringIndexOutOfBoundsException at the final charAt(i + 1).
            byteArrayOutStream.write((hexString.indexOf(str.charAt(i)) << 4) | hexString.indexOf(str.charAt(i + 1)));
        }
        return byteArrayOutStream.toByteArray();
    }
}
