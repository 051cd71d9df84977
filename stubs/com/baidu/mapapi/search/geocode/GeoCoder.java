// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: geocoding and reverse
// geocoding, answered from the place data file (res/raw/baidu_map_places.json).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.common.StandInPlaces;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding answers with the address of the nearest known place within 50 km (else
 * RESULT_NOT_FOUND) and lists the places within the option's radius; geocoding answers with the
 * best place whose name or address contains the asked address. Answers reach the listener on the
 * main thread.
 */
public class GeoCoder {
    static final double MAX_REVERSE_DISTANCE = 50_000;

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False when the option has no location or the coder was destroyed. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = reverse(option);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** False when the option has no address or the coder was destroyed. */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null || option.address == null) {
            return false;
        }
        final GeoCodeResult result = forward(option);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    static ReverseGeoCodeResult reverse(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        StandInPlaces.Place nearest = StandInPlaces.nearest(point, MAX_REVERSE_DISTANCE);
        if (nearest == null) {
            ReverseGeoCodeResult none = new ReverseGeoCodeResult(ERRORNO.RESULT_NOT_FOUND);
            none.setLocation(point);
            return none;
        }
        int metres = (int) Math.round(nearest.distanceTo(point));
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(ERRORNO.NO_ERROR);
        result.setLocation(point);
        result.setAddress(nearest.address);
        // Gets the nearest place's district here, whereas the SDK reports the business areas
        // around the point.
        result.setBusinessCircle(nearest.district);
        result.setSematicDescription(metres < 50 ? nearest.name + "内" : nearest.name + "附近" + metres + "米");

        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = nearest.province;
        detail.city = nearest.city;
        detail.district = nearest.district;
        detail.street = nearest.street;
        detail.streetNumber = nearest.streetNumber;
        detail.town = "";
        // Always 中国 whatever the point, unlike the SDK, which names the country the point lies in.
        detail.countryName = "中国";
        detail.countryCode = 0;
        detail.distance = String.valueOf(metres);
        detail.direction = "";
        result.setAddressDetail(detail);

        List<StandInPlaces.Place> around = StandInPlaces.within(point, option.radius);
        int from = Math.min(around.size(), option.pageNum * option.pageSize);
        int to = Math.min(around.size(), from + option.pageSize);
        List<PoiInfo> pois = new ArrayList<>();
        for (StandInPlaces.Place place : around.subList(from, to)) {
            PoiInfo poi = new PoiInfo();
            poi.uid = place.uid;
            poi.name = place.name;
            poi.address = place.address;
            poi.province = place.province;
            poi.city = place.city;
            poi.area = place.district;
            poi.tag = place.tag;
            poi.location = place.location;
            poi.distance = (int) Math.round(place.distanceTo(point));
            pois.add(poi);
        }
        result.setPoiList(pois);
        return result;
    }

    static GeoCodeResult forward(GeoCodeOption option) {
        List<StandInPlaces.Place> found = StandInPlaces.search(option.address, option.city, false, null);
        if (found.isEmpty()) {
            return new GeoCodeResult(ERRORNO.RESULT_NOT_FOUND);
        }
        StandInPlaces.Place place = found.get(0);
        GeoCodeResult result = new GeoCodeResult(ERRORNO.NO_ERROR);
        result.setLocation(place.location);
        result.setAddress(place.address);
        result.setLevel(place.tag);
        return result;
    }
}
