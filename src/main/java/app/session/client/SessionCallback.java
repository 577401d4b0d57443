package app.session.client;

/**
 * Session events reported by a {@link SessionClient}.
 */
public interface SessionCallback {
    void onSessionConnected(Session session);
}
