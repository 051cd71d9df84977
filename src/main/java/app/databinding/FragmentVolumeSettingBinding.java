/*
 * Wraps the fragment_volume_setting layout: a ConstraintLayout root and seven required children,
 * among them two image views, a SeekBar, a toolbar and a title text view. inflate builds the tree
 * and bind resolves each child by id in field order. bind either returns a fully populated binding
 * or throws for the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class FragmentVolumeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageForward;

  @NonNull
  public final AppCompatImageView imgDecrease;

  @NonNull
  public final AppCompatImageView imgIncrease;

  /**
   * Bound from id ll_1. The field name does not repeat the id, so search for ll_1 when tracing it
   * in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentVolumeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageForward, @NonNull AppCompatImageView imgDecrease,
      @NonNull AppCompatImageView imgIncrease, @NonNull LinearLayoutCompat llOne,
      @NonNull SeekBar seekBar, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clMessageForward = clMessageForward;
    this.imgDecrease = imgDecrease;
    this.imgIncrease = imgIncrease;
    this.llOne = llOne;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes stay unresolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_volume_setting, parent, false);
    // Requires a non-null parent when true, since only addView attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // Each lookup writes id first. With cl_message_forward and img_decrease found but img_increase
    // missing, the break exits with id equal to R.id.img_increase.
    missingId: {
      id = R.id.cl_message_forward;
      ConstraintLayout clMessageForward = ViewBindings.findChildViewById(rootView, id);
      if (clMessageForward == null) {
        break missingId;
      }

      id = R.id.img_decrease;
      AppCompatImageView imgDecrease = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrease == null) {
        break missingId;
      }

      id = R.id.img_increase;
      AppCompatImageView imgIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrease == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // This id is camel-case seekBar, unlike the snake_case ids around it, so renaming it in the
      // layout means changing this line.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // The root cast comes after all seven lookups, so a wrong root class is reported only once
      // every child exists.
      return new FragmentVolumeSettingBinding((ConstraintLayout) rootView, clMessageForward,
          imgDecrease, imgIncrease, llOne, seekBar, toolbar, tvToolbarTitle);
    }
    // A missing seekBar gives a message ending in :id/seekBar, the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
