// Part of the backend stand-in (stubs/server): lesson-svc channels (专栏 / 频道) — detail, contents,
// the user's opened channels, membership, and the channel's course catalogue and course list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.has;

final class ChannelHandlers {
    private ChannelHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/lesson-svc/channel/detail", ChannelHandlers::detail);
        s.route("GET", "/lesson-svc/channel/content/list", ChannelHandlers::contents);
        s.route("GET", "/lesson-svc/channel/item/list", ChannelHandlers::items);
        s.route("GET", "/lesson-svc/channel/home", ChannelHandlers::home);
        s.route("GET", "/lesson-svc/channel/course/catalog/list", ChannelHandlers::catalogs);
        s.route("GET", "/lesson-svc/channel/course/list", ChannelHandlers::courses);
    }

    static JsonObject channel(Req r) {
        return r.server.require("channels", "channelId", r.str("channelId"), "专栏不存在");
    }

    /** HomeColumnData: the channel with the user's isBuy. */
    static Object detail(Req r) {
        JsonObject c = channel(r);
        JsonObject o = HomeHandlers.copy(c, "channelId", "horizontalCoverUrl", "productId", "channelStatus", "channelName",
                "channelIntro", "channelCoverUrl", "posterUrl", "channelPrice", "channelGroupPrice", "minGroupBuyCount");
        o.addProperty("isBuy", has(r.userOrNull(), "boughtChannelIds", str(c, "channelId", "")) ? 1 : 0);
        return o;
    }

    /** The channel's course objects, in its contents order. */
    private static List<JsonObject> courseList(Req r, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("contents")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject course = r.server.find("courses", "courseId", str(item, "id", ""));
            if ("course".equals(str(item, "contentType", "")) && course != null) out.add(course);
        }
        return out;
    }

    /** List<ColumnData>: the channel's courses and lives, one page. */
    static Object contents(Req r) {
        JsonObject c = channel(r), user = r.userOrNull();
        JsonArray all = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("contents")) {
            JsonObject item = e.getAsJsonObject(), o = new JsonObject();
            String type = str(item, "contentType", ""), id = str(item, "id", "");
            o.addProperty("contentType", type);
            if (type.equals("course")) o.add("courseModel", HomeHandlers.course(user, r.server.find("courses", "courseId", id)));
            if (type.equals("live")) o.add("liveModel", HomeHandlers.live(user, r.server.find("lives", "liveInfoId", id)));
            all.add(o);
        }
        return r.page(all).get("records");
    }

    /** List<LabelData>: the given channel, or (ids empty) the channels the user opened. */
    static Object items(Req r) {
        JsonObject user = r.user();
        JsonArray out = new JsonArray();
        for (JsonObject c : r.server.sorted("channels")) {
            String id = str(c, "channelId", "");
            if (r.opt("ids") == null ? has(user, "boughtChannelIds", id) : id.equals(r.str("ids"))) {
                out.add(HomeHandlers.copy(c, "channelId", "channelName"));
            }
        }
        return out;
    }

    /** ChannelInfoData: membership of the user (with its end date) and the price. */
    static Object home(Req r) {
        JsonObject c = channel(r), user = r.userOrNull();
        String id = str(c, "channelId", "");
        JsonObject o = HomeHandlers.copy(c, "channelName", "productId", "channelPrice");
        boolean member = has(user, "boughtChannelIds", id);
        o.addProperty("isBuy", member ? 1 : 0);
        JsonObject until = member && user.has("channelExpiry") ? user.getAsJsonObject("channelExpiry") : new JsonObject();
        o.addProperty("expirationTimeStr", until.has(id) ? "会员有效期至 " + until.get(id).getAsString() : "");
        return o;
    }

    /** List<CourseLabelBean>: the catalogue entries that hold courses of the channel. */
    static Object catalogs(Req r) {
        return CourseHandlers.catalogTree(r, courseList(r, channel(r)));
    }

    /** List<HomeCourseData>: the channel's courses in a catalogue entry, newest or hottest first. */
    static Object courses(Req r) {
        return CourseHandlers.filter(r, courseList(r, channel(r))).get("records");
    }
}
