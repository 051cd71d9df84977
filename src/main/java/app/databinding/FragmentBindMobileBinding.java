/*
 * Binds the fragment_bind_mobile layout to ten typed child views plus its ConstraintLayout root.
 * inflate builds the view tree from the layout and hands it to bind. bind looks up each child by
 * id beneath the root, stops at the first absent one and throws with that id's resource name. Only
 * a fully resolved tree yields an instance, so every public field is non-null afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkTimerButton;

public final class FragmentBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindTipText;

  @NonNull
  public final ConstraintLayout clPhoneNum;

  @NonNull
  public final ConstraintLayout clPinCode;

  @NonNull
  public final LwkTimerButton getCodeButton;

  @NonNull
  public final View logo;

  @NonNull
  public final AppCompatButton nextStepButton;

  @NonNull
  public final RelativeLayout numDeleteLayout;

  @NonNull
  public final AppCompatEditText phoneNumInput;

  @NonNull
  public final AppCompatEditText pinCodeInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the order in which bind looks views up, not the field order. Adding a view
   * means placing it consistently in the fields, this constructor and the call at the end of bind.
   */
  private FragmentBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LwkTimerButton getCodeButton, @NonNull AppCompatButton nextStepButton,
      @NonNull RelativeLayout numDeleteLayout, @NonNull ConstraintLayout clPhoneNum,
      @NonNull ConstraintLayout clPinCode, @NonNull AppCompatEditText phoneNumInput,
      @NonNull AppCompatEditText pinCodeInput, @NonNull View logo, @NonNull Toolbar toolbar,
      @NonNull TextView bindTipText) {
    this.rootView = rootView;
    this.getCodeButton = getCodeButton;
    this.nextStepButton = nextStepButton;
    this.numDeleteLayout = numDeleteLayout;
    this.clPhoneNum = clPhoneNum;
    this.clPinCode = clPinCode;
    this.phoneNumInput = phoneNumInput;
    this.pinCodeInput = pinCodeInput;
    this.logo = logo;
    this.toolbar = toolbar;
    this.bindTipText = bindTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params, and attaching is done separately.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so on any break it still names the missing view. For
    // example, if btn_num_delete is absent, the first two lookups succeed and id is
    // R.id.btn_num_delete when control reaches the throw.
    missingId: {
      id = R.id.btn_get_code;
      // findChildViewById searches the root's descendants, not the root itself. It yields null if
      // rootView is not a ViewGroup, which sends control straight to the throw with btn_get_code.
      LwkTimerButton getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      AppCompatButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.btn_num_delete;
      RelativeLayout numDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (numDeleteLayout == null) {
        break missingId;
      }

      id = R.id.cl_phone_num;
      ConstraintLayout clPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNum == null) {
        break missingId;
      }

      id = R.id.cl_pin_code;
      ConstraintLayout clPinCode = ViewBindings.findChildViewById(rootView, id);
      if (clPinCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      AppCompatEditText phoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumInput == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      AppCompatEditText pinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_tip;
      TextView bindTipText = ViewBindings.findChildViewById(rootView, id);
      if (bindTipText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new FragmentBindMobileBinding((ConstraintLayout) rootView, getCodeButton,
          nextStepButton, numDeleteLayout, clPhoneNum, clPinCode, phoneNumInput, pinCodeInput,
          logo, toolbar, bindTipText);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
