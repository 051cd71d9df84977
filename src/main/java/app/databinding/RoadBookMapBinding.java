/*
 * Binds a layout whose only view is a map view at its root, so no child lookup is made; the
 * private root and the public field point to the same MapView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.talteno.phone.R;

import java.util.Objects;

public final class RoadBookMapBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  @NonNull
  public final MapView mapView;

  private RoadBookMapBinding(@NonNull MapView rootView) {
    this.rootView = rootView;
    // Aliases the root rather than searching by id, since the map is the whole layout.
    this.mapView = rootView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadBookMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadBookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_road_book_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadBookMapBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException labelled rootView before the cast; a non-null root that is not
    // a MapView throws ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    return new RoadBookMapBinding((MapView) rootView);
  }
}
