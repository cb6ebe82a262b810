// Stand-in for Play services' ListenerHolder notify task: hands the held LocationState to the notifier.
package P2;

import app.dispatch.TaskDispatcher;
import app.mjpeg.LocationState;
import o2.ListenerNotifier;

public final class NotifyListenerTask implements Runnable {
    private final TaskDispatcher dispatcher;
    private final ListenerNotifier notifier;

    public NotifyListenerTask(TaskDispatcher dispatcher, int kind, ListenerNotifier notifier) {
        this.dispatcher = dispatcher;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        Object listener = dispatcher.listener;
        if (listener != null) {
            notifier.applyLastLocation((LocationState) listener);
        }
    }
}
