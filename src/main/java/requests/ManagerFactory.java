// Stands in for Glide's RequestManagerRetriever.RequestManagerFactory (building the app's own RequestManager).
package requests;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface ManagerFactory {
    /**
     * Takes the same four arguments, in the same order, as RequestManager's constructor.
     */
    RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
}
