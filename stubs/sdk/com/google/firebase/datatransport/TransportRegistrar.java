// Stands in for Firebase's TransportRegistrar: its three component factories give transport factories that send nothing.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /** A transport factory for one backend; events handed to it are dropped (no Firebase here). */
    public static final class TransportFactory {
        public final String backend;

        TransportFactory(String backend) {
            this.backend = backend;
        }
    }

    /** The default transport factory (legacy CCT backend). */
    public static Object a(ComponentContainer container) {
        return new TransportFactory("cct-legacy");
    }

    /** The factory qualified as the legacy backend. */
    public static Object b(ComponentContainer container) {
        return new TransportFactory("cct-legacy");
    }

    /** The factory qualified as the current backend. */
    public static Object c(ComponentContainer container) {
        return new TransportFactory("cct");
    }
}
