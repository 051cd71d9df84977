/*
 * Wraps the fragment_photo_view layout, whose root is a BigImageView, so the rootView and
 * imageView fields hold the same object. inflate builds the tree, and bind only checks for null
 * and casts, with no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;
import com.talteno.phone.R;

public final class FragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final BigImageView rootView;

  @NonNull
  public final BigImageView imageView;

  private FragmentPhotoViewBinding(@NonNull BigImageView rootView,
      @NonNull BigImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public BigImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails with ClassCastException.
    BigImageView imageView = (BigImageView) rootView;

    return new FragmentPhotoViewBinding(imageView, imageView);
  }
}
