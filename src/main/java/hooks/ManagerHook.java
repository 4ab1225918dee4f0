// Stands in for Glide's resource-release hook: called when a resource is released.
package hooks;

import requests.LifecycleCallback;

public interface ManagerHook {
    void onReleased(LifecycleCallback callback);
}
