/*
 * Bundles the four required children of the fragment_poi_search layout, whose top view must be a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up each child by id in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file fragment_poi_search.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class PoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etKey;

  /**
   * This field is filled from the view with id img_btn_back, and btnClear from img_btn_clear.
   * Field names do not mirror the ids, so match them by id when editing the layout.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final RecyclerView recyclerView;

  private PoiSearchBinding(@NonNull LinearLayout root, @NonNull EditText etKey,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnClear,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.etKey = etKey;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiSearchBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      // For example, if et_key is found but img_btn_back is not, id still holds R.id.img_btn_back
      // when the block is left, and that name goes into the exception.
      id = R.id.et_key;
      EditText etKey = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_btn_clear;
      ImageButton btnClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other class throws
      // ClassCastException.
      return new PoiSearchBinding((LinearLayout) rootView, etKey, btnBack, btnClear, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
