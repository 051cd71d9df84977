/*
 * Keeps the overlay options a subclass supplies and the overlays they produced on a Baidu map, so
 * a route can be drawn, cleared and fitted to the view as one group. addToMap clears first, then
 * draws what getOverlayOptions returns, and subclasses read the overlays list in their marker
 * click handlers.
 */
package com.talteno.phone.thirdparty.map.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteOverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    private List<OverlayOptions> overlayOptions = null;
    /**
     * Overlays in the order they were added; package access lets subclasses match a clicked
     * marker.
     */
    List<Overlay> overlays = null;
    BaiduMap baiduMap;

    private int padding;

    public RouteOverlayManager(BaiduMap baiduMap, int padding) {
        this.baiduMap = baiduMap;
        this.padding = padding;
        this.overlayOptions = new ArrayList<>();
        if (this.overlays == null){
            this.overlays = new ArrayList<>();
        }
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        if (baiduMap == null) {
            return;
        }
        // Clearing first keeps repeated calls from stacking duplicate overlays.
        removeFromMap();
        // getOverlayOptions is called twice here, so an implementation runs twice per addToMap.
        if (getOverlayOptions() != null) {
            overlayOptions.addAll(getOverlayOptions());
        }
        for (OverlayOptions options : overlayOptions) {
            Overlay overlay = baiduMap.addOverlay(options);
            overlays.add(overlay);
        }
    }

    public final void removeFromMap() {
        if (baiduMap == null) {
            return;
        }
        for (Overlay marker : overlays) {
            marker.remove();
        }
        overlayOptions.clear();
        overlays.clear();
    }

    public void zoomToFit() {
        if (baiduMap == null) {
            return;
        }
        if (overlays.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : overlays) {
                // polyline 中的点可能太多，只按marker 缩放;
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }

            // The same padding goes on all four sides of the fitted bounds.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), padding, padding, padding, padding));
        }
    }
}
