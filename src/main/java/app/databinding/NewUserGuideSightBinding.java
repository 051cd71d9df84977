package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * Holds the views of new_user_guide_sight. bind is the only path to the private constructor, so no
 * field is null.
 */
public final class NewUserGuideSightBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ImageView ivImage;

  @m0_2
  public final LinearLayout main;

  @m0_2
  public final TextView tvDesc1;

  @m0_2
  public final TextView tvDesc2;

  @m0_2
  public final TextView tvTitle;

  @m0_2
  public final View viewPoint1;

  @m0_2
  public final View viewPoint2;

  private NewUserGuideSightBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView ivImage,
      @m0_2 LinearLayout main, @m0_2 TextView tvDesc1, @m0_2 TextView tvDesc2,
      @m0_2 TextView tvTitle, @m0_2 View viewPoint1, @m0_2 View viewPoint2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.main = main;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static NewUserGuideSightBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static NewUserGuideSightBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_user_guide_sight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static NewUserGuideSightBinding bind(@m0_2 View rootView) {
    // Looks up each required child; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = d_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // main is the root itself, not a child looked up by id. It needs no null check and always
      // refers to the same object as rootView. A root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_desc1;
      TextView tvDesc1 = d_2.a(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = d_2.a(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point1;
      View viewPoint1 = d_2.a(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point2;
      View viewPoint2 = d_2.a(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      return new NewUserGuideSightBinding((LinearLayout) rootView, ivImage, main, tvDesc1, tvDesc2,
          tvTitle, viewPoint1, viewPoint2);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
