// Stand-in for Firebase transport's Transformer (transport-api, not served here): turns a value into another.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
