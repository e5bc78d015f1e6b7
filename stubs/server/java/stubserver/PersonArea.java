/* Part of the stand-in server (see StandInServer): the person-center routes: profile, real name,
 * passwords, phone, pay password, addresses, complaints, team, referral code, favourites, upgrade. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.AccountArea.str;

class PersonArea implements Area {
    static final String BAD_TOKEN = "用户身份验证错误";

    private Shop shop;
    /** region id -> name, from the app's "city" asset (the ids the address screens send). */
    private Map<String, String> regions;

    @Override
    public void register(StandInServer server, Shop shop) {
        this.shop = shop;
        // The person center (and 12 other screens): token -> GetUserInfo {cart_num, users_info, account_info}.
        server.route("api/UserCenter/get_user_info", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            // red_int whole: the red packet screens read it with Integer.valueOf.
            Map<String, Object> account = WalletArea.account(user);
            int cartNum = 0;
            for (JsonObject c : mine("carts", user)) {
                cartNum += c.has("goods_num") ? c.get("goods_num").getAsInt() : 1;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cart_num", String.valueOf(cartNum));
            data.put("users_info", AccountArea.usersInfo(user));
            data.put("account_info", account);
            return ok("获取成功", data);
        });
        // key (headimg = Base64 JPEG, sex 0/1/2, c_p_c_d = country_province_city_district ids,
        // user_name), value, token -> MessageBean, whose msg is shown.
        server.route("api/UserCenter/edit_user_info", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            String value = req.get("value");
            switch (req.get("key")) {
                case "headimg":
                    byte[] img;
                    try {
                        img = Base64.getMimeDecoder().decode(value);
                    } catch (IllegalArgumentException e) {
                        img = new byte[0];
                    }
                    if (img.length == 0) {
                        return fail("头像上传失败");
                    }
                    user.addProperty("headimg_data", Base64.getEncoder().encodeToString(img));
                    user.addProperty("headimg", server.url() + "api/UserCenter/headimg?user_id="
                            + str(user, "user_id") + "&v=" + System.nanoTime());
                    break;
                case "sex":
                    if (!value.matches("[012]")) {
                        return fail("性别不正确");
                    }
                    user.addProperty("sex", value);
                    break;
                case "c_p_c_d":
                    String[] ids = value.split("_");
                    if (ids.length != 4 || region(ids[1]) == null || region(ids[2]) == null || region(ids[3]) == null) {
                        return fail("地区不正确");
                    }
                    user.addProperty("province_name", region(ids[1]));
                    user.addProperty("city_name", region(ids[2]));
                    user.addProperty("district_name", region(ids[3]));
                    break;
                case "user_name":
                case "username":
                    if (value.trim().isEmpty()) {
                        return fail("请输入用户名");
                    }
                    user.addProperty("username", value.trim());
                    break;
                default:
                    return fail("参数错误");
            }
            return ok("修改成功", null);
        });
        server.route("api/UserCenter/headimg", req -> {
            JsonObject user = shop.find("users", "user_id", req.get("user_id"));
            if (user == null) {
                return StandInServer.json(404, StandInServer.fail(0, "not found"));
            }
            if (str(user, "headimg_data").isEmpty()) {
                // The default avatar: a grey square.
                return StandInServer.bytes("image/png", StandInServer.plainPng(96, 96, 0xCCCCCC));
            }
            return StandInServer.bytes("image/jpeg", Base64.getDecoder().decode(str(user, "headimg_data")));
        });
        // realname, idcard, code (SMS type 4 to the user's phone), token -> code 1.
        server.route("api/UserCenter/authentication", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            if ("1".equals(str(user, "is_validated"))) {
                return fail("您已完成实名认证");
            }
            if (!shop.checkSms(str(user, "mobile_phone"), "4", req.get("code"))) {
                return fail("验证码错误");
            }
            if (req.get("realname").trim().isEmpty()) {
                return fail("请输入姓名");
            }
            if (!req.get("idcard").matches("\\d{17}[\\dXx]")) {
                return fail("身份证号格式不正确");
            }
            user.addProperty("real_name", req.get("realname").trim());
            user.addProperty("id_card", req.get("idcard").toUpperCase());
            user.addProperty("is_validated", 1);
            shop.smsCodes.remove(str(user, "mobile_phone") + "/4");
            return ok("认证成功", null);
        });
        // old_password, new_password, confirm_password, token -> msg "修改成功".
        server.route("api/UserCenter/changeUserPassword", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            if (!str(user, "password").equals(req.get("old_password"))) {
                return fail("原密码错误");
            }
            if (req.get("new_password").length() < 6) {
                return fail("密码不能少于6位");
            }
            if (!req.get("new_password").equals(req.get("confirm_password"))) {
                return fail("两次输入的密码不一致");
            }
            user.addProperty("password", req.get("new_password"));
            return ok("修改成功", null);
        });
        // Changing the phone, first step: old_mobile (the bound phone), old_code (SMS type 6), token -> msg "success".
        server.route("api/UserCenter/checkOldPhone", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            String problem = oldPhoneProblem(user, req.get("old_mobile"), req.get("old_code"));
            return problem != null ? fail(problem) : ok("success", null);
        });
        // Changing the phone, second step: the old phone and code again, mobile_phone and code (SMS type 6 to it).
        server.route("api/UserCenter/bindPhone", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            String problem = oldPhoneProblem(user, req.get("old_mobile"), req.get("old_code"));
            if (problem != null) {
                return fail(problem);
            }
            String mobile = req.get("mobile_phone");
            if (!shop.checkSms(mobile, "6", req.get("code"))) {
                return fail("验证码错误");
            }
            if (shop.find("users", "mobile_phone", mobile) != null) {
                return fail("该手机号已被绑定");
            }
            shop.smsCodes.remove(str(user, "mobile_phone") + "/6");
            shop.smsCodes.remove(mobile + "/6");
            user.addProperty("mobile_phone", mobile);
            return ok("success", null);
        });
        // level (1 open, 0 close), token -> msg "设置成功".
        server.route("api/UserCenter/surplusOpen", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            if (!req.get("level").matches("[01]")) {
                return fail("参数错误");
            }
            user.addProperty("is_surplus_open", req.getInt("level", 0));
            return ok("设置成功", null);
        });
        // code (SMS type 7 to the user's phone), surplus_password, confirm_password, token.
        server.route("api/UserCenter/findPayPwd", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            if (!shop.checkSms(str(user, "mobile_phone"), "7", req.get("code"))) {
                return fail("验证码错误");
            }
            if (!req.get("surplus_password").matches("\\d{6}")) {
                return fail("支付密码为6位数字");
            }
            if (!req.get("surplus_password").equals(req.get("confirm_password"))) {
                return fail("两次输入的密码不一致");
            }
            user.addProperty("pay_password", req.get("surplus_password"));
            user.addProperty("is_surplus_open", 1);
            shop.smsCodes.remove(str(user, "mobile_phone") + "/7");
            return ok("成功设置支付密码，请牢记", null);
        });

        // the user's addresses, the default first -> AddressListBean {lists}.
        server.route("api/Addr/getUserAddrList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            List<Map<String, Object>> lists = new ArrayList<>();
            for (JsonObject a : mine("addresses", user)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", str(a, "address_id"));
                row.put("is_def", a.has("is_default") ? a.get("is_default").getAsInt() : 0);
                row.put("consignee", str(a, "consignee"));
                row.put("mobile", str(a, "mobile"));
                row.put("province_name", str(a, "province"));
                row.put("city_name", str(a, "city"));
                row.put("district_name", str(a, "district"));
                row.put("address", str(a, "address"));
                if ((int) row.get("is_def") == 1) {
                    lists.add(0, row);
                } else {
                    lists.add(row);
                }
            }
            if (lists.isEmpty()) {
                return fail("用户没有地址信息");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lists", lists);
            return ok("success", data);
        });
        // consignee, mobile, province/city/district (region ids), address, is_def, token.
        server.route("api/Addr/add", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            JsonObject a = new JsonObject();
            a.addProperty("address_id", shop.nextId("addresses", "address_id"));
            a.addProperty("user_id", user.get("user_id").getAsInt());
            String problem = fillAddress(a, req);
            if (problem != null) {
                return fail(problem);
            }
            if (mine("addresses", user).isEmpty()) {
                a.addProperty("is_default", 1);
            }
            shop.list("addresses").add(a);
            keepOneDefault(user, a);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", a.get("address_id").getAsInt());
            return ok("添加成功", data);
        });
        // act=update, id and the fields of add.
        server.route("api/Addr/edit", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            JsonObject a = own("addresses", user, "address_id", req.get("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            JsonObject edited = a.deepCopy();
            String problem = fillAddress(edited, req);
            if (problem != null) {
                return fail(problem);
            }
            for (Map.Entry<String, JsonElement> e : edited.entrySet()) {
                a.add(e.getKey(), e.getValue());
            }
            keepOneDefault(user, a);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", a.get("address_id").getAsInt());
            return ok("修改成功", data);
        });
        // id, token -> "删除成功"; a deleted default passes to the first address left.
        server.route("api/Addr/del", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            JsonObject a = own("addresses", user, "address_id", req.get("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            shop.list("addresses").remove(a);
            List<JsonObject> left = mine("addresses", user);
            if (a.has("is_default") && a.get("is_default").getAsInt() == 1 && !left.isEmpty()) {
                left.get(0).addProperty("is_default", 1);
            }
            return ok("删除成功", null);
        });

        // content, username, mobile_phone, img_arr (JSON array of Base64 images), token.
        server.route("api/UserCenter/complain", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            if (req.get("content").trim().isEmpty() || req.get("username").trim().isEmpty()
                    || req.get("mobile_phone").trim().isEmpty()) {
                return fail("请填写完整信息");
            }
            JsonArray images;
            try {
                images = JsonParser.parseString(req.get("img_arr")).getAsJsonArray();
                for (JsonElement e : images) {
                    if (Base64.getMimeDecoder().decode(e.getAsString()).length == 0) {
                        return fail("图片上传失败");
                    }
                }
            } catch (RuntimeException e) {
                return fail("图片上传失败");
            }
            JsonObject c = new JsonObject();
            c.addProperty("complaint_id", shop.nextId("complaints", "complaint_id"));
            c.addProperty("user_id", user.get("user_id").getAsInt());
            c.addProperty("content", req.get("content"));
            c.addProperty("username", req.get("username"));
            c.addProperty("mobile_phone", req.get("mobile_phone"));
            c.addProperty("images", images.size());
            c.addProperty("add_time", System.currentTimeMillis() / 1000);
            shop.list("complaints").add(c);
            return ok("提交成功", null);
        });
        // page, token -> MyTeamBean: tops (the inviter; with invit_code when there is one),
        // total (direct members), sum_count (direct and their members), lists (10 a page).
        server.route("api/UserCenter/team", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            int page = Math.max(1, req.getInt("page", 1));
            List<JsonObject> direct = invited(str(user, "from_code"));
            int sum = direct.size();
            for (JsonObject d : direct) {
                sum += invited(str(d, "from_code")).size();
            }
            List<Map<String, Object>> lists = new ArrayList<>();
            for (int i = (page - 1) * 10; i < Math.min(direct.size(), page * 10); i++) {
                lists.add(member(direct.get(i), server));
            }
            if (page > 1 && lists.isEmpty()) {
                return fail("没有更多了");
            }
            JsonObject inviter = str(user, "inviter_code").isEmpty() ? null
                    : shop.find("users", "from_code", str(user, "inviter_code"));
            Map<String, Object> tops = new LinkedHashMap<>();
            tops.put("headimg", inviter == null ? "" : avatar(inviter, server));
            tops.put("username", inviter == null ? "" : str(inviter, "username"));
            if (inviter != null) {
                tops.put("invit_code", str(inviter, "from_code"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", String.valueOf(direct.size()));
            data.put("sum_count", String.valueOf(sum));
            data.put("tops", tops);
            data.put("lists", lists);
            return ok("获取成功", data);
        });
        // token -> RecommendBean {qrcode_url}: a QR code of the registration link with the code.
        server.route("api/UserCenter/my_spreed_qrcode", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            String link = server.url() + "register?from_code=" + str(user, "from_code");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrcode_url", server.url() + "api/UserCenter/qrcode?text=" + URLEncoder.encode(link, "UTF-8"));
            data.put("invit_code", str(user, "from_code"));
            return ok("获取成功", data);
        });
        server.route("api/UserCenter/qrcode", req -> {
            return StandInServer.bytes("image/png", WalletArea.png(req.get("text"), BarcodeFormat.QR_CODE, 240, 240));
        });
        // page, pageSize, token -> the user's favourite goods (newest first), as ClassifyList rows.
        server.route("api/UserCenter/collect_goods_lists", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject f : page(newestFirst(mine("favourite_goods", user)), req)) {
                JsonObject g = shop.find("goods", "goods_id", str(f, "goods_id"));
                if (g != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("goods_id", str(g, "goods_id"));
                    row.put("goods_name", str(g, "goods_name"));
                    row.put("goods_img", str(g, "goods_img"));
                    row.put("shop_price", str(g, "shop_price"));
                    row.put("goods_price", str(g, "market_price"));
                    row.put("shop_num", str(g, "sales"));
                    row.put("rank_socke", ProductArea.goodRate(shop, str(g, "goods_id")));
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lists", rows);
            return ok("获取成功", data);
        });
        // page, pageSize, token -> the stores the user follows (newest first).
        server.route("api/UserCenter/collect_store_lists", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject f : page(newestFirst(mine("followed_stores", user)), req)) {
                JsonObject s = shop.find("stores", "store_id", str(f, "store_id"));
                if (s != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("store_id", str(s, "store_id"));
                    row.put("store_name", str(s, "store_name"));
                    row.put("store_logo", str(s, "store_logo"));
                    row.put("store_desc", str(s, "store_desc"));
                    row.put("address", str(s, "address"));
                    row.put("city", str(s, "city"));
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lists", rows);
            return ok("获取成功", data);
        });
        // level=2, pay_type (1 Alipay, 2 WeChat), token -> "下单成功" with the payment request;
        // the order stays unpaid (no payment service answers here), so the rank does not change.
        server.route("api/Pay/upgrade", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return bad();
            }
            if (!"2".equals(req.get("level"))) {
                return fail("会员等级不正确");
            }
            if ("2".equals(str(user, "rank"))) {
                return fail("您已经是铂钻会员");
            }
            String payType = req.get("pay_type");
            if (!payType.equals("1") && !payType.equals("2")) {
                return fail("请选择支付方式");
            }
            JsonObject order = new JsonObject();
            int id = shop.nextId("upgrade_orders", "order_id");
            String sn = "UP" + System.currentTimeMillis() + id;
            String amount = shop.data.has("upgrade_price") ? shop.data.get("upgrade_price").getAsString() : "999.00";
            order.addProperty("order_id", id);
            order.addProperty("order_sn", sn);
            order.addProperty("user_id", user.get("user_id").getAsInt());
            order.addProperty("level", 2);
            order.addProperty("pay_type", Integer.parseInt(payType));
            order.addProperty("amount", amount);
            order.addProperty("pay_status", 0);
            shop.list("upgrade_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("response", StandInServer.payRequest(payType, sn, amount));
            return ok("下单成功", data);
        });
    }

    // ---- helpers ----

    private static StandInServer.Answer ok(String msg, Object data) {
        return StandInServer.json(StandInServer.ok(msg, data));
    }

    private static StandInServer.Answer fail(String msg) {
        return StandInServer.json(StandInServer.fail(0, msg));
    }

    private static StandInServer.Answer bad() {
        return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
    }

    /** The items of list {@code name} that belong to the user. */
    private List<JsonObject> mine(String name, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list(name)) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "user_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject own(String name, JsonObject user, String key, String value) {
        for (JsonObject o : mine(name, user)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort((a, b) -> Long.compare(b.has("add_time") ? b.get("add_time").getAsLong() : 0,
                a.has("add_time") ? a.get("add_time").getAsLong() : 0));
        return items;
    }

    private static List<JsonObject> page(List<JsonObject> items, StandInServer.Req req) {
        int page = Math.max(1, req.getInt("page", 1));
        int size = Math.max(1, req.getInt("pageSize", 10));
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private List<JsonObject> invited(String code) {
        List<JsonObject> out = new ArrayList<>();
        if (!code.isEmpty()) {
            for (JsonElement e : shop.list("users")) {
                if (str(e.getAsJsonObject(), "inviter_code").equals(code)) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The user's avatar, or the default one when the user has set none. */
    private static String avatar(JsonObject u, StandInServer server) {
        return str(u, "headimg").isEmpty() ? server.url() + "api/UserCenter/headimg?user_id=" + str(u, "user_id")
                : str(u, "headimg");
    }

    private static Map<String, Object> member(JsonObject u, StandInServer server) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", str(u, "user_id"));
        m.put("headimg", avatar(u, server));
        m.put("username", str(u, "username"));
        m.put("mobile_phone", str(u, "mobile_phone"));
        m.put("user_rank", str(u, "rank"));
        return m;
    }

    /** Null when the bound phone and its change-phone code (type 6) are right, else the message. */
    private String oldPhoneProblem(JsonObject user, String oldMobile, String oldCode) {
        if (!str(user, "mobile_phone").equals(oldMobile)) {
            return "原手机号不正确";
        }
        if (!shop.checkSms(oldMobile, "6", oldCode)) {
            return "验证码错误";
        }
        return null;
    }

    /** Copies the request's address fields into {@code a}; null, or what is wrong. */
    private String fillAddress(JsonObject a, StandInServer.Req req) {
        if (req.get("consignee").trim().isEmpty()) {
            return "请输入收货人姓名";
        }
        if (!req.get("mobile").matches("1\\d{10}")) {
            return "电话格式不正确";
        }
        String p = region(req.get("province")), c = region(req.get("city")), d = region(req.get("district"));
        if (p == null || c == null || d == null) {
            return "请选择所在地区";
        }
        if (req.get("address").trim().isEmpty()) {
            return "请输入详细地址";
        }
        a.addProperty("consignee", req.get("consignee").trim());
        a.addProperty("mobile", req.get("mobile"));
        a.addProperty("province", p);
        a.addProperty("city", c);
        a.addProperty("district", d);
        a.addProperty("province_id", req.get("province"));
        a.addProperty("city_id", req.get("city"));
        a.addProperty("district_id", req.get("district"));
        a.addProperty("address", req.get("address").trim());
        a.addProperty("is_default", "1".equals(req.get("is_def")) ? 1 : 0);
        return null;
    }

    /** When {@code a} is the default, the user's other addresses are not. */
    private void keepOneDefault(JsonObject user, JsonObject a) {
        if (a.get("is_default").getAsInt() == 1) {
            for (JsonObject o : mine("addresses", user)) {
                if (o != a) {
                    o.addProperty("is_default", 0);
                }
            }
        }
    }

    /** The name of a region id of the app's "city" asset, or null. */
    private synchronized String region(String id) {
        if (regions == null) {
            regions = new HashMap<>();
            try {
                String text = new String(Files.readAllBytes(Paths.get("src/main/assets/city")), StandardCharsets.UTF_8);
                collect(JsonParser.parseString(text).getAsJsonArray());
            } catch (Exception e) {
                System.out.println("[stand-in server] no region list: " + e);
            }
        }
        return id == null ? null : regions.get(id);
    }

    private void collect(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject o = e.getAsJsonObject();
            regions.put(str(o, "region_id"), str(o, "region_name"));
            if (o.has("childs") && o.get("childs").isJsonArray()) {
                collect(o.getAsJsonArray("childs"));
            }
        }
    }
}
