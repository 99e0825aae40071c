package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The order lists: the user's orders of one (type_index, status) bucket filtered by platform and
 * keyword, newest first and paged; the tab counts computed from the same buckets; the app config.
 */
final class OrderApi {
    static final int PER_PAGE = 10;

    static void register(BackendServer server) {
        JsonObject initConfig = server.store.getAsJsonObject("config").getAsJsonObject("init_app_config");
        for (JsonElement type : initConfig.getAsJsonArray("from_type_img")) {
            JsonObject row = type.getAsJsonObject();
            int rgb = Integer.parseInt(row.get("from_type_color").getAsString().substring(1), 16);
            server.route("/" + row.get("from_type_icon").getAsString(), call -> BindApi.png(rgb));
            server.route("/" + row.get("from_type_icon_selected").getAsString(), call -> BindApi.png(rgb >> 1 & 0x7F7F7F));
        }
        server.route("/api/getInitConfig", call -> {
            JsonObject config = initConfig.deepCopy();
            for (JsonElement type : config.getAsJsonArray("from_type_img")) {
                for (String icon : new String[]{"from_type_icon", "from_type_icon_selected"}) {
                    type.getAsJsonObject().addProperty(icon, server.url() + type.getAsJsonObject().get(icon).getAsString());
                }
            }
            return config;
        });
        server.route("/api/getOrderStatsNum", call -> stats(server, call));
        server.route("/api/getOrderList", call -> list(server, call));
    }

    private static List<JsonObject> orders(BackendServer server, BackendServer.Call call, int type, int status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (SearchApi.str(order, "uid").equals(call.user.get("id").getAsString())
                    && SearchApi.num(order, "type_index") == type
                    && (status == -1 || SearchApi.inBucket(order, type, status))) {
                rows.add(order);
            }
        }
        return rows;
    }

    private static Object stats(BackendServer server, BackendServer.Call call) {
        JsonObject stats = new JsonObject();
        stats.addProperty("news", orders(server, call, 0, 0).size());
        stats.addProperty("not_preparation", orders(server, call, 0, 11).size());
        stats.addProperty("reminder_count", orders(server, call, 0, 12).size());
        stats.addProperty("refund_count", orders(server, call, 0, 19).size());
        stats.addProperty("unusual", orders(server, call, 0, 6).size());
        stats.addProperty("wait_pay", orders(server, call, 1, 0).size());
        stats.addProperty("wait", orders(server, call, 1, 1).size());
        stats.addProperty("pickup", orders(server, call, 1, 2).size());
        stats.addProperty("delivery", orders(server, call, 1, 3).size());
        stats.addProperty("finish", orders(server, call, 1, 4).size());
        List<JsonObject> cancelled = orders(server, call, 1, 5);
        stats.addProperty("user_cancel", cancelled.size());
        stats.addProperty("delivery_cancel", cancelled.stream().filter(o -> SearchApi.str(o, "cancel_status").equals("1")).count());
        return stats;
    }

    private static Object list(BackendServer server, BackendServer.Call call) {
        int type = call.intParam("type_index", 1);
        int platform = call.intParam("from_type", -2);
        String keyword = call.param("keyword", "");
        String field = call.param("field", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : orders(server, call, type, call.intParam("status", -1))) {
            boolean found = keyword.isEmpty();
            for (String name : SearchApi.FIELDS) {
                found |= (field.isEmpty() || field.equals(name)) && SearchApi.str(order, name).contains(keyword);
            }
            if (found && (platform == -2 || SearchApi.num(order, "from_type") == platform)) {
                rows.add(order);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> SearchApi.str(o, "create_time")).reversed());
        return SearchApi.page(rows, type, call.intParam("page", 1), PER_PAGE);
    }
}
