package E4;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager.SpanSizeLookup under the name the app's lookups extend: k(position) is
 * getSpanSize. The constructor's int is the id R8 gave the merged lambda and changes nothing.
 */
public abstract class d_2 extends GridLayoutManager.SpanSizeLookup {
    public d_2(int id) {
        super();
    }

    public abstract int k(int position);

    @Override
    public final int getSpanSize(int position) {
        return k(position);
    }
}
