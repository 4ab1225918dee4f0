package layout

import android.view.View
import android.view.ViewGroup

/** The inflate outline (app.support.Logger2) under the name the profile feed uses. */
object Logger2 {
    @JvmStatic
    fun inflateView(contextView: View, layoutId: Int, parent: ViewGroup?, attach: Boolean): View =
        app.support.Logger2.inflate(contextView, layoutId, parent, attach)
}
