// Stand-in for Play services' Task: an already completed result.
package K2;

import java.util.concurrent.Executor;

public final class PendingCall {
    public final Object result;

    public PendingCall(Object result) {
        this.result = result;
    }

    public PendingCall addSuccessListener(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    /**
     * Ignores the executor and continuation and returns this same call, unlike Play services'
     * Task.continueWith, which runs the continuation and gives a new Task with its result.
     */
    public PendingCall continueWith(Object executor, Object continuation) {
        return this;
    }
}
