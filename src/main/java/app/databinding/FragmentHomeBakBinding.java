package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 * Gives typed access to a home screen layout holding two buttons and a message text. bind looks up
 * the buttons and the text by id under the root. It uses the root itself as the layout field, so
 * layout and getRoot() return the same ConstraintLayout. A missing child stops binding with a
 * NullPointerException naming the first absent id, checked in field order.
 */
public final class FragmentHomeBakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnConnectDevices;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView message;

  private FragmentHomeBakBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnConnectDevices, @NonNull Button btnRegister,
      @NonNull ConstraintLayout layout, @NonNull TextView message) {
    this.root = root;
    this.btnConnectDevices = btnConnectDevices;
    this.btnRegister = btnRegister;
    this.layout = layout;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag below decides whether the view is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_connect_devices;
      Button btnConnectDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDevices == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // Not looked up by id. The cast runs between the button checks and the message check, so a
      // root that is not a ConstraintLayout fails here with a ClassCastException even when message
      // is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FragmentHomeBakBinding((ConstraintLayout) rootView, btnConnectDevices, btnRegister,
          layout, message);
    }
    // For example, with both buttons found but message absent, id equals R.id.message here, and
    // getResourceName gives its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
