/*
 * A plain checked exception that carries a message and a cause, with no extra fields.
 */
package app.error;

// The non-fatal error handed to crash reporting: the failure's message and cause.
public final class ThrowableInfo extends Exception {
    public ThrowableInfo(String message, Throwable cause) {
        super(message, cause);
    }
}
