/*
 * Binds the item_card_sports layout, a LinearLayout card whose nine TextViews have ids in data,
 * data_unit and title sets for kcal, mileage and steps. inflate builds the tree and delegates to
 * bind, which resolves the nine TextViews in a fixed order and hands them to the private
 * constructor. The layout field is not looked up by id: it is the root itself, so layout and
 * getRoot return the same object. A missing TextView makes bind throw with the resource name of
 * the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talteno.phone.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; any change made through it applies to the card root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView kcalData;

  @NonNull
  public final TextView kcalDataUnit;

  @NonNull
  public final TextView kcalTitle;

  @NonNull
  public final TextView mileageData;

  @NonNull
  public final TextView mileageDataUnit;

  @NonNull
  public final TextView mileageTitle;

  @NonNull
  public final TextView stepsData;

  @NonNull
  public final TextView stepsDataUnit;

  @NonNull
  public final TextView stepsTitle;

  private SportsCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView kcalData, @NonNull TextView kcalDataUnit, @NonNull TextView kcalTitle,
      @NonNull TextView mileageData, @NonNull TextView mileageDataUnit,
      @NonNull TextView mileageTitle, @NonNull TextView stepsData,
      @NonNull TextView stepsDataUnit, @NonNull TextView stepsTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.kcalData = kcalData;
    this.kcalDataUnit = kcalDataUnit;
    this.kcalTitle = kcalTitle;
    this.mileageData = mileageData;
    this.mileageDataUnit = mileageDataUnit;
    this.mileageTitle = mileageTitle;
    this.stepsData = stepsData;
    this.stepsDataUnit = stepsDataUnit;
    this.stepsTitle = stepsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the card root itself; passing the parent still
    // lets the inflater compute layout parameters for it.
    View root = inflater.inflate(R.layout.item_card_sports, parent, false);
    // A true flag with a null parent throws on addView, so callers that only have an inflater use
    // the single-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsCardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run kcal, mileage, steps, each as data, unit, title; if tv_kcal_title and
      // tv_steps_data are both absent the exception names tv_kcal_title, the first one reached.
      id = R.id.tv_kcal_data;
      TextView kcalData = ViewBindings.findChildViewById(rootView, id);
      if (kcalData == null) {
        break missingId;
      }

      id = R.id.tv_kcal_data_unit;
      TextView kcalDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (kcalDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      TextView kcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (kcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_mileage_data;
      TextView mileageData = ViewBindings.findChildViewById(rootView, id);
      if (mileageData == null) {
        break missingId;
      }

      id = R.id.tv_mileage_data_unit;
      TextView mileageDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (mileageDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_mileage_title;
      TextView mileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_data;
      TextView stepsData = ViewBindings.findChildViewById(rootView, id);
      if (stepsData == null) {
        break missingId;
      }

      id = R.id.tv_steps_data_unit;
      TextView stepsDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (stepsDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_steps_title;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      return new SportsCardBinding((LinearLayout) rootView, layout, kcalData, kcalDataUnit,
          kcalTitle, mileageData, mileageDataUnit, mileageTitle, stepsData, stepsDataUnit,
          stepsTitle);
    }
    // Reached only by a break; id still holds the last id tried, and getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
