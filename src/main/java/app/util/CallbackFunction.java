package app.util;

import F4.h_2;

import M7.l;

import kotlinx.coroutines.CancellableContinuation;

import crypto.TokenCipher;

import config.AppLinks;

import n0.B_2;

/**
 * caseId 0 treats target as CancellableContinuation and obj as b6.b_2; any other value treats target as B_2.
 */
public final class CallbackFunction implements l {
	public final int caseId;
	public final Object target;

	public CallbackFunction(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final Object b(Object obj) {
		switch (this.caseId) {
			case 0: {
				// Appending System.nanoTime() changes the plaintext on every call.
				String token = TokenCipher.encode(TokenCipher.encrypt(((b6.b_2) obj).a + (String) AppLinks.tokenSuffix.getValue()
						+ System.nanoTime(), (String) AppLinks.tokenKey.getValue(), 1));
				((CancellableContinuation) this.target).resumeWith(token);
				return kotlin.Unit.INSTANCE;
			}
			default: {
				B_2 activity = (B_2) this.target;
				// Exceptions from o or finish are swallowed, and the unit value is still returned.
				try {
					h_2.o(activity);
					activity.finish();
				} catch (Exception unused) {
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
