/*
 * Stand-in for the media hosts of the app's backend (cover images and episode streams), which
 * cannot be had. Part of the local stub server (see StubServer): every file is generated in code,
 * nothing is fetched.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Generates the plain placeholder cover (a solid PNG) and the tiny episode stream (a WAV file). */
final class Media {
    static final int COVER_WIDTH = 120;
    static final int COVER_HEIGHT = 170;

    private Media() {
    }

    /** A solid-colour cover; the colour follows meta and id, so neighbouring posters differ. */
    static byte[] cover(int meta, long id) {
        int k = (int) (((id * 7 + meta * 3) % 6 + 6) % 6);
        int[] palette = {0x4a6fa5, 0x7a4fa0, 0x3f8f6b, 0xa0604a, 0x8a8a3c, 0x4a8a9a};
        return solidPng(COVER_WIDTH, COVER_HEIGHT, palette[k]);
    }

    /** An RGB PNG of one colour (0xRRGGBB). */
    static byte[] solidPng(int width, int height, int rgb) {
        byte r = (byte) (rgb >> 16), g = (byte) (rgb >> 8), b = (byte) rgb;
        byte[] raw = new byte[height * (1 + width * 3)];
        int p = 0;
        for (int y = 0; y < height; y++) {
            raw[p++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[p++] = r;
                raw[p++] = g;
                raw[p++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13);
        ihdr.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * A short mono 8-bit PCM WAV: a quiet tone whose pitch follows the quality, so the four
     * sources of an episode are distinct files.
     */
    static byte[] stream(long episodeId, int quality, int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        double freq = 220.0 * quality + (episodeId % 10) * 10;
        for (int i = 0; i < samples; i++) {
            b.put((byte) (128 + (int) Math.round(8 * Math.sin(2 * Math.PI * freq * i / rate))));
        }
        return b.array();
    }
}
