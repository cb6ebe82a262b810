/*
 * An X509TrustManager that reads config.trustManager on every call and hands the call to it, so a
 * trust manager assigned to the config later is used from then on.
 */
package app.net;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Hands every check on to the config's trust manager.
 */
public final class TrustManagerAdapter implements X509TrustManager {
    public final TrustConfig config;

    public TrustManagerAdapter(TrustConfig config) {
        this.config = config;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A CertificateException from the delegate passes up unchanged and rejects the chain. A
        // null trustManager makes every method throw NullPointerException.
        config.trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        config.trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return config.trustManager.getAcceptedIssuers();
    }
}
