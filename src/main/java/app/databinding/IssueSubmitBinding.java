/*
 * Wraps the activity_issue_submit layout so callers get its ConstraintLayout root and its
 * navigation-host FragmentContainerView as typed fields instead of repeated lookups. Callers
 * either inflate, which builds the view tree and hands it to bind, or call bind directly on an
 * existing tree. Both paths end in the private constructor, so an instance exists only once the
 * host view has been found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;

public final class IssueSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private IssueSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params, while attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_issue_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueSubmitBinding bind(@NonNull View rootView) {
    FragmentContainerView navHostFragment =
        ViewBindings.findChildViewById(rootView, R.id.my_nav_host_fragment);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.my_nav_host_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IssueSubmitBinding((ConstraintLayout) rootView, navHostFragment);
  }
}
