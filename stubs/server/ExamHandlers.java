// Part of the backend stand-in (stubs/server): lesson-svc exams — my exams and exam history,
// exam info with the user's attempts, starting or resuming an attempt (time window and attempt
// limit), the paper's questions with the saved answers, saving or handing in (objective questions
// graded by option ids; essays wait for review) and the attempt records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.copy;

final class ExamHandlers {
    private ExamHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/lesson-svc/exam/page", r -> exams(r, false));
        s.route("GET", "/lesson-svc/exam/history/page", r -> exams(r, true));
        s.route("GET", "/lesson-svc/exam/detail", r -> detail(r, exam(r, r.str("examId"))));
        s.route("GET", "/lesson-svc/trainingClass/exam/detail", ExamHandlers::classExamDetail);
        s.route("POST", "/lesson-svc/exam/user/start", ExamHandlers::start);
        s.route("GET", "/lesson-svc/exam/paper/problem/list", ExamHandlers::problems);
        s.route("GET", "/lesson-svc/exam/paper/group/problem/list", ExamHandlers::groupProblems);
        s.route("POST", "/lesson-svc/exam/user/paper/submit", ExamHandlers::submit);
        s.route("GET", "/lesson-svc/exam/record/page", ExamHandlers::records);
    }

    static JsonObject exam(Req r, String id) {
        return r.server.require("exams", "examId", id, "考试不存在");
    }

    /** The user's attempts at the exam, oldest first. */
    private static java.util.List<JsonObject> attempts(Req r, JsonObject user, String examId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : r.server.list("userPapers")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "userId", "").equals(str(user, "userId", "")) && str(p, "examId", "").equals(examId)) out.add(p);
        }
        return out;
    }

    /** 1 not started, 2 in progress, 3 ended. */
    private static int status(JsonObject e) {
        long now = System.currentTimeMillis();
        return now < e.get("startTime").getAsLong() ? 1 : now < e.get("endTime").getAsLong() ? 2 : 3;
    }

    /** BaseList<ExamItem1Data>: exams open to the user (or, for history, those taken), by examStatus (-1 all). */
    static Object exams(Req r, boolean history) {
        JsonObject user = r.user();
        int wanted = r.num("examStatus", -1);
        JsonArray all = new JsonArray();
        for (JsonObject e : r.server.sorted("exams")) {
            if (history && attempts(r, user, str(e, "examId", "")).isEmpty()) continue;
            if (wanted != -1 && status(e) != wanted) continue;
            JsonObject o = copy(e, "examId", "examName", "startTimeStr", "endTimeStr", "coverUrl", "shelfStatus");
            o.addProperty("examStatus", status(e));
            all.add(o);
        }
        return r.page(all);
    }

    /** ExamInfoData: the exam, its paper, the user's latest attempt and counts. */
    static Object detail(Req r, JsonObject e) {
        JsonObject user = r.user(), out = new JsonObject();
        JsonObject paper = r.server.find("papers", "paperId", str(e, "paperId", ""));
        out.add("exam", copy(e, "examId", "description", "startTimeStr", "endTimeStr", "paperId", "totalScore", "passScore",
                "canExamLimit", "duration", "startTime", "endTime", "resultPubType", "resultPubScope", "screenCutLimit", "examName", "resultPubScopeExt"));
        JsonObject p = copy(paper, "paperId", "paperName", "description", "hasGroup");
        p.addProperty("totalProblem", paper.getAsJsonArray("problems").size());
        out.add("paper", p);
        List<JsonObject> tries = attempts(r, user, str(e, "examId", ""));
        JsonObject last = tries.isEmpty() ? null : tries.get(tries.size() - 1);
        if (last != null) out.add("userPaper", copy(last, "userPaperId", "totalSpendTime", "screenCutCount", "passFlag", "state", "needReview"));
        out.addProperty("userPaperState", last == null ? 0 : num(last, "state", 1));
        int done = 0;
        double best = -1;
        for (JsonObject t : tries) {
            if (num(t, "state", 1) != 2) continue;
            done++;
            best = Math.max(best, t.get("convertScore").getAsDouble());
        }
        out.addProperty("doneExamNumber", done);
        out.addProperty("histMaxScore", best < 0 ? "" : String.valueOf(best));
        for (String f : new String[]{"trainingClassStartTime", "trainingClassEndTime", "phaseContentStartTime", "phaseContentEndTime"}) out.addProperty(f, 0);
        if (!r.str("courseId").isEmpty() && !r.str("courseId").equals("0")) { // a course's exam section: the exam's own window
            out.addProperty("phaseContentStartTime", e.has("startTime") ? e.get("startTime").getAsLong() : 0);
            out.addProperty("phaseContentEndTime", e.has("endTime") ? e.get("endTime").getAsLong() : 0);
            out.addProperty("phaseContentName", str(e, "examName", ""));
        }
        return out;
    }

    /** The same for an exam task of a training class (the task's dataId is the exam). */
    static Object classExamDetail(Req r) {
        JsonObject c = ClassHandlers.myClass(r), t = ClassHandlers.taskOf(c, r.str("phaseContentId"));
        if (t == null) throw ApiError.toast("考试不存在");
        JsonObject out = (JsonObject) detail(r, exam(r, str(t, "dataId", "")));
        ClassHandlers.windows(out, c, t);
        return out;
    }

    /**
     * Form examId, paperId: resumes the user's unfinished attempt, or starts a new one inside the
     * exam's window while attempts remain. data: CommonBean.
     */
    static Object start(Req r) {
        JsonObject user = r.user(), e = exam(r, r.str("examId"));
        List<JsonObject> tries = attempts(r, user, str(e, "examId", ""));
        JsonObject paper = null;
        for (JsonObject t : tries) if (num(t, "state", 1) == 1) paper = t;
        if (paper == null) {
            if (status(e) != 2) throw ApiError.toast("考试不在开放时间内");
            int limit = num(e, "canExamLimit", 0);
            if (limit > 0 && tries.size() >= limit) throw ApiError.toast("考试次数已用完");
            paper = new JsonObject();
            paper.addProperty("userPaperId", "UP" + r.server.nextId("userPapers"));
            paper.addProperty("userId", str(user, "userId", ""));
            paper.addProperty("examId", str(e, "examId", ""));
            paper.addProperty("paperId", str(e, "paperId", ""));
            paper.addProperty("state", 1);
            paper.addProperty("totalSpendTime", 0);
            paper.addProperty("screenCutCount", 0);
            paper.addProperty("beginTime", System.currentTimeMillis());
            paper.add("answers", new JsonObject());
            r.server.list("userPapers").add(paper);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(paper, "userPaperId", ""));
        o.addProperty("userPaperId", str(paper, "userPaperId", ""));
        o.addProperty("payStatus", 0);
        o.addProperty("totalSpendTime", num(paper, "totalSpendTime", 0));
        o.addProperty("screenCutCount", num(paper, "screenCutCount", 0));
        return o;
    }

    private static JsonObject userPaper(Req r, String id) {
        JsonObject p = null;
        for (JsonElement e : r.server.list("userPapers")) if (str(e.getAsJsonObject(), "userPaperId", "").equals(id)) p = e.getAsJsonObject();
        if (p == null || !str(p, "userId", "").equals(str(r.user(), "userId", ""))) throw ApiError.toast("答卷不存在");
        return p;
    }

    /** List<ExamData>: the paper's questions with the user's saved answers; answers and analysis once handed in. */
    static Object problems(Req r) {
        JsonObject p = userPaper(r, r.str("userPaperId")), paper = r.server.find("papers", "paperId", str(p, "paperId", ""));
        boolean review = num(p, "state", 1) == 2;
        JsonObject answers = p.getAsJsonObject("answers");
        JsonArray out = new JsonArray();
        for (JsonElement e : paper.getAsJsonArray("problems")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject o = copy(q, "type", "problemId", "title", "score", "content");
            String id = str(q, "problemId", "");
            o.addProperty("orderNumber", out.size() + 1);
            o.addProperty("userProblemId", str(p, "userPaperId", "") + "-" + id);
            o.addProperty("userAnswer", str(answers, id, ""));
            o.addProperty("problemNeedOption", q.has("options"));
            o.addProperty("problemSubjective", num(q, "type", 1) == 3);
            o.addProperty("groupNotifyPosition", 0);
            o.addProperty("userScore", review ? score(q, str(answers, id, "")) : 0);
            JsonArray options = new JsonArray(), right = new JsonArray();
            java.util.List<String> chosen = Arrays.asList(str(answers, id, "").split(",")), correct = Arrays.asList(str(q, "answers", "").split(","));
            if (q.has("options")) {
                for (JsonElement oe : q.getAsJsonArray("options")) {
                    JsonObject opt = copy(oe.getAsJsonObject(), "optionId", "content", "title");
                    opt.addProperty("correct", review ? num(oe.getAsJsonObject(), "correct", 0) : 0);
                    opt.addProperty("orderNumber", options.size() + 1);
                    opt.addProperty("select", chosen.contains(str(opt, "optionId", "")) ? 1 : 0);
                    opt.addProperty("score", 0);
                    options.add(opt);
                    if (correct.contains(str(opt, "optionId", ""))) right.add(str(opt, "content", ""));
                }
            }
            o.add("optionList", options);
            if (review) { // a choice question's answer as the texts of its correct options
                o.addProperty("answers", q.has("options") ? right.toString() : str(q, "answers", ""));
                o.addProperty("analysis", str(q, "analysis", ""));
            }
            out.add(o);
        }
        return out;
    }

    /** List<ExamGroupData>: a grouped paper's groups, each with its questions as problems() gives them. */
    static Object groupProblems(Req r) {
        JsonArray all = (JsonArray) problems(r), out = new JsonArray();
        JsonObject paper = r.server.find("papers", "paperId", str(userPaper(r, r.str("userPaperId")), "paperId", ""));
        for (JsonElement ge : paper.getAsJsonArray("groups")) {
            JsonObject g = copy(ge.getAsJsonObject(), "groupId", "groupName", "groupSummary");
            JsonArray list = new JsonArray();
            for (JsonElement q : all) {
                if (ge.getAsJsonObject().getAsJsonArray("problemIds").contains(q.getAsJsonObject().get("problemId"))) list.add(q);
            }
            g.add("problemList", list);
            out.add(g);
        }
        return out;
    }

    /** An objective answer (option ids) scores in full when it names exactly the correct options. */
    private static double score(JsonObject q, String answer) {
        if (num(q, "type", 1) == 3 || answer.isEmpty()) return 0;
        java.util.Set<String> given = new java.util.TreeSet<>(Arrays.asList(answer.split(",")));
        java.util.Set<String> right = new java.util.TreeSet<>(Arrays.asList(str(q, "answers", "").split(",")));
        return given.equals(right) ? q.get("score").getAsDouble() : 0;
    }

    /** A choice question (1, 2, 4, 7) comes with its option list cut to the chosen options: their ids. */
    private static String chosen(JsonObject q) {
        if (!Arrays.asList(1, 2, 4, 7).contains(num(q, "type", 1)) || !q.has("optionList") || !q.get("optionList").isJsonArray()) return "";
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (JsonElement o : q.getAsJsonArray("optionList")) ids.add(str(o.getAsJsonObject(), "optionId", ""));
        return String.join(",", ids);
    }

    /** JSON ExamSubmitData: keeps the answers; state 2 hands in and grades. data: CommonBean. */
    static Object submit(Req r) {
        JsonObject b = r.json.getAsJsonObject(), p = userPaper(r, str(b, "userPaperId", ""));
        if (num(p, "state", 1) == 2) throw ApiError.toast("已交卷");
        JsonObject answers = p.getAsJsonObject("answers");
        for (JsonElement e : b.getAsJsonArray("problemList")) {
            JsonObject q = e.getAsJsonObject();
            String answer = chosen(q);
            if (answer.isEmpty() && q.has("userAnswer") && !q.get("userAnswer").isJsonNull()) answer = q.get("userAnswer").getAsString();
            if (!answer.isEmpty()) answers.addProperty(str(q, "problemId", ""), answer);
        }
        p.addProperty("totalSpendTime", num(p, "totalSpendTime", 0) + num(b, "duration", 0));
        p.addProperty("screenCutCount", num(b, "screenSwitchNumber", num(p, "screenCutCount", 0)));
        if (num(b, "state", 1) == 2) {
            JsonObject exam = exam(r, str(p, "examId", "")), paper = r.server.find("papers", "paperId", str(p, "paperId", ""));
            double total = 0;
            boolean essay = false;
            for (JsonElement e : paper.getAsJsonArray("problems")) {
                JsonObject q = e.getAsJsonObject();
                total += score(q, str(answers, str(q, "problemId", ""), ""));
                essay |= num(q, "type", 1) == 3;
            }
            p.addProperty("state", 2);
            p.addProperty("convertScore", total);
            p.addProperty("passFlag", total >= num(exam, "passScore", 0) ? 1 : 0);
            p.addProperty("needReview", essay ? 1 : 0);
            p.addProperty("endTime", System.currentTimeMillis());
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "userPaperId", ""));
        o.addProperty("totalSpendTime", num(p, "totalSpendTime", 0));
        o.addProperty("screenCutCount", num(p, "screenCutCount", 0));
        return o;
    }

    /** BaseList<ExamRecordItem>: the user's handed-in attempts at the exam. */
    static Object records(Req r) {
        JsonArray all = new JsonArray();
        for (JsonObject p : attempts(r, r.user(), r.str("examId"))) {
            if (num(p, "state", 1) != 2) continue;
            JsonObject o = copy(p, "beginTime", "endTime", "passFlag", "userPaperId", "state", "needReview");
            o.addProperty("convertScore", String.valueOf(p.get("convertScore").getAsDouble()));
            all.add(o);
        }
        return r.page(all);
    }
}
