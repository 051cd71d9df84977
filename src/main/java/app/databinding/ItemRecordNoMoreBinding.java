/*
 * Binds item_record_no_more, a layout whose root is itself a TextView with no named children, so
 * the binding holds only that root. inflate routes through bind, which just checks for null and
 * casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talteno.phone.R;

public final class ItemRecordNoMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRecordNoMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional attach below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_record_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordNoMoreBinding bind(@NonNull View rootView) {
    // Checks the parameter despite @NonNull and throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made; a root that is not a TextView throws ClassCastException here.
    return new ItemRecordNoMoreBinding((TextView) rootView);
  }
}
