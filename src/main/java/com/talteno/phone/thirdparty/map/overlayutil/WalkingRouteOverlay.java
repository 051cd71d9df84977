/*
 * Turns Baidu walking route lines into marker and polyline options for the base class to draw, and
 * passes taps on step markers to an overridable hook. Callers add lines, then call addToMap, which
 * calls getOverlayOptions, and each line in turn adds step markers, start and end markers and a
 * polyline per step. Where a line sits in the list sets its type and its start and end icons, so
 * several lines show as one trip with numbered stops. The icon and color hooks here return null or
 * 0, which picks the built-in defaults.
 */
package com.talteno.phone.thirdparty.map.overlayutil;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.talteno.phone.R;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteOverlay extends RouteOverlayManager {

    /**
     * Position of a line in the list, set in addLineOverlays.
     */
    public static final int START_TYPE = 0;
    public static final int MIDDLE_TYPE = 1;
    public static final int END_TYPE = 2;

    private List<WalkingRouteLine> walkingLines = new ArrayList<>();

    public WalkingRouteOverlay(BaiduMap baiduMap, int padding) {
        super(baiduMap, padding);
    }

    /**
     * Returning 0 keeps the default light blue argb(255, 101, 213, 255).
     */
    public int getLineColor() {
        return 0;
    }

    /**
     * Null falls back to the begin or via-point drawables; a non-null icon is used on every line's
     * start.
     */
    public BitmapDescriptor getStartIcon() {
        return null;
    }

    public BitmapDescriptor getEndIcon() {
        return null;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // Null makes addToMap add no overlays.
        if (walkingLines == null || walkingLines.isEmpty()) {
            return null;
        }

        List<OverlayOptions> overlayOptionses = new ArrayList<>();
        for (int i = 0; i < walkingLines.size(); ++i) {
            addLineOverlays(walkingLines.get(i), overlayOptionses, i);
        }

        return overlayOptionses;
    }

    private void addLineOverlays(WalkingRouteLine walkingRouteLine, List<OverlayOptions> optionses, int index) {
        int type;
        // A single line is START_TYPE, never END_TYPE; the terminal check reaches it through
        // getLineCount() == 1.
        if (index == 0) {
            type = START_TYPE;
        } else if (index == walkingLines.size() - 1) {
            type = END_TYPE;
        } else {
            type = MIDDLE_TYPE;
        }
        // 处理线路节点
        // 换乘节点
        if (walkingRouteLine.getAllStep() != null && walkingRouteLine.getAllStep().size() > 0) {
            for (WalkingRouteLine.WalkingStep step : walkingRouteLine.getAllStep()) {
                Bundle b = new Bundle();
                // Position of the step in this line by equals, so equal steps get the first index;
                // onMarkerClick passes it to onStepClick.
                b.putInt("index", walkingRouteLine.getAllStep().indexOf(step));
                if (step.getEntrance() != null) {
                    // Only entrance markers hold the bundle, so only they trigger onStepClick;
                    // zIndex 10 puts them above polylines at 0.
                    optionses.add((new MarkerOptions())
                            .position(step.getEntrance().getLocation())
                            .rotate((360 - step.getDirection()))
                            .zIndex(10)
                            .anchor(0.5f, 0.5f)
                            .extraInfo(b)
                            .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_line_node_blue.png")));
                }

                // Just the last step adds an exit marker, and it has no bundle.
                if ((walkingRouteLine.getAllStep().indexOf(step) == (walkingRouteLine.getAllStep().size() - 1))
                        && (step.getExit() != null)) {
                    optionses.add((new MarkerOptions())
                            .position(step.getExit().getLocation())
                            .anchor(0.5f, 0.5f)
                            .zIndex(10)
                            .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_line_node_blue.png")));
                }
            }
        }

        if (walkingRouteLine.getStarting() != null) {
            if (type != START_TYPE) {
                MarkerOptions options;
                options = new MarkerOptions().position(walkingRouteLine.getStarting().getLocation());
                if(getStartIcon() != null) {
                    options.icon(getStartIcon());
                } else {
                    ViaPointIcons viaPointIcons = ViaPointIcons.INSTANCE;
                    options.icon(BitmapDescriptorFactory.fromResource(viaPointIcons.getViaPointIds()[index%viaPointIcons.getViaPointIds().length]));
                }
                options.zIndex(10);
                optionses.add(options);
            } else {
                int res;
                // A single line gets the begin drawable; the first of several gets via-point icon
                // 0.
                if(getLineCount() == 1 ) {
                    res = R.drawable.ic_begin_point;
                } else {
                    res = ViaPointIcons.INSTANCE.getViaPointIds()[0];
                }

                optionses.add((new MarkerOptions())
                        .position(walkingRouteLine.getStarting().getLocation())
                        .icon(getStartIcon() != null ? getStartIcon() : BitmapDescriptorFactory.fromResource(res))
                        .zIndex(10));
            }
        }

        if (walkingRouteLine.getTerminal() != null) {
            // 终点图标只加在最后一段或唯一一段路线上
            if (type == END_TYPE || getLineCount() == 1) {
                int res;
                if(getLineCount() == 1 ) {
                    res = R.drawable.ic_end_point;
                } else {
                    ViaPointIcons viaPointIcons = ViaPointIcons.INSTANCE;
                    // The final end continues the numbering from its start: with 4 lines, index 3
                    // starts on icon 3 and ends on icon 4.
                    res = viaPointIcons.getViaPointIds()[(index+1)%viaPointIcons.getViaPointIds().length];
                }
                optionses.add((new MarkerOptions())
                        .position(walkingRouteLine.getTerminal().getLocation())
                        .icon(getEndIcon() != null ? getEndIcon() : BitmapDescriptorFactory.fromResource(res))
                        .zIndex(10));
            }
        }

        // 添加每一步路线
        if (walkingRouteLine.getAllStep() != null && walkingRouteLine.getAllStep().size() > 0) {
            // Last waypoint of the previous step, added first so each step's polyline connects to
            // the one before.
            LatLng lastLatLng = null;
            for (WalkingRouteLine.WalkingStep step : walkingRouteLine.getAllStep()) {
                List<LatLng> wayPoints = step.getWayPoints();
                // A step with null waypoints adds nothing and keeps lastLatLng unchanged.
                if (wayPoints != null) {
                    List<LatLng> points = new ArrayList<>();
                    if (lastLatLng != null) {
                        points.add(lastLatLng);
                    }
                    points.addAll(wayPoints);

                    PolylineOptions options = new PolylineOptions().points(points)
                            .width(10).color(getLineColor() != 0 ? getLineColor() : Color.argb(255, 101, 213, 255))
                            .zIndex(0);
                    optionses.add(options);
                    lastLatLng = wayPoints.get(wayPoints.size() - 1);
                }
            }
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        for (Overlay mMarker : overlays) {
            if (mMarker instanceof Marker && mMarker.equals(marker)) {
                if (marker.getExtraInfo() != null) {
                    onStepClick(marker.getExtraInfo().getInt("index"));
                }
            }
        }
        // Returns true for every tap, matched or not, so the event is consumed.
        return true;
    }

    /**
     * stepIndex is counted within one line, so it does not identify which line was tapped.
     */
    public boolean onStepClick(int stepIndex) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

    /**
     * Only appends; call addToMap again to redraw.
     */
    public void addLine(WalkingRouteLine line) {
        walkingLines.add(line);
    }

    /**
     * lines must not be null, since ArrayList.addAll throws on null.
     */
    public void addLines(List<WalkingRouteLine> lines) {
        walkingLines.addAll(lines);
    }

    public int getLineCount() {
        return walkingLines.size();
    }

}
