/*
 * Binds a glass information screen, rooted in a ConstraintLayout, to its three buttons. Inflating
 * reads the layout and passes its root to bind, which finds each button by id in order and builds
 * the binding only if all three exist. The first absent id aborts with a NullPointerException
 * naming it. getRoot then returns that same layout root for display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGlassInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBleTest;

  @NonNull
  public final Button btnGlassSetting;

  @NonNull
  public final Button btnOpenPhotoalbum;

  private FragmentGlassInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBleTest, @NonNull Button btnGlassSetting,
      @NonNull Button btnOpenPhotoalbum) {
    this.rootView = rootView;
    this.btnBleTest = btnBleTest;
    this.btnGlassSetting = btnGlassSetting;
    this.btnOpenPhotoalbum = btnOpenPhotoalbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so bind sees the right tree; the
    // optional addView happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_glass_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlassInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out past the return to the throw below, with id left
    // at the failing lookup's id.
    missingId: {
      id = R.id.btn_ble_test;
      Button btnBleTest = ViewBindings.findChildViewById(rootView, id);
      if (btnBleTest == null) {
        break missingId;
      }

      id = R.id.btn_glass_setting;
      Button btnGlassSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGlassSetting == null) {
        break missingId;
      }

      id = R.id.btn_open_photoalbum;
      Button btnOpenPhotoalbum = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPhotoalbum == null) {
        break missingId;
      }

      return new FragmentGlassInfoBinding((ConstraintLayout) rootView, btnBleTest,
          btnGlassSetting, btnOpenPhotoalbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent button is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
