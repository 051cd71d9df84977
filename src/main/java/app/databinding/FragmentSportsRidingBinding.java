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

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Binds fragment_sports_riding. Eighteen child ids are required, including the LwkBarChart under
 * chart_riding, and any one missing makes bind throw.
 */
public final class FragmentSportsRidingBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final View btnGoto;

  @m0_2
  public final LwkBarChart chartRiding;

  @m0_2
  public final LinearLayoutCompat content;

  @m0_2
  public final ConstraintLayout header;

  @m0_2
  public final View icGoto;

  @m0_2
  public final AppCompatImageView icTitle;

  @m0_2
  public final TextView tvConsume;

  @m0_2
  public final TextView tvConsumeUnit;

  @m0_2
  public final TextView tvMileage;

  @m0_2
  public final TextView tvMileageUnit;

  @m0_2
  public final TextView tvRidingLabel;

  @m0_2
  public final TextView tvSpeed;

  @m0_2
  public final TextView tvSpeedUnit;

  @m0_2
  public final TextView tvTextConsume;

  @m0_2
  public final TextView tvTextMileage;

  @m0_2
  public final TextView tvTextTotal;

  @m0_2
  public final TextView tvTime;

  @m0_2
  public final TextView tvTimeLabel;

  private FragmentSportsRidingBinding(@m0_2 ConstraintLayout rootView, @m0_2 View btnGoto,
      @m0_2 LwkBarChart chartRiding, @m0_2 LinearLayoutCompat content,
      @m0_2 ConstraintLayout header, @m0_2 View icGoto, @m0_2 AppCompatImageView icTitle,
      @m0_2 TextView tvConsume, @m0_2 TextView tvConsumeUnit, @m0_2 TextView tvMileage,
      @m0_2 TextView tvMileageUnit, @m0_2 TextView tvRidingLabel, @m0_2 TextView tvSpeed,
      @m0_2 TextView tvSpeedUnit, @m0_2 TextView tvTextConsume,
      @m0_2 TextView tvTextMileage, @m0_2 TextView tvTextTotal, @m0_2 TextView tvTime,
      @m0_2 TextView tvTimeLabel) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static FragmentSportsRidingBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FragmentSportsRidingBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is this layout's root; the manual addView
    // below reproduces attaching.
    View root = inflater.inflate(R.layout.fragment_sports_riding, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. Only that id is reported, so a layout
   * missing several views must be fixed one at a time.
   */
  @m0_2
  public static FragmentSportsRidingBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_goto;
      // Declared as plain View, so any view class under btn_goto is accepted. The same holds for
      // ic_goto.
      View btnGoto = d_2.a(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.chart_riding;
      // A view under chart_riding that is not an LwkBarChart throws ClassCastException here rather
      // than reporting a missing id.
      LwkBarChart chartRiding = d_2.a(rootView, id);
      if (chartRiding == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = d_2.a(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_goto;
      View icGoto = d_2.a(rootView, id);
      if (icGoto == null) {
        break missingId;
      }

      id = R.id.ic_title;
      AppCompatImageView icTitle = d_2.a(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = d_2.a(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_consume_unit;
      TextView tvConsumeUnit = d_2.a(rootView, id);
      if (tvConsumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = d_2.a(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_unit;
      TextView tvMileageUnit = d_2.a(rootView, id);
      if (tvMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_riding_label;
      TextView tvRidingLabel = d_2.a(rootView, id);
      if (tvRidingLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = d_2.a(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = d_2.a(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_text_consume;
      TextView tvTextConsume = d_2.a(rootView, id);
      if (tvTextConsume == null) {
        break missingId;
      }

      id = R.id.tv_text_mileage;
      TextView tvTextMileage = d_2.a(rootView, id);
      if (tvTextMileage == null) {
        break missingId;
      }

      id = R.id.tv_text_total;
      TextView tvTextTotal = d_2.a(rootView, id);
      if (tvTextTotal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = d_2.a(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root throws ClassCastException after
      // every lookup has succeeded.
      return new FragmentSportsRidingBinding((ConstraintLayout) rootView, btnGoto, chartRiding,
          content, header, icGoto, icTitle, tvConsume, tvConsumeUnit, tvMileage, tvMileageUnit,
          tvRidingLabel, tvSpeed, tvSpeedUnit, tvTextConsume, tvTextMileage, tvTextTotal, tvTime,
          tvTimeLabel);
    }
    // The message carries the full resource name looked up from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
