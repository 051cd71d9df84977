/*
 * Binds the gallery browser screen's views to typed fields. inflate builds the tree from the
 * fragment_gallery_browser layout. bind then resolves ten child views by id, plus the root, and
 * stops at the first one that is absent. The root ConstraintLayout serves as both rootView and
 * rlContentLayout. Callers reach the pager, the toolbar texts, the counter and the delete,
 * download, share and bottom rows through public final fields that never change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat llShareLayout;

  @NonNull
  public final LinearLayoutCompat llWeixinFriends;

  @NonNull
  public final LinearLayoutCompat llWeixinTimeline;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rlContentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarTitleTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GalleryBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull LinearLayoutCompat llBottomLayout,
      @NonNull LinearLayoutCompat llDownload, @NonNull LinearLayoutCompat llShareLayout,
      @NonNull LinearLayoutCompat llWeixinFriends, @NonNull LinearLayoutCompat llWeixinTimeline,
      @NonNull ConstraintLayout rlContentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvToolbarTitleTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.llBottomLayout = llBottomLayout;
    this.llDownload = llDownload;
    this.llShareLayout = llShareLayout;
    this.llWeixinFriends = llWeixinFriends;
    this.llWeixinTimeline = llWeixinTimeline;
    this.rlContentLayout = rlContentLayout;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarTitleTime = tvToolbarTitleTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not turned into layout params. The caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches the view. The parent only
    // supplies layout params, and the single optional attach happens just below.
    View root = inflater.inflate(R.layout.fragment_gallery_browser, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing view leaves the block, skipping every
    // later lookup. For example, if layout_delete and ll_bottom_layout exist but ll_download does
    // not, the break happens with id equal to R.id.ll_download, and toolbar is never searched.
    missingId: {
      id = R.id.layout_delete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayoutCompat llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayoutCompat llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LinearLayoutCompat llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.ll_weixin_friends;
      LinearLayoutCompat llWeixinFriends = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinFriends == null) {
        break missingId;
      }

      id = R.id.ll_weixin_timeline;
      LinearLayoutCompat llWeixinTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinTimeline == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so the root must be a ConstraintLayout or a
      // ClassCastException is thrown. This step sets no id, so it cannot reach the missing-view
      // message.
      ConstraintLayout rlContentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_time;
      TextView tvToolbarTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rlContentLayout fills both the root slot and its own slot, so getRoot() and
      // rlContentLayout return one object.
      return new GalleryBrowserBinding(rlContentLayout, layoutDelete, llBottomLayout,
          llDownload, llShareLayout, llWeixinFriends, llWeixinTimeline, rlContentLayout, toolbar,
          tvCount, tvToolbarTitle, tvToolbarTitleTime, viewPager);
    }
    // Reached only through a break, so id names the view that was not found, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
