/*
 * Binds a settings layout made of a toolbar with a title and a RadioGroup alongside four radio
 * buttons. Both inflate overloads finish in bind, which fetches the seven views by id in order and
 * throws on the first missing one. The buttons are looked up before their group, so when a button
 * and the group are both absent, the button is the one reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class VideoSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * bind finds each button by id from the root, not from inside rdGroup, so the lookup does not
   * depend on where the button sits in the tree.
   */
  @NonNull
  public final RadioButton rd15;

  @NonNull
  public final RadioButton rd30;

  @NonNull
  public final RadioButton rd45;

  @NonNull
  public final RadioButton rd60;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private VideoSettingBinding(@NonNull ConstraintLayout rootLayout, @NonNull RadioButton rd15,
                              @NonNull RadioButton rd30, @NonNull RadioButton rd45,
                              @NonNull RadioButton rd60, @NonNull RadioGroup rdGroup,
                              @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootLayout = rootLayout;
    this.rd15 = rd15;
    this.rd30 = rd30;
    this.rd45 = rd45;
    this.rd60 = rd60;
    this.rdGroup = rdGroup;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; attaching, when asked for, is done
    // in the next step and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before the search so the error below can name it; for example, a missing
      // rd_45 ends the block after rd_15 and rd_30 were found.
      id = R.id.rd_15;
      RadioButton rd15 = ViewBindings.findChildViewById(rootView, id);
      if (rd15 == null) {
        break missingId;
      }

      id = R.id.rd_30;
      RadioButton rd30 = ViewBindings.findChildViewById(rootView, id);
      if (rd30 == null) {
        break missingId;
      }

      id = R.id.rd_45;
      RadioButton rd45 = ViewBindings.findChildViewById(rootView, id);
      if (rd45 == null) {
        break missingId;
      }

      id = R.id.rd_60;
      RadioButton rd60 = ViewBindings.findChildViewById(rootView, id);
      if (rd60 == null) {
        break missingId;
      }

      id = R.id.rd_group;
      // The group is searched only after all four buttons were found, so its absence is reported
      // only when every button exists.
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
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

      // Reached when all seven lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new VideoSettingBinding((ConstraintLayout) rootView, rd15, rd30, rd45, rd60, rdGroup,
          toolbar, tvToolbarTitle);
    }
    // Converts the stored id to its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
