/*
 * Part of the stand-in server (see StandInServer): the Farmer module, ApiService's FarmApi/...
 * paths (its address list and couriers are PersonArea's and OrderArea's). Data keys
 * farm_* (config, ads, categories, attrs, units, goods, collects, orders, tasks, article cats,
 * articles, likes, messages, postage, auth cats, aptitudes, hot keywords, about); users and addresses shared.
 * Paid steps (renew, publish, buy) take the user's pay_password and are paid from the user's balance.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FarmerArea implements Area {
    private static final long DAY = 86400;
    private Shop shop;

    @Override
    public void register(StandInServer server, Shop shop) {
        this.shop = shop;
        // ---- home ----
        server.route("FarmApi/Index/index", req -> {
            Map<String, Object> d = new LinkedHashMap<>();
            List<JsonObject> banners = new ArrayList<>();
            JsonObject middle = null;
            for (JsonObject ad : each("farm_ads")) {
                if (ad.get("position_id").getAsInt() == 2) {
                    middle = ad;
                } else {
                    banners.add(ad);
                }
            }
            d.put("ad_m", middle);
            d.put("ad_lists", banners);
            d.put("cat_lists", cats("0"));
            return ok(d);
        });
        server.route("FarmApi/Index/getFarmConfig", req -> ok(map("FarmConfig", shop.data.get("farm_config"))));
        server.route("FarmApi/Index/getAdGoods", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : onSale(null, "")) {
                if (g.get("is_ad").getAsInt() == 1) {
                    rows.add(goodsRow(g));
                }
            }
            return ok(map("lists", page(rows, req)));
        });
        server.route("FarmApi/Index/aboutInfo", req -> ok(map("options", shop.data.get("farm_about"))));
        // ---- categories ----
        server.route("FarmApi/Index/getTCatTree", req -> ok(map("cat_lists", cats("0"))));
        server.route("FarmApi/Index/catTreeView", req -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : cats(req.get("cat_id"))) {
                JsonObject row = c.deepCopy();
                row.add("childs", StandInServer.GSON.toJsonTree(cats(c.get("cat_id").getAsString())));
                rows.add(row);
            }
            return ok(map("lists", rows));
        });
        // ---- search ----
        server.route("FarmApi/Index/getHotKeyword", req -> ok(map("lists", shop.data.get("farm_hot_keywords"))));
        server.route("FarmApi/Index/searchGoods", req -> {
            List<JsonObject> found = goodsInOrder(onSale(req.get("cat_id"), req.get("keywords")), req);
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : page(found, req)) {
                rows.add(goodsRow(g));
            }
            return ok(map("lists", rows));
        });
        // ---- product detail ----
        server.route("FarmApi/Goods/detail", req -> {
            JsonObject g = shop.find("farm_goods", "goods_id", req.get("goods_id"));
            if (g == null) {
                return fail("商品不存在");
            }
            JsonObject user = shop.user(req.get("token"));
            JsonObject info = goodsRow(g);
            for (String k : new String[]{"user_id", "goods_images", "goods_contents", "goods_desc", "stock_alarm", "free_send",
                    "area_address", "farmer_tel", "exp_blade_id", "goods_weight", "unit_id"}) {
                info.add(k, g.get(k));
            }
            info.addProperty("headimg", AccountArea.str(owner(g), "headimg"));
            info.add("goods_attr_options", StandInServer.GSON.toJsonTree(attrOptions(g)));
            info.addProperty("is_collect", user != null && collect(user, g) != null ? 1 : 0);
            return ok(map("info", info));
        });
        server.route("FarmApi/Goods/collectGoods", req -> {
            JsonObject user = shop.user(req.get("token"));
            JsonObject g = shop.find("farm_goods", "goods_id", req.get("goods_id"));
            if (user == null) {
                return denied();
            }
            if (g == null) {
                return fail("商品不存在");
            }
            JsonObject c = collect(user, g);
            if ("0".equals(req.get("collect_type"))) {
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("id", shop.nextId("farm_collects", "id"));
                    c.add("user_id", user.get("user_id"));
                    c.add("goods_id", g.get("goods_id"));
                    c.addProperty("create_at", now());
                    shop.list("farm_collects").add(c);
                }
                return ok("收藏成功", null, true);
            }
            if (c != null) {
                shop.list("farm_collects").remove(c);
            }
            return ok("已取消收藏", null, true);
        });
        server.route("FarmApi/Goods/renewFarmGoods", req -> renew(req, "farm_goods", "goods_id", req.get("goods_id"), "farm_goods_publish_price"));
        // ---- buy ----
        server.route("FarmApi/Order/prepOrder", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            JsonObject g = shop.find("farm_goods", "goods_id", req.get("goods_ids"));
            int num = req.getInt("goods_nums", 0);
            String refused = refuseBuy(user, g, num);
            if (refused != null) {
                return fail(refused);
            }
            BigDecimal amount = price(g, "shop_price").multiply(BigDecimal.valueOf(num));
            BigDecimal exp = postage(g, num, amount);
            JsonObject row = goodsRow(g);
            for (String k : new String[]{"user_id", "free_send", "exp_blade_id", "goods_weight", "goods_sn"}) {
                row.add(k, g.get(k));
            }
            row.addProperty("buy_goods_num", num);
            row.addProperty("goods_attr_values", attrText(g));
            JsonObject seller = owner(g);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("user_id", g.get("user_id").getAsString());
            group.put("goods_amount", money(amount));
            group.put("username", AccountArea.str(seller, "username"));
            group.put("headimg", AccountArea.str(seller, "headimg"));
            group.put("lists", List.of(row));
            group.put("exp_amount", money(exp));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("goods_list", List.of(group));
            d.put("goods_amount", money(amount));
            d.put("total_exp", money(exp));
            d.put("order_amount", money(amount.add(exp)));
            return ok(d);
        });
        server.route("FarmApi/Order/submitOrder", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            JsonObject g = shop.find("farm_goods", "goods_id", req.get("goods_ids"));
            int num = req.getInt("goods_nums", 0);
            String refused = refuseBuy(user, g, num);
            if (refused == null) {
                refused = refusePassword(user, req.get("password"));
            }
            JsonObject addr = shop.find("addresses", "address_id", req.get("address_id"));
            if (refused == null && (addr == null || addr.get("user_id").getAsInt() != user.get("user_id").getAsInt())) {
                refused = "请选择收货地址";
            }
            if (refused != null) {
                return fail(refused);
            }
            BigDecimal amount = price(g, "shop_price").multiply(BigDecimal.valueOf(num));
            BigDecimal exp = postage(g, num, amount);
            BigDecimal total = amount.add(exp);
            if (!pay(user, total)) {
                return fail("余额不足");
            }
            g.addProperty("goods_num", g.get("goods_num").getAsInt() - num);
            g.addProperty("shop_num", g.get("shop_num").getAsInt() + num);
            int id = shop.nextId("farm_orders", "order_id");
            String mergeSn = "FM" + now() + id;
            JsonObject o = new JsonObject();
            o.addProperty("order_id", id);
            o.addProperty("order_sn", "FO" + now() + id);
            o.addProperty("merge_sn", mergeSn);
            o.add("user_id", user.get("user_id"));
            o.add("sale_user_id", g.get("user_id"));
            o.addProperty("goods_amount", money(amount));
            o.addProperty("exp_amount", money(exp));
            o.addProperty("total_amount", money(total));
            o.addProperty("order_state", 1);
            o.addProperty("order_close", 0);
            o.addProperty("pay_type", "余额");
            o.addProperty("pay_time", now());
            o.add("consignee", addr.get("consignee"));
            o.add("mobile", addr.get("mobile"));
            o.addProperty("address", addr.get("province").getAsString() + addr.get("city").getAsString() + addr.get("district").getAsString());
            o.add("addr_info", addr.get("address"));
            o.addProperty("order_remark", "");
            o.addProperty("exp_name", "");
            o.addProperty("exp_sn", "");
            o.addProperty("exp_time", 0);
            o.addProperty("order_handle", "");
            JsonObject line = new JsonObject();
            line.addProperty("info_id", id);
            line.addProperty("order_id", id);
            line.add("goods_id", g.get("goods_id"));
            line.add("goods_sn", g.get("goods_sn"));
            line.addProperty("goods_spec", attrText(g));
            line.add("goods_name", g.get("goods_name"));
            line.add("goods_img", g.get("goods_img"));
            line.addProperty("goods_num", num);
            line.add("goods_price", g.get("goods_price"));
            line.add("shop_price", g.get("shop_price"));
            line.addProperty("total_price", money(amount));
            line.addProperty("is_comment", 0);
            line.add("area_name", g.get("area_name"));
            JsonArray lines = new JsonArray();
            lines.add(line);
            o.add("goods_infos", lines);
            shop.list("farm_orders").add(o);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("merge_sn", mergeSn);
            d.put("amount", money(total));
            return ok(d);
        });
        // ---- publish a product ----
        server.route("FarmApi/Goods/publishStep1", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            JsonObject cat = shop.find("farm_categories", "cat_id", req.get("cat_id"));
            List<JsonObject> attrs = new ArrayList<>();
            for (JsonObject a : each("farm_attrs")) {
                if (cat != null && ("," + cat.get("cat_path").getAsString() + ",").contains("," + a.get("cat_id").getAsString() + ",")) {
                    attrs.add(a);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("lists", attrs);
            d.put("units", shop.data.get("farm_units"));
            d.put("exps", mine(user, "farm_postage"));
            return ok(d);
        });
        // ---- labour and tool posts ----
        server.route("FarmApi/Task/TaskList", req -> {
            List<JsonObject> found = new ArrayList<>();
            double lng = num(req.get("lng")), lat = num(req.get("lat")), within = num(req.get("distance"));
            for (JsonObject t : each("farm_tasks")) {
                if (!t.get("task_type").getAsString().equals(req.get("type")) || t.get("status").getAsInt() != 1
                        || !t.get("task_title").getAsString().contains(req.get("keywords"))
                        || !matches(t, "province_id", req.get("province")) || !matches(t, "city_id", req.get("city"))
                        || !matches(t, "district_id", req.get("district"))) {
                    continue;
                }
                double km = lng == 0 && lat == 0 ? 0 : km(lat, lng, num(t.get("lat").getAsString()), num(t.get("lng").getAsString()));
                if (within > 0 && km > within) {
                    continue;
                }
                JsonObject row = t.deepCopy();
                row.addProperty("distance", String.format("%.1f", km));
                row.addProperty("update_time", t.get("update_at").getAsLong());
                row.addProperty("over_time", daysLeft(t));
                found.add(row);
            }
            found = postsInOrder(found, req);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("count", found.size());
            d.put("list", page(found, req));
            return ok(d);
        });
        server.route("FarmApi/Task/TaskInfo", req -> {
            JsonObject t = shop.find("farm_tasks", "task_id", req.get("id"));
            if (t == null) {
                return fail("信息不存在");
            }
            t.addProperty("click_num", t.get("click_num").getAsInt() + 1);
            JsonObject info = t.deepCopy();
            JsonObject owner = shop.find("users", "user_id", t.get("user_id").getAsString());
            info.addProperty("user_nickname", AccountArea.str(owner, "username"));
            info.addProperty("headimg", AccountArea.str(owner, "headimg"));
            return ok(map("info", info));
        });
        server.route("FarmApi/Task/TaskRenew", req -> {
            JsonObject t = shop.find("farm_tasks", "task_id", req.get("task_id"));
            return renew(req, "farm_tasks", "task_id", req.get("task_id"), t == null ? "" : "farm_task_price_" + t.get("task_type").getAsString());
        });
        String[] adds = {"AddRecruit", "AddJobHunt", "AddToolLend", "AddToolNeeds"};
        for (int i = 0; i < adds.length; i++) {
            String type = String.valueOf(i + 1);
            server.route("FarmApi/Task/" + adds[i], req -> addTask(req, type));
        }
        server.route("FarmApi/UserCenter/TaskList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : mine(user, "farm_tasks")) {
                if (t.get("task_type").getAsString().equals(req.get("type"))) {
                    JsonObject row = t.deepCopy();
                    row.addProperty("distance", "");
                    row.addProperty("update_time", t.get("update_at").getAsLong());
                    row.addProperty("over_time", daysLeft(t));
                    rows.add(0, row);
                }
            }
            if (!req.get("order").isEmpty()) {
                rows = postsInOrder(rows, req);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("count", rows.size());
            d.put("list", page(rows, req));
            return ok(d);
        });
        // ---- news ----
        server.route("FarmApi/Article/ArticleCatList", req -> ok(map("cat", shop.data.get("farm_article_cats"))));
        server.route("FarmApi/Article/ArticleList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : each("farm_articles")) {
                if (a.get("status").getAsInt() == 1 && (req.get("cat_id").isEmpty() || req.get("cat_id").equals(a.get("article_cat").getAsString()))
                        && a.get("article_title").getAsString().contains(req.get("keys"))) {
                    found.add(0, article(a, null));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cat", shop.data.get("farm_article_cats"));
            d.put("list", page(found, req));
            d.put("count", String.valueOf(found.size()));
            return ok(d);
        });
        server.route("FarmApi/Article/ArticleInfo", req -> {
            JsonObject a = shop.find("farm_articles", "article_id", req.get("article_id"));
            if (a == null) {
                return fail("文章不存在");
            }
            a.addProperty("click_num", a.get("click_num").getAsInt() + 1);
            List<Object> link = new ArrayList<>();
            JsonObject g = shop.find("farm_goods", "goods_id", AccountArea.str(a, "link_goods"));
            if (g != null) {
                link.add(goodsRow(g));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("info", article(a, shop.user(req.get("token"))));
            d.put("link", link);
            return ok(d);
        });
        server.route("FarmApi/Article/LikeArticle", req -> {
            JsonObject user = shop.user(req.get("token"));
            JsonObject a = shop.find("farm_articles", "article_id", req.get("article_id"));
            if (user == null) {
                return denied();
            }
            if (a == null) {
                return fail("文章不存在");
            }
            JsonObject had = liked(user, a);
            if (had != null) {
                // The like is a toggle: a second one takes it back.
                shop.list("farm_article_likes").remove(had);
                a.addProperty("agree_num", a.get("agree_num").getAsInt() - 1);
                return ok("已取消点赞", null, true);
            }
            JsonObject like = new JsonObject();
            like.add("user_id", user.get("user_id"));
            like.add("article_id", a.get("article_id"));
            shop.list("farm_article_likes").add(like);
            a.addProperty("agree_num", a.get("agree_num").getAsInt() + 1);
            return ok("点赞成功", null, true);
        });
        server.route("FarmApi/Article/ArticleRenew", req -> renew(req, "farm_articles", "article_id", req.get("article_id"), "farm_article_price"));
        server.route("FarmApi/Article/AddArticle", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            String refused = req.get("article_title").trim().isEmpty() ? "请输入标题" : refusePassword(user, req.get("password"));
            if (refused == null && !pay(user, new BigDecimal(fee("farm_article_price")))) {
                refused = "余额不足";
            }
            if (refused != null) {
                return fail(refused);
            }
            JsonObject a = new JsonObject();
            a.addProperty("article_id", shop.nextId("farm_articles", "article_id"));
            a.addProperty("article_cat", req.get("article_cat"));
            a.add("user_id", user.get("user_id"));
            a.addProperty("article_title", req.get("article_title"));
            String content = req.get("article_content");
            a.addProperty("article_desc", content.length() > 40 ? content.substring(0, 40) : content);
            a.addProperty("article_content", content);
            // The publish form sends no cover: the stand-in's plain picture is the cover.
            a.addProperty("article_cover", server.url() + "ruyi/img?n=none");
            a.addProperty("resource_type", req.getInt("resource_type", 0));
            JsonArray urls = new JsonArray();
            for (String f : req.files.keySet()) {
                urls.add("uploads/" + f);
            }
            a.add("resource_url", urls);
            a.addProperty("agree_num", 0);
            a.addProperty("click_num", 0);
            a.addProperty("comment_num", 0);
            a.addProperty("create_at", now());
            a.addProperty("update_at", now());
            a.addProperty("over_time", now() + 30 * DAY);
            a.addProperty("status", 1);
            a.addProperty("goods_verify", 1);
            a.addProperty("link_goods", req.get("link_goods"));
            shop.list("farm_articles").add(a);
            return ok("发布成功", null, true);
        });
        // ---- mine and my publications ----
        server.route("FarmApi/UserCenter/UserCenter", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            int unread = 0;
            for (JsonObject m : mine(user, "farm_messages")) {
                unread += m.get("msg_state").getAsInt() == 0 ? 1 : 0;
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("balance", AccountArea.str(user, "balance"));
            account.put("white_int", AccountArea.str(user, "white_points"));
            account.put("red_int", AccountArea.str(user, "red_points"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("user", AccountArea.usersInfo(user));
            d.put("account_info", account);
            d.put("msg_count", unread);
            return ok(d);
        });
        server.route("FarmApi/UserCenter/myPublishGoods", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : goodsInOrder(mine(user, "farm_goods"), req)) {
                // type 1 (ActivitySelectProduct): only goods on sale can be linked to news.
                if (!"1".equals(req.get("type")) || (g.get("goods_verify").getAsInt() == 1 && daysLeft(g) > 0)) {
                    rows.add(goodsRow(g));
                }
            }
            return ok(map("lists", page(rows, req)));
        });
        server.route("FarmApi/UserCenter/ArticleList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : mine(user, "farm_articles")) {
                rows.add(0, article(a, user));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", page(rows, req));
            d.put("count", String.valueOf(rows.size()));
            return ok(d);
        });
        // ---- orders ----
        server.route("FarmApi/UserCenter/userOrders", req -> orders(req, "user_id", "sale_user_id"));
        server.route("FarmApi/Order/lists", req -> orders(req, "sale_user_id", "user_id"));
        server.route("FarmApi/Order/detail", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            JsonObject o = order(user, req.get("order_id"), null);
            if (o == null) {
                return fail("订单不存在");
            }
            JsonObject info = o.deepCopy();
            info.add("goods_info", o.get("goods_infos"));
            JsonObject other = shop.find("users", "user_id", o.get(isBuyer(user, o) ? "sale_user_id" : "user_id").getAsString());
            info.addProperty("username", AccountArea.str(other, "username"));
            info.addProperty("headimg", AccountArea.str(other, "headimg"));
            return ok(map("info", info));
        });
        server.route("FarmApi/Order/cancelOrder", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            // The seller's order page cancels an order not yet shipped; the buyer gets the money back.
            JsonObject o = order(user, req.get("order_id"), null);
            if (o == null || o.get("order_state").getAsInt() != 1 || o.get("order_close").getAsInt() != 0) {
                return fail("订单已发货，不能取消");
            }
            o.addProperty("order_close", 1);
            JsonObject buyer = shop.find("users", "user_id", o.get("user_id").getAsString());
            buyer.addProperty("balance", money(price(buyer, "balance").add(price(o, "total_amount"))));
            for (JsonElement e : o.getAsJsonArray("goods_infos")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = shop.find("farm_goods", "goods_id", line.get("goods_id").getAsString());
                if (g != null) {
                    g.addProperty("goods_num", g.get("goods_num").getAsInt() + line.get("goods_num").getAsInt());
                    g.addProperty("shop_num", g.get("shop_num").getAsInt() - line.get("goods_num").getAsInt());
                }
            }
            return ok("取消成功", null, true);
        });
        server.route("FarmApi/UserCenter/orderFinish", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            JsonObject o = order(user, req.get("order_id"), "user_id");
            if (o == null || o.get("order_state").getAsInt() != 2) {
                return fail("订单未发货");
            }
            o.addProperty("order_state", 3);
            JsonObject seller = shop.find("users", "user_id", o.get("sale_user_id").getAsString());
            seller.addProperty("balance", money(price(seller, "balance").add(price(o, "total_amount"))));
            return ok("确认收货成功", null, true);
        });
        server.route("FarmApi/Order/sendOrder", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            JsonObject o = order(user, req.get("order_id"), "sale_user_id");
            JsonObject exp = shop.find("couriers", "id", req.get("exp_id"));
            if (o == null || o.get("order_state").getAsInt() != 1 || o.get("order_close").getAsInt() != 0) {
                return fail("订单不能发货");
            }
            if (exp == null || req.get("exp_sn").trim().isEmpty()) {
                return fail("请填写物流信息");
            }
            o.addProperty("order_state", 2);
            o.add("exp_name", exp.get("company_name"));
            o.addProperty("exp_sn", req.get("exp_sn").trim());
            o.addProperty("exp_time", now());
            return ok("发货成功", null, true);
        });
        // ---- favourites ----
        server.route("FarmApi/UserCenter/LikeGoods", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(user, "farm_collects")) {
                JsonObject g = shop.find("farm_goods", "goods_id", c.get("goods_id").getAsString());
                if (g != null) {
                    JsonObject row = goodsRow(g);
                    row.add("id", c.get("id"));
                    row.add("create_at", c.get("create_at"));
                    row.add("goods_sn", g.get("goods_sn"));
                    rows.add(0, row);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", page(rows, req));
            d.put("count", String.valueOf(rows.size()));
            return ok(d);
        });
        // ---- messages ----
        server.route("FarmApi/UserCenter/MessageList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            List<JsonObject> rows = mine(user, "farm_messages");
            java.util.Collections.reverse(rows);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", page(rows, req));
            d.put("count", rows.size());
            return ok(d);
        });
        server.route("FarmApi/UserCenter/MessageInfo", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            JsonObject m = shop.find("farm_messages", "msg_id", req.get("msg_id"));
            if (m == null || m.get("user_id").getAsInt() != user.get("user_id").getAsInt()) {
                return fail("消息不存在");
            }
            m.addProperty("msg_state", 1);
            return ok(map("info", m));
        });
        // ---- postage templates ----
        server.route("FarmApi/UserCenter/ExpBladeList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            List<JsonObject> rows = mine(user, "farm_postage");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("count", rows.size());
            d.put("list", page(rows, req));
            return ok(d);
        });
        server.route("FarmApi/UserCenter/AddExpBlade", req -> savePostage(req, null));
        server.route("FarmApi/UserCenter/EditExpBlade", req -> savePostage(req, req.get("exp_blade_id")));
        // ---- qualifications ----
        server.route("FarmApi/UserCenter/AuthCatList", req -> ok(map("list", shop.data.get("farm_auth_cats"))));
        server.route("FarmApi/UserCenter/AptitudeList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : mine(user, "farm_aptitudes")) {
                JsonObject row = a.deepCopy();
                row.addProperty("cat_name", AccountArea.str(shop.find("farm_auth_cats", "cat_id", a.get("cat_id").getAsString()), "cat_name"));
                rows.add(0, row);
            }
            return ok(map("list", page(rows, req)));
        });
        server.route("FarmApi/UserCenter/AptitudeAdd", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return denied();
            }
            if (shop.find("farm_auth_cats", "cat_id", req.get("cat_id")) == null) {
                return fail("请选择认证类型");
            }
            if (req.files.size() < 3) {
                return fail("请上传三张证件照片");
            }
            JsonObject a = new JsonObject();
            a.addProperty("aptitude_id", shop.nextId("farm_aptitudes", "aptitude_id"));
            a.add("user_id", user.get("user_id"));
            a.addProperty("cat_id", req.get("cat_id"));
            a.addProperty("status", 0);
            a.addProperty("admin_notes", "");
            a.addProperty("create_at", now());
            a.addProperty("update_at", now());
            JsonArray files = new JsonArray();
            req.files.keySet().forEach(files::add);
            a.add("files", files);
            shop.list("farm_aptitudes").add(a);
            return ok("提交成功", null, true);
        });
    }

    // ---- helpers ----

    /** ActivityPublishProduct posts to RuYi's api/YbBuild/buildImgsSubmit, which hands a farm product here. */
    static StandInServer.Answer publishGoods(Shop shop, StandInServer.Req req) {
        FarmerArea farm = new FarmerArea();
        farm.shop = shop;
        return farm.addGoods(req);
    }

    private StandInServer.Answer addGoods(StandInServer.Req req) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return denied();
        }
        String refused = refusePassword(user, req.get("password"));
        if (refused == null && shop.find("farm_categories", "cat_id", req.get("goods_cat")) == null) {
            refused = "请先选择分类";
        }
        if (refused == null && !pay(user, new BigDecimal(fee("farm_goods_publish_price")))) {
            refused = "余额不足";
        }
        if (refused != null) {
            return fail(refused);
        }
        JsonObject g = new JsonObject();
        int id = shop.nextId("farm_goods", "goods_id");
        g.addProperty("goods_id", String.valueOf(id));
        g.addProperty("goods_sn", String.format("FG%04d", id));
        g.add("user_id", user.get("user_id"));
        for (String k : new String[]{"goods_cat", "goods_name", "goods_price", "shop_price", "unit_id", "area_address", "exp_blade_id", "farmer_tel"}) {
            g.addProperty(k, req.get(k).trim());
        }
        g.addProperty("goods_num", req.getInt("goods_num", 0));
        g.addProperty("shop_num", 0);
        g.addProperty("sales_limit", req.getInt("sales_limit", 1));
        g.addProperty("stock_alarm", req.getInt("stock_alarm", 0));
        JsonArray images = new JsonArray();
        JsonArray details = new JsonArray();
        for (String f : req.files.keySet()) {
            if (!f.equals("goods_img")) {
                (f.startsWith("goods_images") ? images : details).add("uploads/" + f);
            }
        }
        g.addProperty("goods_img", req.files.containsKey("goods_img") ? "uploads/goods_img" : "");
        g.add("goods_images", images);
        g.add("goods_detail_imgs", details);
        g.addProperty("goods_contents", "");
        g.addProperty("goods_desc", req.get("goods_name").trim());
        g.addProperty("province_id", req.getInt("province_id", 0));
        g.addProperty("city_id", req.getInt("city_id", 0));
        g.addProperty("district_id", req.getInt("district_id", 0));
        g.addProperty("area_name", "");
        g.addProperty("free_send", req.getInt("free_send", 1));
        g.addProperty("goods_weight", num(req.get("goods_weight")));
        g.add("goods_attr", JsonParser.parseString(req.get("goods_attr").isEmpty() ? "[]" : req.get("goods_attr")));
        g.addProperty("rank_socke", 5.0);
        g.addProperty("is_ad", 0);
        g.addProperty("goods_verify", 1);
        g.addProperty("over_time", now() + 30 * DAY);
        g.addProperty("create_at", now());
        shop.list("farm_goods").add(g);
        return ok("发布成功", null, true);
    }

    private StandInServer.Answer addTask(StandInServer.Req req, String type) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return denied();
        }
        String refused = req.get("task_title").trim().isEmpty() ? "请输入标题" : refusePassword(user, req.get("password"));
        if (refused == null && !pay(user, new BigDecimal(fee("farm_task_price_" + type)))) {
            refused = "余额不足";
        }
        if (refused != null) {
            return fail(refused);
        }
        JsonObject t = new JsonObject();
        t.addProperty("task_id", shop.nextId("farm_tasks", "task_id"));
        t.addProperty("task_type", type);
        t.add("user_id", user.get("user_id"));
        for (String k : new String[]{"task_title", "task_content", "task_true_name", "user_sex", "province_id", "city_id", "district_id",
                "address", "rent_num", "rent_price", "mobile_phone", "rent_day"}) {
            t.addProperty(k, req.get(k));
        }
        String content = req.get("task_content");
        t.addProperty("task_desc", content.length() > 40 ? content.substring(0, 40) : content);
        t.addProperty("rent_num", req.getInt("rent_num", 0));
        t.addProperty("rent_price", req.get("rent_price").isEmpty() ? "0" : req.get("rent_price"));
        String[] lngLat = req.get("lng_lat").split(",");
        t.addProperty("lng", lngLat.length == 2 ? lngLat[0] : "0");
        t.addProperty("lat", lngLat.length == 2 ? lngLat[1] : "0");
        t.addProperty("pcd_str", req.get("pcd_str"));
        long start = day(req.get("start_time")), end = day(req.get("end_time"));
        t.addProperty("start_time", start);
        t.addProperty("end_time", end);
        if (type.equals("3")) {
            // A tool rental's length in seconds, which the lists round up to days.
            t.addProperty("rent_day", String.valueOf(end - start));
        }
        t.addProperty("task_cover", "");
        t.addProperty("resource_type", "0");
        t.addProperty("resource_url", "");
        t.addProperty("click_num", 0);
        t.addProperty("status", 1);
        t.addProperty("create_at", now());
        t.addProperty("update_at", now());
        t.addProperty("expire_at", now() + 30 * DAY);
        shop.list("farm_tasks").add(t);
        return ok("发布成功", null, true);
    }

    /** Renews one of the user's own listings by 30 days for the configured fee, paid with the pay password. */
    private StandInServer.Answer renew(StandInServer.Req req, String list, String key, String id, String feeKey) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return denied();
        }
        JsonObject item = shop.find(list, key, id);
        if (item == null || item.get("user_id").getAsInt() != user.get("user_id").getAsInt()) {
            return fail("只能续期自己发布的信息");
        }
        String refused = refusePassword(user, req.get("password"));
        if (refused == null && !pay(user, new BigDecimal(fee(feeKey)))) {
            refused = "余额不足";
        }
        if (refused != null) {
            return fail(refused);
        }
        String expiry = item.has("expire_at") ? "expire_at" : "over_time";
        item.addProperty(expiry, Math.max(item.get(expiry).getAsLong(), now()) + 30 * DAY);
        item.addProperty("update_at", now());
        if (item.has("goods_verify") && item.get("goods_verify").getAsInt() == 2) {
            item.addProperty("goods_verify", 1);
        }
        return ok("续费成功", null, true);
    }

    private StandInServer.Answer orders(StandInServer.Req req, String mineKey, String otherKey) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return denied();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : each("farm_orders")) {
            if (o.get(mineKey).getAsInt() == user.get("user_id").getAsInt() && o.get("order_close").getAsInt() == 0
                    && o.get("order_state").getAsString().equals(req.get("type"))) {
                JsonObject row = o.deepCopy();
                JsonObject other = shop.find("users", "user_id", o.get(otherKey).getAsString());
                row.addProperty("username", AccountArea.str(other, "username"));
                row.addProperty("headimg", AccountArea.str(other, "headimg"));
                rows.add(0, row);
            }
        }
        return ok(map("lists", page(rows, req)));
    }

    private StandInServer.Answer savePostage(StandInServer.Req req, String id) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return denied();
        }
        JsonObject p;
        if (id == null) {
            p = new JsonObject();
            p.addProperty("exp_blade_id", shop.nextId("farm_postage", "exp_blade_id"));
            p.add("user_id", user.get("user_id"));
            shop.list("farm_postage").add(p);
        } else {
            p = shop.find("farm_postage", "exp_blade_id", id);
            if (p == null || p.get("user_id").getAsInt() != user.get("user_id").getAsInt()) {
                return fail("模板不存在");
            }
        }
        for (String k : new String[]{"start_weight", "start_price", "add_weight", "add_price", "free_amount"}) {
            p.addProperty(k, num(req.get(k)));
        }
        int def = req.getInt("is_def", 0);
        if (def == 1) {
            for (JsonObject other : mine(user, "farm_postage")) {
                other.addProperty("is_def", 0);
            }
        }
        p.addProperty("is_def", def);
        return ok(id == null ? "添加成功" : "修改成功", null, true);
    }

    private JsonObject order(JsonObject user, String id, String roleKey) {
        JsonObject o = shop.find("farm_orders", "order_id", id);
        if (o == null) {
            return null;
        }
        int uid = user.get("user_id").getAsInt();
        boolean mine = roleKey == null ? o.get("user_id").getAsInt() == uid || o.get("sale_user_id").getAsInt() == uid
                : o.get(roleKey).getAsInt() == uid;
        return mine ? o : null;
    }

    private boolean isBuyer(JsonObject user, JsonObject o) {
        return o.get("user_id").getAsInt() == user.get("user_id").getAsInt();
    }

    private String refuseBuy(JsonObject user, JsonObject g, int num) {
        if (g == null || g.get("goods_verify").getAsInt() != 1 || daysLeft(g) <= 0) {
            return "商品已下架";
        }
        if (g.get("user_id").getAsInt() == user.get("user_id").getAsInt()) {
            return "不能购买自己发布的商品";
        }
        if (num < Math.max(1, g.get("sales_limit").getAsInt())) {
            return "购买数量不能少于" + Math.max(1, g.get("sales_limit").getAsInt());
        }
        if (num > g.get("goods_num").getAsInt()) {
            return "库存不足";
        }
        return null;
    }

    private String refusePassword(JsonObject user, String password) {
        String pay = AccountArea.str(user, "pay_password");
        if (pay.isEmpty()) {
            return "请先设置支付密码";
        }
        return pay.equals(password) ? null : "支付密码错误";
    }

    /** Goods in a list's order: by its orderBy field (goods_id, the newest, when none), sort ASC ascending. */
    private static List<JsonObject> goodsInOrder(List<JsonObject> goods, StandInServer.Req req) {
        String by = req.get("orderBy").isEmpty() ? "goods_id" : req.get("orderBy");
        return ProductArea.sorted(goods, by, "ASC".equalsIgnoreCase(req.get("sort")));
    }

    /** Posts in a list's order: 2 by rentals, 3 by price, else by update time; sort 2 ascending. */
    private static List<JsonObject> postsInOrder(List<JsonObject> posts, StandInServer.Req req) {
        String by = "2".equals(req.get("order")) ? "rent_num" : "3".equals(req.get("order")) ? "rent_price" : "update_at";
        return ProductArea.sorted(posts, by, "2".equals(req.get("sort")));
    }

    private boolean pay(JsonObject user, BigDecimal amount) {
        BigDecimal balance = price(user, "balance");
        if (balance.compareTo(amount) < 0) {
            return false;
        }
        user.addProperty("balance", money(balance.subtract(amount)));
        return true;
    }

    private String fee(String key) {
        JsonObject config = shop.data.getAsJsonObject("farm_config");
        return config.has(key) ? config.get(key).getAsString() : "0";
    }

    /** The template's postage: first weight at its price, each further weight step at the added price, free from free_amount. */
    private BigDecimal postage(JsonObject g, int num, BigDecimal amount) {
        JsonObject t = shop.find("farm_postage", "exp_blade_id", AccountArea.str(g, "exp_blade_id"));
        if (g.get("free_send").getAsInt() == 1 || t == null) {
            return BigDecimal.ZERO;
        }
        double free = t.get("free_amount").getAsDouble();
        if (free > 0 && amount.doubleValue() >= free) {
            return BigDecimal.ZERO;
        }
        double weight = g.get("goods_weight").getAsDouble() * num;
        double extra = Math.max(0, weight - t.get("start_weight").getAsDouble());
        double steps = t.get("add_weight").getAsDouble() > 0 ? Math.ceil(extra / t.get("add_weight").getAsDouble()) : 0;
        return BigDecimal.valueOf(t.get("start_price").getAsDouble() + steps * t.get("add_price").getAsDouble());
    }

    /** Verified goods not past their listing time, in a category (or below it) and with the keywords in the name. */
    private List<JsonObject> onSale(String catId, String keywords) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : each("farm_goods")) {
            JsonObject cat = shop.find("farm_categories", "cat_id", g.get("goods_cat").getAsString());
            boolean inCat = catId == null || catId.isEmpty() || catId.equals("0")
                    || (cat != null && ("," + cat.get("cat_path").getAsString() + ",").contains("," + catId + ","));
            if (g.get("goods_verify").getAsInt() == 1 && daysLeft(g) > 0 && inCat
                    && g.get("goods_name").getAsString().contains(keywords == null ? "" : keywords.trim())) {
                found.add(g);
            }
        }
        return found;
    }

    /** A goods row as the list beans read it. */
    private JsonObject goodsRow(JsonObject g) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"goods_id", "goods_cat", "goods_name", "goods_img", "goods_num", "sales_limit", "goods_price",
                "shop_price", "shop_num", "rank_socke", "province_id", "city_id", "district_id", "area_name", "goods_verify", "is_best", "is_new"}) {
            if (g.has(k)) {
                row.add(k, g.get(k));
            }
        }
        row.add("product_id", g.get("goods_id"));
        row.addProperty("unit_name", AccountArea.str(shop.find("farm_units", "unit_id", g.get("unit_id").getAsString()), "unit_name"));
        row.addProperty("over_time", String.valueOf(daysLeft(g)));
        return row;
    }

    private List<Map<String, Object>> attrOptions(JsonObject g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("goods_attr")) {
            JsonArray pair = e.getAsJsonArray();
            JsonObject attr = shop.find("farm_attrs", "attr_id", pair.get(0).getAsString());
            if (attr == null) {
                continue;
            }
            for (JsonElement o : attr.getAsJsonArray("options")) {
                if (o.getAsJsonObject().get("g_attr_id").getAsString().equals(pair.get(1).getAsString())) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("attr_id", attr.get("attr_id").getAsString());
                    m.put("attr_name", attr.get("attr_name").getAsString());
                    m.put("goods_attr_value", o.getAsJsonObject().get("goods_attr_value").getAsString());
                    out.add(m);
                }
            }
        }
        return out;
    }

    private String attrText(JsonObject g) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> m : attrOptions(g)) {
            b.append(b.length() == 0 ? "" : " ").append(m.get("goods_attr_value"));
        }
        return b.toString();
    }

    private JsonObject article(JsonObject a, JsonObject user) {
        JsonObject row = a.deepCopy();
        JsonObject author = shop.find("users", "user_id", a.get("user_id").getAsString());
        row.addProperty("user_nickname", AccountArea.str(author, "username"));
        row.addProperty("head_img", AccountArea.str(author, "headimg"));
        row.addProperty("over_time", String.valueOf(daysLeft(a)));
        row.addProperty("is_like", user != null && liked(user, a) != null ? 1 : 0);
        row.addProperty("share_link", "FarmApi/Article/share?id=" + a.get("article_id").getAsString());
        return row;
    }

    private JsonObject liked(JsonObject user, JsonObject a) {
        for (JsonObject l : mine(user, "farm_article_likes")) {
            if (l.get("article_id").getAsString().equals(a.get("article_id").getAsString())) {
                return l;
            }
        }
        return null;
    }

    private JsonObject collect(JsonObject user, JsonObject g) {
        for (JsonObject c : mine(user, "farm_collects")) {
            if (c.get("goods_id").getAsString().equals(g.get("goods_id").getAsString())) {
                return c;
            }
        }
        return null;
    }

    private JsonObject owner(JsonObject g) {
        return shop.find("users", "user_id", g.get("user_id").getAsString());
    }

    /** Categories whose parent is {@code parentId}. */
    private List<JsonObject> cats(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : each("farm_categories")) {
            if (c.get("p_id").getAsString().equals(parentId)) {
                out.add(c);
            }
        }
        return out;
    }

    private List<JsonObject> mine(JsonObject user, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : each(list)) {
            if (o.get("user_id").getAsInt() == user.get("user_id").getAsInt()) {
                out.add(o);
            }
        }
        return out;
    }

    private List<JsonObject> each(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, StandInServer.Req req) {
        int size = Math.max(1, req.getInt("pageSize", 10));
        int from = (Math.max(1, req.getInt("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean matches(JsonObject o, String key, String want) {
        return want.isEmpty() || want.equals("0") || want.equals(AccountArea.str(o, key));
    }

    /** Days a listing has left (over_time or expire_at, a Unix time), not below 0. */
    private static long daysLeft(JsonObject o) {
        long end = o.has("expire_at") ? o.get("expire_at").getAsLong() : o.get("over_time").getAsLong();
        return Math.max(0, (end - now() + DAY - 1) / DAY);
    }

    /** A "yyyy-MM-dd" day, as the publish forms send it, as a Unix time; 0 when there is none. */
    private static long day(String s) {
        try {
            return java.time.LocalDate.parse(s.trim()).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal price(JsonObject o, String key) {
        String v = AccountArea.str(o, key);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static StandInServer.Answer ok(Object data) {
        return StandInServer.json(StandInServer.ok("获取成功", data));
    }

    /** A done action: data is an empty object, since KBasePresenter only calls back on non-null data. */
    private static StandInServer.Answer ok(String msg, Object data, boolean action) {
        return StandInServer.json(StandInServer.ok(msg, data == null ? new LinkedHashMap<>() : data));
    }

    private static StandInServer.Answer fail(String msg) {
        return StandInServer.json(StandInServer.fail(0, msg));
    }

    private static StandInServer.Answer denied() {
        return StandInServer.json(StandInServer.fail(1000, PersonArea.BAD_TOKEN));
    }
}
