/* Part of the stand-in server (see StandInServer): the account jobs (3-7): log in, register, reset, log out, token. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class AccountArea implements Area {
    @Override
    public void register(StandInServer server, Shop shop) {
        // Job 3: JSON LoginParm {username, password, device_id, sys_type} -> {token, users_info}.
        server.route("api/Register/login", req -> {
            JsonObject user = shop.find("users", "mobile_phone", req.get("username"));
            if (user == null || !user.get("password").getAsString().equals(req.get("password"))) {
                return StandInServer.json(StandInServer.fail(0, "账号或密码错误"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", shop.newToken(user.get("user_id").getAsInt()));
            data.put("users_info", usersInfo(user));
            return StandInServer.json(StandInServer.ok("登录成功", data));
        });
    }

    /** The user as UserInfo.DataBean.UsersInfoBean reads it. */
    static Map<String, Object> usersInfo(JsonObject user) {
        Map<String, Object> info = new LinkedHashMap<>();
        String id = user.get("user_id").getAsString();
        info.put("user_id", id);
        info.put("username", user.get("username").getAsString());
        info.put("mobile_phone", user.get("mobile_phone").getAsString());
        info.put("headimg", str(user, "headimg"));
        info.put("photo", str(user, "headimg"));
        info.put("user_rank", str(user, "rank"));
        info.put("is_validated", str(user, "is_validated"));
        info.put("store_validated", str(user, "store_validated"));
        info.put("is_surplus_open", str(user, "is_surplus_open"));
        info.put("sex", str(user, "sex"));
        info.put("province_name", str(user, "province_name"));
        info.put("city_name", str(user, "city_name"));
        info.put("district_name", str(user, "district_name"));
        info.put("invit_code", str(user, "from_code"));
        info.put("hx_username", "hx" + id);
        info.put("hx_password", "hx" + id);
        return info;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
