package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Order search: the search menus (config.order_search_menu) and the user's orders filtered by
 * every parameter of the search screen, sorted and paged.
 */
final class SearchApi {
    static final int PER_PAGE = 20;
    static final String[] FIELDS = {"order_no", "day_sn", "receiver_mobile", "receiver_name", "receiver_address",
            "sender_mobile", "sender_name", "courier_tel", "courier_name"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer server) {
        server.route("/api/getMenuOrderList", call -> server.store.getAsJsonObject("config").get("order_search_menu"));
        server.route("/api/searchOrderList", call -> search(server, call));
    }

    private static Object search(BackendServer server, BackendServer.Call call) {
        int type = call.intParam("type_index", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (str(order, "uid").equals(call.user.get("id").getAsString()) && num(order, "type_index") == type
                    && matches(order, call, type)) {
                rows.add(order);
            }
        }
        String sort = call.param("sort", "2");
        Comparator<JsonObject> order = sort.equals("3") || sort.equals("4")
                ? Comparator.comparingDouble(SearchApi::income) : Comparator.comparing(o -> str(o, "create_time"));
        rows.sort(sort.equals("1") || sort.equals("4") ? order : order.reversed());
        return page(rows, type, call.intParam("page", 1), PER_PAGE);
    }

    /** One page of the rows: a plain list for platform orders, a page object for delivery orders. */
    static Object page(List<JsonObject> rows, int type, int page, int perPage) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++) {
            data.add(rows.get(i));
        }
        if (type == 0) {
            return data;
        }
        JsonObject pageOf = new JsonObject();
        pageOf.addProperty("total", rows.size());
        pageOf.addProperty("per_page", perPage);
        pageOf.addProperty("current_page", page);
        pageOf.addProperty("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        pageOf.add("data", data);
        return pageOf;
    }

    private static boolean matches(JsonObject order, BackendServer.Call call, int type) {
        int platform = call.intParam("from_type", -2);
        if (platform != -2 && num(order, "from_type") != platform) {
            return false;
        }
        String keyword = call.param("keyword", "");
        String field = call.param("field", "all");
        if (!keyword.isEmpty()) {
            boolean found = false;
            for (String name : FIELDS) {
                found |= (field.equals("all") || field.equals(name)) && str(order, name).contains(keyword);
            }
            if (!found) {
                return false;
            }
        }
        String operate = call.param("operate", "all");
        if (!operate.equals("all") && !str(order, "cancel_status").equals(operate)) {
            return false;
        }
        String status = call.param("status", "all");
        if (status.equals("reservation")) {
            if (str(order, "appoint_time").isEmpty() || !inReservation(str(order, "appoint_time"), call.param("reservation_time", "all"))) {
                return false;
            }
        } else if (!status.equals("all") && !inBucket(order, type, Integer.parseInt(status))) {
            return false;
        }
        return inDate(str(order, "create_time"), call.param("datetime", "all"), call.param("start_date", ""), call.param("end_date", ""));
    }

    /** The status buckets of the order lists' tabs: 11 未出餐, 12 催单, 19 退款, else the order's state. */
    static boolean inBucket(JsonObject order, int type, int status) {
        switch (status) {
            case 11:
                return num(order, "preparation_meal_complete") == 0;
            case 12:
                return str(order, "reminder_status").equals("1");
            case 19:
                return !str(order, "refund_status").isEmpty() && !str(order, "refund_status").equals("0");
            default:
                return num(order, type == 0 ? "all_order_status" : "logistics_status") == status;
        }
    }

    private static boolean inDate(String created, String key, String start, String end) {
        if (created.isEmpty()) {
            return key.equals("all");
        }
        LocalDate day = LocalDateTime.parse(created, TIME).toLocalDate();
        LocalDate today = LocalDate.now();
        switch (key) {
            case "today":
                return day.equals(today);
            case "yesterday":
                return day.equals(today.minusDays(1));
            case "week":
                return !day.isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1)) && !day.isAfter(today);
            case "month":
                return day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
            case "rangeDate":
                return !start.isEmpty() && !end.isEmpty() && !day.isBefore(LocalDate.parse(start)) && !day.isAfter(LocalDate.parse(end));
            default:
                return true;
        }
    }

    private static boolean inReservation(String appoint, String key) {
        LocalDateTime at = LocalDateTime.parse(appoint, TIME);
        LocalDateTime now = LocalDateTime.now();
        switch (key) {
            case "today":
                return at.toLocalDate().equals(now.toLocalDate());
            case "3h":
                return !at.isBefore(now) && !at.isAfter(now.plusHours(3));
            case "12h":
                return !at.isBefore(now) && !at.isAfter(now.plusHours(12));
            default:
                return true;
        }
    }

    private static double income(JsonObject order) {
        JsonElement price = order.get("shop_price");
        String income = price == null || !price.isJsonObject() ? "" : str(price.getAsJsonObject(), "income");
        return income.isEmpty() ? 0 : Double.parseDouble(income);
    }

    static String str(JsonObject row, String name) {
        JsonElement value = row.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int num(JsonObject row, String name) {
        String value = str(row, name);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
