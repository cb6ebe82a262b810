/*
 * Builds a TLS setup that trusts only CA certificates bundled as raw resources, then creates the
 * HTTP client. startMjpeg cancels any earlier request and job before it launches StartMjpegJob
 * under MjpegErrorHandler. OpenStreamJob later stores its call in activeCall, so stop() or the
 * next start can cancel it. drawFrame and the draw jobs share surfaceView, which startMjpeg must
 * set before any frame is drawn. play() sets videoUrl, because startMjpeg needs it to be non-null.
 */
package app.mjpeg;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.core.ApplicationHolder;
import mjpeg.OnMjpegCompletedListener;
import app.net.TrustConfig;
import app.net.TrustManagerAdapter;
import app.ui.MjpegErrorHandler;

import kotlinx.coroutines.Job;
import app.coroutine.Coroutines;

import com.ralbedex.mjpegview.kt.MjpegSurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Plays one MJPEG stream on a MjpegSurfaceView. Each start hands the previous call and job to cancel()
 * before launching a new job.
 */
public final class MjpegController implements OnMjpegCompletedListener {
    public final Bitmap blankFrame;
    public OkHttpClient client;
    public Call activeCall;
    public final Bitmap emptyFrame;
    public boolean started;
    public Job job;
    /**
     * Counts calls to play(); it sets how often the client is rebuilt.
     */
    public int mItemCount;
    public String videoUrl;
    public MjpegSurfaceView surfaceView;

    public MjpegController(Context context, Bitmap blankFrame, Bitmap emptyFrame) {
        this.blankFrame = blankFrame;
        this.emptyFrame = emptyFrame;
        try {
            Context appContext = ApplicationHolder.getApplication();
            TrustConfig certificateManager = new TrustConfig();
            // Raw-resource aliases loaded as trusted CAs and stored as "ca_" plus the alias.
            String[] certificateAliases = {"f1968_2", "thb", "thb2", "f1968"};
            TrustManagerFactory trustManagerFactory = null;
            // Trust only the CA certificates bundled as raw resources.
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStoreInstance = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream creates an empty keystore that then holds only the
                // certificates added below.
                keyStoreInstance.load(null, null);
                for (int i = 0; i < certificateAliases.length; i++) {
                    String alias = certificateAliases[i];
                    // getIdentifier returns 0 for a missing name. openRawResource then throws
                    // Resources.NotFoundException, which is not caught here and leaves the
                    // constructor.
                    int identifier = appContext.getResources().getIdentifier(alias, "raw", appContext.getPackageName());
                    InputStream inputStreamOpenRawResource = appContext.getResources().openRawResource(identifier);
                    Certificate certificateGenerateCertificate = certificateFactory.generateCertificate(inputStreamOpenRawResource);
                    inputStreamOpenRawResource.close();
                    keyStoreInstance.setCertificateEntry("ca_".concat(alias), certificateGenerateCertificate);
                }
                trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The factory is backed only by the bundled certificates, not by the system store.
                trustManagerFactory.init(keyStoreInstance);
            } catch (CertificateException | IOException | KeyStoreException e) {
                // When the loop fails, trustManagerFactory stays null. The empty array below then
                // makes the check throw IllegalStateException.
                e.printStackTrace();
            }
            TrustManager[] trustManagers = trustManagerFactory != null ? trustManagerFactory.getTrustManagers() : new TrustManager[0];
            // Exactly one X509TrustManager is required, and it is then given to TrustConfig.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            certificateManager.trustManager = x509TrustManager;
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            // The SSL context trusts through TrustManagerAdapter wrapping certificateManager, not
            // directly through the X509 manager.
            sSLContext.init(null, new TrustManager[]{new TrustManagerAdapter(certificateManager)}, new SecureRandom());
            certificateManager.socketFactory = sSLContext.getSocketFactory();
            this.client = HttpClientHolder.createClient();
        } catch (GeneralSecurityException e) {
            // Rethrows the checked exception unwrapped, so the constructor needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public final void drawFrame(Bitmap bitmap) {
        if (this.surfaceView == null) {
            return;
        }
        // Nothing is drawn until startMjpeg has set a surface view.
        Coroutines.launch(Coroutines.createScope(), null, new DrawBitmapJob(this, bitmap, null), 3);
    }

    public final void startMjpeg(MjpegSurfaceView surfaceView) {
        // String.concat throws NullPointerException if videoUrl is null, so videoUrl must be set
        // before this runs.
        Log.d("##ALEX##", "MjpegController#startMJPEGVideo: ".concat(this.videoUrl));
        // Registers this controller for completion events from the view.
        surfaceView.setOnMjpegCompletedListener(this);
        this.surfaceView = surfaceView;
        // Cancelling the old call and job first stops two streams from drawing to the same
        // surface.
        Call httpCall = this.activeCall;
        if (httpCall != null) {
            httpCall.cancel();
        }
        Job job = this.job;
        if (job != null) {
            Coroutines.cancel(job);
        }
        // The new job replaces the old one, so stop() and the next start cancel the right one.
        this.job = Coroutines.launch(Coroutines.createScope(), new MjpegErrorHandler(this), new StartMjpegJob(this, null), 2);
    }

    /**
     * Stops the stream: cancels the active call and the job, as startMjpeg does before a new one.
     */
    public final void stop() {
        if (this.activeCall != null) {
            this.activeCall.cancel();
        }
        if (this.job != null) {
            Coroutines.cancel(this.job);
        }
    }

    public final void play(MjpegSurfaceView surfaceView, String videoUrl) {
        this.videoUrl = videoUrl;
        startMjpeg(surfaceView);
        // Rebuild the HTTP client every 10 streams.
        if (this.mItemCount % 10 == 0) {
            this.client = HttpClientHolder.createClient();
        }
        this.mItemCount++;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
