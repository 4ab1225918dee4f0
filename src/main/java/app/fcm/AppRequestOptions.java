package app.fcm;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import requests.BaseRequestOptions;
import requests.RequestOptions;

/**
 * Every override only casts the superclass result back to this type, so chained calls keep
 * returning AppRequestOptions. A cast fails with ClassCastException if the superclass ever returns
 * another type.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_4() {
        return (AppRequestOptions) super.c_4();
    }

    /**
     * Delegates to c_4, so clone() and c_4() always give the same result.
     */
    @Override
    public final Object clone() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final BaseRequestOptions d(Class type) {
        return (AppRequestOptions) super.d(type);
    }

    @Override
    public final BaseRequestOptions e(DiskCacheStrategy value) {
        return (AppRequestOptions) super.e(value);
    }

    /**
     * Goes through s with key n_2.g, not super.f, so the value is stored the same way as any other
     * keyed option.
     */
    @Override
    public final BaseRequestOptions f(DownsampleStrategy value) {
        return (AppRequestOptions) s(DownsampleStrategy.OPTION, value);
    }

    @Override
    public final BaseRequestOptions g(int value) {
        return (AppRequestOptions) super.g(value);
    }

    /**
     * Sets O on this instance and returns it, without calling the superclass.
     */
    @Override
    public final BaseRequestOptions j() {
        O = true;
        return this;
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final BaseRequestOptions p(int first, int second) {
        return (AppRequestOptions) super.p(first, second);
    }

    @Override
    public final BaseRequestOptions q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final BaseRequestOptions s(Option key, Object value) {
        return (AppRequestOptions) super.s(key, value);
    }

    @Override
    public final BaseRequestOptions t(Key value) {
        return (AppRequestOptions) super.t(value);
    }

    @Override
    public final BaseRequestOptions u() {
        return (AppRequestOptions) super.u();
    }

    @Override
    public final BaseRequestOptions x() {
        return (AppRequestOptions) super.x();
    }

    /**
     * Public entry used by AppRequestManager to copy foreign options onto a fresh instance.
     */
    public final AppRequestOptions applyOptions(RequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }
}
