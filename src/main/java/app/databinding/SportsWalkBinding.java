/*
 * Binds the fragment_sports_walk layout: a ConstraintLayout root with a header ConstraintLayout,
 * an LwkBarChart, an inner LinearLayoutCompat, an AppCompatImageView, two plain Views and nine
 * TextViews. inflate creates the tree and hands its root to bind, which resolves all fifteen
 * children by id in alphabetical id order and only then calls the private constructor. Several ids
 * here, such as tv_consume, tv_mileage and their units, also appear in the sports total layout;
 * each binding searches only beneath its own root, so each finds the views of its own tree.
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

public final class SportsWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with id btn_goto binds without a cast failure; callers
   * needing button-specific methods must cast it themselves.
   */
  @NonNull
  public final View gotoButton;

  @NonNull
  public final LwkBarChart walkChart;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView circleDotIcon;

  /**
   * Also a plain View, like gotoButton, so its concrete widget class can change in the layout
   * without touching this binding.
   */
  @NonNull
  public final View gotoIcon;

  @NonNull
  public final TextView consume;

  @NonNull
  public final TextView consumeUnit;

  @NonNull
  public final TextView walkLabel;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView mileageUnit;

  @NonNull
  public final TextView textConsume;

  @NonNull
  public final TextView textMileage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  /**
   * Sixteen parameters, all views of the same tree; order matters because nine share the TextView
   * type and a swap among them would still compile.
   */
  private SportsWalkBinding(@NonNull ConstraintLayout rootView, @NonNull View gotoButton,
      @NonNull LwkBarChart walkChart, @NonNull LinearLayoutCompat content,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView circleDotIcon,
      @NonNull View gotoIcon, @NonNull TextView consume, @NonNull TextView consumeUnit,
      @NonNull TextView walkLabel, @NonNull TextView mileage, @NonNull TextView mileageUnit,
      @NonNull TextView textConsume, @NonNull TextView textMileage, @NonNull TextView time,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.gotoButton = gotoButton;
    this.walkChart = walkChart;
    this.content = content;
    this.header = header;
    this.circleDotIcon = circleDotIcon;
    this.gotoIcon = gotoIcon;
    this.consume = consume;
    this.consumeUnit = consumeUnit;
    this.walkLabel = walkLabel;
    this.mileage = mileage;
    this.mileageUnit = mileageUnit;
    this.textConsume = textConsume;
    this.textMileage = textMileage;
    this.time = time;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching, when requested,
    // happens afterwards through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sports_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsWalkBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id is reassigned before each lookup; a break leaves it at the failing one, so with btn_goto
    // found but chart_walk absent the message names chart_walk and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_goto;
      // Assigned to View, so no downcast is applied and only a missing id, not a type mismatch,
      // can fail this step.
      View gotoButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoButton == null) {
        break missingId;
      }

      id = R.id.chart_walk;
      // A view with this id that is not an LwkBarChart throws ClassCastException at this
      // assignment, before the null check.
      LwkBarChart walkChart = ViewBindings.findChildViewById(rootView, id);
      if (walkChart == null) {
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

      id = R.id.ic_circle_dot_walk;
      AppCompatImageView circleDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleDotIcon == null) {
        break missingId;
      }

      id = R.id.ic_goto;
      View gotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (gotoIcon == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView consume = ViewBindings.findChildViewById(rootView, id);
      if (consume == null) {
        break missingId;
      }

      id = R.id.tv_consume_unit;
      TextView consumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (consumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_walk;
      TextView walkLabel = ViewBindings.findChildViewById(rootView, id);
      if (walkLabel == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_unit;
      TextView mileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (mileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_text_consume;
      TextView textConsume = ViewBindings.findChildViewById(rootView, id);
      if (textConsume == null) {
        break missingId;
      }

      id = R.id.tv_text_mileage;
      TextView textMileage = ViewBindings.findChildViewById(rootView, id);
      if (textMileage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong type is reported only once all fifteen
      // children were found.
      return new SportsWalkBinding((ConstraintLayout) rootView, gotoButton, walkChart, content,
          header, circleDotIcon, gotoIcon, consume, consumeUnit, walkLabel, mileage, mileageUnit,
          textConsume, textMileage, time, timeLabel);
    }
    // Reached only through a break from the block above; a successful bind returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
