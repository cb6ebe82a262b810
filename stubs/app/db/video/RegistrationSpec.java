// Stand-in for Play services' RegisterListenerMethod.
package app.db.video;

import N1.RegistrationBuilder;
import app.dispatch.TaskDispatcher;

public final class RegistrationSpec {
    public final RegistrationBuilder registration;
    public final TaskDispatcher holder;

    public RegistrationSpec(RegistrationBuilder registration, TaskDispatcher holder, int methodKey) {
        this.registration = registration;
        this.holder = holder;
    }
}
