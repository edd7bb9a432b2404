// Part of the backend stand-in (stubs/server): user-svc account endpoints — SMS code, login by
// code or password, password update, logout, write-off, and the user info the Me screens read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.num;
import static server.BackendServer.str;

import java.util.HashSet;
import java.util.Set;

final class AccountHandlers {
    private AccountHandlers() {}

    static final String PHONE = "^1\\d{10}$";
    static final int MIN_PASSWORD = 8;

    static void register(BackendServer s) {
        s.route("POST", "/user-svc/userLogin/verification/code/send", AccountHandlers::sendCode);
        s.route("POST", "/user-svc/userLogin/doLogin", AccountHandlers::doLogin);
        s.route("POST", "/user-svc/userLogin/password/update", AccountHandlers::updatePassword);
        s.route("POST", "/user-svc/userLogin/doLogout", AccountHandlers::doLogout);
        s.route("POST", "/user-svc/user/cancel", AccountHandlers::cancel);
        s.route("GET", "/user-svc/user/personal/homepage", AccountHandlers::homepage);
        s.route("GET", "/user-svc/user/personal/info", AccountHandlers::info);
    }

    /** Form mobile. Sends a fresh 6-digit code (server log). data: null. */
    static Object sendCode(Req r) {
        String mobile = r.str("mobile").trim();
        if (!mobile.matches(PHONE)) throw ApiError.toast("手机号格式不正确");
        r.server.sendSms(mobile);
        return null;
    }

    /** Form loginType sms|account, mobile, verificationCode, loginPassword. data: LoginData. */
    static Object doLogin(Req r) {
        String type = r.str("loginType"), mobile = r.str("mobile").trim();
        JsonObject user;
        if ("sms".equals(type)) {
            if (!mobile.matches(PHONE)) throw ApiError.toast("手机号格式不正确");
            r.server.checkSms(mobile, r.str("verificationCode").trim());
            user = r.server.find("users", "mobile", mobile);
            if (user == null) user = register(r.server, mobile);
        } else if ("account".equals(type)) {
            if (mobile.isEmpty()) throw ApiError.toast("请输入账号");
            user = r.server.find("users", "mobile", mobile);
            if (user == null) user = r.server.find("users", "account", mobile);
            String pwd = user == null ? null : str(user, "password", null);
            if (user != null && (pwd == null || pwd.isEmpty())) throw ApiError.toast("该账号未设置密码，请使用验证码登录");
            if (user == null || !pwd.equals(r.str("loginPassword"))) throw ApiError.toast("账号或密码错误");
        } else {
            throw ApiError.toast("不支持的登录方式");
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", r.server.issueToken(user.get("userId").getAsString()));
        o.addProperty("canUpdateInitPassword", needsPassword(user) ? 1 : 0);
        return o;
    }

    /** A new user for a phone seen the first time at SMS login. */
    static JsonObject register(BackendServer s, String mobile) {
        long id = s.nextId("users");
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(id));
        u.addProperty("userNo", "HJ" + id);
        u.addProperty("mobile", mobile);
        u.addProperty("password", "");
        u.addProperty("initPassword", false);
        u.addProperty("nickname", "学员" + mobile.substring(mobile.length() - 4));
        u.addProperty("userSex", 0);
        u.addProperty("userHeadUrl", "");
        u.addProperty("userBirthdayStr", "");
        u.addProperty("jobTitle", "");
        u.addProperty("personalSignature", "");
        u.addProperty("education", "");
        u.add("interestIds", new JsonArray());
        u.add("followExpertIds", new JsonArray());
        u.addProperty("createTime", System.currentTimeMillis());
        s.list("users").add(u);
        return u;
    }

    /** No password yet, or still the initial one given by the operator. */
    static boolean needsPassword(JsonObject u) {
        return str(u, "password", "").isEmpty()
                || (u.has("initPassword") && u.get("initPassword").getAsBoolean());
    }

    /** Form checkOldPassword 0|1, oldPassword, newPassword (token's user). data: 1. */
    static Object updatePassword(Req r) {
        JsonObject u = r.user();
        String np = r.str("newPassword");
        if (np.length() < MIN_PASSWORD) throw ApiError.toast("密码长度不能少于" + MIN_PASSWORD + "位");
        if (r.num("checkOldPassword", 0) == 1
                && !str(u, "password", "").equals(r.str("oldPassword"))) {
            throw ApiError.toast("原密码错误");
        }
        u.addProperty("password", np);
        u.addProperty("initPassword", false);
        return 1;
    }

    /** Ends this session: the token is refused afterwards. data: true. */
    static Object doLogout(Req r) {
        r.user();
        r.server.revokeToken(r.token());
        return true;
    }

    /** Writes the account off: the user is removed and all its sessions end. data: 1. */
    static Object cancel(Req r) {
        JsonObject u = r.user();
        r.server.list("users").remove(u);
        r.server.revokeUser(u.get("userId").getAsString());
        return 1;
    }

    /** PersonBaseData of the token's user. */
    static Object homepage(Req r) {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("nickname", str(u, "nickname", ""));
        o.addProperty("userSex", num(u, "userSex", 0));
        o.addProperty("userHeadUrl", str(u, "userHeadUrl", ""));
        o.addProperty("followExpertCount", u.has("followExpertIds") ? u.getAsJsonArray("followExpertIds").size() : 0);
        o.addProperty("userMobile", str(u, "mobile", ""));
        o.addProperty("serviceQrCode", str(r.server.config(), "serviceQrCode", ""));
        return o;
    }

    /** UserInfoData of the token's user: profile, its interests and the interest catalogue. */
    static Object info(Req r) {
        JsonObject u = r.user();
        Set<String> mine = new HashSet<>();
        if (u.has("interestIds")) for (JsonElement e : u.getAsJsonArray("interestIds")) mine.add(e.getAsString());
        JsonArray userInterests = new JsonArray(), catalogue = new JsonArray();
        for (JsonElement e : r.server.list("interests")) {
            JsonObject i = e.getAsJsonObject();
            String id = i.get("interestId").getAsString();
            JsonObject t = new JsonObject();
            t.addProperty("interestId", id);
            t.addProperty("interestName", str(i, "interestName", ""));
            t.addProperty("isSelect", mine.contains(id));
            catalogue.add(t);
            if (mine.contains(id)) userInterests.add(t.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("followExpertCount", u.has("followExpertIds") ? u.getAsJsonArray("followExpertIds").size() : 0);
        o.addProperty("userNo", str(u, "userNo", ""));
        o.addProperty("nickname", str(u, "nickname", ""));
        o.addProperty("userHeadUrl", str(u, "userHeadUrl", ""));
        o.addProperty("userBirthdayStr", str(u, "userBirthdayStr", ""));
        o.addProperty("userMobile", str(u, "mobile", ""));
        o.addProperty("jobTitle", str(u, "jobTitle", ""));
        o.addProperty("personalSignature", str(u, "personalSignature", ""));
        o.addProperty("education", str(u, "education", ""));
        o.addProperty("userSex", num(u, "userSex", 0));
        o.add("userInterestList", userInterests);
        o.add("interestList", catalogue);
        return o;
    }
}
