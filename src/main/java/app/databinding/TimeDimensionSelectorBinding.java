/*
 * Binds the time_dimension_selector layout, whose root is a RadioGroup, to four radio buttons for
 * day, week, month and year. Both inflate overloads end in bind, which looks up the buttons in
 * day, month, week, year order and then reuses the root as radioGroup.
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

/** View binding for the {@code time_dimension_selector} layout. */
public final class TimeDimensionSelectorBinding implements ViewBinding {
  /**
   * getRoot returns this as RadioGroup, the same object also exposed publicly as radioGroup.
   */
  @NonNull
  private final RadioGroup root;

  /**
   * The constructor and bind take the buttons in the order day, month, week, year, not in order of
   * length.
   */
  @NonNull
  public final AppCompatRadioButton dayButton;

  @NonNull
  public final AppCompatRadioButton monthButton;

  @NonNull
  public final AppCompatRadioButton weekButton;

  @NonNull
  public final AppCompatRadioButton yearButton;

  @NonNull
  public final RadioGroup radioGroup;

  private TimeDimensionSelectorBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton dayButton, @NonNull AppCompatRadioButton monthButton,
      @NonNull AppCompatRadioButton weekButton, @NonNull AppCompatRadioButton yearButton,
      @NonNull RadioGroup radioGroup) {
    this.root = rootView;
    this.dayButton = dayButton;
    this.monthButton = monthButton;
    this.weekButton = weekButton;
    this.yearButton = yearButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return root;
  }

  @NonNull
  public static TimeDimensionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDimensionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RadioGroup itself rather than parent, so bind
    // can cast it.
    View root = inflater.inflate(R.layout.time_dimension_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDimensionSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookup order decides the error: with rb_month and rb_year both absent, the message names
    // rb_month.
    missingId: {
      id = R.id.rb_day;
      AppCompatRadioButton dayButton = ViewBindings.findChildViewById(rootView, id);
      if (dayButton == null) {
        break missingId;
      }

      id = R.id.rb_month;
      AppCompatRadioButton monthButton = ViewBindings.findChildViewById(rootView, id);
      if (monthButton == null) {
        break missingId;
      }

      id = R.id.rb_week;
      AppCompatRadioButton weekButton = ViewBindings.findChildViewById(rootView, id);
      if (weekButton == null) {
        break missingId;
      }

      id = R.id.rb_year;
      AppCompatRadioButton yearButton = ViewBindings.findChildViewById(rootView, id);
      if (yearButton == null) {
        break missingId;
      }

      // Only reached after all four buttons are found; a root that is not a RadioGroup then throws
      // ClassCastException.
      RadioGroup radioGroup = (RadioGroup) rootView;

      return new TimeDimensionSelectorBinding((RadioGroup) rootView, dayButton, monthButton,
          weekButton, yearButton, radioGroup);
    }
    // getResourceName yields the package-qualified name, such as one ending in id/rb_week, for the
    // ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
