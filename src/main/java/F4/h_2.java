package F4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import config.AppLinks;

/**
 * A bag of app navigation helpers under an obfuscated name: g opens the app's contact link (the
 * third reason of the episode report dialog sends the user there instead of posting a report),
 * i is the main activity's NavController (its nav host), o opens the app's store page.
 */
public final class h_2 {
    private h_2() {
    }

    public static void g(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) AppLinks.primaryLink.getValue()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static androidx.navigation.NavController i(Activity activity) {
        return androidx.navigation.Navigation.findNavController(activity, ixrerio.app.ixrerio.R.id.nav_host);
    }

    public static void o(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
