// Stands in for Glide's RequestBuilder as the app's generated AppRequestBuilder overrides it
// (B_3 = clone, E/F/H = load, J = transition, y = listener, z_4 = apply). Nothing starts a load from it.
package requests;

import android.content.Context;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;

public class RequestBuilder extends BaseRequestOptions {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public Object model;
    public TransitionOptions transition;
    public RequestListener listener;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder B_3() {
        return (RequestBuilder) super.c_4();
    }

    public RequestBuilder E(ImageModel source) {
        return H(source);
    }

    public RequestBuilder F(String source) {
        return H(source);
    }

    public RequestBuilder H(Object source) {
        model = source;
        return this;
    }

    public RequestBuilder J(TransitionOptions value) {
        transition = value;
        return this;
    }

    public RequestBuilder y(RequestListener value) {
        listener = value;
        return this;
    }

    public RequestBuilder z_4(BaseRequestOptions options) {
        super.a(options);
        return this;
    }
}
