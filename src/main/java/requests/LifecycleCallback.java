// Stands in for Glide's LifecycleListener.
package requests;

public interface LifecycleCallback {
    void onStart();
}
