// Stand-in for androidx.concurrent's AbstractResolvableFuture.Listener.
package app.concurrent;

public final class FutureListener {
}
