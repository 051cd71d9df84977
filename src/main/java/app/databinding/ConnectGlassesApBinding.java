package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkLoading;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * A view binding class for the layout file fragment_connect_glasses_ap.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class ConnectGlassesApBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final AppCompatButton btnConnect;

  @m0_2
  public final ConstraintLayout btnLayout;

  @m0_2
  public final AppCompatButton btnOk;

  @m0_2
  public final AppCompatButton btnRetry;

  /**
   * Typed as plain View because no cast is applied to the lookup below, so any view type with this
   * id is accepted.
   */
  @m0_2
  public final View imageView;

  @m0_2
  public final LwkLoading loading;

  @m0_2
  public final TitleBarBinding2 titleBar;

  @m0_2
  public final TextView tvContent;

  private ConnectGlassesApBinding(@m0_2 ConstraintLayout root,
      @m0_2 AppCompatButton btnConnect, @m0_2 ConstraintLayout btnLayout,
      @m0_2 AppCompatButton btnOk, @m0_2 AppCompatButton btnRetry, @m0_2 View imageView,
      @m0_2 LwkLoading loading, @m0_2 TitleBarBinding2 titleBar,
      @m0_2 TextView tvContent) {
    this.root = root;
    this.btnConnect = btnConnect;
    this.btnLayout = btnLayout;
    this.btnOk = btnOk;
    this.btnRetry = btnRetry;
    this.imageView = imageView;
    this.loading = loading;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static ConnectGlassesApBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ConnectGlassesApBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root. The parent, if any, only resolves
    // layout params.
    View root = inflater.inflate(R.layout.fragment_connect_glasses_ap, parent, false);
    // With a null parent this flag must be false, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ConnectGlassesApBinding bind(@m0_2 View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    // Eight lookups in a fixed order. The first null one stops the block and is the id named in
    // the exception.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = (AppCompatButton) d_2.a(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = (AppCompatButton) d_2.a(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = (AppCompatButton) d_2.a(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.image_view;
      View imageView = d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      LwkLoading loading = (LwkLoading) d_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This is the root of an included title bar. It is null-checked before being wrapped, so a
      // missing include reports title_bar by name.
      View titleBar = d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after every child was found.
      return new ConnectGlassesApBinding((ConstraintLayout) rootView, btnConnect, btnLayout, btnOk,
          btnRetry, imageView, loading, binding_titleBar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
