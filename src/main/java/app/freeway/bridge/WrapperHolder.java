/*
 * Adapts one stored object to many unrelated callback, provider and helper interfaces: each method
 * casts target to the type it needs. A holder therefore works only for the methods that match what
 * it was built with, and the other methods fail when they cast target. Constructors either wrap a
 * given object or, by an integer kind, build an asynchronous main-thread Handler, an HTTP
 * connection pool or an ad request configuration. The roles cover ad setup, content provider
 * queries, one-way binder transactions, list child measurements, JSON encoding, an HTTP app
 * version check, cached animation loading, EnumMap creation for Gson, location updates and
 * measurement listener registration. Nothing synchronizes target, which is public and can be
 * reassigned.
 */
package app.freeway.bridge;

import A0.ContextHolder;

import A2.BinderProxy;
import A2.ParcelCodec;

import okhttp3.Request;

import app.mjpeg.ServiceHolder;
import app.mjpeg.HttpClientHolder;
import app.mjpeg.LocationState;

import D1.ContextFactory;

import E1.ValueProvider;

import kotlin.Lazy;

import H2.CharMapper;
import H2.MeasurementState;
import H2.RequestCallback;
import H2.ResultListener;
import H2.StateFlags;
import H2.UptimeClock;
import H2.TimeSource;
import okhttp3.internal.connection.RealConnectionPool;
import H2.ValueKind;

import app.mjpeg.JsonHolder;

import K2.TaskSource;

import O.QueryWrapper;

import T1.AdConfigStore;

import U0.CallbackAdapter;

import U3.EncoderConfig;
import U3.JsonEncoder;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.AdProvider;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.ListenerRegistrationTask;
import com.google.android.gms.location.LocationResult;
import com.ralbedex.freewaybroadcast.MainActivity;
import com.ralbedex.freewaybroadcast.libraries.Constant;

import d2.AdFactory;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import j1.CompositionFactory;
import j1.CompositionResult;

import androidx.fragment.app.FragmentController;

import com.google.gson.JsonIOException;

import android.view.Menu;
import m.MenuPresenterCallback;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.ResponseBody;

import n.CountProvider;

import com.google.gson.internal.ObjectConstructor;

import o2.ListenerNotifier;
import o2.RemoteCall;

import p2.ParcelableMessage;
import p2.ServiceCall;

import okhttp3.internal.concurrent.TaskRunner;

import okhttp3.Call;

import r2.ServiceClient;
import r2.ServiceProxy;

import u3.AdHandle;

import v1.Logs;

import app.freeway.SystemConfig;

import y3.EventCallback;

import androidx.recyclerview.widget.RecyclerView;
import z0.BoundsCheckCallback;

/**
 * Declares many interfaces, but each method only makes sense for one target type, so callers must
 * pair the holder with the role matching the object they stored.
 */
public final class WrapperHolder implements RemoteCall, ValueProvider, ResultListener, QueryWrapper, AdProvider, MenuPresenterCallback, CountProvider, ObjectConstructor, ListenerNotifier, Callback, BoundsCheckCallback {

    /**
     * The single wrapped object, cast anew in every method; its runtime type decides which methods
     * can succeed.
     */
    public Object target;

    public WrapperHolder(){
    }

    public WrapperHolder(Object target){
        this.target= target;
    }

    /**
     * The second argument is discarded; only target is kept.
     */
    public WrapperHolder(Object target, Object unused) {
        this.target = target;
    }

    /**
     * Kind 11 and 20 build framework objects, and every other value builds an ad configuration
     * store, so an unknown kind silently yields that store.
     */
    public WrapperHolder(int kind) {
        switch (kind) {
            case 11:
                {
                    // Asynchronous handler on the main looper; before API 28 through the hidden constructor.
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        handler = Handler.createAsync(mainLooper);
                    } else {
                        try {
                            // Handler has no public asynchronous constructor before API 28, so the
                            // hidden three-argument one is looked up reflectively with async set
                            // to true.
                            handler = Handler.class
                                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                            // If the hidden constructor cannot be reached, the result degrades to
                            // an ordinary synchronous Handler instead of failing.
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            // An exception thrown inside the constructor is unwrapped and rethrown
                            // as is, or wrapped only when it is a checked exception.
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw new RuntimeException(cause);
                        }
                    }
                    this.target = handler;
                    return;
                }
            case 20:
                {
                    Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                    // OkHttp connection pool keeping at most 5 idle connections, each for up to 5
                    // minutes, with cleanup scheduled on the shared TaskRunner.
                    RealConnectionPool cache = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
                    this.target = cache;
                    return;
                }
            default:
                {
                    AdConfigStore store = new AdConfigStore();
                    this.target = store;
                    // This test device id is the one putAdExtras may later remove again.
                    store.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return;
                }
        }
    }

    /**
     * A string of exactly one character is mapped through CharMapper; null, "" and "ab" all give
     * UNINITIALIZED. The ValueKind is an object, so it reaches the Object constructor, not the int
     * switch.
     */
    public static WrapperHolder ofCharValue(String str) {
        ValueKind kind;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            kind = ValueKind.UNINITIALIZED;
        } else {
            kind = CharMapper.fromChar(str.charAt(0));
        }
        return new WrapperHolder(kind);
    }

    // Builds a banner ad through the wrapped ad factory.
    @Override
    public AdHandle provideAd() {
        AdFactory factory = (AdFactory) target;
        // Requests the "BANNER" format with a fresh empty Bundle and unwraps the result, so a
        // failed creation surfaces from unwrap.
        return (AdHandle) factory.createAd(factory.adContext, null, "BANNER", null, null, 0, null, new Bundle(), null).result.unwrap();
    }

    @Override
    public void closeMenu(Menu menu, boolean allMenusAreClosing) {
        ((AppCompatDelegate) target).closePanel(menu);
    }

    /**
     * Needs a target built by the default int constructor, since it reads the store and its test
     * device list.
     */
    public void putAdExtras(Bundle extras) {
        AdConfigStore store = (AdConfigStore) target;
        Class monitoringClass = AdMobAdapter.class;
        String adapterName = monitoringClass.getName();
        // Extras are filed under the adapter's class name, replacing any bundle stored earlier for
        // it.
        store.networkExtras.putBundle(adapterName, extras);
        // The class check always holds here, so only the "_emulatorLiveAds" flag decides whether
        // the test device id is dropped.
        if (monitoringClass.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            store.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            // The selection has a single placeholder, so selectionArgs is expected to hold one
            // value.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A remote failure is logged and reported as a null cursor, the same result as a
            // missing client.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            // Releases the client; a null target makes close a no-op.
            client.release();
        }
    }

    @Override
    public void sendParcelRequest(Object client, Object completion) {
        // Everything, including checked exceptions from the binder, leaves this method unchecked
        // through sneakyThrow.
        try {
            ServiceCall call = (ServiceClient) client;
            TaskSource sink = (TaskSource) completion;
            BinderProxy proxy = (ServiceProxy) call.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int codecStatus = ParcelCodec.status;
            ParcelableMessage message = (ParcelableMessage) target;
            // The leading int marks whether a message follows: 0 for null, 1 before the serialized
            // message.
            if (message == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                message.writeToParcel(parcel, 0);
            }
            // Transaction 1, sent one-way.
            try {
                // Flag 1 is FLAG_ONEWAY, so there is no reply parcel and transact returns without
                // waiting for the remote side.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            // The sink is completed with null once the call has been handed to the binder, not
            // when the remote side has handled it.
            sink.complete(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getRemainingCount() {
        RecyclerView.LayoutManager gridLayoutManagerHelper = (RecyclerView.LayoutManager) target;
        // Width minus right padding, so a width of 300 and padding of 16 give 284.
        return gridLayoutManagerHelper.getWidth() - gridLayoutManagerHelper.getPaddingRight();
    }

    @Override
    public void notifyFailure(String url, int status, IOException error, byte[] body, Map headers) {
        ((RequestCallback) target).handleResult(true, status, error, body);
    }

    @Override
    public Object get() {
        ContextHolder holder = (ContextHolder) target;
        Context context = (Context) holder.context;
        // Each call builds a new factory with its own clocks; nothing is cached between calls.
        TimeSource wallClock = new TimeSource(5);
        UptimeClock monotonicClock = new UptimeClock(5);
        return new ContextFactory(context, wallClock, monotonicClock);
    }

    @Override
    public void onFailure(Call call, IOException error) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A failed request is only printed, with no retry and no user-facing signal.
        error.printStackTrace();
    }

    public String toJsonString(Object source) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) target;
            JsonEncoder encoder = new JsonEncoder(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoder.encode(source);
            encoder.finish();
            // The writer is flushed after finish so buffered output reaches the StringWriter
            // before it is read.
            encoder.writer.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    @Override
    public int getLeftInset(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutManager gridLayoutManagerHelper = (RecyclerView.LayoutManager) target;
        gridLayoutManagerHelper.getClass();
        int left = child.getLeft();
        RecyclerView.LayoutParams insetParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Subtracts the decoration inset and the left margin from the child's left edge: left 100,
        // inset 8 and margin 4 give 88.
        return left - insetParams.mDecorInsets.left - params.leftMargin;
    }

    @Override
    public boolean notifyMenuOpened(Menu menu) {
        Window.Callback callback = ((AppCompatDelegate) target).window.getCallback();
        if (callback != null) {
            // 108 is the support action bar feature id.
            callback.onMenuOpened(108, menu);
        }
        // Always reports the menu as handled, even when the window has no callback.
        return true;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Requires target to be the MainActivity that issued the version request.
        MainActivity activity = (MainActivity) target;
        Intrinsics.checkNotNullParameter(call, "call");
        ResponseBody body = response.body();
        String string;
        // The fallback value "0" never exceeds installedVersion, so a missing or empty body never
        // triggers the update request.
        if (body == null || (string = body.string()).isEmpty()) {
            string = "{\"value\": \"0\"}";
        }
        Log.i("MainActivity", "getAppVersion: " + response.code() + "\n" + string);
        Lazy defaults = ServiceHolder.SERVICE$delegate;
        // A body that is not JSON matching SystemConfig throws from fromJson before any version
        // comparison.
        String latestValue = JsonHolder.JSON.fromJson(string, SystemConfig.class).getValue();
        int installedVersion = 0;
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            String packageName = activity.getApplication().getPackageName();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            // If the package cannot be found, the installed version stays 0, so any positive
            // latest version triggers the request.
            installedVersion = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A null or non-numeric value counts as 0 and skips the update request.
        int latestVersion = 0;
        try {
            latestVersion = Integer.parseInt(latestValue);
        } catch (NumberFormatException ignored) {
        }
        // For example, a latest value of "42" against installed 40 sends the update config
        // request, while "40" or "abc" sends nothing.
        if (latestVersion > installedVersion) {
            int launchState = MainActivity.launchState;
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(Constant.INSTANCE.apiGetSystemConfig() + SystemConfig.ConfigKey.APP_UPDATE_FREE);
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();
            try {
                OkHttpClient client = HttpClientHolder.getClient();
                // The follow-up is enqueued asynchronously and handled by CallbackAdapter kind 27
                // with the activity; a failure to enqueue is only printed.
                client.newCall(request).enqueue(new CallbackAdapter(27, activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View getChildViewAt(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    public CompositionResult fetchLottieComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A missing content type is treated as JSON.
        if (contentType == null) contentType = "application/json";
        AnimationCache cache = (AnimationCache) target;
        AnimationFormat format;
        CompositionResult result;
        // Zip is chosen by content type or by a ".lottie" path: "a/b.lottie?v=1" splits to
        // "a/b.lottie" and counts as zip even when served as JSON.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed")
                || url.split("\\?")[0].endsWith(".lottie")) {
            Logs.get();
            format = AnimationFormat.ZIP;
            // With a cache key, the stream is first copied to a temp file and parsed from there,
            // so a parsed file can stay cached; without one it is parsed directly and cached
            // nowhere.
            if (cacheKey != null) {
                File c = cache.writeTempFile(url, inputStream, format);
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(c)), url);
            } else {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        } else {
            Logs.get();
            format = AnimationFormat.JSON;
            if (cacheKey != null) {
                File c = cache.writeTempFile(url, inputStream, format);
                result = CompositionFactory.fromJsonStream(new FileInputStream(c.getAbsolutePath()), url);
            } else {
                result = CompositionFactory.fromJsonStream(inputStream, null);
            }
        }
        // Move the cached temp file to its final name once parsing succeeded.
        if (cacheKey != null && result.value != null) {
            String tempName = AnimationCache.fileName(url, format, true);
            File tempFile = new File(cache.cacheDir(), tempName);
            // Removes every ".temp" in the absolute path, not just the suffix, to get the final
            // name.
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            Logs.get();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                Logs.warn("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath()
                        + ".");
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // Returns the left padding, not a count of items.
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    public void reset() {
        ((FragmentController) target).mFragmentManager.noteStateNotSaved();
    }

    @Override
    public int getRightInset(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        RecyclerView.LayoutManager gridLayoutManagerHelper = (RecyclerView.LayoutManager) target;
        gridLayoutManagerHelper.getClass();
        int right = child.getRight();
        RecyclerView.LayoutParams insetParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Mirrors getLeftInset outward: right 200, inset 8 and margin 4 give 212.
        return right + insetParams.mDecorInsets.right + params.rightMargin;
    }

    @Override
    public Object construct() {
        // Only a parameterized type whose first argument is a concrete Class is accepted; a raw
        // EnumMap, a wildcard or a type variable throws JsonIOException.
        Type type = (Type) target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(type2 instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        // For EnumMap<Color, String> this builds new EnumMap(Color.class), since EnumMap needs its
        // key class up front.
        return new EnumMap((Class) type2);
    }

    @Override
    public void applyLastLocation(LocationState locationProviderImpl) {
        locationProviderImpl.getClass();
        LocationResult result = (LocationResult) target;
        Intrinsics.checkNotNullParameter(result, "result");
        Location lastLocationNullable;
        List locations = result.locations;
        int size = locations.size();
        // Keeps only the newest fix, which is the last in the list; an empty result clears
        // lastLocation to null.
        if (size == 0) {
            lastLocationNullable = null;
        } else {
            lastLocationNullable = (Location) locations.get(size - 1);
        }
        locationProviderImpl.lastLocation = lastLocationNullable;
    }

    public void addMeasurementListener(EventCallback listener) {
        MeasurementClient measurement = (MeasurementClient)target;
        measurement.getClass();
        EventListenerWrapper wrapper;
        // The duplicate check and the add share one lock, so two threads cannot both register the
        // same listener.
        synchronized (measurement.listeners) {
            for(int i = 0; i < measurement.listeners.size(); ++i) {
                // Duplicates are found by equals against the original listener stored as each
                // pair's first element, not against the wrapper.
                if (listener.equals(((Pair)measurement.listeners.get(i)).first)) {
                    Log.w(measurement.logTag, "OnEventListener already registered.");
                    return;
                }
            }

            wrapper = new EventListenerWrapper(listener);
            measurement.listeners.add(new Pair(listener, wrapper));
        }

        // Registration happens outside the lock; if the service is null or the direct call throws one of the
        // listed exceptions, the call at the end runs instead.
        if (measurement.service != null) {
            try {
                measurement.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.logTag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        // Kind 2 task retries the registration of the same wrapper on the worker; the pair is
        // already in the list either way.
        measurement.runOnWorker(new ListenerRegistrationTask(measurement, wrapper,2));
    }

    public boolean isPendingVerification() {
        MeasurementState state = (MeasurementState)target;
        // Only an empty app id can make this true; a set app id returns false without reading the
        // flags.
        if (TextUtils.isEmpty(state.appId)) {
            StateFlags flags = state.flags;
            // The readiness check runs before flag 3 is read.
            MeasurementState.checkReady(flags);
            if (flags.isEnabled(3)) {
                return true;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is unchecked and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
