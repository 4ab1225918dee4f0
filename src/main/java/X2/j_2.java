// Stands in for Glide's DiskCacheStrategy (obfuscated X2.j_2; no member is called).
package X2;

public class j_2 {
}
