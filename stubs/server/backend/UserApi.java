/*
 * Registers profile routes that read and change call.user and the server's store. /files/upload
 * accepts only a token that some user got from /api/getUploadToken. It saves the body
 * Base64-encoded under store "files" and adds a route that serves it back. Files already in the
 * store get their routes when register runs.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

/** The profile: user info, balance, business, home config, upload token, file store, profile save. */
final class UserApi {
    static void register(BackendServer server) {
        server.route("/api/getUserInfo", call -> {
            JsonObject user = call.user.deepCopy();
            user.remove("token");
            user.remove("upload_token");
            int done = 0; // completed delivery orders (order_status 4; platform orders carry status instead)
            for (JsonElement order : server.table("orders")) {
                JsonObject o = order.getAsJsonObject();
                if (o.get("uid").getAsInt() == user.get("id").getAsInt() && o.has("order_status") && o.get("order_status").getAsString().equals("4")) {
                    done++;
                }
            }
            user.addProperty("total_complete_order_num", String.valueOf(done));
            return user;
        });
        server.route("/api/getUserBalance", call -> {
            JsonObject balance = new JsonObject();
            for (String field : new String[]{"uid", "tel", "nickname", "is_parent_pay", "vip_expire_date"}) {
                balance.add(field, call.user.get(field.equals("uid") ? "id" : field));
            }
            balance.addProperty("balance", String.format("%.8f", call.user.get("balance").getAsDouble()));
            return balance;
        });
        server.route("/api/getBusinessStatus", call -> {
            JsonObject shop = server.find("shops", "uid", call.param("uid"));
            JsonObject status = new JsonObject();
            status.addProperty("bid", shop == null ? 0 : shop.get("bid").getAsInt());
            status.addProperty("status", shop == null ? 0 : 1);
            return status;
        });
        server.route("/api/getBusinessInfo", call -> {
            JsonObject shop = server.find("shops", "uid", call.user.get("id").getAsString());
            if (shop == null) {
                throw new BackendServer.ApiError(300, "未开通商家");
            }
            return shop;
        });
        server.route("/api/getHomeData", call -> {
            JsonObject home = server.store.getAsJsonObject("config").getAsJsonObject("home").deepCopy();
            String image = home.get("home_invite_image").getAsString();
            if (!image.isEmpty() && !image.startsWith("http")) {
                home.addProperty("home_invite_image", server.url() + image);
            }
            return home;
        });
        server.route("/api/getUploadToken", call -> {
            String token = UUID.randomUUID().toString();
            call.user.addProperty("upload_token", token);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return answer;
        });
        server.route("/files/upload", call -> {
            if (call.param("token") == null || server.find("users", "upload_token", call.param("token")) == null) {
                throw new BackendServer.ApiError(403, "上传凭证无效");
            }
            String path = "files/" + UUID.randomUUID() + "_" + call.param("name", "file");
            server.store.getAsJsonObject("files").addProperty(path, Base64.getEncoder().encodeToString(call.body));
            serve(server, path);
            return server.url() + path;
        });
        for (String path : server.store.getAsJsonObject("files").keySet()) {
            serve(server, path);
        }
        server.route("/api/updateUserInfo", call -> {
            if (!call.user.get("id").getAsString().equals(call.param("uid"))) {
                throw new BackendServer.ApiError(300, "无权修改该用户");
            }
            call.user.addProperty("avatar", call.param("avatar"));
            call.user.addProperty("nickname", call.param("nickname"));
            return null;
        });
    }

    /** A stored file at its own path, as its bytes. */
    private static void serve(BackendServer server, String path) {
        server.route("/" + path, call -> Base64.getDecoder().decode(server.store.getAsJsonObject("files").get(path).getAsString()));
    }
}
