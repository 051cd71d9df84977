/*
 * Binds a layout made of a toolbar container with back and share image buttons, a debug button, a
 * MapView and three text views, all under a ConstraintLayout root. inflate funnels into bind,
 * which fetches each child by id in a fixed order and throws on the first one missing.
 * contentLayout is not looked up by id; it is the root itself, so the field and getRoot return the
 * same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.talteno.phone.R;

public final class RoadBookDetailsBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnDebug;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final AppCompatImageButton imgBtnShare;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  /**
   * Filled from the root rather than by id, so it can never be the view named in the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The binding only stores this map view reference; it makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private RoadBookDetailsBinding2(@NonNull ConstraintLayout rootLayout, @NonNull Button btnDebug,
                                  @NonNull AppCompatImageButton imgBtnBack,
                                  @NonNull AppCompatImageButton imgBtnShare,
                                  @NonNull ConstraintLayout layoutToolBar,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull MapView mapView, @NonNull TextView tvInfo,
                                  @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnDebug = btnDebug;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnShare = imgBtnShare;
    this.layoutToolBar = layoutToolBar;
    this.contentLayout = contentLayout;
    this.mapView = mapView;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RoadBookDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadBookDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below, so bind gets the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_road_book_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadBookDetailsBinding2 bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_debug;
      Button btnDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      AppCompatImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.img_btn_share;
      AppCompatImageButton imgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      // The cast root becomes contentLayout; since this step sets no id, a later failure still
      // reports the view that was actually searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.map_view;
      // The generic lookup takes MapView as its type, so a different view class at map_view throws
      // ClassCastException here instead of breaking out.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootLayout and contentLayout end up as the same
      // ConstraintLayout.
      return new RoadBookDetailsBinding2((ConstraintLayout) rootView, btnDebug, imgBtnBack,
          imgBtnShare, layoutToolBar, contentLayout, mapView, tvInfo, tvMore, tvTitle);
    }
    // For example, if tv_more is missing, tv_info was already found, tv_title is never searched,
    // and tv_more's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
