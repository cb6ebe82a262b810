/*
 * Loads one road's speed sections and cameras from the server into a RecyclerView and preloads an
 * interstitial ad. onCreate reads the road, an optional starting milepost and a list position from
 * the intent. It then builds a POST form whose fields hash the clock at different scales: millis /
 * 86400000 changes once a day and millis / 43200000 twice a day, so at 100000000 ms they give 1
 * and 2. It hands the request and road id to loadVideoList in a coroutine.
 */
package com.ralbedex.freewaybroadcast;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.adapter.FavoriteAdapter;
import app.coroutine.Coroutines;
import app.db.video.StationData;
import app.freeway.bridge.WrapperHolder;
import app.ui.BaseActivity;
import app.ui.HashUtils;
import app.ui.InterstitialAdSetter;
import app.ui.VideoListLoaderKt;

import com.ralbedex.freewaybroadcast.libraries.Constant;

import databinding.FreewayVideosBinding;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * One road's speed sections with their north and south cameras and a favourite toggle per section;
 * a section opens its camera list.
 */
public final class FreewayVideosActivity extends BaseActivity<FreewayVideosBinding> {
    public String roadId;
    // This road's saved favourites; the adapter keeps the same list.
    public final ArrayList<StationData> records = new ArrayList<>();
    /**
     * -1, which is also the intent default, means no milepost was given.
     */
    public int targetKilometer = -1;
    /**
     * -1 means no list position was given.
     */
    public int scrollPosition = -1;
    public FavoriteAdapter adapter;
    public Y1.InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.roadId = getIntent().getStringExtra("ROAD_CODE");
        this.targetKilometer = getIntent().getIntExtra("STATION_FROM_MILEPOST", -1);
        this.scrollPosition = getIntent().getIntExtra("STATION_POSITION", -1);
        // A RecyclerView lays out no items without a layout manager, so the manager is set before
        // the loader starts.
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The road-speed request signs its form like the city request and names the road.
        FormBody form = new FormBody.Builder()
                .add("check", HashUtils.hash(String.valueOf(System.currentTimeMillis() / 86400000)))
                .add("verify", HashUtils.hash(String.valueOf(System.currentTimeMillis() / 43200000)))
                .add("hash", HashUtils.hash(String.valueOf(System.currentTimeMillis())))
                .add("road", this.roadId)
                .build();
        Request request = new Request.Builder()
                .addHeader("Authorization", "tw.myself.devname.newsbroadcast")
                .url(Constant.INSTANCE.apiGetVideos())
                .post(form)
                .build();
        Coroutines.launch(Coroutines.createScope(), BaseActivity.createViewModel(this), (scope, cont) -> VideoListLoaderKt.loadVideoList(this, request, this.roadId, (Continuation) cont), 2);
        // The ad starts loading right after the list load without waiting for it, and
        // InterstitialAdSetter receives this activity.
        Y1.InterstitialAd.load(this, getString(2131820575), new N1.AdRequest(new WrapperHolder(7)), new InterstitialAdSetter(this, 0));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_freeway_videos, null, false);
        return new FreewayVideosBinding((FrameLayout) view, view.findViewById(R.id.progress), view.findViewById(R.id.recycler));
    }
}
