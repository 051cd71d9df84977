/*
 * Binds the fragment_switch_navigator layout to typed fields for its ConstraintLayout root, a next
 * button, a toolbar with title text and a ViewPager2. Either inflate overload inflates detached,
 * attaches only if asked, and calls bind; bind checks the four children in order and returns a
 * binding only when all are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/** View binding for the {@code fragment_switch_navigator} layout. */
public final class FragmentSwitchNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; instances come only from bind, which has already checked each argument for null.
   */
  private FragmentSwitchNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSwitchNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the return is the layout root;
    // the manual addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_switch_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchNavigatorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failure breaks here with id left at the missing view's ID; for example, no view_pager
    // gives a message ending in id/view_pager.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown after the lookups.
      return new FragmentSwitchNavigatorBinding((ConstraintLayout) rootView, btnNext, toolbar,
          toolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
