package app.dispatch;

import G3.x_2;

/**
 * Immutable wrapper around one x_2 session reference.
 */
public final class SessionHolder {
    public final x_2 session;

    public SessionHolder(x_2 session) {
        this.session = session;
    }
}
