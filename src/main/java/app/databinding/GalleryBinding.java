/*
 * Binds the gallery screen layout, whose MotionLayout root holds an app bar, a collapsing toolbar,
 * a refresh container, an album list, empty-state and delete panels and an included container
 * layout. Both inflate overloads end in bind, which resolves thirteen child views by id in
 * declaration order and hands the included layout to its own binding. It builds the holder only
 * when every lookup succeeds. A missing view stops the sequence and raises an exception naming it.
 * The holder keeps no state beyond its final view references.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talteno.phone.R;
import com.talteno.phone.view.LazyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GalleryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppBarLayout appbarMyViewContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat layoutNoData;

  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding for the included layout rather than a raw View, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final MyViewContainerBinding myViewContainer;

  /**
   * The same MotionLayout object as the root; bind takes it from the root itself and does not look
   * it up by id.
   */
  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final LazyRecyclerView rlAlbumRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSyncTips;

  @NonNull
  public final TextView tvToolbarTitle;

  private GalleryBinding(@NonNull MotionLayout rootView,
      @NonNull AppBarLayout appbarMyViewContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull LinearLayoutCompat layoutNoData,
      @NonNull LinearLayoutCompat llBottomLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MyViewContainerBinding myViewContainer, @NonNull MotionLayout motionContainer,
      @NonNull LazyRecyclerView rlAlbumRoot, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvSyncTips, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarMyViewContainer = appbarMyViewContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutDelete = layoutDelete;
    this.layoutNoData = layoutNoData;
    this.llBottomLayout = llBottomLayout;
    this.refreshLayout = refreshLayout;
    this.myViewContainer = myViewContainer;
    this.motionContainer = motionContainer;
    this.rlAlbumRoot = rlAlbumRoot;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCancel = tvCancel;
    this.tvSyncTips = tvSyncTips;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; the manual addView below
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run strictly in the order written, so when several views are absent only the first
    // one tried is reported.
    missingId: {
      id = R.id.appbar_my_view_container;
      AppBarLayout appbarMyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarMyViewContainer == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayoutCompat layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayoutCompat llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      // The view id is mRefreshLayout while the field is refreshLayout, so a search for the id
      // must use the id's spelling.
      id = R.id.mRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The included layout is first checked as a plain View and then handed to
      // MyViewContainerBinding.bind. An exception thrown inside that call propagates from here
      // unchanged and does not pass through the missing-id path below.
      id = R.id.my_view_container;
      View myViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (myViewContainer == null) {
        break missingId;
      }
      MyViewContainerBinding binding_myViewContainer = MyViewContainerBinding.bind(myViewContainer);

      // The root needs no lookup or null check, but this cast throws ClassCastException if the
      // layout root is not a MotionLayout. That happens before rl_album_root and the later ids are
      // tried.
      MotionLayout motionContainer = (MotionLayout) rootView;

      id = R.id.rl_album_root;
      LazyRecyclerView rlAlbumRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The root is cast again here, so rootView and motionContainer end up as one instance.
      return new GalleryBinding((MotionLayout) rootView, appbarMyViewContainer, coordinatorLayout,
          layoutDelete, layoutNoData, llBottomLayout, refreshLayout, binding_myViewContainer,
          motionContainer, rlAlbumRoot, toolbar, toolbarLayout, tvCancel, tvSyncTips,
          tvToolbarTitle);
    }
    // For instance, if every view up to toolbar is found but toolbar_layout is absent, id still
    // holds R.id.toolbar_layout and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
