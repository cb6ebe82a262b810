/*
 * Freeway ramp screen. onCreate draws 1dp dividers between rows, then builds a form POST from the
 * lazily computed rampIndex and a daily SHA-256 check value. It enqueues the request on the client
 * from HttpClientHolder, so the response arrives asynchronously.
 */
package com.ralbedex.freewaybroadcast;

import A0.RampResponseCallback;
import A0.RampIndexExtra;

import okhttp3.Request;

import app.freeway.FreewayRamp;
import app.mjpeg.HttpClientHolder;
import app.mjpeg.SpacingDecoration;
import app.ui.BaseActivity;

import databinding.FreewayRampBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbedex.freewaybroadcast.libraries.Constant;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

/**
 * Posts a ramp query with two form fields, index and check, and hands the response to the RampResponseCallback
 * callback.
 */
public final class FreewayRampActivity extends BaseActivity<FreewayRampBinding> {
    public static final int DEFAULT_RAMP = 0;
    public FreewayRamp ramp;
    /**
     * Evaluated on the first getValue call in onCreate. The result is cast to Number, so the
     * supplier must yield a numeric value.
     */
    public final Lazy rampIndex = LazyKt.lazy(new RampIndexExtra(4, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws NullPointerException right away if super.onCreate left the binding unset, instead
        // of failing later at a field access.
        Intrinsics.checkNotNull(this.binding);
        // Converts 1dp to pixels, rounded to nearest: at density 2.75, 2.75 + 0.5 = 3.25, which
        // truncates to 3px.
        int i = (int) ((1 * getResources().getDisplayMetrics().density) + 0.5f);
        int color = androidx.core.content.ContextCompat.getColor(this, R.color._7f7f7f);
        SpacingDecoration decoration = new SpacingDecoration();
        decoration.spacing = i;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        decoration.dividerPaint = paint;
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        this.binding.recyclerView.addItemDecoration(decoration);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FormBody.Builder formBuilder = new FormBody.Builder();
        String repeat = String.valueOf(((Number) this.rampIndex.getValue()).intValue());
        Intrinsics.checkNotNullParameter(repeat, "value");
        formBuilder.add("index", repeat);
        // The check value is the hex SHA-256 of the number of days since the epoch
        String day = String.valueOf(System.currentTimeMillis() / 86400000);
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(day.getBytes(Charsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            messageDigest = null;
        }
        String check = "";
        if (messageDigest != null) {
            byte[] digest = messageDigest.digest();
            // Pads to twice the byte count (64 hex digits for a 32-byte SHA-256), because
            // BigInteger drops leading zeros. Signum 1 keeps the number non-negative, so no minus
            // sign appears.
            check = String.format("%0" + digest.length * 2 + "x", Arrays.copyOf(new Object[]{new BigInteger(1, digest)}, 1));
        }
        formBuilder.add("check", check);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Authorization", "YOUR_AUTHORIZATION_KEY");
        requestBuilder.url(Constant.INSTANCE.apiFreewayRamp());
        requestBuilder.method("POST", formBuilder.build());
        Request request = requestBuilder.build();
        OkHttpClient client = HttpClientHolder.getClient();
        // enqueue returns at once. OkHttp runs the callback on a worker thread, not the main
        // thread.
        client.newCall(request).enqueue(new RampResponseCallback(26, this));
    }

    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_freeway_ramp, null, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv);
            if (textView != null) {
                return new FreewayRampBinding((ConstraintLayout) viewInflate, recyclerView, textView);
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
