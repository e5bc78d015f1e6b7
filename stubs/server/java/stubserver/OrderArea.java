/* Part of the stand-in server (see StandInServer): the order routes: place an order, pay it with the
 * balance, orders by state, confirm receipt, detail and logistics, returns. Data keys: orders (with items),
 * shipping_rules (express per store), waybills, returns; couriers (shared with FarmerArea),
 * the cart rows the product area's carts. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class OrderArea implements Area {
    static final int PAGE_SIZE = 15;

    @Override
    public void register(StandInServer server, Shop shop) {
        // PayWayActivity's express choices for the stores "1,2".
        server.route("api/cart/exp", req -> {
            if (shop.user(req.get("token")) == null) {
                return noUser();
            }
            List<String> stores = Arrays.asList(req.get("store").split(","));
            List<Object> exp = new ArrayList<>();
            for (JsonElement e : shop.list("shipping_rules")) {
                JsonObject r = e.getAsJsonObject();
                if (stores.contains(r.get("store_id").getAsString())) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", r.get("id").getAsInt());
                    m.put("store_id", r.get("store_id").getAsInt());
                    m.put("rule_name", r.get("rule_name").getAsString());
                    m.put("exp_price", r.get("exp_price").getAsString());
                    m.put("is_choosed", false);
                    exp.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("exp", exp);
            return StandInServer.json(StandInServer.ok("success", data));
        });

        // cart rows (rec ids) -> one unpaid order per store, all under one pay sn.
        server.route("api/cart/subOrder", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            int userId = user.get("user_id").getAsInt();
            JsonObject addr = shop.find("addresses", "address_id", req.get("address_id"));
            if (addr == null || addr.get("user_id").getAsInt() != userId) {
                return fail("请选择收货地址");
            }
            Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
            for (String id : req.get("cart_id").split(",")) {
                JsonObject row = shop.find("carts", "rec_id", id.trim());
                if (row == null || row.get("user_id").getAsInt() != userId) {
                    return fail("购物车中没有该商品");
                }
                JsonObject goods = shop.find("goods", "goods_id", row.get("goods_id").getAsString());
                if (goods.get("goods_number").getAsInt() < row.get("goods_num").getAsInt()) {
                    return fail(goods.get("goods_name").getAsString() + " 库存不足");
                }
                byStore.computeIfAbsent(goods.get("store_id").getAsInt(), k -> new ArrayList<>()).add(row);
            }
            Map<Integer, JsonObject> rules = new LinkedHashMap<>();
            try {
                for (JsonElement pair : JsonParser.parseString(req.get("exp")).getAsJsonArray()) {
                    JsonObject rule = shop.find("shipping_rules", "id", pair.getAsJsonArray().get(1).getAsString());
                    if (rule != null && rule.get("store_id").getAsInt() == pair.getAsJsonArray().get(0).getAsInt()) {
                        rules.put(rule.get("store_id").getAsInt(), rule);
                    }
                }
            } catch (RuntimeException e) {
                return fail("请选择快递方式");
            }
            if (rules.isEmpty()) {
                return fail("请选择快递方式");
            }
            long now = System.currentTimeMillis() / 1000;
            String paySn = "PAY" + now + userId;
            double total = 0;
            for (Map.Entry<Integer, List<JsonObject>> group : byStore.entrySet()) {
                JsonObject rule = rules.get(group.getKey());
                JsonArray items = new JsonArray();
                double amount = 0;
                int itemId = maxItemId(shop);
                for (JsonObject row : group.getValue()) {
                    JsonObject goods = shop.find("goods", "goods_id", row.get("goods_id").getAsString());
                    int num = row.get("goods_num").getAsInt();
                    goods.addProperty("goods_number", goods.get("goods_number").getAsInt() - num);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", ++itemId);
                    item.addProperty("goods_id", goods.get("goods_id").getAsInt());
                    item.addProperty("goods_name", goods.get("goods_name").getAsString());
                    item.addProperty("goods_img", AccountArea.str(goods, "goods_img"));
                    item.addProperty("shop_price", goods.get("shop_price").getAsString());
                    item.addProperty("goods_num", num);
                    item.addProperty("is_back", 0);
                    items.add(item);
                    amount += goods.get("shop_price").getAsDouble() * num;
                    shop.list("carts").remove(row);
                }
                String expPrice = rule == null ? "0.00" : rule.get("exp_price").getAsString();
                int orderId = shop.nextId("orders", "order_id");
                JsonObject order = new JsonObject();
                order.addProperty("order_id", orderId);
                order.addProperty("order_sn", "YL" + now + orderId);
                order.addProperty("pay_sn", paySn);
                order.addProperty("user_id", userId);
                order.addProperty("store_id", group.getKey());
                order.addProperty("order_state", 1);
                order.addProperty("pay_type", "0");
                order.addProperty("add_time", now);
                order.addProperty("pay_time", 0);
                order.addProperty("address_id", addr.get("address_id").getAsInt());
                order.addProperty("consignee", addr.get("consignee").getAsString());
                order.addProperty("mobile", addr.get("mobile").getAsString());
                order.addProperty("address", AccountArea.str(addr, "province") + AccountArea.str(addr, "city")
                        + AccountArea.str(addr, "district"));
                order.addProperty("addr_info", AccountArea.str(addr, "address"));
                order.addProperty("exp_rule_id", rule == null ? 0 : rule.get("id").getAsInt());
                order.addProperty("exp_name", rule == null ? "" : rule.get("rule_name").getAsString());
                order.addProperty("exp_sn", "");
                order.addProperty("exp_time", 0);
                order.addProperty("remark", req.get("remark"));
                order.addProperty("order_inv", "0");
                order.addProperty("inv_name", "");
                order.addProperty("order_amount", money(amount));
                order.addProperty("exp_amount", expPrice);
                order.addProperty("pay_amount", money(amount + Double.parseDouble(expPrice)));
                order.add("items", items);
                shop.list("orders").add(order);
                total += amount + Double.parseDouble(expPrice);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sn", paySn);
            data.put("total_pay", money(total));
            return StandInServer.json(StandInServer.ok("下单成功，请及时支付", data));
        });

        // the checkout screen's totals and consignee for a pay sn.
        server.route("api/cart/deal", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            List<JsonObject> orders = bySn(shop, user, req.get("sn"));
            if (orders.isEmpty()) {
                return fail("订单不存在");
            }
            if (orders.get(0).get("order_state").getAsInt() != 1) {
                return fail("订单已支付");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_info", payInfo(orders));
            return StandInServer.json(StandInServer.ok("success", data));
        });

        // pay every order of the pay sn with the balance.
        server.route("api/Pay/order", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            return payWithBalance(shop, user, bySn(shop, user, req.get("sn")), req.get("password"), req.get("pay_type"));
        });

        // pay one unpaid order from the order list with the balance.
        server.route("api/Pay/merge", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            List<JsonObject> orders = new ArrayList<>();
            JsonObject order = own(shop, user, req.get("order_id"));
            if (order != null) {
                orders.add(order);
            }
            return payWithBalance(shop, user, orders, req.get("password"), req.get("pay_type"));
        });

        // orders by state (0 all, 1 unpaid, 2 to ship, 3 to receive, 4 done), newest first, 15 a page.
        server.route("api/Order/ordrList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            int level = req.getInt("level", 0);
            int page = Math.max(1, req.getInt("page", 1));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("user_id").getAsInt() == user.get("user_id").getAsInt()
                        && (level == 0 || o.get("order_state").getAsInt() == level)) {
                    mine.add(o);
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                JsonObject o = mine.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"order_id", "order_sn", "order_state", "consignee", "mobile",
                        "order_amount", "exp_amount", "pay_amount"}) {
                    m.put(k, o.get(k));
                }
                m.put("store_name", storeName(shop, o));
                m.put("addr_info", o.get("address").getAsString() + o.get("addr_info").getAsString());
                int count = 0;
                for (JsonElement it : o.getAsJsonArray("items")) {
                    count += it.getAsJsonObject().get("goods_num").getAsInt();
                }
                m.put("total_goods_num", String.valueOf(count));
                m.put("info", o.getAsJsonArray("items"));
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return StandInServer.json(StandInServer.ok("订单列表获取成功", data));
        });

        // confirm receipt moves a state-3 order to done.
        server.route("api/Order/orderConfirm", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            JsonObject order = own(shop, user, req.get("id"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (order.get("order_state").getAsInt() != 3) {
                return fail("该订单不能确认收货");
            }
            order.addProperty("order_state", 4);
            return StandInServer.json(StandInServer.ok("确认收货成功", null));
        });

        // one order with its goods.
        server.route("api/Order/ordrInfo", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            JsonObject o = own(shop, user, req.get("id"));
            if (o == null) {
                return fail("订单不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : new String[]{"order_sn", "order_state", "consignee", "mobile", "address", "addr_info",
                    "pay_type", "order_inv", "inv_name", "exp_name", "exp_sn", "order_amount", "exp_amount"}) {
                info.put(k, o.get(k));
            }
            info.put("store_name", storeName(shop, o));
            info.put("pay_time", o.get("pay_time").getAsString());
            info.put("exp_time", o.get("exp_time").getAsString());
            List<Object> list = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("goods_id", it.get("goods_id").getAsString());
                m.put("goods_name", it.get("goods_name").getAsString());
                m.put("goods_img", it.get("goods_img").getAsString());
                m.put("goods_num", it.get("goods_num").getAsString());
                m.put("shop_price", it.get("shop_price").getAsString());
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("list", list);
            return StandInServer.json(StandInServer.ok("订单详情获取成功", data));
        });

        // Retrofit Api.getExpList: the traces of a waybill.
        server.route("express/expInfo", req -> {
            JsonObject bill = shop.find("waybills", "exp_sn", req.get("exp_sn"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("exp_info", bill == null ? new JsonArray() : bill.getAsJsonArray("traces"));
            data.put("expName", bill == null ? "" : bill.get("exp_name").getAsString());
            data.put("exp_sn", req.get("exp_sn"));
            return StandInServer.json(StandInServer.ok(bill == null ? "暂无物流信息" : "success", data));
        });

        // apply for a return (1) or exchange (2) of a done order's goods.
        server.route("api/Refunds/apply", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            JsonObject order = own(shop, user, req.get("order_id"));
            if (order == null || order.get("order_state").getAsInt() != 4) {
                return fail("该订单不能退换货");
            }
            String type = req.get("return_type");
            if (!type.equals("1") && !type.equals("2")) {
                return fail("请选择退换货类型");
            }
            if (req.get("reason").isEmpty()) {
                return fail("请选择退货原因");
            }
            // back_num is "[[item id,number],...]"
            JsonArray back;
            try {
                back = JsonParser.parseString(req.get("back_num")).getAsJsonArray();
            } catch (RuntimeException e) {
                return fail("请选择退货商品");
            }
            JsonArray items = new JsonArray();
            List<JsonObject> chosen = new ArrayList<>();
            double price = 0;
            for (JsonElement e : back) {
                JsonObject it = null;
                for (JsonElement o : order.getAsJsonArray("items")) {
                    if (o.getAsJsonObject().get("id").getAsString().equals(e.getAsJsonArray().get(0).getAsString())) {
                        it = o.getAsJsonObject();
                    }
                }
                int num = e.getAsJsonArray().get(1).getAsInt();
                if (it == null || it.get("is_back").getAsInt() == 1 || num < 1 || num > it.get("goods_num").getAsInt()) {
                    return fail("退货商品有误");
                }
                double sum = it.get("shop_price").getAsDouble() * num;
                JsonObject r = new JsonObject();
                r.addProperty("rec_id", it.get("id").getAsInt());
                r.addProperty("goods_id", it.get("goods_id").getAsInt());
                r.addProperty("goods_name", it.get("goods_name").getAsString());
                r.addProperty("goods_img", it.get("goods_img").getAsString());
                r.addProperty("goods_num", num);
                r.addProperty("total_price", money(sum));
                items.add(r);
                chosen.add(it);
                price += sum;
            }
            if (chosen.isEmpty()) {
                return fail("请选择退货商品");
            }
            for (JsonObject it : chosen) {
                it.addProperty("is_back", 1);
            }
            long now = System.currentTimeMillis() / 1000;
            int returnId = shop.nextId("returns", "return_id");
            JsonObject ret = new JsonObject();
            ret.addProperty("return_id", returnId);
            ret.addProperty("user_id", user.get("user_id").getAsInt());
            ret.addProperty("order_id", order.get("order_id").getAsInt());
            ret.addProperty("store_id", order.get("store_id").getAsInt());
            ret.addProperty("return_type", type);
            ret.addProperty("return_status", "1");
            ret.addProperty("reason", req.get("reason"));
            ret.addProperty("return_desc", req.get("desc"));
            ret.addProperty("return_price", money(price));
            ret.addProperty("images", req.get("images"));
            ret.addProperty("create_at", now);
            ret.addProperty("exp_id", 0);
            ret.addProperty("exp_sn", "");
            ret.add("items", items);
            JsonArray msgs = new JsonArray();
            msgs.add(msg(type.equals("1") ? "退货申请已提交，等待商家审核" : "换货申请已提交，等待商家审核", now));
            ret.add("msgs", msgs);
            shop.list("returns").add(ret);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("paycode", "");
            data.put("return_id", String.valueOf(returnId));
            return StandInServer.json(StandInServer.ok("退单申请提交成功", data));
        });

        // one return with the store's return address and its progress, newest first.
        server.route("api/Refunds/RefundsInfo", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            JsonObject ret = ownReturn(shop, user, req.get("return_id"));
            if (ret == null) {
                return fail("退单不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : new String[]{"return_id", "return_type", "return_status", "return_price", "return_desc"}) {
                info.put(k, ret.get(k));
            }
            info.put("create_at", ret.get("create_at").getAsString());
            JsonObject store = shop.find("stores", "store_id", ret.get("store_id").getAsString());
            Map<String, Object> addr = new LinkedHashMap<>();
            addr.put("link_name", store.get("store_name").getAsString());
            addr.put("link_num", AccountArea.str(store, "mobile"));
            addr.put("province", "");
            addr.put("city", "");
            addr.put("district", "");
            addr.put("address", AccountArea.str(store, "address"));
            List<Object> msgs = new ArrayList<>();
            for (JsonElement e : ret.getAsJsonArray("msgs")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("msg_info", e.getAsJsonObject().get("msg_info").getAsString());
                m.put("create_at", e.getAsJsonObject().get("create_at").getAsString());
                msgs.add(0, m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("addr", addr);
            data.put("list", ret.getAsJsonArray("items"));
            data.put("msg_info", msgs);
            return StandInServer.json(StandInServer.ok("success", data));
        });

        // the couriers a return can be sent back with.
        server.route("api/Refunds/getExpList", req -> {
            if (shop.user(req.get("token")) == null) {
                return noUser();
            }
            List<Object> exp = new ArrayList<>();
            for (JsonElement e : shop.list("couriers")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.getAsJsonObject().get("id").getAsString());
                m.put("company_name", e.getAsJsonObject().get("company_name").getAsString());
                exp.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("exp", exp);
            return StandInServer.json(StandInServer.ok("success", data));
        });

        // the buyer ships an accepted return back (status 2 -> 3).
        server.route("api/Refunds/exp", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            JsonObject ret = ownReturn(shop, user, req.get("return_id"));
            if (ret == null || !ret.get("return_status").getAsString().equals("2")) {
                return fail("发货失败，商家尚未同意该申请");
            }
            JsonObject courier = shop.find("couriers", "id", req.get("exp_id"));
            if (courier == null || req.get("exp_sn").trim().isEmpty()) {
                return fail("发货失败，请填写物流公司和运单号");
            }
            ret.addProperty("return_status", "3");
            ret.addProperty("exp_id", courier.get("id").getAsInt());
            ret.addProperty("exp_sn", req.get("exp_sn").trim());
            ret.getAsJsonArray("msgs").add(msg("用户已发货：" + courier.get("company_name").getAsString() + " "
                    + req.get("exp_sn").trim(), System.currentTimeMillis() / 1000));
            return StandInServer.json(StandInServer.ok("发货信息提交成功", null));
        });

        // my returns and exchanges, newest first, 15 a page.
        server.route("api/Refunds/lists", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return noUser();
            }
            int page = Math.max(1, req.getInt("page", 1));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("returns")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("user_id").getAsInt()) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("create_at").getAsLong(), a.get("create_at").getAsLong()));
            List<Object> lists = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                JsonObject r = mine.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"return_id", "return_status", "return_type", "return_price"}) {
                    m.put(k, r.get(k).getAsString());
                }
                JsonObject store = shop.find("stores", "store_id", r.get("store_id").getAsString());
                m.put("store_name", store == null ? "" : store.get("store_name").getAsString());
                m.put("goods", r.getAsJsonArray("items"));
                lists.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lists", lists);
            return StandInServer.json(StandInServer.ok("success", data));
        });
    }

    /** Pays the unpaid orders with the user's balance (and its 购物消费 log) after checking the pay password. */
    private StandInServer.Answer payWithBalance(Shop shop, JsonObject user, List<JsonObject> orders, String password, String payType) {
        if (orders.isEmpty()) {
            return fail("订单不存在");
        }
        for (JsonObject o : orders) {
            if (o.get("order_state").getAsInt() != 1) {
                return fail("订单已支付");
            }
        }
        if (!payType.equals("4")) {
            return fail("不支持的支付方式");
        }
        String pay = AccountArea.str(user, "pay_password");
        if (pay.isEmpty()) {
            return fail("请先设置支付密码");
        }
        if (!pay.equals(password)) {
            return fail("支付密码错误");
        }
        double total = 0;
        for (JsonObject o : orders) {
            total += o.get("pay_amount").getAsDouble();
        }
        double balance = Double.parseDouble(AccountArea.str(user, "balance").isEmpty() ? "0" : AccountArea.str(user, "balance"));
        if (balance + 1e-9 < total) {
            return fail("余额不足");
        }
        WalletArea.move(shop, user, "balance", BigDecimal.valueOf(total).negate(), "购物消费", 0, null);
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject o : orders) {
            o.addProperty("order_state", 2);
            o.addProperty("pay_type", "4");
            o.addProperty("pay_time", now);
        }
        return StandInServer.json(StandInServer.ok("success", null));
    }

    private static Map<String, Object> payInfo(List<JsonObject> orders) {
        double amount = 0, exp = 0, pay = 0;
        for (JsonObject o : orders) {
            amount += o.get("order_amount").getAsDouble();
            exp += o.get("exp_amount").getAsDouble();
            pay += o.get("pay_amount").getAsDouble();
        }
        JsonObject first = orders.get(0);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("order_amount", money(amount));
        info.put("exp_amount", money(exp));
        info.put("pay_amount", money(pay));
        info.put("consignee", first.get("consignee").getAsString());
        info.put("addr_info", first.get("address").getAsString() + first.get("addr_info").getAsString());
        info.put("mobile", first.get("mobile").getAsString());
        return info;
    }

    private static List<JsonObject> bySn(Shop shop, JsonObject user, String sn) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : shop.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == user.get("user_id").getAsInt() && o.get("pay_sn").getAsString().equals(sn)) {
                found.add(o);
            }
        }
        return found;
    }

    private static JsonObject own(Shop shop, JsonObject user, String orderId) {
        JsonObject o = shop.find("orders", "order_id", orderId);
        return o != null && o.get("user_id").getAsInt() == user.get("user_id").getAsInt() ? o : null;
    }

    private static JsonObject ownReturn(Shop shop, JsonObject user, String returnId) {
        JsonObject r = shop.find("returns", "return_id", returnId);
        return r != null && r.get("user_id").getAsInt() == user.get("user_id").getAsInt() ? r : null;
    }

    private static String storeName(Shop shop, JsonObject order) {
        JsonObject store = shop.find("stores", "store_id", order.get("store_id").getAsString());
        return store == null ? "" : store.get("store_name").getAsString();
    }

    private static int maxItemId(Shop shop) {
        int max = 0;
        for (JsonElement e : shop.list("orders")) {
            for (JsonElement it : e.getAsJsonObject().getAsJsonArray("items")) {
                max = Math.max(max, it.getAsJsonObject().get("id").getAsInt());
            }
        }
        return max;
    }

    private static JsonObject msg(String text, long at) {
        JsonObject m = new JsonObject();
        m.addProperty("msg_info", text);
        m.addProperty("create_at", at);
        return m;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static StandInServer.Answer fail(String msg) {
        return StandInServer.json(StandInServer.fail(0, msg));
    }

    static StandInServer.Answer noUser() {
        return StandInServer.json(StandInServer.fail(1000, PersonArea.BAD_TOKEN));
    }
}
