/*
 * Binds one feedback-photo item: a FrameLayout holding add, delete, retry and upload image views
 * and a LwkLoading view. bind finds the five children in order and stops at the first missing one
 * with a NullPointerException naming it. Otherwise it builds a binding whose root and rootLayout
 * fields are the same FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkLoading;

public final class ItemFeedbackPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgRetry;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final LwkLoading lwkLoading;

  /**
   * Refers to the same object as rootView, so getRoot() and rootLayout are interchangeable.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ItemFeedbackPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgRetry, @NonNull AppCompatImageView imgUpload,
      @NonNull LwkLoading lwkLoading, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgRetry = imgRetry;
    this.imgUpload = imgUpload;
    this.lwkLoading = lwkLoading;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters for the inflated item. When attachToParent is
    // true it must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_feedback_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Children are checked add, delete, retry, upload, then loading; with several missing, the
      // first in that order is reported.
      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_retry;
      AppCompatImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.img_upload;
      AppCompatImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.lwkLoading;
      // A view under this id of another class fails the assignment with ClassCastException rather
      // than the missing-view error.
      LwkLoading lwkLoading = ViewBindings.findChildViewById(rootView, id);
      if (lwkLoading == null) {
        break missingId;
      }

      // The root frame is also exposed as a named view.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // rootLayout is passed twice, as the root and as the named view. A root that is not a
      // FrameLayout has already failed at the cast above with ClassCastException.
      return new ItemFeedbackPhotoBinding(rootLayout, imgAdd, imgDelete, imgRetry,
          imgUpload, lwkLoading, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
