// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: the place data behind
// its searches and geocoding (internal to the stand-in; the app does not call it).
package com.baidu.mapapi.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The named places of res/raw/baidu_map_places.json (BD09LL coordinates with their addresses),
 * loaded once through the application's resources, and the lookups the searches make in them.
 */
public final class StandInPlaces {

    /** One named place of the data file. */
    public static final class Place {
        public final String uid, name, tag, province, city, district, street, streetNumber, address;
        public final LatLng location;

        Place(JSONObject o) {
            uid = o.optString("uid");
            name = o.optString("name");
            tag = o.optString("tag");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            street = o.optString("street");
            streetNumber = o.optString("streetNumber");
            address = o.optString("address");
            location = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
        }

        public double distanceTo(LatLng point) {
            return DistanceUtil.getDistance(location, point);
        }
    }

    private static Context context;
    private static List<Place> places;

    private StandInPlaces() {
    }

    public static synchronized void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** The context given to the SDK, else the running application (searches have no context). */
    public static synchronized Context context() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // no application running
            }
        }
        return context;
    }

    /** Every place, or an empty list when the data file cannot be read. */
    public static synchronized List<Place> all() {
        if (places == null) {
            Context ctx = context();
            if (ctx == null) {
                return Collections.emptyList();
            }
            places = load(ctx);
        }
        return places;
    }

    private static List<Place> load(Context ctx) {
        List<Place> list = new ArrayList<>();
        int id = ctx.getResources().getIdentifier("baidu_map_places", "raw", ctx.getPackageName());
        if (id == 0) {
            return list;
        }
        try (InputStream in = ctx.getResources().openRawResource(id)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name())).getJSONArray("places");
            for (int i = 0; i < array.length(); i++) {
                list.add(new Place(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            list.clear();
        }
        return Collections.unmodifiableList(list);
    }

    /** The place closest to point within maxMetres, or null. */
    public static Place nearest(LatLng point, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : all()) {
            double d = place.distanceTo(point);
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Places within radius metres of point, nearest first. */
    public static List<Place> within(LatLng point, double radius) {
        List<Place> list = new ArrayList<>();
        for (Place place : all()) {
            if (place.distanceTo(point) <= radius) {
                list.add(place);
            }
        }
        sortByDistance(list, point);
        return list;
    }

    /**
     * Places whose name, address or district contains the keyword (case-insensitive). With a city,
     * places in that city come first, or only they when cityLimit; then nearest to near, if given.
     */
    public static List<Place> search(String keyword, String city, boolean cityLimit, LatLng near) {
        List<Place> inCity = new ArrayList<>();
        List<Place> others = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return inCity;
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        for (Place place : all()) {
            boolean hit = place.name.toLowerCase(Locale.ROOT).contains(key)
                    || place.address.toLowerCase(Locale.ROOT).contains(key)
                    || place.district.contains(key);
            if (!hit) {
                continue;
            }
            if (sameCity(place, city)) {
                inCity.add(place);
            } else if (!cityLimit || city == null || city.isEmpty()) {
                others.add(place);
            }
        }
        if (near != null) {
            sortByDistance(inCity, near);
            sortByDistance(others, near);
        }
        inCity.addAll(others);
        return inCity;
    }

    /** Places named exactly name, in city when a city is given. */
    public static List<Place> named(String city, String name) {
        List<Place> list = new ArrayList<>();
        for (Place place : all()) {
            if (place.name.equals(name) && (city == null || city.isEmpty() || sameCity(place, city))) {
                list.add(place);
            }
        }
        return list;
    }

    /** True when city names the place's city, with or without its "市" suffix. */
    public static boolean sameCity(Place place, String city) {
        if (city == null || city.isEmpty()) {
            return false;
        }
        String a = place.city.endsWith("市") ? place.city.substring(0, place.city.length() - 1) : place.city;
        String b = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        return a.equals(b);
    }

    /** Runs an answer on the main thread, after the call that asked for it returns, as the SDK does. */
    public static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static void sortByDistance(List<Place> list, final LatLng point) {
        Collections.sort(list, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(a.distanceTo(point), b.distanceTo(point));
            }
        });
    }
}
