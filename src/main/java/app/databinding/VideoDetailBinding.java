/*
 * Bundles the six required children of the fragment_video_detail layout, including a player view
 * and two switch buttons, under a LinearLayoutCompat root. inflate builds the tree and always
 * hands it to bind. bind looks up each child by id, in the order the fields are declared, and
 * builds the binding only when none is null. The first missing id is turned into its resource name
 * and thrown as a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.talteno.base.views.SwitchButton;
import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file fragment_video_detail.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class VideoDetailBinding implements ViewBinding {
  /**
   * bind casts the layout's top view to LinearLayoutCompat; a top view of any other class causes a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView icAntiShake;

  @NonNull
  public final AppCompatImageView icFirstPerson;

  @NonNull
  public final ConstraintLayout layoutMyView;

  /**
   * The binding only stores the player view; it does not attach a player or manage its lifecycle.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final SwitchButton sbAntiShake;

  @NonNull
  public final SwitchButton sbMyView;

  private VideoDetailBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView icAntiShake, @NonNull AppCompatImageView icFirstPerson,
      @NonNull ConstraintLayout layoutMyView, @NonNull StyledPlayerView playerView,
      @NonNull SwitchButton sbAntiShake, @NonNull SwitchButton sbMyView) {
    this.root = root;
    this.icAntiShake = icAntiShake;
    this.icFirstPerson = icFirstPerson;
    this.layoutMyView = layoutMyView;
    this.playerView = playerView;
    this.sbAntiShake = sbAntiShake;
    this.sbMyView = sbMyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the layout root rather than parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      // Each lookup records its id first. If ic_anti_shake and ic_first_person are found but
      // layout_my_view is not, the exception names layout_my_view.
      id = R.id.ic_anti_shake;
      AppCompatImageView icAntiShake = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icAntiShake == null) {
        break missingId;
      }

      id = R.id.ic_first_person;
      AppCompatImageView icFirstPerson = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFirstPerson == null) {
        break missingId;
      }

      id = R.id.layout_my_view;
      ConstraintLayout layoutMyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMyView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The cast requires this exact player view class at player_view; any other view class throws
      // ClassCastException rather than the missing-view error.
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sb_anti_shake;
      SwitchButton sbAntiShake = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbAntiShake == null) {
        break missingId;
      }

      id = R.id.sb_my_view;
      SwitchButton sbMyView = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbMyView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new VideoDetailBinding((LinearLayoutCompat) rootView, icAntiShake, icFirstPerson,
          layoutMyView, playerView, sbAntiShake, sbMyView);
    }
    // getResourceName turns the recorded numeric id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
