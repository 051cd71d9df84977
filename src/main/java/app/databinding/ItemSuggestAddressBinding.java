/*
 * Binds a suggested-address list row: a location icon, a divider, and texts for the address name,
 * detail, distance and tag under a LinearLayout root. bind looks up each child by id in field
 * order and uses the root itself as the layout field. It builds the binding only when all six
 * lookups succeed; otherwise it throws, naming the first absent id.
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

public final class ItemSuggestAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Comes from R.id.img_location; the field name reorders the id's words.
   */
  @NonNull
  public final AppCompatImageView locationImage;

  /**
   * Typed as a plain View, so any view class carrying id item_divider satisfies the lookup.
   */
  @NonNull
  public final View itemDivider;

  /**
   * The same object that getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTag;

  private ItemSuggestAddressBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView locationImage, @NonNull View itemDivider,
      @NonNull LinearLayout layout, @NonNull TextView tvAddressName,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvDistance, @NonNull TextView tvTag) {
    this.root = root;
    this.locationImage = locationImage;
    this.itemDivider = itemDivider;
    this.layout = layout;
    this.tvAddressName = tvAddressName;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSuggestAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the parent must be non-null, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.item_suggest_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_location;
      AppCompatImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // A cast without a lookup. It runs after the icon and divider checks but before the four
      // text lookups, so a root that is not a LinearLayout throws ClassCastException here even if
      // a later text is missing.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemSuggestAddressBinding((LinearLayout) rootView, locationImage, itemDivider,
          layout, tvAddressName, tvDetailAddress, tvDistance, tvTag);
    }
    // Example: with icon, divider, name and detail present but tv_distance absent, id is
    // R.id.tv_distance when the block is left, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
