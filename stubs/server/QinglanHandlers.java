// Part of the backend stand-in (stubs/server): the Qinglan tenant's screens (lesson-svc home and
// eb/*) — home, activities with sign-up and check-in, zones (circles), the community feed with
// publishing and deleting one's own posts, and the rankings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.copy;
import static server.HomeHandlers.has;
import static server.HomeHandlers.ofTenant;

final class QinglanHandlers {
    private QinglanHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/lesson-svc/home", QinglanHandlers::home);
        s.route("GET", "/lesson-svc/eb/activity/query-page-list", QinglanHandlers::activities);
        s.route("GET", "/lesson-svc/eb/activity/query-detail", QinglanHandlers::activity);
        s.route("POST", "/lesson-svc/eb/activity/user/signUp", r -> sign(r, false));
        s.route("POST", "/lesson-svc/eb/activity/user/signIn", r -> sign(r, true));
        s.route("GET", "/lesson-svc/eb/activity/user/page", QinglanHandlers::members);
        s.route("GET", "/lesson-svc/eb/circle/query-page-list", QinglanHandlers::circles);
        s.route("GET", "/lesson-svc/eb/topic/query-page-list", r -> topics(r, false));
        s.route("GET", "/lesson-svc/eb/topic/my/page", r -> topics(r, true));
        s.route("POST", "/lesson-svc/eb/topic/save", QinglanHandlers::publish);
        s.route("POST", "/lesson-svc/eb/topic/delete", QinglanHandlers::deletePost);
        s.route("GET", "/lesson-svc/eb/point/rank", r -> rank(r, "totalPoint", "pointRecords"));
        s.route("GET", "/lesson-svc/eb/credit/rank", r -> rank(r, "totalCredit", "creditRecords"));
        s.route("GET", "/lesson-svc/eb/task/rank", r -> rank(r, "finishedTasks", null));
    }

    /** HomeBean: the poster of the day, the user's study calendar and the tenant's notices. */
    static Object home(Req r) {
        JsonObject user = r.userOrNull(), out = new JsonObject();
        for (JsonObject p : r.server.sorted("posters")) {
            if (!ofTenant(p, r)) continue;
            JsonObject poster = copy(p, "imageUrl", "content");
            poster.addProperty("currentTime", System.currentTimeMillis());
            out.add("poster", poster);
            break;
        }
        out.add("studyCalendarList", user != null && user.has("studyCalendar") ? user.get("studyCalendar") : new JsonArray());
        JsonArray notices = new JsonArray();
        for (JsonObject n : r.server.sorted("notices")) if (ofTenant(n, r)) notices.add(n);
        out.add("noticeList", notices);
        return out;
    }

    /** 1 sign-up (not started), 2 running, 3 ended, by the activity's times. */
    private static int state(JsonObject a) {
        long now = System.currentTimeMillis();
        return now < a.get("startTime").getAsLong() ? 1 : now <= a.get("endTime").getAsLong() ? 2 : 3;
    }

    /** The user's state in the activity: 0 not signed up, 1 signed up, 2 checked in. */
    private static int signIn(JsonObject a, JsonObject user) {
        String id = user == null ? "" : str(user, "userId", "");
        return has(a, "checkedIn", id) ? 2 : has(a, "signedUp", id) ? 1 : 0;
    }

    private static JsonObject item(JsonObject a) {
        JsonObject o = copy(a, "activityId", "activityName", "startTime", "endTime", "coverUrl");
        o.addProperty("state", state(a));
        o.addProperty("userCount", a.has("signedUp") ? a.getAsJsonArray("signedUp").size() : 0);
        return o;
    }

    /** BaseList<ActivityItemData>: the tenant's activities in a state (0 all). */
    static Object activities(Req r) {
        int wanted = r.num("state", 0);
        JsonArray all = new JsonArray();
        for (JsonObject a : r.server.sorted("activities")) if (ofTenant(a, r) && (wanted == 0 || state(a) == wanted)) all.add(item(a));
        return r.page(all, "current", "size");
    }

    private static JsonObject find(Req r, String id) {
        JsonObject a = r.server.find("activities", "activityId", id);
        if (a == null || !ofTenant(a, r)) throw ApiError.toast("活动不存在");
        return a;
    }

    private static JsonArray people(Req r, JsonObject a, int limit) {
        JsonArray out = new JsonArray();
        if (!a.has("signedUp")) return out;
        for (JsonElement id : a.getAsJsonArray("signedUp")) {
            if (out.size() == limit) break;
            JsonObject u = r.server.find("users", "userId", id.getAsString());
            if (u == null) continue;
            JsonObject m = new JsonObject();
            m.addProperty("nickName", str(u, "nickname", ""));
            m.addProperty("userHeadUrl", str(u, "userHeadUrl", ""));
            m.addProperty("isSignIn", signIn(a, u));
            m.addProperty("deptName", str(u, "deptName", ""));
            m.addProperty("postName", str(u, "jobTitle", ""));
            out.add(m);
        }
        return out;
    }

    /** ActivityDetailData: the activity, its place, the user's isSignIn and the latest members. */
    static Object activity(Req r) {
        JsonObject a = find(r, r.str("activityId"));
        JsonObject o = item(a);
        for (String f : new String[]{"longitude", "latitude", "content", "subHead", "promoter"}) o.addProperty(f, str(a, f, ""));
        o.addProperty("isSignIn", signIn(a, r.userOrNull()));
        o.add("lastUserList", people(r, a, 5));
        return o;
    }

    /** JSON ActivityUserPar{activityId}: sign up before the end, or check in (signed up, while it runs). */
    static Object sign(Req r, boolean checkIn) {
        JsonObject user = r.user(), a = find(r, str(r.json.getAsJsonObject(), "activityId", ""));
        String id = str(user, "userId", "");
        if (state(a) == 3) throw ApiError.toast("活动已结束");
        if (checkIn) {
            if (!has(a, "signedUp", id)) throw ApiError.toast("请先报名");
            if (state(a) != 2) throw ApiError.toast("活动未开始");
            ActionHandlers.mark(a, "checkedIn", id, true);
        } else {
            ActionHandlers.mark(a, "signedUp", id, true);
        }
        return null;
    }

    /** BaseList<ActivityMemberData>: who signed up. */
    static Object members(Req r) {
        return r.page(people(r, find(r, r.str("activityId")), Integer.MAX_VALUE), "current", "size");
    }

    /** BaseList<HomeQlSpecialData>: the tenant's zones. */
    static Object circles(Req r) {
        JsonArray all = new JsonArray();
        for (JsonObject c : r.server.sorted("circles")) if (ofTenant(c, r)) all.add(c);
        return r.page(all, "current", "size");
    }

    private static JsonObject topic(JsonObject t, JsonObject user) {
        JsonObject o = copy(t, "topicId", "nickName", "userHeadUrl", "topicType", "checkStatus", "topicTitle", "circleName",
                "content", "imageLinkList", "likeCount", "commentCount", "updateTime");
        boolean mine = user != null && str(t, "userId", "").equals(str(user, "userId", ""));
        o.addProperty("isSelf", mine ? 1 : 0);
        o.addProperty("canDelete", mine ? 1 : 0);
        o.addProperty("isLike", 0);
        o.addProperty("isFollow", 0);
        o.addProperty("isDeleteFlag", 0);
        return o;
    }

    /**
     * BaseList<HomeQlData>: approved posts (or, for "my", all of the user's), of a type (0 all,
     * 1 questions, 2 articles), hottest (most comments) or latest first.
     */
    static Object topics(Req r, boolean mine) {
        JsonObject user = mine ? r.user() : r.userOrNull();
        int type = r.num("topicType", 0);
        List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject t : r.server.sorted("topics")) {
            if (!ofTenant(t, r) || (type != 0 && num(t, "topicType", 0) != type)) continue;
            if (mine ? !str(t, "userId", "").equals(str(user, "userId", "")) : num(t, "checkStatus", 2) != 2) continue;
            hits.add(t);
        }
        String key = "true".equals(r.str("isHottest")) ? "commentCount" : "updateTime";
        hits.sort(Comparator.comparingDouble((JsonObject t) -> t.get(key).getAsDouble()).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject t : hits) all.add(topic(t, user));
        return r.page(all, "current", "size");
    }

    /** JSON SendData: a new post of the user, waiting for review (checkStatus 1). */
    static Object publish(Req r) {
        JsonObject user = r.user(), b = r.json.getAsJsonObject();
        String text = str(b, "content", "").trim();
        if (text.isEmpty()) throw ApiError.toast("请输入发布的内容!");
        JsonObject t = copy(b, "topicType", "circleName", "imageLinkList");
        t.addProperty("topicId", "Q" + r.server.nextId("topics"));
        t.addProperty("tenantId", r.tenant());
        t.addProperty("userId", str(user, "userId", ""));
        t.addProperty("nickName", str(user, "nickname", ""));
        t.addProperty("userHeadUrl", str(user, "userHeadUrl", ""));
        t.addProperty("content", text);
        t.addProperty("topicTitle", text.length() > 20 ? text.substring(0, 20) : text);
        t.addProperty("checkStatus", 1);
        t.addProperty("likeCount", 0);
        t.addProperty("commentCount", 0);
        t.addProperty("updateTime", System.currentTimeMillis());
        r.server.list("topics").add(t);
        return null;
    }

    /** Form topicId: deletes one of the user's own posts. */
    static Object deletePost(Req r) {
        JsonObject user = r.user(), t = r.server.require("topics", "topicId", r.str("topicId"), "内容不存在");
        if (!str(t, "userId", "").equals(str(user, "userId", ""))) throw ApiError.toast("只能删除自己发布的内容");
        r.server.list("topics").remove(t);
        return null;
    }

    /**
     * RankData: the tenant's members by a total, or by the changes of their records (if any) since the start of
     * the day, week, month or year (rankType 1-4; 5 all time); the user's own rank and count first.
     */
    static Object rank(Req r, String field, String records) {
        JsonObject user = r.user();
        LocalDate today = LocalDate.now();
        LocalDate[] starts = {today, today.with(DayOfWeek.MONDAY), today.withDayOfMonth(1), today.withDayOfYear(1)};
        int type = r.num("rankType", 5);
        long from = records == null || type < 1 || type > 4 ? -1 : starts[type - 1].atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> members = new java.util.ArrayList<>();
        Map<JsonObject, Integer> counts = new IdentityHashMap<>();
        for (JsonObject u : r.server.sorted("users")) {
            if (!u.has(field)) continue;
            members.add(u);
            int count = from < 0 ? num(u, field, 0) : 0;
            if (from >= 0 && u.has(records)) {
                for (JsonElement e : u.getAsJsonArray(records)) {
                    if (e.getAsJsonObject().get("createTime").getAsLong() >= from) count += num(e.getAsJsonObject(), "change", 0);
                }
            }
            counts.put(u, count);
        }
        members.sort(Comparator.comparingInt((JsonObject u) -> counts.get(u)).reversed());
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = 0; i < members.size(); i++) {
            JsonObject u = members.get(i), o = new JsonObject();
            o.addProperty("nickname", str(u, "nickname", ""));
            o.addProperty("userHeadUrl", str(u, "userHeadUrl", ""));
            o.addProperty("rank", i + 1);
            o.addProperty("count", counts.get(u));
            o.addProperty("deptName", str(u, "deptName", ""));
            o.addProperty("postName", str(u, "jobTitle", ""));
            list.add(o);
            if (u == user) {
                out.addProperty("rank", i + 1);
                out.addProperty("count", counts.get(u));
            }
        }
        out.addProperty("nickname", str(user, "nickname", ""));
        out.addProperty("userHeadUrl", str(user, "userHeadUrl", ""));
        out.add("userRankList", list);
        return out;
    }
}
