package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Holds the views of the dialog layout. Fields are non-null because only bind constructs it, after
 * checking every lookup.
 */
public final class DialogBinding implements c_2 {
  @m0_2
  private final LinearLayoutCompat rootView;

  @m0_2
  public final AppCompatButton btnCancel;

  @m0_2
  public final AppCompatButton btnConfirm;

  @m0_2
  public final TextView tvContent;

  @m0_2
  public final TextView tvTitle;

  private DialogBinding(@m0_2 LinearLayoutCompat rootView, @m0_2 AppCompatButton btnCancel,
      @m0_2 AppCompatButton btnConfirm, @m0_2 TextView tvContent,
      @m0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @m0_2
  public static DialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static DialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static DialogBinding bind(@m0_2 View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = d_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = d_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // lookups pass.
      return new DialogBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm, tvContent,
          tvTitle);
    }
    // id holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
