// Part of the backend stand-in (stubs/server): the enterprise member area (biz-svc
// enterpriseMember, lesson-svc member home) and training classes — lists, intro, attachments,
// phases and tasks with the user's finish state, calendar marks, notices and classmates — and
// the partner portal's sign-on token.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.UUID;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.copy;
import static server.HomeHandlers.has;

final class ClassHandlers {
    private ClassHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/biz-svc/enterpriseMember/info", ClassHandlers::member);
        s.route("GET", "/lesson-svc/member/home", ClassHandlers::memberHome);
        s.route("GET", "/lesson-svc/course/recommend/page", ClassHandlers::recommendedCourses);
        s.route("GET", "/lesson-svc/trainingClass/userClass/page", r -> classes(r, "joined"));
        s.route("GET", "/lesson-svc/trainingClass/user/study/page", r -> classes(r, "studied"));
        s.route("GET", "/lesson-svc/trainingClass/recommend/page", r -> classes(r, "recommended"));
        s.route("GET", "/biz-svc/enterpriseMember/live/page", ClassHandlers::enterpriseLives);
        s.route("GET", "/biz-svc/enterpriseMember/calendar/list", ClassHandlers::calendar);
        s.route("GET", "/user-svc/tenant/jianxian/user/token", ClassHandlers::portalToken);
        s.route("GET", "/lesson-svc/trainingClass/intro", ClassHandlers::intro);
        s.route("GET", "/lesson-svc/trainingClass/attachment/page", ClassHandlers::attachments);
        s.route("GET", "/lesson-svc/trainingClass/user/phase/calendar/list", ClassHandlers::marks);
        s.route("GET", "/lesson-svc/trainingClass/user/phase/list", ClassHandlers::phases);
        s.route("GET", "/lesson-svc/trainingClass/notice/list", r -> r.page(myClass(r).getAsJsonArray("notices")).get("records"));
        s.route("GET", "/lesson-svc/trainingClass/student/list", ClassHandlers::students);
    }

    private static boolean isMember(JsonObject user) {
        return user != null && user.has("enterpriseId");
    }

    /** EnterpriseMemberData: the area's images and whether the user belongs to an enterprise. */
    static Object member(Req r) {
        JsonObject o = copy(r.server.config(), "enterpriseMemberImgUrl", "advertisingImageUrl");
        o.addProperty("isBuy", isMember(r.user()) ? 1 : 0);
        return o;
    }

    private static boolean joined(JsonObject c, JsonObject user) {
        return has(c, "memberIds", str(user, "userId", ""));
    }

    /** ClassItemData of a class, with inClass for the user. */
    private static JsonObject item(JsonObject c, JsonObject user) {
        JsonObject o = copy(c, "trainingClassId", "trainingClassName", "startTimeStr", "endTimeStr", "coverUrl",
                "trainingClassStatus", "shelfStatus", "jumpType", "jumpUrl", "jumpParam");
        o.addProperty("inClass", joined(c, user) ? 1 : 0);
        return o;
    }

    /** EnterpriseClassData: my classes, recommended courses and recommended classes. */
    static Object memberHome(Req r) {
        JsonObject user = r.user(), out = new JsonObject();
        JsonArray mine = new JsonArray(), recommended = new JsonArray(), courses = new JsonArray();
        for (JsonObject c : r.server.sorted("trainingClasses")) {
            if (joined(c, user)) mine.add(item(c, user));
            if (c.has("recommend")) recommended.add(item(c, user));
        }
        for (JsonObject c : r.server.sorted("courses")) if (num(c, "courseStatus", 2) == 2 && courses.size() < 3) courses.add(HomeHandlers.course(user, c));
        out.add("myClassList", mine);
        out.add("recommendCourseList", courses);
        out.add("recommendClassList", recommended);
        return out;
    }

    /** BaseList<HomeCourseData>: listed courses, most learned first. */
    static Object recommendedCourses(Req r) {
        JsonObject user = r.userOrNull();
        java.util.List<JsonObject> listed = new java.util.ArrayList<>();
        for (JsonObject c : r.server.sorted("courses")) if (num(c, "courseStatus", 2) == 2) listed.add(c);
        listed.sort(java.util.Comparator.comparingInt((JsonObject c) -> num(c, "joinStudyCount", 0)).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject c : listed) all.add(HomeHandlers.course(user, c));
        return r.page(all);
    }

    /** ClassData{records}: joined / studied (a task done) / recommended classes, by status (-1 all), by start. */
    static Object classes(Req r, String which) {
        JsonObject user = r.user();
        int status = r.num("trainingClassStatus", -1);
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject c : r.server.sorted("trainingClasses")) {
            boolean keep = which.equals("recommended") ? c.has("recommend")
                    : which.equals("joined") ? joined(c, user) : joined(c, user) && finishedIn(c, user) > 0;
            if (keep && (status == -1 || num(c, "trainingClassStatus", 0) == status)) hits.add(c);
        }
        hits.sort(java.util.Comparator.comparing((JsonObject c) -> str(c, "startTimeStr", "")));
        if (r.str("orderBy").equalsIgnoreCase("desc")) java.util.Collections.reverse(hits);
        JsonArray all = new JsonArray();
        for (JsonObject c : hits) all.add(item(c, user));
        return r.page(all);
    }

    private static int finishedIn(JsonObject c, JsonObject user) {
        int n = 0;
        for (JsonObject t : tasks(c)) if (has(user, "finishedTaskIds", str(t, "phaseContentId", ""))) n++;
        return n;
    }

    /** The class's task (phase content) with this id, or null. */
    static JsonObject taskOf(JsonObject c, String phaseContentId) {
        for (JsonObject t : tasks(c)) if (str(t, "phaseContentId", "").equals(phaseContentId)) return t;
        return null;
    }

    private static java.util.List<JsonObject> tasks(JsonObject c) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement p : c.getAsJsonArray("phases")) {
            for (JsonElement t : p.getAsJsonObject().getAsJsonArray("contents")) out.add(t.getAsJsonObject());
        }
        return out;
    }

    /** LiveListData: enterprise lives by runStatus (-1 all, else liveStatus), by start. */
    static Object enterpriseLives(Req r) {
        JsonObject user = r.user();
        int status = r.num("runStatus", -1);
        JsonArray all = new JsonArray();
        for (JsonObject l : r.server.sorted("lives")) {
            if (l.has("enterprise") && (status == -1 || num(l, "liveStatus", 0) == status)) all.add(HomeHandlers.live(user, l));
        }
        return r.page(all);
    }

    /**
     * List<StudyCalendarData>: per day of the month (targetMonth "yyyy-MM"), the user's class tasks (each as its class:
     * name, period, status) and enterprise lives; finishStatus 2 when the day's tasks are done, else 1.
     */
    static Object calendar(Req r) {
        JsonObject user = r.user();
        String month = r.str("targetMonth");
        java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>();
        java.util.Set<String> open = new java.util.HashSet<>(); // days with a task not done
        for (JsonObject c : r.server.sorted("trainingClasses")) {
            if (!joined(c, user)) continue;
            for (JsonObject t : tasks(c)) {
                String day = str(t, "startTimeStr", "");
                if (!day.startsWith(month)) continue;
                JsonObject o = copy(c, "startTimeStr", "endTimeStr", "coverUrl"); // the class, as its screen opens from here
                o.addProperty("id", str(c, "trainingClassId", ""));
                o.addProperty("name", str(c, "trainingClassName", ""));
                o.addProperty("type", 2);
                o.addProperty("status", num(c, "trainingClassStatus", 0));
                days.computeIfAbsent(day.substring(0, 10), k -> new JsonArray()).add(o);
                if (!has(user, "finishedTaskIds", str(t, "phaseContentId", ""))) open.add(day.substring(0, 10));
            }
        }
        for (JsonObject l : r.server.sorted("lives")) {
            String day = str(l, "startTimeStr", "");
            if (!l.has("enterprise") || !day.startsWith(month)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(l, "liveInfoId", ""));
            o.addProperty("name", str(l, "liveName", ""));
            o.addProperty("type", 1);
            o.addProperty("startTimeStr", day);
            o.addProperty("endTimeStr", str(l, "endTime", ""));
            o.addProperty("status", num(l, "liveStatus", 0));
            o.addProperty("coverUrl", str(l, "imgUrl", ""));
            days.computeIfAbsent(day.substring(0, 10), k -> new JsonArray()).add(o);
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> d : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("dayStr", d.getKey());
            o.addProperty("finishStatus", open.contains(d.getKey()) ? 1 : 2);
            o.add("contentList", d.getValue());
            out.add(o);
        }
        return out;
    }

    /** The class's and the task's time windows (ms since 1970), on which the exam and homework screens gate. */
    static void windows(JsonObject out, JsonObject c, JsonObject task) {
        out.addProperty("trainingClassStartTime", millis(str(c, "startTimeStr", "") + " 00:00"));
        out.addProperty("trainingClassEndTime", millis(str(c, "endTimeStr", "") + " 23:59"));
        out.addProperty("phaseContentStartTime", millis(str(task, "startTimeStr", "")));
        out.addProperty("phaseContentEndTime", millis(str(task, "endTimeStr", "")));
        out.addProperty("phaseContentName", str(task, "contentName", ""));
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** JanXianBean{token}: a one-time sign-on token for the partner portal, for members. */
    static Object portalToken(Req r) {
        if (!isMember(r.user())) throw ApiError.toast("您还不是企业会员");
        JsonObject o = new JsonObject();
        o.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return o;
    }

    /** The training class of the request, which the user must have joined. */
    static JsonObject myClass(Req r) {
        JsonObject c = r.server.find("trainingClasses", "trainingClassId", r.str("trainingClassId")), user = r.user();
        if (c == null || !joined(c, user)) throw ApiError.toast("请联系管理员!");
        return c;
    }

    /** ClassIntroductory: the class's intro with its student count. */
    static Object intro(Req r) {
        JsonObject c = myClass(r);
        JsonObject o = copy(c, "trainingClassName", "trainingClassStatus", "trainingClassCycleStr", "intro", "contact",
                "qrCodeUrl", "canDrag", "manuscriptCopySwitch");
        o.addProperty("studentCount", c.getAsJsonArray("memberIds").size());
        return o;
    }

    /** BaseList<ClassAttachmentData>: the class's files (those kept on this server with its address). */
    static Object attachments(Req r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : myClass(r).getAsJsonArray("attachments")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (str(a, "url", "").startsWith("media/")) a.addProperty("url", "http://" + r.header("Host") + "/" + str(a, "url", ""));
            all.add(a);
        }
        return r.page(all);
    }

    /** List<ClassCalendarMarkData>: a mark per task day, status 3 when the day's tasks are done, else 1. */
    static Object marks(Req r) {
        JsonObject c = myClass(r), user = r.user();
        java.util.TreeMap<String, Integer> days = new java.util.TreeMap<>();
        for (JsonObject t : tasks(c)) {
            String day = str(t, "startTimeStr", "");
            if (day.length() < 10) continue;
            boolean done = has(user, "finishedTaskIds", str(t, "phaseContentId", ""));
            days.merge(day.substring(0, 10), done ? 3 : 1, Math::min);
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, Integer> d : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("dayStr", d.getKey());
            o.addProperty("status", d.getValue());
            out.add(o);
        }
        return out;
    }

    /** List<ClassGroupData>: phases and their tasks, by finishStatus (-1 all, 1 undone, 2 done) and day ("" all). */
    static Object phases(Req r) {
        JsonObject c = myClass(r), user = r.user();
        int wanted = r.num("finishStatus", -1);
        String day = r.str("targetTime");
        JsonArray out = new JsonArray();
        for (JsonElement pe : c.getAsJsonArray("phases")) {
            JsonObject p = pe.getAsJsonObject(), o = copy(p, "phaseName");
            JsonArray contents = new JsonArray();
            for (JsonElement te : p.getAsJsonArray("contents")) {
                JsonObject t = te.getAsJsonObject();
                int finish = has(user, "finishedTaskIds", str(t, "phaseContentId", "")) ? 2 : 1;
                if (wanted != -1 && finish != wanted) continue;
                if (!day.isEmpty() && !str(t, "startTimeStr", "").startsWith(day)) continue;
                JsonObject x = copy(t, "contentName", "startTimeStr", "endTimeStr", "dataType", "dataId", "phaseContentId",
                        "canOvertime", "canAdvance", "offlineCourseAddress");
                x.addProperty("phaseId", str(p, "phaseId", ""));
                x.addProperty("finishStatus", finish);
                contents.add(x);
            }
            o.add("contents", contents);
            out.add(o);
        }
        return out;
    }

    /** List<ClassMemberData>: the class's students, one page. */
    static Object students(Req r) {
        JsonObject c = myClass(r);
        JsonArray all = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("memberIds")) {
            JsonObject u = r.server.find("users", "userId", id.getAsString()), o = new JsonObject();
            if (u == null) continue;
            o.addProperty("trainingClassId", str(c, "trainingClassId", ""));
            o.addProperty("userNickname", str(u, "nickname", ""));
            o.addProperty("signature", str(u, "personalSignature", ""));
            o.addProperty("userHeadUrl", str(u, "userHeadUrl", ""));
            all.add(o);
        }
        return r.page(all).get("records");
    }
}
