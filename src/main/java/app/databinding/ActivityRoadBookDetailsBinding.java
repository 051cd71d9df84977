/*
 * Binds the activity_road_book_details layout, whose root view is itself the
 * FragmentContainerView. No child lookups are needed, and getRoot() and fragmentContainer return
 * the same object. inflate builds the view tree and hands it to bind, which only checks for null
 * and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.talteno.phone.R;

public final class ActivityRoadBookDetailsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityRoadBookDetailsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflater from adding the view, so the addView
    // below is the only attach. A caller passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_road_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadBookDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check of the root's type. A root of any other type fails here with
    // ClassCastException, not through a missing-view error.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityRoadBookDetailsBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
