/*
 * Binds the main glasses settings screen: an unbind button, two image buttons, a set of
 * ConstraintLayout rows, a LinearLayoutCompat, a toolbar with its title, several info texts and an
 * included divider layout. inflate inflates fragment_glasses_settings_main and passes the root to
 * bind. bind resolves 21 children by id in a fixed order, then wraps the divider's view in its own
 * DividerLineBinding. The first absent id ends binding with a NullPointerException, and no
 * instance is created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class GlassesSettingsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnUnbindDevices;

  @NonNull
  public final AppCompatImageButton icGoto;

  @NonNull
  public final AppCompatImageButton icGoto2;

  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ConstraintLayout layoutCheckUpdate;

  @NonNull
  public final ConstraintLayout layoutLab;

  @NonNull
  public final ConstraintLayout layoutMessageForward;

  @NonNull
  public final ConstraintLayout layoutRealName;

  @NonNull
  public final ConstraintLayout layoutSetBrightness;

  @NonNull
  public final ConstraintLayout layoutSetNavigator;

  @NonNull
  public final ConstraintLayout layoutSetVideo;

  @NonNull
  public final ConstraintLayout layoutSetVolume;

  @NonNull
  public final ConstraintLayout layoutUserHelp;

  @NonNull
  public final ConstraintLayout layoutUserQa;

  /**
   * Looked up under R.id.ll_1, so this field's name does not follow its id.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvPilotName;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * Not a view but a nested binding, made by DividerLineBinding.bind from the child with id
   * video_set_divider.
   */
  @NonNull
  public final DividerLineBinding videoSetDivider;

  /**
   * Private and positional. Many neighbouring parameters share the ConstraintLayout type, so a
   * swapped argument in the call from bind would still compile but would assign the wrong row to a
   * field; keep this list and that call in the same order.
   */
  private GlassesSettingsMainBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnUnbindDevices, @NonNull AppCompatImageButton icGoto,
      @NonNull AppCompatImageButton icGoto2, @NonNull ConstraintLayout layoutAbout,
      @NonNull ConstraintLayout layoutCheckUpdate, @NonNull ConstraintLayout layoutLab,
      @NonNull ConstraintLayout layoutMessageForward, @NonNull ConstraintLayout layoutRealName,
      @NonNull ConstraintLayout layoutSetBrightness, @NonNull ConstraintLayout layoutSetNavigator,
      @NonNull ConstraintLayout layoutSetVideo, @NonNull ConstraintLayout layoutSetVolume,
      @NonNull ConstraintLayout layoutUserHelp, @NonNull ConstraintLayout layoutUserQa,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvPilotName,
      @NonNull TextView tvToolbarTitle, @NonNull AppCompatTextView tvVersionName,
      @NonNull DividerLineBinding videoSetDivider) {
    this.root = root;
    this.btnUnbindDevices = btnUnbindDevices;
    this.icGoto = icGoto;
    this.icGoto2 = icGoto2;
    this.layoutAbout = layoutAbout;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutLab = layoutLab;
    this.layoutMessageForward = layoutMessageForward;
    this.layoutRealName = layoutRealName;
    this.layoutSetBrightness = layoutSetBrightness;
    this.layoutSetNavigator = layoutSetNavigator;
    this.layoutSetVideo = layoutSetVideo;
    this.layoutSetVolume = layoutSetVolume;
    this.layoutUserHelp = layoutUserHelp;
    this.layoutUserQa = layoutUserQa;
    this.linearLayout1 = linearLayout1;
    this.toolbar = toolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvPilotName = tvPilotName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVersionName = tvVersionName;
    this.videoSetDivider = videoSetDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GlassesSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlassesSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done during inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_glasses_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlassesSettingsMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each one, so when several views are
      // missing only the first in this sequence is reported.
      id = R.id.btn_unbind_devices;
      AppCompatButton btnUnbindDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindDevices == null) {
        break missingId;
      }

      id = R.id.ic_goto;
      AppCompatImageButton icGoto = ViewBindings.findChildViewById(rootView, id);
      if (icGoto == null) {
        break missingId;
      }

      id = R.id.ic_goto2;
      AppCompatImageButton icGoto2 = ViewBindings.findChildViewById(rootView, id);
      if (icGoto2 == null) {
        break missingId;
      }

      id = R.id.layout_about;
      ConstraintLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      ConstraintLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layout_lab;
      ConstraintLayout layoutLab = ViewBindings.findChildViewById(rootView, id);
      if (layoutLab == null) {
        break missingId;
      }

      id = R.id.layout_message_forward;
      ConstraintLayout layoutMessageForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageForward == null) {
        break missingId;
      }

      id = R.id.layout_real_name;
      ConstraintLayout layoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealName == null) {
        break missingId;
      }

      id = R.id.layout_set_brightness;
      ConstraintLayout layoutSetBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetBrightness == null) {
        break missingId;
      }

      id = R.id.layout_set_navigator;
      ConstraintLayout layoutSetNavigator = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetNavigator == null) {
        break missingId;
      }

      id = R.id.layout_set_video;
      ConstraintLayout layoutSetVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetVideo == null) {
        break missingId;
      }

      id = R.id.layout_set_volume;
      ConstraintLayout layoutSetVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetVolume == null) {
        break missingId;
      }

      id = R.id.layout_user_help;
      ConstraintLayout layoutUserHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHelp == null) {
        break missingId;
      }

      id = R.id.layout_user_qa;
      ConstraintLayout layoutUserQa = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserQa == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // findChildViewById returns its generic type, so the result is cast to LinearLayoutCompat on
      // assignment; a view of another class under this id throws ClassCastException rather than
      // reaching the null check.
      LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_pilot_name;
      AppCompatTextView tvPilotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPilotName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      // Declared as a plain TextView, unlike the AppCompatTextView fields around it, so any
      // TextView subclass with this id is accepted.
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.video_set_divider;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // built next.
      View videoSetDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoSetDivider == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws for its own missing children propagates out of this method unchanged.
      DividerLineBinding binding_videoSetDivider = DividerLineBinding.bind(videoSetDivider);

      // The root is cast only here, after every lookup has passed, so a root of the wrong type is
      // detected only when all children were found.
      return new GlassesSettingsMainBinding((ConstraintLayout) rootView, btnUnbindDevices, icGoto,
          icGoto2, layoutAbout, layoutCheckUpdate, layoutLab, layoutMessageForward, layoutRealName,
          layoutSetBrightness, layoutSetNavigator, layoutSetVideo, layoutSetVolume, layoutUserHelp,
          layoutUserQa, linearLayout1, toolbar, tvDeviceName, tvPilotName, tvToolbarTitle,
          tvVersionName, binding_videoSetDivider);
    }
    // For example, if only layout_lab is missing, the first five lookups pass, id is
    // R.id.layout_lab, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
