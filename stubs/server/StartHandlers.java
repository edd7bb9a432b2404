// Part of the backend stand-in (stubs/server): start-up endpoints of biz-svc — the navigation
// bar (MainActivity's tabs), the app version check and the home popups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.num;
import static server.BackendServer.str;


final class StartHandlers {
    private StartHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/biz-svc/home/app/navigation/bar", StartHandlers::navigationBar);
        s.route("GET", "/biz-svc/config/app/version/check", StartHandlers::versionCheck);
        s.route("GET", "/biz-svc/home/popup/list", StartHandlers::popupList);
    }

    /** List<LabelData>: the enabled tabs in their sort order. */
    static Object navigationBar(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : r.server.sorted("tabs")) {
            if (t.has("enabled") && !t.get("enabled").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("type", str(t, "type", "0"));
            o.addProperty("labelName", str(t, "labelName", ""));
            o.addProperty("imgNormalUrl", str(t, "imgNormalUrl", ""));
            o.addProperty("imgSelectedUrl", str(t, "imgSelectedUrl", ""));
            o.addProperty("typeCode", num(t, "typeCode", 0));
            o.addProperty("typeCodeString", str(t, "typeCodeString", ""));
            o.addProperty("fragmentName", str(t, "fragmentName", ""));
            o.addProperty("isQl", false);
            out.add(o);
        }
        return out;
    }

    /** UpdateVersion: the Android release with the highest releaseVersion. */
    static Object versionCheck(Req r) {
        JsonObject best = null;
        for (JsonElement e : r.server.list("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (!"android".equals(str(v, "platform", "android"))) continue;
            if (best == null || v.get("releaseVersion").getAsInt() > best.get("releaseVersion").getAsInt()) best = v;
        }
        if (best == null) throw ApiError.toast("暂无版本信息");
        JsonObject o = new JsonObject();
        o.addProperty("releaseUrl", str(best, "releaseUrl", ""));
        o.addProperty("versionDesc", str(best, "versionDesc", ""));
        o.addProperty("versionUpdateType", best.get("versionUpdateType").getAsInt());
        o.addProperty("releaseVersion", best.get("releaseVersion").getAsInt());
        o.addProperty("promptDayCount", num(best, "promptDayCount", 0));
        o.addProperty("isChecking", num(best, "isChecking", 0));
        return o;
    }

    /** List<HomeCommonDialogBean>: released popups of the request's tenant, current by time. */
    static Object popupList(Req r) {
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject p : r.server.sorted("popups")) {
            if (!p.has("releaseStatus") || p.get("releaseStatus").getAsInt() != 1) continue;
            if (!str(p, "tenantId", "").equals(r.tenant())) continue;
            if (p.has("startTime") && p.get("startTime").getAsLong() > now) continue;
            if (p.has("endTime") && p.get("endTime").getAsLong() < now) continue;
            JsonObject o = new JsonObject();
            o.addProperty("popupId", str(p, "popupId", ""));
            o.addProperty("tenantId", str(p, "tenantId", ""));
            o.addProperty("popupName", str(p, "popupName", ""));
            o.addProperty("popupCount", num(p, "popupCount", 0));
            o.addProperty("popupInterval", num(p, "popupInterval", 0));
            o.addProperty("imgUrl", str(p, "imgUrl", ""));
            o.addProperty("jumpType", num(p, "jumpType", 0));
            o.addProperty("jumpUrl", str(p, "jumpUrl", ""));
            o.addProperty("jumpParam", str(p, "jumpParam", ""));
            o.addProperty("releaseStatus", 1);
            out.add(o);
        }
        return out;
    }

}
