package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file fragment_records_part_list.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class RecordsPartListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout. bind casts to it, so the layout's root tag must stay that type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout layoutRecordList;

  private RecordsPartListBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout layoutRecordList) {
    this.root = root;
    this.layoutRecordList = layoutRecordList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecordsPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordsPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is manual so the inflated root, not the
    // parent, is bound.
    View root = inflater.inflate(R.layout.fragment_records_part_list, parent, false);
    // A null parent with this flag set throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordsPartListBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.layout_record_list;
      LinearLayout layoutRecordList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordList == null) {
        break missingId;
      }

      // The only required child. If it is missing, the exception names layout_record_list.
      return new RecordsPartListBinding((FrameLayout) rootView, layoutRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
