package com.talteno.phone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Named in layouts; it adds nothing to AppCompatTextView that the app calls.
 */
public class LwkTextView extends AppCompatTextView {

  public LwkTextView(Context context) {
    super(context);
  }

  public LwkTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
