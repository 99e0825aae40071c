package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The order card's actions on the store: pay from the balance, dispatch, refunds, reminder
 * replies, meal-jam reports and the other changes of an order.
 */
final class OrderActionApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer server) {
        JsonObject config = server.store.getAsJsonObject("config");
        server.route("/api/getRefundReasonList", call -> config.get("refund_reasons"));
        server.route("/api/getReminderReplyList", call -> config.get("reminder_replies"));
        server.route("/api/getMealReportType", call -> config.get("meal_report"));
        server.route("/api/payOrder", call -> pay(server, call));
        server.route("/api/dispatchOrder", call -> dispatch(server, call));
        server.route("/api/handleRefund", call -> {
            JsonObject order = order(server, call);
            boolean agree = call.param("flag").equals("1");
            order.addProperty("refund_status", agree ? 2 : 0);
            order.addProperty("refund_reject_reason", agree ? "" : call.param("reason", ""));
            if (agree) {
                order.addProperty("all_order_status", 5);
                order.addProperty("status", 5);
                order.addProperty("status_name", "已取消");
            }
            return null;
        });
        server.route("/api/replyReminder", call -> {
            JsonObject order = order(server, call);
            order.addProperty("reminder_type", call.param("reply"));
            return null;
        });
        server.route("/api/reportMealException", call -> {
            JsonObject order = order(server, call);
            LocalDateTime now = LocalDateTime.now();
            order.addProperty("kc_push_time", now.format(TIME));
            order.addProperty("kc_report_time", String.valueOf(Duration.between(LocalDateTime.parse(SearchApi.str(order, "create_time"), TIME), now).toMinutes()));
            order.addProperty("kc_scene_type", call.param("kc_type"));
            return null;
        });
        server.route("/api/orderAction", call -> action(server, call));
    }

    /** The signed-in user's order named by type_index and id. */
    private static JsonObject order(BackendServer server, BackendServer.Call call) throws BackendServer.ApiError {
        for (JsonElement row : server.table("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (SearchApi.str(order, "uid").equals(call.user.get("id").getAsString())
                    && SearchApi.str(order, "id").equals(call.param("id"))
                    && SearchApi.num(order, "type_index") == call.intParam("type_index", 0)) {
                return order;
            }
        }
        throw new BackendServer.ApiError(300, "订单不存在");
    }

    private static Object pay(BackendServer server, BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject order = order(server, call);
        if (SearchApi.num(order, "logistics_status") != 0) {
            throw new BackendServer.ApiError(300, "订单已支付");
        }
        if (call.intParam("payfree", 0) == 0 && !call.param("pay_code", "").equals(SearchApi.str(call.user, "pay_password"))) {
            throw new BackendServer.ApiError(300, "支付密码错误");
        }
        double price = Double.parseDouble(SearchApi.str(order, "total_fee"));
        double balance = call.user.get("balance").getAsDouble();
        if (price > balance) {
            throw new BackendServer.ApiError(300, "余额不足");
        }
        call.user.addProperty("balance", Math.round((balance - price) * 100) / 100.0);
        order.addProperty("logistics_status", 1);
        order.addProperty("order_status", "1");
        order.addProperty("status_name", "待抢单");
        return SearchApi.str(order, "order_no");
    }

    /** A platform order becomes a delivery order waiting for a courier, from the picked shop. */
    private static Object dispatch(BackendServer server, BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject order = order(server, call);
        if (call.intParam("type_index", 0) == 1) {
            throw new BackendServer.ApiError(300, "订单已提交");
        }
        JsonObject shop = call.param("bid", "").isEmpty() ? null : server.find("shops", "bid", call.param("bid"));
        int id = 0;
        for (JsonElement row : server.table("orders")) {
            id = Math.max(id, SearchApi.num(row.getAsJsonObject(), "id"));
        }
        JsonObject delivery = new JsonObject();
        delivery.addProperty("id", id + 1);
        delivery.add("uid", order.get("uid"));
        delivery.addProperty("type_index", 1);
        delivery.addProperty("logistics_status", 1);
        delivery.addProperty("order_status", "1");
        delivery.addProperty("status_name", "待抢单");
        delivery.addProperty("order_no", "DD" + (20260000 + id + 1));
        delivery.addProperty("plat_order_id", SearchApi.str(order, "order_id"));
        delivery.addProperty("from", SearchApi.str(order, "form"));
        for (String field : new String[]{"from_type", "export_platform", "day_sn", "sender_name", "sender_mobile", "sender_address",
                "receiver_name", "receiver_mobile", "receiver_address", "shop_price", "bid", "shop_name"}) {
            if (order.has(field)) {
                delivery.add(field, order.get(field));
            }
        }
        if (shop != null) {
            delivery.add("bid", shop.get("bid"));
            delivery.add("shop_name", shop.get("shop_name"));
            delivery.add("sender_name", shop.get("shop_name"));
        }
        delivery.addProperty("appoint_time", call.param("send_time", ""));
        delivery.addProperty("total_fee", "6.00");
        delivery.addProperty("create_time", LocalDateTime.now().format(TIME));
        server.table("orders").add(delivery);
        order.addProperty("all_order_status", 1);
        order.addProperty("status", 1);
        return SearchApi.str(delivery, "order_no");
    }

    private static Object action(BackendServer server, BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject order = order(server, call);
        boolean export = call.intParam("type_index", 0) == 0;
        String now = LocalDateTime.now().format(TIME);
        switch (call.param("action", "")) {
            case "cancel":
                order.addProperty(export ? "all_order_status" : "logistics_status", 5);
                order.addProperty("status_name", "已取消");
                break;
            case "request_cancel":
                order.addProperty("cancel_status", "1");
                break;
            case "ignore":
                order.addProperty("is_show_ignore_btn", 0);
                order.addProperty("ignore_type", call.param("ignore_type"));
                break;
            case "self_delivery":
                order.addProperty("is_self_delivery", 1);
                order.addProperty(export ? "all_order_status" : "logistics_status", 3);
                break;
            case "food_ready":
                order.addProperty("preparation_meal_complete", 1);
                order.addProperty("chucan_push_time", now);
                break;
            case "reorder":
                JsonObject copy = order.deepCopy();
                int id = 0;
                for (JsonElement row : server.table("orders")) {
                    id = Math.max(id, SearchApi.num(row.getAsJsonObject(), "id"));
                }
                copy.addProperty("id", id + 1);
                copy.addProperty("order_no", "DD" + (20260000 + id + 1));
                copy.addProperty(export ? "all_order_status" : "logistics_status", 0);
                copy.addProperty("create_time", now);
                server.table("orders").add(copy);
                break;
            case "add_tips":
                double tips = Double.parseDouble(call.param("tips", "0"));
                order.addProperty("bonus", String.format("%.2f", Double.parseDouble(SearchApi.str(order, "bonus").isEmpty() ? "0" : SearchApi.str(order, "bonus")) + tips));
                break;
            case "add_ride":
                order.addProperty("add_ride", SearchApi.num(order, "add_ride") + 1);
                break;
            case "fix_phone":
                order.addProperty("receiver_mobile", call.param("receiver_mobile"));
                break;
            case "fix_address":
                order.addProperty("receiver_address", call.param("receiver_address"));
                break;
            case "store_pickup":
                order.addProperty("is_pickup", 1);
                order.addProperty("is_send_now", 13);
                break;
            case "meituan_send":
                order.addProperty("meitui_status", 4);
                break;
            default:
                throw new BackendServer.ApiError(300, "未知操作");
        }
        return null;
    }
}
