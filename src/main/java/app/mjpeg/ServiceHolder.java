/*
 * Holds a lazy value; the first getValue runs Initializer(1).
 */
package app.mjpeg;

import app.init.Initializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceHolder {
    public static final Lazy SERVICE$delegate = LazyKt.lazy(new Initializer(1));
}
