/*
 * Wraps a user-details form layout: a ConstraintLayout root, twelve typed child views, a name edit
 * field, a gender radio group with its two buttons, and a toolbar. inflate builds the tree and
 * calls bind. bind resolves every id in a fixed order and constructs the binding only when all
 * twelve are found, so a returned binding never has a null field. The first id that cannot be
 * found stops the search, and bind throws an exception naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImproveUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnJump;

  /**
   * Typed as RelativeLayout despite its name, so callers get layout methods here, not Button ones.
   */
  @NonNull
  public final RelativeLayout btnNumDelete;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * rbFemale, rbMale and rgGender are each looked up on their own; whether the buttons sit inside
   * the group depends on the layout, and the code here does not check it.
   */
  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserNameTips;

  /**
   * Private, so instances come only from bind, after every argument has been found in the same
   * view tree.
   */
  private FragmentImproveUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnJump,
      @NonNull RelativeLayout btnNumDelete, @NonNull ConstraintLayout clName,
      @NonNull AppCompatEditText etUserName, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatRadioButton rbFemale, @NonNull AppCompatRadioButton rbMale,
      @NonNull RadioGroup rgGender, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUserNameTips) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnJump = btnJump;
    this.btnNumDelete = btnNumDelete;
    this.clName = clName;
    this.etUserName = etUserName;
    this.ivAvatar = ivAvatar;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserNameTips = tvUserNameTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImproveUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImproveUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params without attaching; the
    // addView below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_improve_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImproveUserinfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, and each one sets id before searching. If both btn_jump and
      // rg_gender are absent, the break at btn_jump fires first: only btn_jump is reported, and
      // the later ids are never searched.
      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      AppCompatButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_num_delete;
      RelativeLayout btnNumDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnNumDelete == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_female;
      AppCompatRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      AppCompatRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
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

      id = R.id.tv_user_name_tips;
      TextView tvUserNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast also requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead.
      return new FragmentImproveUserinfoBinding((ConstraintLayout) rootView, btnFinish, btnJump,
          btnNumDelete, clName, etUserName, ivAvatar, rbFemale, rbMale, rgGender, toolbar,
          tvToolbarTitle, tvUserNameTips);
    }
    // id holds the first missing id, and getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
