/*
 * Binds the sea-level section of a sports result screen: a line chart and three text views under a
 * LinearLayoutCompat root. inflate inflates fragment_sports_result_sea_level and hands it to bind.
 * bind looks up the chart and then each text by id, casts the root, and returns the wrapper. If
 * any child is absent, it throws a NullPointerException naming the first missing id instead.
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

public final class SportsResultSeaLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvMaxSeaLevel;

  @NonNull
  public final TextView tvMaxSeaLevelLabel;

  @NonNull
  public final TextView tvSeaLevelBeforeLabel;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private SportsResultSeaLevelBinding(@NonNull LinearLayoutCompat root, @NonNull LineChart chart,
      @NonNull TextView tvMaxSeaLevel, @NonNull TextView tvMaxSeaLevelLabel,
      @NonNull TextView tvSeaLevelBeforeLabel) {
    this.root = root;
    this.chart = chart;
    this.tvMaxSeaLevel = tvMaxSeaLevel;
    this.tvMaxSeaLevelLabel = tvMaxSeaLevelLabel;
    this.tvSeaLevelBeforeLabel = tvSeaLevelBeforeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SportsResultSeaLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsResultSeaLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; when attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_sports_result_sea_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsResultSeaLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id. For example, if
      // tv_max_sea_level_label is the only missing view, chart and tv_max_sea_level pass, and the
      // exception names tv_max_sea_level_label.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_max_sea_level;
      TextView tvMaxSeaLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSeaLevel == null) {
        break missingId;
      }

      id = R.id.tv_max_sea_level_label;
      TextView tvMaxSeaLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSeaLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_sea_level_before_label;
      TextView tvSeaLevelBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeaLevelBeforeLabel == null) {
        break missingId;
      }

      // The root cast is the last step, reached only when all four children were found.
      return new SportsResultSeaLevelBinding((LinearLayoutCompat) rootView, chart, tvMaxSeaLevel,
          tvMaxSeaLevelLabel, tvSeaLevelBeforeLabel);
    }
    // The failure is raised as a NullPointerException carrying the id's resource name, so callers
    // that handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
