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
 * Binds activity_glasses_settings. The root must be a ConstraintLayout, and the nav host container
 * is its only required child.
 */
public final class ActivityGlassesSettingsBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final FragmentContainerView myNavHostFragment;

  private ActivityGlassesSettingsBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 FragmentContainerView myNavHostFragment) {
    this.rootView = rootView;
    this.myNavHostFragment = myNavHostFragment;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityGlassesSettingsBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityGlassesSettingsBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself, which bind needs; adding it afterwards gives
    // the same result as attaching.
    View root = inflater.inflate(R.layout.activity_glasses_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityGlassesSettingsBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.my_nav_host_fragment;
      FragmentContainerView myNavHostFragment = d_2.a(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout throws ClassCastException.
      return new ActivityGlassesSettingsBinding((ConstraintLayout) rootView, myNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
