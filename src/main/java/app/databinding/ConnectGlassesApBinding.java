/*
 * Bundles the views of the fragment_connect_glasses_ap layout into one object. inflate builds the
 * view tree without attaching it and hands it to bind. bind looks up each required child by id in
 * a fixed order, wraps the included title bar in its own TitleBarBinding2, and passes everything
 * to the private constructor. The first lookup that returns null leaves a labeled block, and the
 * id recorded just before it becomes the message of a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;
import com.talteno.phone.view.LwkLoading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file fragment_connect_glasses_ap.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class ConnectGlassesApBinding implements ViewBinding {
  /**
   * bind casts the layout's top view to ConstraintLayout, so a top view of another class fails
   * with ClassCastException before anything is built.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final View imageView;

  @NonNull
  public final LwkLoading loading;

  /**
   * Holds the nested binding built from the included title bar view, not the raw included view.
   */
  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final TextView tvContent;

  private ConnectGlassesApBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnConnect, @NonNull ConstraintLayout btnLayout,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatButton btnRetry, @NonNull View imageView,
      @NonNull LwkLoading loading, @NonNull TitleBarBinding2 titleBar,
      @NonNull TextView tvContent) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConnectGlassesApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectGlassesApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params; attachToRoot is always false so that
    // inflate returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_connect_glasses_ap, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectGlassesApBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what names the right view in the error. If btn_connect
      // and btn_layout are found but btn_ok is not, the break leaves id equal to R.id.btn_ok.
      id = R.id.btn_connect;
      // A view with this id but a different class throws ClassCastException here rather than the
      // missing-view error.
      AppCompatButton btnConnect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.image_view;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      LwkLoading loading = (LwkLoading) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding2.bind runs before tv_content is looked up, so anything it throws surfaces
      // ahead of a missing tv_content.
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null.
      return new ConnectGlassesApBinding((ConstraintLayout) rootView, btnConnect, btnLayout, btnOk,
          btnRetry, imageView, loading, binding_titleBar, tvContent);
    }
    // getResourceName gives the full package:type/entry name of the recorded id, which pinpoints
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
