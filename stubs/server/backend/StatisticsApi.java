/*
 * Registers three statistics routes on the server, and each reads the "orders" table through
 * orders(), which keeps only the calling user's orders whose type_index is not "0" and whose
 * create_time day lies between the start and end days inclusive. For the month figures the start
 * is the first of end_time's month. Cancelled orders are skipped or counted only as invalid. Sums
 * are kept as BigDecimal through add(), which reads the field first, so every row is filled with
 * zeros before anything is added. Money totals are then written back as two-decimal strings.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Statistics computed from the user's delivery orders created between `date` and `end_time`
 * ("yyyy-M-d", both included); platform orders (type_index 0) are not counted. A cancelled order
 * (order_status "5") is invalid and counts for nothing else.
 */
final class StatisticsApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    static void register(BackendServer server) {
        // Per courier and order source: orders, delivery fee, tips, average and total paid.
        server.route("/api/getPersonCount", call -> {
            Map<String, JsonObject> couriers = new LinkedHashMap<>();
            for (JsonObject order : orders(server, call, false)) {
                String name = text(order, "courier_name");
                if (name.isEmpty() || cancelled(order)) {
                    continue;
                }
                JsonObject res = couriers.computeIfAbsent(name + "/" + order.get("from_type"), k -> newRow(order.get("from_type").getAsInt(), name))
                        .getAsJsonArray("res").get(0).getAsJsonObject();
                add(res, "num", BigDecimal.ONE);
                add(res, "money", money(order, "freight"));
                add(res, "tips", money(order, "bonus"));
                add(res, "all_money", money(order, "total_fee"));
            }
            JsonArray rows = new JsonArray();
            for (JsonObject row : couriers.values()) {
                JsonObject res = row.getAsJsonArray("res").get(0).getAsJsonObject();
                BigDecimal all = res.get("all_money").getAsBigDecimal();
                res.addProperty("price", all.divide(res.get("num").getAsBigDecimal(), 2, java.math.RoundingMode.HALF_UP));
                res.addProperty("money", res.get("money").getAsBigDecimal().setScale(2).toPlainString());
                res.addProperty("tips", res.get("tips").getAsBigDecimal().setScale(2).toPlainString());
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            return data;
        });
        // Per shop of the user: invalid and valid orders, turnover and income of the valid ones.
        server.route("/api/getDoorCount", call -> {
            List<JsonObject> orders = orders(server, call, false);
            JsonArray rows = new JsonArray();
            for (JsonElement shop : PrinterApi.shopsOf(server, call.user)) {
                String bid = shop.getAsJsonObject().get("bid").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("shop_name", text(shop.getAsJsonObject(), "shop_name"));
                row.addProperty("invalid_num", 0);
                row.addProperty("num", 0);
                row.addProperty("money", BigDecimal.ZERO);
                row.addProperty("income", BigDecimal.ZERO);
                for (JsonObject order : orders) {
                    if (bid.equals(order.get("bid").getAsString())) {
                        if (cancelled(order)) {
                            add(row, "invalid_num", BigDecimal.ONE);
                        } else {
                            add(row, "num", BigDecimal.ONE);
                            add(row, "money", money(order.getAsJsonObject("shop_price"), "total"));
                            add(row, "income", money(order.getAsJsonObject("shop_price"), "income"));
                        }
                    }
                }
                row.addProperty("money", row.get("money").getAsBigDecimal().setScale(2).toPlainString());
                rows.add(row);
            }
            return rows;
        });
        // Per order source: valid orders and turnover in the range, and in the end date's month
        // up to that date.
        server.route("/api/getBusinessStaticstics", call -> {
            Map<Integer, JsonObject> sources = new TreeMap<>();
            sum(sources, orders(server, call, false), "date_order");
            sum(sources, orders(server, call, true), "month_order");
            JsonArray rows = new JsonArray();
            for (JsonObject row : sources.values()) {
                for (String key : new String[]{"date_order_money", "month_order_money"}) {
                    row.addProperty(key, row.get(key).getAsBigDecimal().setScale(2).toPlainString());
                }
                rows.add(row);
            }
            return rows;
        });
    }

    private static void sum(Map<Integer, JsonObject> sources, List<JsonObject> orders, String key) {
        for (JsonObject order : orders) {
            if (cancelled(order)) {
                continue;
            }
            JsonObject row = sources.computeIfAbsent(order.get("from_type").getAsInt(), type -> {
                JsonObject r = new JsonObject();
                r.addProperty("from_type", type);
                for (String k : new String[]{"date_order", "date_order_money", "month_order", "month_order_money"}) {
                    r.addProperty(k, BigDecimal.ZERO);
                }
                return r;
            });
            add(row, key, BigDecimal.ONE);
            add(row, key + "_money", money(order.getAsJsonObject("shop_price"), "total"));
        }
    }

    /** The user's orders of the asked range, or of the end date's month up to the end date. */
    private static List<JsonObject> orders(BackendServer server, BackendServer.Call call, boolean month) {
        LocalDate end = LocalDate.parse(call.param("end_time"), DAY);
        LocalDate start = month ? end.withDayOfMonth(1) : LocalDate.parse(call.param("date"), DAY);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : server.table("orders")) {
            JsonObject order = row.getAsJsonObject();
            LocalDate day = LocalDate.parse(text(order, "create_time").substring(0, 10));
            if (!"0".equals(text(order, "type_index")) && order.get("uid").getAsString().equals(call.user.get("id").getAsString())
                    && !day.isBefore(start) && !day.isAfter(end)) {
                list.add(order);
            }
        }
        return list;
    }

    private static JsonObject newRow(int type, String name) {
        JsonObject res = new JsonObject();
        for (String k : new String[]{"num", "money", "tips", "all_money"}) {
            res.addProperty(k, BigDecimal.ZERO);
        }
        JsonArray list = new JsonArray();
        list.add(res);
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("type", type);
        row.add("res", list);
        return row;
    }

    private static boolean cancelled(JsonObject order) {
        return "5".equals(text(order, "order_status"));
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static BigDecimal money(JsonObject row, String field) {
        String value = row == null ? "" : text(row, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static void add(JsonObject row, String field, BigDecimal amount) {
        row.addProperty(field, row.get(field).getAsBigDecimal().add(amount));
    }
}
