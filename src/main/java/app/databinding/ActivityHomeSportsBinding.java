package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Holds the views of activity_home_sports. Two children are included layouts, exposed as their own
 * binding objects rather than as raw views.
 */
public final class ActivityHomeSportsBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ChartDataSelectorBinding chartDataSelector;

  @m0_2
  public final FragmentContainerView fragmentContainerRecordList;

  @m0_2
  public final FragmentContainerView fragmentContainerView1;

  @m0_2
  public final FragmentContainerView fragmentRidingContainer;

  @m0_2
  public final FragmentContainerView fragmentTotalContainer;

  @m0_2
  public final FragmentContainerView fragmentWalkContainer;

  @m0_2
  public final TitleBarBinding layoutTitleBar;

  private ActivityHomeSportsBinding(@m0_2 LinearLayout rootView,
      @m0_2 ChartDataSelectorBinding chartDataSelector,
      @m0_2 FragmentContainerView fragmentContainerRecordList,
      @m0_2 FragmentContainerView fragmentContainerView1,
      @m0_2 FragmentContainerView fragmentRidingContainer,
      @m0_2 FragmentContainerView fragmentTotalContainer,
      @m0_2 FragmentContainerView fragmentWalkContainer,
      @m0_2 TitleBarBinding layoutTitleBar) {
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
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityHomeSportsBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityHomeSportsBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_home_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityHomeSportsBinding bind(@m0_2 View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.chart_data_selector;
      // Kept as a plain View because the next step wraps it in ChartDataSelectorBinding.
      View chartDataSelector = d_2.a(rootView, id);
      if (chartDataSelector == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one is missing, it throws
      // with that child's id, and this method does not catch it.
      ChartDataSelectorBinding binding_chartDataSelector = ChartDataSelectorBinding.bind(chartDataSelector);

      id = R.id.fragment_container_record_list;
      FragmentContainerView fragmentContainerRecordList = d_2.a(rootView, id);
      if (fragmentContainerRecordList == null) {
        break missingId;
      }

      id = R.id.fragment_container_view1;
      FragmentContainerView fragmentContainerView1 = d_2.a(rootView, id);
      if (fragmentContainerView1 == null) {
        break missingId;
      }

      id = R.id.fragment_riding_container;
      FragmentContainerView fragmentRidingContainer = d_2.a(rootView, id);
      if (fragmentRidingContainer == null) {
        break missingId;
      }

      id = R.id.fragment_total_container;
      FragmentContainerView fragmentTotalContainer = d_2.a(rootView, id);
      if (fragmentTotalContainer == null) {
        break missingId;
      }

      id = R.id.fragment_walk_container;
      FragmentContainerView fragmentWalkContainer = d_2.a(rootView, id);
      if (fragmentWalkContainer == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = d_2.a(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // As with chartDataSelector, a failure inside the title bar propagates from
      // TitleBarBinding.bind.
      TitleBarBinding binding_layoutTitleBar = TitleBarBinding.bind(layoutTitleBar);

      return new ActivityHomeSportsBinding((LinearLayout) rootView, binding_chartDataSelector,
          fragmentContainerRecordList, fragmentContainerView1, fragmentRidingContainer,
          fragmentTotalContainer, fragmentWalkContainer, binding_layoutTitleBar);
    }
    // Only ids looked up in this method reach here. Missing views inside the included layouts are
    // reported by their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
