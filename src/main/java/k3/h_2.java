// Stands in for Glide's Lifecycle (obfuscated k3.h_2; no member is called).
package k3;

public interface h_2 {
}
