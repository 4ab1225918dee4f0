// Stands in for Glide's RequestListener (obfuscated n3.e_2; no member is called).
package n3;

public interface e_2 {
}
