package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file item_issue_header.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class IssueHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvCardLabel;

  private IssueHeaderBinding(@NonNull FrameLayout root, @NonNull TextView tvCardLabel) {
    this.root = root;
    this.tvCardLabel = tvCardLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IssueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; the manual addView keeps bind working on the
    // inflated root.
    View root = inflater.inflate(R.layout.item_issue_header, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueHeaderBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_card_label;
      TextView tvCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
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
