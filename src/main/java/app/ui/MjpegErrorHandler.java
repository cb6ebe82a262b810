/*
 * Coroutine exception handler with three modes. Modes 0 and 1 show the same connection alert on
 * MainActivity; mode 0 also prints the stack trace, and the two differ only in which shared
 * ConfirmDismissListener closes the alert. Mode 2 reacts to MjpegController failures by message
 * text. It restarts the stream after cancellations, or after timeouts and IOExceptions, when the
 * controller is not started; for any other message it blanks the view.
 */
package app.ui;

import android.util.Log;

import app.mjpeg.MjpegController;

import com.ralbedex.freewaybroadcast.MainActivity;
import com.ralbedex.mjpegview.kt.MjpegSurfaceView;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MjpegErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   /**
    * Holds a MainActivity in modes 0 and 1 and an MjpegController in mode 2.
    */
   public final Object host;
   public final int mode;

   public MjpegErrorHandler(int mode, MainActivity activity) {
      // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
      // element in a context.
      super(CoroutineExceptionHandler.Key);
      this.mode = mode;
      this.host = activity;
   }

   public MjpegErrorHandler(MjpegController controller) {
      super(CoroutineExceptionHandler.Key);
      // The controller constructor always selects mode 2.
      this.mode = 2;
      this.host = controller;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      switch(this.mode) {
      case 0: {
         exception.printStackTrace();
         dialog.AlertDialogBuilder builder = new dialog.AlertDialogBuilder((MainActivity) this.host);
         alert.AlertDialogParams params = builder.params;
         params.title = "\u63d0\u9192\u60a8";
         params.message = "\u76ee\u524d\u7121\u6cd5\u9023\u7dda\u81f3\u4f3a\u670d\u5668\uff0c\u8acb\u78ba\u8a8d\u81ea\u8eab\u7db2\u8def\u72c0\u614b\u6216\u8005\u7a0d\u5f8c\u518d\u5617\u8a66\u3002";
         builder.setPositiveButton("\u78ba\u5b9a", ConfirmDismissListener.DISMISS_POSITIVE);
         builder.create().show();
         return;
      }
      case 1: {
         dialog.AlertDialogBuilder builder = new dialog.AlertDialogBuilder((MainActivity) this.host);
         alert.AlertDialogParams params = builder.params;
         params.title = "\u63d0\u9192\u60a8";
         params.message = "\u76ee\u524d\u7121\u6cd5\u9023\u7dda\u81f3\u4f3a\u670d\u5668\uff0c\u8acb\u78ba\u8a8d\u81ea\u8eab\u7db2\u8def\u72c0\u614b\u6216\u8005\u7a0d\u5f8c\u518d\u5617\u8a66\u3002";
         // The only difference from mode 0 is this listener instance; both instances just dismiss.
         builder.setPositiveButton("\u78ba\u5b9a", ConfirmDismissListener.DISMISS_NEGATIVE);
         builder.create().show();
         return;
      }
      default: {
         String message = exception.getMessage();
         // A null message is replaced so the equals checks below cannot throw and the log line
         // still has text.
         if (message == null) {
            message = "error";
         }

         MjpegController controller = (MjpegController) this.host;
         String logText = "MjpegController#onFailure: ".concat(message);
         Log.d("##ALEX##", logText);
         // A message of "Canceled" with started false and a non-null surfaceView takes the restart
         // branch at the bottom.
         if (!message.equals("stream was reset: CANCEL") && !message.equals("Canceled")) {
            // A "timeout" or "IOException" message restarts only when currentTimeMillis exceeds
            // 1500; every other message blanks the view.
            if (!message.equals("timeout") && !message.equals("IOException")
                  || System.currentTimeMillis() <= 1500L) {
               MjpegSurfaceView surfaceView = controller.surfaceView;
               if (surfaceView != null) {
                  surfaceView.drawFrame();
               }
               // Draws on the view first, then pushes the controller's empty frame.
               controller.drawFrame(controller.emptyFrame);
            } else if (!controller.started) {
               MjpegSurfaceView surfaceView = controller.surfaceView;
               if (surfaceView != null) {
                  controller.startMjpeg(surfaceView);
               }
            }
         } else if (!controller.started) {
            MjpegSurfaceView surfaceView = controller.surfaceView;
            if (surfaceView != null) {
               controller.startMjpeg(surfaceView);
            }
         }
         return;
      }
      }
   }
}
