/*
 * Makes the request manager hand out AppRequestBuilder instances and keep its default options as
 * AppRequestOptions.
 */
package app.fcm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;

import requests.Glide;
import requests.RequestBuilder;
import requests.RequestManager;
import requests.RequestOptions;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class AppRequestManager extends RequestManager {
    @Override
    public final RequestBuilder as(Class type) {
        // Each typed builder made here is an AppRequestBuilder; asDrawable calls this with
        // Drawable.class, and the casts in asBitmap and load rely on the superclass building
        // through this method too.
        return new AppRequestBuilder(glide, this, type, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder load(String source) {
        return (AppRequestBuilder) super.load(source);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options already of the app type are stored as given; any other RequestOptions are first
        // copied onto a fresh AppRequestOptions, so the stored options are always the app type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
