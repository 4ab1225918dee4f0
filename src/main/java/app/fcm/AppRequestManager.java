package app.fcm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import requests.Glide;
import requests.RequestBuilder;
import requests.RequestManager;

import k3.q_2;

public final class AppRequestManager extends RequestManager {
    @Override
    public final RequestBuilder h(Class type) {
        return new AppRequestBuilder(C, this, type, D);
    }

    @Override
    public final RequestBuilder l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder m() {
        return (AppRequestBuilder) h(Drawable.class);
    }

    @Override
    public final RequestBuilder p(String source) {
        return (AppRequestBuilder) super.p(source);
    }

    @Override
    public final void s(n3.f_2 options) {
        if (options instanceof AppRequestOptions) {
            super.s(options);
        } else {
            super.s(new AppRequestOptions().applyOptions(options));
        }
    }

    public AppRequestManager(Glide glide, k3.h_2 lifecycle, q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
