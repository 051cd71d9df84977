/*
 * Binds the fragment_open_card layout, a ConstraintLayout root, to typed fields for fifteen
 * children: three buttons, three layout containers, a scroll view, a RecyclerView, a toolbar, five
 * text views and a plain View. Both inflate overloads create the tree without attaching it, attach
 * it manually when asked, and hand it to bind. bind resolves the children one by one and either
 * returns a fully populated binding or throws for the first absent one, so no field of an existing
 * instance is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/** View binding for the {@code fragment_open_card} layout. */
public final class FragmentOpenCardBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose ConstraintLayout return type narrows the View
   * required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnCommitAgain;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatButton btnOpenNow;

  /**
   * Comes from ID cl_card; like the other public fields it is a descendant of root, not root
   * itself.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayoutCompat layoutAlreadyCommit;

  @NonNull
  public final ConstraintLayout layoutBottomContainer;

  @NonNull
  public final NestedScrollView layoutContentContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dataPlans;

  @NonNull
  public final TextView flowDesc;

  @NonNull
  public final TextView plansTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewImage;

  /**
   * Argument order must match the call in bind, since several parameters share a type and a swap
   * would still compile.
   */
  private FragmentOpenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommitAgain, @NonNull AppCompatButton btnNextStep,
      @NonNull AppCompatButton btnOpenNow, @NonNull ConstraintLayout cardLayout,
      @NonNull LinearLayoutCompat layoutAlreadyCommit,
      @NonNull ConstraintLayout layoutBottomContainer,
      @NonNull NestedScrollView layoutContentContainer, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView dataPlans, @NonNull TextView flowDesc,
      @NonNull TextView plansTime, @NonNull TextView price, @NonNull TextView toolbarTitle,
      @NonNull View viewImage) {
    this.root = rootView;
    this.btnCommitAgain = btnCommitAgain;
    this.btnNextStep = btnNextStep;
    this.btnOpenNow = btnOpenNow;
    this.cardLayout = cardLayout;
    this.layoutAlreadyCommit = layoutAlreadyCommit;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutContentContainer = layoutContentContainer;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.dataPlans = dataPlans;
    this.flowDesc = flowDesc;
    this.plansTime = plansTime;
    this.price = price;
    this.toolbarTitle = toolbarTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the ID
    // that failed.
    missingId: {
      id = R.id.btn_commit_again;
      AppCompatButton btnCommitAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitAgain == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_open_now;
      AppCompatButton btnOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNow == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.layout_already_commit;
      LinearLayoutCompat layoutAlreadyCommit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlreadyCommit == null) {
        break missingId;
      }

      id = R.id.layout_bottom_container;
      ConstraintLayout layoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      NestedScrollView layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      // rv_list is found like any other child; no adapter or layout manager is set here.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The ID name toolbar is also used by the switch navigator layout; the lookup is scoped to
      // rootView, so only this tree is searched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_data_plans;
      TextView dataPlans = ViewBindings.findChildViewById(rootView, id);
      if (dataPlans == null) {
        break missingId;
      }

      id = R.id.tv_flow_desc;
      TextView flowDesc = ViewBindings.findChildViewById(rootView, id);
      if (flowDesc == null) {
        break missingId;
      }

      id = R.id.tv_plans_time;
      TextView plansTime = ViewBindings.findChildViewById(rootView, id);
      if (plansTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all fifteen views were found.
      id = R.id.view_image;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup; a root of another type fails here with
      // ClassCastException.
      return new FragmentOpenCardBinding((ConstraintLayout) rootView, btnCommitAgain, btnNextStep,
          btnOpenNow, cardLayout, layoutAlreadyCommit, layoutBottomContainer,
          layoutContentContainer, rvList, toolbar, dataPlans, flowDesc, plansTime, price,
          toolbarTitle, viewImage);
    }
    // For example, if tv_price is absent the lookups for tv_toolbar_title and view_image never run
    // and the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
