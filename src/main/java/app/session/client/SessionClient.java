package app.session.client;

import android.content.Context;
import android.os.RemoteException;

/**
 * The main client with helper functions for establishing and managing
 * a {@link Session}.
 */
public abstract class SessionClient {
    /**
     * Registers the callback that the implementation uses for session events.
     */
    public abstract void register(SessionCallback callback);

    /**
     * Opens a session. It can throw RemoteException, so callers must handle the failure of the
     * remote call.
     */
    public abstract Session connect() throws RemoteException;

    /**
     * Entry point for creating a client; the context is only checked later, when build() runs, so
     * a null context passes through here without error.
     */
    public static SessionClientBuilder newBuilder(final Context context) {
        return new SessionClientBuilder(context);
    }

    /** A builder for provisioning all the parts of a {@link SessionClient} instance. */
    public static final class SessionClientBuilder {
        private final Context context;

        private SessionClientBuilder(final Context context) {
            this.context = context;
        }

        /**
         * Builds the {@link SessionClient}.
         *
         * @throws IllegalArgumentException if any of the builder args are null
         */
        public SessionClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // The context has already been checked here, so the implementation is never
            // constructed with a null context.
            return new SessionClientImpl(context);
        }
    }
}
