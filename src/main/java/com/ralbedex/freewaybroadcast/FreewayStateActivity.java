/*
 * Shows a road-condition map page in a WebView and tracks the device location while the activity
 * lives. The constructor prepares a lazily built LocationState and a permission launcher. onCreate
 * configures the WebView and adds four region tabs. When both location permissions are held, it
 * reads the last location, registers periodic updates, shows the fab and loads the page; otherwise
 * it requests the permissions. Tab changes, the one-kilometre toggle and the background helper all
 * act on the loaded page by running javascript: URLs. onDestroy unregisters the updates with the
 * same LocationState key used at registration and clears its client and callback.
 */
package com.ralbedex.freewaybroadcast;

import A0.LocationCallback;
import A0.LocationStateFactory;
import A0.LocationUpdater;

import A1.ResultCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import K2.CallbackExecutors;
import K2.PendingCall;
import K2.TaskSource;

import android.content.pm.PackageManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.TabView;

import o2.ApiManager;
import o2.ListenerKey;
import o2.RegistrationMessage;
import o2.RegistrationPair;
import o2.RegistrationTask;

import p2.Checks;

import app.ui.BaseActivity;
import app.ui.FocusLoggingChromeClient;
import app.ui.FreewayStateClickListener;

import C2.ApiClient;
import C2.ListenerBinding;
import C2.DirectExecutor;

import app.dispatch.TaskDispatcher;

import app.mjpeg.LocationState;

import androidx.core.content.ContextCompat;

import N1.RegistrationBuilder;

import androidx.viewbinding.ViewBinding;

import R2.LocationRequestBuilder;

import app.webview.PageEventClient;

import X3.PriorityValues;

import j3.NullContinuation;

import n2.ApiKeyHolder;
import n2.ApiOptions;
import n2.LocationApi;
import n2.ServiceClient;

import app.freeway.bridge.UnregisterHolder;

import databinding.FreewayStateBinding;

import app.db.video.RegistrationCall;
import app.db.video.RegistrationSpec;

import E2.RequestCodes;

public final class FreewayStateActivity extends BaseActivity<FreewayStateBinding> implements OnTabSelectedListener {
   public static final int locationLoop = 0;
   /**
    * Builds the LocationState on first getValue; onCreate and onDestroy share this one instance,
    * so onDestroy sees the client stored during registration.
    */
   public final Lazy locationLazy;
   /**
    * Registered in the constructor because registerForActivityResult must be called before the
    * activity is started; the ResultCallback receives the grant results.
    */
   public final ActivityResultLauncher permissionLauncher;
   /**
    * Value sent to the page on the next toggleOneKm call; it starts false.
    */
   public boolean oneKmEnabled;
   /**
    * Region tabs in display order; onTabSelected maps a tab to its region by its index in this
    * list.
    */
   public final ArrayList regionTabs;
   public boolean isLoaded;

   public FreewayStateActivity() {
      LocationStateFactory factory = new LocationStateFactory(5, this);
      this.locationLazy = LazyKt.lazy(factory);
      ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
      ResultCallback callback = new ResultCallback(16, this);
      ActivityResultLauncher launcher = this.registerForActivityResult(contract, callback);
      this.permissionLauncher = launcher;
      this.regionTabs = new ArrayList();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Stays hidden unless location updates are registered, since only the permission-granted
      // branch shows it.
      this.binding.fab.hide();
      this.binding.webView.setBackgroundColor(ContextCompat.getColor(this, 2131034166));
      WebSettings settings = this.binding.webView.getSettings();
      settings.setLoadWithOverviewMode(true);
      settings.setBuiltInZoomControls(false);
      settings.setUseWideViewPort(true);
      // JavaScript must be on because every later action on the page is a javascript: URL.
      settings.setJavaScriptEnabled(true);
      this.binding.webView.setWebViewClient(new PageEventClient(2, this));
      this.binding.webView.setWebChromeClient(new FocusLoggingChromeClient());
      this.binding.fab.setOnClickListener(new FreewayStateClickListener(this, 0));
      // Clearing first keeps the list at exactly these four tabs, in the order 0 to 3 that
      // onTabSelected expects.
      this.regionTabs.clear();
      Tab allTab = this.binding.tabLayout.newTab();
      allTab.setText("全臺");
      this.regionTabs.add(allTab);
      Tab northTab = this.binding.tabLayout.newTab();
      ArrayList northTabs = this.regionTabs;
      northTab.setText("北部");
      northTabs.add(northTab);
      Tab centralTab = this.binding.tabLayout.newTab();
      ArrayList centralTabs = this.regionTabs;
      centralTab.setText("中部");
      centralTabs.add(centralTab);
      Tab southTab = this.binding.tabLayout.newTab();
      ArrayList southTabs = this.regionTabs;
      southTab.setText("南部");
      southTabs.add(southTab);
      Iterator iterator = this.regionTabs.iterator();

      while(iterator.hasNext()) {
         Tab tab = (Tab)iterator.next();
         // Append the tab to the end of the TabLayout
         TabLayout tabLayout = this.binding.tabLayout;
         // Appends at the end; the first tab lands in an empty layout and is selected before this
         // activity is a listener, so that selection runs no region script.
         ArrayList tabs = tabLayout.tabs;
         boolean wasEmpty = tabs.isEmpty();
         int position = tabs.size();
         if (tab.parent != tabLayout) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
         }
         tab.position = position;
         tabs.add(position, tab);
         int count = tabs.size();
         int indicator = -1;
         // Renumbers later tabs and remaps the indicator; when appending, the loop is skipped and
         // indicatorPosition becomes -1.
         for (int i = position + 1; i < count; i++) {
            if (((Tab)tabs.get(i)).position == tabLayout.indicatorPosition) {
               indicator = i;
            }
            ((Tab)tabs.get(i)).position = i;
         }
         tabLayout.indicatorPosition = indicator;
         TabView tabView = tab.view;
         tabView.setSelected(false);
         tabView.setActivated(false);
         int index = tab.position;
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
         // Fixed mode with fill gravity (1 and 0) gives equal-weight tabs; otherwise tabs wrap
         // their content.
         if (tabLayout.mode == 1 && tabLayout.tabGravity == 0) {
            params.width = 0;
            params.weight = 1.0F;
         } else {
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.weight = 0.0F;
         }
         tabLayout.slidingTabIndicator.addView(tabView, index, params);
         if (wasEmpty) {
            TabLayout parent = tab.parent;
            if (parent == null) {
               throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(tab);
         }
      }

      // Registered after the four tabs are added, and only once.
      ArrayList listeners = this.binding.tabLayout.selectedListeners;
      if (!listeners.contains(this)) {
         listeners.add(this);
      }
      this.binding.btnOneKilometer.setOnClickListener(new FreewayStateClickListener(this, 1));
      this.binding.imgMapLayer.setOnClickListener(new FreewayStateClickListener(this, 2));
      // Both permissions must be granted. If either is missing, both are requested, and neither
      // location nor the page is loaded in this call.
      if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
         // Creates the LocationState through the lazy factory if it was not built yet.
         LocationState locationState = (LocationState)this.locationLazy.getValue();
         LocationCallback locationCallback = new LocationCallback(6);
         locationState.callback = locationCallback;
         Context context = locationState.context;
         int requestCode = RequestCodes.code;
         LocationApi api = ApiKeyHolder.api;
         ApiOptions options = ApiOptions.NONE;
         RegistrationCall service = ApiClient.SERVICE;
         ApiClient client = new ApiClient(context, service, api, options);

         // Read the last known location
         LocationRequestBuilder callBuilder = new LocationRequestBuilder();
         callBuilder.autoResolve = true;
         callBuilder.features = PriorityValues.VALUES;
         callBuilder.methodKey = 2414;
         PendingCall lastLocation = client.execute(0, callBuilder.build());
         LocationUpdater updater = new LocationUpdater(2, locationState);
         ResultCallback successCallback = new ResultCallback(3, updater);
         lastLocation.addSuccessListener(CallbackExecutors.MAIN, successCallback);

         // Request periodic location updates
         long seconds = 40;
         // With 40 seconds: interval 1500 × 40 = 60000 ms, minimum update interval 40 × 1000 =
         // 40000 ms, so fastest interval min(40000, 60000) = 40000 ms and maximum update delay
         // max(0, 60000) = 60000 ms.
         long intervalMillis = 1500L * seconds;
         Checks.checkArgument("intervalMillis must be greater than or equal to 0", intervalMillis >= 0L);
         long minUpdateIntervalMillis = seconds * 1000L;
         // -1 is accepted as the implicit minimum, in which case the fastest interval falls back
         // to the full interval; with the values here it is 40000.
         Checks.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL",
                 minUpdateIntervalMillis == -1L || minUpdateIntervalMillis >= 0L);
         long fastestIntervalMillis = minUpdateIntervalMillis == -1L ? intervalMillis : Math.min(minUpdateIntervalMillis, intervalMillis);
         long maxUpdateDelayMillis = Math.max(0L, intervalMillis);
         WorkSource workSource = new WorkSource(null);
         LocationRequest request = new LocationRequest(102, intervalMillis, fastestIntervalMillis, maxUpdateDelayMillis, Long.MAX_VALUE, Long.MAX_VALUE,
                 Integer.MAX_VALUE, 0.0F, false, intervalMillis, 0, 0, false, workSource, null);
         // Updates are dispatched on the app's main looper, falling back to the calling thread's
         // looper, which must exist.
         Looper mainLooper = locationState.context.getMainLooper();
         if (mainLooper == null) {
            mainLooper = Looper.myLooper();
            Checks.checkNotNull(mainLooper, "invalid null looper");
         }
         String simpleName = LocationState.class.getSimpleName();
         // The dispatcher is keyed by LocationState's simple class name; onDestroy builds a
         // ListenerKey from the same name to unregister.
         TaskDispatcher dispatcher = new TaskDispatcher(mainLooper, locationState, simpleName);
         ListenerBinding listenerBinding = new ListenerBinding();
         listenerBinding.client = client;
         listenerBinding.enabled = true;
         listenerBinding.holder = dispatcher;
         // Pairs the register call with listenerBinding as its unregister call, both tied to the
         // same client and dispatcher.
         RegistrationCall registerCall = new RegistrationCall(listenerBinding, request, 4, false);
         RegistrationBuilder registration = new RegistrationBuilder(3);
         registration.registerCall = registerCall;
         registration.unregisterCall = listenerBinding;
         registration.holder = dispatcher;
         registration.methodKey = 2436;
         ListenerKey listenerKey = (ListenerKey)dispatcher.handler;
         Checks.checkNotNull(listenerKey, "Key must not be null");
         TaskDispatcher holder = (TaskDispatcher)registration.holder;
         int methodKey = registration.methodKey;
         RegistrationSpec spec = new RegistrationSpec(registration, holder, methodKey);
         UnregisterHolder unregister = new UnregisterHolder(registration, listenerKey);
         // Fails if the dispatcher's listener key has already been released.
         Checks.checkNotNull((ListenerKey)holder.handler, "Listener has already been released.");
         ApiManager manager = client.manager;
         TaskSource taskSource = new TaskSource();
         // prepareTask receives the task source and method key before the message that carries
         // them is posted to the manager's handler.
         manager.prepareTask(taskSource, methodKey, client);
         RegistrationPair pair = new RegistrationPair(spec, unregister);
         RegistrationTask task = new RegistrationTask(pair, taskSource);
         int counter = manager.counter.get();
         RegistrationMessage message = new RegistrationMessage(task, counter, client);
         Handler handler = manager.handler;
         handler.sendMessage(handler.obtainMessage(8, message));
         // Stored so onDestroy knows updates were registered; it stays null when permissions were
         // missing.
         locationState.client = client;
         this.binding.fab.show();
         // The page loads only in this branch, after registration has been set up.
         this.binding.webView.loadUrl("https://1968.freeway.gov.tw/");
      } else {
         // The grant results go to the constructor's ResultCallback; this call itself loads
         // neither location nor page.
         ActivityResultLauncher launcher = this.permissionLauncher;
         String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
         launcher.launch(permissions);
      }
   }

   @Override
   public final void onTabSelected(Tab tab) {
      // indexOf gives -1 for a null or foreign tab, so no region script runs, yet the title is
      // still rewritten.
      int index = this.regionTabs.indexOf(tab);
      if (index == 0) {
         this.binding.webView.loadUrl("javascript:(function() {region('A');})()");
      } else if (index == 1) {
         this.binding.webView.loadUrl("javascript:(function() {region('N');})()");
      } else if (index == 2) {
         this.binding.webView.loadUrl("javascript:(function() {region('C');})()");
      } else if (index == 3) {
         this.binding.webView.loadUrl("javascript:(function() {region('P');})()");
      }
      // A null tab puts the text "null" into the title through String.valueOf.
      this.setTitle("公路路況圖(" + String.valueOf(tab != null ? tab.text : null) + ")");
   }

   @Override
   public final ViewBinding createBinding() {
      // Looks up eight children in turn, updating missingId before each so the exception names the
      // first one missing; the root is cast to ConstraintLayout.
      View view = getLayoutInflater().inflate(2131427360, null, false);
      int missingId = 2131230806;
      LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(view, 2131230806);
      if (animationView != null) {
         missingId = 2131230835;
         Button button = (Button)ViewBindings.findChildViewById(view, 2131230835);
         if (button != null) {
            missingId = 2131230926;
            FloatingActionButton fab = (FloatingActionButton)ViewBindings.findChildViewById(view, 2131230926);
            if (fab != null) {
               missingId = 2131230975;
               ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131230975);
               if (imageView != null) {
                  missingId = 2131231003;
                  FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131231003);
                  if (frameLayout != null) {
                     missingId = 2131231231;
                     TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, 2131231231);
                     if (tabLayout != null) {
                        missingId = 2131231299;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131231299);
                        if (textView != null) {
                           missingId = 2131231323;
                           android.webkit.WebView webView = (android.webkit.WebView)ViewBindings.findChildViewById(view, 2131231323);
                           if (webView != null) {
                              return new FreewayStateBinding((ConstraintLayout)view, button, fab, imageView, frameLayout, tabLayout, webView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static final void applyWebViewBackground(FreewayStateActivity activity) {
      // Masks off the alpha byte and prints six hex digits: a colour 0xFF1A2B3C becomes "#1A2B3C".
      String color = String.format("#%06X", Integer.valueOf(ContextCompat.getColor(activity, 2131034915) & 0xffffff));
      Log.i("###OCEAN###", "WebView Color: " + color + ".");
      FreewayStateBinding stateBinding = activity.binding;
      // Sets the background of the second div inside the first element with class hpack, so it
      // only takes effect once the page has that structure.
      String script = "javascript:(function() {document.getElementsByClassName('hpack')[0].getElementsByTagName('div')[1].style.background=\""
              + color + "\";})()";
      stateBinding.webView.loadUrl(script);
   }

   public final void toggleOneKm() {
      // Sends the current flag and then flips it: the first call sends false and leaves the flag
      // true.
      this.binding.webView.loadUrl("javascript:(function() {one_km(" + this.oneKmEnabled + ");})()");
      this.oneKmEnabled ^= true;
   }

   // Called by PageEventClient once the map page has loaded its proxy resource; nothing more is needed.
   public final void onProxyResourceLoaded() {
   }

   @Override
   public final void onDestroy() {
      // getValue builds a LocationState if none exists, in which case its client is null and
      // nothing is unregistered.
      LocationState locationState = (LocationState)this.locationLazy.getValue();
      ServiceClient client = locationState.client;
      if (client != null) {
         String simpleName = LocationState.class.getSimpleName();
         Checks.checkNotEmpty(simpleName, "Listener type must not be empty");
         // Unregisters by a ListenerKey made from the same simple name used at registration; the
         // result is chained to a continuation on a direct executor.
         client.unregisterListener(new ListenerKey(locationState, simpleName), 2418).continueWith(DirectExecutor.INSTANCE, NullContinuation.INSTANCE);
      }
      // Both references are cleared before super.onDestroy, including when no client was set.
      locationState.client = null;
      locationState.callback = null;
      super.onDestroy();
   }
}
