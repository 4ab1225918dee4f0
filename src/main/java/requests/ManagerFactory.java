// Stands in for Glide's RequestManagerRetriever.RequestManagerFactory.
package requests;

import android.content.Context;

public interface ManagerFactory {
    com.bumptech.glide.p_2 createDecoder(com.bumptech.glide.c_2 glide, ViewType lifecycle, ManagerTree treeNode, Context context);
}
