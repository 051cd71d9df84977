/*
 * Binds the sports record list layout: a RecyclerView plus an error panel made of an image, a
 * container and two texts. inflate builds fragment_sports_record_list, and bind resolves those
 * five views by id under the root FrameLayout. bind fails on the first view that is absent. The
 * root is returned by getRoot and held by no other field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportsRecordListBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageError;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorHelper;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Private, so bind's checks run before any instance exists.
   */
  private SportsRecordListBinding2(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageError, @NonNull LinearLayout layoutError,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvErrorHelper,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.imageError = imageError;
    this.layoutError = layoutError;
    this.recyclerView = recyclerView;
    this.tvErrorHelper = tvErrorHelper;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsRecordListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsRecordListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching happens only below, so the view is added to parent
    // at most once.
    View root = inflater.inflate(R.layout.fragment_sports_record_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsRecordListBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing check exits the block, so later views are not searched. For example, with
    // image_error and layout_error present but recycler_view missing, id is R.id.recycler_view at
    // the break, and neither error text is searched.
    missingId: {
      id = R.id.image_error;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_error_helper;
      TextView tvErrorHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHelper == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another class throws ClassCastException
      // here.
      return new SportsRecordListBinding2((FrameLayout) rootView, imageError, layoutError,
          recyclerView, tvErrorHelper, tvErrorMsg);
    }
    // Reached only after a break, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
