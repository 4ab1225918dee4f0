// Stands in for Glide's RequestManagerTreeNode under the handler's name (k3.q_2).
package requests;

public interface ManagerTree extends k3.q_2 {
}
