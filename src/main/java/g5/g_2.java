package g5;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** material's BottomSheetDialog under the name the code builds and passes it by. */
public class g_2 extends BottomSheetDialog {
    public g_2(Context context) {
        super(context);
    }
}
