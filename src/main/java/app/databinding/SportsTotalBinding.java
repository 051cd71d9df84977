/*
 * Binds the fragment_sports_total layout: a LinearLayoutCompat root containing an LwkBarChart, an
 * inner LinearLayoutCompat and nine TextViews whose ids come in tv_text_X, tv_X and tv_X_unit sets
 * for total, mileage and consume. inflate creates the tree, then bind finds each child by id in a
 * fixed order and passes all eleven to the private constructor. Instances exist only after every
 * lookup succeeds, so every public field is non-null for the binding's life. The first absent
 * child stops binding with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.talteno.phone.R;
import com.talteno.phone.view.customchart.sportchart.LwkBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportsTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LwkBarChart chartTotal;

  /**
   * Looked up by its own id, unlike the root, which is only cast and never searched for.
   */
  @NonNull
  public final LinearLayoutCompat totalLayout;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvConsumeUnit;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageUnit;

  @NonNull
  public final TextView tvTextConsume;

  @NonNull
  public final TextView tvTextMileage;

  @NonNull
  public final TextView tvTextTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalUnit;

  /**
   * Argument order must match bind positionally; two TextViews swapped here would still compile
   * but bind the wrong views to the fields.
   */
  private SportsTotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LwkBarChart chartTotal, @NonNull LinearLayoutCompat totalLayout,
      @NonNull TextView tvConsume, @NonNull TextView tvConsumeUnit, @NonNull TextView tvMileage,
      @NonNull TextView tvMileageUnit, @NonNull TextView tvTextConsume,
      @NonNull TextView tvTextMileage, @NonNull TextView tvTextTotal, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalUnit) {
    this.rootView = rootView;
    this.chartTotal = chartTotal;
    this.totalLayout = totalLayout;
    this.tvConsume = tvConsume;
    this.tvConsumeUnit = tvConsumeUnit;
    this.tvMileage = tvMileage;
    this.tvMileageUnit = tvMileageUnit;
    this.tvTextConsume = tvTextConsume;
    this.tvTextMileage = tvTextMileage;
    this.tvTextTotal = tvTextTotal;
    this.tvTotal = tvTotal;
    this.tvTotalUnit = tvTotalUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_sports_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsTotalBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Each step overwrites id before its lookup, so the throw below reports the first child, in
    // lookup order from chart_total to tv_total_unit, that could not be found.
    missingId: {
      id = R.id.chart_total;
      // findChildViewById is generic, so the result is cast to LwkBarChart on assignment; a view
      // with this id of another type throws ClassCastException before the null check is reached.
      LwkBarChart chartTotal = ViewBindings.findChildViewById(rootView, id);
      if (chartTotal == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayoutCompat totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_consume_unit;
      TextView tvConsumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_unit;
      TextView tvMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_text_consume;
      TextView tvTextConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTextConsume == null) {
        break missingId;
      }

      id = R.id.tv_text_mileage;
      TextView tvTextMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMileage == null) {
        break missingId;
      }

      id = R.id.tv_text_total;
      TextView tvTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      TextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new SportsTotalBinding((LinearLayoutCompat) rootView, chartTotal, totalLayout,
          tvConsume, tvConsumeUnit, tvMileage, tvMileageUnit, tvTextConsume, tvTextMileage,
          tvTextTotal, tvTotal, tvTotalUnit);
    }
    // Uses the root's Resources to turn the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
