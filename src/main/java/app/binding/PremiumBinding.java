/*
 * Binds the premium screen from its root: bind looks up the card, back button, product list and
 * empty text by id and passes them to the constructor. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixrerio.app.ixrerio.R;

/** fragment_premium: the animated card, the back ("upgrade") button, the product list and its empty text. */
public final class PremiumBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View card;
    public final View upgradeButton;
    public final RecyclerView productList;
    public final TextView emptyText;

    public PremiumBinding(ConstraintLayout root, View card, View upgradeButton, RecyclerView productList, TextView emptyText) {
        this.root = root;
        this.card = card;
        this.upgradeButton = upgradeButton;
        this.productList = productList;
        this.emptyText = emptyText;
    }

    public static PremiumBinding bind(View view) {
        // The root must be a ConstraintLayout. A child that findChildViewById does not find
        // reaches the constructor as null rather than throwing, so the fields may hold null; a
        // found view of the wrong class throws ClassCastException.
        return new PremiumBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.premium_card),
                ViewBindings.findChildViewById(view, R.id.premium_upgrade_button),
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.premium_product_list),
                (TextView) ViewBindings.findChildViewById(view, R.id.premium_empty_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
