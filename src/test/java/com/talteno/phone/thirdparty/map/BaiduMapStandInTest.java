package com.talteno.phone.thirdparty.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.talteno.phone.thirdparty.map.overlayutil.BikingRouteOverlay;
import com.talteno.phone.thirdparty.map.overlayutil.WalkingRouteOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Baidu map / search / location stand-in, driven the way the app's map code drives it. */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapStandInTest {
    private static final LatLng TIANANMEN = new LatLng(39.915119, 116.403963);
    private static final LatLng BEIJING_STATION = new LatLng(39.910923, 116.433708);
    private static final LatLng GUGONG = new LatLng(39.924091, 116.403414);

    @After
    public void clearPosition() {
        System.clearProperty("baidu.location");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A MapView attached to a running activity, sized 1000 x 800. */
    private static MapView attachedMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView view = new MapView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(1000, 800));
        activity.setContentView(root);
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 800);
        idle();
        return view;
    }

    /** Records what a route search delivers. */
    private static class Routes implements OnGetRoutePlanResultListener {
        WalkingRouteResult walking;
        BikingRouteResult biking;

        @Override public void onGetWalkingRouteResult(WalkingRouteResult result) { walking = result; }
        @Override public void onGetTransitRouteResult(TransitRouteResult result) { }
        @Override public void onGetMassTransitRouteResult(MassTransitRouteResult result) { }
        @Override public void onGetDrivingRouteResult(DrivingRouteResult result) { }
        @Override public void onGetIndoorRouteResult(IndoorRouteResult result) { }
        @Override public void onGetBikingRouteResult(BikingRouteResult result) { biking = result; }
    }

    @Test
    public void distanceIsGreatCircleMetres() {
        // One degree of latitude is about 111.2 km.
        assertEquals(111195, DistanceUtil.getDistance(new LatLng(30, 120), new LatLng(31, 120)), 50);
        double d = DistanceUtil.getDistance(TIANANMEN, BEIJING_STATION);
        assertTrue(d > 2500 && d < 2700);
        assertEquals(0, DistanceUtil.getDistance(TIANANMEN, TIANANMEN), 1e-9);
    }

    @Test
    public void latLngTravelsInAnIntentAndBoundsAreComputed() {
        Intent intent = new Intent().putExtra("current_location", TIANANMEN);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        back.setExtrasClassLoader(LatLng.class.getClassLoader());
        assertEquals(TIANANMEN, back.getParcelableExtra("current_location"));

        LatLngBounds bounds = new LatLngBounds.Builder().include(Arrays.asList(TIANANMEN, BEIJING_STATION, GUGONG)).build();
        assertEquals(GUGONG.latitude, bounds.northeast.latitude, 0);
        assertEquals(BEIJING_STATION.longitude, bounds.northeast.longitude, 0);
        assertEquals(BEIJING_STATION.latitude, bounds.southwest.latitude, 0);
        assertEquals(GUGONG.longitude, bounds.southwest.longitude, 0);
        assertEquals((GUGONG.latitude + BEIJING_STATION.latitude) / 2, bounds.getCenter().latitude, 1e-12);
        assertNull(new LatLngBounds.Builder().build());
    }

    @Test
    public void mapKeepsOverlaysAndFitsBounds() {
        MapView view = attachedMap();
        BaiduMap map = view.getMap();
        final boolean[] loaded = {false};
        map.setOnMapLoadedCallback(() -> loaded[0] = true);
        idle();
        assertTrue(loaded[0]);

        Overlay line = map.addOverlay(new PolylineOptions().points(Arrays.asList(TIANANMEN, BEIJING_STATION)).width(8).color(0xFF00FF00));
        Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(TIANANMEN).anchor(0.5f, 0.5f).zIndex(10));
        assertEquals(TIANANMEN, marker.getPosition());
        assertEquals(0.5f, marker.getAnchorY(), 0);
        assertEquals(10, marker.getZIndex());
        LatLngBounds all = new LatLngBounds.Builder().include(TIANANMEN).include(BEIJING_STATION).include(GUGONG).build();
        assertEquals(1, map.getMarkersInBounds(all).size());
        marker.remove();
        assertTrue(map.getMarkersInBounds(all).isEmpty());
        assertFalse(line.isRemoved());
        map.clear();
        assertTrue(line.isRemoved());

        map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(all, 50, 50, 50, 50));
        MapStatus status = map.getMapStatus();
        assertTrue(status.bound.contains(TIANANMEN) && status.bound.contains(BEIJING_STATION) && status.bound.contains(GUGONG));
        assertEquals(all.getCenter().latitude, status.target.latitude, 1e-3);
        // A closer view would cut the bounds off.
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(status.zoom + 1));
        assertFalse(map.getMapStatus().bound.contains(GUGONG) && map.getMapStatus().bound.contains(BEIJING_STATION));

        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(GUGONG, 16));
        assertEquals(GUGONG, map.getMapStatus().target);
        assertEquals(16f, map.getMapStatus().zoom, 0);
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(TIANANMEN));
        assertEquals(16f, map.getMapStatus().zoom, 0);

        final android.graphics.Bitmap[] shot = {null};
        map.snapshot(bitmap -> shot[0] = bitmap);
        idle();
        assertNotNull(shot[0]);
        assertEquals(1000, shot[0].getWidth());
    }

    @Test
    public void walkingRouteIsPlannedAndDrawnByTheAppOverlay() {
        MapView view = attachedMap();
        RoutePlanSearch search = RoutePlanSearch.newInstance();
        Routes routes = new Routes();
        search.setOnGetRoutePlanResultListener(routes);
        assertTrue(search.walkingSearch(new WalkingRoutePlanOption()
                .from(PlanNode.withLocation(TIANANMEN)).to(PlanNode.withLocation(GUGONG))));
        assertNull(routes.walking);
        idle();
        assertEquals(SearchResult.ERRORNO.NO_ERROR, routes.walking.error);
        WalkingRouteLine line = routes.walking.getRouteLines().get(0);
        assertEquals(TIANANMEN, line.getStarting().getLocation());
        assertEquals(GUGONG, line.getTerminal().getLocation());
        int sum = 0;
        for (WalkingRouteLine.WalkingStep step : line.getAllStep()) {
            sum += step.getDistance();
            List<LatLng> points = step.getWayPoints();
            assertEquals(step.getEntrance().getLocation(), points.get(0));
            assertEquals(step.getExit().getLocation(), points.get(points.size() - 1));
        }
        assertEquals(sum, line.getDistance());
        assertTrue(line.getDistance() >= DistanceUtil.getDistance(TIANANMEN, GUGONG) - 1);
        assertEquals(line.getDistance() / (4.5 / 3.6), line.getDuration(), 2);

        WalkingRouteOverlay overlay = new WalkingRouteOverlay(view.getMap(), 40);
        overlay.addLine(line);
        overlay.addToMap();
        overlay.zoomToFit();
        LatLngBounds visible = view.getMap().getMapStatus().bound;
        assertTrue(visible.contains(TIANANMEN) && visible.contains(GUGONG));
        // Start and end icons, plus an entrance marker per step and the last step's exit marker.
        assertEquals(2 + line.getAllStep().size() + 1, view.getMap().getMarkersInBounds(visible).size());
        overlay.removeFromMap();
        assertTrue(view.getMap().getMarkersInBounds(visible).isEmpty());
    }

    @Test
    public void bikingRouteErrorsAreReported() {
        attachedMap();
        RoutePlanSearch search = RoutePlanSearch.newInstance();
        Routes routes = new Routes();
        search.setOnGetRoutePlanResultListener(routes);
        search.bikingSearch(new BikingRoutePlanOption().from(PlanNode.withLocation(TIANANMEN)).to(PlanNode.withLocation(TIANANMEN)));
        idle();
        assertEquals(SearchResult.ERRORNO.ST_EN_TOO_NEAR, routes.biking.error);
        assertTrue(routes.biking.getRouteLines().isEmpty());

        search.bikingSearch(new BikingRoutePlanOption().from(PlanNode.withCityNameAndPlaceName("北京", "天安门"))
                .to(PlanNode.withCityNameAndPlaceName("北京", "北京站")));
        idle();
        assertEquals(SearchResult.ERRORNO.NO_ERROR, routes.biking.error);
        BikingRouteLine line = routes.biking.getRouteLines().get(0);
        assertEquals(BEIJING_STATION, line.getTerminal().getLocation());
        assertEquals(line.getDistance() / (15 / 3.6), line.getDuration(), 2);
        BikingRouteOverlay overlay = new BikingRouteOverlay(null, 0);
        overlay.addLine(line);
        assertEquals(1, overlay.getLineCount());

        search.bikingSearch(new BikingRoutePlanOption().from(PlanNode.withCityNameAndPlaceName(null, "人民公园"))
                .to(PlanNode.withLocation(TIANANMEN)));
        idle();
        assertEquals(SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR, routes.biking.error);

        search.destroy();
        routes.biking = null;
        assertFalse(search.bikingSearch(new BikingRoutePlanOption().from(PlanNode.withLocation(TIANANMEN)).to(PlanNode.withLocation(GUGONG))));
        idle();
        assertNull(routes.biking);
    }

    @Test
    public void suggestionsMatchTheKeywordInTheCityFirst() {
        attachedMap();
        SuggestionSearch search = SuggestionSearch.newInstance();
        final SuggestionResult[] got = {null};
        search.setOnGetSuggestionResultListener(result -> got[0] = result);
        search.requestSuggestion(new SuggestionSearchOption().city("成都").keyword("人民公园"));
        idle();
        assertEquals(SearchResult.ERRORNO.NO_ERROR, got[0].error);
        List<SuggestionResult.SuggestionInfo> all = got[0].getAllSuggestions();
        assertEquals(2, all.size());
        assertEquals("成都市", all.get(0).city);
        assertEquals("上海市", all.get(1).city);

        search.requestSuggestion(new SuggestionSearchOption().city("成都").keyword("人民公园").citylimit(true));
        idle();
        assertEquals(1, got[0].getAllSuggestions().size());
        SuggestionResult.SuggestionInfo info = got[0].getAllSuggestions().get(0);
        assertNotNull(info.pt);
        assertNotNull(info.uid);

        Bundle bundle = new Bundle();
        bundle.putParcelable("SuggestionInfo", info);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle back = parcel.readBundle(SuggestionResult.SuggestionInfo.class.getClassLoader());
        SuggestionResult.SuggestionInfo copy = back.getParcelable("SuggestionInfo");
        assertEquals(info.key, copy.key);
        assertEquals(info.pt, copy.pt);

        search.requestSuggestion(new SuggestionSearchOption().city("北京").keyword("公园").location(GUGONG));
        idle();
        assertEquals("北海公园", got[0].getAllSuggestions().get(0).key);

        search.requestSuggestion(new SuggestionSearchOption().city("北京").keyword("不存在的地方"));
        idle();
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, got[0].error);
        assertTrue(got[0].getAllSuggestions().isEmpty());
    }

    @Test
    public void reverseGeocodingNamesTheNearestPlace() {
        attachedMap();
        GeoCoder coder = GeoCoder.newInstance();
        final List<ReverseGeoCodeResult> got = new ArrayList<>();
        coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override public void onGetGeoCodeResult(GeoCodeResult result) { }
            @Override public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) { got.add(result); }
        });
        LatLng nearStation = new LatLng(39.9112, 116.4330);
        coder.reverseGeoCode(new ReverseGeoCodeOption().location(nearStation));
        coder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(0, 0)));
        idle();
        ReverseGeoCodeResult result = got.get(0);
        assertEquals(SearchResult.ERRORNO.NO_ERROR, result.error);
        assertEquals("北京市", result.getAddressDetail().city);
        assertEquals("东城区", result.getAddressDetail().district);
        assertEquals("北京市东城区毛家湾胡同甲13号", result.getAddress());
        assertEquals("北京站", result.getPoiList().get(0).name);
        assertSame(nearStation, result.getLocation());
        assertEquals(SearchResult.ERRORNO.RESULT_NOT_FOUND, got.get(1).error);
    }

    @Test
    public void locationClientReportsTheSetPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.setProperty("baidu.location", "22.540503,113.979086;22.541,113.979086");
        LocationClient.setAgreePrivacy(true);
        LocationClient client = new LocationClient(activity);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setScanSpan(2000);
        client.setLocOption(option);
        final List<BDLocation> got = new ArrayList<>();
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                got.add(location);
            }
        });
        client.start();
        idle();
        assertEquals(1, got.size());
        BDLocation first = got.get(0);
        assertEquals(BDLocation.TypeGpsLocation, first.getLocType());
        assertEquals(22.540503, first.getLatitude(), 0);
        assertEquals("深圳市", first.getCity());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertEquals(2, got.size());
        assertEquals(22.541, got.get(1).getLatitude(), 0);
        assertEquals(0f, got.get(1).getDirection(), 1f);
        client.stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5000));
        assertEquals(2, got.size());
        assertSame(got.get(1), client.getLastKnownLocation());

        System.clearProperty("baidu.location");
        client.start();
        idle();
        assertEquals(39.915119, got.get(2).getLatitude(), 0);
    }
}
