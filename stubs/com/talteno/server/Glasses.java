// Part of the app-server stand-in: glasses bound to accounts, their SIM cards and server environment.
package com.talteno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.UUID;

final class Glasses {
    private Glasses() {
    }

    static void register(AppServer s) {
        s.route("/api/glass/bind", true, c -> {
            String pairToken = c.str("pairToken");
            if (pairToken != null) return confirm(s, c, pairToken);
            String glassId = c.str("glassId");
            if (glassId == null) throw new AppServer.Refusal(100008, "缺少眼镜编号");
            JsonObject g = find(s, glassId);
            if (g != null && g.has("ownerId") && !g.get("ownerId").getAsString().equals(c.accountId())) {
                throw new AppServer.Refusal(100010, "眼镜已被其他账号绑定");
            }
            if (g == null) {
                g = new JsonObject();
                g.addProperty("glassId", glassId);
                g.addProperty("simCardStatus", "UNACTIVATED");
                g.addProperty("regStatus", "0");
                g.addProperty("selfReg", false);
                g.addProperty("environment", "product");
                g.add("boundBy", new JsonArray());
                s.glasses.put(glassId, g);
            }
            boolean alreadyOwner = g.has("ownerId");
            for (String f : new String[] {"msisdn", "iccId", "imsi", "glassName", "macAddress"}) {
                if (c.str(f) != null) g.addProperty(f, c.str(f));
            }
            if (!alreadyOwner) {
                JsonArray boundBy = g.getAsJsonArray("boundBy");
                g.addProperty("firstBind", !boundBy.toString().contains("\"" + c.accountId() + "\""));
                boundBy.add(c.accountId());
                g.addProperty("ownerId", c.accountId());
                g.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            }
            return bindData(g);
        });
        s.route("/api/glass/unbind", true, c -> {
            owned(s, c, 100004).remove("ownerId");
            return new AppServer.Done("解绑成功");
        });
        s.route("/api/glass/list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : s.glasses.values()) {
                if (g.has("ownerId") && g.get("ownerId").getAsString().equals(c.accountId())) {
                    JsonObject info = bindData(g);
                    info.remove("accessToken");
                    info.add("token", g.get("token"));
                    info.add("glassName", g.get("glassName"));
                    info.add("glassId", g.get("glassId"));
                    list.add(info);
                }
            }
            JsonObject data = new JsonObject();
            // No glasses: no list.
            data.add("glassList", list.size() == 0 ? null : list);
            return data;
        });
        s.route("/api/glass/environment", true, c -> {
            JsonObject g = owned(s, c, 100004);
            if (!g.get("environment").getAsString().equals(c.str("sourceEnvironment"))) {
                throw new AppServer.Refusal(100009, "眼镜当前环境为" + g.get("environment").getAsString());
            }
            g.addProperty("environment", c.str("targetEnvironment"));
            return new AppServer.Done("切换成功");
        });
        s.route("/api/sim/page", true, c -> s.seed.getAsJsonObject("simPlan"));
        s.route("/api/sim/reg", true, c -> owned(s, c, 100003).get("regStatus").getAsString());
        s.route("/api/sim/register", true, c -> {
            JsonObject g = owned(s, c, 100000);
            if (!g.has("iccId")) throw new AppServer.Refusal(100001, "眼镜没有SIM卡");
            if ("1".equals(g.get("regStatus").getAsString())) throw new AppServer.Refusal(100002, "SIM卡已注册");
            g.addProperty("regStatus", "1");
            g.addProperty("simCardStatus", "ACTIVATED");
            g.addProperty("selfReg", true);
            return s.baseUrl() + "sim/activate/" + g.get("iccId").getAsString();
        });
    }

    /** The glasses named by glassId in the body, if this account owns them. */
    private static JsonObject owned(AppServer s, AppServer.Call c, int refusal) throws AppServer.Refusal {
        JsonObject g = find(s, String.valueOf(c.str("glassId")));
        if (g == null || !g.has("ownerId") || !g.get("ownerId").getAsString().equals(c.accountId())) {
            throw new AppServer.Refusal(refusal, "眼镜未绑定");
        }
        return g;
    }

    /**
     * The glasses known by this id, or by the mac address a bind gave: after a bind the app keeps
     * the glasses' mac as their glassId (GlassInfoSaveContinuation) and sends it as such.
     */
    static JsonObject find(AppServer s, String glassId) {
        JsonObject g = s.glasses.get(glassId);
        if (g != null) return g;
        for (JsonObject other : s.glasses.values()) {
            if (other.has("macAddress") && other.get("macAddress").getAsString().equals(glassId)) return other;
        }
        return null;
    }

    /** The second step of a bind: the glasses' pairing token confirms (flag true) or cancels it. */
    private static JsonObject confirm(AppServer s, AppServer.Call c, String pairToken) throws AppServer.Refusal {
        for (JsonObject g : s.glasses.values()) {
            if (g.has("ownerId") && g.get("ownerId").getAsString().equals(c.accountId())
                    && g.has("token") && g.get("token").getAsString().equals(pairToken)) {
                if (!Boolean.TRUE.equals(c.body.has("flag") ? c.body.get("flag").getAsBoolean() : null)) {
                    g.remove("ownerId");
                }
                return bindData(g);
            }
        }
        throw new AppServer.Refusal(100007, "配对码无效");
    }

    /** BindDevicesData: the glasses' token and SIM state for this account. */
    private static JsonObject bindData(JsonObject g) {
        JsonObject d = new JsonObject();
        d.add("accessToken", g.get("token"));
        d.add("simCardStatus", g.get("simCardStatus"));
        d.add("regStatus", g.get("regStatus"));
        d.add("selfReg", g.get("selfReg"));
        d.add("phoneId", g.get("ownerId"));
        d.add("firstBind", g.get("firstBind"));
        return d;
    }
}
