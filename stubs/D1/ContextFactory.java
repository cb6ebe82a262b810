// Stand-in for Firebase datatransport's CreationContextFactory.
package D1;

import android.content.Context;

import H2.UptimeClock;
import H2.TimeSource;

public final class ContextFactory {
    /**
     * Keeps no argument, where datatransport's factory stores the context and both clocks.
     */
    public ContextFactory(Context context, TimeSource wallClock, UptimeClock monotonicClock) {
    }
}
