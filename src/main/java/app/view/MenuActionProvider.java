package app.view;

import android.content.Context;

import androidx.core.view.ActionProvider;

/** androidx.core's ActionProvider, as the menu items hold it. */
public abstract class MenuActionProvider extends ActionProvider {
    public MenuActionProvider(Context context) {
        super(context);
    }
}
