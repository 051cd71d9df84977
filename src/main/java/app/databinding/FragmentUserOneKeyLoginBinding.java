/*
 * Binds the fragment_user_one_key_login layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. inflate builds the view from the layout, and bind checks for
 * null and casts without inspecting the layout's contents.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteno.phone.R;

public final class FragmentUserOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentUserOneKeyLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The explicit addView below does it instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOneKeyLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException here.
    return new FragmentUserOneKeyLoginBinding((ConstraintLayout) rootView);
  }
}
