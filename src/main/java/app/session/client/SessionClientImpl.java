package app.session.client;

import android.content.Context;

/**
 * Local {@link SessionClient}: connect() opens a session on the context and reports it to the
 * registered callback.
 */
final class SessionClientImpl extends SessionClient {
    private final Context context;
    private SessionCallback callback;

    SessionClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void register(SessionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Session connect() {
        Session session = new Session(context);
        if (callback != null) callback.onSessionConnected(session);
        return session;
    }
}
