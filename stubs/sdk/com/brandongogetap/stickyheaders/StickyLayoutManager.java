/*
 * The handler is never consulted for layout, only returned by getHeaderHandler.
 */
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

/**
 * Stand-in for com.brandongogetap:stickyheaders' StickyLayoutManager (the library is not served
 * by the registry): a vertical LinearLayoutManager that keeps the header handler. The header rows
 * scroll with the list; they are not pinned to the top.
 */
public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
        this.headerHandler = headerHandler;
    }

    public StickyHeaderHandler getHeaderHandler() {
        return headerHandler;
    }
}
