// Part of the backend stand-in (stubs/server): homework of a training class (lesson-svc) — the
// task with the user's record, handing in the answer, and the user's attachments to it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.copy;

final class WorkHandlers {
    private WorkHandlers() {}

    static void register(BackendServer s) {
        s.route("GET", "/lesson-svc/trainingClass/task/detail", WorkHandlers::detail);
        s.route("POST", "/lesson-svc/user/task/finish", WorkHandlers::finish);
        s.route("GET", "/lesson-svc/user/task/attachment/list", r -> userTask(r, r.str("userTaskId")).getAsJsonArray("attachments"));
        s.route("POST", "/lesson-svc/user/task/attachment/list/save", WorkHandlers::saveAttachments);
        s.route("POST", "/lesson-svc/user/task/attachment/list/delete", WorkHandlers::deleteAttachments);
    }

    /** The user's record of a task, made on first sight. */
    static JsonObject recordOf(Req r, JsonObject user, String taskId) {
        for (JsonElement e : r.server.list("userTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "userId", "").equals(str(user, "userId", "")) && str(t, "taskId", "").equals(taskId)) return t;
        }
        JsonObject t = new JsonObject();
        t.addProperty("userTaskId", "UT" + r.server.nextId("userTasks"));
        t.addProperty("userId", str(user, "userId", ""));
        t.addProperty("taskId", taskId);
        t.addProperty("userTaskStatus", 0);
        t.addProperty("isCommented", 0);
        t.addProperty("score", 0);
        t.add("attachments", new JsonArray());
        r.server.list("userTasks").add(t);
        return t;
    }

    static JsonObject userTask(Req r, String id) {
        JsonObject user = r.user();
        for (JsonElement e : r.server.list("userTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "userTaskId", "").equals(id) && str(t, "userId", "").equals(str(user, "userId", ""))) return t;
        }
        throw ApiError.toast("作业记录不存在");
    }

    /**
     * WorkInfoData: the class task (phaseContentId) with its homework and the user's record. For a
     * course's homework the app sends the course's id as trainingClassId and the section as phaseContentId.
     */
    static Object detail(Req r) {
        JsonObject course = r.server.find("courses", "courseId", r.str("trainingClassId")), user = r.user(), task = null;
        JsonObject c = course == null ? ClassHandlers.myClass(r) : new JsonObject();
        if (course == null) {
            task = ClassHandlers.taskOf(c, r.str("phaseContentId"));
        } else {
            JsonObject section = LearningHandlers.sectionOf(course, r.str("phaseContentId"));
            if (section != null) {
                task = new JsonObject();
                task.addProperty("dataId", str(section, "contentId", ""));
                task.addProperty("contentName", str(section, "sectionName", ""));
            }
        }
        JsonObject work = task == null ? null : r.server.find("tasks", "taskId", str(task, "dataId", ""));
        if (work == null) throw ApiError.toast("作业不存在");
        if (course != null) for (String f : new String[]{"startTimeStr", "endTimeStr"}) task.add(f, work.get(f)); // no class phase: the homework's own window
        JsonObject out = new JsonObject(), info = copy(work, "taskId", "taskName", "startTimeStr", "endTimeStr", "taskExplain",
                "attachmentExplain", "hasAttachment", "taskStatus", "startTime", "endTime", "fileName", "fileUrl");
        if (str(work, "fileUrl", "").startsWith("media/")) info.addProperty("fileUrl", "http://" + r.header("Host") + "/" + str(work, "fileUrl", ""));
        out.add("taskInfo", info);
        out.add("userTaskRecord", copy(recordOf(r, user, str(work, "taskId", "")), "taskId", "userTaskId", "comment",
                "startTimeStr", "finishTimeStr", "isCommented", "score", "userTaskStatus", "feedbackInfo"));
        ClassHandlers.windows(out, c, task);
        return out;
    }

    /** JSON SubmitWork: hands in the answer (until the teacher has graded it); the class task is done. data: CommonBean. */
    static Object finish(Req r) {
        JsonObject b = r.json.getAsJsonObject(), t = userTask(r, str(b, "userTaskId", ""));
        if (num(t, "isCommented", 0) == 1) throw ApiError.toast("作业已批阅");
        if (str(b, "feedbackInfo", "").trim().isEmpty()) throw ApiError.toast("请输入答案");
        t.addProperty("feedbackInfo", str(b, "feedbackInfo", ""));
        t.addProperty("userTaskStatus", 1);
        t.addProperty("finishTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        if (!str(b, "phaseContentId", "").isEmpty()) ActionHandlers.mark(r.user(), "finishedTaskIds", str(b, "phaseContentId", ""), true);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(t, "userTaskId", ""));
        o.addProperty("totalSpendTime", 0);
        o.addProperty("screenCutCount", 0);
        return o;
    }

    /** JSON AttachmentSaveData{userTaskId, attachmentList}: adds the uploaded files. data: 1. */
    static Object saveAttachments(Req r) {
        JsonObject b = r.json.getAsJsonObject(), t = userTask(r, str(b, "userTaskId", ""));
        for (JsonElement e : b.getAsJsonArray("attachmentList")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("attachmentId", "AT" + r.server.nextId("attachments"));
            t.getAsJsonArray("attachments").add(a);
        }
        return 1;
    }

    /** JSON AttachmentDeleteData{userTaskId, attachmentIds}: removes them. data: 1. */
    static Object deleteAttachments(Req r) {
        JsonObject b = r.json.getAsJsonObject(), t = userTask(r, str(b, "userTaskId", ""));
        JsonArray list = t.getAsJsonArray("attachments");
        String ids = b.get("attachmentIds").toString();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (ids.contains("\"" + str(list.get(i).getAsJsonObject(), "attachmentId", "") + "\"")) list.remove(i);
        }
        return 1;
    }
}
