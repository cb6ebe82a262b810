/*
 * Builds the launcher screen and starts its start-up work in parallel. This work covers the click
 * handlers for the entry buttons and drawer items, a drawer toggle on the action bar's home
 * button, an interstitial preload, an update-check coroutine and two enqueued config requests on
 * the shared OkHttp client. onOptionsItemSelected routes the home button to the drawer.
 */
package com.ralbedex.freewaybroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import app.coroutine.Coroutines;
import app.freeway.SystemConfig;
import app.freeway.bridge.WrapperHolder;
import app.mjpeg.HttpClientHolder;
import app.ui.BaseActivity;
import app.ui.ClickAction;
import app.ui.DrawerToggleController;
import app.ui.InterstitialAdSetter;
import app.ui.MainActivityAdShower;
import app.ui.MjpegErrorHandler;
import app.ui.UpdateCheckerKt;
import app.ui.VideoListCallback;

import com.ralbedex.freewaybroadcast.libraries.Constant;

import databinding.ActivityMainBinding;
import databinding.LayoutUpdateCardBinding;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The launcher: the entry buttons, the update card, the drawer with the ramp list and the trip
 * plan, and the start-up checks (camera table, app version, web-map certificate pins).
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    public static int launchState;
    public Y1.InterstitialAd interstitialAd;
    // Shows the interstitial whenever a screen started through it returns.
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityAdShower(this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMainBinding binding = this.binding;
        // The first ClickAction argument selects the action, so the codes 0 to 3 here are tied to
        // these four buttons.
        binding.btnVideos.setOnClickListener(new ClickAction(0, this));
        binding.btnEvents.setOnClickListener(new ClickAction(1, this));
        binding.btnState.setOnClickListener(new ClickAction(2, this));
        binding.btnNews.setOnClickListener(new ClickAction(3, this));
        binding.rampItem.setOnClickListener(view -> startActivity(new Intent(this, FreewayRampListActivity.class)));
        binding.tripItem.setOnClickListener(view -> startActivity(new Intent(this, TripPlanActivity.class)));
        // The same toggle object listens to the drawer and supplies the home indicator drawable.
        DrawerToggleController toggle = new DrawerToggleController(this, binding.drawerLayout);
        binding.drawerLayout.addDrawerListener(toggle);
        // getActionBar() returns null when the theme has no action bar, and this line then throws
        // NullPointerException.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeAsUpIndicator(toggle.drawable);

        Y1.InterstitialAd.load(this, getString(2131820575), new N1.AdRequest(new WrapperHolder(7)), new InterstitialAdSetter(this, 1));
        Coroutines.launch(Coroutines.createScope(), new MjpegErrorHandler(0, this), (scope, cont) -> UpdateCheckerKt.checkForUpdate(this, (Continuation) cont), 2);
        OkHttpClient client = HttpClientHolder.getClient();
        // Both calls are enqueued, so their callbacks run on OkHttp's dispatcher threads, in
        // either order and apart from the update-check coroutine. Each config key is appended
        // straight to the endpoint URL.
        client.newCall(new Request.Builder().url(Constant.INSTANCE.apiGetSystemConfig() + SystemConfig.ConfigKey.APP_VERSION_FREE).build()).enqueue(new WrapperHolder(this));
        client.newCall(new Request.Builder().url(Constant.INSTANCE.apiGetSystemConfig() + SystemConfig.ConfigKey.WEB_1968_WHITE_CERTS).build()).enqueue(new VideoListCallback());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button opens and closes the drawer.
        if (menuItem.getItemId() == android.R.id.home) {
            DrawerLayout drawerLayout = this.binding.drawerLayout;
            // Only the START edge is checked and toggled; in a right-to-left layout, START
            // resolves to the right side.
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // findViewById returns null for an id the layout lacks, and that null is stored unchecked.
        LayoutUpdateCardBinding updateCard = new LayoutUpdateCardBinding(view.findViewById(R.id.card), view.findViewById(R.id.title), view.findViewById(R.id.content));
        // The layout's root must be a DrawerLayout, or this cast throws ClassCastException. A
        // missing button id leaves a null field, which then fails at setOnClickListener in
        // onCreate.
        return new ActivityMainBinding((DrawerLayout) view, updateCard, view.findViewById(R.id.btnVideos), view.findViewById(R.id.btnEvents), view.findViewById(R.id.btnState), view.findViewById(R.id.btnNews), view.findViewById(R.id.rampItem), view.findViewById(R.id.tripItem));
    }
}
