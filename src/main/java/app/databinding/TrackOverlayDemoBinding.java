package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.MapView;
import com.talteno.phone.R;

import g.m0_2;
import g.o0_2;
import q1.c_2;
import q1.d_2;

/**
 * A view binding class for the layout file activity_track_overlay_demo.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class TrackOverlayDemoBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final Button btnAddTrace;

  @m0_2
  public final Button btnAddTraceOverlay;

  @m0_2
  public final MapView bmapView;

  @m0_2
  public final ImageView imgSs;

  @m0_2
  public final LinearLayout layout1;

  @m0_2
  public final Button btnTraceClean;

  private TrackOverlayDemoBinding(@m0_2 ConstraintLayout root, @m0_2 Button btnAddTrace,
      @m0_2 Button btnAddTraceOverlay, @m0_2 MapView bmapView, @m0_2 ImageView imgSs,
      @m0_2 LinearLayout layout1, @m0_2 Button btnTraceClean) {
    this.root = root;
    this.btnAddTrace = btnAddTrace;
    this.btnAddTraceOverlay = btnAddTraceOverlay;
    this.bmapView = bmapView;
    this.imgSs = imgSs;
    this.layout1 = layout1;
    this.btnTraceClean = btnTraceClean;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static TrackOverlayDemoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static TrackOverlayDemoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind sees the
    // inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_track_overlay_demo, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static TrackOverlayDemoBinding bind(@m0_2 View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    // Six lookups run in declaration order. Any null breaks out, and id then holds the one that
    // failed.
    missingId: {
      id = R.id.add_trace;
      Button btnAddTrace = (Button) d_2.a(rootView, id);
      if (btnAddTrace == null) {
        break missingId;
      }

      id = R.id.add_trace_overlay;
      Button btnAddTraceOverlay = (Button) d_2.a(rootView, id);
      if (btnAddTraceOverlay == null) {
        break missingId;
      }

      id = R.id.bmapView;
      // The map view is bound like any other child. This class does nothing with its lifecycle, so
      // that stays with the caller.
      MapView bmapView = (MapView) d_2.a(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.img_ss;
      ImageView imgSs = (ImageView) d_2.a(rootView, id);
      if (imgSs == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = (LinearLayout) d_2.a(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.trace_clean;
      Button btnTraceClean = (Button) d_2.a(rootView, id);
      if (btnTraceClean == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new TrackOverlayDemoBinding((ConstraintLayout) rootView, btnAddTrace,
          btnAddTraceOverlay, bmapView, imgSs, layout1, btnTraceClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
