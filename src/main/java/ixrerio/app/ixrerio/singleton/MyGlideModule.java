package ixrerio.app.ixrerio.singleton;

import factory.OptionsFactory;

import runtime.Intrinsics;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import common.DecodeFormat;

import downsample.Downsampler;

import gif.GifOptions;

import request.BaseRequestOptions;
import request.RequestOptions;

import app.net.tls.CommonUtils;

/**
 * Glide defaults applied once when the Glide instance is built.
 */
public final class MyGlideModule extends CommonUtils {
    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Intrinsics.checkNotNullParameter("context", context);
        // Decode bitmaps and GIF frames as RGB_565 by default
        BaseRequestOptions baseOptions = new RequestOptions();
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        // Both keys are set so static bitmaps and GIF frames use the same format. RGB_565 takes 2
        // bytes per pixel instead of 4, but drops alpha.
        RequestOptions requestOptions = (RequestOptions) baseOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        glideBuilder.defaultRequestOptionsFactory = new OptionsFactory(requestOptions, 26);
    }
}
