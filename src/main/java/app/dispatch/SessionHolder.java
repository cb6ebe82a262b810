package app.dispatch;

import G3.CrashlyticsWorker;

/**
 * Immutable wrapper around one CrashlyticsWorker session reference.
 */
public final class SessionHolder {
    public final CrashlyticsWorker session;

    public SessionHolder(CrashlyticsWorker session) {
        this.session = session;
    }
}
