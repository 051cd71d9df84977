/*
 * Binds the fragment_user_settings layout to ten typed views under its ConstraintLayout root: a
 * toolbar and title, a button container, several ConstraintLayout rows, a logout button and a
 * version text. inflate builds the tree and passes it to bind. bind looks each child up by id in a
 * fixed order and throws naming the first one missing, so an instance exists only when all ten are
 * present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class FragmentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final ConstraintLayout checkUpgradeLayout;

  @NonNull
  public final ConstraintLayout clBtnPrivacyProtocol;

  @NonNull
  public final ConstraintLayout clBtnServiceProtocol;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final ConstraintLayout safeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * versionText is typed as AppCompatTextView while toolbarTitle is a plain TextView. The
   * assignment from findChildViewById is an unchecked generic cast, so a type mismatch shows up as
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final ConstraintLayout versionLayout;

  /**
   * Parameters run in lookup order rather than field order. A new view has to be slotted into this
   * constructor and into the final call of bind at matching positions.
   */
  private FragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton logoutButton, @NonNull ConstraintLayout clBtnPrivacyProtocol,
      @NonNull ConstraintLayout clBtnServiceProtocol, @NonNull LinearLayoutCompat buttonContainer,
      @NonNull ConstraintLayout checkUpgradeLayout, @NonNull ConstraintLayout safeLayout,
      @NonNull ConstraintLayout versionLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.clBtnPrivacyProtocol = clBtnPrivacyProtocol;
    this.clBtnServiceProtocol = clBtnServiceProtocol;
    this.buttonContainer = buttonContainer;
    this.checkUpgradeLayout = checkUpgradeLayout;
    this.safeLayout = safeLayout;
    this.versionLayout = versionLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps attachment under this method's
    // control. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the id being sought, so a break carries exactly that id. If
    // layout_safe is missing, five lookups succeed and the message names layout_safe.
    missingId: {
      id = R.id.btn_logout;
      // The search covers only descendants of the root. A non-ViewGroup root returns null here and
      // btn_logout is reported.
      AppCompatButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.cl_btn_privacy_protocol;
      ConstraintLayout clBtnPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clBtnPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.cl_btn_service_protocol;
      ConstraintLayout clBtnServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clBtnServiceProtocol == null) {
        break missingId;
      }

      id = R.id.layout_btn_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.layout_check_upgrade;
      ConstraintLayout checkUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkUpgradeLayout == null) {
        break missingId;
      }

      id = R.id.layout_safe;
      ConstraintLayout safeLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeLayout == null) {
        break missingId;
      }

      id = R.id.layout_version;
      ConstraintLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only with all ten views found. The root cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentUserSettingsBinding((ConstraintLayout) rootView, logoutButton,
          clBtnPrivacyProtocol, clBtnServiceProtocol, buttonContainer, checkUpgradeLayout,
          safeLayout, versionLayout, toolbar, toolbarTitle, versionText);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
