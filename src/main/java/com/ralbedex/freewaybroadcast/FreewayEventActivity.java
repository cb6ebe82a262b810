/*
 * Freeway traffic event screen. On creation it loads the full list into a vertical RecyclerView
 * through a coroutine. The options menu opens a dialog that shows the codes in rampCodes as a
 * four-column grid; the dialog is built once and cached in the dialog field. A code chosen through
 * onClick is turned into road and from arguments for requestRampData, and the dialog is then
 * dismissed. Load failures are routed to an ErrorDialogHandler.
 */
package com.ralbedex.freewaybroadcast;

import dialog.AlertDialogBuilder;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import a5.EventErrorCallback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnRouteClickListener;
import app.adapter.TrafficAdapter;
import app.coroutine.Coroutines;
import app.ui.BaseActivity;
import app.ui.DialogClickListener;
import app.ui.ErrorDialogHandler;
import app.ui.FreewayEventLoader;

import databinding.FreewayEventBinding;

import alert.AlertDialogParams;
import android.app.AlertDialog;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class FreewayEventActivity extends BaseActivity<FreewayEventBinding> implements OnRouteClickListener, DialogInterface.OnClickListener {
    /**
     * Order matters: onClick looks up the code at the index it receives, so reordering this array
     * changes which request each position triggers. The same array also fills the dialog's grid
     * adapter.
     */
    public static final String[] rampCodes = {"166", "147", "135", "28", "143", "490", "128", "154", "5104", "121", "113", "4969", "4090", "11320", "4104", "4113", "4121", "4129", "4141", "4149", "4158", "4165", "4171", "4179"};
    /**
     * Null until the selectAll menu item is first handled; after that the same dialog is reused
     * for every later show and dismiss.
     */
    public AlertDialog dialog;

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = rampCodes[i];
        switch (str) {
            case "121":
                requestRampData(0, "8", "0");
                break;
            case "113":
                requestRampData(0, "10", "0");
                break;
            case "5104":
                requestRampData(0, "6", "0");
                break;
            case "4969":
                requestRampData(0, "N3K", "0");
                break;
            case "4090":
                requestRampData(0, "0", "62");
                break;
            case "4158":
                requestRampData(0, "0", "82");
                break;
            case "4104":
                requestRampData(0, "0", "66");
                break;
            case "166":
                requestRampData(0, "1", "0");
                break;
            case "135":
                requestRampData(0, "2", "0");
                break;
            case "147":
                requestRampData(0, "N1H", "0");
                break;
            case "143":
                requestRampData(0, "N3A", "0");
                break;
            case "490":
                requestRampData(0, "N3N", "0");
                break;
            case "4171":
                requestRampData(0, "0", "86");
                break;
            case "4113":
                requestRampData(0, "0", "68");
                break;
            case "28":
                requestRampData(0, "3", "0");
                break;
            case "128":
                requestRampData(0, "4", "0");
                break;
            case "11320":
                requestRampData(0, "0", "64");
                break;
            case "4179":
                requestRampData(0, "0", "88");
                break;
            case "154":
                requestRampData(0, "5", "0");
                break;
            case "4129":
                requestRampData(0, "0", "74");
                break;
            case "4149":
                requestRampData(0, "0", "78");
                break;
            case "4165":
                requestRampData(0, "0", "84");
                break;
            case "4121":
                requestRampData(0, "0", "72");
                break;
            case "4141":
                requestRampData(0, "0", "76");
                break;
            default:
                requestRampData(-1, "0", "0");
                break;
        }
        // Runs after the request is launched. The dialog is only dismissed, not cleared, so the
        // cached instance is shown again on the next menu tap.
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("路況事件");
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestRampData(-1, "0", "0");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ramp, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == R.id.selectAll) {
            // Avoids building or showing a dialog on an activity that is already finishing.
            if (!isFinishing()) {
                if (this.dialog == null) {
                    // Built only on the first tap: a grid of rampCodes wrapped in an AlertDialog
                    // with a cancel neutral button and an "all" positive button handled by
                    // DialogClickListener.
                    RecyclerView recyclerView = new RecyclerView(this, null);
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                    recyclerView.setAdapter(new TrafficAdapter(rampCodes, this, 1));
                    // setPadding takes raw pixels, not dp, so this padding looks smaller on dense
                    // screens.
                    recyclerView.setPadding(8, 8, 8, 8);
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    recyclerView.setBackgroundColor(Color.LTGRAY);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
                    AlertDialogParams alertDialogParams = alertDialogBuilder.params;
                    alertDialogParams.title = "道路選擇";
                    alertDialogParams.view = recyclerView;
                    alertDialogParams.neutralButtonText = "取消";
                    alertDialogBuilder.setPositiveButton("全部", new DialogClickListener(0, this));
                    this.dialog = alertDialogBuilder.create();
                }
                AlertDialog alertDialog = this.dialog;
                if (alertDialog != null) {
                    alertDialog.show();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_freeway_event, null, false);
        int i = R.id.emptyLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.emptyLayout);
        if (linearLayout != null) {
            i = R.id.linearLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout);
            if (constraintLayout != null) {
                i = R.id.processView;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.processView);
                if (progressBar != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        return new FreewayEventBinding((FrameLayout) viewInflate, linearLayout, constraintLayout, recyclerView);
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Starts the loader coroutine; failures go to the error dialog handler
    public final void requestRampData(int ramp, String roads, String from) {
        // Passes ramp, roads and from unchanged to FreewayEventLoader together with this activity.
        // Each call creates a fresh scope through Coroutines.createScope.
        Coroutines.launch(Coroutines.createScope(), new ErrorDialogHandler(this, new EventErrorCallback(2, this)), new FreewayEventLoader(this, ramp, roads, from, null), 2);
    }
}
