/*
 * Binds fragment_search_glasses: a ConstraintLayout root holding a loading view, an image view, a
 * nested ConstraintLayout, a LinearLayoutCompat, a RecyclerView, a Toolbar and three TextViews,
 * nine required children in all. Both inflate overloads end in bind, which resolves each child by
 * id in field order; the first null lookup breaks out of the labeled block and becomes a
 * NullPointerException naming that id. Every reference is final, so a caller that needs fresh
 * views must inflate or bind again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkLoading;

public final class FragmentSearchGlassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LwkLoading listLoading;

  /**
   * The view carrying ll_bg_connect in the layout must be an AppCompatImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView llBgConnect;

  @NonNull
  public final ConstraintLayout llGlassesList;

  @NonNull
  public final LinearLayoutCompat llTextNode;

  @NonNull
  public final RecyclerView rvGlassList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvSearchHelp;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentSearchGlassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LwkLoading listLoading, @NonNull AppCompatImageView llBgConnect,
      @NonNull ConstraintLayout llGlassesList, @NonNull LinearLayoutCompat llTextNode,
      @NonNull RecyclerView rvGlassList, @NonNull Toolbar toolbar,
      @NonNull TextView tvListTitle, @NonNull TextView tvSearchHelp,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.listLoading = listLoading;
    this.llBgConnect = llBgConnect;
    this.llGlassesList = llGlassesList;
    this.llTextNode = llTextNode;
    this.rvGlassList = rvGlassList;
    this.toolbar = toolbar;
    this.tvListTitle = tvListTitle;
    this.tvSearchHelp = tvSearchHelp;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGlassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGlassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_glasses, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGlassesBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each lookup first stores its id, so at any break id names exactly the view just found
    // missing.
    missingId: {
      id = R.id.list_loading;
      // findChildViewById searches the children of rootView, not rootView itself, so a root
      // carrying the id list_loading would not satisfy this check.
      LwkLoading listLoading = ViewBindings.findChildViewById(rootView, id);
      if (listLoading == null) {
        break missingId;
      }

      id = R.id.ll_bg_connect;
      AppCompatImageView llBgConnect = ViewBindings.findChildViewById(rootView, id);
      if (llBgConnect == null) {
        break missingId;
      }

      id = R.id.ll_glasses_list;
      ConstraintLayout llGlassesList = ViewBindings.findChildViewById(rootView, id);
      if (llGlassesList == null) {
        break missingId;
      }

      id = R.id.ll_text_node;
      LinearLayoutCompat llTextNode = ViewBindings.findChildViewById(rootView, id);
      if (llTextNode == null) {
        break missingId;
      }

      id = R.id.rv_glass_list;
      RecyclerView rvGlassList = ViewBindings.findChildViewById(rootView, id);
      if (rvGlassList == null) {
        break missingId;
      }

      // Reached only after the five earlier lookups succeed; if rv_glass_list is missing, the
      // toolbar is never searched and the message names rv_glass_list.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_help;
      TextView tvSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHelp == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Unlike a cast-first bind, the root is cast only here, after all lookups, so a
      // non-ConstraintLayout root with every child present throws ClassCastException instead of
      // the missing-view error.
      return new FragmentSearchGlassesBinding((ConstraintLayout) rootView, listLoading, llBgConnect,
          llGlassesList, llTextNode, rvGlassList, toolbar, tvListTitle, tvSearchHelp,
          tvToolbarTitle);
    }
    // Runs only on the failure path, so a found id never reaches getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
