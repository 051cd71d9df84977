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

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Binds fragment_improve_userinfo. All twelve child ids are required, and each field holds the
 * view found for its id under the root.
 */
public final class FragmentImproveUserinfoBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final AppCompatButton btnFinish;

  @m0_2
  public final AppCompatButton btnJump;

  @m0_2
  public final RelativeLayout btnNumDelete;

  @m0_2
  public final ConstraintLayout clName;

  @m0_2
  public final AppCompatEditText etUserName;

  @m0_2
  public final AppCompatImageView ivAvatar;

  @m0_2
  public final AppCompatRadioButton rbFemale;

  @m0_2
  public final AppCompatRadioButton rbMale;

  @m0_2
  public final RadioGroup rgGender;

  @m0_2
  public final Toolbar toolbar;

  @m0_2
  public final TextView tvToolbarTitle;

  @m0_2
  public final TextView tvUserNameTips;

  private FragmentImproveUserinfoBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 AppCompatButton btnFinish, @m0_2 AppCompatButton btnJump,
      @m0_2 RelativeLayout btnNumDelete, @m0_2 ConstraintLayout clName,
      @m0_2 AppCompatEditText etUserName, @m0_2 AppCompatImageView ivAvatar,
      @m0_2 AppCompatRadioButton rbFemale, @m0_2 AppCompatRadioButton rbMale,
      @m0_2 RadioGroup rgGender, @m0_2 Toolbar toolbar, @m0_2 TextView tvToolbarTitle,
      @m0_2 TextView tvUserNameTips) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static FragmentImproveUserinfoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FragmentImproveUserinfoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent's layout params but returns the layout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_improve_userinfo, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. Reordering them changes which id a
   * layout with several missing views reports.
   */
  @m0_2
  public static FragmentImproveUserinfoBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_finish;
      // The result is typed by the local variable, so a view of another class under this id fails
      // with ClassCastException, not the missing-view message.
      AppCompatButton btnFinish = d_2.a(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      AppCompatButton btnJump = d_2.a(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_num_delete;
      RelativeLayout btnNumDelete = d_2.a(rootView, id);
      if (btnNumDelete == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = d_2.a(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      AppCompatEditText etUserName = d_2.a(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = d_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_female;
      AppCompatRadioButton rbFemale = d_2.a(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      AppCompatRadioButton rbMale = d_2.a(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = d_2.a(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = d_2.a(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_tips;
      TextView tvUserNameTips = d_2.a(rootView, id);
      if (tvUserNameTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException.
      return new FragmentImproveUserinfoBinding((ConstraintLayout) rootView, btnFinish, btnJump,
          btnNumDelete, clName, etUserName, ivAvatar, rbFemale, rbMale, rgGender, toolbar,
          tvToolbarTitle, tvUserNameTips);
    }
    // id holds the first id whose lookup came back null. Resources without that id throw
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
