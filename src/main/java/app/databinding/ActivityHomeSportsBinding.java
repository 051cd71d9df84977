/*
 * Wraps a view tree whose root is a LinearLayout and exposes seven of its children as typed final
 * fields, two of them through nested binding objects. Both inflate methods end in bind, and
 * callers holding an existing tree can call bind directly. bind looks up every child by id and
 * builds the object only when all are found. Otherwise it throws, naming the first absent id; the
 * ids are checked in alphabetical order of their names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not the raw child: bind passes the view it found to ChartDataSelectorBinding.bind and stores
   * that result. layoutTitleBar is filled the same way through TitleBarBinding.bind.
   */
  @NonNull
  public final ChartDataSelectorBinding chartDataSelector;

  @NonNull
  public final FragmentContainerView fragmentContainerRecordList;

  @NonNull
  public final FragmentContainerView fragmentContainerView1;

  @NonNull
  public final FragmentContainerView fragmentRidingContainer;

  @NonNull
  public final FragmentContainerView fragmentTotalContainer;

  @NonNull
  public final FragmentContainerView fragmentWalkContainer;

  @NonNull
  public final TitleBarBinding layoutTitleBar;

  /**
   * Private, so each instance comes from bind after every argument has been found non-null.
   */
  private ActivityHomeSportsBinding(@NonNull LinearLayout rootView,
      @NonNull ChartDataSelectorBinding chartDataSelector,
      @NonNull FragmentContainerView fragmentContainerRecordList,
      @NonNull FragmentContainerView fragmentContainerView1,
      @NonNull FragmentContainerView fragmentRidingContainer,
      @NonNull FragmentContainerView fragmentTotalContainer,
      @NonNull FragmentContainerView fragmentWalkContainer,
      @NonNull TitleBarBinding layoutTitleBar) {
    this.rootView = rootView;
    this.chartDataSelector = chartDataSelector;
    this.fragmentContainerRecordList = fragmentContainerRecordList;
    this.fragmentContainerView1 = fragmentContainerView1;
    this.fragmentRidingContainer = fragmentRidingContainer;
    this.fragmentTotalContainer = fragmentTotalContainer;
    this.fragmentWalkContainer = fragmentWalkContainer;
    this.layoutTitleBar = layoutTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so the inflater returns the layout root itself, which bind needs, and the root is
    // attached by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSportsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.chart_data_selector;
      View chartDataSelector = ViewBindings.findChildViewById(rootView, id);
      if (chartDataSelector == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found; if a later lookup fails, it is
      // discarded.
      ChartDataSelectorBinding binding_chartDataSelector = ChartDataSelectorBinding.bind(chartDataSelector);

      id = R.id.fragment_container_record_list;
      FragmentContainerView fragmentContainerRecordList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerRecordList == null) {
        break missingId;
      }

      id = R.id.fragment_container_view1;
      FragmentContainerView fragmentContainerView1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView1 == null) {
        break missingId;
      }

      id = R.id.fragment_riding_container;
      FragmentContainerView fragmentRidingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRidingContainer == null) {
        break missingId;
      }

      id = R.id.fragment_total_container;
      FragmentContainerView fragmentTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTotalContainer == null) {
        break missingId;
      }

      id = R.id.fragment_walk_container;
      FragmentContainerView fragmentWalkContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalkContainer == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_layoutTitleBar = TitleBarBinding.bind(layoutTitleBar);

      // Assumes the root is a LinearLayout; any other root type ends in a ClassCastException
      // rather than the missing-view message.
      return new ActivityHomeSportsBinding((LinearLayout) rootView, binding_chartDataSelector,
          fragmentContainerRecordList, fragmentContainerView1, fragmentRidingContainer,
          fragmentTotalContainer, fragmentWalkContainer, binding_layoutTitleBar);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, a tree
    // lacking fragment_walk_container leaves id at R.id.fragment_walk_container, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
