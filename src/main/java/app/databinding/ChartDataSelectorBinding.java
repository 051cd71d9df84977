/*
 * Binds the time dimension radio group: inflate creates the layout and hands it to bind, which
 * finds the four period buttons by ID and keeps them with the root in one object. The fields are
 * final and set once, so a binding always refers to the views of a single inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

/**
 * View binding for the day / week / month / year selector that the sports home and the sport
 * detail include as {@code chart_data_selector} (layout {@code time_dimension_selector}).
 */
public final class ChartDataSelectorBinding implements ViewBinding {
  @NonNull
  private final RadioGroup root;

  @NonNull
  public final AppCompatRadioButton rbDay;

  @NonNull
  public final AppCompatRadioButton rbWeek;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbYear;

  private ChartDataSelectorBinding(@NonNull RadioGroup rootView, @NonNull AppCompatRadioButton rbDay,
      @NonNull AppCompatRadioButton rbWeek, @NonNull AppCompatRadioButton rbMonth,
      @NonNull AppCompatRadioButton rbYear) {
    this.root = rootView;
    this.rbDay = rbDay;
    this.rbWeek = rbWeek;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return root;
  }

  @NonNull
  public static ChartDataSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartDataSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes become the
    // parent's LayoutParams; the view is added by hand next, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.time_dimension_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartDataSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves the ID of the first button
    // not found, and the exception names it.
    missingId: {
      id = R.id.rb_day;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppCompatRadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }
      id = R.id.rb_week;
      AppCompatRadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }
      id = R.id.rb_month;
      AppCompatRadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }
      id = R.id.rb_year;
      AppCompatRadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }
      // The root must be the RadioGroup itself; any other view type throws ClassCastException
      // here.
      return new ChartDataSelectorBinding((RadioGroup) rootView, rbDay, rbWeek, rbMonth, rbYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
