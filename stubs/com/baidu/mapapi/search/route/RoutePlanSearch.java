// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: walking and riding route
// planning, computed from the two end points (no road network).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.common.StandInPlaces;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Plans a route between two PlanNodes as a stepped line, first east or west along the start's
 * latitude, then north or south along the end's longitude (one step when the two already share a
 * latitude or longitude), with way points at most 200 m apart. Distances are great-circle metres;
 * durations come from a walking speed of 4.5 km/h, a riding speed of 15 km/h (20 km/h for an
 * electric bike). A named node is looked up in the place data. The answer goes to the listener on
 * the main thread.
 */
public class RoutePlanSearch {
    static final double WALK_SPEED = 4.5 / 3.6;
    static final double BIKE_SPEED = 15 / 3.6;
    static final double EBIKE_SPEED = 20 / 3.6;
    /** Closer end points than this give ST_EN_TOO_NEAR. */
    static final double MIN_DISTANCE = 10;
    static final double MAX_WALK_DISTANCE = 100_000;
    static final double MAX_BIKE_DISTANCE = 500_000;
    static final double WAY_POINT_SPACING = 200;

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /** False when the option lacks an end point or the search was destroyed. */
    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (destroyed || option == null || option.mFrom == null || option.mTo == null) {
            return false;
        }
        final WalkingRouteResult result = planWalking(option.mFrom, option.mTo);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        if (destroyed || option == null || option.mFrom == null || option.mTo == null) {
            return false;
        }
        final BikingRouteResult result = planBiking(option.mFrom, option.mTo, option.mRidingType == 1 ? EBIKE_SPEED : BIKE_SPEED);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetBikingRouteResult(result);
            }
        });
        return true;
    }

    static WalkingRouteResult planWalking(PlanNode from, PlanNode to) {
        WalkingRouteLine line = new WalkingRouteLine();
        WalkingRouteResult result = new WalkingRouteResult(
                plan(from, to, MAX_WALK_DISTANCE, WALK_SPEED, "步行", line, WalkingRouteLine.WalkingStep::new));
        if (result.error == ERRORNO.NO_ERROR) {
            result.setRouteLines(new ArrayList<>(Collections.singletonList(line)));
        }
        return result;
    }

    static BikingRouteResult planBiking(PlanNode from, PlanNode to, double speed) {
        BikingRouteLine line = new BikingRouteLine();
        BikingRouteResult result = new BikingRouteResult(
                plan(from, to, MAX_BIKE_DISTANCE, speed, "骑行", line, BikingRouteLine.BikingStep::new));
        if (result.error == ERRORNO.NO_ERROR) {
            result.setRouteLines(new ArrayList<>(Collections.singletonList(line)));
        }
        return result;
    }

    /** Fills line with one step a leg, unless the ends can't be planned between: then that error. */
    private static <T extends RouteStep> ERRORNO plan(PlanNode from, PlanNode to, double maxDistance, double speed,
            String verb, RouteLine<T> line, Supplier<T> newStep) {
        Ends ends = new Ends(from, to, maxDistance);
        if (ends.error != ERRORNO.NO_ERROR) {
            return ends.error;
        }
        List<T> steps = new ArrayList<>();
        for (Leg leg : ends.legs()) {
            T step = newStep.get();
            leg.fill(step, speed, verb);
            steps.add(step);
        }
        ends.fill(line, steps, verb + "路线");
        return ERRORNO.NO_ERROR;
    }

    /** The two resolved end points, or why they could not be planned between. */
    private static final class Ends {
        LatLng start, end;
        String startTitle, endTitle;
        ERRORNO error = ERRORNO.NO_ERROR;

        Ends(PlanNode from, PlanNode to, double maxDistance) {
            start = resolve(from);
            end = resolve(to);
            startTitle = from.getName();
            endTitle = to.getName();
            if (error != ERRORNO.NO_ERROR) {
                return;
            }
            double d = DistanceUtil.getDistance(start, end);
            if (d < MIN_DISTANCE) {
                error = ERRORNO.ST_EN_TOO_NEAR;
            } else if (d > maxDistance) {
                error = ERRORNO.RESULT_NOT_FOUND;
            }
        }

        private LatLng resolve(PlanNode node) {
            if (node.getLocation() != null) {
                return node.getLocation();
            }
            if (node.getName() == null) {
                error = ERRORNO.SEARCH_OPTION_ERROR;
                return null;
            }
            List<StandInPlaces.Place> found = StandInPlaces.named(node.getCity(), node.getName());
            if (found.isEmpty()) {
                if (error == ERRORNO.NO_ERROR) {
                    error = ERRORNO.RESULT_NOT_FOUND;
                }
                return null;
            }
            if (found.size() > 1 && error == ERRORNO.NO_ERROR) {
                // An ambiguous name fails the whole plan with no candidate list, whereas the SDK's
                // route result offers suggested addresses to choose from.
                error = ERRORNO.AMBIGUOUS_ROURE_ADDR;
            }
            return found.get(0).location;
        }

        /** East or west first, then north or south; one leg when either is under a metre. */
        List<Leg> legs() {
            LatLng corner = new LatLng(start.latitude, end.longitude);
            List<Leg> legs = new ArrayList<>();
            boolean across = DistanceUtil.getDistance(start, corner) >= 1;
            boolean along = DistanceUtil.getDistance(corner, end) >= 1;
            if (across && along) {
                legs.add(new Leg(start, corner));
                legs.add(new Leg(corner, end));
            } else {
                legs.add(new Leg(start, end));
            }
            return legs;
        }

        <T extends RouteStep> void fill(RouteLine<T> line, List<T> steps, String title) {
            int distance = 0, duration = 0;
            for (T step : steps) {
                distance += step.getDistance();
                duration += step.getDuration();
            }
            line.setStarting(startTitle != null ? RouteNode.titleAndLocation(startTitle, start) : RouteNode.location(start));
            line.setTerminal(endTitle != null ? RouteNode.titleAndLocation(endTitle, end) : RouteNode.location(end));
            line.setSteps(steps);
            line.setDistance(distance);
            line.setDuration(duration);
            line.setTitle(title);
        }
    }

    /** One straight stretch of the stepped line. */
    private static final class Leg {
        final LatLng entrance, exit;
        final double distance;
        final int direction;

        Leg(LatLng entrance, LatLng exit) {
            this.entrance = entrance;
            this.exit = exit;
            this.distance = DistanceUtil.getDistance(entrance, exit);
            this.direction = bearing(entrance, exit);
        }

        void fill(RouteStep step, double speed, String verb) {
            step.setDistance((int) Math.round(distance));
            step.setDuration((int) Math.round(distance / speed));
            step.setName(heading(direction) + verb);
            step.setWayPoints(wayPoints());
            step.setEntrance(RouteNode.location(entrance));
            step.setExit(RouteNode.location(exit));
            step.setDirection(direction);
        }

        /** Entrance to exit, evenly spaced at most WAY_POINT_SPACING apart. */
        List<LatLng> wayPoints() {
            int parts = Math.max(1, (int) Math.ceil(distance / WAY_POINT_SPACING));
            List<LatLng> points = new ArrayList<>(parts + 1);
            for (int i = 0; i <= parts; i++) {
                double f = (double) i / parts;
                points.add(new LatLng(entrance.latitude + (exit.latitude - entrance.latitude) * f,
                        entrance.longitude + (exit.longitude - entrance.longitude) * f));
            }
            return points;
        }

        /** Initial great-circle bearing in whole degrees clockwise from north, 0 to 359. */
        static int bearing(LatLng a, LatLng b) {
            double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
            double dLng = Math.toRadians(b.longitude - a.longitude);
            double y = Math.sin(dLng) * Math.cos(lat2);
            double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
            return ((int) Math.round(Math.toDegrees(Math.atan2(y, x))) + 360) % 360;
        }

        static String heading(int direction) {
            String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
            return names[(int) Math.round(direction / 45.0) % 8];
        }
    }
}
