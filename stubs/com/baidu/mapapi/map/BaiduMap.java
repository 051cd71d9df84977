// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: the map a MapView shows.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the overlays added to the map (in the order added), the map status and the listeners; its
 * MapView draws them and reports taps, load and size.
 */
public class BaiduMap {
    /** Tian'anmen at zoom 12, where a new map looks. */
    static final MapStatus DEFAULT_STATUS = new MapStatus(new LatLng(39.915119, 116.403963), 12f, 0f, 0f, 0, 0);

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = DEFAULT_STATUS;
    private boolean compassEnabled = true;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCompassEnable(boolean enabled) {
        compassEnabled = enabled;
        uiSettings.setCompassEnabled(enabled);
    }

    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        if (options != null) {
            for (OverlayOptions option : options) {
                Overlay overlay = addOverlay(option);
                if (overlay != null) {
                    added.add(overlay);
                }
            }
        }
        return added;
    }

    public final void removeOverLays(List<Overlay> list) {
        if (list != null) {
            for (Overlay overlay : new ArrayList<>(list)) {
                overlay.remove();
            }
        }
    }

    /** Removes every overlay. */
    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        redraw();
    }

    /** The markers whose position lies in bounds, in the order added. */
    public final List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds != null && bounds.contains(((Marker) overlay).getPosition())) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    public final MapStatus getMapStatus() {
        int[] size = size();
        return status.withSize(size[0], size[1]);
    }

    public final void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        int[] size = size();
        status = update.apply(status, size[0], size[1]);
        redraw();
    }

    /**
     * No animation here: this and the overload with a duration both set the status at once, while
     * the SDK moves the map there over time.
     */
    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    /** Called once the map has loaded; at once (posted) when it already has. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            view.post(() -> {
                if (loadedCallback == callback) {
                    callback.onMapLoaded();
                }
            });
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    /** Draws the map as it stands into a bitmap the size of the view and hands it over (posted). */
    public final void snapshot(SnapshotReadyCallback callback) {
        if (callback == null) {
            return;
        }
        view.post(() -> {
            int[] size = size();
            Bitmap bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
            view.drawMap(new Canvas(bitmap), size[0], size[1]);
            callback.onSnapshotReady(bitmap);
        });
    }

    // --- for MapView

    List<Overlay> overlays() {
        return Collections.unmodifiableList(overlays);
    }

    MapStatus status() {
        return status;
    }

    boolean compassEnabled() {
        return compassEnabled;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        redraw();
    }

    void redraw() {
        view.invalidate();
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    boolean clickPolyline(Polyline polyline) {
        return polylineClickListener != null && polylineClickListener.onPolylineClick(polyline);
    }

    /** The view's size, or the screen's before the view is laid out. */
    int[] size() {
        int w = view.getWidth(), h = view.getHeight();
        if (w <= 0 || h <= 0) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            w = Math.max(1, metrics.widthPixels);
            h = Math.max(1, metrics.heightPixels);
        }
        return new int[] {w, h};
    }
}
