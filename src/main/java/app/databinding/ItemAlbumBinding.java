/*
 * Binds one album list item, rooted in a ConstraintLayout, to typed references. These cover its
 * timeline markers, title row, sport image, trip figures, and two RecyclerViews with their photo
 * and video sections. Inflating reads the layout and passes its root to bind, which looks up all
 * twenty child views in a fixed order. The first absent id stops the lookup and is reported in a
 * NullPointerException; otherwise the private constructor stores every reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type with this id; the same holds for
   * timeLine.
   */
  @NonNull
  public final View bgTime;

  @NonNull
  public final ConstraintLayout clPhotoLayout;

  @NonNull
  public final ConstraintLayout clVideoLayout;

  @NonNull
  public final AppCompatImageView icCircleDotRiding;

  @NonNull
  public final AppCompatImageView icTime;

  @NonNull
  public final AppCompatImageView icTitle;

  @NonNull
  public final ShapeableImageView ivSport;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * This binding only exposes the two RecyclerViews; setting adapters or layout managers on them
   * is left to callers.
   */
  @NonNull
  public final RecyclerView rlPhotos;

  @NonNull
  public final RecyclerView rlVideos;

  @NonNull
  public final View timeLine;

  /**
   * timePointLayout and the two photo and video containers are ConstraintLayouts found by id,
   * unlike the root, which is cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout timePointLayout;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvRidingVideoTitle;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTakeTimeLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalKm;

  @NonNull
  public final TextView tvTotalKmLabel;

  /**
   * Private: bind is the only path, and it passes the root together with twenty already checked
   * children.
   */
  private ItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTime,
      @NonNull ConstraintLayout clPhotoLayout, @NonNull ConstraintLayout clVideoLayout,
      @NonNull AppCompatImageView icCircleDotRiding, @NonNull AppCompatImageView icTime,
      @NonNull AppCompatImageView icTitle, @NonNull ShapeableImageView ivSport,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rlPhotos,
      @NonNull RecyclerView rlVideos, @NonNull View timeLine,
      @NonNull ConstraintLayout timePointLayout, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvRidingVideoTitle, @NonNull TextView tvTakeTime,
      @NonNull TextView tvTakeTimeLabel, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalKm, @NonNull TextView tvTotalKmLabel) {
    this.rootView = rootView;
    this.bgTime = bgTime;
    this.clPhotoLayout = clPhotoLayout;
    this.clVideoLayout = clVideoLayout;
    this.icCircleDotRiding = icCircleDotRiding;
    this.icTime = icTime;
    this.icTitle = icTitle;
    this.ivSport = ivSport;
    this.llTitle = llTitle;
    this.rlPhotos = rlPhotos;
    this.rlVideos = rlVideos;
    this.timeLine = timeLine;
    this.timePointLayout = timePointLayout;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvRidingVideoTitle = tvRidingVideoTitle;
    this.tvTakeTime = tvTakeTime;
    this.tvTakeTimeLabel = tvTakeTimeLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalKm = tvTotalKm;
    this.tvTotalKmLabel = tvTotalKmLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflater never attaches. With
    // attachToParent true the root is added through addView, which needs a non-null parent; the
    // binding's root stays the item, not the parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so a break leaves id at the failing view; with
    // bgTime and timeLine both absent, the message names bgTime because it is checked first.
    missingId: {
      id = R.id.bg_time;
      View bgTime = ViewBindings.findChildViewById(rootView, id);
      if (bgTime == null) {
        break missingId;
      }

      id = R.id.cl_photo_layout;
      ConstraintLayout clPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoLayout == null) {
        break missingId;
      }

      id = R.id.cl_video_layout;
      ConstraintLayout clVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVideoLayout == null) {
        break missingId;
      }

      id = R.id.ic_circle_dot_riding;
      AppCompatImageView icCircleDotRiding = ViewBindings.findChildViewById(rootView, id);
      if (icCircleDotRiding == null) {
        break missingId;
      }

      id = R.id.ic_time;
      AppCompatImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.ic_title;
      AppCompatImageView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ShapeableImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_photos;
      RecyclerView rlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.rl_videos;
      RecyclerView rlVideos = ViewBindings.findChildViewById(rootView, id);
      if (rlVideos == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.time_point_layout;
      ConstraintLayout timePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePointLayout == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_riding_video_title;
      TextView tvRidingVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_take_time_label;
      TextView tvTakeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This tvTitle shares its field name with the sports result binding, but each binding
      // resolves it only within its own inflated tree, so the two never clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_km;
      TextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      id = R.id.tv_total_km_label;
      TextView tvTotalKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKmLabel == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, after all lookups; a root of
      // another type would pass every lookup and then throw ClassCastException.
      return new ItemAlbumBinding((ConstraintLayout) rootView, bgTime, clPhotoLayout, clVideoLayout,
          icCircleDotRiding, icTime, icTitle, ivSport, llTitle, rlPhotos, rlVideos, timeLine,
          timePointLayout, tvPhotoTitle, tvRidingVideoTitle, tvTakeTime, tvTakeTimeLabel, tvTime,
          tvTitle, tvTotalKm, tvTotalKmLabel);
    }
    // The label above and this local are both named missingId; Java keeps label and variable names
    // apart, so they do not conflict.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; once it is present, a later call may report the next
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
