/*
 * Holds typed references to the twelve child views of one layout: two buttons, success and failure
 * containers with their icons, a toolbar with its title, and several text views. A caller either
 * inflates the layout or hands an existing root to bind, and both paths end in bind, which fetches
 * each view by id in a fixed order and refuses to build a binding when any one is absent. The
 * fields are final and set once in the private constructor, so a binding never changes which views
 * it points to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class ConnectGlassesResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout clFail;

  @NonNull
  public final ConstraintLayout clSuccess;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup; callers
   * needing a subclass must cast.
   */
  @NonNull
  public final View icFail;

  @NonNull
  public final View icSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvNodeSuccess;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvToolbarTitle;

  private ConnectGlassesResultBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull AppCompatButton btnFinish,
                                      @NonNull AppCompatButton btnRetry,
                                      @NonNull ConstraintLayout clFail,
                                      @NonNull ConstraintLayout clSuccess, @NonNull View icFail,
                                      @NonNull View icSuccess, @NonNull Toolbar toolbar,
                                      @NonNull TextView tvErrorCode, @NonNull TextView tvFailMsg,
                                      @NonNull TextView tvNodeSuccess, @NonNull TextView tvResult,
                                      @NonNull TextView tvToolbarTitle) {
    this.rootLayout = rootLayout;
    this.btnFinish = btnFinish;
    this.btnRetry = btnRetry;
    this.clFail = clFail;
    this.clSuccess = clSuccess;
    this.icFail = icFail;
    this.icSuccess = icSuccess;
    this.toolbar = toolbar;
    this.tvErrorCode = tvErrorCode;
    this.tvFailMsg = tvFailMsg;
    this.tvNodeSuccess = tvNodeSuccess;
    this.tvResult = tvResult;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConnectGlassesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectGlassesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done separately below, so bind gets
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_connect_glasses_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectGlassesResultBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so when a break leaves the labeled block, id names
    // the first missing view; for example, if btn_retry is absent, cl_fail is never searched and
    // the message cites btn_retry.
    int id;
    missingId: {
      id = R.id.btn_finish;
      // findChildViewById returns null when no descendant of rootView has this id, and the first
      // null ends the search.
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_fail;
      ConstraintLayout clFail = ViewBindings.findChildViewById(rootView, id);
      if (clFail == null) {
        break missingId;
      }

      id = R.id.cl_success;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.ic_fail;
      View icFail = ViewBindings.findChildViewById(rootView, id);
      if (icFail == null) {
        break missingId;
      }

      id = R.id.ic_success;
      View icSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.tv_node_success;
      TextView tvNodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ConnectGlassesResultBinding((ConstraintLayout) rootView, btnFinish, btnRetry,
          clFail, clSuccess, icFail, icSuccess, toolbar, tvErrorCode, tvFailMsg, tvNodeSuccess,
          tvResult, tvToolbarTitle);
    }
    // The local String can reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
