/*
 * Wraps a marker layout whose root is itself a single TextView, so bind performs no child lookups
 * and exposes that one view twice: as the root and as markerText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteno.phone.R;

import java.util.Objects;

public final class ChartXMarkerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView markerText;

  private ChartXMarkerBinding(@NonNull TextView rootView, @NonNull TextView markerText) {
    this.rootView = rootView;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartXMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartXMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chart_xmarker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartXMarkerBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException carrying the message rootView, before the cast
    // below is reached.
    Objects.requireNonNull(rootView, "rootView");

    // markerText and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    TextView markerText = (TextView) rootView;

    return new ChartXMarkerBinding((TextView) rootView, markerText);
  }
}
