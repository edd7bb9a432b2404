// Part of the backend stand-in (stubs/server): experts (user-svc) and the orders of biz-svc —
// create, pay status, lists, detail, delete, the consultation services. Billing is a stand-in:
// nothing here pays, so an order for money stays waiting (payStatus 1). What an order buys is
// granted when its payStatus is 2 (at once for a zero amount).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static server.BackendServer.num;
import static server.BackendServer.str;
import static server.HomeHandlers.copy;

final class OrderHandlers {
    private OrderHandlers() {}

    static final int CONSULT = 1, COURSE = 2, CHANNEL = 3, WAITING = 1, PAID = 2;

    static void register(BackendServer s) {
        s.route("GET", "/user-svc/expert/typeCodes", r -> r.server.sorted("expertTypes"));
        s.route("GET", "/user-svc/expert/page", OrderHandlers::experts);
        s.route("GET", "/user-svc/expert/detail", OrderHandlers::expert);
        s.route("GET", "/biz-svc/order/user/expert/service/page", OrderHandlers::services);
        s.route("POST", "/biz-svc/order/user/create", OrderHandlers::create);
        s.route("GET", "/biz-svc/product/fx/info", OrderHandlers::promotion);
        s.route("GET", "/biz-svc/order/status", OrderHandlers::status);
        s.route("GET", "/biz-svc/order/myOrder/page", OrderHandlers::myOrders);
        s.route("GET", "/biz-svc/order/detail", OrderHandlers::detail);
        s.route("POST", "/biz-svc/order/user/delete", OrderHandlers::delete);
    }

    private static String time(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    // ---------------------------------------------------------------- experts

    /** HomeConsultData{records}: experts of a type (-1 all) within a price range (fen, -1 open), by price. */
    static Object experts(Req r) {
        int type = r.num("expertType", -1), min = r.num("minPrice", -1), max = r.num("maxPrice", -1);
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject e : r.server.sorted("experts")) {
            int price = num(e, "expertPrice", 0);
            if ((type == -1 || num(e, "expertType", 0) == type) && (min == -1 || price >= min) && (max == -1 || price <= max)) hits.add(e);
        }
        if (r.opt("orderBy") != null) {
            hits.sort(java.util.Comparator.comparingInt(e -> num(e, "expertPrice", 0)));
            if (r.str("orderBy").equalsIgnoreCase("desc")) java.util.Collections.reverse(hits);
        }
        JsonArray all = new JsonArray();
        for (JsonObject e : hits) all.add(consultItem(e));
        return r.page(all);
    }

    private static JsonObject consultItem(JsonObject e) {
        JsonObject o = copy(e, "expertNo", "expertName", "expertHeadUrl", "expertJobTitle", "expertSkills", "expertTabs");
        o.addProperty("expertPriceStr", String.format("%.2f", num(e, "expertPrice", 0) / 100.0));
        o.addProperty("payStatus", 0);
        return o;
    }

    /** The user's paid consultation orders of the expert. */
    private static java.util.List<JsonObject> paidConsults(Req r, JsonObject user, String expertNo) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : r.server.sorted("orders")) {
            if (user != null && str(o, "userId", "").equals(str(user, "userId", "")) && num(o, "productType", 0) == CONSULT
                    && num(o, "payStatus", 0) == PAID && (expertNo == null || str(o, "refId", "").equals(expertNo))) out.add(o);
        }
        return out;
    }

    /** ConsultInfoData: the expert, the product to buy and serviceStatus (3 may book, 1 booked, 2 done). */
    static Object expert(Req r) {
        JsonObject e = r.server.require("experts", "expertNo", r.str("expertNo"), "专家不存在");
        JsonObject user = r.userOrNull();
        JsonObject o = copy(e, "expertNo", "expertName", "expertHomeUrl", "expertHeadUrl", "expertPrice", "expertTabs",
                "expertScore", "expertIntro", "expertSkills", "expertJobTitle", "productId");
        int status = 3;
        for (JsonObject order : paidConsults(r, user, str(e, "expertNo", ""))) status = Math.min(status, num(order, "serviceStatus", 1));
        o.addProperty("serviceStatus", status);
        JsonArray courses = new JsonArray();
        for (JsonElement id : e.getAsJsonArray("recommendCourseIds")) {
            JsonObject c = r.server.find("courses", "courseId", id.getAsString());
            if (c != null) courses.add(HomeHandlers.course(user, c));
        }
        o.add("recommendCourses", courses);
        return o;
    }

    /** HomeConsultData: the user's consultation orders by serviceStatus ("1" in progress, "2" done, "-1" all). */
    static Object services(Req r) {
        JsonObject user = r.user();
        int wanted = r.num("serviceStatus", -1);
        JsonArray all = new JsonArray();
        for (JsonObject order : paidConsults(r, user, null)) {
            if (wanted != -1 && num(order, "serviceStatus", 1) != wanted) continue;
            JsonObject o = consultItem(r.server.find("experts", "expertNo", str(order, "refId", "")));
            o.addProperty("tradeNo", str(order, "tradeNo", ""));
            o.addProperty("receivedAmount", String.format("%.2f", num(order, "receivedAmount", 0) / 100.0));
            o.addProperty("orderCreateTimeStr", time(order.get("createTime").getAsLong()));
            o.addProperty("payStatus", num(order, "payStatus", 0));
            all.add(o);
        }
        return r.page(all);
    }

    // ---------------------------------------------------------------- products and orders

    /** What a productId sells: {type, item} (a course, channel or expert), or 555. */
    static Object[] product(Req r, String productId) {
        String[][] kinds = {{"courses", "2"}, {"channels", "3"}, {"experts", "1"}};
        for (String[] k : kinds) {
            JsonObject item = r.server.find(k[0], "productId", productId);
            if (item != null) return new Object[]{Integer.parseInt(k[1]), item};
        }
        throw ApiError.toast("商品不存在");
    }

    /** The request's salesman's promotion (salesmanId) of the request's product (productId), or null. */
    private static JsonObject promotionOf(Req r) {
        JsonObject promo = r.server.find("promotions", "salesmanId", r.str("salesmanId"));
        return promo != null && str(promo, "productId", "").equals(r.str("productId")) ? promo : null;
    }

    /** ProductBean: whether the salesman's promotion of the product is open to this user (not yet bought), at what price. */
    static Object promotion(Req r) {
        JsonObject promo = promotionOf(r), o = new JsonObject();
        Object[] p = product(r, r.str("productId"));
        boolean open = promo != null && !((Integer) p[0] == COURSE && CourseHandlers.owns(r.user(), (JsonObject) p[1]));
        o.addProperty("canJoin", open ? 1 : 0);
        o.addProperty("productId", r.str("productId"));
        o.addProperty("activityPrice", open ? num(promo, "activityPrice", 0) : 0);
        return o;
    }

    /**
     * Form orderType (1 single, 2 group-buy, 3 promotion), productCount, productId, payWayCode,
     * salesmanId. data: PayOrderResultData{tradeNo, payParam (WeChat app-pay request), isZeroPaid}.
     */
    static Object create(Req r) {
        JsonObject user = r.user();
        Object[] p = product(r, r.str("productId"));
        int type = (Integer) p[0], orderType = r.num("orderType", 1), count = Math.max(1, r.num("productCount", 1));
        JsonObject item = (JsonObject) p[1];
        String prefix = type == COURSE ? "course" : type == CHANNEL ? "channel" : "expert";
        int unit = num(item, prefix + "Price", 0);
        if (orderType == 2) {
            if (count < num(item, "minGroupBuyCount", 1)) throw ApiError.toast("团购数量不能少于" + num(item, "minGroupBuyCount", 1));
            unit = num(item, prefix + "GroupPrice", unit);
        } else if (orderType == 3) {
            JsonObject promo = promotionOf(r);
            if (promo == null) throw ApiError.toast("推广活动不可用");
            unit = num(promo, "activityPrice", unit);
        } else if (type != CONSULT) {
            count = 1;
        }
        JsonObject order = new JsonObject();
        String tradeNo = "T" + System.currentTimeMillis() + r.server.nextId("orders");
        order.addProperty("tradeNo", tradeNo);
        order.addProperty("userId", str(user, "userId", ""));
        order.addProperty("productId", r.str("productId"));
        order.addProperty("productType", type);
        order.addProperty("refId", str(item, type == COURSE ? "courseId" : type == CHANNEL ? "channelId" : "expertNo", ""));
        order.addProperty("orderType", orderType);
        order.addProperty("productCount", count);
        order.addProperty("totalAmount", unit * count);
        order.addProperty("receivedAmount", 0);
        order.addProperty("payStatus", WAITING);
        order.addProperty("serviceStatus", 1);
        order.addProperty("givenCount", 0);
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("sort", -(int) r.server.nextId("orderOrder")); // newest first
        r.server.list("orders").add(order);
        JsonObject out = new JsonObject();
        out.addProperty("tradeNo", tradeNo);
        out.addProperty("isZeroPaid", unit * count == 0 ? 1 : 0);
        if (unit * count == 0) {
            order.addProperty("payStatus", PAID);
            grant(r, order);
        } else {
            // The fields and the "Sign=WXPay" package follow a WeChat Pay app-pay request, but the
            // values are not real ones. The partnerId is fixed, the prepayId is a random string
            // never issued by WeChat Pay, and sign is fixed text rather than a signature over the
            // fields. A real WeChat Pay request needs a prepay id from WeChat and a valid
            // signature before the client can pay, so no payment can complete from this payParam.
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", r.server.config().has("wxAppId") ? str(r.server.config(), "wxAppId", "") : "");
            pay.addProperty("partnerId", "1900000109");
            pay.addProperty("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "unsigned: no payment provider behind this stand-in");
            out.addProperty("payParam", pay.toString());
        }
        return out;
    }

    /** Gives the user what a paid order bought (once): the course or channel, or the consultation. */
    static void grant(Req r, JsonObject order) {
        if (num(order, "payStatus", 0) != PAID || order.has("payTime")) return;
        order.addProperty("payTime", System.currentTimeMillis());
        order.addProperty("receivedAmount", num(order, "totalAmount", 0));
        JsonObject user = r.server.find("users", "userId", str(order, "userId", ""));
        if (user == null) return;
        String id = str(order, "refId", "");
        if (num(order, "productType", 0) == COURSE) ActionHandlers.mark(user, "boughtCourseIds", id, true);
        if (num(order, "productType", 0) == CHANNEL) {
            ActionHandlers.mark(user, "boughtChannelIds", id, true);
            JsonObject channel = r.server.find("channels", "channelId", id);
            if (!user.has("channelExpiry")) user.add("channelExpiry", new JsonObject());
            long days = channel == null ? 365 : num(channel, "validDays", 365);
            user.getAsJsonObject("channelExpiry").addProperty(id,
                    new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86_400_000L)));
        }
    }

    private static JsonObject order(Req r, JsonObject user) {
        JsonObject o = r.server.find("orders", "tradeNo", r.str("tradeNo"));
        if (o == null || !str(o, "userId", "").equals(str(user, "userId", ""))) throw ApiError.toast("订单不存在");
        return o;
    }

    /** CommonBean{payStatus}: the order's payment state; a paid order's purchase is granted. */
    static Object status(Req r) {
        JsonObject o = order(r, r.user());
        grant(r, o);
        JsonObject out = new JsonObject();
        out.addProperty("id", str(o, "tradeNo", ""));
        out.addProperty("payStatus", num(o, "payStatus", 0));
        out.addProperty("totalSpendTime", 0);
        out.addProperty("screenCutCount", 0);
        return out;
    }

    /** OrderData of an order: type (orderType*10 + productType), the product, amounts and times. */
    static JsonObject orderData(Req r, JsonObject o) {
        int type = num(o, "productType", 0);
        Object[] p = product(r, str(o, "productId", ""));
        JsonObject out = copy(o, "productType", "orderType", "tradeNo", "productCount", "serviceStatus", "totalAmount",
                "receivedAmount", "payStatus");
        out.addProperty("type", num(o, "orderType", 1) * 10 + type);
        out.addProperty("canGiveCount", num(o, "productCount", 1) - num(o, "givenCount", 0)); // the seats not yet given
        out.add("productInfo", copy((JsonObject) p[1], "expertNo", "courseId", "channelId", "expertName", "courseName",
                "channelName", "expertHeadUrl", "coverImageUrl", "channelCoverUrl", "expertJobTitle", "courseIntro",
                "expertSkills", "expertTabs"));
        out.addProperty("orderCreateTimeStr", time(o.get("createTime").getAsLong()));
        out.addProperty("payTimeStr", o.has("payTime") ? time(o.get("payTime").getAsLong()) : "");
        out.addProperty("serviceEndTimeStr", o.has("serviceEndTime") ? time(o.get("serviceEndTime").getAsLong()) : "");
        out.addProperty("payChannelName", num(o, "payStatus", 0) == PAID ? "微信支付" : "");
        out.addProperty("serviceQrCode", type == CONSULT ? str(r.server.config(), "serviceQrCode", "") : "");
        return out;
    }

    /** BaseList<OrderData>: the user's orders; orderStatusCode "" all, finished (paid), canceled (closed), give (group-buy with seats left). */
    static Object myOrders(Req r) {
        JsonObject user = r.user();
        String code = r.str("orderStatusCode");
        JsonArray all = new JsonArray();
        for (JsonObject o : r.server.sorted("orders")) {
            if (!str(o, "userId", "").equals(str(user, "userId", "")) || o.has("deleted")) continue;
            int pay = num(o, "payStatus", 0);
            JsonObject data = orderData(r, o);
            boolean keep = code.equals("finished") ? pay == PAID : code.equals("canceled") ? pay == 4 || pay == 5
                    : !code.equals("give") || num(o, "orderType", 1) == 2 && pay == PAID && num(data, "canGiveCount", 0) > 0;
            if (keep) all.add(data);
        }
        return r.page(all);
    }

    static Object detail(Req r) {
        return orderData(r, order(r, r.user()));
    }

    /** Form tradeNo: hides the order from the user's list. */
    static Object delete(Req r) {
        order(r, r.user()).addProperty("deleted", true);
        return true;
    }
}
