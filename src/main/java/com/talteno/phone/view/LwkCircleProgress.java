package com.talteno.phone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Named in layouts (the glasses card's battery ring); the app calls nothing on it beyond View.
 */
public class LwkCircleProgress extends View {

  public LwkCircleProgress(Context context) {
    super(context);
  }

  public LwkCircleProgress(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
