/*
 * Holds forty views of one screen layout, plus the root, for callers that need many widgets at
 * once. The static inflate builds item_episode_header, finds each id from a table in order, and
 * hands the found views to the constructor by array position, casting each one to the parameter's
 * type. The constructor only stores references, and getRoot returns the outer ConstraintLayout.
 * The id table, the cast list and the constructor parameters form one ordered contract. views[n]
 * feeds the n-th parameter after the root, so views[0] becomes backButton and views[24] becomes
 * resultList.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchBinding implements ViewBinding {
    /**
     * The outermost layout, set from the constructor's first argument; getRoot returns this
     * reference and no child view.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView titleText;
    @NonNull public final EditText searchInput;
    @NonNull public final View searchDivider;
    @NonNull public final ImageView clearButton;
    @NonNull public final TextView emptyText;
    @NonNull public final CardView chipCardA;
    @NonNull public final CardView chipCardB;
    @NonNull public final ImageView iconView;
    @NonNull public final CardView chipCardC;
    @NonNull public final TextView chipLabel;
    @NonNull public final WebView webPreview;
    @NonNull public final TextView headerText;
    @NonNull public final TextView sectionText;
    @NonNull public final TextView footerText;
    @NonNull public final TextView countText;
    @NonNull public final HorizontalScrollView chipScroll;
    @NonNull public final ShimmerFrameLayout shimmerTop;
    @NonNull public final ShimmerFrameLayout shimmerBottom;
    @NonNull public final ImageView sortIcon;
    @NonNull public final LinearLayout sortContainer;
    @NonNull public final TextView sortLabel;
    @NonNull public final LinearLayout filterContainer;
    @NonNull public final ShimmerFrameLayout shimmerList;
    @NonNull public final RecyclerView resultList;
    @NonNull public final TextView noResultsText;
    @NonNull public final ImageView closeIcon;
    @NonNull public final LinearLayout historyContainer;
    @NonNull public final TextView historyLabel;
    @NonNull public final LinearLayout tagContainer;
    @NonNull public final LinearLayout tagRowOne;
    @NonNull public final LinearLayout tagRowTwo;
    @NonNull public final ImageView micIcon;
    @NonNull public final TextView hintText;
    @NonNull public final View dividerThree;
    @NonNull public final View dividerFour;
    @NonNull public final View dividerFive;
    @NonNull public final View dividerSix;
    @NonNull public final View dividerSeven;
    @NonNull public final View dividerEight;

    /**
     * Takes the root plus forty views and stores each in the field of the same name, with no
     * lookup and no null check. Long runs of same-typed parameters, such as headerText through
     * countText or the six trailing Views, mean that a call with two of them out of order still
     * compiles and silently fills the wrong fields.
     */
    public SearchBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton,
            @NonNull TextView titleText,
            @NonNull EditText searchInput,
            @NonNull View searchDivider,
            @NonNull ImageView clearButton,
            @NonNull TextView emptyText,
            @NonNull CardView chipCardA,
            @NonNull CardView chipCardB,
            @NonNull ImageView iconView,
            @NonNull CardView chipCardC,
            @NonNull TextView chipLabel,
            @NonNull WebView webPreview,
            @NonNull TextView headerText,
            @NonNull TextView sectionText,
            @NonNull TextView footerText,
            @NonNull TextView countText,
            @NonNull HorizontalScrollView chipScroll,
            @NonNull ShimmerFrameLayout shimmerTop,
            @NonNull ShimmerFrameLayout shimmerBottom,
            @NonNull ImageView sortIcon,
            @NonNull LinearLayout sortContainer,
            @NonNull TextView sortLabel,
            @NonNull LinearLayout filterContainer,
            @NonNull ShimmerFrameLayout shimmerList,
            @NonNull RecyclerView resultList,
            @NonNull TextView noResultsText,
            @NonNull ImageView closeIcon,
            @NonNull LinearLayout historyContainer,
            @NonNull TextView historyLabel,
            @NonNull LinearLayout tagContainer,
            @NonNull LinearLayout tagRowOne,
            @NonNull LinearLayout tagRowTwo,
            @NonNull ImageView micIcon,
            @NonNull TextView hintText,
            @NonNull View dividerThree,
            @NonNull View dividerFour,
            @NonNull View dividerFive,
            @NonNull View dividerSix,
            @NonNull View dividerSeven,
            @NonNull View dividerEight) {
        // Each assignment copies a reference, so the caller and this binding share the same view
        // objects.
        this.rootView = rootLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.searchDivider = searchDivider;
        this.clearButton = clearButton;
        this.emptyText = emptyText;
        this.chipCardA = chipCardA;
        this.chipCardB = chipCardB;
        this.iconView = iconView;
        this.chipCardC = chipCardC;
        this.chipLabel = chipLabel;
        this.webPreview = webPreview;
        this.headerText = headerText;
        this.sectionText = sectionText;
        this.footerText = footerText;
        this.countText = countText;
        this.chipScroll = chipScroll;
        this.shimmerTop = shimmerTop;
        this.shimmerBottom = shimmerBottom;
        this.sortIcon = sortIcon;
        this.sortContainer = sortContainer;
        this.sortLabel = sortLabel;
        this.filterContainer = filterContainer;
        this.shimmerList = shimmerList;
        this.resultList = resultList;
        this.noResultsText = noResultsText;
        this.closeIcon = closeIcon;
        this.historyContainer = historyContainer;
        this.historyLabel = historyLabel;
        this.tagContainer = tagContainer;
        this.tagRowOne = tagRowOne;
        this.tagRowTwo = tagRowTwo;
        this.micIcon = micIcon;
        this.hintText = hintText;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root from inflate or from the constructor's first argument, never one of the
        // forty child views.
        return rootView;
    }

    /**
     * Inflates the episode header of the player's comment list (layout item_episode_header, not
     * attached to parent). Each view has the id eh_ plus its field name; a missing one throws
     * naming it.
     */
    public static SearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // attachToRoot is false, so adding the returned root to a parent is left to the caller;
        // parent, when non-null, only provides layout parameters.
        View root = inflater.inflate(ixrerio.app.ixrerio.R.layout.item_episode_header, parent, false);
        // Order matters: index n here must match views[n] in the constructor call below, and that
        // in turn must match the n-th parameter after rootLayout. Inserting an id in the middle
        // shifts every later index, so the table and the cast list must change together.
        int[] ids = {
                ixrerio.app.ixrerio.R.id.eh_backButton,
                ixrerio.app.ixrerio.R.id.eh_titleText,
                ixrerio.app.ixrerio.R.id.eh_searchInput,
                ixrerio.app.ixrerio.R.id.eh_searchDivider,
                ixrerio.app.ixrerio.R.id.eh_clearButton,
                ixrerio.app.ixrerio.R.id.eh_emptyText,
                ixrerio.app.ixrerio.R.id.eh_chipCardA,
                ixrerio.app.ixrerio.R.id.eh_chipCardB,
                ixrerio.app.ixrerio.R.id.eh_iconView,
                ixrerio.app.ixrerio.R.id.eh_chipCardC,
                ixrerio.app.ixrerio.R.id.eh_chipLabel,
                ixrerio.app.ixrerio.R.id.eh_webPreview,
                ixrerio.app.ixrerio.R.id.eh_headerText,
                ixrerio.app.ixrerio.R.id.eh_sectionText,
                ixrerio.app.ixrerio.R.id.eh_footerText,
                ixrerio.app.ixrerio.R.id.eh_countText,
                ixrerio.app.ixrerio.R.id.eh_chipScroll,
                ixrerio.app.ixrerio.R.id.eh_shimmerTop,
                ixrerio.app.ixrerio.R.id.eh_shimmerBottom,
                ixrerio.app.ixrerio.R.id.eh_sortIcon,
                ixrerio.app.ixrerio.R.id.eh_sortContainer,
                ixrerio.app.ixrerio.R.id.eh_sortLabel,
                ixrerio.app.ixrerio.R.id.eh_filterContainer,
                ixrerio.app.ixrerio.R.id.eh_shimmerList,
                ixrerio.app.ixrerio.R.id.eh_resultList,
                ixrerio.app.ixrerio.R.id.eh_noResultsText,
                ixrerio.app.ixrerio.R.id.eh_closeIcon,
                ixrerio.app.ixrerio.R.id.eh_historyContainer,
                ixrerio.app.ixrerio.R.id.eh_historyLabel,
                ixrerio.app.ixrerio.R.id.eh_tagContainer,
                ixrerio.app.ixrerio.R.id.eh_tagRowOne,
                ixrerio.app.ixrerio.R.id.eh_tagRowTwo,
                ixrerio.app.ixrerio.R.id.eh_micIcon,
                ixrerio.app.ixrerio.R.id.eh_hintText,
                ixrerio.app.ixrerio.R.id.eh_dividerThree,
                ixrerio.app.ixrerio.R.id.eh_dividerFour,
                ixrerio.app.ixrerio.R.id.eh_dividerFive,
                ixrerio.app.ixrerio.R.id.eh_dividerSix,
                ixrerio.app.ixrerio.R.id.eh_dividerSeven,
                ixrerio.app.ixrerio.R.id.eh_dividerEight};
        // Sized from the id table so the loop covers every id; with forty ids the indexes run from
        // 0 to 39, the last being dividerEight.
        View[] views = new View[ids.length];
        // Stops at the first id not found, so later ids are never looked up and the message names
        // only that first absent one. findViewById also tests the root itself, so a root carrying
        // one of these ids would be returned for it.
        for (int index = 0; index < ids.length; index++) {
            views[index] = root.findViewById(ids[index]);
            if (views[index] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[index]));
            }
        }
        // The root is cast to ConstraintLayout, and each element to its parameter's type. A view
        // of another class under the right id fails here with ClassCastException, not with the
        // missing-view message. For example, views[24] must be a RecyclerView for resultList and
        // views[17] a ShimmerFrameLayout for shimmerTop. The (View) casts at indexes 3 and 34 to
        // 39 change nothing and keep the list uniform.
        return new SearchBinding((ConstraintLayout) root,
                (ImageView) views[0],
                (TextView) views[1],
                (EditText) views[2],
                (View) views[3],
                (ImageView) views[4],
                (TextView) views[5],
                (CardView) views[6],
                (CardView) views[7],
                (ImageView) views[8],
                (CardView) views[9],
                (TextView) views[10],
                (WebView) views[11],
                (TextView) views[12],
                (TextView) views[13],
                (TextView) views[14],
                (TextView) views[15],
                (HorizontalScrollView) views[16],
                (ShimmerFrameLayout) views[17],
                (ShimmerFrameLayout) views[18],
                (ImageView) views[19],
                (LinearLayout) views[20],
                (TextView) views[21],
                (LinearLayout) views[22],
                (ShimmerFrameLayout) views[23],
                (RecyclerView) views[24],
                (TextView) views[25],
                (ImageView) views[26],
                (LinearLayout) views[27],
                (TextView) views[28],
                (LinearLayout) views[29],
                (LinearLayout) views[30],
                (LinearLayout) views[31],
                (ImageView) views[32],
                (TextView) views[33],
                (View) views[34],
                (View) views[35],
                (View) views[36],
                (View) views[37],
                (View) views[38],
                (View) views[39]);
    }
}
