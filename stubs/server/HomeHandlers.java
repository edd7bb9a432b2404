// Part of the backend stand-in (stubs/server): the home page — biz-svc home detail (banners,
// diamonds, courses, lives, notices), lesson-svc featured channels and the short-video feed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.num;
import static server.BackendServer.str;

final class HomeHandlers {
    private HomeHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/biz-svc/home/detail", HomeHandlers::homeDetail);
        s.route("GET", "/lesson-svc/channel/page", HomeHandlers::channelPage);
        s.route("GET", "/lesson-svc/shortVideo/page", HomeHandlers::shortVideoPage);
    }

    /** True when the user's id list (a field of the user) holds the id. */
    private static boolean has(JsonObject user, String field, String id) {
        if (user == null || !user.has(field) || !user.get(field).isJsonArray()) return false;
        for (JsonElement e : user.getAsJsonArray(field)) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static boolean ofTenant(JsonObject o, Req r) {
        return str(o, "tenantId", "").equals(r.tenant());
    }

    private static JsonObject copy(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (src.has(f)) o.add(f, src.get(f));
        return o;
    }

    /** HomeHeaderData: the tenant's home blocks; courses are the listed courses marked for home. */
    static Object homeDetail(Req r) {
        JsonObject user = r.userOrNull();
        JsonObject out = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonObject b : r.server.sorted("banners")) {
            if (!ofTenant(b, r)) continue;
            banners.add(copy(b, "imgUrl", "name", "jumpUrl", "jumpType", "img", "jumpParam"));
        }
        JsonArray diamonds = new JsonArray();
        for (JsonObject d : r.server.sorted("diamonds")) {
            if (!ofTenant(d, r)) continue;
            diamonds.add(copy(d, "imgUrl", "name", "jumpUrl", "img", "jumpType", "channelId", "courseFirstCatId", "jumpParam"));
        }
        JsonArray courses = new JsonArray();
        for (JsonObject c : r.server.sorted("courses")) {
            if (!c.has("homeRecommend") || !c.get("homeRecommend").getAsBoolean()) continue;
            JsonObject o = copy(c, "courseId", "courseName", "coverImageUrl", "courseScore", "joinStudyCount",
                    "teacherName", "courseIntro", "totalSectionCount", "courseStatus");
            o.addProperty("haveStudySectionCount", studied(user, str(c, "courseId", "")));
            courses.add(o);
        }
        JsonArray lives = new JsonArray();
        for (JsonObject l : r.server.sorted("lives")) {
            if (num(l, "shelfStatus", 2) != 2) continue;
            JsonObject o = copy(l, "roomId", "liveRoomUrl", "imgUrl", "subject", "liveName", "startTimeStr", "endTime",
                    "liveStatus", "viewCount", "appointmentCount", "liveInfoId", "shelfStatus");
            o.addProperty("isAppointment", has(user, "appointedLiveIds", str(l, "liveInfoId", "")) ? 1 : 0);
            lives.add(o);
        }
        JsonArray notices = new JsonArray();
        for (JsonObject n : r.server.sorted("notices")) {
            if (!ofTenant(n, r)) continue;
            notices.add(copy(n, "noticeType", "title", "imageUrl", "content", "noticeId", "updateTime", "releaseTime"));
        }
        out.add("banners", banners);
        out.add("diamonds", diamonds);
        out.add("courses", courses);
        out.add("liveInfos", lives);
        out.add("noticeList", notices);
        return out;
    }

    /** Sections of the course the user has studied (user.studiedSections: {courseId: n}). */
    private static int studied(JsonObject user, String courseId) {
        if (user == null || !user.has("studiedSections")) return 0;
        return num(user.getAsJsonObject("studiedSections"), courseId, 0);
    }

    /** BaseList<HomeColumnData>: enabled channels, paged, with the user's isBuy. */
    static Object channelPage(Req r) {
        JsonObject user = r.userOrNull();
        JsonArray all = new JsonArray();
        for (JsonObject c : r.server.sorted("channels")) {
            if (num(c, "channelStatus", 1) != 1) continue;
            JsonObject o = copy(c, "channelId", "horizontalCoverUrl", "productId", "channelStatus", "channelName",
                    "channelIntro", "channelCoverUrl", "posterUrl", "channelPrice", "channelGroupPrice", "minGroupBuyCount");
            o.addProperty("isBuy", has(user, "boughtChannelIds", str(c, "channelId", "")) ? 1 : 0);
            all.add(o);
        }
        return r.page(all);
    }

    /** HomeShortVideoData{records}: the feed, paged, with the user's like/collect flags. */
    static Object shortVideoPage(Req r) {
        JsonObject user = r.userOrNull();
        JsonArray all = new JsonArray();
        for (JsonObject v : r.server.sorted("shortVideos")) {
            String id = str(v, "shortVideoId", "");
            JsonObject o = copy(v, "shortVideoId", "videoBriefIntro", "courseName", "videoName", "imageUrl",
                    "teacherBriefIntro", "playUrl", "sharedCount", "likedCount", "viewCount", "collectedCount",
                    "courseCoverImageUrl", "courseId", "courseIntro");
            o.addProperty("isLiked", has(user, "likedShortVideoIds", id) ? 1 : 0);
            o.addProperty("isCollected", has(user, "collectedShortVideoIds", id) ? 1 : 0);
            all.add(o);
        }
        return r.page(all);
    }
}
