package app.ui;

/**
 * Host of a TrafficAdapter's rows; ButtonAction and ActionClickListener find it in the adapter's
 * listener.
 */
public interface OnImageClickListener {
}
