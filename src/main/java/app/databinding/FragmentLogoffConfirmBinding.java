package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Holds the views of fragment_logoff_confirm. Its private constructor is reached only through
 * bind, so every field is non-null.
 */
public final class FragmentLogoffConfirmBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final AppCompatButton btnConfirm;

  @m0_2
  public final Toolbar toolbar;

  @m0_2
  public final TextView tvToolbarTitle;

  private FragmentLogoffConfirmBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 AppCompatButton btnConfirm, @m0_2 Toolbar toolbar,
      @m0_2 TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static FragmentLogoffConfirmBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FragmentLogoffConfirmBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not parent, is returned and bound.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logoff_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FragmentLogoffConfirmBinding bind(@m0_2 View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    missingId: {
      // The order of lookups decides which id is named when more than one view is missing.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = d_2.a(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = d_2.a(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException.
      return new FragmentLogoffConfirmBinding((ConstraintLayout) rootView, btnConfirm, toolbar,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
