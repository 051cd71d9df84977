/*
 * Gives typed references to three children of the landscape custom layout: a text button, an icon
 * container and a slogan text. inflate builds the view tree and hands it to bind. bind looks each
 * child up by id in a fixed order and casts the root to a RelativeLayout. The first missing child
 * aborts binding with an exception naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class CustomLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnOtherNum;

  @NonNull
  public final RelativeLayout containerIcon;

  @NonNull
  public final TextView tvSlogan;

  private CustomLandBinding(@NonNull RelativeLayout root, @NonNull TextView btnOtherNum,
      @NonNull RelativeLayout containerIcon, @NonNull TextView tvSlogan) {
    this.root = root;
    this.btnOtherNum = btnOtherNum;
    this.containerIcon = containerIcon;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.custom_land_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the id of the view that failed.
      // For example, if tv_slogan is absent, the first two lookups pass and the message names
      // tv_slogan.
      id = R.id.btn_other_num;
      TextView btnOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherNum == null) {
        break missingId;
      }

      id = R.id.container_icon;
      RelativeLayout containerIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      return new CustomLandBinding((RelativeLayout) rootView, btnOtherNum, containerIcon, tvSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
