// Stands in for Glide's RequestManagerTreeNode (obfuscated k3.q_2; no member is called).
package k3;

public interface q_2 {
}
