// Stand-in for Play services' listener registration task.
package o2;

import K2.TaskSource;

public final class RegistrationTask {
    public final RegistrationPair pair;
    public final TaskSource source;

    public RegistrationTask(RegistrationPair pair, TaskSource source) {
        this.pair = pair;
        this.source = source;
    }
}
