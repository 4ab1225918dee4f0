package app.fcm;

import X2.j_2;

import e3.n_2;

/**
 * Every override only casts the superclass result back to this type, so chained calls keep
 * returning AppRequestOptions. A cast fails with ClassCastException if the superclass ever returns
 * another type.
 */
public final class AppRequestOptions extends n3.f_2 {
    @Override
    public final n3.a_2 a(n3.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final n3.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final n3.a_2 c_4() {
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
    public final n3.a_2 d(Class type) {
        return (AppRequestOptions) super.d(type);
    }

    @Override
    public final n3.a_2 e(j_2 value) {
        return (AppRequestOptions) super.e(value);
    }

    /**
     * Goes through s with key n_2.g, not super.f, so the value is stored the same way as any other
     * keyed option.
     */
    @Override
    public final n3.a_2 f(n_2 value) {
        return (AppRequestOptions) s(n_2.g, value);
    }

    @Override
    public final n3.a_2 g(int value) {
        return (AppRequestOptions) super.g(value);
    }

    /**
     * Sets O on this instance and returns it, without calling the superclass.
     */
    @Override
    public final n3.a_2 j() {
        O = true;
        return this;
    }

    @Override
    public final n3.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final n3.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final n3.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final n3.a_2 p(int first, int second) {
        return (AppRequestOptions) super.p(first, second);
    }

    @Override
    public final n3.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final n3.a_2 s(V2.h_2 key, Object value) {
        return (AppRequestOptions) super.s(key, value);
    }

    @Override
    public final n3.a_2 t(q3.b_2 value) {
        return (AppRequestOptions) super.t(value);
    }

    @Override
    public final n3.a_2 u() {
        return (AppRequestOptions) super.u();
    }

    @Override
    public final n3.a_2 x() {
        return (AppRequestOptions) super.x();
    }

    /**
     * Public entry used by AppRequestManager to copy foreign options onto a fresh instance.
     */
    public final AppRequestOptions applyOptions(n3.f_2 options) {
        return (AppRequestOptions) super.a(options);
    }
}
