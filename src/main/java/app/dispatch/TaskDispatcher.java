package app.dispatch;

import A3.t_2;

import C1.o_2;

import android.os.Looper;

import java.util.ArrayList;

import app.mjpeg.LocationState;

import o2.ListenerKey;
import o2.ActionListener;

import p2.Checks;

/**
 * Three constructors fill different fields; handler and listener stay null when built from a
 * holder.
 */
public final class TaskDispatcher {
    public volatile Object handler;
    public final Object source;
    public volatile Object listener;

    public TaskDispatcher(t_2 eventBus) {
        F3.b_2 store = new F3.b_2();
        j3.e_2 pool = new j3.e_2(6);
        this.handler = store;
        this.source = new ArrayList<>();
        this.listener = pool;
        // Registered last, so the listener is handed a dispatcher whose fields are already
        // assigned.
        eventBus.a(new TaskListener(this));
    }

    public TaskDispatcher(g0.h_2 holder) {
        this.source = holder;
    }

    public TaskDispatcher(Looper looper, LocationState locationState, String listenerType) {
        this.source = new o_2(looper);
        this.listener = locationState;
        Checks.checkNotEmpty(listenerType);
        this.handler = new ListenerKey(locationState, listenerType);
    }

    /**
     * Only the Looper constructor makes source an o_2; after the event-bus constructor it is an
     * ArrayList and this cast throws.
     */
    public void post(ActionListener postable) {
        P2.b_2 runnable = new P2.b_2(this, 16, postable);
        ((o_2) this.source).execute(runnable);
    }
}
