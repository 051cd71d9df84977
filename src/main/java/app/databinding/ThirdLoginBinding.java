/*
 * Binds the third_login_layout view tree, a RelativeLayout root with an ImageView under iv_weixin
 * and a TextView under tv_switch_title. inflate creates the tree and passes its root to bind,
 * which finds the two children in that order, casts the root and builds the holder through the
 * private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThirdLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView weixinIcon;

  @NonNull
  public final TextView switchTitle;

  private ThirdLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView weixinIcon,
      @NonNull TextView switchTitle) {
    this.rootView = rootView;
    this.weixinIcon = weixinIcon;
    this.switchTitle = switchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.third_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // If iv_weixin is absent the search stops before tv_switch_title, so only the first missing id
    // is ever reported.
    missingId: {
      id = R.id.iv_weixin;
      ImageView weixinIcon = ViewBindings.findChildViewById(rootView, id);
      if (weixinIcon == null) {
        break missingId;
      }

      id = R.id.tv_switch_title;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view NullPointerException.
      return new ThirdLoginBinding((RelativeLayout) rootView, weixinIcon, switchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
