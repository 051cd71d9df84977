/*
 * Binds a layout with cancel and retry buttons, a progress button, a failure ConstraintLayout, an
 * image, a message text and an included title bar, under a ConstraintLayout root. bind resolves
 * eight ids in sequence, turning the title bar view into a BottomDialogTitleBinding before
 * continuing. If any lookup fails, it throws with the first missing id's resource name. Unlike
 * FragmentOtaDownloadBinding, where btn_layout is a LinearLayout, the same id here resolves to a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

public final class FragmentTransferOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Same id name as in the download binding but a different class, so code shared between the two
   * must not assume a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AnimDownloadProgressButton btnProgress;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout failLayout;

  /**
   * Held as a plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final BottomDialogTitleBinding titleBar;

  @NonNull
  public final TextView tvMessage;

  private FragmentTransferOtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ConstraintLayout btnLayout,
      @NonNull AnimDownloadProgressButton btnProgress, @NonNull AppCompatButton btnRetry,
      @NonNull ConstraintLayout failLayout, @NonNull View imageView,
      @NonNull BottomDialogTitleBinding titleBar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLayout = btnLayout;
    this.btnProgress = btnProgress;
    this.btnRetry = btnRetry;
    this.failLayout = failLayout;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters. Attaching happens only via the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      // A btn_layout that is not a ConstraintLayout fails this assignment with ClassCastException
      // instead of taking the missing-view path.
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      AnimDownloadProgressButton btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // fail_layout is checked before image_view and title_bar, so its absence is reported first
      // among those.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The raw title view is not kept; only the nested binding built from it reaches the
      // constructor.
      BottomDialogTitleBinding binding_titleBar = BottomDialogTitleBinding.bind(titleBar);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; the argument order mirrors the private
      // constructor's parameters.
      return new FragmentTransferOtaBinding((ConstraintLayout) rootView, btnCancel, btnLayout,
          btnProgress, btnRetry, failLayout, imageView, binding_titleBar, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
