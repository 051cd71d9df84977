package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Binds the item_card layout, whose root must be a FrameLayout holding a TextView with id text.
 */
public final class ItemCardBinding implements c_2 {
  @m0_2
  private final FrameLayout rootView;

  @m0_2
  public final TextView text;

  private ItemCardBinding(@m0_2 FrameLayout rootView, @m0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemCardBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemCardBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding by hand lets bind receive the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemCardBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = d_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ItemCardBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
