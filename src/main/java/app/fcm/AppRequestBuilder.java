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

/**
 * Overrides only narrow the return type by casting, so chained calls on a builder keep the
 * AppRequestBuilder type. Any superclass result that is not this type throws ClassCastException.
 */
public final class AppRequestBuilder extends RequestBuilder {
    @Override
    public final RequestBuilder B_3() {
        return (AppRequestBuilder) super.B_3();
    }

    /**
     * E and F both route through H, so every source type goes through one path.
     */
    @Override
    public final RequestBuilder E(ImageModel source) {
        return (AppRequestBuilder) H(source);
    }

    @Override
    public final RequestBuilder F(String source) {
        return (AppRequestBuilder) H(source);
    }

    @Override
    public final RequestBuilder J(TransitionOptions value) {
        return (AppRequestBuilder) super.J(value);
    }

    /**
     * Delegates to z_4, not super.a, so applying options here matches the z_4 override below.
     */
    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        return (AppRequestBuilder) super.z_4(options);
    }

    @Override
    public final BaseRequestOptions c_4() {
        return (AppRequestBuilder) super.B_3();
    }

    /**
     * Same delegate as c_4 (B_3), so clone() and c_4() always agree.
     */
    @Override
    public AppRequestBuilder clone() {
        return (AppRequestBuilder) super.B_3();
    }

    @Override
    public final BaseRequestOptions d(Class type) {
        return (AppRequestBuilder) super.d(type);
    }

    @Override
    public final BaseRequestOptions e(DiskCacheStrategy value) {
        return (AppRequestBuilder) super.e(value);
    }

    /**
     * Stored under key n_2.g via s, not passed to super.f.
     */
    @Override
    public final BaseRequestOptions f(DownsampleStrategy value) {
        return (AppRequestBuilder) s(DownsampleStrategy.OPTION, value);
    }

    @Override
    public final BaseRequestOptions g(int value) {
        return (AppRequestBuilder) super.g(value);
    }

    /**
     * Sets O in place and returns this, without calling the superclass.
     */
    @Override
    public final BaseRequestOptions j() {
        O = true;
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
    public final BaseRequestOptions p(int first, int second) {
        return (AppRequestBuilder) super.p(first, second);
    }

    @Override
    public final BaseRequestOptions q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final BaseRequestOptions s(Option key, Object value) {
        return (AppRequestBuilder) super.s(key, value);
    }

    @Override
    public final BaseRequestOptions t(Key value) {
        return (AppRequestBuilder) super.t(value);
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
    public final RequestBuilder y(RequestListener value) {
        return (AppRequestBuilder) super.y(value);
    }

    @Override
    public final RequestBuilder z_4(BaseRequestOptions options) {
        return (AppRequestBuilder) super.z_4(options);
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class type, Context context) {
        super(glide, requestManager, type, context);
    }
}
