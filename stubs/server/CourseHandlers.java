// Part of the backend stand-in (stubs/server): lesson-svc courses — detail, rankings and search.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.course;
import static server.HomeHandlers.has;
import static server.HomeHandlers.matches;

final class CourseHandlers {
    private CourseHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/lesson-svc/course/detail", CourseHandlers::detail);
        s.route("GET", "/lesson-svc/course/rank/list", CourseHandlers::rankList);
        s.route("GET", "/lesson-svc/course/keyword/page", CourseHandlers::keywordPage);
        s.route("GET", "/lesson-svc/course/buy/result", CourseHandlers::buyResult);
    }

    /** CourseInfo: the course with its prices and the user's collect/buy/comment state. */
    static Object detail(Req r) {
        JsonObject c = r.server.find("courses", "courseId", r.str("courseId"));
        if (c == null) throw ApiError.toast("课程不存在");
        JsonObject user = r.userOrNull();
        String id = str(c, "courseId", "");
        JsonObject o = HomeHandlers.copy(c, "courseId", "productId", "courseName", "courseIntro", "detailImageUrl",
                "coverImageUrl", "joinStudyCount", "courseScore", "courseStatus");
        for (String f : new String[]{"coursePrice", "courseGroupPrice", "minGroupBuyCount", "manuscriptCopySwitch"}) {
            o.addProperty(f, num(c, f, 0));
        }
        o.addProperty("lessonCount", num(c, "totalSectionCount", 0));
        o.addProperty("isCollect", has(user, "collectedCourseIds", id) ? 1 : 0);
        o.addProperty("isBuy", owns(user, c) ? 1 : 0);
        o.addProperty("isComment", has(user, "ratedCourseIds", id) ? 1 : 0);
        return o;
    }

    /** Whether the user may study the course: it is free, or the user bought it. */
    static boolean owns(JsonObject user, JsonObject c) {
        return num(c, "coursePrice", 0) == 0 || has(user, "boughtCourseIds", str(c, "courseId", ""));
    }

    /** BuyResultData: 1 when the course is free or bought, or reached through a class or channel the user has. */
    static Object buyResult(Req r) {
        JsonObject c = r.server.find("courses", "courseId", r.str("courseId"));
        if (c == null) throw ApiError.toast("课程不存在");
        JsonObject user = r.userOrNull();
        boolean ok = owns(user, c) || has(user, "classIds", r.str("trainingClassId"))
                || has(user, "boughtChannelIds", r.str("channelId"));
        JsonObject o = new JsonObject();
        o.addProperty("isBuy", ok ? 1 : 0);
        return o;
    }

    /** List<HomeCourseData>: listed courses by rankType 1 hot (recent learners), 2 all-time learners, 3 score. */
    static Object rankList(Req r) {
        List<JsonObject> listed = new java.util.ArrayList<>();
        for (JsonObject c : r.server.sorted("courses")) if (num(c, "courseStatus", 2) == 2) listed.add(c);
        String key = r.num("rankType", 1) == 3 ? "courseScore" : r.num("rankType", 1) == 2 ? "joinStudyCount" : "recentStudyCount";
        listed.sort(Comparator.comparingDouble((JsonObject c) -> c.has(key) ? c.get(key).getAsDouble() : 0).reversed());
        JsonArray all = new JsonArray();
        JsonObject user = r.userOrNull();
        for (JsonObject c : listed) all.add(course(user, c));
        return r.page(all).get("records");
    }

    /** BaseList<HomeCourseData>: courses whose name, intro or teacher holds the keyword. */
    static Object keywordPage(Req r) {
        JsonArray all = new JsonArray();
        JsonObject user = r.userOrNull();
        for (JsonObject c : r.server.sorted("courses")) {
            if (matches(c, r.str("keyword"), "courseName", "courseIntro", "teacherName")) all.add(course(user, c));
        }
        return r.page(all);
    }
}
