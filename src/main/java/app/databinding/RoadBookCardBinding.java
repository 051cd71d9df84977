/*
 * Binds the item_card_roadbook layout: an image, a title text, containers for duration, via point
 * and whole course with their title and data texts, unit texts for via point, whole course and
 * kcal, and an inner content layout, all under a ConstraintLayout root. inflate inflates the
 * layout and delegates to bind. bind looks up each of the fifteen child views in a fixed order and
 * only then calls the private constructor, so any binding handed out holds every view. Instances
 * expose the views as public final fields and keep no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;

public final class RoadBookCardBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRoadBook;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final ConstraintLayout layoutViaPoint;

  @NonNull
  public final ConstraintLayout layoutWholeCourse;

  @NonNull
  public final TextView tvDurationData;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvKcalDataUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViaPointData;

  @NonNull
  public final TextView tvViaPointDataUnit;

  @NonNull
  public final TextView tvViaPointTitle;

  @NonNull
  public final TextView tvWholeCourseData;

  @NonNull
  public final TextView tvWholeCourseDataUnit;

  @NonNull
  public final TextView tvWholeCourseTitle;

  /**
   * Private so that instances come only from bind, after all fifteen lookups succeed. It only
   * stores the references.
   */
  private RoadBookCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRoadBook,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutDuration,
      @NonNull ConstraintLayout layoutViaPoint, @NonNull ConstraintLayout layoutWholeCourse,
      @NonNull TextView tvDurationData, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvKcalDataUnit, @NonNull TextView tvTitle, @NonNull TextView tvViaPointData,
      @NonNull TextView tvViaPointDataUnit, @NonNull TextView tvViaPointTitle,
      @NonNull TextView tvWholeCourseData, @NonNull TextView tvWholeCourseDataUnit,
      @NonNull TextView tvWholeCourseTitle) {
    this.rootView = rootView;
    this.imgRoadBook = imgRoadBook;
    this.layoutContent = layoutContent;
    this.layoutDuration = layoutDuration;
    this.layoutViaPoint = layoutViaPoint;
    this.layoutWholeCourse = layoutWholeCourse;
    this.tvDurationData = tvDurationData;
    this.tvDurationTitle = tvDurationTitle;
    this.tvKcalDataUnit = tvKcalDataUnit;
    this.tvTitle = tvTitle;
    this.tvViaPointData = tvViaPointData;
    this.tvViaPointDataUnit = tvViaPointDataUnit;
    this.tvViaPointTitle = tvViaPointTitle;
    this.tvWholeCourseData = tvWholeCourseData;
    this.tvWholeCourseDataUnit = tvWholeCourseDataUnit;
    this.tvWholeCourseTitle = tvWholeCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can apply its layout params. Attaching happens in
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_roadbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadBookCardBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it still holds the identifier of the
    // view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor call. For
    // example, if every view up to tv_title is found but tv_via_point_data is absent, id equals
    // R.id.tv_via_point_data and the message names that view.
    missingId: {
      id = R.id.img_road_book;
      ImageView imgRoadBook = ViewBindings.findChildViewById(rootView, id);
      if (imgRoadBook == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.tv_duration_data;
      TextView tvDurationData = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationData == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      // The order of these lookups decides only which id is reported when several views are
      // missing. It has no effect on the result when all are present.
      id = R.id.tv_kcal_data_unit;
      TextView tvKcalDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_via_point_data;
      TextView tvViaPointData = ViewBindings.findChildViewById(rootView, id);
      if (tvViaPointData == null) {
        break missingId;
      }

      id = R.id.tv_via_point_data_unit;
      TextView tvViaPointDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvViaPointDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_via_point_title;
      TextView tvViaPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViaPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_whole_course_data;
      TextView tvWholeCourseData = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeCourseData == null) {
        break missingId;
      }

      id = R.id.tv_whole_course_data_unit;
      TextView tvWholeCourseDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeCourseDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_whole_course_title;
      TextView tvWholeCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeCourseTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share the TextView or ConstraintLayout type and a swap would still
      // compile.
      return new RoadBookCardBinding((ConstraintLayout) rootView, imgRoadBook, layoutContent,
          layoutDuration, layoutViaPoint, layoutWholeCourse, tvDurationData, tvDurationTitle,
          tvKcalDataUnit, tvTitle, tvViaPointData, tvViaPointDataUnit, tvViaPointTitle,
          tvWholeCourseData, tvWholeCourseDataUnit, tvWholeCourseTitle);
    }
    // getResourceName turns the integer id into its full resource name so the message identifies
    // the view. The thrown type is NullPointerException even though the cause is a layout
    // mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
