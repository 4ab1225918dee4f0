package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ixrerio.app.ixrerio.R;

/** fragment_premium: the animated card, the back ("upgrade") button, the product list and its empty text. */
public final class PremiumBinding implements g2.a_2 {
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
        return new PremiumBinding((ConstraintLayout) view,
                A8.b_2.i(view, R.id.premium_card),
                A8.b_2.i(view, R.id.premium_upgrade_button),
                (RecyclerView) A8.b_2.i(view, R.id.premium_product_list),
                (TextView) A8.b_2.i(view, R.id.premium_empty_text));
    }

    @Override
    public View b() {
        return root;
    }
}
