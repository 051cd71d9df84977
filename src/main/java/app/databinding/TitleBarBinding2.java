/*
 * Binds a title bar layout: bind looks up the back button and then the title text below the root
 * and keeps both with the ConstraintLayout root; inflate inflates title_bar and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 * View binding for the {@code title_bar} layout as ConnectGlassesApBinding includes it: the back
 * button and the title.
 */
public final class TitleBarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final TextView title;

  private TitleBarBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack,
      @NonNull TextView title) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding2 bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception names the first view not found; with
    // both absent it names img_btn_back.
    missingId: {
      // The layout's IDs differ from the field names: img_btn_back becomes btnBack and tv_title
      // becomes title.
      id = R.id.img_btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new TitleBarBinding2((ConstraintLayout) rootView, btnBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
