/*
 * Builds a table that maps each ResourceResponse status ordinal to a fixed case number from 1 to
 * 7, and leaves any other ordinal at 0.
 */
package app.util;

import ixrerio.app.ixrerio.model.network.ResourceResponse;

public abstract class ResponseStatusMapper {
	// Case number of each response status in the response switch
	public static final int[] statusCases;

	static {
		// Sized by values().length, so every ordinal is a valid index.
		int[] cases = new int[ResourceResponse.ResponseStatus.values().length];
		try {
			// Each store has its own NoSuchFieldError catch, so a constant absent at run time
			// leaves only its own slot at 0. For example, FAILED's slot gets 1 and BANNED's gets
			// 7.
			cases[ResourceResponse.ResponseStatus.FAILED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[ResourceResponse.ResponseStatus.MAINTENANCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[ResourceResponse.ResponseStatus.RETRY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[ResourceResponse.ResponseStatus.WAIT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[ResourceResponse.ResponseStatus.UNSESSION.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[ResourceResponse.ResponseStatus.UNAUTHORIZED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[ResourceResponse.ResponseStatus.BANNED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		statusCases = cases;
	}
}
