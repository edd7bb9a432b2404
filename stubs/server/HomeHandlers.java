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
        s.route("GET", "/biz-svc/home/keyword/search", HomeHandlers::searchAll);
        s.route("GET", "/lesson-svc/eb/notice/query-page-list", HomeHandlers::noticePage);
        s.route("GET", "/lesson-svc/eb/notice/query-detail", HomeHandlers::noticeDetail);
    }

    /** True when one of the object's text fields holds the keyword (ignoring case). */
    static boolean matches(JsonObject o, String keyword, String... fields) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        for (String f : fields) if (str(o, f, "").toLowerCase().contains(k)) return true;
        return false;
    }

    /** SearchAllData: listed courses, listed lives and short videos whose names hold the keyword. */
    static Object searchAll(Req r) {
        JsonObject user = r.userOrNull();
        String k = r.str("keyword");
        JsonArray courses = new JsonArray(), lives = new JsonArray(), videos = new JsonArray();
        for (JsonObject c : r.server.sorted("courses")) {
            if (num(c, "courseStatus", 2) == 2 && matches(c, k, "courseName", "courseIntro", "teacherName")) courses.add(course(user, c));
        }
        for (JsonObject l : r.server.sorted("lives")) {
            if (num(l, "shelfStatus", 2) == 2 && matches(l, k, "liveName", "subject")) lives.add(live(user, l));
        }
        for (JsonObject v : r.server.sorted("shortVideos")) {
            if (matches(v, k, "videoName", "videoBriefIntro", "courseName")) videos.add(video(user, v));
        }
        JsonObject out = new JsonObject();
        out.add("courseList", courses);
        out.add("liveInfoList", lives);
        out.add("shortVideoList", videos);
        return out;
    }

    /** BaseList<HomeNoticeData>: the tenant's notices, paged by current/size. */
    static Object noticePage(Req r) {
        JsonArray all = new JsonArray();
        for (JsonObject n : r.server.sorted("notices")) if (ofTenant(n, r)) all.add(n);
        return r.page(all, "current", "size");
    }

    /** HomeNoticeData of one of the tenant's notices. */
    static Object noticeDetail(Req r) {
        JsonObject n = r.server.find("notices", "noticeId", r.str("noticeId"));
        if (n == null || !ofTenant(n, r)) throw ApiError.toast("资讯不存在");
        return n;
    }

    /** True when the user's id list (a field of the user) holds the id. */
    static boolean has(JsonObject user, String field, String id) {
        if (user == null || !user.has(field) || !user.get(field).isJsonArray()) return false;
        for (JsonElement e : user.getAsJsonArray(field)) if (e.getAsString().equals(id)) return true;
        return false;
    }

    static boolean ofTenant(JsonObject o, Req r) {
        return str(o, "tenantId", "").equals(r.tenant());
    }

    static JsonObject copy(JsonObject src, String... fields) {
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
            courses.add(course(user, c));
        }
        JsonArray lives = new JsonArray();
        for (JsonObject l : r.server.sorted("lives")) {
            if (num(l, "shelfStatus", 2) != 2) continue;
            lives.add(live(user, l));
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

    /** HomeCourseData of a course, with the sections the user has studied. */
    static JsonObject course(JsonObject user, JsonObject c) {
        JsonObject o = copy(c, "courseId", "courseName", "coverImageUrl", "courseScore", "joinStudyCount",
                "teacherName", "courseIntro", "totalSectionCount", "courseStatus");
        o.addProperty("haveStudySectionCount", studied(user, str(c, "courseId", "")));
        return o;
    }

    /** HomeLiveData of a live, with the user's booking. */
    static JsonObject live(JsonObject user, JsonObject l) {
        JsonObject o = copy(l, "roomId", "liveRoomUrl", "imgUrl", "subject", "liveName", "startTimeStr", "endTime",
                "liveStatus", "viewCount", "appointmentCount", "liveInfoId", "shelfStatus");
        o.addProperty("isAppointment", has(user, "appointedLiveIds", str(l, "liveInfoId", "")) ? 1 : 0);
        return o;
    }

    /** HomeShortTextData of a short video, with the user's like and collect flags. */
    static JsonObject video(JsonObject user, JsonObject v) {
        String id = str(v, "shortVideoId", "");
        JsonObject o = copy(v, "shortVideoId", "videoBriefIntro", "courseName", "videoName", "imageUrl",
                "teacherBriefIntro", "playUrl", "sharedCount", "likedCount", "viewCount", "collectedCount",
                "courseCoverImageUrl", "courseId", "courseIntro");
        o.addProperty("isLiked", has(user, "likedShortVideoIds", id) ? 1 : 0);
        o.addProperty("isCollected", has(user, "collectedShortVideoIds", id) ? 1 : 0);
        return o;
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
            if (num(c, "channelStatus", 2) != 2) continue;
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
            all.add(video(user, v));
        }
        return r.page(all);
    }
}
