/*
 * Reacts to a network response by its status. FAILED, UNAUTHORIZED and BANNED show dialogs with
 * the server's error, MAINTENANCE shows the stored maintenance message, and RETRY, WAIT and
 * UNSESSION throw. Any throwable leaves undeclared through rethrow.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AppPrefs;

import m4.AlertDialogHelper;

import app.comments.DialogActionHandler;

import ixrerio.app.ixrerio.model.app.MyAppConfig;
import ixrerio.app.ixrerio.model.network.ResourceResponse;

public abstract class ResponseErrorHandler {
	public static void onResponse(ResourceResponse response) {
		try {
			ResourceResponse.ResponseStatus status = response.getStatus();
			switch (status) {
				case FAILED:
					// Analytics errors are printed and swallowed, so the alert below still shows.
					try {
						FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ixrerio.app.ixrerio.singleton.MyApp.instance
								.getApplicationContext());
						Bundle bundle = new Bundle();
						bundle.putString("error", response.getError());
						instance.logEvent("failed_request", bundle);
					} catch (Exception e) {
						e.printStackTrace();
					}
					AlertDialogHelper.showAlert("Ooops!", response.getError(), "Tutup", true, null, 16);
					break;
				case MAINTENANCE: {
					Object config = AppPrefs.appConfig.get();
					// Throws NullPointerException if no app config has been stored yet.
					Intrinsics.checkNotNull(config);
					AlertDialogHelper.showMaintenance(((MyAppConfig) config).getMaintenance_message(), null, 6);
					break;
				}
				case RETRY:
					// Callers can tell RETRY, WAIT and UNSESSION apart only by this exception's
					// message.
					throw new Exception("retry");
				case WAIT:
					throw new Exception("wait");
				case UNSESSION:
					throw new Exception("unsession");
				case UNAUTHORIZED:
					AlertDialogHelper.showConfirm(new DialogActionHandler(2), "Ooops!", response.getError(), "Login", false);
					break;
				case BANNED:
					AlertDialogHelper.showAlert("Ooops!", response.getError(), "Bye Bye", false, null, 16);
					break;
				default:
					break;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/** onResponse under the name the callers use. */
	public static void handleResponse(ResourceResponse response) {
		onResponse(response);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is thrown unchanged. The method never returns,
		// and its RuntimeException return type only lets onResponse write throw.
		throw (T) thrown;
	}
}
