/*
 * Registers itself as MyApp's current activity on create and removes itself on destroy, which lets
 * push handlers and dialog helpers reach it. The binding is inflated lazily on first use. After
 * that, the shared BillingViewModel's episode and purchase streams are observed, consent is
 * requested, and a signed-in user is asked for the notification permission. Notification extras
 * arrive through handleIntent, and the player pane is reached through getCurrentPlayerFragment.
 * logout clears the user, closes the player and empties the navigation stack before restarting at
 * the splash.
 */
package ixrerio.app.ixrerio.ui.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.billing.ActivityMainBindingInflater;
import app.billing.BillingViewModel;
import app.billing.CommentSubmitHandler;
import app.billing.DeferredActivityCheck;
import app.billing.MainActivityGetter;
import app.billing.MainActivityHandler;
import app.billing.TaggedCallback;
import app.binding.FragmentBinding;
import app.comments.CommentAdapter2;
import app.data.AppPrefs;
import app.player.PlayerFragment;
import observers.ObserverAdapter;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.singleton.MyApp;

/**
 * The app's one activity: hosts the navigation graph (splash, login, home and the screens reached
 * from it) and, above it, the player pane; owns the shared BillingViewModel, the replies sheet,
 * the notification-permission request and the ad-consent check.
 */
public final class MainActivity extends AppCompatActivity {
    /** Read by the activity's lambdas (MainActivityHandler, CommentSubmitHandler, ...). */
    public static int defaultValue;

    /** The activity_main binding: nav host (container) and player pane (pane). */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (FragmentBinding) ActivityMainBindingInflater.INFLATOR.invoke(getLayoutInflater()));

    /** The activity-scoped BillingViewModel the screens share (MainActivityGetter: 1 store, 0 factory, 2 extras). */
    public final ViewModelLazy billingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class),
            new MainActivityGetter(this, 1), new MainActivityGetter(this, 0), new MainActivityGetter(this, 2));

    /** The notification permission request; a refusal shows a toast (TaggedCallback). */
    public final ActivityResultLauncher<String> getPermissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new TaggedCallback(0));

    /**
     * Set in onCreate from the configuration: anything but landscape, including an undefined
     * orientation, counts as portrait.
     */
    public boolean isPortrait = true;

    /** A loading dialog shown over the screens, closed before navigating to a profile. */
    public android.app.Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any setup, so push handlers that arrive during setup already find this
        // activity.
        MyApp.instance.mainActivity = this;
        isPortrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        // The first getValue inflates the layout; later calls return the same binding.
        setContentView(((FragmentBinding) bindingLazy.getValue()).rootView);
        // getValue creates the view model, or returns the one already kept for this activity, for
        // example after a rotation.
        BillingViewModel viewModel = (BillingViewModel) billingViewModel.getValue();
        // The episode to play (null closes the player) and the purchases Play reports.
        viewModel.getDetail().observe(this, new ObserverAdapter(0, new MainActivityHandler(this, 1)));
        // Both observers are tied to this activity's lifecycle: they stop on destroy and receive
        // the latest value once started.
        viewModel.getSubscribed().observe(this, new ObserverAdapter(0, new MainActivityHandler(this, 0)));
        requestConsent();
        // An empty or blank stored uuid means nobody is signed in, so users who have not signed in
        // are not asked.
        if (!AppPrefs.getUserUuid().get().trim().isEmpty()) {
            askNotificationPermission();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept as the current intent so getIntent returns the newest notification's extras.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so an older instance destroyed after a newer one
        // registered leaves the newer entry intact.
        if (MyApp.instance != null && MyApp.instance.mainActivity == this) {
            MyApp.instance.mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        PlayerFragment player = getCurrentPlayerFragment();
        // A player that returns false keeps the back press; a true answer, or no player in the
        // pane, lets the default back handling run.
        if (player != null && !player.collapseIfExpanded()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the mandatory in-app update (InAppUpdateJob); without it the app does not go on.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            finish();
        }
    }

    /**
     * Opens what a notification carried: "anime_id" opens that anime's detail, "comment" the
     * replies sheet of that comment. Each extra is handled once.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("anime_id")) {
            long animeId = intent.getLongExtra("anime_id", 0L);
            // Removed before navigating, so a later pass over the same intent does not open the
            // detail again.
            intent.removeExtra("anime_id");
            Bundle args = new Bundle();
            args.putLong("anime_id", animeId);
            // The detail is pushed on the nav host's current stack, so back returns to the screen
            // shown before.
            Navigation.findNavController(((FragmentBinding) bindingLazy.getValue()).container).navigate(R.id.detail_anime, args);
        }
        if (intent.hasExtra("comment")) {
            // A missing extra gives null, which the check below skips.
            AnimeComment comment = intent.getParcelableExtra("comment");
            intent.removeExtra("comment");
            if (comment != null) {
                showCommentSheet(comment, true);
            }
        }
    }

    /** The replies sheet of a comment; expanded at once when opened from a notification. */
    public final void showCommentSheet(AnimeComment comment, boolean expanded) {
        // The stored user is null when nobody is signed in; it is handed to the adapter as it is.
        AppUser user = (AppUser) AppPrefs.appUser.get();
        // Kinds 2 and 3 pick which MainActivityHandler action each callback slot runs;
        // CommentSubmitHandler receives the comment being shown.
        CommentAdapter2 adapter = new CommentAdapter2(user, comment, new MainActivityHandler(this, 2),
                new CommentSubmitHandler(this, comment), new MainActivityHandler(this, 3));
        RecyclerView list = new RecyclerView(this);
        // The rows are the player's comment rows, drawn for its dark background.
        list.setBackgroundResource(R.color.player_background);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A new sheet and a new list are built on every call; nothing is reused between openings.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(list);
        // Without this the sheet opens collapsed at its peek height; a notification asks for the
        // full view.
        if (expanded) {
            sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        sheet.show();
    }

    /** The player shown in the player pane, or null. */
    public final PlayerFragment getCurrentPlayerFragment() {
        // Looks up whichever fragment currently occupies the pane container, by the pane's view
        // id.
        Fragment fragment = getSupportFragmentManager().findFragmentById(((FragmentBinding) bindingLazy.getValue()).pane.getId());
        // Any other fragment in the pane, or an empty pane, gives null.
        return fragment instanceof PlayerFragment ? (PlayerFragment) fragment : null;
    }

    /** Removes the player from the player pane. */
    public final void hidePlayer() {
        PlayerFragment player = getCurrentPlayerFragment();
        if (player != null) {
            // commitAllowingStateLoss lets the player close even after onSaveInstanceState, where
            // commit would throw.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.a_player_enter, R.anim.a_player_exit)
                    .remove(player)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Signs the user out: the stored user uuid is cleared, the player closed, and the app starts over
     * at the splash (MainActivityHandler's default kind), which clears the rest and opens login.
     */
    public final void logout() {
        // Cleared before anything else, so code run by the steps below already sees no signed-in
        // user.
        AppPrefs.getUserUuid().set("");
        hidePlayer();
        // Nothing of the signed-in screens stays behind: the back stack is emptied first.
        Navigation.findNavController(((FragmentBinding) bindingLazy.getValue()).container).popBackStack(R.id.main_nav, true);
        // Run last, once the player is gone and the stack is empty.
        new MainActivityHandler(this, 5).invoke(null);
    }

    /** Asks for the notification permission (Android 13+) through a dialog (MainActivityHandler 4). */
    private void askNotificationPermission() {
        // Below Android 13 the permission is granted at install, and once it is granted there is
        // nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        MainActivityHandler request = new MainActivityHandler(this, 4);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.a_permission_title)
                .setMessage(R.string.a_permission_message)
                .setNegativeButton(R.string.a_later, null)
                .create();
        // The positive button is set after create so its listener can hand the dialog itself to
        // the handler; the negative button only closes the dialog.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.a_allow), (d, which) -> request.invoke(dialog));
        dialog.show();
    }

    /** Ads start only once consent allows it (DeferredActivityCheck). */
    private void requestConsent() {
        // getConsentInformation returns the consent state kept for this app, including what an
        // earlier run stored.
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(this);
        DeferredActivityCheck check = new DeferredActivityCheck(consent, this);
        // Success and failure both call showWhenPermitted, so the check runs whether or not the
        // update succeeded.
        consent.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                check::showWhenPermitted, error -> check.showWhenPermitted());
    }
}
