// Stands in for Glide's RequestBuilder in the obfuscated shape the generated AppRequestBuilder overrides
// (B_3 = clone, E/F/H = load, J = transition, y = listener, z_4 = apply). Nothing starts a load from it.
package requests;

import android.content.Context;

public class RequestBuilder extends n3.a_2 {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public Object model;
    public g3.b_2 transition;
    public n3.e_2 listener;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder B_3() {
        return (RequestBuilder) super.c_4();
    }

    public RequestBuilder E(U2.d_2 source) {
        return H(source);
    }

    public RequestBuilder F(String source) {
        return H(source);
    }

    public RequestBuilder H(Object source) {
        model = source;
        return this;
    }

    public RequestBuilder J(g3.b_2 value) {
        transition = value;
        return this;
    }

    public RequestBuilder y(n3.e_2 value) {
        listener = value;
        return this;
    }

    public RequestBuilder z_4(n3.a_2 options) {
        super.a(options);
        return this;
    }
}
