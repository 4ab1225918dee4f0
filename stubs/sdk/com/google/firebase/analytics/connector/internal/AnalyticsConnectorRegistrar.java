// Stand-in for firebase-analytics' AnalyticsConnectorRegistrar (not served): no analytics connector is offered.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** The registrar's component factory: without Firebase Analytics there is no connector, so null. */
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
