/*
 * Passes FreewayVideosActivity's row events to work on the activity. A favourite toggle launches
 * VideosLoaderKt.loadVideos as a coroutine. A section tap shows the interstitial ad if one is
 * loaded, then opens the camera list for that section.
 */
package app.freeway.bridge;

import android.content.Intent;

import app.coroutine.Coroutines;
import app.freeway.Station;
import app.ui.BaseActivity;
import app.ui.VideosLoaderKt;

import com.ralbedex.freewaybroadcast.FreewayVideoListActivity;
import com.ralbedex.freewaybroadcast.FreewayVideosActivity;

import kotlin.coroutines.Continuation;

/**
 * Hands a FreewayVideosActivity row's events (kind 25) to the activity: the favourite toggle and
 * opening the section's camera list.
 */
public final class ActivityListener {
    public final FreewayVideosActivity activity;

    public ActivityListener(int kind, FreewayVideosActivity activity) {
        this.activity = activity;
    }

    public final void onFavoriteChanged(int index, String key, boolean checked) {
        // Each toggle gets a new main scope, with the activity's view model as the coroutine
        // context. index and key are the row position and the section name the row was bound with.
        Coroutines.launch(Coroutines.createScope(), BaseActivity.createViewModel(this.activity), (scope, cont) -> VideosLoaderKt.loadVideos(this.activity, index, key, checked, (Continuation) cont), 2);
    }

    public final void onSectionClick(Station section) {
        // With no interstitial loaded, the list opens at once; with one, the list activity is
        // started right after show is called.
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        }
        Intent intent = new Intent(this.activity, FreewayVideoListActivity.class);
        // The list screen receives the section's FROM and TO, and the activity's roadId under
        // ROAD_CODE.
        intent.putExtra("FROM", section.getFrom());
        intent.putExtra("TO", section.getTo());
        intent.putExtra("ROAD_CODE", this.activity.roadId);
        this.activity.startActivity(intent);
    }
}
