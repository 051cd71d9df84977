/*
 * Binds the item_album_perspective_video layout: a ConstraintLayout root holding an
 * AppCompatButton and a ShapeableImageView. inflate builds the tree and passes it to bind, which
 * resolves btn_oneKey_video and then iv_image, returning a binding only when both exist and
 * otherwise throwing with the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talteno.phone.R;

public final class ItemAlbumPerspectiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton oneKeyVideoButton;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Private constructor; bind is the only caller, after both lookups have returned non-null views.
   */
  private ItemAlbumPerspectiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton oneKeyVideoButton, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.oneKeyVideoButton = oneKeyVideoButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumPerspectiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumPerspectiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_perspective_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPerspectiveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_oneKey_video;
      AppCompatButton oneKeyVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyVideoButton == null) {
        break missingId;
      }

      // Reached only if the button was found; if both views are missing, the exception names
      // btn_oneKey_video because it is checked first.
      id = R.id.iv_image;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemAlbumPerspectiveVideoBinding((ConstraintLayout) rootView, oneKeyVideoButton,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
