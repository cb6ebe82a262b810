/*
 * Declares one accessor through which callers obtain a coroutine context.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {
    CoroutineContext getContext();
}
