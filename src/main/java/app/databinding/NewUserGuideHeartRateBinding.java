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
 * Binds new_user_guide_heart_rate. Four child ids are required, and bind reports the first one
 * missing, in lookup order.
 */
public final class NewUserGuideHeartRateBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ImageView ivImage;

  @m0_2
  public final LinearLayout container;

  @m0_2
  public final TextView tvDesc1;

  @m0_2
  public final TextView tvTitle;

  @m0_2
  public final View viewPoint1;

  private NewUserGuideHeartRateBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView ivImage,
      @m0_2 LinearLayout container, @m0_2 TextView tvDesc1, @m0_2 TextView tvTitle,
      @m0_2 View viewPoint1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.container = container;
    this.tvDesc1 = tvDesc1;
    this.tvTitle = tvTitle;
    this.viewPoint1 = viewPoint1;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static NewUserGuideHeartRateBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static NewUserGuideHeartRateBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent is then used only for layout
    // params.
    View root = inflater.inflate(R.layout.new_user_guide_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static NewUserGuideHeartRateBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = d_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup, so container and getRoot() return the
      // same LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_desc1;
      TextView tvDesc1 = d_2.a(rootView, id);
      if (tvDesc1 == null) {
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

      return new NewUserGuideHeartRateBinding((LinearLayout) rootView, ivImage, container, tvDesc1,
          tvTitle, viewPoint1);
    }
    // id still holds the last id tried, so the message names the first missing view. An id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
