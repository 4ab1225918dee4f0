package S1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the app's holders extend; the one holder type of A_2. */
public class Y_2 extends RecyclerView.ViewHolder {
    public Y_2(View itemView) {
        super(itemView);
    }
}
