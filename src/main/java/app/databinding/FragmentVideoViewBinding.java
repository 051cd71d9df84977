/*
 * Binds fragment_video_view, a ConstraintLayout root with sixteen required children: a player
 * view, two switch buttons, two image views, a nested ConstraintLayout, seven LinearLayoutCompat
 * containers, a Toolbar and two title TextViews. inflate always delegates to bind, which looks
 * each child up by id in field order and either builds the binding with every reference filled or
 * throws for the first absent id. No child is optional, so a layout variant lacking any of these
 * ids cannot be bound by this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.talteno.base.views.SwitchButton;
import com.talteno.phone.R;

public final class FragmentVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icAntiShake;

  @NonNull
  public final AppCompatImageView icFirstPerson;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final ConstraintLayout layoutMyView;

  @NonNull
  public final LinearLayoutCompat llButtomLayout;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat llQqFriends;

  @NonNull
  public final LinearLayoutCompat llShareLayout;

  @NonNull
  public final LinearLayoutCompat llWeibo;

  @NonNull
  public final LinearLayoutCompat llWeixinFriends;

  /**
   * The view with id player_view must be a StyledPlayerView or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Like sbMyView, typed as SwitchButton, so the matching layout view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SwitchButton sbAntiShake;

  @NonNull
  public final SwitchButton sbMyView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarTitleTime;

  /**
   * Private, so instances come only from bind, which passes arguments by position; swapping two
   * same-typed parameters, such as two of the seven LinearLayoutCompat ones, would still compile
   * but wire the wrong views.
   */
  private FragmentVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icAntiShake, @NonNull AppCompatImageView icFirstPerson,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull ConstraintLayout layoutMyView,
      @NonNull LinearLayoutCompat llButtomLayout, @NonNull LinearLayoutCompat llDownload,
      @NonNull LinearLayoutCompat llQqFriends, @NonNull LinearLayoutCompat llShareLayout,
      @NonNull LinearLayoutCompat llWeibo, @NonNull LinearLayoutCompat llWeixinFriends,
      @NonNull StyledPlayerView playerView, @NonNull SwitchButton sbAntiShake,
      @NonNull SwitchButton sbMyView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvToolbarTitleTime) {
    this.rootView = rootView;
    this.icAntiShake = icAntiShake;
    this.icFirstPerson = icFirstPerson;
    this.layoutDelete = layoutDelete;
    this.layoutMyView = layoutMyView;
    this.llButtomLayout = llButtomLayout;
    this.llDownload = llDownload;
    this.llQqFriends = llQqFriends;
    this.llShareLayout = llShareLayout;
    this.llWeibo = llWeibo;
    this.llWeixinFriends = llWeixinFriends;
    this.playerView = playerView;
    this.sbAntiShake = sbAntiShake;
    this.sbMyView = sbMyView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarTitleTime = tvToolbarTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent with a null parent throws
    // NullPointerException at addView after inflation.
    View root = inflater.inflate(R.layout.fragment_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw with id set to that lookup.
    missingId: {
      id = R.id.ic_anti_shake;
      // findChildViewById searches the root's children, not the root, and returns null when no
      // child has the id.
      AppCompatImageView icAntiShake = ViewBindings.findChildViewById(rootView, id);
      if (icAntiShake == null) {
        break missingId;
      }

      id = R.id.ic_first_person;
      AppCompatImageView icFirstPerson = ViewBindings.findChildViewById(rootView, id);
      if (icFirstPerson == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_my_view;
      ConstraintLayout layoutMyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyView == null) {
        break missingId;
      }

      id = R.id.ll_buttom_layout;
      LinearLayoutCompat llButtomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtomLayout == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayoutCompat llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_qq_friends;
      LinearLayoutCompat llQqFriends = ViewBindings.findChildViewById(rootView, id);
      if (llQqFriends == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LinearLayoutCompat llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayoutCompat llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.ll_weixin_friends;
      LinearLayoutCompat llWeixinFriends = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinFriends == null) {
        break missingId;
      }

      id = R.id.player_view;
      // Searched only after the ten earlier lookups succeed; if ll_download is missing, the player
      // view is never looked up and the error names ll_download.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sb_anti_shake;
      SwitchButton sbAntiShake = ViewBindings.findChildViewById(rootView, id);
      if (sbAntiShake == null) {
        break missingId;
      }

      id = R.id.sb_my_view;
      SwitchButton sbMyView = ViewBindings.findChildViewById(rootView, id);
      if (sbMyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root is cast only now, after all sixteen children are found, so a root of the wrong
      // type surfaces as ClassCastException rather than a missing-view error.
      return new FragmentVideoViewBinding((ConstraintLayout) rootView, icAntiShake, icFirstPerson,
          layoutDelete, layoutMyView, llButtomLayout, llDownload, llQqFriends, llShareLayout,
          llWeibo, llWeixinFriends, playerView, sbAntiShake, sbMyView, toolbar, tvToolbarTitle,
          tvToolbarTitleTime);
    }
    // If only tv_toolbar_title_time is missing, all fifteen earlier lookups succeed and the
    // message ends with id/tv_toolbar_title_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
