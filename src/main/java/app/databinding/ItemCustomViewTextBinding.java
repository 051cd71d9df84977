/*
 * Binds the item_custom_view_text layout to its root and two custom children, an LwkShapeImageView
 * and an LwkTextView. The inflate overloads inflate detached and pass the view to bind, which
 * finds both children and also exposes the root again as container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkShapeImageView;
import com.talteno.phone.view.LwkTextView;

/** View binding for the {@code item_custom_view_text} layout. */
public final class ItemCustomViewTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LwkShapeImageView background;

  /**
   * The same object as root, not a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LwkTextView text;

  private ItemCustomViewTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LwkShapeImageView background, @NonNull ConstraintLayout container,
      @NonNull LwkTextView text) {
    this.root = rootView;
    this.background = background;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCustomViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_custom_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomViewTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.background;
      LwkShapeImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Cast sits between the two lookups: a missing background is reported first, while a
      // non-ConstraintLayout root fails with ClassCastException before text is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text;
      LwkTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemCustomViewTextBinding((ConstraintLayout) rootView, background, container,
          text);
    }
    // id is text's ID if only that is absent, otherwise background's, because the first failure
    // ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
