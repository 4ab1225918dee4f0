package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

/**
 * Stand-in for com.brandongogetap:stickyheaders (not served by the registry): hands the layout
 * manager the adapter's rows, so it can tell which of them are headers.
 */
public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
