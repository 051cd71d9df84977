/*
 * Builds its whole content view in the constructor: a centered vertical LinearLayout holding an
 * LwkLoading and a message TextView. show and dismiss share one main-thread Handler and one
 * Runnable, showNow, which calls Dialog.show directly. show posts it after the delay, and dismiss
 * removes it before dismissing. Settings reach the dialog only through LoadingDialogBuilder, whose
 * build passes itself to the private constructor.
 */
package com.talteno.phone.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talteno.phone.R;

/**
 * A small modal loading dialog: the LwkLoading indicator over an optional message. show() waits
 * the builder's delay first, and a dismiss() within that delay keeps it from showing at all, so a
 * quick request never flashes it.
 */
public class LoadingDialog extends Dialog {
  /**
   * Bound to the main looper, so the delayed show runs on the UI thread whichever thread called
   * show.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * A method reference to the superclass show, so the posted runnable skips this class's override
   * and cannot post itself again.
   */
  private final Runnable showNow = LoadingDialog.super::show;
  private final long delay;

  private LoadingDialog(LoadingDialogBuilder builder) {
    super(builder.context, R.style.BaseDialogFragment);
    this.delay = builder.delay;
    setCancelable(builder.cancelable);
    setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

    Context context = builder.context;
    float density = context.getResources().getDisplayMetrics().density;
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setGravity(Gravity.CENTER);
    // Sizes are scaled by density and truncated: at density 2.75, 16 dp padding is 44 px and the
    // 40 dp indicator is 110 px square.
    int padding = (int) (16 * density);
    content.setPadding(padding, padding, padding, padding);
    content.setBackgroundColor(0xCC000000);
    int size = (int) (40 * density);
    content.addView(new LwkLoading(context), new LinearLayout.LayoutParams(size, size));
    TextView message = new TextView(context);
    message.setTextColor(0xFFFFFFFF);
    message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    message.setText(builder.message);
    message.setVisibility(TextUtils.isEmpty(builder.message) ? View.GONE : View.VISIBLE);
    content.addView(message);
    setContentView(content);
  }

  @Override
  public void show() {
    // Removing any pending post first means repeated show calls restart the delay instead of
    // queueing several shows.
    handler.removeCallbacks(showNow);
    // A zero or negative delay shows at once; 0 is the builder's default when setDelay is never
    // called.
    if (delay <= 0) {
      super.show();
    } else {
      handler.postDelayed(showNow, delay);
    }
  }

  @Override
  public void dismiss() {
    // A dismiss during the delay removes the pending show, so the dialog never appears.
    handler.removeCallbacks(showNow);
    super.dismiss();
  }

  public static class LoadingDialogBuilder {
    private final Context context;
    /**
     * Both flags default to false, so unless the setters are used, the dialog stays open until
     * code dismisses it.
     */
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private long delay;
    private String message;

    public LoadingDialogBuilder(@NonNull Context context) {
      this.context = context;
    }

    /** Whether the back key cancels the dialog. */
    public LoadingDialogBuilder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public LoadingDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    /** Milliseconds that show() waits before the dialog appears; 0 shows it at once. */
    public LoadingDialogBuilder setDelay(long delay) {
      this.delay = delay;
      return this;
    }

    /** Text under the indicator; none when null or empty. */
    public LoadingDialogBuilder setMessage(String message) {
      this.message = message;
      return this;
    }

    public LoadingDialog build() {
      return new LoadingDialog(this);
    }
  }
}
