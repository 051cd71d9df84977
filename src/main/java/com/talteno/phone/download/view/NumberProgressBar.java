/*
 * A plain View with the code and layout-inflation constructors; it overrides no drawing and keeps
 * no progress.
 */
package com.talteno.phone.download.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Named in the update dialog's layout; the app calls nothing on it beyond View.
 */
public class NumberProgressBar extends View {

  public NumberProgressBar(Context context) {
    super(context);
  }

  public NumberProgressBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
