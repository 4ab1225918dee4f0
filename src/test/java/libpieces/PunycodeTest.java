package libpieces;

import static org.junit.Assert.*;

import java.net.IDN;
import org.junit.Test;
import punycode.CharPairReader;
import punycode.PunycodeCodec;

/** punycode: RFC 3492 encoding of a non-ASCII label with the piece's adapt and digitToBasic. */
public class PunycodeTest {
    private static String encode(String label) {
        StringBuilder out = new StringBuilder();
        int[] cps = label.codePoints().toArray();
        for (int cp : cps) if (cp < 128) out.append((char) cp);
        int basic = out.length(), handled = basic, n = 128, delta = 0, bias = 72;
        if (basic > 0) out.append('-');
        while (handled < cps.length) {
            int m = Integer.MAX_VALUE;
            for (int cp : cps) if (cp >= n && cp < m) m = cp;
            delta += (m - n) * (handled + 1);
            n = m;
            for (int cp : cps) {
                if (cp < n) delta++;
                if (cp != n) continue;
                int q = delta;
                for (int k = 36; ; k += 36) {
                    int t = k <= bias ? 1 : Math.min(k - bias, 26);
                    if (q < t) break;
                    out.append((char) PunycodeCodec.digitToBasic(t + (q - t) % (36 - t)));
                    q = (q - t) / (36 - t);
                }
                out.append((char) PunycodeCodec.digitToBasic(q));
                bias = PunycodeCodec.adapt(delta, handled + 1, handled == basic);
                delta = 0;
                handled++;
            }
            delta++;
            n++;
        }
        return PunycodeCodec.ACE_PREFIX.utf8() + out;
    }

    @Test
    public void encodesAndDecodesNonAsciiLabel() {
        String ace = encode("m\u00fcnchen");
        assertEquals("xn--mnchen-3ya", ace);
        assertEquals("m\u00fcnchen", IDN.toUnicode(ace));
        assertEquals(IDN.toASCII("b\u00fccher-\u00e4\u00f6"), encode("b\u00fccher-\u00e4\u00f6"));
        assertEquals(130, CharPairReader.readCharPair("\u0001\u0002", 0));
    }
}
