// Stands in for Glide's RequestManager as the app's generated AppRequestManager overrides it.
package requests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Hands out builders that share its glide and context and start from its default options.
 */
public class RequestManager {
    public final Glide glide;
    public final Context context;
    public final Lifecycle lifecycle;
    public final RequestManagerTreeNode treeNode;
    /**
     * These defaults are merged into every builder from asBitmap and asDrawable; setRequestOptions
     * replaces them.
     */
    public BaseRequestOptions requestOptions = new RequestOptions();

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }

    /**
     * A builder for the given result class with no defaults applied; asBitmap and asDrawable add
     * them through z_4.
     */
    public RequestBuilder as(Class type) {
        return new RequestBuilder(glide, this, type, context);
    }

    public RequestBuilder asBitmap() {
        return as(Bitmap.class).z_4(requestOptions);
    }

    public RequestBuilder asDrawable() {
        return as(Drawable.class).z_4(requestOptions);
    }

    /**
     * Shorthand for a Drawable request: the defaults are applied first, then source becomes the
     * model.
     */
    public RequestBuilder load(String source) {
        return asDrawable().load(source);
    }

    public void setRequestOptions(RequestOptions options) {
        // Stores the result of options.c_4 rather than options itself; only builders created after
        // this call pick it up.
        requestOptions = options.c_4();
    }
}
