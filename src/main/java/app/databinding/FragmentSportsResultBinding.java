/*
 * Binds the sports result screen to typed references. These cover a toolbar with back and share
 * images, a scrolling content area, a map view with an image view, and text views for speed,
 * distance, elapsed time, calories and sea level. Either inflate overload reads the layout and
 * passes its root to bind. bind looks up each required child in a fixed order, stops at the first
 * absent one and throws with its resource name, and otherwise hands every view to the private
 * constructor. The root must be a ConstraintLayout and is stored twice, as the root and as
 * rootContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSportsResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; for this class it is the same object as rootContainer, since bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgBtnShare;

  @NonNull
  public final ShapeableImageView ivMapView;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutSportsResult;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  /**
   * Not looked up by id: bind casts the root into it, so it can never be missing and always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageSpeedUnit;

  @NonNull
  public final TextView tvAverageSpeedValue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvElapsedTimeValue;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalUnit;

  @NonNull
  public final TextView tvKcalValue;

  @NonNull
  public final TextView tvMaxSeaLevel;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvMaxSpeedValue;

  @NonNull
  public final TextView tvSeaLevel;

  @NonNull
  public final TextView tvSeaLevelUnit;

  @NonNull
  public final TextView tvSeaLevelValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming each child view is non-null, so the public final fields
   * are all set once and never reassigned.
   */
  private FragmentSportsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBtnBack, @NonNull ImageView imgBtnShare,
      @NonNull ShapeableImageView ivMapView, @NonNull ScrollView layoutContent,
      @NonNull LinearLayout layoutSportsResult, @NonNull ConstraintLayout layoutToolBar,
      @NonNull ConstraintLayout rootContainer, @NonNull MapView mapView,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvAverageSpeedUnit,
      @NonNull TextView tvAverageSpeedValue, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvElapsedTime, @NonNull TextView tvElapsedTimeValue,
      @NonNull TextView tvKcal, @NonNull TextView tvKcalUnit, @NonNull TextView tvKcalValue,
      @NonNull TextView tvMaxSeaLevel, @NonNull TextView tvMaxSpeedUnit,
      @NonNull TextView tvMaxSpeedValue, @NonNull TextView tvSeaLevel,
      @NonNull TextView tvSeaLevelUnit, @NonNull TextView tvSeaLevelValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnShare = imgBtnShare;
    this.ivMapView = ivMapView;
    this.layoutContent = layoutContent;
    this.layoutSportsResult = layoutSportsResult;
    this.layoutToolBar = layoutToolBar;
    this.rootContainer = rootContainer;
    this.mapView = mapView;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageSpeedUnit = tvAverageSpeedUnit;
    this.tvAverageSpeedValue = tvAverageSpeedValue;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvElapsedTime = tvElapsedTime;
    this.tvElapsedTimeValue = tvElapsedTimeValue;
    this.tvKcal = tvKcal;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKcalValue = tvKcalValue;
    this.tvMaxSeaLevel = tvMaxSeaLevel;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvMaxSpeedValue = tvMaxSpeedValue;
    this.tvSeaLevel = tvSeaLevel;
    this.tvSeaLevelUnit = tvSeaLevelUnit;
    this.tvSeaLevelValue = tvSeaLevelValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored layout root, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static FragmentSportsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored, since the inflater has no
    // parent to generate layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build the root's layout params from that
    // parent while still returning the layout root, which bind needs. Attaching happens only
    // through addView when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_sports_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all lookups: each null result breaks past the return,
    // leaving id set to the lookup that failed, so the code below can name it.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the one
      // checked first, starting with the back image.
      id = R.id.img_btn_back;
      // findChildViewById searches below the root, so a view with this id at any depth under it is
      // matched.
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.img_btn_share;
      ImageView imgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.iv_map_view;
      ShapeableImageView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_sports_result;
      LinearLayout layoutSportsResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsResult == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      // The root itself fills this field, with no id lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.map_view;
      // findChildViewById is generic, so its result is assigned straight to MapView; a view with
      // this id but another type fails with ClassCastException on this assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_average_speed_unit;
      TextView tvAverageSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_average_speed_value;
      TextView tvAverageSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time_value;
      TextView tvElapsedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      TextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      TextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      id = R.id.tv_max_sea_level;
      TextView tvMaxSeaLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSeaLevel == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_unit;
      TextView tvMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_value;
      TextView tvMaxSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_sea_level;
      TextView tvSeaLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaLevel == null) {
        break missingId;
      }

      id = R.id.tv_sea_level_unit;
      TextView tvSeaLevelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaLevelUnit == null) {
        break missingId;
      }

      id = R.id.tv_sea_level_value;
      TextView tvSeaLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and, already
      // cast, as rootContainer.
      return new FragmentSportsResultBinding((ConstraintLayout) rootView, imgBtnBack, imgBtnShare,
          ivMapView, layoutContent, layoutSportsResult, layoutToolBar, rootContainer, mapView,
          tvAverageSpeed, tvAverageSpeedUnit, tvAverageSpeedValue, tvDistance, tvDistanceUnit,
          tvDistanceValue, tvElapsedTime, tvElapsedTimeValue, tvKcal, tvKcalUnit, tvKcalValue,
          tvMaxSeaLevel, tvMaxSpeedUnit, tvMaxSpeedValue, tvSeaLevel, tvSeaLevelUnit,
          tvSeaLevelValue, tvTitle);
    }
    // getResourceName converts the failed id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
