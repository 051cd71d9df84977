/*
 * Binds the main screen's layout: bind finds the included bottom navigation and the nav host
 * container below the root and keeps them, with the root, in one object, which inflate also
 * returns after inflating main_activity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 * Binds main_activity: the tabs' nav host and, included as content, the bottom navigation with the
 * sports button.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavLayoutBinding content;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavLayoutBinding content, @NonNull FragmentContainerView myNavHostFragment) {
    this.rootView = rootView;
    this.content = content;
    this.myNavHostFragment = myNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added below by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // An include's ID is given to the included layout's root, so that root is found here as
      // content.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding the include at once means any failure inside BottomNavLayoutBinding.bind comes
      // before the nav host is looked up.
      BottomNavLayoutBinding binding_content = BottomNavLayoutBinding.bind(content);

      id = R.id.my_nav_host_fragment;
      FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      // The cast requires main_activity's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new MainActivityBinding((ConstraintLayout) rootView, binding_content, myNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
