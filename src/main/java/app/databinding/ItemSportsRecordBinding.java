/*
 * Binds the item_sports_record layout, whose LinearLayout root holds an image, a divider view and
 * five TextViews. inflate produces the tree and hands it to bind, which checks the ids in order
 * and throws naming the first one missing. The root is exposed twice, as getRoot and as
 * containerLayout, because no separate container is looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class ItemSportsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sportsModeImage;

  /**
   * Typed as plain View, so any view class with id item_divider satisfies bind.
   */
  @NonNull
  public final View itemDivider;

  /**
   * Same object as rootView; set in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView recordDateText;

  @NonNull
  public final TextView recordDistanceText;

  @NonNull
  public final TextView recordStepText;

  @NonNull
  public final TextView recordTimeText;

  private ItemSportsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sportsModeImage, @NonNull View itemDivider,
      @NonNull LinearLayout containerLayout, @NonNull TextView dateText,
      @NonNull TextView recordDateText, @NonNull TextView recordDistanceText,
      @NonNull TextView recordStepText, @NonNull TextView recordTimeText) {
    this.rootView = rootView;
    this.sportsModeImage = sportsModeImage;
    this.itemDivider = itemDivider;
    this.containerLayout = containerLayout;
    this.dateText = dateText;
    this.recordDateText = recordDateText;
    this.recordDistanceText = recordDistanceText;
    this.recordStepText = recordStepText;
    this.recordTimeText = recordTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not applied to any container
   * params.
   */
  @NonNull
  public static ItemSportsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sports_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_sports_mode;
      AppCompatImageView sportsModeImage = ViewBindings.findChildViewById(rootView, id);
      if (sportsModeImage == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // No lookup and no null check here: any root that is not a LinearLayout throws
      // ClassCastException at this cast, before the tv_ lookups run.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView recordDateText = ViewBindings.findChildViewById(rootView, id);
      if (recordDateText == null) {
        break missingId;
      }

      id = R.id.tv_record_distance;
      TextView recordDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (recordDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_record_step;
      TextView recordStepText = ViewBindings.findChildViewById(rootView, id);
      if (recordStepText == null) {
        break missingId;
      }

      // After this last check all eight fields besides rootView are known non-null, matching their
      // NonNull annotations.
      id = R.id.tv_record_time;
      TextView recordTimeText = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeText == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as
      // containerLayout.
      return new ItemSportsRecordBinding((LinearLayout) rootView, sportsModeImage, itemDivider,
          containerLayout, dateText, recordDateText, recordDistanceText, recordStepText,
          recordTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
