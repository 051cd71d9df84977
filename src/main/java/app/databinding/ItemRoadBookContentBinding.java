/*
 * Wraps the item_road_book_content layout, whose root is a LinearLayout, with thirteen required
 * children: one AppCompatButton, three ConstraintLayout groups and nine TextViews. The inflate
 * overloads produce the root and pass it to bind. bind resolves each child by id in field order
 * and either returns a binding with every field set or throws for the first id that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class ItemRoadBookContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatButton or a subclass; any other view under btn_use throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton btnUse;

  /**
   * The three ConstraintLayout fields and their label, value and unit text views are separate
   * lookups. bind does not check which text view sits inside which group.
   */
  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final ConstraintLayout layoutViaPoint;

  @NonNull
  public final ConstraintLayout layoutWholeCourse;

  @NonNull
  public final TextView tvDataDuration;

  @NonNull
  public final TextView tvDataViaPoint;

  @NonNull
  public final TextView tvDataWholeCourse;

  /**
   * Its id is tv_distance_data_unit, while the other unit ids are named per group (via point,
   * whole course). No duration unit is bound.
   */
  @NonNull
  public final TextView tvDistanceDataUnit;

  @NonNull
  public final TextView tvLabelDuration;

  @NonNull
  public final TextView tvLabelViaPoint;

  @NonNull
  public final TextView tvLabelWholeCourse;

  @NonNull
  public final TextView tvViaPointDataUnit;

  @NonNull
  public final TextView tvWholeCourseDataUnit;

  /**
   * Nine of the parameters are TextView, so the argument order in bind must match this list
   * exactly. A swap compiles and binds fields to the wrong text.
   */
  private ItemRoadBookContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUse, @NonNull ConstraintLayout layoutDuration,
      @NonNull ConstraintLayout layoutViaPoint, @NonNull ConstraintLayout layoutWholeCourse,
      @NonNull TextView tvDataDuration, @NonNull TextView tvDataViaPoint,
      @NonNull TextView tvDataWholeCourse, @NonNull TextView tvDistanceDataUnit,
      @NonNull TextView tvLabelDuration, @NonNull TextView tvLabelViaPoint,
      @NonNull TextView tvLabelWholeCourse, @NonNull TextView tvViaPointDataUnit,
      @NonNull TextView tvWholeCourseDataUnit) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.layoutDuration = layoutDuration;
    this.layoutViaPoint = layoutViaPoint;
    this.layoutWholeCourse = layoutWholeCourse;
    this.tvDataDuration = tvDataDuration;
    this.tvDataViaPoint = tvDataViaPoint;
    this.tvDataWholeCourse = tvDataWholeCourse;
    this.tvDistanceDataUnit = tvDistanceDataUnit;
    this.tvLabelDuration = tvLabelDuration;
    this.tvLabelViaPoint = tvLabelViaPoint;
    this.tvLabelWholeCourse = tvLabelWholeCourse;
    this.tvViaPointDataUnit = tvViaPointDataUnit;
    this.tvWholeCourseDataUnit = tvWholeCourseDataUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadBookContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadBookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root's layout params be built for that parent without
    // attaching it. addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_road_book_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadBookContentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // Each step sets id before looking up, so a break leaves id naming the failed view. The final
    // return is the only exit that does not throw.
    missingId: {
      id = R.id.btn_use;
      // The lookup searches below the root only and returns null when no descendant has the id.
      AppCompatButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layout_via_point;
      ConstraintLayout layoutViaPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutViaPoint == null) {
        break missingId;
      }

      id = R.id.layout_whole_course;
      ConstraintLayout layoutWholeCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutWholeCourse == null) {
        break missingId;
      }

      // Suppose btn_use and all three layouts are found but tv_data_duration is missing. The break
      // then exits with id equal to R.id.tv_data_duration, and the eight text lookups after it are
      // skipped.
      id = R.id.tv_data_duration;
      TextView tvDataDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDuration == null) {
        break missingId;
      }

      id = R.id.tv_data_via_point;
      TextView tvDataViaPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDataViaPoint == null) {
        break missingId;
      }

      id = R.id.tv_data_whole_course;
      TextView tvDataWholeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvDataWholeCourse == null) {
        break missingId;
      }

      id = R.id.tv_distance_data_unit;
      TextView tvDistanceDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_duration;
      TextView tvLabelDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_via_point;
      TextView tvLabelViaPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelViaPoint == null) {
        break missingId;
      }

      id = R.id.tv_label_whole_course;
      TextView tvLabelWholeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWholeCourse == null) {
        break missingId;
      }

      id = R.id.tv_via_point_data_unit;
      TextView tvViaPointDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvViaPointDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_whole_course_data_unit;
      TextView tvWholeCourseDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeCourseDataUnit == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The LinearLayout cast of the root comes
      // last, so a root of another class throws ClassCastException only then.
      return new ItemRoadBookContentBinding((LinearLayout) rootView, btnUse, layoutDuration,
          layoutViaPoint, layoutWholeCourse, tvDataDuration, tvDataViaPoint, tvDataWholeCourse,
          tvDistanceDataUnit, tvLabelDuration, tvLabelViaPoint, tvLabelWholeCourse,
          tvViaPointDataUnit, tvWholeCourseDataUnit);
    }
    // A missing btn_use yields a message ending in :id/btn_use, taken from the package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
