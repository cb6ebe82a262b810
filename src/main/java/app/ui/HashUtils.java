/*
 * Turns a string into a fixed-length lowercase SHA-256 hex digest.
 */
package app.ui;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class HashUtils {
    /**
     * Lowercase hex SHA-256 of the UTF-8 bytes of text, zero-padded to 64 digits; "" if SHA-256 is
     * unavailable.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so %064x pads the result back to 64 digits.
            // Signum 1 keeps a digest whose top bit is set positive.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
