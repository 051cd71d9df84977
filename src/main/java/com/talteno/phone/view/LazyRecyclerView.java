/*
 * Subclasses RecyclerView only so layouts can name it; both constructors pass straight through,
 * and inflation uses the two-argument one.
 */
package com.talteno.phone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Named in layouts; it adds nothing to RecyclerView that the app calls.
 */
public class LazyRecyclerView extends RecyclerView {

  public LazyRecyclerView(Context context) {
    super(context);
  }

  public LazyRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
