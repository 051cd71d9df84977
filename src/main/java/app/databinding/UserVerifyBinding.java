/*
 * Bundles the six required children of the fragment_user_verify layout, including a toolbar, a
 * timer button and a verification-code input, under a ConstraintLayout root. inflate creates the
 * view tree without attaching it through the inflater and passes it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.base.views.VerificationCodeView;
import com.talteno.phone.R;
import com.talteno.phone.view.LwkTimerButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file fragment_user_verify.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class UserVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite the tv prefix, this is an LwkTimerButton, filled from the view with id tv_getCode.
   */
  @NonNull
  public final LwkTimerButton tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Filled from the view with id v_verification_code; the field name does not follow the id.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  private UserVerifyBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnConfirm,
      @NonNull Toolbar toolbar, @NonNull LwkTimerButton tvGetCode, @NonNull TextView tvPhone,
      @NonNull TextView tvToolbarTitle, @NonNull VerificationCodeView verificationCodeView) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvToolbarTitle = tvToolbarTitle;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_user_verify, parent, false);
    // Attaching by hand needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVerifyBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If btn_confirm and toolbar exist but
      // tv_getCode does not, id is R.id.tv_getCode at the break.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast expects the appcompat Toolbar class; a platform Toolbar with this id would throw
      // ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      LwkTimerButton tvGetCode = (LwkTimerButton) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_verification_code;
      VerificationCodeView verificationCodeView = (VerificationCodeView) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // Runs only when none of the six lookups returned null.
      return new UserVerifyBinding((ConstraintLayout) rootView, btnConfirm, toolbar, tvGetCode,
          tvPhone, tvToolbarTitle, verificationCodeView);
    }
    // The resource name of the recorded id becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
