/*
 * A mutable holder for the trust manager and socket factory; both fields are null until they are
 * assigned.
 */
package app.net;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager for the bundled CA certificates and the socket factory built on it.
 */
public final class TrustConfig {
    public X509TrustManager trustManager;
    public SSLSocketFactory socketFactory;
}
