/*
 * Returns the application object held in MyyApplication's static field, with no check of its own.
 */
package app.core;

import com.ralbedex.freewaybroadcast.MyyApplication;

public final class ApplicationHolder {
    // The running application, set at the start of MyyApplication.onCreate.
    public static MyyApplication getApplication() {
        return MyyApplication.instance;
    }
}
