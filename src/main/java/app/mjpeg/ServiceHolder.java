package app.mjpeg;

import app.init.Initializer;

public abstract class ServiceHolder {
    /**
     * Holds the service delegate built from Initializer with argument 1.
     */
    public static final F4.i SERVICE$delegate = new F4.i(new Initializer(1));
}
