// Part of the backend stand-in (stubs/server): Qinglan "Me" (lesson-svc eb/*) — study totals, my
// class, notes and drafts, points and credits with their records and rules, medals,
// certificates, what I follow, and my study calendar. Everything is the user's own data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.has;

final class QinglanMeHandlers {
    private QinglanMeHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/lesson-svc/eb/user/study/info", QinglanMeHandlers::studyInfo);
        s.route("GET", "/lesson-svc/eb/class/first/classId", QinglanMeHandlers::firstClassId);
        s.route("GET", "/lesson-svc/eb/note/my/page", QinglanMeHandlers::notes);
        s.route("POST", "/lesson-svc/eb/course/note/mod", QinglanMeHandlers::modifyNote);
        s.route("DELETE", "/lesson-svc/eb/course/note/del/*", QinglanMeHandlers::deleteNote);
        s.route("GET", "/lesson-svc/eb/point/record/list", r -> records(r, "point"));
        s.route("GET", "/lesson-svc/eb/credit/record/list", r -> records(r, "credit"));
        s.route("GET", "/lesson-svc/eb/point/rule/list", r -> r.server.list("pointRules"));
        s.route("GET", "/lesson-svc/eb/credit/rule/list", r -> r.server.list("creditRules"));
        s.route("GET", "/lesson-svc/eb/user/medal/list", r -> own(r, "medals"));
        s.route("GET", "/lesson-svc/eb/user/certificate/list", r -> own(r, "qlCertificates"));
        s.route("GET", "/lesson-svc/user/study/calendar", r -> own(r, "studyCalendar"));
        s.route("GET", "/lesson-svc/eb/user/follow/topic/page", QinglanMeHandlers::followedTopics);
        s.route("GET", "/lesson-svc/eb/user/follow/circle/page", QinglanMeHandlers::followedCircles);
        s.route("GET", "/lesson-svc/eb/class/info", r -> classPart(r, "className", "classIntro", "coverUrl", "userFinishRate",
                "startTime", "endTime", "shelfStatus", "canDrag", "manuscriptCopySwitch", "classStatus"));
        s.route("GET", "/lesson-svc/eb/class/intro", r -> classPart(r, "contact", "startTime", "endTime", "classStatus"));
        s.route("GET", "/lesson-svc/eb/class/group/list", r -> myClass(r).getAsJsonArray("groups"));
        s.route("GET", "/lesson-svc/eb/class/user/page", QinglanMeHandlers::classMembers);
        s.route("GET", "/lesson-svc/eb/class/notice/page", r -> r.page(myClass(r).getAsJsonArray("notices")));
    }

    /** The id of the first Qinglan class the user is a member of ("" none). */
    static Object firstClassId(Req r) {
        for (JsonObject c : r.server.sorted("qlClasses")) if (has(c, "memberIds", str(r.user(), "userId", ""))) return str(c, "classId", "");
        return "";
    }

    /** The Qinglan class of the request (classId), which the user must belong to. */
    static JsonObject myClass(Req r) {
        JsonObject user = r.user(), c = r.server.find("qlClasses", "classId", r.str("classId"));
        if (c == null || !has(c, "memberIds", str(user, "userId", ""))) throw ApiError.toast("班级不存在");
        return c;
    }

    /** ClassInfo / ClassIntro: the class's fields, with its member and committee counts. */
    static Object classPart(Req r, String... fields) {
        JsonObject c = myClass(r), o = HomeHandlers.copy(c, fields);
        o.addProperty("userCount", c.getAsJsonArray("memberIds").size());
        o.addProperty("leaderCount", c.has("leaderIds") ? c.getAsJsonArray("leaderIds").size() : 0);
        return o;
    }

    /** BaseList<ClassMemberItem>: students of a group ("" all) or the committee (isLeader 1). */
    static Object classMembers(Req r) {
        JsonObject c = myClass(r), groups = c.getAsJsonObject("memberGroups");
        boolean leaders = r.num("isLeader", 0) == 1;
        JsonArray all = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("memberIds")) {
            String id = e.getAsString();
            if (leaders != has(c, "leaderIds", id)) continue;
            if (!leaders && r.opt("groupId") != null && !r.str("groupId").equals(str(groups, id, ""))) continue;
            JsonObject u = r.server.find("users", "userId", id), o = new JsonObject();
            if (u == null) continue;
            o.addProperty("userHeadUrl", str(u, "userHeadUrl", ""));
            o.addProperty("nickname", str(u, "nickname", ""));
            o.addProperty("userTitle", str(u, "jobTitle", ""));
            all.add(o);
        }
        return r.page(all);
    }

    /** A list the user holds (empty when none). */
    static JsonArray own(Req r, String field) {
        JsonObject user = r.user();
        return user.has(field) ? user.getAsJsonArray(field) : new JsonArray();
    }

    /** MeBaseData: study time and the point and credit totals. */
    static Object studyInfo(Req r) {
        JsonObject user = r.user(), o = new JsonObject();
        long seconds = 0;
        if (user.has("progress")) {
            for (java.util.Map.Entry<String, JsonElement> e : user.getAsJsonObject("progress").entrySet()) {
                seconds += num(e.getValue().getAsJsonObject(), "watched", 0);
            }
        }
        o.addProperty("totalStudySec", seconds);
        o.addProperty("totalPoint", num(user, "totalPoint", 0));
        o.addProperty("totalCredit", num(user, "totalCredit", 0));
        o.add("boardList", new JsonArray());
        return o;
    }

    /** BaseList<NoteItem>: the user's notes of a release state (2 published, 3 draft), of a month "yyyy-MM" ("" all). */
    static Object notes(Req r) {
        int release = r.num("releaseStatus", 2);
        String month = r.str("date");
        JsonArray all = new JsonArray();
        for (JsonElement e : own(r, "notes")) {
            JsonObject n = e.getAsJsonObject();
            if (num(n, "releaseStatus", 2) != release) continue;
            if (!month.isEmpty() && !str(n, "date", "").startsWith(month)) continue;
            JsonObject o = HomeHandlers.copy(n, "noteId", "courseId", "chapterId", "sectionId", "sectionName", "content", "releaseStatus", "checkStatus");
            o.addProperty("canDelete", 1);
            all.add(o);
        }
        return r.page(all);
    }

    /** JSON ModifyNoteBody{noteId, content, releaseStatus}: edits (and publishes) the user's note. */
    static Object modifyNote(Req r) {
        JsonObject b = r.json.getAsJsonObject();
        for (JsonElement e : own(r, "notes")) {
            JsonObject n = e.getAsJsonObject();
            if (!str(n, "noteId", "").equals(str(b, "noteId", ""))) continue;
            String text = str(b, "content", "").trim();
            if (text.isEmpty()) throw ApiError.toast("请输入发提交的内容!");
            n.addProperty("content", text);
            n.addProperty("releaseStatus", num(b, "releaseStatus", num(n, "releaseStatus", 2)));
            return null;
        }
        throw ApiError.toast("笔记不存在");
    }

    /** DELETE .../note/del/{noteId}: deletes the user's note. */
    static Object deleteNote(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonArray notes = own(r, "notes");
        for (int i = 0; i < notes.size(); i++) {
            if (str(notes.get(i).getAsJsonObject(), "noteId", "").equals(id)) {
                notes.remove(i);
                return null;
            }
        }
        throw ApiError.toast("笔记不存在");
    }

    /** ScoreData / IntegralData: the total, the month's sum (monthTime "yyyy-MM") and its records. */
    static Object records(Req r, String kind) {
        JsonObject user = r.user();
        String cap = kind.substring(0, 1).toUpperCase() + kind.substring(1), month = r.str("monthTime");
        int total = num(user, "total" + cap, 0), sum = 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : own(r, kind + "Records")) {
            JsonObject rec = e.getAsJsonObject();
            long at = rec.get("createTime").getAsLong();
            if (!month.isEmpty() && !new SimpleDateFormat("yyyy-MM").format(new Date(at)).equals(month)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("content", str(rec, "content", ""));
            o.addProperty(kind + "Change", num(rec, "change", 0));
            o.addProperty("total" + cap, num(rec, "total", 0));
            o.addProperty("createTime", at);
            list.add(o);
            sum += num(rec, "change", 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total" + cap, total);
        o.addProperty("filter" + cap, sum);
        o.add(kind + "RecordList", list);
        return o;
    }

    /** BaseList<AttentionAssociationData>: the posts the user follows, of a type (1 question, 2 article). */
    static Object followedTopics(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        for (JsonObject t : r.server.sorted("topics")) {
            if (!has(user, "followTopicIds", str(t, "topicId", ""))) continue;
            if (r.num("topicType", 0) != 0 && num(t, "topicType", 0) != r.num("topicType", 0)) continue;
            all.add(HomeHandlers.copy(t, "topicId", "topicType", "userHeadUrl", "circleName"));
        }
        return r.page(all);
    }

    /** BaseList<HomeQlSpecialData>: the zones the user follows. */
    static Object followedCircles(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        for (JsonObject c : r.server.sorted("circles")) {
            if (has(user, "followCircleIds", str(c, "circleId", ""))) {
                JsonObject o = c.deepCopy();
                o.addProperty("isFollow", 1);
                all.add(o);
            }
        }
        return r.page(all);
    }
}
