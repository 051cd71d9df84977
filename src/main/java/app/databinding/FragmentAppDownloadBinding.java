/*
 * Binds the fragment_app_download layout under a ConstraintLayout root. bind looks up nine
 * required children by id in a fixed order, stops at the first one that is missing, and throws an
 * error with that id's resource name. The title-bar child is wrapped in its own
 * BottomDialogTitleBinding, so its inner views are reached through titleBar rather than directly.
 * Both inflate overloads end in bind, so a layout lacking any listed id fails the same way whether
 * it was inflated or already existed.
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

public final class FragmentAppDownloadBinding implements ViewBinding {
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
   * Declared as a plain View, so any widget type carrying image_error satisfies the binding.
   */
  @NonNull
  public final View imageError;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Holds a nested binding rather than a view; its own fields expose the title bar's children.
   */
  @NonNull
  public final BottomDialogTitleBinding titleBar;

  @NonNull
  public final TextView tvMessage;

  private FragmentAppDownloadBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that the optional addView below adds the view exactly once.
    View root = inflater.inflate(R.layout.fragment_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDownloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if btn_retry is absent, the first three lookups succeed and id equals
    // R.id.btn_retry when control leaves the block.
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
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title-bar view is wrapped before tv_message is checked, so that nested bind runs even
      // if tv_message turns out to be missing.
      BottomDialogTitleBinding binding_titleBar = BottomDialogTitleBinding.bind(titleBar);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast assumes that the layout's
      // top element is a ConstraintLayout.
      return new FragmentAppDownloadBinding((ConstraintLayout) rootView, btnCancel, btnLayout,
          btnProgress, btnRetry, btnUpgradeNow, imageError, layoutBottom, binding_titleBar,
          tvMessage);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name so the message can identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
