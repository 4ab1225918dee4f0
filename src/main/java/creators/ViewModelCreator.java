/*
 * invoke ignores the extras it is given and makes a new BillingViewModel on every call.
 */
package creators;

import app.billing.BillingViewModel;

/** The initializer InitializerViewModelFactory creates its view model with: the activity's BillingViewModel. */
public final class ViewModelCreator {
    public static final ViewModelCreator INSTANCE = new ViewModelCreator();

    private ViewModelCreator() {
    }

    public Object invoke(Object extras) {
        return new BillingViewModel();
    }
}
