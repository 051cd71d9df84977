/*
 * Binds the sports tracking screen, a FrameLayout root holding a map view, toolbar and navigation
 * buttons, a mode radio group with on-foot and riding buttons, a countdown, tips, three sport-data
 * values with three labels, a finish control and a loading view. Both inflate overloads end in
 * bind, which finds twenty-seven children by id in a fixed order and takes the remaining field
 * from the root itself. It builds the holder only after every lookup returns non-null. The first
 * missing id ends the sequence and is reported by resource name in the thrown exception. The
 * holder stores only final view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talteno.base.views.LongClickProgressView;
import com.talteno.phone.R;
import com.talteno.phone.view.LwkLoading;

public final class SportsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, the same object exposed as frameContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnLocation;

  @NonNull
  public final AppCompatImageButton btnSearch;

  /**
   * Field names drop the img_ prefix of their ids: btnBack is found by R.id.img_btn_back and
   * btnStart by R.id.img_btn_start.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnStart;

  @NonNull
  public final AppCompatImageView imgFly;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final RelativeLayout layoutFinish;

  @NonNull
  public final ConstraintLayout layoutNavigationBar;

  @NonNull
  public final LinearLayout layoutSportData;

  @NonNull
  public final LinearLayout layoutSportDataLabel;

  @NonNull
  public final RadioGroup layoutSportsMode;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final LongClickProgressView lcProgressFinish;

  /**
   * This is not a separate child: it is the root FrameLayout itself, so frameContainer and getRoot
   * return one object.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatRadioButton rbModeOnFoot;

  @NonNull
  public final AppCompatRadioButton rbModeRiding;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvSportData1;

  @NonNull
  public final TextView tvSportData2;

  @NonNull
  public final TextView tvSportData3;

  @NonNull
  public final TextView tvSportDataLabel1;

  @NonNull
  public final TextView tvSportDataLabel2;

  @NonNull
  public final TextView tvSportDataLabel3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LwkLoading wkLoading;

  /**
   * Only stores references. All checking happens in bind, so the constructor is private and is
   * called only from there with views that have already been checked.
   */
  private SportsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton btnLocation,
      @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageButton btnStart, @NonNull AppCompatImageView imgFly,
      @NonNull LinearLayout layoutCountDown, @NonNull RelativeLayout layoutFinish,
      @NonNull ConstraintLayout layoutNavigationBar, @NonNull LinearLayout layoutSportData,
      @NonNull LinearLayout layoutSportDataLabel, @NonNull RadioGroup layoutSportsMode,
      @NonNull LinearLayout layoutTips, @NonNull ConstraintLayout layoutToolBar,
      @NonNull LongClickProgressView lcProgressFinish, @NonNull FrameLayout frameContainer,
      @NonNull MapView mapView, @NonNull AppCompatRadioButton rbModeOnFoot,
      @NonNull AppCompatRadioButton rbModeRiding, @NonNull TextView tvCountDown,
      @NonNull TextView tvDestination, @NonNull TextView tvSportData1,
      @NonNull TextView tvSportData2, @NonNull TextView tvSportData3,
      @NonNull TextView tvSportDataLabel1, @NonNull TextView tvSportDataLabel2,
      @NonNull TextView tvSportDataLabel3, @NonNull TextView tvTips,
      @NonNull LwkLoading wkLoading) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSearch = btnSearch;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.imgFly = imgFly;
    this.layoutCountDown = layoutCountDown;
    this.layoutFinish = layoutFinish;
    this.layoutNavigationBar = layoutNavigationBar;
    this.layoutSportData = layoutSportData;
    this.layoutSportDataLabel = layoutSportDataLabel;
    this.layoutSportsMode = layoutSportsMode;
    this.layoutTips = layoutTips;
    this.layoutToolBar = layoutToolBar;
    this.lcProgressFinish = lcProgressFinish;
    this.frameContainer = frameContainer;
    this.mapView = mapView;
    this.rbModeOnFoot = rbModeOnFoot;
    this.rbModeRiding = rbModeRiding;
    this.tvCountDown = tvCountDown;
    this.tvDestination = tvDestination;
    this.tvSportData1 = tvSportData1;
    this.tvSportData2 = tvSportData2;
    this.tvSportData3 = tvSportData3;
    this.tvSportDataLabel1 = tvSportDataLabel1;
    this.tvSportDataLabel2 = tvSportDataLabel2;
    this.tvSportDataLabel3 = tvSportDataLabel3;
    this.tvTips = tvTips;
    this.wkLoading = wkLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, with attach
    // false.
    View root = inflater.inflate(R.layout.fragment_sports, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a caller passing attachToParent true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it accepts any view whose subtree holds every required id, such as
   * a hierarchy inflated earlier from fragment_sports.
   */
  @NonNull
  public static SportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so only the first absent view is reported. For example, if
    // both tv_tips and wk_loading are missing, the sequence stops at tv_tips and never tries
    // wk_loading.
    missingId: {
      id = R.id.btn_location;
      AppCompatImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_btn_start;
      AppCompatImageButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_fly;
      AppCompatImageView imgFly = ViewBindings.findChildViewById(rootView, id);
      if (imgFly == null) {
        break missingId;
      }

      id = R.id.layout_count_down;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      RelativeLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_navigation_bar;
      ConstraintLayout layoutNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationBar == null) {
        break missingId;
      }

      id = R.id.layout_sport_data;
      LinearLayout layoutSportData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportData == null) {
        break missingId;
      }

      id = R.id.layout_sport_data_label;
      LinearLayout layoutSportDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportDataLabel == null) {
        break missingId;
      }

      id = R.id.layout_sports_mode;
      RadioGroup layoutSportsMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsMode == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.lc_progress_finish;
      LongClickProgressView lcProgressFinish = ViewBindings.findChildViewById(rootView, id);
      if (lcProgressFinish == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast throws ClassCastException if the layout root is
      // not a FrameLayout. That happens before map_view and the later ids are tried, so a wrong
      // root type hides any later missing view.
      FrameLayout frameContainer = (FrameLayout) rootView;

      // findChildViewById searches inside rootView, so the map has to be a descendant of the
      // frame, not the root itself.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rb_mode_on_foot;
      AppCompatRadioButton rbModeOnFoot = ViewBindings.findChildViewById(rootView, id);
      if (rbModeOnFoot == null) {
        break missingId;
      }

      id = R.id.rb_mode_riding;
      AppCompatRadioButton rbModeRiding = ViewBindings.findChildViewById(rootView, id);
      if (rbModeRiding == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_sport_data1;
      TextView tvSportData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportData1 == null) {
        break missingId;
      }

      id = R.id.tv_sport_data2;
      TextView tvSportData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportData2 == null) {
        break missingId;
      }

      id = R.id.tv_sport_data3;
      TextView tvSportData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportData3 == null) {
        break missingId;
      }

      // The first label id is spelled tv_sport_data_label_1 with an underscore, while the other
      // two are tv_sport_data_label2 and tv_sport_data_label3; the field names hide this
      // difference, which matters when the layout ids are renamed.
      id = R.id.tv_sport_data_label_1;
      TextView tvSportDataLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDataLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_sport_data_label2;
      TextView tvSportDataLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDataLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_sport_data_label3;
      TextView tvSportDataLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDataLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wk_loading;
      LwkLoading wkLoading = ViewBindings.findChildViewById(rootView, id);
      if (wkLoading == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Several neighbours
      // share a type (LinearLayout, TextView, AppCompatImageButton), so a swap would still compile
      // but bind the wrong views.
      return new SportsBinding((FrameLayout) rootView, btnLocation, btnSearch, btnBack, btnStart,
          imgFly, layoutCountDown, layoutFinish, layoutNavigationBar, layoutSportData,
          layoutSportDataLabel, layoutSportsMode, layoutTips, layoutToolBar, lcProgressFinish,
          frameContainer, mapView, rbModeOnFoot, rbModeRiding, tvCountDown, tvDestination,
          tvSportData1, tvSportData2, tvSportData3, tvSportDataLabel1, tvSportDataLabel2,
          tvSportDataLabel3, tvTips, wkLoading);
    }
    // The message uses the full package:id/name form of the id at which the sequence stopped; for
    // example, a missing map gives a name ending in id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
