/*
 * Part of the stand-in server (see StandInServer): the merchant and points-mall routes:
 * merchant applications, offline store verification, offline payments and their records, the
 * receiving Alipay account, the points mall and its redeem orders.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MerchantArea implements Area {
    private Shop shop;

    @Override
    public void register(StandInServer server, Shop shop) {
        this.shop = shop;

        // ---- apply to become a merchant ----
        // ApplayInfo: the user's application (info.applynum 4 = all steps sent, status 0/1/2) and the categories.
        server.route("api/Apply/applyInfo", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("apply_cates", new JsonArray());
            data.put("info", application(user));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        // Step 1 (MerchantEntryActivity): identity and bank; store_type 1 personal, 2 company.
        server.route("api/Apply/applyPerson", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            if (!req.get("store_type").matches("[12]") || req.get("id_card_no").isEmpty() || req.get("bank_number").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请填写完整信息"));
            }
            JsonObject a = application(user);
            if (a != null && AccountArea.str(a, "applynum").equals("4") && !AccountArea.str(a, "status").equals("2")) {
                return StandInServer.json(StandInServer.fail(0, "您已提交过入驻申请"));
            }
            if (a != null) {
                shop.list("merchant_applies").remove(a);
            }
            a = new JsonObject();
            a.addProperty("id", shop.nextId("merchant_applies", "id"));
            a.addProperty("user_id", user.get("user_id").getAsString());
            for (String k : new String[]{"store_type", "id_card_no", "idcard_front", "idcard_reverse", "handheld_idcard",
                    "bank_user", "bank_number", "bank_address", "settlement_bank_user"}) {
                a.addProperty(k, req.get(k));
            }
            a.addProperty("store_type", req.getInt("store_type", 1));
            a.addProperty("applynum", 1);
            a.addProperty("status", 0);
            a.addProperty("create_at", now());
            a.addProperty("update_at", now());
            shop.list("merchant_applies").add(a);
            return StandInServer.json(StandInServer.ok("提交成功", null));
        });
        // The store categories to pick from (MerchantsCateBean: data.cateTree[].child[]).
        server.route("api/Apply/applyCate", req -> {
            if (shop.user(req.get("token")) == null) {
                return tokenError();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cateTree", shop.list("merchant_cates"));
            return StandInServer.json(StandInServer.ok("success", data));
        });
        // Step 2: the store; a personal application is then complete, a company one has step 3 left.
        server.route("api/Apply/applyStore", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject a = application(user);
            if (a == null) {
                return StandInServer.json(StandInServer.fail(0, "请先填写入驻人信息"));
            }
            if (req.get("store_name").isEmpty() || req.get("contacts_phone").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请填写完整店铺信息"));
            }
            for (String k : new String[]{"store_name", "store_cate", "rank_id", "address", "grid", "contacts_name",
                    "contacts_phone", "email", "company_name", "company_type", "guimo", "tel", "replenish_desc", "replenish_info"}) {
                a.addProperty(k, req.get(k));
            }
            a.addProperty("province", req.getInt("province", 0));
            a.addProperty("city", req.getInt("city", 0));
            a.addProperty("district", req.getInt("district", 0));
            a.addProperty("applynum", a.get("store_type").getAsInt() == 1 ? 4 : 2);
            a.addProperty("update_at", now());
            return StandInServer.json(StandInServer.ok("提交成功", null));
        });
        // Step 3 (company): licence, taxpayer and bank; the application is complete.
        server.route("api/Apply/applyCompany", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject a = application(user);
            if (a == null || a.get("applynum").getAsInt() < 2) {
                return StandInServer.json(StandInServer.fail(0, "请先填写店铺信息"));
            }
            if (req.get("business_licence_number").isEmpty() || req.get("bank_number").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请填写完整公司信息"));
            }
            for (String k : new String[]{"business_licence_number", "business_sphere", "general_taxpayer", "taxpayer_id",
                    "bank_name", "bank_user", "bank_number", "bank_address", "zhizhao", "replenish_desc", "replenish_info"}) {
                a.addProperty(k, req.get(k));
            }
            a.addProperty("applynum", 4);
            a.addProperty("update_at", now());
            return StandInServer.json(StandInServer.ok("提交成功", null));
        });

        // ---- verify an offline store with its licence photo ----
        server.route("api/UserCenter/storeAuthCheck", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            if (req.get("store_name").isEmpty() || req.get("store_auth_img").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请填写店铺名称并上传营业执照"));
            }
            user.addProperty("store_name", req.get("store_name"));
            user.addProperty("store_auth_img", req.get("store_auth_img"));
            user.addProperty("store_validated", 1);
            return StandInServer.json(StandInServer.ok("success", null));
        });

        // ---- a verified merchant records a customer's offline payment ----
        // The merchant names the customer by phone and pays the platform its 16% share (让利) by
        // Alipay/WeChat Pay (not rebuilt: the order stays unpaid); a paid one credits the customer points.
        server.route("api/Pay/offline", req -> {
            JsonObject merchant = shop.user(req.get("token"));
            if (merchant == null) {
                return tokenError();
            }
            if (!AccountArea.str(merchant, "store_validated").equals("1")) {
                return StandInServer.json(StandInServer.fail(0, "您不是商家，请先商家认证"));
            }
            JsonObject customer = shop.find("users", "mobile_phone", req.get("mobile"));
            if (customer == null) {
                return StandInServer.json(StandInServer.fail(0, "付款账号不存在"));
            }
            BigDecimal amount = money(req.get("amount"));
            if (amount == null || amount.signum() <= 0) {
                return StandInServer.json(StandInServer.fail(0, "请输入正确的金额"));
            }
            String payType = req.get("pay_type");
            if (!payType.equals("1") && !payType.equals("2")) {
                return StandInServer.json(StandInServer.fail(0, "请选择支付方式"));
            }
            String sn = "XX" + System.currentTimeMillis() + merchant.get("user_id").getAsString();
            JsonObject pay = new JsonObject();
            pay.addProperty("id", shop.nextId("offline_payments", "id"));
            pay.addProperty("order_sn", sn);
            pay.addProperty("user_id", customer.get("user_id").getAsString());
            pay.addProperty("store_user_id", merchant.get("user_id").getAsString());
            pay.addProperty("amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            pay.addProperty("fee", amount.multiply(new BigDecimal("0.16")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            pay.addProperty("record_img", req.get("record_img"));
            pay.addProperty("pay_type", payType.equals("1") ? "alipay" : "wxpay");
            pay.addProperty("status", "unpaid");
            pay.addProperty("pay_time", "");
            shop.list("offline_payments").add(pay);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_way", pay.get("pay_type").getAsString());
            data.put("response", StandInServer.payRequest(payType, sn, pay.get("fee").getAsString()));
            return StandInServer.json(StandInServer.ok("下单成功", data));
        });
        // OfflineShopBean, paid payments only: log_type 1 = those I recorded as a merchant (分发给 the
        // customer, amount), 2 = those recorded for me as a customer (获得自 the store, cast_amount).
        server.route("api/logs/Logs_underStorePayLog", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            String me = user.get("user_id").getAsString();
            int type = req.getInt("log_type", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : shop.list("offline_payments")) {
                JsonObject p = e.getAsJsonObject();
                String mine = p.get(type == 1 ? "store_user_id" : "user_id").getAsString();
                if (!mine.equals(me) || !AccountArea.str(p, "status").equals("paid")) {
                    continue;
                }
                JsonObject other = shop.find("users", "user_id", p.get(type == 1 ? "user_id" : "store_user_id").getAsString());
                String name = other == null ? "" : AccountArea.str(other, type == 1 ? "username" : "store_name");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", p.get("id").getAsString());
                r.put("user_id", me);
                r.put("log_type", type);
                r.put("cast_amount", String.valueOf(new BigDecimal(p.get("amount").getAsString()).intValue()));
                r.put("amount", p.get("amount").getAsString());
                r.put("username", name);
                r.put("note", (type == 1 ? "线下收款：" : "线下消费：") + name);
                r.put("pay_time", AccountArea.str(p, "pay_time"));
                r.put("headimg", other == null ? "" : AccountArea.str(other, "headimg"));
                rows.add(r);
            }
            rows.sort((x, y) -> y.get("pay_time").toString().compareTo(x.get("pay_time").toString()));
            int page = Math.max(1, req.getInt("page", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("page", page);
            data.put("lists", page(rows, page, 10));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });

        // ---- the receiving Alipay account ----
        server.route("api/UserCenter/savealipay", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            if (req.get("alipay").isEmpty() || req.get("name").isEmpty() || req.get("file").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请填写完整的收款信息"));
            }
            user.addProperty("alipay_account", req.get("alipay"));
            user.addProperty("alipay_name", req.get("name"));
            // The collection QR code, as a data URL an ImageView loader can show.
            user.addProperty("ruyi_pay_qrcode", "data:image/png;base64," + req.get("file").replace("\n", ""));
            return StandInServer.json(StandInServer.ok("保存成功", null));
        });

        // ---- the points mall ----
        // RedeemBean: page, ad_lists, cat_lists, lists (sales_type 4 = points items), by category when cat_id is given.
        server.route("api/Sales/feeLists", req -> {
            String cat = req.get("cat_id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : shop.list("points_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (AccountArea.str(g, "sales_type").equals(req.get("sales_type").isEmpty() ? "4" : req.get("sales_type"))
                        && (cat.isEmpty() || AccountArea.str(g, "cat_id").equals(cat))) {
                    items.add(g);
                }
            }
            int page = Math.max(1, req.getInt("page", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("page", page);
            data.put("ad_lists", new JsonArray());
            data.put("cat_lists", shop.list("points_categories"));
            data.put("lists", page(items, page, Math.max(1, req.getInt("pageSize", 10))));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        // RedeemDetailBean: info, store, product (the item's one redeemable product), others as tui_goods_lists.
        server.route("api/Sales/salesDetail", req -> {
            JsonObject g = shop.find("points_goods", "id", req.get("sales_goods_id"));
            if (g == null) {
                return StandInServer.json(StandInServer.fail(0, "商品不存在"));
            }
            JsonObject info = g.deepCopy();
            info.addProperty("comment_num", 0);
            info.addProperty("is_collect", 0);
            JsonArray images = new JsonArray();
            images.add(AccountArea.str(g, "goods_img").isEmpty() ? null : AccountArea.str(g, "goods_img"));
            info.add("goods_images", images);
            JsonObject store = shop.find("stores", "store_id", AccountArea.str(g, "store_id"));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("store_id", g.get("store_id").getAsInt());
            s.put("store_name", store == null ? "" : AccountArea.str(store, "store_name"));
            s.put("store_logo", store == null ? "" : AccountArea.str(store, "store_logo"));
            s.put("store_desc", store == null ? "" : AccountArea.str(store, "store_desc"));
            s.put("goods_count", String.valueOf(store == null ? 0 : ProductArea.storeGoods(shop, AccountArea.str(store, "store_id")).size()));
            s.put("collect_num", String.valueOf(store == null ? 0 : ProductArea.followers(shop, store, null)));
            s.putAll(ProductArea.scores(store == null ? new JsonObject() : store));
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("id", g.get("id").getAsInt());
            product.put("goods_id", AccountArea.str(g, "goods_id"));
            product.put("sales_stock", AccountArea.str(g, "sales_stock"));
            product.put("goods_attr", "");
            product.put("goods_spec", AccountArea.str(g, "goods_spec"));
            product.put("sales_price", g.get("sales_price").getAsFloat());
            product.put("sales_fee", g.get("sales_fee").getAsInt());
            product.put("goods_img", AccountArea.str(g, "goods_img"));
            product.put("goods_name", AccountArea.str(g, "goods_name"));
            List<Map<String, Object>> others = new ArrayList<>();
            for (JsonElement e : shop.list("points_goods")) {
                JsonObject o = e.getAsJsonObject();
                if (o != g && others.size() < 4) {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("goods_id", o.get("id").getAsInt());
                    t.put("goods_name", AccountArea.str(o, "goods_name"));
                    t.put("goods_img", AccountArea.str(o, "goods_img"));
                    t.put("goods_price", AccountArea.str(o, "sales_price"));
                    t.put("shop_price", AccountArea.str(o, "shop_price"));
                    t.put("store_id", o.get("store_id").getAsInt());
                    others.add(t);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("store", s);
            data.put("product", java.util.Collections.singletonList(product));
            data.put("tui_goods_lists", others);
            data.put("comments", new JsonArray());
            data.put("attr", new JsonArray());
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });

        // ---- redeem an item: points, stock and the cash part (from the balance) are spent ----
        server.route("api/Sales/submitOrder", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject g = shop.find("points_goods", "id", req.get("id"));
            if (g == null) {
                return StandInServer.json(StandInServer.fail(0, "商品不存在"));
            }
            JsonObject addr = shop.find("addresses", "address_id", req.get("address_id"));
            if (addr == null || !addr.get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
                return StandInServer.json(StandInServer.fail(0, "请选择收货地址"));
            }
            if (AccountArea.str(user, "pay_password").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请先设置支付密码"));
            }
            if (!AccountArea.str(user, "pay_password").equals(req.get("pay_passwd"))) {
                return StandInServer.json(StandInServer.fail(0, "支付密码错误"));
            }
            int num = req.getInt("goods_num", 0);
            if (num < 1 || num > g.get("sales_stock").getAsInt()) {
                return StandInServer.json(StandInServer.fail(0, "库存不足"));
            }
            int points = g.get("sales_fee").getAsInt() * num;
            int have = new BigDecimal(AccountArea.str(user, "points").isEmpty() ? "0" : AccountArea.str(user, "points")).intValue();
            if (have < points) {
                return StandInServer.json(StandInServer.fail(0, "积分不足"));
            }
            BigDecimal cash = new BigDecimal(g.get("sales_price").getAsString()).multiply(new BigDecimal(num))
                    .add(new BigDecimal(g.get("post_price").getAsString())).setScale(2);
            if (money(AccountArea.str(user, "balance")).compareTo(cash) < 0) {
                return StandInServer.json(StandInServer.fail(0, "余额不足"));
            }
            user.addProperty("points", String.valueOf(have - points));
            g.addProperty("sales_stock", g.get("sales_stock").getAsInt() - num);
            g.addProperty("sales_num", String.valueOf(g.get("sales_num").getAsInt() + num));
            if (cash.signum() > 0) {
                WalletArea.move(shop, user, "balance", cash.negate(), "积分兑换", 0, null);
            }
            String sn = "DH" + System.currentTimeMillis() + user.get("user_id").getAsString();
            JsonObject order = new JsonObject();
            order.addProperty("id", shop.nextId("points_orders", "id"));
            order.addProperty("order_sn", sn);
            order.addProperty("user_id", user.get("user_id").getAsString());
            order.addProperty("sales_goods_id", g.get("id").getAsInt());
            order.addProperty("goods_name", AccountArea.str(g, "goods_name"));
            order.addProperty("goods_num", num);
            order.addProperty("points", points);
            order.addProperty("amount", cash.toPlainString());
            order.addProperty("address_id", addr.get("address_id").getAsInt());
            order.addProperty("remark", req.get("remark"));
            order.addProperty("status", "paid");
            order.addProperty("create_at", now());
            shop.list("points_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_sn", sn);
            return StandInServer.json(StandInServer.ok("兑换成功", data));
        });
    }

    /** The user's merchant application, or null. */
    private JsonObject application(JsonObject user) {
        return shop.find("merchant_applies", "user_id", user.get("user_id").getAsString());
    }

    private static StandInServer.Answer tokenError() {
        return StandInServer.json(StandInServer.fail(1000, PersonArea.BAD_TOKEN));
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
