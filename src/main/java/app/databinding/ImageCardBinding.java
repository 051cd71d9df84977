/*
 * Binds the image card layout. inflate builds the tree from image_card, and bind finds the single
 * card_image view and pairs it with the root CardView. That CardView fills both rootView and
 * vCard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView vCard;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ImageCardBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView vCard) {
    this.rootView = rootView;
    this.image = image;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done just below. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A missing card_image throws at once,
    // with its resource name in the message.
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.card_image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.card_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast rather than looked up. A root that is not a CardView throws ClassCastException.
    CardView vCard = (CardView) rootView;

    return new ImageCardBinding(vCard, image, vCard);
  }
}
