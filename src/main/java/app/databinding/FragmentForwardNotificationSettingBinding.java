/*
 * Wraps the fragment_forward_notification_setting layout, whose root is a ConstraintLayout, with
 * six required child views reached through public final fields. inflate builds the view tree and
 * bind checks each child by id in field order. A binding exists only if all six are found, so
 * callers can use every field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.base.views.SwitchButton;
import com.talteno.phone.R;

public final class FragmentForwardNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutApps;

  @NonNull
  public final ConstraintLayout layoutMainSetting;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final SwitchButton sbMainForward;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentForwardNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutApps, @NonNull ConstraintLayout layoutMainSetting,
      @NonNull RecyclerView rvAppList, @NonNull SwitchButton sbMainForward,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.layoutApps = layoutApps;
    this.layoutMainSetting = layoutMainSetting;
    this.rvAppList = rvAppList;
    this.sbMainForward = sbMainForward;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params;
    // the container that later adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forward_notification_setting, parent, false);
    // Needs a non-null parent when true; the inflate call above never attaches, so adding happens
    // only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardNotificationSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // Each step sets id before its lookup, so a break carries that step's id out of the block. If
    // layout_apps and layout_main_setting are found but rv_app_list is not, the break leaves id at
    // R.id.rv_app_list and the later lookups never run.
    missingId: {
      id = R.id.layout_apps;
      // The lookup searches the root's descendants, not the root itself, and returns null when
      // none has the id; the declared type casts the result.
      LinearLayoutCompat layoutApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutApps == null) {
        break missingId;
      }

      id = R.id.layout_main_setting;
      ConstraintLayout layoutMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainSetting == null) {
        break missingId;
      }

      id = R.id.rv_app_list;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.sb_main_forward;
      // This view must be the SwitchButton from com.talteno.base.views. Any other switch class
      // carrying this id throws ClassCastException here.
      SwitchButton sbMainForward = ViewBindings.findChildViewById(rootView, id);
      if (sbMainForward == null) {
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

      // Reached only when all six lookups succeeded. The root is cast last, so a root that is not
      // a ConstraintLayout fails with ClassCastException only after every child was found.
      return new FragmentForwardNotificationSettingBinding((ConstraintLayout) rootView, layoutApps,
          layoutMainSetting, rvAppList, sbMainForward, toolbar, tvToolbarTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar ends the message
    // with :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
