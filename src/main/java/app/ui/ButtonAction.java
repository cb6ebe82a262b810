/*
 * Decides what a tap does from the mode fixed at construction, and that mode also fixes what data
 * holds. Mode 0 holds a MainActivity and shows a confirmation dialog built from the formatted
 * count. The other modes hold a TrafficAdapter, whose listener must be the hosting activity and
 * whose data array type must match the mode. They then open FreewayVideosActivity with extras
 * taken from the tapped row. The position is fixed when the listener is built, so it indexes
 * whatever array the adapter holds at click time.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import app.adapter.OnRouteClickListener;
import app.adapter.OnStationClickListener;
import app.adapter.TrafficAdapter;
import app.freeway.FreewayEvent;
import app.db.video.StationData;

import com.ralbedex.freewaybroadcast.FreewayEventActivity;
import com.ralbedex.freewaybroadcast.FreewaySelectorActivity;
import com.ralbedex.freewaybroadcast.FreewayVideosActivity;
import com.ralbedex.freewaybroadcast.MainActivity;

import java.util.Arrays;

public final class ButtonAction implements View.OnClickListener {
   /**
    * A MainActivity in mode 0 and a TrafficAdapter in every other mode; onClick casts it by mode,
    * so a wrong pairing fails with ClassCastException on the first tap.
    */
   public final Object data;
   public final int mode;
   /**
    * Row index into the adapter's data array, except in mode 0 where it is only the number
    * formatted into the dialog message.
    */
   public final int position;

   /**
    * Mode 1 expects the adapter data to be FreewayEvent[], mode 2 StationData[], and any other
    * mode String[].
    */
   public ButtonAction(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int position, int mode) {
      this.mode = mode;
      this.data = adapter;
      this.position = position;
   }

   /**
    * Always builds mode 0, so the position passed here is used as a count, not as an index.
    */
   public ButtonAction(int position, MainActivity activity) {
      this.mode = 0;
      this.position = position;
      this.data = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0: {
         // Arrays.copyOf wraps the boxed position in a one-element varargs array, so %d receives
         // it; a position of 25 puts "25" where %d stands.
         String message = String.format("\u651d\u5f71\u6a5f\u72c0\u614b(\u5171\uff1a%d\u652f)\u6709\u505a\u66f4\u65b0\uff0c\u662f\u5426\u8981\u7acb\u5373\u66f4\u65b0\uff1f\n(\u6b64\u66f4\u65b0\u53ef\u80fd\u6709\u5ee3\u544a\u63d2\u64ad\uff0c\u8acb\u659f\u914c\u3002",
               Arrays.copyOf(new Object[]{Integer.valueOf(this.position)}, 1));
         SpannableStringBuilder text = new SpannableStringBuilder(message);
         // Highlight the camera count part in red.
         int end = kotlin.text.StringsKt.indexOf(text, ")", 0, false);
         // -65536 is the ARGB value 0xFFFF0000 and flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
         // the span runs from index 6 up to, but not including, the ')'.
         text.setSpan(new ForegroundColorSpan(-65536), 6, end, 17);
         MainActivity activity = (MainActivity) this.data;
         // This callback is only handed to DialogButtonListener for the positive button below.
         com.google.ads.mediation.UpdateVideosAdCallback updateAction = new com.google.ads.mediation.UpdateVideosAdCallback(1, activity);
         dialog.AlertDialogBuilder builder = new dialog.AlertDialogBuilder(activity);
         alert.AlertDialogParams params = builder.params;
         params.title = "\u66f4\u65b0\u651d\u5f71\u6a5f";
         params.message = text;
         builder.setPositiveButton("\u66f4\u65b0", new DialogButtonListener(activity, 1, updateAction));
         // The negative button is written straight into params with a null listener, so it carries
         // no action of its own.
         params.negativeButtonText = "\u4e0b\u6b21\u518d\u8aaa";
         params.negativeButtonListener = null;
         builder.create().show();
         return;
      }
      case 1: {
         TrafficAdapter adapter = (TrafficAdapter) this.data;
         OnRouteClickListener listener = (OnRouteClickListener) adapter.listener;
         // Throws ArrayIndexOutOfBoundsException if the adapter's array has shrunk below the
         // captured position.
         FreewayEvent event = ((FreewayEvent[]) adapter.data)[this.position];
         // The listener must be a FreewayEventActivity, and it doubles as the Context that starts
         // the next screen.
         Context context = (FreewayEventActivity) listener;
         // Integer division truncates, so a milepost of 12345 gives 12.
         int fromMile = event.getFromMilepost() / 1000;
         String expresswayId;
         // A freeway id of "0" makes the code use the expressway id instead; if the chosen id is
         // null, the hashCode call below throws NullPointerException.
         if ("0".equals(event.getFreewayid())) {
            expresswayId = event.getExpresswayid();
         } else {
            expresswayId = event.getFreewayid();
         }

         // Map the freeway/expressway id to the road code used for the video list.
         String roadCode = null;
         // The switch buckets by String.hashCode, and equals then confirms the match: "1" hashes
         // to 49 and "10" to 49*31+48 = 1567. A string that shares a hash but differs, or any id
         // that is not listed, leaves roadCode null.
         switch(expresswayId.hashCode()) {
         case 49:
            if (expresswayId.equals("1")) {
               roadCode = "166";
            }
            break;
         case 50:
            if (expresswayId.equals("2")) {
               roadCode = "135";
            }
            break;
         case 51:
            if (expresswayId.equals("3")) {
               roadCode = "28";
            }
            break;
         case 52:
            if (expresswayId.equals("4")) {
               roadCode = "128";
            }
            break;
         case 53:
            if (expresswayId.equals("5")) {
               roadCode = "154";
            }
            break;
         case 54:
            if (expresswayId.equals("6")) {
               roadCode = "5104";
            }
            break;
         case 56:
            if (expresswayId.equals("8")) {
               roadCode = "121";
            }
            break;
         case 1567:
            if (expresswayId.equals("10")) {
               roadCode = "113";
            }
            break;
         case 76549:
            if (expresswayId.equals("N1H")) {
               roadCode = "147";
            }
            break;
         case 76604:
            if (expresswayId.equals("N3A")) {
               roadCode = "143";
            }
            break;
         case 76614:
            if (expresswayId.equals("N3K")) {
               roadCode = "4969";
            }
            break;
         case 76617:
            if (expresswayId.equals("N3N")) {
               roadCode = "490";
            }
            break;
         case 1724:
            if (expresswayId.equals("62")) {
               roadCode = "4090";
            }
            break;
         case 1726:
            if (expresswayId.equals("64")) {
               roadCode = "11320";
            }
            break;
         case 1728:
            if (expresswayId.equals("66")) {
               roadCode = "4104";
            }
            break;
         case 1730:
            if (expresswayId.equals("68")) {
               roadCode = "4113";
            }
            break;
         case 1755:
            if (expresswayId.equals("72")) {
               roadCode = "4121";
            }
            break;
         case 1757:
            if (expresswayId.equals("74")) {
               roadCode = "4129";
            }
            break;
         case 1759:
            if (expresswayId.equals("76")) {
               roadCode = "4141";
            }
            break;
         case 1761:
            if (expresswayId.equals("78")) {
               roadCode = "4149";
            }
            break;
         case 1786:
            if (expresswayId.equals("82")) {
               roadCode = "4158";
            }
            break;
         case 1788:
            if (expresswayId.equals("84")) {
               roadCode = "4165";
            }
            break;
         case 1790:
            if (expresswayId.equals("86")) {
               roadCode = "4171";
            }
            break;
         case 1792:
            if (expresswayId.equals("88")) {
               roadCode = "4179";
            }
         }

         // Unmapped ids all share this fallback; for example "7" has no case 55, so it ends up as
         // "9999".
         if (roadCode == null) {
            roadCode = "9999";
         }

         Log.i("FreewayEventActivity", "RoadCode: " + roadCode + ", FromMile: " + fromMile);
         Intent intent = new Intent(context, FreewayVideosActivity.class);
         // Mode 1 passes the truncated milepost under STATION_FROM_MILEPOST, mode 2 passes
         // STATION_POSITION, and the default mode passes neither.
         intent.putExtra("ROAD_CODE", roadCode);
         intent.putExtra("STATION_FROM_MILEPOST", fromMile);
         context.startActivity(intent);
         return;
      }
      case 2: {
         TrafficAdapter adapter = (TrafficAdapter) this.data;
         OnStationClickListener listener = (OnStationClickListener) adapter.listener;
         StationData[] stations = (StationData[]) adapter.data;
         // The code and the position are both read from the same tapped StationData.
         String code = stations[this.position].getCode();
         int stationPosition = stations[this.position].getPosition();
         // This branch requires the listener to be a FreewaySelectorActivity.
         Context context = (FreewaySelectorActivity) listener;
         Intent intent = new Intent(context, FreewayVideosActivity.class);
         intent.putExtra("ROAD_CODE", code);
         intent.putExtra("STATION_POSITION", stationPosition);
         context.startActivity(intent);
         return;
      }
      default: {
         TrafficAdapter adapter = (TrafficAdapter) this.data;
         Context context = (FreewaySelectorActivity) adapter.listener;
         // The adapter data is a plain String[], and the element at position is sent as the only
         // extra.
         String code = ((String[]) adapter.data)[this.position];
         Intent intent = new Intent(context, FreewayVideosActivity.class);
         intent.putExtra("ROAD_CODE", code);
         context.startActivity(intent);
         return;
      }
      }
   }
}
