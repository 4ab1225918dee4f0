/*
 * Sets Glide's app-wide default request options so bitmap downsampling and GIF frame decoding both
 * prefer RGB_565. That format takes two bytes per pixel instead of four for ARGB_8888 and has no
 * alpha. A single request can still override these defaults.
 */
package ixrerio.app.ixrerio.singleton;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.module.AppGlideModule;

public final class MyGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Decode bitmaps and GIF frames as RGB_565 by default
        BaseRequestOptions baseOptions = new RequestOptions();
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        // set returns BaseRequestOptions, so the chained result is cast back to RequestOptions for
        // setDefaultRequestOptions.
        RequestOptions requestOptions = (RequestOptions) baseOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        glideBuilder.setDefaultRequestOptions(requestOptions);
    }
}
