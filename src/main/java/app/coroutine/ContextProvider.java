package app.coroutine;

import J4.i;

/**
 * Single-method interface; each implementer decides what getContext returns.
 */
public interface ContextProvider {
    i getContext();
}
