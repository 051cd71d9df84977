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
 * A view binding class for the layout file item_issue_header.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class IssueHeaderBinding implements c_2 {
  @m0_2
  private final FrameLayout root;

  @m0_2
  public final TextView tvCardLabel;

  private IssueHeaderBinding(@m0_2 FrameLayout root, @m0_2 TextView tvCardLabel) {
    this.root = root;
    this.tvCardLabel = tvCardLabel;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return root;
  }

  @m0_2
  public static IssueHeaderBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static IssueHeaderBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; the manual addView keeps bind working on the
    // inflated root.
    View root = inflater.inflate(R.layout.item_issue_header, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static IssueHeaderBinding bind(@m0_2 View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_card_label;
      TextView tvCardLabel = (TextView) d_2.a(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the label is found.
      return new IssueHeaderBinding((FrameLayout) rootView, tvCardLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
