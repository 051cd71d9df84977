/*
 * Keeps at most one CountDownTimer. start saves the button's text only when no timer exists, then
 * replaces any running timer. Either the timer's finish or the button's detachment clears the
 * timer and restores the saved text.
 */
package com.talteno.phone.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.talteno.phone.R;

/**
 * The "get code" button: start() disables it for a countdown that shows the seconds left, then
 * puts back its own text and enables it again.
 */
public class LwkTimerButton extends AppCompatButton {
  private static final long COUNTDOWN_MILLIS = 60_000L;

  private CountDownTimer timer;
  private CharSequence idleText;

  public LwkTimerButton(Context context) {
    super(context);
  }

  public LwkTimerButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void start() {
    // A restart while counting cancels the old timer but keeps the saved text, because the current
    // text is then the countdown, not the label.
    if (timer != null) {
      timer.cancel();
    } else {
      idleText = getText();
    }
    setEnabled(false);
    // Ticks once a second over the minute; onTick runs on the thread that created the timer.
    timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Rounded up, so the first tick shows 60 and the last 1.
        setText(getContext().getString(R.string.timer_button_countdown,
            (millisUntilFinished + 999L) / 1000L));
      }

      @Override
      public void onFinish() {
        // Cleared first, so the next start sees an idle button and saves its label again.
        timer = null;
        setText(idleText);
        setEnabled(true);
      }
    };
    timer.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    // A detached button is gone; its timer must not keep running and touching it.
    if (timer != null) {
      timer.cancel();
      timer = null;
      setText(idleText);
      setEnabled(true);
    }
    super.onDetachedFromWindow();
  }
}
