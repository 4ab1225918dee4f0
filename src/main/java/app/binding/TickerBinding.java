package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;

/**
 * Root plus one TickerView. kind is stored, but getRoot() returns root for every value.
 */
public final class TickerBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final TickerView scanQr;
    /** The countdown ticker (the name MultiActionHandler reads); the same view as scanQr. */
    public final TickerView ticker;

    public TickerBinding(ConstraintLayout root, TickerView scanQr, int kind) {
        this.kind = kind;
        this.root = root;
        this.scanQr = scanQr;
        this.ticker = scanQr;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
