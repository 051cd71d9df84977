/*
 * Wraps one inflated layout whose ConstraintLayout root holds a single FragmentContainerView, so
 * callers get a typed field instead of calling findViewById. Both inflate overloads end in bind,
 * which looks the container up by id and throws rather than return a partial binding.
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

public final class ActivityUserLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  private ActivityUserLogoffBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView myNavHostFragment) {
    this.rootLayout = rootLayout;
    this.myNavHostFragment = myNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUserLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters; attaching is
    // done in the next step, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_user_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLogoffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_nav_host_fragment;
      FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      return new ActivityUserLogoffBinding((ConstraintLayout) rootView, myNavHostFragment);
    }
    // id still holds the resource that was not found, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
