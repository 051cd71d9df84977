/*
 * Binds the dialog_ota_common_layout layout, exposing its ConstraintLayout root and the
 * FrameLayout with id fragment_container. Both inflate overloads end in bind, which finds that
 * single child and refuses to build the binding without it, so fragmentContainer is non-null on
 * every instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;

public final class OtaDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private OtaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the view detached, with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ota_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaDialogBinding bind(@NonNull View rootView) {
    FrameLayout fragmentContainer =
        ViewBindings.findChildViewById(rootView, R.id.fragment_container);
    // A missing container fails at once with a NullPointerException carrying the full resource
    // name of fragment_container, instead of leaving a null field to fail later.
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OtaDialogBinding((ConstraintLayout) rootView, fragmentContainer);
  }
}
