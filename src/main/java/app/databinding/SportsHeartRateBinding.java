/*
 * Binds the sports heart-rate layout. inflate builds fragment_sports_heart_rate, and bind resolves
 * the LwkHeartRateBarChart, the heart-rate text and two label texts by id. bind fails on the first
 * view that is absent. The root LinearLayoutCompat is kept as rootView and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.talteno.phone.R;
import com.talteno.phone.view.customchart.heartratechart.LwkHeartRateBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportsHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view found at chart_heart_rate is assigned to this class, so a layout that puts another
   * view class there fails with ClassCastException in bind.
   */
  @NonNull
  public final LwkHeartRateBarChart chartHeartRate;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateAfterLabel;

  @NonNull
  public final TextView tvHeartRateBeforeLabel;

  /**
   * Private, so instances exist only after all four lookups succeed.
   */
  private SportsHeartRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LwkHeartRateBarChart chartHeartRate, @NonNull TextView tvHeartRate,
      @NonNull TextView tvHeartRateAfterLabel, @NonNull TextView tvHeartRateBeforeLabel) {
    this.rootView = rootView;
    this.chartHeartRate = chartHeartRate;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateAfterLabel = tvHeartRateAfterLabel;
    this.tvHeartRateBeforeLabel = tvHeartRateBeforeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_sports_heart_rate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error message. If the chart and tv_heart_rate exist but
    // tv_heart_rate_after_label does not, id holds that label's id at the break, and the
    // before-label is not searched.
    missingId: {
      id = R.id.chart_heart_rate;
      LwkHeartRateBarChart chartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (chartHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_after_label;
      TextView tvHeartRateAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateAfterLabel == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_before_label;
      TextView tvHeartRateBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateBeforeLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which throws ClassCastException for any other root
      // class.
      return new SportsHeartRateBinding((LinearLayoutCompat) rootView, chartHeartRate, tvHeartRate,
          tvHeartRateAfterLabel, tvHeartRateBeforeLabel);
    }
    // id names the failed lookup because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
