// Stands in for Glide's RequestManager in the obfuscated shape the generated AppRequestManager overrides
// (h = as(Class), l = asBitmap, m = asDrawable, p = load(String), s = setRequestOptions; C = glide, D = context).
package requests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager extends com.bumptech.glide.p_2 {
    public final Glide C;
    public final Context D;
    public final k3.h_2 lifecycle;
    public final k3.q_2 treeNode;
    public n3.a_2 requestOptions = new n3.f_2();

    public RequestManager(Glide glide, k3.h_2 lifecycle, k3.q_2 treeNode, Context context) {
        this.C = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.D = context;
    }

    public RequestBuilder h(Class type) {
        return new RequestBuilder(C, this, type, D);
    }

    public RequestBuilder l() {
        return h(Bitmap.class).z_4(requestOptions);
    }

    public RequestBuilder m() {
        return h(Drawable.class).z_4(requestOptions);
    }

    public RequestBuilder p(String source) {
        return m().F(source);
    }

    public void s(n3.f_2 options) {
        requestOptions = options.c_4();
    }
}
