/*
 * Binds a small item layout whose ConstraintLayout root contains one ImageView. Only the image is
 * looked up by id; the root itself is exposed twice, through getRoot and through itemLayout, so
 * both refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class ItemNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootLayout, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  private ItemNavigatorBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout itemLayout) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No id lookup for the item layout: the root is used directly, and the cast throws
      // ClassCastException if the root is some other type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ItemNavigatorBinding(layout, ivImage, layout);
    }
    // Reached only when iv_image is absent; id still holds that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
