/*
 * Wraps the divider_line layout, whose root view is itself the divider. As a result, bind needs no
 * child lookups and can only fail on a null root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteno.phone.R;

public final class DividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private DividerLineBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLineBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the NonNull contract; the inflate path never reaches here with
    // null, since LayoutInflater returns a view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both root and divider, so changes made through divider also change what
    // getRoot returns.
    return new DividerLineBinding(rootView, rootView);
  }
}
