/*
 * A Robolectric test that starts BrowserActivity with a URL in the key_url extra, checks that the
 * WebView loaded exactly that URL, and checks that the back button finishes the activity.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.binding.WebViewBinding;
import ixrerio.app.ixrerio.ui.browser.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void loadsTheKeyUrlAndBackFinishes() {
        String url = "http://127.0.0.1:1/privacy";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("key_url", url);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // binding is a Kotlin Lazy, and getValue returns its cached value, which is the view
        // binding the activity set up.
        WebViewBinding binding = (WebViewBinding) ((kotlin.Lazy<?>) activity.binding).getValue();
        assertEquals(url, Shadows.shadowOf(binding.webView).getLastLoadedUrl());
        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
