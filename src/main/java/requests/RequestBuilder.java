// Stands in for Glide's RequestBuilder as the app's generated AppRequestBuilder overrides it (B_3 = clone,
// z_4 = apply, beside BaseRequestOptions' c_4 and apply). Nothing starts a load from it.
package requests;

import android.content.Context;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * A fluent builder whose setters each store one value and return this so calls can chain; its
 * option state comes from BaseRequestOptions.
 */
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

    /**
     * The copy comes from BaseRequestOptions.c_4 and is cast back to RequestBuilder, so c_4 must
     * return an object of the caller's runtime class or the cast throws.
     */
    public RequestBuilder B_3() {
        return (RequestBuilder) super.c_4();
    }

    public RequestBuilder load(ImageModel source) {
        return loadGeneric(source);
    }

    public RequestBuilder load(String source) {
        return loadGeneric(source);
    }

    /**
     * Both load overloads end here; a later load replaces the earlier model, and a null source is
     * stored as given.
     */
    public RequestBuilder loadGeneric(Object source) {
        model = source;
        return this;
    }

    public RequestBuilder transition(TransitionOptions value) {
        transition = value;
        return this;
    }

    public RequestBuilder listener(RequestListener value) {
        listener = value;
        return this;
    }

    /**
     * Merges options into the inherited state through apply, then returns this rather than apply's
     * result so the chain keeps its RequestBuilder type; asBitmap and asDrawable rely on that.
     */
    public RequestBuilder z_4(BaseRequestOptions options) {
        super.apply(options);
        return this;
    }
}
