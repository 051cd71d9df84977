package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file item_issue.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class IssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * This holds the same view as root, typed as a container for callers.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final DividerLineBinding layoutIssueDivider;

  @NonNull
  public final AppCompatTextView tvIssueName;

  private IssueBinding(@NonNull LinearLayoutCompat root, @NonNull LinearLayoutCompat container,
      @NonNull DividerLineBinding layoutIssueDivider, @NonNull AppCompatTextView tvIssueName) {
    this.root = root;
    this.container = container;
    this.layoutIssueDivider = layoutIssueDivider;
    this.tvIssueName = tvIssueName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static IssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A wrong root type throws ClassCastException even when
      // every child is present.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.layout_issue_divider;
      // Kept as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding only after the null check, so a missing include reports this id.
      View layoutIssueDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssueDivider == null) {
        break missingId;
      }
      DividerLineBinding binding_layoutIssueDivider = DividerLineBinding.bind(layoutIssueDivider);

      id = R.id.tv_issue_name;
      AppCompatTextView tvIssueName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      // root and container are passed the same view.
      return new IssueBinding((LinearLayoutCompat) rootView, container,
          binding_layoutIssueDivider, tvIssueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
