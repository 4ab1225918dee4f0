// Stands in for Glide's pool resetter hook: called when a pooled object is recycled.
package pool;

import requests.LifecycleCallback;

public interface PoolHook {
    void onRecycle(LifecycleCallback callback);
}
