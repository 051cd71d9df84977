/*
 * Binds the fragment_glasses_lab layout, exposing sixteen views under a ConstraintLayout root: a
 * Toolbar with its title, an image button, a linear container, five ConstraintLayout rows, three
 * SwitchButtons, a RadioGroup with two radio buttons, and a tips text. Either inflate overload
 * inflates the tree and passes it to bind, which resolves each id in a fixed order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. Instances hold no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.base.views.SwitchButton;
import com.talteno.phone.R;

public final class GlassesLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageButton, so the ic_go view in the layout must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatImageButton goButton;

  @NonNull
  public final ConstraintLayout lowPowerModeLayout;

  @NonNull
  public final ConstraintLayout mediaSyncLayout;

  @NonNull
  public final ConstraintLayout naviViewLayout;

  @NonNull
  public final ConstraintLayout sportSaveElectricityLayout;

  @NonNull
  public final ConstraintLayout wearCheckLayout;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  /**
   * carModeRadio and northModeRadio are looked up from rootView directly, not from naviViewGroup,
   * so bind does not check that they sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton carModeRadio;

  @NonNull
  public final AppCompatRadioButton northModeRadio;

  @NonNull
  public final RadioGroup naviViewGroup;

  /**
   * Each lookup result is assigned to its declared type, so a view with this id of another class
   * fails with ClassCastException in bind rather than with the missing-id exception.
   */
  @NonNull
  public final SwitchButton lowPowerModeSwitch;

  @NonNull
  public final SwitchButton sportsSaveSwitch;

  @NonNull
  public final SwitchButton wearCheckSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView syncTipsText;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private GlassesLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton goButton, @NonNull ConstraintLayout lowPowerModeLayout,
      @NonNull ConstraintLayout mediaSyncLayout, @NonNull ConstraintLayout naviViewLayout,
      @NonNull ConstraintLayout sportSaveElectricityLayout,
      @NonNull ConstraintLayout wearCheckLayout, @NonNull LinearLayoutCompat linearContainer,
      @NonNull AppCompatRadioButton carModeRadio, @NonNull AppCompatRadioButton northModeRadio,
      @NonNull RadioGroup naviViewGroup, @NonNull SwitchButton lowPowerModeSwitch,
      @NonNull SwitchButton sportsSaveSwitch, @NonNull SwitchButton wearCheckSwitch,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView syncTipsText,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.lowPowerModeLayout = lowPowerModeLayout;
    this.mediaSyncLayout = mediaSyncLayout;
    this.naviViewLayout = naviViewLayout;
    this.sportSaveElectricityLayout = sportSaveElectricityLayout;
    this.wearCheckLayout = wearCheckLayout;
    this.linearContainer = linearContainer;
    this.carModeRadio = carModeRadio;
    this.northModeRadio = northModeRadio;
    this.naviViewGroup = naviViewGroup;
    this.lowPowerModeSwitch = lowPowerModeSwitch;
    this.sportsSaveSwitch = sportsSaveSwitch;
    this.wearCheckSwitch = wearCheckSwitch;
    this.toolbar = toolbar;
    this.syncTipsText = syncTipsText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not turned into layout params,
   * and nothing is attached.
   */
  @NonNull
  public static GlassesLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlassesLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root
    // itself; the parent still supplies layout params, so the returned root is the inflated view,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_glasses_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlassesLabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written; reordering them changes which id the exception reports
    // when several are missing, but not whether it throws.
    missingId: {
      id = R.id.ic_go;
      AppCompatImageButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        // Breaking at the first lookup leaves id at ic_go, so the message names it even if later
        // views are missing too.
        break missingId;
      }

      id = R.id.layout_low_power_mode;
      ConstraintLayout lowPowerModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerModeLayout == null) {
        break missingId;
      }

      id = R.id.layout_media_sync;
      ConstraintLayout mediaSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaSyncLayout == null) {
        break missingId;
      }

      id = R.id.layout_navi_view;
      ConstraintLayout naviViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (naviViewLayout == null) {
        break missingId;
      }

      id = R.id.layout_sport_save_electricity_mode;
      ConstraintLayout sportSaveElectricityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportSaveElectricityLayout == null) {
        break missingId;
      }

      id = R.id.layout_wear_check;
      ConstraintLayout wearCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearCheckLayout == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.rb_mode_car;
      AppCompatRadioButton carModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (carModeRadio == null) {
        break missingId;
      }

      id = R.id.rb_mode_north;
      AppCompatRadioButton northModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (northModeRadio == null) {
        break missingId;
      }

      id = R.id.rg_navi_view;
      RadioGroup naviViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (naviViewGroup == null) {
        break missingId;
      }

      id = R.id.sb_low_power_mode;
      SwitchButton lowPowerModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerModeSwitch == null) {
        break missingId;
      }

      id = R.id.sb_sports_save_electricity_mode;
      SwitchButton sportsSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sportsSaveSwitch == null) {
        break missingId;
      }

      id = R.id.sb_wear_check;
      SwitchButton wearCheckSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wearCheckSwitch == null) {
        break missingId;
      }

      // Toolbar here is the appcompat class; a platform android.widget.Toolbar with this id would
      // fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sync_tips;
      AppCompatTextView syncTipsText = ViewBindings.findChildViewById(rootView, id);
      if (syncTipsText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GlassesLabBinding((ConstraintLayout) rootView, goButton, lowPowerModeLayout,
          mediaSyncLayout, naviViewLayout, sportSaveElectricityLayout, wearCheckLayout,
          linearContainer, carModeRadio, northModeRadio, naviViewGroup, lowPowerModeSwitch,
          sportsSaveSwitch, wearCheckSwitch, toolbar, syncTipsText, toolbarTitle);
    }
    // id holds whichever lookup broke out of the block; getResourceName converts it to a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
