/*
 * Binds the fragment_new_user_step layout: a ConstraintLayout root holding a toolbar with its
 * title text, a ViewPager2, a LinearLayoutCompat action row and three AppCompatButtons. Callers
 * get an instance only through inflate or bind; inflate creates the tree and delegates to bind,
 * which resolves the seven children in a fixed order and passes them all to the private
 * constructor. Each field is final and set once, so a binding never re-queries the tree. If any
 * child is absent, bind throws instead of returning a partly filled object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton finishButton;

  @NonNull
  public final AppCompatButton frontButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private NewUserStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton finishButton, @NonNull AppCompatButton frontButton,
      @NonNull AppCompatButton nextButton, @NonNull LinearLayoutCompat actionLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 contentPager) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.frontButton = frontButton;
    this.nextButton = nextButton;
    this.actionLayout = actionLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root bind expects; a non-null parent
    // still lets the inflater compute its layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_user_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserStepBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view not found;
    // lookups run top to bottom, so with btn_front and vp_content both absent the message reports
    // btn_front.
    missingId: {
      id = R.id.btn_finish;
      AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.btn_front;
      AppCompatButton frontButton = ViewBindings.findChildViewById(rootView, id);
      if (frontButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // a view from a different layout is passed in.
      return new NewUserStepBinding((ConstraintLayout) rootView, finishButton, frontButton,
          nextButton, actionLayout, toolbar, toolbarTitle, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
