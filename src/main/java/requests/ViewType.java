// Stands in for Glide's Lifecycle under the handler's name (k3.h_2).
package requests;

public interface ViewType extends k3.h_2 {
}
