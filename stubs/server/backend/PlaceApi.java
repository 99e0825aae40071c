package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Places: keyword suggestions over the public places (rows without uid) of a city, from the
 * chosen map provider (a row with "map" is known to that provider only), best match first; and
 * the pages of a user's saved addresses (rows with uid) of one type.
 */
final class PlaceApi {
    static final int PER_PAGE = 5;

    static void register(BackendServer server) {
        server.route("/api/getAmapPlaceAddress", call -> {
            String words = call.param("words", "").trim();
            int map = call.intParam("is_place_map", 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : server.table("places")) {
                JsonObject row = e.getAsJsonObject();
                if (!words.isEmpty() && !row.has("uid") && (!row.has("map") || row.get("map").getAsInt() == map)
                        && matches(row, "city", call.param("city", "")) && matches(row, "adcode", call.param("adcode", ""))
                        && matches(row, "district", call.param("dist", "")) && score(row, words) > 0) {
                    hits.add(row);
                }
            }
            hits.sort(Comparator.comparingInt((JsonObject row) -> -score(row, words)));
            JsonArray data = new JsonArray();
            for (JsonObject row : hits) {
                JsonObject item = row.deepCopy();
                JsonObject location = new JsonObject();
                location.add("lat", row.get("lat"));
                location.add("lng", row.get("lng"));
                item.add("location", location);
                data.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("msg", "ok");
            answer.add("data", data);
            return answer;
        });
        server.route("/api/getAddressList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.table("places")) {
                JsonObject row = e.getAsJsonObject();
                if (row.has("uid") && row.get("uid").getAsString().equals(call.user.get("id").getAsString())
                        && matches(row, "uid", call.param("uid", "")) && matches(row, "type", call.param("type", ""))
                        && matches(row, "fixed", call.param("fixed", ""))
                        && (call.param("keyword", "").isEmpty() || score(row, call.param("keyword")) > 0)) {
                    rows.add(row);
                }
            }
            int page = call.intParam("page", 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PER_PAGE; i >= 0 && i < Math.min(rows.size(), page * PER_PAGE); i++) {
                data.add(rows.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("current_page", page);
            answer.addProperty("per_page", PER_PAGE);
            answer.addProperty("last_page", Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE));
            answer.addProperty("total", rows.size());
            answer.add("data", data);
            return answer;
        });
    }

    /** An empty wanted value matches every row. */
    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted.isEmpty() || (row.has(field) && row.get(field).getAsString().equals(wanted));
    }

    /** 4: the name is the words; 3: it starts with them; 2: it holds them; 1: the address holds them. */
    private static int score(JsonObject row, String words) {
        String name = row.has("title") ? row.get("title").getAsString() : row.get("name").getAsString();
        String address = row.has("address") ? row.get("address").getAsString() : "";
        return name.equals(words) ? 4 : name.startsWith(words) ? 3 : name.contains(words) ? 2 : address.contains(words) ? 1 : 0;
    }
}
