/* Part of the stand-in server (see StandInServer): the product, store and cart routes:
 * goods detail with specs and comments, favourites, share, store pages, followed stores, the cart and buy-now. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProductArea implements Area {
    static final String NO_MORE = "^_^没有更多了...";
    static final String BAD_TOKEN = "用户身份验证错误";

    @Override
    public void register(StandInServer server, Shop shop) {
        // goods_id, version_id [, token] -> ProductDetailBean (code 1; 1000 / "用户身份验证错误" for a bad token).
        server.route("api/Goods/detail", req -> {
            JsonObject user = null;
            if (!req.get("token").isEmpty() && (user = shop.user(req.get("token"))) == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            JsonObject goods = shop.find("goods", "goods_id", req.get("goods_id"));
            if (goods == null) {
                return StandInServer.json(StandInServer.fail(0, "商品不存在"));
            }
            JsonObject store = shop.find("stores", "store_id", str(goods, "store_id"));
            Map<String, Object> g = goodsRow(shop, goods);
            g.put("store_id", goods.get("store_id").getAsInt());
            // No picture is answered as null (the banner and Picasso take "" as an error).
            g.put("goods_images", Arrays.asList(img(goods, "goods_img")));
            g.put("goods_desc", server.url() + "api/Goods/goodsDescHtml?goods_id=" + str(goods, "goods_id"));
            g.put("goods_stock", str(goods, "goods_number"));
            g.put("zhekou", String.format("%.1f", 10 * num(goods, "shop_price") / num(goods, "market_price")));
            g.put("is_collect", user != null && owns(shop, "favourite_goods", user, "goods_id", str(goods, "goods_id")) ? 1 : 0);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("store_id", store.get("store_id").getAsInt());
            info.put("store_name", str(store, "store_name"));
            info.put("store_logo", str(store, "store_logo"));
            info.put("goods_count", String.valueOf(storeGoods(shop, str(store, "store_id")).size()));
            info.put("collect_num", String.valueOf(followers(shop, store, null)));
            Map<String, Object> storeInfo = new LinkedHashMap<>();
            storeInfo.put("info", info);
            storeInfo.put("score", scores(store));
            // Recommendations: the other goods of the same category, best sellers first.
            List<Object> tui = new ArrayList<>();
            for (JsonObject o : sorted(shop.list("goods"), "sales", false)) {
                if (str(o, "cat_id").equals(str(goods, "cat_id")) && !o.equals(goods)) {
                    tui.add(goodsRow(shop, o));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goods", g);
            data.put("store_info", storeInfo);
            data.put("tui_goods_lists", tui);
            specs(shop, goods, data);
            return StandInServer.json(StandInServer.ok("success", data));
        });
        // The description page the detail's WebView loads (goods_desc above).
        server.route("api/Goods/goodsDescHtml", req -> {
            JsonObject goods = shop.find("goods", "goods_id", req.get("goods_id"));
            String html = "<html><body>" + (goods == null ? "" : str(goods, "goods_desc")) + "</body></html>";
            return StandInServer.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // goods_id, page, pageSize -> EvaluationBean ("success"; "^_^没有更多了..." past the end).
        server.route("api/Goods/getGoodsComments", req -> {
            JsonObject goods = shop.find("goods", "goods_id", req.get("goods_id"));
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : sorted(shop.list("goods_comments"), "comment_id", false)) {
                if (goods != null && str(c, "goods_id").equals(str(goods, "goods_id"))) {
                    JsonObject u = shop.find("users", "user_id", str(c, "user_id"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("headimg", u == null ? "" : str(u, "headimg"));
                    row.put("user_nickname", u == null ? "" : str(u, "username"));
                    row.put("hide", c.get("hide").getAsInt());
                    row.put("create_at", str(c, "create_at"));
                    row.put("comment_desc", str(c, "comment_desc"));
                    row.put("images", c.has("images") ? c.get("images") : new JsonArray());
                    row.put("goods_img", str(goods, "goods_img"));
                    row.put("goods_name", str(goods, "goods_name"));
                    row.put("shop_price", str(goods, "shop_price"));
                    rows.add(row);
                }
            }
            return page(rows, req);
        });
        // goods_id, token -> code 1.
        server.route("api/UserCenter/collect_goods_insert", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            if (shop.find("goods", "goods_id", req.get("goods_id")) == null) {
                return StandInServer.json(StandInServer.fail(0, "商品不存在"));
            }
            if (owns(shop, "favourite_goods", user, "goods_id", req.get("goods_id"))) {
                return StandInServer.json(StandInServer.fail(0, "已收藏过该商品"));
            }
            JsonObject f = new JsonObject();
            f.addProperty("user_id", user.get("user_id").getAsInt());
            f.addProperty("goods_id", req.getInt("goods_id", 0));
            f.addProperty("add_time", System.currentTimeMillis() / 1000);
            shop.list("favourite_goods").add(f);
            return StandInServer.json(StandInServer.ok("收藏成功", null));
        });
        server.route("api/UserCenter/collect_goods_delete", req ->
                unlink(shop, req, "favourite_goods", "goods_id", "该商品未收藏"));
        // GET goods_id, token, version_id -> ShareUrlBean.
        server.route("api/UserCenter/share", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            JsonObject goods = shop.find("goods", "goods_id", req.get("goods_id"));
            if (goods == null) {
                return StandInServer.json(StandInServer.fail(0, "商品不存在"));
            }
            String url = server.url() + "api/Goods/goodsDescHtml?goods_id=" + str(goods, "goods_id")
                    + "&from_code=" + str(user, "from_code");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", str(goods, "goods_name"));
            data.put("url", url);
            data.put("content", str(goods, "goods_name") + " ￥" + str(goods, "shop_price") + " " + url);
            return StandInServer.json(StandInServer.ok("success", data));
        });

        // store_id [, token] -> ShoppingDetailBean ("success"; "^_^没有更多了..." for no store).
        server.route("api/store/index", req -> {
            JsonObject user = null;
            if (!req.get("token").isEmpty() && (user = shop.user(req.get("token"))) == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            JsonObject store = shop.find("stores", "store_id", req.get("store_id"));
            if (store == null) {
                return StandInServer.json(StandInServer.fail(0, NO_MORE));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("store_name", str(store, "store_name"));
            info.put("store_logo", img(store, "store_logo"));
            // The screen adds the user's own follow to collect_num when is_collect is 1.
            info.put("collect_num", followers(shop, store, user));
            info.put("is_collect", user != null && owns(shop, "followed_stores", user, "store_id", str(store, "store_id")) ? 1 : 0);
            info.put("index_view", server.url() + "api/store/indexView?store_id=" + str(store, "store_id"));
            List<Object> banner = new ArrayList<>();
            if (store.has("banners")) {
                for (JsonElement b : store.getAsJsonArray("banners")) {
                    banner.add(Collections.singletonMap("banner_img", b.getAsString().isEmpty() ? null : b.getAsString()));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("banner", banner);
            data.put("score", scores(store));
            return StandInServer.json(StandInServer.ok("success", data));
        });
        // The store's home page (index_view above): its description and best sellers.
        server.route("api/store/indexView", req -> {
            JsonObject store = shop.find("stores", "store_id", req.get("store_id"));
            StringBuilder html = new StringBuilder("<html><body>");
            if (store != null) {
                html.append("<h3>").append(str(store, "store_name")).append("</h3><p>").append(str(store, "store_desc")).append("</p><ul>");
                for (JsonObject g : sorted(storeGoods(shop, str(store, "store_id")), "sales", false)) {
                    html.append("<li>").append(str(g, "goods_name")).append(" ￥").append(str(g, "shop_price")).append("</li>");
                }
                html.append("</ul>");
            }
            html.append("</body></html>");
            return StandInServer.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        });
        // store_id, page, pageSize [, is_new=1] [, type=3 best-selling first] [, price=0 cheapest or 1 dearest
        // first] -> ShoppingNewBean, newest first otherwise.
        server.route("api/store/storeGoods", req -> {
            List<Object> rows = new ArrayList<>();
            String key = !req.get("price").isEmpty() ? "shop_price" : "3".equals(req.get("type")) ? "sales" : "add_time";
            for (JsonObject g : sorted(storeGoods(shop, req.get("store_id")), key, "0".equals(req.get("price")))) {
                if (!"1".equals(req.get("is_new")) || "1".equals(str(g, "is_new"))) {
                    rows.add(goodsRow(shop, g));
                }
            }
            return page(rows, req);
        });
        // store_id -> ShoppingClasslyBean: the categories of the store's goods under their parents.
        server.route("api/store/storeCategory", req -> {
            Map<String, List<Object>> childs = new LinkedHashMap<>();
            for (JsonObject g : storeGoods(shop, req.get("store_id"))) {
                JsonObject cat = shop.find("categories", "cat_id", str(g, "cat_id"));
                if (cat == null) {
                    continue;
                }
                List<Object> under = childs.computeIfAbsent(str(cat, "parent_id"), k -> new ArrayList<>());
                Map<String, Object> child = catRow(cat, new ArrayList<>());
                if (!under.contains(child)) {
                    under.add(child);
                }
            }
            List<Object> lists = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : childs.entrySet()) {
                JsonObject parent = shop.find("categories", "cat_id", e.getKey());
                lists.add(parent == null ? e.getValue().get(0) : catRow(parent, e.getValue()));
            }
            return StandInServer.json(StandInServer.ok("success", Map.of("lists", lists)));
        });
        // store_id, cate_id (a category or its parent), orderBy, sort, page, pageSize -> SearListBean.
        server.route("api/store/searchStoreGoods", req -> {
            String cate = req.get("cate_id");
            String field;
            switch (req.get("orderBy")) {
                case "shop_num": field = "sales"; break;
                case "shop_price": field = "shop_price"; break;
                default: field = "add_time";
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : sorted(storeGoods(shop, req.get("store_id")), field, "asc".equalsIgnoreCase(req.get("sort")))) {
                JsonObject cat = shop.find("categories", "cat_id", str(g, "cat_id"));
                if (cate.isEmpty() || str(g, "cat_id").equals(cate) || (cat != null && str(cat, "parent_id").equals(cate))) {
                    rows.add(goodsRow(shop, g));
                }
            }
            return page(rows, req);
        });
        // store_id, token -> code 1.
        server.route("api/UserCenter/collect_store_insert", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            if (shop.find("stores", "store_id", req.get("store_id")) == null) {
                return StandInServer.json(StandInServer.fail(0, "店铺不存在"));
            }
            if (owns(shop, "followed_stores", user, "store_id", req.get("store_id"))) {
                return StandInServer.json(StandInServer.fail(0, "已关注过该店铺"));
            }
            JsonObject f = new JsonObject();
            f.addProperty("user_id", user.get("user_id").getAsInt());
            f.addProperty("store_id", req.getInt("store_id", 0));
            f.addProperty("add_time", System.currentTimeMillis() / 1000);
            shop.list("followed_stores").add(f);
            return StandInServer.json(StandInServer.ok("关注成功", null));
        });
        server.route("api/UserCenter/collect_store_delete", req ->
                unlink(shop, req, "followed_stores", "store_id", "该店铺未关注"));

        // goods_id, goods_num, token -> AddShoppingBean (its msg is shown); adds to the user's line of that goods.
        server.route("api/cart/add", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            JsonObject goods = shop.find("goods", "goods_id", req.get("goods_id"));
            int n = req.getInt("goods_num", 0);
            if (goods == null) {
                return StandInServer.json(StandInServer.fail(0, "商品不存在"));
            }
            if (n < 1) {
                return StandInServer.json(StandInServer.fail(0, "数量不能小于1"));
            }
            JsonObject line = null;
            for (JsonObject c : cart(shop, user)) {
                if (str(c, "goods_id").equals(str(goods, "goods_id"))) {
                    line = c;
                }
            }
            int had = line == null ? 0 : line.get("goods_num").getAsInt();
            if (had + n > goods.get("goods_number").getAsInt()) {
                return StandInServer.json(StandInServer.fail(0, "库存不足"));
            }
            if (line == null) {
                line = newLine(shop, user, goods, n, false);
            } else {
                line.addProperty("goods_num", had + n);
            }
            return StandInServer.json(StandInServer.ok("加入购物车成功", Map.of("rec_id", line.get("rec_id").getAsInt())));
        });
        // token -> ShoppingCarListBean ("success"; "^_^没有更多了..." when empty).
        server.route("api/cart/cartList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject c : cart(shop, user)) {
                list.add(cartRow(shop, c));
            }
            if (list.isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, NO_MORE));
            }
            return StandInServer.json(StandInServer.ok("success", Map.of("list", list)));
        });
        // One fewer: id (rec_id), goods_num (how many to take off), token.
        server.route("api/cart/del", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            JsonObject line = null;
            for (JsonObject c : cart(shop, user)) {
                if (str(c, "rec_id").equals(req.get("id"))) {
                    line = c;
                }
            }
            if (line == null) {
                return StandInServer.json(StandInServer.fail(0, "购物车中没有该商品"));
            }
            int left = line.get("goods_num").getAsInt() - req.getInt("goods_num", 0);
            if (left < 1 || req.getInt("goods_num", 0) < 1) {
                return StandInServer.json(StandInServer.fail(0, "数量不能小于1"));
            }
            line.addProperty("goods_num", left);
            return StandInServer.json(StandInServer.ok("修改成功", null));
        });
        // clear (rec_ids, comma separated), token -> "购物车商品删除成功".
        server.route("api/cart/clearCart", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            List<String> ids = Arrays.asList(req.get("clear").split(","));
            int removed = 0;
            JsonArray carts = shop.list("carts");
            for (int i = carts.size() - 1; i >= 0; i--) {
                JsonObject c = carts.get(i).getAsJsonObject();
                if (str(c, "user_id").equals(str(user, "user_id")) && ids.contains(str(c, "rec_id"))) {
                    carts.remove(i);
                    removed++;
                }
            }
            if (removed == 0) {
                return StandInServer.json(StandInServer.fail(0, "请选择要删除的商品"));
            }
            return StandInServer.json(StandInServer.ok("购物车商品删除成功", null));
        });
        // goods_id, goods_num, token -> BuyNowBean: a buy-now line (kept out of the cart list) for the order.
        server.route("api/cart/buyNow", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
            }
            JsonObject goods = shop.find("goods", "goods_id", req.get("goods_id"));
            int n = req.getInt("goods_num", 0);
            if (goods == null) {
                return StandInServer.json(StandInServer.fail(0, "商品不存在"));
            }
            if (n < 1) {
                return StandInServer.json(StandInServer.fail(0, "数量不能小于1"));
            }
            if (n > goods.get("goods_number").getAsInt()) {
                return StandInServer.json(StandInServer.fail(0, "库存不足"));
            }
            JsonArray carts = shop.list("carts");
            for (int i = carts.size() - 1; i >= 0; i--) {
                JsonObject c = carts.get(i).getAsJsonObject();
                if (str(c, "user_id").equals(str(user, "user_id")) && "1".equals(str(c, "buy_now"))) {
                    carts.remove(i);
                }
            }
            JsonObject line = newLine(shop, user, goods, n, true);
            return StandInServer.json(StandInServer.ok("success", Map.of("cart_info", cartRow(shop, line))));
        });
    }

    // ---- helpers ----

    /** A goods row as ClassifyListBean.DataBean.ListsBean (and the recommendation row) reads it. */
    static Map<String, Object> goodsRow(Shop shop, JsonObject g) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("goods_id", str(g, "goods_id"));
        row.put("goods_name", str(g, "goods_name"));
        row.put("goods_img", str(g, "goods_img"));
        row.put("shop_price", str(g, "shop_price"));
        row.put("goods_price", str(g, "market_price"));
        row.put("shop_num", str(g, "sales"));
        row.put("rank_socke", goodRate(shop, str(g, "goods_id")));
        return row;
    }

    /** The share of comments ranked 4 or 5, e.g. "100%"; "100%" with no comments. */
    static String goodRate(Shop shop, String goodsId) {
        int all = 0, good = 0;
        for (JsonElement e : shop.list("goods_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "goods_id").equals(goodsId)) {
                all++;
                good += c.get("rank").getAsInt() >= 4 ? 1 : 0;
            }
        }
        return (all == 0 ? 100 : good * 100 / all) + "%";
    }

    /** The spec lists (attr_name -> values) and each combination's goods, from goods_attrs. */
    static void specs(Shop shop, JsonObject goods, Map<String, Object> data) {
        Map<String, List<JsonObject>> byName = new LinkedHashMap<>();
        for (JsonElement e : shop.list("goods_attrs")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "goods_id").equals(str(goods, "goods_id"))) {
                byName.computeIfAbsent(str(a, "attr_name"), k -> new ArrayList<>()).add(a);
            }
        }
        List<Object> lists = new ArrayList<>();
        List<List<Integer>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (Map.Entry<String, List<JsonObject>> e : byName.entrySet()) {
            List<Object> values = new ArrayList<>();
            List<List<Integer>> next = new ArrayList<>();
            for (JsonObject a : e.getValue()) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", a.get("attr_id").getAsInt());
                v.put("goods_attr_name", str(a, "attr_value"));
                v.put("is_default", a.get("is_default").getAsInt());
                values.add(v);
                for (List<Integer> c : combos) {
                    List<Integer> d = new ArrayList<>(c);
                    d.add(a.get("attr_id").getAsInt());
                    next.add(d);
                }
            }
            combos = next;
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("attr_name", e.getKey());
            list.put("values", values);
            lists.add(list);
        }
        List<Object> toGoods = new ArrayList<>();
        if (!byName.isEmpty()) {
            for (List<Integer> c : combos) {
                c.sort(Comparator.naturalOrder());
                StringBuilder ids = new StringBuilder();
                for (Integer id : c) {
                    ids.append(ids.length() == 0 ? "" : ",").append(id);
                }
                Map<String, Object> sku = new LinkedHashMap<>();
                sku.put("goods_id", str(goods, "goods_id"));
                sku.put("goods_attr", ids.toString());
                sku.put("shop_price", str(goods, "shop_price"));
                sku.put("goods_stock", str(goods, "goods_number"));
                toGoods.add(sku);
            }
        }
        data.put("lists", lists);
        data.put("lists_to_goods", toGoods);
    }

    static Map<String, Object> scores(JsonObject store) {
        Map<String, Object> score = new LinkedHashMap<>();
        score.put("goods_score", store.has("goods_score") ? str(store, "goods_score") : "5.0");
        score.put("service_score", store.has("service_score") ? str(store, "service_score") : "5.0");
        score.put("ship_score", store.has("ship_score") ? str(store, "ship_score") : "5.0");
        return score;
    }

    /** How many users follow the store, leaving out {@code but} (the asking user), if given. */
    static int followers(Shop shop, JsonObject store, JsonObject but) {
        int n = 0;
        for (JsonElement e : shop.list("followed_stores")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "store_id").equals(str(store, "store_id"))
                    && (but == null || !str(f, "user_id").equals(str(but, "user_id")))) {
                n++;
            }
        }
        return n;
    }

    static boolean owns(Shop shop, String list, JsonObject user, String key, String value) {
        for (JsonElement e : shop.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "user_id").equals(str(user, "user_id")) && str(o, key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the user's entry of {@code list} whose {@code key} is the request's: "删除成功", code 1. */
    static StandInServer.Answer unlink(Shop shop, StandInServer.Req req, String list, String key, String missing) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return StandInServer.json(StandInServer.fail(1000, BAD_TOKEN));
        }
        JsonArray items = shop.list(list);
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i).getAsJsonObject();
            if (str(o, "user_id").equals(str(user, "user_id")) && str(o, key).equals(req.get(key))) {
                items.remove(i);
                return StandInServer.json(StandInServer.ok("删除成功", null));
            }
        }
        return StandInServer.json(StandInServer.fail(0, missing));
    }

    static List<JsonObject> storeGoods(Shop shop, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list("goods")) {
            if (str(e.getAsJsonObject(), "store_id").equals(storeId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static Map<String, Object> catRow(JsonObject cat, List<Object> childs) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("cat_id", str(cat, "cat_id"));
        row.put("cat_name", str(cat, "cat_name"));
        row.put("childs", childs);
        return row;
    }

    /** The user's cart lines (buy-now lines left out), oldest first. */
    static List<JsonObject> cart(Shop shop, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "user_id").equals(str(user, "user_id")) && !"1".equals(str(c, "buy_now"))) {
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject newLine(Shop shop, JsonObject user, JsonObject goods, int n, boolean buyNow) {
        JsonObject line = new JsonObject();
        line.addProperty("rec_id", shop.nextId("carts", "rec_id"));
        line.addProperty("user_id", user.get("user_id").getAsInt());
        line.addProperty("goods_id", goods.get("goods_id").getAsInt());
        line.addProperty("goods_num", n);
        line.addProperty("buy_now", buyNow ? 1 : 0);
        line.addProperty("add_time", System.currentTimeMillis() / 1000);
        shop.list("carts").add(line);
        return line;
    }

    /** A cart line as ShoppingCarListBean's row and BuyNowBean's cart_info read it. */
    static Map<String, Object> cartRow(Shop shop, JsonObject c) {
        JsonObject g = shop.find("goods", "goods_id", str(c, "goods_id"));
        JsonObject s = shop.find("stores", "store_id", str(g, "store_id"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", str(c, "rec_id"));
        row.put("goods_id", str(g, "goods_id"));
        row.put("goods_name", str(g, "goods_name"));
        row.put("goods_img", str(g, "goods_img"));
        row.put("goods_num", str(c, "goods_num"));
        row.put("goods_price", str(g, "market_price"));
        row.put("shop_price", str(g, "shop_price"));
        row.put("goods_attr", "");
        row.put("store_id", str(g, "store_id"));
        row.put("store_name", s == null ? "" : str(s, "store_name"));
        return row;
    }

    /** One page of {@code rows} ("success", data.lists), or "^_^没有更多了..." past the end. */
    static StandInServer.Answer page(List<Object> rows, StandInServer.Req req) {
        int page = Math.max(1, req.getInt("page", 1));
        int size = Math.max(1, req.getInt("pageSize", 10));
        int from = (page - 1) * size;
        if (from >= rows.size()) {
            return StandInServer.json(StandInServer.fail(0, NO_MORE));
        }
        return StandInServer.json(StandInServer.ok("success", Map.of("lists", rows.subList(from, Math.min(rows.size(), from + size)))));
    }

    static List<JsonObject> sorted(Iterable<? extends Object> items, String key, boolean ascending) {
        List<JsonObject> out = new ArrayList<>();
        for (Object o : items) {
            out.add(((JsonElement) o).getAsJsonObject());
        }
        Comparator<JsonObject> by = Comparator.comparingDouble(o -> num(o, key));
        out.sort(ascending ? by : by.reversed());
        return out;
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String img(JsonObject o, String key) {
        return HomeArea.img(o, key);
    }

    static String str(JsonObject o, String key) {
        return AccountArea.str(o, key);
    }
}
