package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Delivery-platform accounts: each user's rows of `platforms` (binding, account name, balance,
 * default) and the user's `user_union_status`.
 */
final class BindApi {
    static void register(BackendServer server) {
        for (JsonElement row : server.table("platforms")) {
            String icon = row.getAsJsonObject().get("icon").getAsString();
            server.route("/" + icon, call -> png(icon.hashCode()));
        }
        server.route("/api/unionBindLis", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : rows(server, call)) {
                JsonObject out = row.deepCopy();
                out.addProperty("icon", server.url() + row.get("icon").getAsString());
                out.addProperty("url", bindUrl(server, call, row));
                if (row.has("recharge_url")) {
                    out.addProperty("recharge_url", server.url() + row.get("recharge_url").getAsString());
                }
                rows.add(out);
            }
            JsonObject data = new JsonObject();
            data.addProperty("user_union_status", call.user.has("user_union_status") ? call.user.get("user_union_status").getAsInt() : 0);
            data.add("data_union", rows);
            return data;
        });
        server.route("/api/unionStatus", call -> {
            int status = call.intParam("status", 0);
            if (call.param("union_type") == null) {
                call.user.addProperty("user_union_status", status);
                return null;
            }
            JsonObject row = bound(row(server, call, "default_type", call.intParam("union_type", 0)));
            if (status == 1) {
                for (JsonObject other : rows(server, call)) {
                    other.addProperty("status", 0);
                }
            }
            row.addProperty("status", status);
            return null;
        });
        server.route("/api/unionBind", call -> {
            if ("1".equals(call.param("isurl"))) {
                return bindUrl(server, call, row(server, call, "unbind_type", call.intParam("type", 0)));
            }
            JsonObject row = row(server, call, "union_bind_type", 12);
            String shopId = call.param("shop_id", "");
            if (shopId.isEmpty()) {
                unbind(bound(row));
            } else {
                row.addProperty("bind_status", 1);
                row.addProperty("name", shopId);
            }
            return "";
        });
        server.route("/api/unionUnBind", call -> {
            int type = call.intParam("type", 0);
            if (type == 0) {
                throw new BackendServer.ApiError(400, "该平台不支持解绑");
            }
            unbind(bound(row(server, call, "unbind_type", type)));
            return "";
        });
        server.route("/api/getUnionRechargeUrl", call -> {
            JsonObject row = bound(row(server, call, "union_bind_type", call.intParam("type", 0)));
            if (!row.has("recharge_url")) {
                throw new BackendServer.ApiError(400, "该平台不支持充值");
            }
            String money = call.param("money", "");
            boolean asksAmount = row.has("is_recharge_money") && row.get("is_recharge_money").getAsInt() == 1;
            if ((asksAmount || !money.isEmpty()) && !(amount(money) > 0)) {
                throw new BackendServer.ApiError(400, "请输入正确的充值金额");
            }
            JsonObject data = new JsonObject();
            data.addProperty("recharge_url", server.url() + row.get("recharge_url").getAsString()
                    + "?uid=" + call.user.get("id").getAsString() + (money.isEmpty() ? "" : "&money=" + money));
            return data;
        });
    }

    private static List<JsonObject> rows(BackendServer server, BackendServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table("platforms")) {
            if (row.getAsJsonObject().get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    private static JsonObject row(BackendServer server, BackendServer.Call call, String field, int value)
            throws BackendServer.ApiError {
        for (JsonObject row : rows(server, call)) {
            if (row.has(field) && row.get(field).getAsInt() == value) {
                return row;
            }
        }
        throw new BackendServer.ApiError(404, "没有该配送平台");
    }

    private static JsonObject bound(JsonObject row) throws BackendServer.ApiError {
        if (row.get("bind_status").getAsInt() != 1) {
            throw new BackendServer.ApiError(400, "该平台未绑定");
        }
        return row;
    }

    private static double amount(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static void unbind(JsonObject row) {
        row.addProperty("bind_status", 2);
        row.addProperty("status", 0);
        row.remove("name");
    }

    private static String bindUrl(BackendServer server, BackendServer.Call call, JsonObject row) {
        return server.url() + "h5/bind?type=" + row.get("union_bind_type").getAsInt() + "&uid=" + call.user.get("id").getAsString();
    }

    /** A small solid icon (served without sign-in, under files/). */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 24 * 24; i++) {
            image.setRGB(i % 24, i / 24, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
