package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import crypto.TokenCipher;

import config.AppLinks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckToken;

/**
 * caseId 0 treats target as CancellableContinuation and obj as the AppCheckToken; any other value
 * treats target as the Activity (the update dialog's button: open the store listing, then finish).
 */
public final class CallbackFunction implements Function1, OnSuccessListener<Object> {
	public final int caseId;
	public final Object target;

	/** The App Check success form (caseId 0): target is the continuation waiting for the token. */
	public CallbackFunction(Object target) {
		this(target, 0);
	}

	public CallbackFunction(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	/** As a Task success listener: the same as invoke(result). */
	@Override
	public final void onSuccess(Object result) {
		invoke(result);
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.caseId) {
			case 0: {
				// Appending System.nanoTime() changes the plaintext on every call.
				String token = TokenCipher.encode(TokenCipher.encrypt(((AppCheckToken) obj).getToken() + (String) AppLinks.tokenSuffix.getValue()
						+ System.nanoTime(), (String) AppLinks.tokenKey.getValue(), 1));
				((CancellableContinuation) this.target).resumeWith(token);
				return kotlin.Unit.INSTANCE;
			}
			default: {
				Activity activity = (Activity) this.target;
				// Exceptions from opening the store or finish are swallowed; unit is still returned.
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
					activity.finish();
				} catch (Exception unused) {
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
