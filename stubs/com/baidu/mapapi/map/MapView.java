// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: the map view.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.common.StandInPlaces;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain view holding a BaiduMap. It draws the map's polylines and markers projected at the map
 * status (no tiles), reports the map loaded once attached, and passes taps on markers and polylines
 * to the map's listeners.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String customStylePath;
    private boolean customStyleEnabled;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;
    private boolean resumed;
    private boolean destroyed;
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StandInPlaces.setContext(context);
        setClickable(true);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /**
     * Only records the flag, which nothing here reads; the SDK's MapView resumes its map rendering
     * at this call.
     */
    public final void onResume() {
        resumed = true;
    }

    public final void onPause() {
        resumed = false;
    }

    public final void onDestroy() {
        resumed = false;
        destroyed = true;
        map.clear();
    }

    /**
     * Only darkens the plain ground once styling is enabled; the SDK's view loads the style file
     * at this path and restyles the map with it.
     */
    public void setMapCustomStylePath(String path) {
        customStylePath = path;
        invalidate();
    }

    public void setMapCustomStyleEnable(boolean enable) {
        customStyleEnabled = enable;
        invalidate();
    }

    /**
     * Only stores the flag; no zoom buttons are drawn, whereas the SDK's view shows or hides its
     * zoom controls here.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /**
     * Only stores the flag; no scale bar is drawn, unlike the SDK's view.
     */
    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public LogoPosition getLogoPosition() {
        return logoPosition;
    }

    public void setLogoPosition(LogoPosition position) {
        if (position != null) {
            logoPosition = position;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) {
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!destroyed) {
            drawMap(canvas, getWidth(), getHeight());
        }
    }

    /** A plain ground, the polylines, then the markers, lower zIndex first. */
    void drawMap(Canvas canvas, int width, int height) {
        boolean styled = customStyleEnabled && customStylePath != null;
        canvas.drawColor(styled ? Color.rgb(0x1E, 0x22, 0x2A) : Color.rgb(0xF2, 0xEF, 0xE9));
        List<Overlay> shown = new ArrayList<>();
        for (Overlay overlay : map.overlays()) {
            if (overlay.visible) {
                shown.add(overlay);
            }
        }
        Collections.sort(shown, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        float density = getResources().getDisplayMetrics().density;
        for (Overlay overlay : shown) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                PointF previous = null;
                for (LatLng point : line.points) {
                    PointF p = project(point, width, height);
                    if (previous != null) {
                        canvas.drawLine(previous.x, previous.y, p.x, p.y, paint);
                    }
                    previous = p;
                }
            } else if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                PointF p = project(marker.position, width, height);
                Bitmap icon = marker.icon != null ? marker.icon.getBitmap() : null;
                if (icon != null && !icon.isRecycled()) {
                    canvas.save();
                    canvas.rotate(-marker.rotate, p.x, p.y);
                    canvas.drawBitmap(icon, p.x - marker.anchorX * icon.getWidth(),
                            p.y - marker.anchorY * icon.getHeight(), null);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(0x3A, 0x85, 0xFF));
                    canvas.drawCircle(p.x, p.y, 6 * density, paint);
                }
            }
        }
    }

    /** Screen position of a point at the current map status, the target at the view's centre. */
    PointF project(LatLng point, int width, int height) {
        MapStatus status = map.status();
        double s = MapStatus.scale(status.zoom);
        double x = (MapStatus.worldX(point.longitude) - MapStatus.worldX(status.target.longitude)) * s;
        double y = (MapStatus.worldY(point.latitude) - MapStatus.worldY(status.target.latitude)) * s;
        return new PointF((float) (width / 2.0 + x), (float) (height / 2.0 + y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || destroyed) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** The topmost marker within 24dp, else the topmost polyline within 12dp, gets the tap. */
    private void tap(float x, float y) {
        float density = getResources().getDisplayMetrics().density;
        List<Overlay> overlays = new ArrayList<>(map.overlays());
        Collections.reverse(overlays);
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && overlay.visible) {
                PointF p = project(((Marker) overlay).position, getWidth(), getHeight());
                if (Math.hypot(p.x - x, p.y - y) <= 24 * density) {
                    map.clickMarker((Marker) overlay);
                    return;
                }
            }
        }
        for (Overlay overlay : overlays) {
            if (overlay instanceof Polyline && overlay.visible) {
                List<LatLng> points = ((Polyline) overlay).points;
                for (int i = 1; i < points.size(); i++) {
                    PointF a = project(points.get(i - 1), getWidth(), getHeight());
                    PointF b = project(points.get(i), getWidth(), getHeight());
                    if (distanceToSegment(x, y, a, b) <= 12 * density) {
                        map.clickPolyline((Polyline) overlay);
                        return;
                    }
                }
            }
        }
        performClick();
    }

    private static double distanceToSegment(float x, float y, PointF a, PointF b) {
        double dx = b.x - a.x, dy = b.y - a.y;
        double length = dx * dx + dy * dy;
        double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / length));
        return Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
    }
}
