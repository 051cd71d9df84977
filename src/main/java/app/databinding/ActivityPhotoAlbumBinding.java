/*
 * Binds the activity_photo_album layout, whose root is a LinearLayout, to typed fields for that
 * root and its fragment container. Both inflate overloads inflate the layout detached and finish
 * in bind, which performs the one child lookup and builds the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/** View binding for the {@code activity_photo_album} layout. */
public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root; bind casts rootView for it rather than searching.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView photoAlbumNavHost;

  private ActivityPhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FragmentContainerView photoAlbumNavHost) {
    this.root = rootView;
    this.container = container;
    this.photoAlbumNavHost = photoAlbumNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it size the root's layout parameters without
    // adding it; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by resource name.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.photo_album_nav_host_fragment;
      FragmentContainerView photoAlbumNavHost = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumNavHost == null) {
        break missingId;
      }

      return new ActivityPhotoAlbumBinding((LinearLayout) rootView, container, photoAlbumNavHost);
    }
    // getResourceName gives the full package:type/entry name, for example a message ending in
    // id/photo_album_nav_host_fragment when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
