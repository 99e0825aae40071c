package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/** The user's shops and each shop's printers. */
final class PrinterApi {
    static void register(BackendServer server) {
        server.route("/api/getShopInfo", call -> shopsOf(server, call.user));
        server.route("/api/printerList", call -> {
            String bid = call.param("bid");
            if (!owns(server, call.user, bid)) {
                throw new BackendServer.ApiError(400, "店铺不存在");
            }
            int page = call.intParam("page", 1);
            int limit = call.intParam("limit", 20);
            JsonArray rows = new JsonArray();
            for (JsonElement row : server.table("printers")) {
                if (bid.equals(row.getAsJsonObject().get("bid").getAsString())) {
                    rows.add(row);
                }
            }
            JsonArray pageRows = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
                pageRows.add(rows.get(i));
            }
            return pageRows;
        });
        // Printers the user bound to other shops that this shop has not got yet (one per serial).
        server.route("/api/getUsePrinterList", call -> {
            String bid = call.param("bid");
            String uid = call.user.get("id").getAsString();
            Set<String> serials = new HashSet<>();
            for (JsonElement row : server.table("printers")) {
                if (bid.equals(row.getAsJsonObject().get("bid").getAsString())) {
                    serials.add(row.getAsJsonObject().get("printer_sn").getAsString());
                }
            }
            JsonArray usable = new JsonArray();
            for (JsonElement row : server.table("printers")) {
                JsonObject printer = row.getAsJsonObject();
                if (uid.equals(printer.get("uid").getAsString()) && serials.add(printer.get("printer_sn").getAsString())) {
                    usable.add(printer);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", usable.size());
            page.addProperty("per_page", "20");
            page.addProperty("current_page", "1");
            page.addProperty("last_page", "1");
            page.add("data", usable);
            return page;
        });
    }

    static JsonArray shopsOf(BackendServer server, JsonObject user) {
        JsonArray shops = new JsonArray();
        for (JsonElement row : server.table("shops")) {
            if (user.get("id").getAsString().equals(row.getAsJsonObject().get("uid").getAsString())) {
                shops.add(row);
            }
        }
        return shops;
    }

    private static boolean owns(BackendServer server, JsonObject user, String bid) {
        for (JsonElement shop : shopsOf(server, user)) {
            if (shop.getAsJsonObject().get("bid").getAsString().equals(bid)) {
                return true;
            }
        }
        return false;
    }
}
