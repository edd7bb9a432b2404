// Part of the backend stand-in (stubs/server): user-svc user actions — collect, like, share and
// live bookings — and the short-video endpoints (detail, views, search, my collected videos).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static server.BackendServer.num;
import static server.HomeHandlers.has;
import static server.HomeHandlers.matches;
import static server.HomeHandlers.video;

final class ActionHandlers {
    private ActionHandlers() {}

    static void register(BackendServer s) {
        s.route("POST", "/user-svc/userCollect/add", r -> collect(r, true));
        s.route("POST", "/user-svc/userCollect/delete", r -> collect(r, false));
        s.route("POST", "/user-svc/userLike/add", r -> like(r, true));
        s.route("POST", "/user-svc/userLike/delete", r -> like(r, false));
        s.route("POST", "/user-svc/userShare/add", ActionHandlers::share);
        s.route("POST", "/user-svc/userAppointment/add", r -> appointment(r, true));
        s.route("POST", "/user-svc/userAppointment/delete", r -> appointment(r, false));
        s.route("GET", "/user-svc/userAppointment/live/page", ActionHandlers::appointmentPage);
        s.route("GET", "/user-svc/userCollect/shortVideo/page", ActionHandlers::collectedVideos);
        s.route("GET", "/lesson-svc/shortVideo/detail", ActionHandlers::videoDetail);
        s.route("POST", "/lesson-svc/shortVideo/view/history/add", ActionHandlers::videoViewed);
        s.route("GET", "/lesson-svc/shortVideo/keyword/page", ActionHandlers::videoSearch);
    }

    /** Adds or removes id in the user's id list; true when the list changed. */
    static boolean mark(JsonObject user, String field, String id, boolean on) {
        if (has(user, field, id) == on) return false;
        if (!user.has(field) || !user.get(field).isJsonArray()) user.add(field, new JsonArray());
        JsonArray ids = user.getAsJsonArray(field);
        if (on) ids.add(id);
        else for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).getAsString().equals(id)) ids.remove(i);
        return true;
    }

    /** The item of list with that id; 555 when there is none. */
    private static JsonObject item(Req r, String list, String idField, String id) {
        return r.server.require(list, idField, id, "内容不存在");
    }

    private static void bump(JsonObject o, String counter, int by) {
        o.addProperty(counter, Math.max(0, num(o, counter, 0) + by));
    }

    /** Form collectType (1 short video, 2 course), collectDataId. */
    static Object collect(Req r, boolean on) {
        JsonObject user = r.user();
        String id = r.str("collectDataId");
        if (r.num("collectType", 0) == 2) {
            item(r, "courses", "courseId", id);
            mark(user, "collectedCourseIds", id, on);
        } else {
            JsonObject v = item(r, "shortVideos", "shortVideoId", id);
            if (mark(user, "collectedShortVideoIds", id, on)) bump(v, "collectedCount", on ? 1 : -1);
        }
        return true;
    }

    /** Form likeDataId, likeType (1 short video). */
    static Object like(Req r, boolean on) {
        JsonObject user = r.user();
        String id = r.str("likeDataId");
        JsonObject v = item(r, "shortVideos", "shortVideoId", id);
        if (mark(user, "likedShortVideoIds", id, on)) bump(v, "likedCount", on ? 1 : -1);
        return true;
    }

    /** Form shareType (1 short video), shareDataId: one more share. */
    static Object share(Req r) {
        r.user();
        bump(item(r, "shortVideos", "shortVideoId", r.str("shareDataId")), "sharedCount", 1);
        return true;
    }

    /** Form appointmentType (4 live), appointmentDataId: book or cancel a live reminder. */
    static Object appointment(Req r, boolean on) {
        JsonObject user = r.user();
        String id = r.str("appointmentDataId");
        JsonObject l = item(r, "lives", "liveInfoId", id);
        if (on && num(l, "liveStatus", 0) != 2) throw ApiError.toast("直播已开始，无需预约");
        if (mark(user, "appointedLiveIds", id, on)) bump(l, "appointmentCount", on ? 1 : -1);
        return true;
    }

    /** BaseList<HomeLiveData>: the lives the user booked. */
    static Object appointmentPage(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        for (JsonObject l : r.server.sorted("lives")) {
            if (has(user, "appointedLiveIds", l.get("liveInfoId").getAsString())) all.add(HomeHandlers.live(user, l));
        }
        return r.page(all);
    }

    /** BaseList<HomeShortTextData>: the short videos the user collected. */
    static Object collectedVideos(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        for (JsonObject v : r.server.sorted("shortVideos")) {
            if (has(user, "collectedShortVideoIds", v.get("shortVideoId").getAsString())) all.add(video(user, v));
        }
        return r.page(all);
    }

    /** HomeShortTextData with its playUrl. */
    static Object videoDetail(Req r) {
        return video(r.userOrNull(), item(r, "shortVideos", "shortVideoId", r.str("shortVideoId")));
    }

    /** Form shortVideoId: one more view. */
    static Object videoViewed(Req r) {
        bump(item(r, "shortVideos", "shortVideoId", r.str("shortVideoId")), "viewCount", 1);
        return true;
    }

    /** BaseList<HomeShortTextData>: short videos whose name holds the keyword. */
    static Object videoSearch(Req r) {
        JsonObject user = r.userOrNull();
        JsonArray all = new JsonArray();
        for (JsonObject v : r.server.sorted("shortVideos")) {
            if (matches(v, r.str("keyword"), "videoName", "videoBriefIntro", "courseName")) all.add(video(user, v));
        }
        return r.page(all);
    }
}
