// Part of the backend stand-in (stubs/server): the Me screens — profile updates, the upload
// presign (files are PUT to this server and served back from /media/upload/) and the form upload
// stored the same way, my collected courses, my study history, my certificates, and redeeming a
// free claim code for a channel.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.has;

final class MeHandlers {
    private MeHandlers() {}

    static void register(BackendServer s) {
        s.route("POST", "/user-svc/user/head/update", MeHandlers::updateHead);
        s.route("POST", "/user-svc/user/personal/update", MeHandlers::updateInfo);
        s.route("POST", "/user-svc/user/interest/update", MeHandlers::updateInterests);
        s.route("GET", "/lesson-svc/config/upload/auth/apply", MeHandlers::uploadPresign);
        s.route("POST", "/user/uploadAvatar", MeHandlers::uploadAvatar);
        s.route("GET", "/user-svc/userCollect/course/page", MeHandlers::collectedCourses);
        s.route("GET", "/lesson-svc/course/user/study/page", MeHandlers::studiedCourses);
        s.route("GET", "/biz-svc/live/user/study/page", MeHandlers::watchedLives);
        s.route("GET", "/lesson-svc/credential/page", MeHandlers::credentials);
        s.route("POST", "/biz-svc/order/free/claim", MeHandlers::claim);
    }

    private static JsonObject body(Req r) {
        return r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
    }

    /** JSON UpdateHead{userHeadUrl}. data: 1. */
    static Object updateHead(Req r) {
        r.user().addProperty("userHeadUrl", str(body(r), "userHeadUrl", ""));
        return 1;
    }

    /** JSON UpdateInfo: each field given as "" keeps its value; sex 1/2/3; nicknames are unique. data: true. */
    static Object updateInfo(Req r) {
        JsonObject user = r.user(), b = body(r);
        String nickname = str(b, "nickname", "");
        if (!nickname.isEmpty()) {
            JsonObject other = r.server.find("users", "nickname", nickname);
            if (other != null && other != user) throw ApiError.toast("昵称已被使用");
        }
        String[][] fields = {{"nickname", "nickname"}, {"userSex", "userSex"}, {"userBirthday", "userBirthdayStr"},
                {"jobTitle", "jobTitle"}, {"education", "education"}, {"personalSignature", "personalSignature"}};
        for (String[] f : fields) {
            String v = str(b, f[0], "");
            if (v.isEmpty()) continue;
            if (f[0].equals("userSex")) user.addProperty(f[1], Integer.parseInt(v));
            else user.addProperty(f[1], v);
        }
        return true;
    }

    /** JSON CommonBodyData{interestIds}: replaces the user's interests. data: 1. */
    static Object updateInterests(Req r) {
        JsonObject user = r.user();
        JsonArray ids = new JsonArray();
        JsonElement given = body(r).get("interestIds");
        if (given != null && given.isJsonArray()) for (JsonElement e : given.getAsJsonArray()) ids.add(e.getAsString());
        user.add("interestIds", ids);
        return 1;
    }

    /** A new object-store key for a file of this name. */
    private static String uploadKey(String fileName) {
        String name = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        return UUID.randomUUID().toString().replace("-", "") + "_" + (name.isEmpty() ? "file" : name);
    }

    /** UploadPathData: where to PUT the file on this server and the address it is served from. */
    static Object uploadPresign(Req r) {
        r.user();
        String key = uploadKey(r.str("fileName"));
        String host = "http://" + r.header("Host");
        JsonObject o = new JsonObject();
        o.addProperty("uploadUrl", host + "/upload/" + key);
        o.addProperty("resourceUrl", host + "/media/upload/" + key);
        o.addProperty("expireTime", String.valueOf(System.currentTimeMillis() + 600_000));
        o.addProperty("maxFileSize", String.valueOf(20 * 1024 * 1024));
        o.addProperty("authorization", "");
        o.addProperty("contentType", "application/octet-stream");
        return o;
    }

    /** Multipart part "file": stored as a file PUT to the object store is; data: the address it is served from. */
    static Object uploadAvatar(Req r) {
        String key = uploadKey(r.fileNames.get("file"));
        r.server.uploads.put(key, r.files.get("file"));
        return "http://" + r.header("Host") + "/media/upload/" + key;
    }

    /** BaseList<HomeCourseData>: the courses the user collected. */
    static Object collectedCourses(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        for (JsonObject c : r.server.sorted("courses")) {
            if (has(user, "collectedCourseIds", str(c, "courseId", ""))) all.add(HomeHandlers.course(user, c));
        }
        return r.page(all);
    }

    /** CourseData{total, records}: the courses the user has studied (where a section was played). */
    static Object studiedCourses(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        JsonObject last = user.has("lastStudy") ? user.getAsJsonObject("lastStudy") : new JsonObject();
        for (JsonObject c : r.server.sorted("courses")) if (last.has(str(c, "courseId", ""))) all.add(HomeHandlers.course(user, c));
        return r.page(all);
    }

    /** LiveListData{records}: the lives the user entered. */
    static Object watchedLives(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        for (JsonObject l : r.server.sorted("lives")) {
            if (has(user, "watchedLiveIds", str(l, "liveInfoId", ""))) all.add(HomeHandlers.live(user, l));
        }
        return r.page(all);
    }

    /** BaseList<CredentialItem>: the user's certificates. */
    static Object credentials(Req r) {
        JsonObject user = r.user();
        JsonArray all = new JsonArray();
        for (JsonObject c : r.server.sorted("credentials")) {
            if (str(c, "userId", "").equals(str(user, "userId", ""))) {
                all.add(HomeHandlers.copy(c, "credentialName", "credentialImageUrl", "coverUrl", "issueTimeStr", "issueOrg", "issueUser"));
            }
        }
        return r.page(all);
    }

    /**
     * JSON ClaimGoodsRequest: redeems an unused claim code of the merchant for its product (a
     * channel) once per user; the claimer's name, unit and job are kept with the code.
     */
    static Object claim(Req r) {
        JsonObject user = r.user(), b = body(r);
        JsonObject code = r.server.find("claimCodes", "claimCodeId", str(b, "claimCodeId", ""));
        if (code == null || !str(code, "merchantCode", "").equals(str(b, "merchantCode", ""))
                || !str(code, "productId", "").equals(str(b, "productId", ""))) throw ApiError.toast("领取码无效");
        if (code.has("claimedBy")) throw ApiError.toast("该领取码已被使用");
        for (String f : new String[]{"claimerName", "claimerUnit", "claimerJob"}) {
            if (str(b, f, "").trim().isEmpty()) throw ApiError.toast("请填写完整的领取信息");
        }
        JsonObject channel = (JsonObject) OrderHandlers.product(r, str(b, "productId", ""))[1];
        if (has(user, "boughtChannelIds", str(channel, "channelId", ""))) throw ApiError.toast("您已拥有该专栏");
        code.addProperty("claimedBy", str(user, "userId", ""));
        for (String f : new String[]{"claimerName", "claimerMobile", "claimerUnit", "claimerJob"}) code.addProperty(f, str(b, f, ""));
        JsonObject order = new JsonObject();
        order.addProperty("userId", str(user, "userId", ""));
        order.addProperty("productType", OrderHandlers.CHANNEL);
        order.addProperty("refId", str(channel, "channelId", ""));
        order.addProperty("payStatus", OrderHandlers.PAID);
        OrderHandlers.grant(r, order);
        return null;
    }
}
