// Part of the app-server stand-in: the media the glasses uploaded, albums by day (with the day's sport record) and server-side video edits.
package com.talteno.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Media {
    private Media() {
    }

    static void register(AppServer s) {
        s.route("/api/es/assets", true, c -> AppServer.page(items(s, c.accountId(), null), c.body));
        s.route("/api/es/videos/last", true, c -> AppServer.page(items(s, c.accountId(), "video"), c.body));
        s.route("/api/es/albums", true, c -> {
            Map<Long, JsonObject> byDay = new LinkedHashMap<>();
            for (JsonObject item : items(s, c.accountId(), null)) {
                long day = dayStart(Long.parseLong(item.get("date").getAsString()));
                JsonObject album = byDay.computeIfAbsent(day, d -> {
                    JsonObject a = new JsonObject();
                    a.addProperty("date", d);
                    a.addProperty("count", 0);
                    a.add("coverUrl", item.get("url"));
                    a.add("record", dayRecord(s, c.accountId(), d));
                    return a;
                });
                album.addProperty("count", album.get("count").getAsInt() + 1);
            }
            return AppServer.page(new ArrayList<>(byDay.values()), c.body);
        });
        s.route("/api/es/remove", true, c -> {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : c.body.getAsJsonArray("esIds")) ids.add(e.getAsString());
            List<JsonObject> mine = s.assets.getOrDefault(c.accountId(), new ArrayList<>());
            int before = mine.size();
            mine.removeIf(a -> ids.contains(a.get("esId").getAsString()));
            return before - mine.size();
        });
        s.route("/api/es/video/edit", true, c -> {
            String type = c.str("type");
            if ("pov".equals(type) && c.str("recordId") == null) throw new AppServer.Refusal(100020, "缺少运动记录");
            String path = c.str("fileRelatePath");
            JsonObject source = null;
            for (JsonObject a : s.assets.getOrDefault(c.accountId(), new ArrayList<>())) {
                if (path != null && (a.get("url").getAsString().endsWith(path) || a.get("fileName").getAsString().equals(path))) {
                    source = a;
                }
            }
            if (source == null) throw new AppServer.Refusal(100021, "没有找到文件");
            JsonObject job = new JsonObject();
            job.addProperty("esId", s.newId("edit"));
            job.addProperty("accountId", c.accountId());
            job.addProperty("type", type);
            job.addProperty("started", System.currentTimeMillis());
            job.add("source", source.get("fileName"));
            s.editJobs.put(job.get("esId").getAsString(), job);
            return progress(s, job);
        });
        s.route("/api/es/video/edit/progress", true, c -> {
            JsonObject job = s.editJobs.get(String.valueOf(c.str("esId")));
            if (job == null || !job.get("accountId").getAsString().equals(c.accountId())) {
                throw new AppServer.Refusal(100022, "编辑任务不存在");
            }
            return progress(s, job);
        });
    }

    /** Adds a photo or video the glasses uploaded for this account, taken at this time; returns its esId. */
    static String addAsset(AppServer s, String accountId, String type, String fileName, long takenAt) {
        synchronized (s) {
            JsonObject a = new JsonObject();
            a.addProperty("esId", s.newId("es"));
            a.addProperty("type", type);
            a.addProperty("date", String.valueOf(takenAt));
            a.addProperty("fileName", fileName);
            a.addProperty("url", s.keepFile("es", fileName, (type + ":" + fileName).getBytes(StandardCharsets.UTF_8)));
            s.assets.computeIfAbsent(accountId, k -> new ArrayList<>()).add(a);
            return a.get("esId").getAsString();
        }
    }

    /** The account's media, newest first, only of this type when one is given. */
    private static List<JsonObject> items(AppServer s, String accountId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.assets.getOrDefault(accountId, new ArrayList<>())) {
            if (type == null || type.equals(a.get("type").getAsString())) list.add(a);
        }
        list.sort((x, y) -> Long.compare(Long.parseLong(y.get("date").getAsString()), Long.parseLong(x.get("date").getAsString())));
        return list;
    }

    /** How far the edit has come from the time it has run; once done, its video is kept and listed. */
    private static JsonObject progress(AppServer s, JsonObject job) {
        long elapsed = System.currentTimeMillis() - job.get("started").getAsLong();
        int percent = (int) Math.min(100, elapsed * 100 / Math.max(1, s.editMillis));
        if (percent == 100 && !job.has("url")) {
            String name = job.get("type").getAsString() + "_" + job.get("source").getAsString();
            String esId = addAsset(s, job.get("accountId").getAsString(), "video", name, System.currentTimeMillis());
            for (JsonObject a : s.assets.get(job.get("accountId").getAsString())) {
                if (a.get("esId").getAsString().equals(esId)) job.add("url", a.get("url"));
            }
        }
        JsonObject d = new JsonObject();
        d.add("esId", job.get("esId"));
        d.addProperty("progress", percent);
        d.add("url", job.get("url"));
        return d;
    }

    /** The newest sport record that ended on the day starting at [day], as the report list gives it, or null. */
    private static JsonObject dayRecord(AppServer s, String accountId, long day) {
        JsonObject found = null;
        for (JsonObject r : s.sports.getOrDefault(accountId, new ArrayList<>())) {
            long end = r.get("endTime").getAsLong();
            if (dayStart(end) == day && (found == null || end > found.get("endTime").getAsLong())) found = r;
        }
        if (found == null) return null;
        JsonObject item = new JsonObject();
        for (String f : new String[] {"sportId", "sportMode", "endTime", "duration", "distance", "stepNumber", "speed"}) {
            item.add(f, found.get(f));
        }
        item.addProperty("isDayFirst", true);
        return item;
    }

    static long dayStart(long millis) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
