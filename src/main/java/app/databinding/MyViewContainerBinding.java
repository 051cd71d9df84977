/*
 * Wraps the layout my_view_container in a binding whose only required view is its RecyclerView;
 * inflate inflates the layout and passes the result to bind, which finds that list below the root
 * and keeps it with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 * Holds the views of my_view_container, the gallery's strip of recent videos that
 * fragment_gallery includes as my_view_container.
 */
public final class MyViewContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvMyView;

  private MyViewContainerBinding(@NonNull View rootView, @NonNull RecyclerView rvMyView) {
    this.rootView = rootView;
    this.rvMyView = rvMyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewContainerBinding bind(@NonNull View rootView) {
    // With one required view the check is inline rather than a labelled block, and the ID's name
    // is looked up only when the list is absent.
    int id = R.id.rv_my_view;
    RecyclerView rvMyView = ViewBindings.findChildViewById(rootView, id);
    if (rvMyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is kept as a plain View with no cast, so the layout's root may be of any view type.
    return new MyViewContainerBinding(rootView, rvMyView);
  }
}
