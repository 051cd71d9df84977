/*
 * Binds the fragment_photo_album layout. bind finds the empty-state layout, the refresh layout,
 * the album list, the toolbar and two text views by id, and throws an error naming the first id it
 * cannot find. contentRoot is not looked up: it is the root cast to ConstraintLayout, so
 * contentRoot and getRoot() return the same object. inflate creates the tree detached, attaches it
 * only on request, and then delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.LazyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView. It is exposed as a field because the layout's root element carries
   * its own id.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * The field names differ from their layout ids here (albumList is rl_album_root, refreshLayout
   * is mRefreshLayout), so searches in the layout must use the id names.
   */
  @NonNull
  public final LazyRecyclerView albumList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSyncTips;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutNoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout contentRoot, @NonNull LazyRecyclerView albumList,
      @NonNull Toolbar toolbar, @NonNull TextView tvSyncTips, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.refreshLayout = refreshLayout;
    this.contentRoot = contentRoot;
    this.albumList = albumList;
    this.toolbar = toolbar;
    this.tvSyncTips = tvSyncTips;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the addView below is the only place the view is added.
    View root = inflater.inflate(R.layout.fragment_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that failed. For
    // example, a layout without tv_sync_tips passes four lookups and breaks with id equal to
    // R.id.tv_sync_tips.
    missingId: {
      id = R.id.layout_no_data;
      LinearLayoutCompat layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No id is assigned for this step because the root is used directly. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than through the missing-view
      // message.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.rl_album_root;
      LazyRecyclerView albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sync_tips;
      TextView tvSyncTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTips == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeed.
      return new FragmentPhotoAlbumBinding((ConstraintLayout) rootView, layoutNoData, refreshLayout,
          contentRoot, albumList, toolbar, tvSyncTips, tvToolbarTitle);
    }
    // Executes only on a break. The numeric id is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
