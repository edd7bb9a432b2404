// Part of the backend stand-in (stubs/server): biz-svc lives — lists by status, search, the room
// address and the entitlement check — and the user's live bookings (user-svc userAppointment).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.has;
import static server.HomeHandlers.live;
import static server.HomeHandlers.matches;

final class LiveHandlers {
    private LiveHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/biz-svc/live/page", LiveHandlers::page);
        s.route("GET", "/biz-svc/live/keyword/page", LiveHandlers::keywordPage);
        s.route("GET", "/biz-svc/live/room/url", LiveHandlers::roomUrl);
        s.route("GET", "/biz-svc/live/buy/result", LiveHandlers::buyResult);
    }

    /** LiveListData{records}: listed lives whose liveStatus is in the CSV liveStatuses. */
    static Object page(Req r) {
        List<String> statuses = Arrays.asList(r.str("liveStatuses").split(","));
        JsonArray all = new JsonArray();
        JsonObject user = r.userOrNull();
        for (JsonObject l : r.server.sorted("lives")) {
            if (num(l, "shelfStatus", 2) == 2 && statuses.contains(str(l, "liveStatus", ""))) all.add(live(user, l));
        }
        return r.page(all);
    }

    /** LiveListData{records}: listed lives whose name or subject holds the keyword. */
    static Object keywordPage(Req r) {
        JsonArray all = new JsonArray();
        JsonObject user = r.userOrNull();
        for (JsonObject l : r.server.sorted("lives")) {
            if (num(l, "shelfStatus", 2) == 2 && matches(l, r.str("keyword"), "liveName", "subject")) all.add(live(user, l));
        }
        return r.page(all);
    }

    private static JsonObject find(Req r) {
        return r.server.require("lives", "liveInfoId", r.str("liveInfoId"), "直播不存在");
    }

    /** The room (or replay) address of the live. */
    static Object roomUrl(Req r) {
        JsonObject l = find(r), user = r.userOrNull();
        if (user != null) ActionHandlers.mark(user, "watchedLiveIds", str(l, "liveInfoId", ""), true);
        return str(l, "liveRoomUrl", "");
    }

    /** BuyResultData: 1 when the live is free, or bought, or in a channel the user bought. */
    static Object buyResult(Req r) {
        JsonObject l = find(r), user = r.userOrNull();
        boolean ok = !l.has("channelId") || has(user, "boughtChannelIds", str(l, "channelId", ""))
                || has(user, "boughtLiveIds", str(l, "liveInfoId", ""));
        JsonObject o = new JsonObject();
        o.addProperty("isBuy", ok ? 1 : 0);
        return o;
    }
}
