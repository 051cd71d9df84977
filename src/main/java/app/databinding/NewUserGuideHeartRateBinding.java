/*
 * Wraps a layout rooted at a LinearLayout: an image, a title, a description and a small view, with
 * the root also exposed as container. inflate builds the tree and passes it to bind. bind finds
 * the four children by id in order and throws naming the first id it cannot find. The root is
 * taken as it is, with no lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserGuideHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object as rootView, so changes made through container also change the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPoint1;

  private NewUserGuideHeartRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout container, @NonNull TextView tvDesc1, @NonNull TextView tvTitle,
      @NonNull View viewPoint1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.container = container;
    this.tvDesc1 = tvDesc1;
    this.tvTitle = tvTitle;
    this.viewPoint1 = viewPoint1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserGuideHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserGuideHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params without attaching; the
    // addView below attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_user_guide_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserGuideHeartRateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order; if both tv_desc1 and view_point1 are missing, only tv_desc1 is
      // reported.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root is already in hand. The cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens before tv_desc1 is
      // searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point1;
      View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as container.
      return new NewUserGuideHeartRateBinding((LinearLayout) rootView, ivImage, container, tvDesc1,
          tvTitle, viewPoint1);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
