/*
 * Narrows request options so that each chained call returns AppRequestOptions, matching
 * AppRequestBuilder override for override. Most methods forward to the superclass and cast;
 * downsample goes through set and lock sets isLocked directly. AppRequestManager.setRequestOptions
 * builds one of these with applyOptions to convert options of the plain type.
 */
package app.fcm;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import requests.BaseRequestOptions;
import requests.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final BaseRequestOptions autoClone() {
        // autoClone has no counterpart in AppRequestBuilder; here it only narrows the return type.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final BaseRequestOptions c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final Object clone() {
        // clone and c_4 both end in super.c_4(), so copying under either name gives the same
        // result.
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final BaseRequestOptions decode(Class type) {
        return (AppRequestOptions) super.decode(type);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (AppRequestOptions) super.diskCacheStrategy(value);
    }

    /**
     * Goes through set with key DownsampleStrategy.OPTION, not super.downsample, so the value is stored the same way as any other
     * keyed option.
     */
    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy value) {
        return (AppRequestOptions) set(DownsampleStrategy.OPTION, value);
    }

    @Override
    public final BaseRequestOptions placeholder(int value) {
        return (AppRequestOptions) super.placeholder(value);
    }

    /**
     * Sets isLocked on this instance and returns it, without calling the superclass.
     */
    @Override
    public final BaseRequestOptions lock() {
        isLocked = true;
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
    public final BaseRequestOptions override(int first, int second) {
        return (AppRequestOptions) super.override(first, second);
    }

    @Override
    public final BaseRequestOptions q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final BaseRequestOptions set(Option key, Object value) {
        return (AppRequestOptions) super.set(key, value);
    }

    @Override
    public final BaseRequestOptions signature(Key value) {
        return (AppRequestOptions) super.signature(value);
    }

    @Override
    public final BaseRequestOptions u() {
        return (AppRequestOptions) super.u();
    }

    @Override
    public final BaseRequestOptions x() {
        return (AppRequestOptions) super.x();
    }

    public final AppRequestOptions applyOptions(RequestOptions options) {
        // Calls super.apply rather than this.apply, skipping the override above; both reach the
        // same superclass method, but this one accepts only RequestOptions and gives the caller
        // the app type without a further cast. For example, setRequestOptions passes a plain
        // RequestOptions, a new empty AppRequestOptions takes on its settings, and that instance
        // is what gets stored.
        return (AppRequestOptions) super.apply(options);
    }
}
