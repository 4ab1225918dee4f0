// Stands in for Glide's Key (obfuscated q3.b_2; no member is called).
package q3;

public interface b_2 {
}
