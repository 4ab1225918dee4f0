// Stands in for Glide's DownsampleStrategy (obfuscated e3.n_2): g is its option key.
package e3;

public class n_2 {
    public static final V2.h_2 g = new V2.h_2("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", null);
}
