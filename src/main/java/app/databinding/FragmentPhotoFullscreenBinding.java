/*
 * Binds the fragment_photo_fullscreen layout: a ConstraintLayout root, a ViewPager, a toolbar with
 * two title texts, and a set of LinearLayoutCompat rows. bind resolves each child by id in a fixed
 * order and throws naming the first id it cannot find. The root itself is exposed twice, as
 * rootView behind getRoot and as the public contentLayout. inflate only builds the tree and leaves
 * all checking to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.talteno.phone.R;

public final class FragmentPhotoFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * Same object as the root; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat downloadLayout;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat qqFriendsLayout;

  @NonNull
  public final LinearLayoutCompat qqZoneLayout;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitleTime;

  @NonNull
  public final LinearLayoutCompat weiboLayout;

  @NonNull
  public final LinearLayoutCompat weixinFriendsLayout;

  @NonNull
  public final LinearLayoutCompat weixinTimelineLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order mirrors the lookup order in bind, with contentLayout inserted where the root
   * is cast. As a result, the call at the end of bind passes the root in both the first and the
   * eleventh position.
   */
  private FragmentPhotoFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull LinearLayoutCompat downloadLayout, @NonNull LinearLayoutCompat qqFriendsLayout,
      @NonNull LinearLayoutCompat qqZoneLayout, @NonNull LinearLayoutCompat shareLayout,
      @NonNull LinearLayoutCompat weiboLayout, @NonNull LinearLayoutCompat weixinFriendsLayout,
      @NonNull LinearLayoutCompat weixinTimelineLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTitleTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.bottomLayout = bottomLayout;
    this.downloadLayout = downloadLayout;
    this.qqFriendsLayout = qqFriendsLayout;
    this.qqZoneLayout = qqZoneLayout;
    this.shareLayout = shareLayout;
    this.weiboLayout = weiboLayout;
    this.weixinFriendsLayout = weixinFriendsLayout;
    this.weixinTimelineLayout = weixinTimelineLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleTime = toolbarTitleTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. When it is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the view that failed.
    // With ll_qq_zone missing, layout_delete through ll_qq_friends resolve and the message names
    // ll_qq_zone.
    missingId: {
      id = R.id.layout_delete;
      // The lookup searches below the root only. A root that is not a ViewGroup makes every lookup
      // return null, so the first id, layout_delete, is reported.
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayoutCompat downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.ll_qq_friends;
      LinearLayoutCompat qqFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqFriendsLayout == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayoutCompat qqZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqZoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayoutCompat weiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiboLayout == null) {
        break missingId;
      }

      id = R.id.ll_weixin_friends;
      LinearLayoutCompat weixinFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinFriendsLayout == null) {
        break missingId;
      }

      id = R.id.ll_weixin_timeline;
      LinearLayoutCompat weixinTimelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinTimelineLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type therefore throws
      // ClassCastException before toolbar and the later ids are checked, instead of the
      // missing-view NullPointerException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookup order matters only for which id is reported when several are missing. The toolbar
      // check runs after the root cast and before the two title texts.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_time;
      TextView toolbarTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen looked-up views are non-null here, so none of the instance's public fields
      // holds null.
      return new FragmentPhotoFullscreenBinding(contentLayout, layoutDelete, bottomLayout,
          downloadLayout, qqFriendsLayout, qqZoneLayout, shareLayout, weiboLayout,
          weixinFriendsLayout, weixinTimelineLayout, contentLayout, toolbar, toolbarTitle,
          toolbarTitleTime, viewPager);
    }
    // getResourceName produces the full package:type/entry form, so the NullPointerException
    // message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
