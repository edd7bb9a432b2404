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
        s.route("GET", "/lesson-svc/course/catalog/list", r -> catalogTree(r, r.server.sorted("courses")));
        s.route("GET", "/lesson-svc/course/page", CourseHandlers::page);
    }

    /** CourseInfo: the course with its prices and the user's collect/buy/comment state. */
    static Object detail(Req r) {
        JsonObject c = LearningHandlers.courseOf(r, r.str("courseId"));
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
        JsonObject c = LearningHandlers.courseOf(r, r.str("courseId"));
        JsonObject user = r.userOrNull();
        boolean ok = owns(user, c) || has(user, "classIds", r.str("trainingClassId"))
                || has(user, "boughtChannelIds", r.str("channelId"));
        JsonObject o = new JsonObject();
        o.addProperty("isBuy", ok ? 1 : 0);
        return o;
    }

    /** List<CourseLabelBean>: the two-level catalogue, keeping the entries that hold one of the courses. */
    static JsonArray catalogTree(Req r, List<JsonObject> courses) {
        JsonArray out = new JsonArray();
        for (JsonObject first : r.server.sorted("catalogs")) {
            int id = num(first, "catalogId", 0);
            JsonArray subs = new JsonArray();
            for (com.google.gson.JsonElement e : first.getAsJsonArray("subCatalogs")) {
                JsonObject sub = e.getAsJsonObject();
                if (courses.stream().noneMatch(c -> num(c, "secondCatId", 0) == num(sub, "catalogId", 0))) continue;
                JsonObject o = HomeHandlers.copy(sub, "catalogId", "catalogName");
                o.addProperty("parentCatalogId", id);
                subs.add(o);
            }
            if (subs.size() == 0) continue;
            JsonObject o = HomeHandlers.copy(first, "catalogId", "catalogName");
            o.addProperty("parentCatalogId", 0);
            o.add("subCatalogs", subs);
            out.add(o);
        }
        return out;
    }

    /**
     * {records, total}: listed courses of the catalogue entry (firstCatId, secondCatId; -1 or
     * absent = all), bought or not per isPaid (-1 all, 0 not bought, 1 bought), newest
     * (latestOrHottest 1) or most learners (2) first, one page.
     */
    static JsonObject filter(Req r, List<JsonObject> courses) {
        JsonObject user = r.userOrNull();
        int first = r.num("firstCatId", -1), second = r.num("secondCatId", -1), paid = r.num("isPaid", -1);
        List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject c : courses) {
            if (num(c, "courseStatus", 2) != 2) continue;
            if (first != -1 && num(c, "firstCatId", 0) != first) continue;
            if (second != -1 && num(c, "secondCatId", 0) != second) continue;
            if (paid != -1 && (paid == 1) != owns(user, c)) continue;
            hits.add(c);
        }
        String key = r.num("latestOrHottest", 1) == 2 ? "joinStudyCount" : "createTime";
        hits.sort(Comparator.comparingDouble((JsonObject c) -> c.has(key) ? c.get(key).getAsDouble() : 0).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject c : hits) all.add(course(user, c));
        return r.page(all);
    }

    /** CourseData{total, records}: the course tab's filtered page. */
    static Object page(Req r) {
        return filter(r, r.server.sorted("courses"));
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
