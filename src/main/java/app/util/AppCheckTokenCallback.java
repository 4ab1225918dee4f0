package app.util;

import kotlin.ResultKt;

import V2.b_2;

import kotlinx.coroutines.CancellableContinuation;

import Y4.c_2;
import Y4.d_2;
import Y4.n_2;

import crypto.TokenCipher;

import config.AppLinks;

public final class AppCheckTokenCallback implements d_2, c_2 {
	public final CancellableContinuation continuation;

	public AppCheckTokenCallback(CancellableContinuation continuation) {
		this.continuation = continuation;
	}

	/**
	 * A failure still yields a token, built from "empty", so the continuation always resumes with
	 * a string.
	 */
	@Override
	public void X(Exception exception) {
		b_2.p("AppCheckToken Failed: ", exception.getMessage());
		String token = TokenCipher.encode(TokenCipher.encrypt("empty" + (String) AppLinks.tokenSuffix.getValue()
				+ System.nanoTime(), (String) AppLinks.tokenKey.getValue(), 1));
		this.continuation.resumeWith(token);
	}

	@Override
	public void e(n_2 task) {
		Exception error = task.i();
		CancellableContinuation continuation = this.continuation;
		if (error != null) {
			// An error resumes the continuation with j_2.e(error) in place of a result.
			continuation.resumeWith(j_2.e(error));
			return;
		}
		// When d is set, the result is skipped and n(null) is called.
		if (task.d) {
			continuation.n(null);
		} else {
			Object result = task.j();
			continuation.resumeWith(result);
		}
	}
}
