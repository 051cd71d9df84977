/*
 * Gives typed access to the eighteen views of a form layout: a submit button, two text inputs,
 * several containers and labels, a toolbar with its title, and six UploadImageView instances. A
 * caller inflates the layout or passes an existing root to bind, and both paths end in bind, which
 * looks each view up by id in declaration order and aborts with a NullPointerException naming the
 * first absent one. Every field is final and non-null once construction succeeds, so a live
 * binding always refers to a complete set of views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.UploadImageView;

public final class FeedbackBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the root view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Both edit texts are typed as AppCompatEditText, so a view of another class at these ids would
   * fail the cast in bind.
   */
  @NonNull
  public final AppCompatEditText etFeedbackContact;

  @NonNull
  public final AppCompatEditText etIssueDesc;

  @NonNull
  public final ConstraintLayout layoutIssueDesc;

  @NonNull
  public final LinearLayoutCompat layoutPhoto1;

  @NonNull
  public final LinearLayoutCompat layoutPhoto2;

  @NonNull
  public final LinearLayoutCompat layoutUploadLog;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvIssueDescLength;

  @NonNull
  public final AppCompatTextView tvIssueType;

  @NonNull
  public final AppCompatTextView tvPhotoLabel;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * UploadImageView is the app's own view class; bind treats it like any framework widget,
   * locating each of the six by its own id.
   */
  @NonNull
  public final UploadImageView uploadImageView1;

  @NonNull
  public final UploadImageView uploadImageView2;

  @NonNull
  public final UploadImageView uploadImageView3;

  @NonNull
  public final UploadImageView uploadImageView4;

  @NonNull
  public final UploadImageView uploadImageView5;

  @NonNull
  public final UploadImageView uploadImageView6;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FeedbackBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton btnSubmit,
                          @NonNull AppCompatEditText etFeedbackContact,
                          @NonNull AppCompatEditText etIssueDesc,
                          @NonNull ConstraintLayout layoutIssueDesc,
                          @NonNull LinearLayoutCompat layoutPhoto1,
                          @NonNull LinearLayoutCompat layoutPhoto2,
                          @NonNull LinearLayoutCompat layoutUploadLog, @NonNull Toolbar toolbar,
                          @NonNull AppCompatTextView tvIssueDescLength,
                          @NonNull AppCompatTextView tvIssueType,
                          @NonNull AppCompatTextView tvPhotoLabel, @NonNull TextView tvToolbarTitle,
                          @NonNull UploadImageView uploadImageView1,
                          @NonNull UploadImageView uploadImageView2,
                          @NonNull UploadImageView uploadImageView3,
                          @NonNull UploadImageView uploadImageView4,
                          @NonNull UploadImageView uploadImageView5,
                          @NonNull UploadImageView uploadImageView6) {
    this.rootLayout = rootLayout;
    this.btnSubmit = btnSubmit;
    this.etFeedbackContact = etFeedbackContact;
    this.etIssueDesc = etIssueDesc;
    this.layoutIssueDesc = layoutIssueDesc;
    this.layoutPhoto1 = layoutPhoto1;
    this.layoutPhoto2 = layoutPhoto2;
    this.layoutUploadLog = layoutUploadLog;
    this.toolbar = toolbar;
    this.tvIssueDescLength = tvIssueDescLength;
    this.tvIssueType = tvIssueType;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvToolbarTitle = tvToolbarTitle;
    this.uploadImageView1 = uploadImageView1;
    this.uploadImageView2 = uploadImageView2;
    this.uploadImageView3 = uploadImageView3;
    this.uploadImageView4 = uploadImageView4;
    this.uploadImageView5 = uploadImageView5;
    this.uploadImageView6 = uploadImageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and attaching
    // happens below so bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break; each step assigns it
    // before searching.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null when no descendant has the id; its generic return type
      // takes the variable's type, so a view of the wrong class throws ClassCastException here
      // instead of breaking out.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      AppCompatEditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.et_issue_desc;
      AppCompatEditText etIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDesc == null) {
        break missingId;
      }

      id = R.id.layout_issue_desc;
      ConstraintLayout layoutIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssueDesc == null) {
        break missingId;
      }

      id = R.id.layout_photo1;
      LinearLayoutCompat layoutPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto1 == null) {
        break missingId;
      }

      id = R.id.layout_photo2;
      LinearLayoutCompat layoutPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto2 == null) {
        break missingId;
      }

      id = R.id.layout_upload_log;
      LinearLayoutCompat layoutUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadLog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_issue_desc_length;
      AppCompatTextView tvIssueDescLength = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDescLength == null) {
        break missingId;
      }

      id = R.id.tv_issue_type;
      AppCompatTextView tvIssueType = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueType == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      AppCompatTextView tvPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // These ids are camelCase, unlike the snake_case ids above, so an error for them reads
      // uploadImageView1 and so on.
      id = R.id.uploadImageView1;
      UploadImageView uploadImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView1 == null) {
        break missingId;
      }

      id = R.id.uploadImageView2;
      UploadImageView uploadImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView2 == null) {
        break missingId;
      }

      id = R.id.uploadImageView3;
      UploadImageView uploadImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView3 == null) {
        break missingId;
      }

      id = R.id.uploadImageView4;
      UploadImageView uploadImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView4 == null) {
        break missingId;
      }

      id = R.id.uploadImageView5;
      UploadImageView uploadImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView5 == null) {
        break missingId;
      }

      id = R.id.uploadImageView6;
      UploadImageView uploadImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView6 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views; the root cast throws
      // ClassCastException when the layout's root is not a ConstraintLayout.
      return new FeedbackBinding((ConstraintLayout) rootView, btnSubmit, etFeedbackContact,
          etIssueDesc, layoutIssueDesc, layoutPhoto1, layoutPhoto2, layoutUploadLog, toolbar,
          tvIssueDescLength, tvIssueType, tvPhotoLabel, tvToolbarTitle, uploadImageView1,
          uploadImageView2, uploadImageView3, uploadImageView4, uploadImageView5, uploadImageView6);
    }
    // Turns the failing id into its resource name; for instance, a missing tv_photo_label stops
    // the search after ten successful lookups, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
