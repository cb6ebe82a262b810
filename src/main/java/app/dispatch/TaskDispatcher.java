/*
 * Holds a source, a handler and a listener whose types depend on which of three constructors ran.
 * The event-bus constructor stores placeholder analytics objects and an ArrayList source. The
 * holder constructor sets only the source and leaves handler and listener null. The Looper
 * constructor wraps the looper in a HandlerExecutor and keys a listener by its type. post() can
 * dispatch only after the Looper constructor, because it runs tasks on the source as an executor.
 */
package app.dispatch;

import A3.Deferred;

import C1.HandlerExecutor;

import android.os.Looper;

import java.util.ArrayList;

import app.mjpeg.LocationState;

import o2.ListenerKey;
import o2.ListenerNotifier;

import p2.Checks;

public final class TaskDispatcher {
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    public volatile Object handler;
    public final Object source;
    public volatile Object listener;

    public TaskDispatcher(Deferred eventBus) {
        F3.NoopAnalyticsLogger store = new F3.NoopAnalyticsLogger();
        j3.DisabledBreadcrumbSource pool = new j3.DisabledBreadcrumbSource(6);
        this.handler = store;
        this.source = new ArrayList<>();
        this.listener = pool;
        eventBus.whenAvailable(new AnalyticsAvailableHandler(this));
    }

    public TaskDispatcher(g0.LibraryHolder holder) {
        this.source = holder;
    }

    public TaskDispatcher(Looper looper, LocationState locationState, String listenerType) {
        this.source = new HandlerExecutor(looper);
        this.listener = locationState;
        // Rejects an empty listener type before the key is built from it.
        Checks.checkNotEmpty(listenerType);
        this.handler = new ListenerKey(locationState, listenerType);
    }

    /**
     * Only the Looper constructor makes source a HandlerExecutor; after the event-bus constructor it
     * is an ArrayList and this cast throws.
     */
    public void post(ListenerNotifier postable) {
        P2.NotifyListenerTask runnable = new P2.NotifyListenerTask(this, 16, postable);
        ((HandlerExecutor) this.source).execute(runnable);
    }
}
