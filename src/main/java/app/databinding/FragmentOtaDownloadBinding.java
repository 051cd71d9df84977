/*
 * Binds a download sheet under a ConstraintLayout root. It holds cancel, retry and upgrade-now
 * buttons inside a LinearLayout, a download progress button, an error image, a bottom
 * ConstraintLayout, a message text and an included title bar. bind looks up nine ids in order and
 * exits at the first one missing. The title bar is handled differently: its view is found here and
 * then handed to BottomDialogTitleBinding.bind, so the field holds a nested binding rather than a
 * view. Both inflate overloads finish through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

public final class FragmentOtaDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AnimDownloadProgressButton btnProgress;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatButton btnUpgradeNow;

  /**
   * Declared as a plain View, so code using it gets no image-specific methods without a cast.
   */
  @NonNull
  public final View imageError;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Nested binding for the included title layout; reach its views through this object rather than
   * through a View field.
   */
  @NonNull
  public final BottomDialogTitleBinding titleBar;

  @NonNull
  public final TextView tvMessage;

  private FragmentOtaDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull LinearLayout btnLayout,
      @NonNull AnimDownloadProgressButton btnProgress, @NonNull AppCompatButton btnRetry,
      @NonNull AppCompatButton btnUpgradeNow, @NonNull View imageError,
      @NonNull ConstraintLayout layoutBottom, @NonNull BottomDialogTitleBinding titleBar,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLayout = btnLayout;
    this.btnProgress = btnProgress;
    this.btnRetry = btnRetry;
    this.btnUpgradeNow = btnUpgradeNow;
    this.imageError = imageError;
    this.layoutBottom = layoutBottom;
    this.titleBar = titleBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtaDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtaDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true it must also be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_ota_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtaDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btn_upgrade_now;
      AppCompatButton btnUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNow == null) {
        break missingId;
      }

      id = R.id.image_error;
      View imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is passed on to a nested binding; the null check keeps
      // a missing title bar on the same error path as the other ids.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_message is looked up, so any failure inside it surfaces
      // ahead of a missing tv_message.
      BottomDialogTitleBinding binding_titleBar = BottomDialogTitleBinding.bind(titleBar);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Argument order must match the private constructor; the nested binding, not the raw title
      // view, is what gets stored.
      return new FragmentOtaDownloadBinding((ConstraintLayout) rootView, btnCancel, btnLayout,
          btnProgress, btnRetry, btnUpgradeNow, imageError, layoutBottom, binding_titleBar,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
