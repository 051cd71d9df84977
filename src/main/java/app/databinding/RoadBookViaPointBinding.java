/*
 * Binds one via-point row of a road book. inflate builds the item_road_book_via_point layout, and
 * bind resolves the point-type icon, the line view, the description container and its name and
 * description texts by id. bind fails on the first view it cannot find. The root ConstraintLayout
 * is kept only as rootView and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoadBookViaPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPointType;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout places at img_line.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final LinearLayout layoutPointDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private RoadBookViaPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icPointType, @NonNull View imgLine,
      @NonNull LinearLayout layoutPointDesc, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icPointType = icPointType;
    this.imgLine = imgLine;
    this.layoutPointDesc = layoutPointDesc;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadBookViaPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadBookViaPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. The parent only supplies layout params, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_road_book_via_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadBookViaPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, with ic_point_type and img_line present but
    // layout_point_desc missing, the break leaves id at R.id.layout_point_desc, and the two text
    // views are never searched.
    missingId: {
      id = R.id.ic_point_type;
      AppCompatImageView icPointType = ViewBindings.findChildViewById(rootView, id);
      if (icPointType == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.layout_point_desc;
      LinearLayout layoutPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast inline, so a root of another class throws ClassCastException instead of
      // the missing-view error.
      return new RoadBookViaPointBinding((ConstraintLayout) rootView, icPointType, imgLine,
          layoutPointDesc, tvDesc, tvName);
    }
    // Reached only through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
