package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * A view binding class for the layout file activity_user_login.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class UserLoginBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final FragmentContainerView myNavHostFragment;

  private UserLoginBinding(@m0_2 ConstraintLayout root,
      @m0_2 FragmentContainerView myNavHostFragment) {
    this.root = root;
    this.myNavHostFragment = myNavHostFragment;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static UserLoginBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static UserLoginBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root and bind can cast
    // it.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    // If parent is null, this flag must be false, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static UserLoginBinding bind(@m0_2 View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.my_nav_host_fragment;
      FragmentContainerView myNavHostFragment = (FragmentContainerView) d_2.a(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      // The fragment container is the only required child. The root must be a ConstraintLayout or
      // the cast throws.
      return new UserLoginBinding((ConstraintLayout) rootView, myNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
