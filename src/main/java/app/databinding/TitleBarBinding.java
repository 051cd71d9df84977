/*
 * Binds the reusable title_bar layout to a back button, a share button and a title text, with the
 * ConstraintLayout root also exposed as container. Either inflate overload inflates detached and
 * attaches only on request before calling bind, which verifies each child and throws naming the
 * first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/** View binding for the {@code title_bar} layout. */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnShare;

  /**
   * Same object as root, set by casting rootView in bind, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance has passed bind's null checks first.
   */
  private TitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnShare,
      @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without adopting the view; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // If img_btn_back is absent the block is left at once with id set to img_btn_back, and neither
    // img_btn_share nor tv_title is searched.
    missingId: {
      id = R.id.img_btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Cast after both buttons are found: missing buttons are reported as missing views, while a
      // wrong root type throws ClassCastException before tv_title is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, btnBack, btnShare, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
