/*
 * Wraps one non-null Date as a ListItem, so a date can sit among other ListItem entries in a list.
 */
package ixrerio.app.ixrerio.model.user;

import kotlin.jvm.internal.Intrinsics;

import adapter.ListItem;

import java.util.Date;

public final class HistoryHeaderDate implements ListItem {

    private final Date date;

    public HistoryHeaderDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }
}
