/*
 * Lists one road section's cameras and plays the picked camera's MJPEG stream in the surface above
 * the list. onCreate reads the FROM, TO and ROAD_CODE extras, builds the stream controller, wires
 * list clicks and starts filterVideoList in a coroutine with those values. showVideos turns
 * videoItems into list rows, and onPause stops playback.
 */
package com.ralbedex.freewaybroadcast;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.coroutine.Coroutines;
import app.db.video.VideoEntity;
import app.mjpeg.MjpegController;
import app.ui.BaseActivity;
import app.ui.VideoListFilterKt;

import databinding.FreewayVideoListBinding;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * The cameras of one road section (both directions, by kilometre); a picked camera's stream plays
 * above the list.
 */
public final class FreewayVideoListActivity extends BaseActivity<FreewayVideoListBinding> {
    /**
     * Both showVideos and the click listener read this array. Rows are added in the array's order,
     * so a row's position is also its index here.
     */
    public VideoEntity[] videoItems;
    public MjpegController controller;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getStringExtra returns null for an absent extra, and these values are passed to
        // filterVideoList unchanged.
        String from = getIntent().getStringExtra("FROM");
        String to = getIntent().getStringExtra("TO");
        String roadCode = getIntent().getStringExtra("ROAD_CODE");
        // Black while a stream connects, dark grey when it can't be shown.
        Bitmap blankFrame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        blankFrame.eraseColor(Color.BLACK);
        Bitmap emptyFrame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        emptyFrame.eraseColor(Color.DKGRAY);
        this.controller = new MjpegController(this, blankFrame, emptyFrame);
        FreewayVideoListBinding binding = this.binding;
        // videoItems is read when the click happens, so the array must still match the rows on
        // screen.
        binding.list.setOnItemClickListener((parent, view, position, id) -> this.controller.play(binding.surfaceView, this.videoItems[position].getUrl()));
        Coroutines.launch(Coroutines.createScope(), BaseActivity.createViewModel(this), (scope, cont) -> VideoListFilterKt.filterVideoList(this, from, to, roadCode, (Continuation) cont), 2);
    }

    public final void showVideos() {
        ArrayList<String> names = new ArrayList<>();
        for (VideoEntity video : this.videoItems) {
            names.add(video.getComment());
        }
        this.binding.list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.controller.stop();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_freeway_video_list, null, false);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new FreewayVideoListBinding((LinearLayout) view, view.findViewById(R.id.surfaceView), view.findViewById(R.id.list));
    }
}
