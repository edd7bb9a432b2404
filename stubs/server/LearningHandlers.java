// Part of the backend stand-in (stubs/server): lesson-svc course learning — intro, syllabus with
// the user's progress, recommendations, section play info and the learning heartbeat, the share
// poster info, section comments, and course ratings (user-svc userComment).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.course;
import static server.HomeHandlers.has;

final class LearningHandlers {
    private LearningHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/lesson-svc/course/intro", LearningHandlers::intro);
        s.route("GET", "/lesson-svc/course/chapter/list", LearningHandlers::chapters);
        s.route("GET", "/lesson-svc/course/recommend/list", LearningHandlers::recommend);
        s.route("GET", "/lesson-svc/course/section/detail", LearningHandlers::section);
        s.route("POST", "/lesson-svc/course/video/heart/beat", LearningHandlers::heartbeat);
        s.route("GET", "/lesson-svc/course/share/detail", LearningHandlers::share);
        s.route("POST", "/lesson-svc/course/comment/add", LearningHandlers::commentAdd);
        s.route("POST", "/lesson-svc/course/comment/del", LearningHandlers::commentDelete);
        s.route("GET", "/lesson-svc/course/comment/page", LearningHandlers::commentPage);
        s.route("POST", "/user-svc/userComment/add", LearningHandlers::rate);
        s.route("POST", "/user-svc/userComment/delete", LearningHandlers::unrate);
    }

    static JsonObject courseOf(Req r, String id) {
        return r.server.require("courses", "courseId", id, "课程不存在");
    }

    private static JsonArray chaptersOf(JsonObject c) {
        return c.has("chapters") ? c.getAsJsonArray("chapters") : new JsonArray();
    }

    /** The section's entry in the course, or null. */
    static JsonObject sectionOf(JsonObject c, String sectionId) {
        for (JsonElement ch : chaptersOf(c)) {
            for (JsonElement s : ch.getAsJsonObject().getAsJsonArray("sections")) {
                if (str(s.getAsJsonObject(), "sectionId", "").equals(sectionId)) return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's progress record of a section (created empty on demand). */
    static JsonObject progress(JsonObject user, String sectionId) {
        if (!user.has("progress")) user.add("progress", new JsonObject());
        JsonObject all = user.getAsJsonObject("progress");
        if (!all.has(sectionId)) all.add(sectionId, new JsonObject());
        return all.getAsJsonObject(sectionId);
    }

    /** The user's progress record of a section as it stands (empty when none). */
    static JsonObject progressOf(JsonObject user, String sectionId) {
        JsonObject all = user == null || !user.has("progress") ? new JsonObject() : user.getAsJsonObject("progress");
        return all.has(sectionId) ? all.getAsJsonObject(sectionId) : new JsonObject();
    }

    private static boolean done(JsonObject user, String sectionId) {
        return num(progressOf(user, sectionId), "done", 0) == 1;
    }

    /** Whether the user may watch every section: the course is free or bought, or in a bought channel. */
    static boolean entitled(Req r, JsonObject user, JsonObject c) {
        if (CourseHandlers.owns(user, c)) return true;
        for (JsonObject ch : r.server.sorted("channels")) {
            if (has(user, "boughtChannelIds", str(ch, "channelId", ""))
                    && ch.get("contents").toString().contains("\"" + str(c, "courseId", "") + "\"")) return true;
        }
        return false;
    }

    /** CourseIntroductoryData: detail image, teacher, highlights and the latest rating. */
    static Object intro(Req r) {
        JsonObject c = courseOf(r, r.str("courseId")), o = new JsonObject();
        String id = str(c, "courseId", "");
        o.addProperty("courseDetail", "<p>" + str(c, "detailImageUrl", "") + "</p>");
        o.addProperty("teacherName", str(c, "teacherName", ""));
        o.addProperty("teacherHeadUrl", str(c, "teacherHeadUrl", ""));
        o.addProperty("teacherIntro", str(c, "teacherIntro", ""));
        o.add("courseScore", c.get("courseScore"));
        o.addProperty("lastCommentScore", 0);
        for (JsonObject rating : r.server.sorted("ratings")) {
            if (!str(rating, "courseId", "").equals(id)) continue;
            o.addProperty("lastCommentUserNickname", str(rating, "userNickname", ""));
            o.addProperty("lastCommentUserHeadUrl", str(rating, "userHeadUrl", ""));
            o.add("lastCommentScore", rating.get("commentScore"));
        }
        JsonArray good = new JsonArray();
        if (c.has("goodFragments")) {
            for (JsonElement e : c.getAsJsonArray("goodFragments")) {
                JsonObject g = HomeHandlers.copy(e.getAsJsonObject(), "chapterId", "sectionId", "content");
                g.addProperty("courseId", id);
                good.add(g);
            }
        }
        o.add("goodFragmentList", good);
        return o;
    }

    /** CourseScheduleData: chapters and sections with the user's state, and where the user stopped. */
    static Object chapters(Req r) {
        JsonObject c = courseOf(r, r.str("courseId")), user = r.userOrNull();
        JsonArray chapters = new JsonArray();
        int total = 0, studied = 0;
        String lastSection = user != null && user.has("lastStudy") ? str(user.getAsJsonObject("lastStudy"), str(c, "courseId", ""), "") : "";
        JsonObject info = new JsonObject();
        for (JsonElement e : chaptersOf(c)) {
            JsonObject ch = e.getAsJsonObject(), out = HomeHandlers.copy(ch, "chapterId", "chapterName");
            JsonArray sections = new JsonArray();
            for (JsonElement se : ch.getAsJsonArray("sections")) {
                JsonObject s = se.getAsJsonObject(), o = HomeHandlers.copy(s, "contentType", "contentId", "sectionName", "canTryView", "sectionId");
                String sid = str(s, "sectionId", "");
                int sec = num(s, "videoTotalSec", 0), max = num(progressOf(user, sid), "max", 0);
                o.addProperty("videoTotalTimeStr", String.format("%02d:%02d", sec / 60, sec % 60));
                o.addProperty("learnedCount", num(s, "learnedCount", 0));
                o.addProperty("status", done(user, sid) ? 1 : 0);
                o.addProperty("itemPosition", sections.size());
                o.addProperty("studyProgressDesc", max == 0 ? "未学习" : "已学习" + Math.min(100, max * 100 / Math.max(1, sec)) + "%");
                boolean task = num(s, "contentType", 1) == 4 || num(s, "contentType", 1) == 5; // homework or exam
                o.addProperty("phaseId", task ? str(ch, "chapterId", "") : "");
                o.addProperty("phaseContentId", task ? sid : "");
                sections.add(o);
                total++;
                if (done(user, sid)) studied++;
                if (sid.equals(lastSection)) {
                    info.addProperty("lastStudyChapterId", str(ch, "chapterId", ""));
                    info.addProperty("lastStudySectionId", sid);
                    info.addProperty("lastStudySectionName", str(s, "sectionName", ""));
                }
            }
            out.add("sections", sections);
            chapters.add(out);
        }
        info.addProperty("sectionTotalCount", total);
        info.addProperty("studySectionCount", studied);
        info.addProperty("hasLastStudyRecord", info.has("lastStudySectionId") ? 1 : 0);
        JsonObject o = new JsonObject();
        o.add("chapterList", chapters);
        o.add("courseStudyInfo", info);
        return o;
    }

    /** CourseRecommendData: listed courses of the same catalogue first, then the most learned others. */
    static Object recommend(Req r) {
        JsonObject c = courseOf(r, r.str("courseId")), user = r.userOrNull();
        JsonArray same = new JsonArray(), other = new JsonArray();
        for (JsonObject x : r.server.sorted("courses")) {
            if (x == c || num(x, "courseStatus", 2) != 2) continue;
            (num(x, "firstCatId", 0) == num(c, "firstCatId", -1) ? same : other).add(course(user, x));
        }
        JsonObject o = new JsonObject();
        o.add("personalRecommends", same);
        o.add("otherRecommends", other);
        return o;
    }

    /** CourseVideoInfoData: the section's play address and manuscript, the heartbeat and the user's progress. */
    static Object section(Req r) {
        JsonObject c = courseOf(r, r.str("courseId")), s = sectionOf(c, r.str("sectionId")), user = r.userOrNull();
        if (s == null) throw ApiError.toast("小节不存在");
        if (num(s, "canTryView", 0) != 1 && !entitled(r, user, c)) throw ApiError.toast("请先购买课程");
        JsonObject o = HomeHandlers.copy(s, "playUrl", "coursewareManuscript", "videoTotalSec");
        JsonObject p = progressOf(user, str(s, "sectionId", ""));
        String url = str(s, "playUrl", "");
        if (url.startsWith("media/")) o.addProperty("playUrl", "http://" + r.header("Host") + "/" + url); // on this server
        o.addProperty("heartbeatInterval", num(r.server.config(), "heartbeatIntervalSec", 30));
        o.addProperty("heartbeatMode", 2);
        o.addProperty("lastPlayProgressSec", num(p, "last", 0));
        o.addProperty("maxPlayProgressSec", num(p, "max", 0));
        return o;
    }

    /**
     * JSON VideoHeartData: adds the watched seconds, keeps the last and furthest position and marks
     * the section done once its end is reached. data: CommonBean.
     */
    static Object heartbeat(Req r) {
        JsonObject user = r.user(), beat = r.json.getAsJsonObject();
        JsonObject c = courseOf(r, str(beat, "courseId", ""));
        String sid = str(beat, "sectionId", "");
        JsonObject s = sectionOf(c, sid);
        if (s == null) throw ApiError.toast("小节不存在");
        JsonObject p = progress(user, sid);
        int total = num(s, "videoTotalSec", num(beat, "videoTotalSec", 0)), at = num(beat, "playProgressSec", 0);
        p.addProperty("watched", num(p, "watched", 0) + Math.max(0, num(beat, "durationSec", 0)));
        p.addProperty("last", at);
        p.addProperty("max", Math.max(num(p, "max", 0), at));
        if (total > 0 && num(p, "max", 0) >= total) p.addProperty("done", 1);
        if (!user.has("lastStudy")) user.add("lastStudy", new JsonObject());
        user.getAsJsonObject("lastStudy").addProperty(str(c, "courseId", ""), sid);
        int studied = 0;
        for (JsonElement ch : chaptersOf(c)) {
            for (JsonElement x : ch.getAsJsonObject().getAsJsonArray("sections")) {
                if (done(user, str(x.getAsJsonObject(), "sectionId", ""))) studied++;
            }
        }
        if (!user.has("studiedSections")) user.add("studiedSections", new JsonObject());
        user.getAsJsonObject("studiedSections").addProperty(str(c, "courseId", ""), studied);
        JsonObject o = new JsonObject();
        o.addProperty("id", sid);
        o.addProperty("totalSpendTime", num(p, "watched", 0));
        o.addProperty("screenCutCount", 0);
        return o;
    }

    /** CoursewareData: what the share poster shows. */
    static Object share(Req r) {
        JsonObject c = courseOf(r, r.str("courseId"));
        JsonObject o = HomeHandlers.copy(c, "courseName", "courseIntro", "coverImageUrl", "courseScore", "joinStudyCount", "teacherName");
        o.addProperty("appUrl", str(r.server.config(), "appDownloadUrl", ""));
        o.addProperty("saleMsg", num(c, "coursePrice", 0) == 0 ? "免费学习" : "¥" + num(c, "coursePrice", 0) / 100.0);
        o.addProperty("validMsg", "长期有效");
        return o;
    }

    /** JSON CourseCommentBean: a comment on a section, by the logged-in user. */
    static Object commentAdd(Req r) {
        JsonObject user = r.user(), body = r.json.getAsJsonObject();
        String text = str(body, "commentContent", "").trim();
        if (text.isEmpty()) throw ApiError.toast("请输入评论的内容！");
        JsonObject o = HomeHandlers.copy(body, "courseId", "chapterId", "sectionId", "userNickname", "userHeadUrl");
        o.addProperty("commentId", "M" + r.server.nextId("comments"));
        o.addProperty("userId", str(user, "userId", ""));
        o.addProperty("commentContent", text);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        o.addProperty("sort", -(int) r.server.nextId("commentOrder")); // newest first
        r.server.list("comments").add(o);
        return true;
    }

    /** JSON CommentIdBean: deletes one of the user's own comments. */
    static Object commentDelete(Req r) {
        JsonObject user = r.user();
        JsonObject c = r.server.require("comments", "commentId", str(r.json.getAsJsonObject(), "commentId", ""), "评论不存在");
        if (!str(c, "userId", "").equals(str(user, "userId", ""))) throw ApiError.toast("只能删除自己的评论");
        r.server.list("comments").remove(c);
        return true;
    }

    /** BaseList<CourseCommentItem>: a section's comments, newest first. */
    static Object commentPage(Req r) {
        JsonArray all = new JsonArray();
        for (JsonObject c : r.server.sorted("comments")) {
            if (str(c, "courseId", "").equals(r.str("courseId")) && str(c, "sectionId", "").equals(r.str("sectionId"))) {
                all.add(HomeHandlers.copy(c, "commentId", "courseId", "chapterId", "sectionId", "userNickname",
                        "userHeadUrl", "commentContent", "createTime"));
            }
        }
        return r.page(all);
    }

    /** Form commentContent, commentType 2, commentDataId (courseId), commentScore: one rating per user and course. */
    static Object rate(Req r) {
        JsonObject user = r.user(), c = courseOf(r, r.str("commentDataId"));
        String id = str(c, "courseId", "");
        if (!ActionHandlers.mark(user, "ratedCourseIds", id, true)) throw ApiError.toast("已评价过");
        JsonObject o = new JsonObject();
        o.addProperty("courseId", id);
        o.addProperty("userId", str(user, "userId", ""));
        o.addProperty("userNickname", str(user, "nickname", ""));
        o.addProperty("userHeadUrl", str(user, "userHeadUrl", ""));
        o.addProperty("commentContent", r.str("commentContent"));
        o.addProperty("commentScore", Double.parseDouble(r.opt("commentScore") == null ? "0" : r.str("commentScore")));
        r.server.list("ratings").add(o);
        double sum = 0;
        int n = 0;
        for (JsonObject x : r.server.sorted("ratings")) {
            if (str(x, "courseId", "").equals(id)) { sum += x.get("commentScore").getAsDouble(); n++; }
        }
        c.addProperty("courseScore", Math.round(sum / n * 10) / 10.0);
        return true;
    }

    /** Form commentType, commentDataId: removes the user's rating of the course. */
    static Object unrate(Req r) {
        JsonObject user = r.user();
        String id = r.str("commentDataId");
        ActionHandlers.mark(user, "ratedCourseIds", id, false);
        JsonArray ratings = r.server.list("ratings");
        for (int i = ratings.size() - 1; i >= 0; i--) {
            JsonObject x = ratings.get(i).getAsJsonObject();
            if (str(x, "courseId", "").equals(id) && str(x, "userId", "").equals(str(user, "userId", ""))) ratings.remove(i);
        }
        return true;
    }
}
