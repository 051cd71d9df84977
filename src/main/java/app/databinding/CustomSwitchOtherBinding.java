package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Binds custom_switch_other. Both the root and the required child container_other are
 * RelativeLayouts.
 */
public final class CustomSwitchOtherBinding implements c_2 {
  @m0_2
  private final RelativeLayout rootView;

  @m0_2
  public final RelativeLayout containerOther;

  private CustomSwitchOtherBinding(@m0_2 RelativeLayout rootView,
      @m0_2 RelativeLayout containerOther) {
    this.rootView = rootView;
    this.containerOther = containerOther;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static CustomSwitchOtherBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CustomSwitchOtherBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.custom_switch_other, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CustomSwitchOtherBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.container_other;
      RelativeLayout containerOther = d_2.a(rootView, id);
      if (containerOther == null) {
        break missingId;
      }

      return new CustomSwitchOtherBinding((RelativeLayout) rootView, containerOther);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
