/*
 * Gives typed access to a screen with a ConstraintLayout root, a toolbar, its title text, and five
 * text views for app version, IMEI, MAC, mode and serial number. inflate builds the view tree and
 * hands it to bind. bind resolves each id under the root in a fixed order and stops at the first
 * absent one, so the thrown message names only that id. A binding is created only when all seven
 * views are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class FragmentAboutGlassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView deviceAppVersion;

  @NonNull
  public final AppCompatTextView deviceImei;

  @NonNull
  public final AppCompatTextView deviceMac;

  @NonNull
  public final AppCompatTextView deviceMode;

  @NonNull
  public final AppCompatTextView deviceSn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each public field is
   * non-null for the life of the binding.
   */
  private FragmentAboutGlassBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView deviceAppVersion, @NonNull AppCompatTextView deviceImei,
      @NonNull AppCompatTextView deviceMac, @NonNull AppCompatTextView deviceMode,
      @NonNull AppCompatTextView deviceSn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.deviceAppVersion = deviceAppVersion;
    this.deviceImei = deviceImei;
    this.deviceMac = deviceMac;
    this.deviceMode = deviceMode;
    this.deviceSn = deviceSn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutGlassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it. The addView below then attaches it only when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_glass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutGlassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom; if both the toolbar and a text view are missing, only
      // R.id.toolbar appears in the exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_app_version;
      AppCompatTextView deviceAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_device_imei;
      AppCompatTextView deviceImei = ViewBindings.findChildViewById(rootView, id);
      if (deviceImei == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      AppCompatTextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_mode;
      AppCompatTextView deviceMode = ViewBindings.findChildViewById(rootView, id);
      if (deviceMode == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      AppCompatTextView deviceSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSn == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new FragmentAboutGlassBinding((ConstraintLayout) rootView, toolbar, deviceAppVersion,
          deviceImei, deviceMac, deviceMode, deviceSn, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
