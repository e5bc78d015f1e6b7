/* Part of the stand-in server (see StandInServer): the account routes: log in, register, reset, log out, token. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class AccountArea implements Area {
    @Override
    public void register(StandInServer server, Shop shop) {
        // JSON LoginParm {username, password, device_id, sys_type} -> {token, users_info}.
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
        // SMS codes, per phone and purpose (msg_type 2 register, 3 forgotten password, others for
        // the person-center and wallet routes). RegisterCodeBen: code 1 starts the countdown.
        server.route("SmsMsg_send", req -> {
            String mobile = req.get("mobile");
            String type = req.get("msg_type");
            if (!mobile.matches("1\\d{10}")) {
                return StandInServer.json(StandInServer.fail(0, "手机号码格式不正确"));
            }
            boolean known = shop.find("users", "mobile_phone", mobile) != null;
            if (type.equals("2") && known) {
                return StandInServer.json(StandInServer.fail(0, "该手机号已注册"));
            }
            if (type.equals("3") && !known) {
                return StandInServer.json(StandInServer.fail(0, "该手机号未注册"));
            }
            shop.sendSms(mobile, type);
            return StandInServer.json(StandInServer.ok("验证码发送成功", null));
        });
        // code, from_code (the inviter's invite code, may be empty), mobile_phone, password, password1.
        server.route("api/Register/register", req -> {
            String mobile = req.get("mobile_phone");
            String from = req.get("from_code");
            if (!shop.checkSms(mobile, "2", req.get("code"))) {
                return StandInServer.json(StandInServer.fail(0, "验证码错误"));
            }
            if (shop.find("users", "mobile_phone", mobile) != null) {
                return StandInServer.json(StandInServer.fail(0, "该手机号已注册"));
            }
            if (!req.get("password").equals(req.get("password1"))) {
                return StandInServer.json(StandInServer.fail(0, "两次密码不一致"));
            }
            if (!from.isEmpty() && shop.find("users", "from_code", from) == null) {
                return StandInServer.json(StandInServer.fail(0, "推荐人不存在"));
            }
            int id = shop.nextId("users", "user_id");
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("mobile_phone", mobile);
            user.addProperty("password", req.get("password"));
            user.addProperty("username", mobile);
            user.addProperty("from_code", String.format("A1%04d", id));
            user.addProperty("inviter_code", from);
            user.addProperty("rank", 1);
            user.addProperty("is_validated", 0);
            user.addProperty("real_name", "");
            user.addProperty("id_card", "");
            user.addProperty("pay_password", "");
            user.addProperty("is_surplus_open", 0);
            user.addProperty("balance", "0.00");
            user.addProperty("white_points", "0.00");
            user.addProperty("red_points", "0.00");
            user.addProperty("points", "0");
            shop.list("users").add(user);
            shop.smsCodes.remove(mobile + "/2");
            return StandInServer.json(StandInServer.ok("注册成功", null));
        });
        // the agreement, HTML the WebView shows.
        server.route("api/Article/registerArticle", req -> StandInServer.bytes("text/html; charset=utf-8",
                shop.data.get("register_article").getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // the code step checks the code without using it up; the password step uses it.
        server.route("api/Register/checkForgetPwdCode", req -> StandInServer.json(
                shop.checkSms(req.get("mobile_phone"), "3", req.get("code"))
                        ? StandInServer.ok("验证码正确", null) : StandInServer.fail(0, "验证码错误")));
        server.route("api/Register/changeUserPassword", req -> {
            String mobile = req.get("mobile_phone");
            JsonObject user = shop.find("users", "mobile_phone", mobile);
            if (user == null || !shop.checkSms(mobile, "3", req.get("code"))) {
                return StandInServer.json(StandInServer.fail(0, "验证码错误"));
            }
            if (!req.get("password").equals(req.get("password1"))) {
                return StandInServer.json(StandInServer.fail(0, "两次密码不一致"));
            }
            user.addProperty("password", req.get("password"));
            shop.smsCodes.remove(mobile + "/3");
            shop.dropTokens(user.get("user_id").getAsInt());
            return StandInServer.json(StandInServer.ok("修改成功", null));
        });
        // the token stops being valid.
        server.route("api/UserCenter/login_out", req -> {
            if (shop.user(req.get("token")) == null) {
                return StandInServer.json(StandInServer.fail(1000, PersonArea.BAD_TOKEN));
            }
            shop.tokens.remove(req.get("token"));
            return StandInServer.json(StandInServer.ok("退出成功", null));
        });
        // the 2-hour refresh: a valid token is replaced by a new one (code 1001, TokenBean);
        // an expired one gets the same answer from expiredToken below, before any route.
        server.route("api/Register/getToken", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, PersonArea.BAD_TOKEN));
            }
            return StandInServer.json(newTokenAnswer(shop, req.get("token")));
        });
    }

    /**
     * For every route: a request whose token has expired (but may still be renewed) gets
     * code 1001 with a new token, which TokenInterceptor saves and replays the request with.
     * Null when the request carries no expired token.
     */
    static StandInServer.Answer expiredToken(Shop shop, StandInServer.Req req) {
        String token = req.get("token");
        return shop.isExpired(token) ? StandInServer.json(newTokenAnswer(shop, token)) : null;
    }

    private static Map<String, Object> newTokenAnswer(Shop shop, String old) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", shop.renewToken(old));
        Map<String, Object> answer = StandInServer.ok("token已更新", data);
        answer.put("code", 1001);
        return answer;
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
