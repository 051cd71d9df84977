// Stand-in for the Baidu location SDK (com.baidu.lbsyun), which no registry here serves: locates the phone at
// a set position instead of by GPS and network.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.common.StandInPlaces;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reports locations to its registered listeners on the main thread once started: one at start and
 * on requestLocation(), and every scan span (when 1000 ms or more) until stopped.
 *
 * <p>Where the phone is comes from the system property {@value #POSITION_PROPERTY}: "lat,lng", or a
 * track "lat,lng;lat,lng;..." whose points successive fixes of a client walk through (staying on
 * the last), speed and direction following from the step between fixes. Unset, the phone is at
 * Tian'anmen, Beijing (39.915119, 116.403963). Address fields come from the nearest known place
 * within 50 km. Without setAgreePrivacy(true) every fix is a TypeServerError.
 */
public final class LocationClient {
    static final String POSITION_PROPERTY = "baidu.location";
    static final LatLng DEFAULT_POSITION = new LatLng(39.915119, 116.403963);

    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private int trackIndex = -1;
    private BDLocation last;
    private long lastTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            report();
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        StandInPlaces.setContext(this.context);
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? new LocationClientOption(option) : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        // Only 0 and 1 come back here, and a fix is posted even when no listener is registered;
        // the SDK also answers with other codes, such as one for no listener and one for requests
        // made too close together.
        if (!started) {
            return 1;
        }
        handler.post(this::report);
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return last;
    }

    private void report() {
        BDLocation location = locate();
        last = location;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        long now = System.currentTimeMillis();
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now)));
        location.setCoorType(option.getCoorType());
        if (!agreePrivacy) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        LatLng point = position();
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        // Only openGps chooses between a GPS and a network fix here, and the option's location
        // mode is never read, whereas the SDK's Battery_Saving mode locates by network alone.
        location.setLocType(option.isOpenGps() ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        // The accuracy is a fixed 10 m or 40 m here, where the SDK estimates it for each fix.
        location.setRadius(option.isOpenGps() ? 10f : 40f);
        // Every fix, network ones included, gets a fixed 50 m altitude here, where the SDK's
        // altitude is measured for the fix.
        location.setAltitude(50.0);
        if (last != null && last.getLocType() != BDLocation.TypeServerError && now > lastTime) {
            LatLng before = new LatLng(last.getLatitude(), last.getLongitude());
            double metres = DistanceUtil.getDistance(before, point);
            location.setSpeed((float) (metres / ((now - lastTime) / 1000.0) * 3.6));
            location.setDirection(metres > 0 ? bearing(before, point) : last.getDirection());
        } else {
            location.setSpeed(0f);
        }
        lastTime = now;
        StandInPlaces.Place place = StandInPlaces.nearest(point, 50_000);
        if (place != null) {
            int metres = (int) Math.round(place.distanceTo(point));
            location.setAddress("中国", place.province, place.city, place.district, place.street,
                    place.streetNumber, "中国" + place.address, metres < 50 ? "在" + place.name : "在" + place.name + "附近");
        }
        return location;
    }

    /** The set position, the next point of a set track, or the default. */
    private LatLng position() {
        String value = System.getProperty(POSITION_PROPERTY, "").trim();
        List<LatLng> track = new ArrayList<>();
        for (String part : value.split(";")) {
            String[] numbers = part.split(",");
            if (numbers.length == 2) {
                try {
                    track.add(new LatLng(Double.parseDouble(numbers[0].trim()), Double.parseDouble(numbers[1].trim())));
                } catch (NumberFormatException ignored) {
                    // not a point
                }
            }
        }
        if (track.isEmpty()) {
            return DEFAULT_POSITION;
        }
        trackIndex = Math.min(trackIndex + 1, track.size() - 1);
        return track.get(trackIndex);
    }

    private static float bearing(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
