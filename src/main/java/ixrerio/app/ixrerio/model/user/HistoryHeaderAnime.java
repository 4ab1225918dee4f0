/*
 * Immutable holder of a long id, an int named meta and a title; the constructor rejects a null
 * title through Kotlin's null check.
 */
package ixrerio.app.ixrerio.model.user;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryHeaderAnime {

    private final long id;

    private final int meta;

    private final String title;

    public HistoryHeaderAnime(long id, int meta, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.meta = meta;
        this.title = title;
    }

    public final long getId() {
        return id;
    }

    public final int getMeta() {
        return meta;
    }

    public final String getTitle() {
        return title;
    }
}
