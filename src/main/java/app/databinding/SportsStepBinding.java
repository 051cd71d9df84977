/*
 * Binds fragment_sports_step by resolving a step bar chart, an inner ConstraintLayout named
 * content, and a step text with its before and after labels, all under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind checks the five lookups in order and
 * constructs the binding only when all of them succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;
import com.talteno.phone.view.customchart.stepchart.LwkStepBarChart;

public final class SportsStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LwkStepBarChart chartStep;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepAfterLabel;

  @NonNull
  public final TextView tvStepBeforeLabel;

  private SportsStepBinding(@NonNull ConstraintLayout rootView, @NonNull LwkStepBarChart chartStep,
                            @NonNull ConstraintLayout content, @NonNull TextView tvStep,
                            @NonNull TextView tvStepAfterLabel, @NonNull TextView tvStepBeforeLabel) {
    this.rootView = rootView;
    this.chartStep = chartStep;
    this.content = content;
    this.tvStep = tvStep;
    this.tvStepAfterLabel = tvStepAfterLabel;
    this.tvStepBeforeLabel = tvStepBeforeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsStepBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below attaches the view, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_sports_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsStepBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If chart_step and content are found but tv_step is
    // missing, the break leaves id as R.id.tv_step, and the message after the block names it.
    int id;
    missingId: {
      id = R.id.chart_step;
      // The lookup is typed by the assignment, so a view with the chart_step id that is not an
      // LwkStepBarChart fails with a ClassCastException rather than the missing-view exception.
      LwkStepBarChart chartStep = ViewBindings.findChildViewById(rootView, id);
      if (chartStep == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_after_label;
      TextView tvStepAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAfterLabel == null) {
        break missingId;
      }

      id = R.id.tv_step_before_label;
      TextView tvStepBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBeforeLabel == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new SportsStepBinding((ConstraintLayout) rootView, chartStep, content, tvStep,
          tvStepAfterLabel, tvStepBeforeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
