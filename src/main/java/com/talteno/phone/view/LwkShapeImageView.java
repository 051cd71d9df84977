package com.talteno.phone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Named in layouts; it adds nothing to AppCompatImageView that the app calls.
 */
public class LwkShapeImageView extends AppCompatImageView {

  public LwkShapeImageView(Context context) {
    super(context);
  }

  public LwkShapeImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
