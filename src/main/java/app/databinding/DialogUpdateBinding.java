/*
 * Binds the update dialog's layout to typed fields for six buttons, a LinearLayout, a
 * NumberProgressBar and six text views. Either inflate overload creates the view detached,
 * optionally adds it to the parent, then passes it to bind. bind looks up the thirteen children in
 * a fixed order and constructs the binding only when all are present, so every public field is
 * non-null on any instance that exists. The object holds no state beyond these references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.download.view.NumberProgressBar;

/** View binding for the {@code dialog_update} layout. */
public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with the LinearLayout type kept rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCancelUpdate;

  @NonNull
  public final Button btnUpdateBrowse;

  @NonNull
  public final Button btnUpdateExit;

  @NonNull
  public final Button btnUpdateLater;

  @NonNull
  public final Button btnUpdateNow;

  @NonNull
  public final Button btnUpdateRetry;

  /**
   * Field names differ from the XML IDs: eventLayout comes from llEvent, progressBar from
   * nbpProgress, and each text view from the matching tv-prefixed ID.
   */
  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTips;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView forceUpdate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  /**
   * Private so instances only come from bind, after all fields were found.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelUpdate,
      @NonNull Button btnUpdateBrowse, @NonNull Button btnUpdateExit, @NonNull Button btnUpdateLater,
      @NonNull Button btnUpdateNow, @NonNull Button btnUpdateRetry,
      @NonNull LinearLayout eventLayout, @NonNull NumberProgressBar progressBar,
      @NonNull TextView content, @NonNull TextView contentTips, @NonNull TextView fileSize,
      @NonNull TextView forceUpdate, @NonNull TextView title, @NonNull TextView version) {
    this.root = rootView;
    this.btnCancelUpdate = btnCancelUpdate;
    this.btnUpdateBrowse = btnUpdateBrowse;
    this.btnUpdateExit = btnUpdateExit;
    this.btnUpdateLater = btnUpdateLater;
    this.btnUpdateNow = btnUpdateNow;
    this.btnUpdateRetry = btnUpdateRetry;
    this.eventLayout = eventLayout;
    this.progressBar = progressBar;
    this.content = content;
    this.contentTips = contentTips;
    this.fileSize = fileSize;
    this.forceUpdate = forceUpdate;
    this.title = title;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, leaving the root without parent-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here regardless of the flag; with attachToParent true and a null
    // parent, addView below would throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to that view's ID, skipping
    // later lookups and the constructor.
    missingId: {
      id = R.id.btnCancelUpdate;
      Button btnCancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateBrowse;
      Button btnUpdateBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBrowse == null) {
        break missingId;
      }

      id = R.id.btnUpdateExit;
      Button btnUpdateExit = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateExit == null) {
        break missingId;
      }

      id = R.id.btnUpdateLater;
      Button btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      Button btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.btnUpdateRetry;
      Button btnUpdateRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRetry == null) {
        break missingId;
      }

      // Checks stop at the first absence; for example, if btnUpdateNow exists but llEvent does
      // not, the error names llEvent and nothing after it is searched.
      id = R.id.llEvent;
      LinearLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.nbpProgress;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView contentTips = ViewBindings.findChildViewById(rootView, id);
      if (contentTips == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.tvForceUpdate;
      TextView forceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a LinearLayout throws
      // ClassCastException only after all thirteen lookups succeed.
      return new DialogUpdateBinding((LinearLayout) rootView, btnCancelUpdate, btnUpdateBrowse,
          btnUpdateExit, btnUpdateLater, btnUpdateNow, btnUpdateRetry, eventLayout, progressBar,
          content, contentTips, fileSize, forceUpdate, title, version);
    }
    // Reached only through a break, so id is the ID of the missing view; the NullPointerException
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
