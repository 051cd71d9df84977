/*
 * Binds a searched-glass list item, rooted in a ConstraintLayout, to a LwkLoading view and a name
 * TextView. Inflating reads the layout and gives its root to bind, which finds both children by
 * id, LwkLoading first. If either is absent it throws a NullPointerException naming the first
 * missing id; otherwise it returns a binding whose getRoot is that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkLoading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchedGlassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LwkLoading btnLoading;

  @NonNull
  public final TextView tvName;

  private ItemSearchedGlassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LwkLoading btnLoading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLoading = btnLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchedGlassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the item root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_searched_glass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedGlassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_loading;
      LwkLoading btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemSearchedGlassBinding((ConstraintLayout) rootView, btnLoading, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
