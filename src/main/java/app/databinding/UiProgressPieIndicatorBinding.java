/*
 * Wraps the ui_progress_pie_indicator layout, whose only element is a ProgressPieView root. The
 * binding therefore exposes nothing but getRoot, and bind performs no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.talteno.phone.R;

public final class UiProgressPieIndicatorBinding implements ViewBinding {
  @NonNull
  private final ProgressPieView rootView;

  private UiProgressPieIndicatorBinding(@NonNull ProgressPieView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressPieView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiProgressPieIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiProgressPieIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching through addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_progress_pie_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiProgressPieIndicatorBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly; the inflate path never passes null here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a ProgressPieView, for example when bind is
    // given some other view.
    return new UiProgressPieIndicatorBinding((ProgressPieView) rootView);
  }
}
