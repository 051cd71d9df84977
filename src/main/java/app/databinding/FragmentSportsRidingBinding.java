/*
 * Wraps a layout rooted at a ConstraintLayout with a header, an LwkBarChart and paired value and
 * unit text views, giving eighteen typed fields. inflate builds the tree and passes it to bind.
 * bind searches the ids one by one in a fixed order and builds the binding only when every view is
 * found. At the first miss it breaks out, and the id it was checking names the missing view in a
 * NullPointerException. A returned binding therefore never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.R;
import com.talteno.phone.view.customchart.sportchart.LwkBarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSportsRidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods; any narrower cast depends on what
   * the layout declares for btn_goto.
   */
  @NonNull
  public final View btnGoto;

  /**
   * findChildViewById returns its generic type, inferred here as LwkBarChart, so a view of another
   * class under chart_riding throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LwkBarChart chartRiding;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Like btnGoto, this is a plain View, so image-specific methods need a cast.
   */
  @NonNull
  public final View icGoto;

  @NonNull
  public final AppCompatImageView icTitle;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvConsumeUnit;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageUnit;

  @NonNull
  public final TextView tvRidingLabel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvTextConsume;

  @NonNull
  public final TextView tvTextMileage;

  @NonNull
  public final TextView tvTextTotal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Private, so every instance comes from bind with all eighteen views already checked as
   * non-null.
   */
  private FragmentSportsRidingBinding(@NonNull ConstraintLayout rootView, @NonNull View btnGoto,
      @NonNull LwkBarChart chartRiding, @NonNull LinearLayoutCompat content,
      @NonNull ConstraintLayout header, @NonNull View icGoto, @NonNull AppCompatImageView icTitle,
      @NonNull TextView tvConsume, @NonNull TextView tvConsumeUnit, @NonNull TextView tvMileage,
      @NonNull TextView tvMileageUnit, @NonNull TextView tvRidingLabel, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvTextConsume,
      @NonNull TextView tvTextMileage, @NonNull TextView tvTextTotal, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.chartRiding = chartRiding;
    this.content = content;
    this.header = header;
    this.icGoto = icGoto;
    this.icTitle = icTitle;
    this.tvConsume = tvConsume;
    this.tvConsumeUnit = tvConsumeUnit;
    this.tvMileage = tvMileage;
    this.tvMileageUnit = tvMileageUnit;
    this.tvRidingLabel = tvRidingLabel;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvTextConsume = tvTextConsume;
    this.tvTextMileage = tvTextMileage;
    this.tvTextTotal = tvTextTotal;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsRidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching; attaching
    // happens only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sports_riding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsRidingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The search order decides which view is reported. If tv_consume is found but
      // tv_consume_unit is not, id holds R.id.tv_consume_unit when the break fires, and tv_mileage
      // and later ids are never searched.
      id = R.id.btn_goto;
      View btnGoto = ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.chart_riding;
      LwkBarChart chartRiding = ViewBindings.findChildViewById(rootView, id);
      if (chartRiding == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_goto;
      View icGoto = ViewBindings.findChildViewById(rootView, id);
      if (icGoto == null) {
        break missingId;
      }

      id = R.id.ic_title;
      AppCompatImageView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      // Value views and their unit views are separate fields, so setting a value does not touch
      // its unit label.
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

      id = R.id.tv_riding_label;
      TextView tvRidingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentSportsRidingBinding((ConstraintLayout) rootView, btnGoto, chartRiding,
          content, header, icGoto, icTitle, tvConsume, tvConsumeUnit, tvMileage, tvMileageUnit,
          tvRidingLabel, tvSpeed, tvSpeedUnit, tvTextConsume, tvTextMileage, tvTextTotal, tvTime,
          tvTimeLabel);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
