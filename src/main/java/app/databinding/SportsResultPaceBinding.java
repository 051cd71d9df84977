/*
 * Binds the pace section of a sports result screen: a line chart and three text views under a
 * LinearLayoutCompat root. inflate inflates fragment_sports_result_pace and passes it to bind.
 * bind finds the chart first and then the texts, and stops at the first id not found with a
 * NullPointerException that names it. When all are present, it casts the root and returns the
 * wrapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.talteno.phone.R;

public final class SportsResultPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Its id is simply chart; the sea-level binding uses the same id name in its own layout, and
   * each bind searches only under the root it is given.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvOptimumPaceLabel;

  @NonNull
  public final TextView tvOptimumSpeed;

  @NonNull
  public final TextView tvPaceBeforeLabel;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private SportsResultPaceBinding(@NonNull LinearLayoutCompat root, @NonNull LineChart chart,
      @NonNull TextView tvOptimumPaceLabel, @NonNull TextView tvOptimumSpeed,
      @NonNull TextView tvPaceBeforeLabel) {
    this.root = root;
    this.chart = chart;
    this.tvOptimumPaceLabel = tvOptimumPaceLabel;
    this.tvOptimumSpeed = tvOptimumSpeed;
    this.tvPaceBeforeLabel = tvPaceBeforeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SportsResultPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsResultPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by inflate itself; a true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_sports_result_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsResultPaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // chart and tv_optimum_speed are both absent, the block is left at chart, and only chart is
      // named.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_optimum_pace_label;
      TextView tvOptimumPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimumPaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_optimum_speed;
      TextView tvOptimumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimumSpeed == null) {
        break missingId;
      }

      id = R.id.tv_pace_before_label;
      TextView tvPaceBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceBeforeLabel == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of the wrong type surfaces as
      // ClassCastException only when no child is missing.
      return new SportsResultPaceBinding((LinearLayoutCompat) rootView, chart, tvOptimumPaceLabel,
          tvOptimumSpeed, tvPaceBeforeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
