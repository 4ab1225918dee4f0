package app.fcm;

import X2.j_2;

import android.content.Context;

import requests.Glide;
import requests.RequestBuilder;
import requests.RequestManager;

import e3.n_2;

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
    public final RequestBuilder E(U2.d_2 source) {
        return (AppRequestBuilder) H(source);
    }

    @Override
    public final RequestBuilder F(String source) {
        return (AppRequestBuilder) H(source);
    }

    @Override
    public final RequestBuilder J(g3.b_2 value) {
        return (AppRequestBuilder) super.J(value);
    }

    /**
     * Delegates to z_4, not super.a, so applying options here matches the z_4 override below.
     */
    @Override
    public final n3.a_2 a(n3.a_2 options) {
        return (AppRequestBuilder) super.z_4(options);
    }

    @Override
    public final n3.a_2 c_4() {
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
    public final n3.a_2 d(Class type) {
        return (AppRequestBuilder) super.d(type);
    }

    @Override
    public final n3.a_2 e(j_2 value) {
        return (AppRequestBuilder) super.e(value);
    }

    /**
     * Stored under key n_2.g via s, not passed to super.f.
     */
    @Override
    public final n3.a_2 f(n_2 value) {
        return (AppRequestBuilder) s(n_2.g, value);
    }

    @Override
    public final n3.a_2 g(int value) {
        return (AppRequestBuilder) super.g(value);
    }

    /**
     * Sets O in place and returns this, without calling the superclass.
     */
    @Override
    public final n3.a_2 j() {
        O = true;
        return this;
    }

    @Override
    public final n3.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final n3.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final n3.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final n3.a_2 p(int first, int second) {
        return (AppRequestBuilder) super.p(first, second);
    }

    @Override
    public final n3.a_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final n3.a_2 s(V2.h_2 key, Object value) {
        return (AppRequestBuilder) super.s(key, value);
    }

    @Override
    public final n3.a_2 t(q3.b_2 value) {
        return (AppRequestBuilder) super.t(value);
    }

    @Override
    public final n3.a_2 u() {
        return (AppRequestBuilder) super.u();
    }

    @Override
    public final n3.a_2 x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    public final RequestBuilder y(n3.e_2 value) {
        return (AppRequestBuilder) super.y(value);
    }

    @Override
    public final RequestBuilder z_4(n3.a_2 options) {
        return (AppRequestBuilder) super.z_4(options);
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class type, Context context) {
        super(glide, requestManager, type, context);
    }
}
