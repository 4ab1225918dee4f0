/*
 * Narrows a request builder so that each chained call hands back an AppRequestBuilder, letting
 * callers keep chaining on the app type. Most overrides forward to the superclass and cast the
 * result, so each cast holds only if that call returns a builder of this type. Three overrides
 * route around the superclass: apply goes to z_4, downsample goes to set, and lock sets isLocked
 * directly. Instances come from AppRequestManager.as, which passes its glide and context through
 * the constructor.
 */
package app.fcm;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestListener;

import requests.BaseRequestOptions;
import requests.Glide;
import requests.ImageModel;
import requests.RequestBuilder;
import requests.RequestManager;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AppRequestBuilder extends RequestBuilder {
    @Override
    public final RequestBuilder B_3() {
        // B_3, c_4 and clone all return super.B_3(), so the three always produce the same kind of
        // result.
        return (AppRequestBuilder) super.B_3();
    }

    /**
     * Both loads route through loadGeneric, so every source type goes through one path.
     */
    @Override
    public final RequestBuilder load(ImageModel source) {
        return (AppRequestBuilder) loadGeneric(source);
    }

    @Override
    public final RequestBuilder load(String source) {
        return (AppRequestBuilder) loadGeneric(source);
    }

    @Override
    public final RequestBuilder transition(TransitionOptions value) {
        return (AppRequestBuilder) super.transition(value);
    }

    /**
     * Delegates to z_4, not super.apply, so applying options here matches the z_4 override below.
     */
    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.z_4(options);
    }

    @Override
    public final BaseRequestOptions c_4() {
        return (AppRequestBuilder) super.B_3();
    }

    /**
     * The covariant return type lets callers get an AppRequestBuilder from clone without a cast;
     * the body is the same as c_4.
     */
    @Override
    public AppRequestBuilder clone() {
        return (AppRequestBuilder) super.B_3();
    }

    @Override
    public final BaseRequestOptions decode(Class type) {
        return (AppRequestBuilder) super.decode(type);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (AppRequestBuilder) super.diskCacheStrategy(value);
    }

    /**
     * Stored under key DownsampleStrategy.OPTION via set, not passed to super.downsample.
     */
    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy value) {
        return (AppRequestBuilder) set(DownsampleStrategy.OPTION, value);
    }

    @Override
    public final BaseRequestOptions placeholder(int value) {
        return (AppRequestBuilder) super.placeholder(value);
    }

    /**
     * Sets isLocked in place and returns this, without calling the superclass.
     */
    @Override
    public final BaseRequestOptions lock() {
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final BaseRequestOptions override(int first, int second) {
        return (AppRequestBuilder) super.override(first, second);
    }

    @Override
    public final BaseRequestOptions q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final BaseRequestOptions set(Option key, Object value) {
        // downsample calls this override, so the downsample value takes the same cast and storage
        // path as any other keyed option.
        return (AppRequestBuilder) super.set(key, value);
    }

    @Override
    public final BaseRequestOptions signature(Key value) {
        return (AppRequestBuilder) super.signature(value);
    }

    @Override
    public final BaseRequestOptions u() {
        return (AppRequestBuilder) super.u();
    }

    @Override
    public final BaseRequestOptions x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    public final RequestBuilder listener(RequestListener value) {
        return (AppRequestBuilder) super.listener(value);
    }

    @Override
    public final RequestBuilder z_4(BaseRequestOptions options) {
        // apply also lands here through super.z_4, so options merged under either name pass
        // through the same superclass call.
        return (AppRequestBuilder) super.z_4(options);
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class type, Context context) {
        // Arguments go unchanged to the superclass; AppRequestManager.as supplies its own glide,
        // itself as request manager, the requested result class and its context.
        super(glide, requestManager, type, context);
    }
}
