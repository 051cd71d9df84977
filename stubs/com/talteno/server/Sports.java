// Part of the app-server stand-in: sport records and their statistics, best records, the home page's totals and road books.
package com.talteno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

final class Sports {
    private Sports() {
    }

    static void register(AppServer s) {
        s.route("/api/sport/data/app", true, c -> {
            long today = Media.dayStart(System.currentTimeMillis());
            double distance = 0, calorie = 0;
            int steps = 0;
            for (JsonObject r : records(s, c.accountId())) {
                if (Media.dayStart(r.get("startTime").getAsLong()) != today) continue;
                distance += r.get("distance").getAsDouble();
                calorie += r.get("calorie").getAsDouble();
                steps += r.get("stepNumber").getAsInt();
            }
            JsonObject daily = new JsonObject();
            daily.addProperty("totalCalorie", fmt(calorie));
            daily.addProperty("totalStep", steps);
            daily.addProperty("totalDistance", fmt(distance));
            JsonObject d = new JsonObject();
            d.add("dailyRecord", daily);
            return d;
        });
        s.route("/api/sport/data/index", true, c -> {
            double distance = 0;
            long duration = 0;
            for (JsonObject r : records(s, c.accountId())) {
                distance += r.get("distance").getAsDouble();
                duration += r.get("duration").getAsLong();
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalDistance", fmt(distance));
            d.addProperty("totalDuration", duration);
            d.addProperty("totalCount", records(s, c.accountId()).size());
            return d;
        });
        s.route("/api/sport/data/step", true, c -> {
            TreeMap<Long, Integer> byDay = new TreeMap<>();
            for (JsonObject r : records(s, c.accountId())) {
                byDay.merge(Media.dayStart(r.get("startTime").getAsLong()), r.get("stepNumber").getAsInt(), Integer::sum);
            }
            JsonObject d = new JsonObject();
            d.addProperty("stepNumber", 0);
            d.addProperty("dateTime", 0L);
            byDay.forEach((day, steps) -> {
                if (steps > d.get("stepNumber").getAsInt()) {
                    d.addProperty("stepNumber", steps);
                    d.addProperty("dateTime", day);
                }
            });
            return d;
        });
        s.route("/api/sport/data/ride", true, c -> {
            JsonObject d = new JsonObject();
            d.add("bestDistance", best(s, c.accountId(), "RIDE", "distance"));
            d.add("bestClimbing", best(s, c.accountId(), "RIDE", "altitudeRising"));
            d.add("bestTime", best(s, c.accountId(), "RIDE", "duration"));
            return d;
        });
        s.route("/api/sport/data/walk", true, c -> {
            JsonObject d = new JsonObject();
            d.add("bestDistance", best(s, c.accountId(), "WALK", "distance"));
            d.add("bestStep", best(s, c.accountId(), "WALK", "stepNumber"));
            d.add("bestTime", best(s, c.accountId(), "WALK", "duration"));
            return d;
        });
        // One path for two questions: statistics per period (with a dimension) or one record's charts.
        s.route("/api/sport/data/statistical", true, c -> c.body.has("dimension") ? statistics(s, c) : resultChart(s, c));
        s.route("/api/sport/report/list", true, c -> {
            // Newest first; of one sport mode and an end-time range when asked; one page
            // (pageNum from 1, pageSize) when asked, else all.
            String mode = c.str("sportMode");
            long from = has(c, "startTime") ? c.body.get("startTime").getAsLong() : Long.MIN_VALUE;
            long to = has(c, "endTime") ? c.body.get("endTime").getAsLong() : Long.MAX_VALUE;
            int size = has(c, "pageSize") ? c.body.get("pageSize").getAsInt() : Integer.MAX_VALUE;
            long skip = has(c, "pageNum") ? (long) (c.body.get("pageNum").getAsInt() - 1) * size : 0;
            JsonArray list = new JsonArray();
            Set<Long> days = new HashSet<>();
            int index = 0;
            for (JsonObject r : AppServer.sorted(records(s, c.accountId()), "endTime", true)) {
                long end = r.get("endTime").getAsLong();
                if (mode != null && !mode.equals(r.get("sportMode").getAsString()) || end < from || end > to) continue;
                boolean dayFirst = days.add(Media.dayStart(end));
                if (index++ < skip || list.size() >= size) continue;
                JsonObject item = new JsonObject();
                for (String f : new String[] {"sportId", "sportMode", "endTime", "duration", "distance", "stepNumber", "speed"}) {
                    item.add(f, r.get(f));
                }
                item.addProperty("isDayFirst", dayFirst);
                list.add(item);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });
        // The glasses' own upload of a sport they finished, under the account bound to them.
        s.route("/glass/sport", false, c -> {
            String accountId = c.str("accountId");
            if (accountId == null || !s.accounts.containsKey(accountId)) throw new AppServer.Refusal(100004, "眼镜未绑定");
            c.body.remove("accountId");
            return addSportsRecord(s, accountId, c.body);
        });
        s.route("/api/sport/report/detail/queryByStartTime", true, c -> {
            long start = c.body.get("startTime").getAsLong();
            for (JsonObject r : records(s, c.accountId())) {
                if (r.get("startTime").getAsLong() == start) return detail(r);
            }
            throw new AppServer.Refusal(100030, "运动记录不存在");
        });
        s.route("/api/sport/report/detail/*", true, c -> detail(record(s, c.accountId(), lastSegment(c.path))));
        s.route("/api/sport/book/detail/*", false, c -> {
            for (JsonElement e : AppServer.seedArray(s, "roadBooks")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(lastSegment(c.path))) return roadBook(e.getAsJsonObject());
            }
            throw new AppServer.Refusal(100040, "路书不存在");
        });
        s.route("/api/sport/book/recommend", false, c -> {
            List<JsonObject> books = new ArrayList<>();
            for (JsonElement e : AppServer.seedArray(s, "roadBooks")) books.add(roadBook(e.getAsJsonObject()));
            // Nearest first when the phone's position is sent.
            if (c.body.has("lat") && c.body.has("lng")) {
                double lat = c.body.get("lat").getAsDouble(), lng = c.body.get("lng").getAsDouble();
                books.sort((a, b) -> Double.compare(fromStart(a, lat, lng), fromStart(b, lat, lng)));
            }
            JsonObject d = new JsonObject();
            d.add("list", s.gson.toJsonTree(books));
            return d;
        });
    }

    /**
     * Adds a finished sport for the account: sportMode, startTime (ms), duration (s), distance (m),
     * stepNumber, calorie, altitudeRising, points [[lat, lng]...] and samples [{duration, heart,
     * distribution_speed, altitude, speed, cadence}...]. Speeds, pace and end time are computed.
     */
    static String addSportsRecord(AppServer s, String accountId, JsonObject input) {
        synchronized (s) {
            JsonObject r = input.deepCopy();
            r.addProperty("sportId", s.newId("sport"));
            long duration = r.get("duration").getAsLong();
            double distance = r.get("distance").getAsDouble();
            r.addProperty("endTime", r.get("startTime").getAsLong() + duration * 1000);
            double speed = duration == 0 ? 0 : distance / 1000 / (duration / 3600.0);
            double maxSpeed = speed;
            for (JsonElement e : samples(r)) maxSpeed = Math.max(maxSpeed, e.getAsJsonObject().get("speed").getAsDouble());
            r.addProperty("speed", fmt(speed));
            r.addProperty("maxSpeed", fmt(maxSpeed));
            r.addProperty("avgPace", distance == 0 ? 0 : Math.round(duration / (distance / 1000)));
            for (String f : new String[] {"stepNumber", "calorie", "altitudeRising"}) if (!r.has(f)) r.addProperty(f, 0);
            s.sports.computeIfAbsent(accountId, k -> new ArrayList<>()).add(r);
            return r.get("sportId").getAsString();
        }
    }

    private static boolean has(AppServer.Call c, String field) {
        return c.body.has(field) && !c.body.get(field).isJsonNull();
    }

    private static List<JsonObject> records(AppServer s, String accountId) {
        return s.sports.getOrDefault(accountId, new ArrayList<>());
    }

    private static JsonObject record(AppServer s, String accountId, String sportId) throws AppServer.Refusal {
        for (JsonObject r : records(s, accountId)) if (r.get("sportId").getAsString().equals(sportId)) return r;
        throw new AppServer.Refusal(100030, "运动记录不存在");
    }

    private static JsonArray samples(JsonObject r) {
        return r.has("samples") ? r.getAsJsonArray("samples") : new JsonArray();
    }

    private static JsonObject detail(JsonObject r) {
        JsonObject d = new JsonObject();
        for (String f : new String[] {"duration", "maxSpeed", "speed", "avgPace", "stepNumber"}) d.add(f, r.get(f));
        d.addProperty("distance", fmt(r.get("distance").getAsDouble()));
        d.addProperty("calorie", fmt(r.get("calorie").getAsDouble()));
        d.addProperty("altitudeRising", fmt(r.get("altitudeRising").getAsDouble()));
        JsonArray points = new JsonArray();
        if (r.has("points")) {
            for (JsonElement e : r.getAsJsonArray("points")) {
                JsonObject p = new JsonObject();
                p.add("lat", e.getAsJsonArray().get(0));
                p.add("lng", e.getAsJsonArray().get(1));
                points.add(p);
            }
        }
        d.addProperty("sportLatLngs", points.toString());
        return d;
    }

    /** The best record of a mode by one field, or null without one. */
    private static JsonObject best(AppServer s, String accountId, String mode, String field) {
        JsonObject best = null;
        for (JsonObject r : records(s, accountId)) {
            if (!mode.equals(r.get("sportMode").getAsString())) continue;
            if (best == null || r.get(field).getAsDouble() > best.get(field).getAsDouble()) best = r;
        }
        if (best == null) return null;
        JsonObject d = new JsonObject();
        d.add("sportId", best.get("sportId"));
        d.addProperty("distance", fmt(best.get("distance").getAsDouble()));
        d.addProperty("stepNumber", best.get("stepNumber").getAsString());
        d.addProperty("altitudeRising", fmt(best.get("altitudeRising").getAsDouble()));
        d.add("duration", best.get("duration"));
        return d;
    }

    /**
     * SportsData: one SportsChartData per period with data between startTime and endTime (hours of
     * a day, days of a week or month, months of a year). total, step, ride and walk sum distance or
     * steps; heart gives the highest and lowest heart rate.
     */
    private static JsonObject statistics(AppServer s, AppServer.Call c) {
        String dimension = c.str("dimension").toLowerCase(Locale.ROOT);
        String type = c.str("dataType");
        long from = c.body.get("startTime").getAsLong(), to = c.body.get("endTime").getAsLong();
        TreeMap<Long, double[]> buckets = new TreeMap<>();
        for (JsonObject r : records(s, c.accountId())) {
            String mode = r.get("sportMode").getAsString();
            if ("ride".equals(type) && !"RIDE".equals(mode) || "walk".equals(type) && !"WALK".equals(mode)) continue;
            if ("heart".equals(type)) {
                for (JsonElement e : samples(r)) {
                    JsonObject sample = e.getAsJsonObject();
                    if (!sample.has("heart") || sample.get("heart").isJsonNull()) continue;
                    long at = r.get("startTime").getAsLong() + sample.get("duration").getAsLong() * 1000;
                    double heart = sample.get("heart").getAsDouble();
                    if (at < from || at > to) continue;
                    double[] b = buckets.computeIfAbsent(bucketStart(at, dimension), k -> new double[] {heart, heart});
                    b[0] = Math.max(b[0], heart);
                    b[1] = Math.min(b[1], heart);
                }
            } else {
                long at = r.get("startTime").getAsLong();
                if (at < from || at > to) continue;
                double value = "step".equals(type) ? r.get("stepNumber").getAsDouble() : r.get("distance").getAsDouble();
                buckets.computeIfAbsent(bucketStart(at, dimension), k -> new double[] {0, 0})[0] += value;
            }
        }
        JsonArray list = new JsonArray();
        buckets.forEach((start, b) -> {
            JsonObject item = new JsonObject();
            item.addProperty("xStartTime", start);
            item.addProperty("xEndTime", bucketEnd(start, dimension));
            item.addProperty("yMaxValue", b[0]);
            item.addProperty("yMinValue", b[1]);
            list.add(item);
        });
        JsonObject d = new JsonObject();
        String name = "heart".equals(type) ? "heartRateList" : type + "List";
        d.add(name, list);
        return d;
    }

    private static long bucketStart(long at, String dimension) {
        ZonedDateTime t = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault());
        switch (dimension) {
            case "day": t = t.withMinute(0).withSecond(0).withNano(0); break;
            case "year": t = t.toLocalDate().withDayOfMonth(1).atStartOfDay(t.getZone()); break;
            default: t = t.toLocalDate().atStartOfDay(t.getZone());
        }
        return t.toInstant().toEpochMilli();
    }

    private static long bucketEnd(long start, String dimension) {
        ZonedDateTime t = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault());
        ZonedDateTime end = "day".equals(dimension) ? t.plusHours(1) : "year".equals(dimension) ? t.plusMonths(1) : t.plusDays(1);
        return end.toInstant().toEpochMilli() - 1;
    }

    /** SportsResultChartData: the record's samples, at most one per `value` seconds. */
    private static JsonObject resultChart(AppServer s, AppServer.Call c) throws AppServer.Refusal {
        JsonObject r = null;
        if (c.str("id") != null) {
            r = record(s, c.accountId(), c.str("id"));
        } else {
            for (JsonObject x : records(s, c.accountId())) {
                if (String.valueOf(x.get("startTime").getAsLong()).equals(c.str("startTime"))) r = x;
            }
            if (r == null) throw new AppServer.Refusal(100030, "运动记录不存在");
        }
        long step = Math.max(1, c.body.has("value") ? c.body.get("value").getAsLong() : 1);
        JsonArray list = new JsonArray();
        long next = Long.MIN_VALUE;
        for (JsonElement e : samples(r)) {
            long at = e.getAsJsonObject().get("duration").getAsLong();
            if (at >= next) {
                list.add(e);
                next = at + step;
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    /** A seeded road book with its point count, length along its points (m) and time at the sport's pace. */
    private static JsonObject roadBook(JsonObject seed) {
        JsonObject b = seed.deepCopy();
        JsonArray points = b.getAsJsonArray("pointList");
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            JsonObject p = points.get(i - 1).getAsJsonObject(), q = points.get(i).getAsJsonObject();
            km += haversine(p.get("lat").getAsDouble(), p.get("lng").getAsDouble(), q.get("lat").getAsDouble(), q.get("lng").getAsDouble());
        }
        b.addProperty("pointCount", points.size());
        b.addProperty("distance", fmt(km * 1000));
        double kmPerHour = "RIDE".equals(b.get("sportType").getAsString()) ? 15 : 5;
        b.addProperty("duration", Math.round(km / kmPerHour * 3600));
        return b;
    }

    private static double fromStart(JsonObject book, double lat, double lng) {
        JsonObject p = book.getAsJsonArray("pointList").get(0).getAsJsonObject();
        return haversine(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
