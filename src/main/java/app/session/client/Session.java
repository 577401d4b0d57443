package app.session.client;

import android.content.Context;

/**
 * A session opened by a {@link SessionClient}, bound to the client's context.
 */
public class Session {
    private final Context context;

    Session(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
