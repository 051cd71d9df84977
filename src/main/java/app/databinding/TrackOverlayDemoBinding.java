/*
 * Bundles the six required children of the activity_track_overlay_demo layout, whose top view is a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind looks up each child by id
 * in a fixed order, casts it to its declared class, and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file activity_track_overlay_demo.xml. Provides direct
 * access to the views that have an id in the corresponding layout file, and bypasses
 * the need for using findViewById to retrieve the views.
 */
public final class TrackOverlayDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAddTrace;

  @NonNull
  public final Button btnAddTraceOverlay;

  /**
   * The binding only stores this map view; it makes no calls on it.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView imgSs;

  /**
   * Filled from the view with id layout_1, just as btnAddTrace comes from add_trace and
   * btnTraceClean from trace_clean. Field names differ from the ids.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final Button btnTraceClean;

  private TrackOverlayDemoBinding(@NonNull ConstraintLayout root, @NonNull Button btnAddTrace,
      @NonNull Button btnAddTraceOverlay, @NonNull MapView bmapView, @NonNull ImageView imgSs,
      @NonNull LinearLayout layout1, @NonNull Button btnTraceClean) {
    this.root = root;
    this.btnAddTrace = btnAddTrace;
    this.btnAddTraceOverlay = btnAddTraceOverlay;
    this.bmapView = bmapView;
    this.imgSs = imgSs;
    this.layout1 = layout1;
    this.btnTraceClean = btnTraceClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrackOverlayDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackOverlayDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent,
    // which bind needs as its rootView.
    View root = inflater.inflate(R.layout.activity_track_overlay_demo, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackOverlayDemoBinding bind(@NonNull View rootView) {
    // id holds the id of the last looked-up view; it is reported if that view is missing.
    int id;
    missingId: {
      // id is updated before every lookup. If add_trace and add_trace_overlay exist but bmapView
      // does not, the exception reports bmapView.
      id = R.id.add_trace;
      Button btnAddTrace = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTrace == null) {
        break missingId;
      }

      id = R.id.add_trace_overlay;
      Button btnAddTraceOverlay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTraceOverlay == null) {
        break missingId;
      }

      id = R.id.bmapView;
      // A view with id bmapView that is not this MapView class throws ClassCastException instead
      // of the missing-view error.
      MapView bmapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.img_ss;
      ImageView imgSs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSs == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.trace_clean;
      Button btnTraceClean = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTraceClean == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the top view must also be a
      // ConstraintLayout for the cast to pass.
      return new TrackOverlayDemoBinding((ConstraintLayout) rootView, btnAddTrace,
          btnAddTraceOverlay, bmapView, imgSs, layout1, btnTraceClean);
    }
    // The name comes from the id left by the failed lookup, so each lookup's id assignment must
    // stay directly before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
