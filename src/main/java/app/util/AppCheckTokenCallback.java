/*
 * Bridges a Play services Task to a suspended coroutine. onComplete passes a result through,
 * resumes with a failure on error, and cancels on cancellation. onFailure logs the message and
 * resumes with a fallback token string instead of an error.
 */
package app.util;

import kotlin.ResultKt;

import logging.Logger2;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import crypto.TokenCipher;

import config.AppLinks;

public final class AppCheckTokenCallback implements OnFailureListener, OnCompleteListener<Object> {
	public final CancellableContinuation continuation;

	public AppCheckTokenCallback(CancellableContinuation continuation) {
		this.continuation = continuation;
	}

	@Override
	public void onFailure(Exception exception) {
		Logger2.log("AppCheckToken Failed: ", exception.getMessage());
		// The fallback token is built like the success token in CallbackFunction: "empty", the
		// configured suffix and the current nanoTime are encrypted with the configured key and
		// encoded. The nanoTime makes each fallback token differ from the last.
		String token = TokenCipher.encode(TokenCipher.encrypt("empty" + (String) AppLinks.tokenSuffix.getValue()
				+ System.nanoTime(), (String) AppLinks.tokenKey.getValue(), 1));
		this.continuation.resumeWith(token);
	}

	@Override
	public void onComplete(Task<Object> task) {
		Exception error = task.getException();
		CancellableContinuation continuation = this.continuation;
		if (error != null) {
			// An error resumes the continuation with the failure in place of a result.
			continuation.resumeWith(ResultKt.createFailure(error));
			return;
		}
		// A cancelled task cancels the continuation instead of resuming it.
		if (task.isCanceled()) {
			continuation.cancel(null);
		} else {
			Object result = task.getResult();
			continuation.resumeWith(result);
		}
	}
}
