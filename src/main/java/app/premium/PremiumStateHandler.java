/*
 * Takes each product list emitted for the premium screen and rebuilds the product RecyclerView
 * from it. A null list counts as empty, and the list is copied before it reaches ContentAdapter
 * together with the fragment. The list and the empty text swap visibility depending on whether any
 * product came.
 */
package app.premium;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.binding.PremiumBinding;
import app.home.ContentAdapter;
import ixrerio.app.ixrerio.ui.premium.PremiumFragment;

/**
 * Renders the products BillingViewModel loaded: the list (ContentAdapter's product mode, whose
 * rows start the purchase) or, with none, the empty text.
 */
public final class PremiumStateHandler implements Function1<Object, Object> {
    public final PremiumFragment fragment;
    public final int kind;

    public PremiumStateHandler(PremiumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Copying keeps later changes to the caller's list out of the adapter; a non-List value
        // makes the cast throw.
        List products = value == null ? new ArrayList() : new ArrayList((List) value);
        PremiumBinding binding = fragment.getBinding();
        // A new layout manager and adapter are set on every call, so each emission replaces the
        // whole list instead of diffing it.
        binding.productList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        binding.productList.setAdapter(new ContentAdapter(products, fragment));
        binding.productList.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyText.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        // Unit is the Kotlin result that Function1 callers expect.
        return Unit.INSTANCE;
    }
}
