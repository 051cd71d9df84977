/*
 * Binds the fragment_sports_result_heart_rate layout: a LinearLayoutCompat root with an
 * MPAndroidChart LineChart and six TextViews. Either inflate overload builds the tree and passes
 * it to bind, which resolves the seven ids in a fixed order and either returns a binding or throws
 * a NullPointerException naming the first id not found.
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

public final class SportsResultHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A view with id chart of a class other than LineChart fails with ClassCastException in bind,
   * not with the missing-id exception.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView averageLabelText;

  @NonNull
  public final TextView heartRateBeforeLabel;

  @NonNull
  public final TextView maxHeartRateText;

  @NonNull
  public final TextView maxHeartRateLabel;

  @NonNull
  public final TextView stepText;

  /**
   * Only bind calls this, so each argument has passed a null check.
   */
  private SportsResultHeartRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart chart, @NonNull TextView averageText,
      @NonNull TextView averageLabelText, @NonNull TextView heartRateBeforeLabel,
      @NonNull TextView maxHeartRateText, @NonNull TextView maxHeartRateLabel,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.chart = chart;
    this.averageText = averageText;
    this.averageLabelText = averageLabelText;
    this.heartRateBeforeLabel = heartRateBeforeLabel;
    this.maxHeartRateText = maxHeartRateText;
    this.maxHeartRateLabel = maxHeartRateLabel;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the caller places getRoot into a container
   * itself.
   */
  @NonNull
  public static SportsResultHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsResultHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root rather than the parent; the
    // root is added to parent below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sports_result_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsResultHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step reassigns id before searching, so when the break fires id names exactly the view
    // that failed; for example, if only tv_step is absent, six lookups succeed and the message
    // names tv_step.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView averageText = ViewBindings.findChildViewById(rootView, id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.tv_average_label;
      TextView averageLabelText = ViewBindings.findChildViewById(rootView, id);
      if (averageLabelText == null) {
        break missingId;
      }

      id = R.id.tv_heart_rade_before_label;
      TextView heartRateBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (heartRateBeforeLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_heart_rade;
      TextView maxHeartRateText = ViewBindings.findChildViewById(rootView, id);
      if (maxHeartRateText == null) {
        break missingId;
      }

      id = R.id.tv_max_heart_rade_label;
      TextView maxHeartRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxHeartRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new SportsResultHeartRateBinding((LinearLayoutCompat) rootView, chart, averageText,
          averageLabelText, heartRateBeforeLabel, maxHeartRateText, maxHeartRateLabel, stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
