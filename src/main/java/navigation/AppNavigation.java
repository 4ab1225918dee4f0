/*
 * Holds two static navigation helpers. openContactLink builds a VIEW intent for the app's primary
 * link, and findNavController finds the NavController that owns an activity's nav_host view.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import config.AppLinks;

/**
 * App navigation helpers: openContactLink opens the app's contact link (the third reason of the
 * episode report dialog sends the user there instead of posting a report), findNavController is
 * the main activity's NavController (its nav host).
 */
public final class AppNavigation {
    private AppNavigation() {
    }

    public static void openContactLink(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.primaryLink.getValue()));
        // NEW_TASK allows a context that is not an activity, such as the application, to start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure, such as no app being able to open the link, is printed and swallowed, so
        // the caller never sees it.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static androidx.navigation.NavController findNavController(Activity activity) {
        // Throws if the activity's layout lacks the nav_host view or that view has no
        // NavController yet, for example before setContentView.
        return androidx.navigation.Navigation.findNavController(activity, ixrerio.app.ixrerio.R.id.nav_host);
    }
}
