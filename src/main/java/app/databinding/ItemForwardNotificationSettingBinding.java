/*
 * Binds the item_forward_notification_setting layout: an icon, a name label and a SwitchButton
 * under a ConstraintLayout root. bind checks the three ids in order and throws an error naming the
 * first one it cannot find. inflate creates the tree detached, adds it to the parent only on
 * request, and always finishes in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.base.views.SwitchButton;
import com.talteno.phone.R;

public final class ItemForwardNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Uses the SwitchButton from com.talteno.base.views, not a platform switch.
   */
  @NonNull
  public final SwitchButton sbMessageForward;

  @NonNull
  public final TextView tvName;

  private ItemForwardNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull SwitchButton sbMessageForward,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sbMessageForward = sbMessageForward;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the addView below is the only attach. A caller passing
    // attachToParent true must also supply a non-null parent.
    View root = inflater.inflate(R.layout.item_forward_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardNotificationSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each step records its id before looking the view up. A break therefore leaves id at the
    // missing view: if sb_message_forward is absent, ivIcon passes and the error names
    // sb_message_forward.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sb_message_forward;
      SwitchButton sbMessageForward = ViewBindings.findChildViewById(rootView, id);
      if (sbMessageForward == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemForwardNotificationSettingBinding((ConstraintLayout) rootView, ivIcon,
          sbMessageForward, tvName);
    }
    // Runs only after a break, converting the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
