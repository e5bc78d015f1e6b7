/*
 * Part of the stand-in server (see StandInServer): home, browsing and search: the home
 * page, platform news, categories and their goods, the brand street, nearby stores, search.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class HomeArea implements Area {
    @Override
    public void register(StandInServer server, Shop shop) {
        // the home page (HomeIndexBean.DataBean): banners, notices, the menu (the home routes
        // on menu_id; other ids open the category in menu_url), super brands, best goods.
        server.route("api/Index/index_menu", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Object> banners = new ArrayList<>();
            for (JsonObject b : sorted(shop.list("home_banners"), "sort")) {
                String url = str(b, "ad_url").isEmpty() ? server.url() + "api/Index/adImg?ad_id=" + str(b, "ad_id") : str(b, "ad_url");
                banners.add(map("ad_id", str(b, "ad_id"), "ad_name", str(b, "ad_name"), "ad_url", url));
            }
            data.put("advert_list", banners);
            List<Object> notices = new ArrayList<>();
            for (JsonObject a : articles(shop)) {
                if ("1".equals(str(a, "is_notice"))) {
                    notices.add(map("article_id", str(a, "article_id"), "title", str(a, "title")));
                }
            }
            data.put("article_lists", notices);
            List<Object> menus = new ArrayList<>();
            for (JsonObject m : sorted(shop.list("home_menus"), "sort")) {
                menus.add(map("menu_id", m.get("menu_id").getAsInt(), "menu_name", str(m, "menu_name"),
                        "menu_img", str(m, "menu_img"), "menu_url", str(m, "menu_url")));
            }
            data.put("menu_lists", menus);
            List<Object> brands = new ArrayList<>();
            for (JsonElement e : shop.list("brands")) {
                JsonObject b = e.getAsJsonObject();
                brands.add(map("brand_id", str(b, "brand_id"), "brand_name", str(b, "brand_name"), "brand_logo", img(b, "brand_logo")));
            }
            data.put("index_brands", brands);
            List<JsonObject> best = filter(shop.list("goods"), g -> "1".equals(str(g, "is_best")));
            best.sort(Comparator.comparingInt((JsonObject g) -> num(g, "sales")).reversed());
            data.put("best_goods", goodsRows(best));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        // the picture of a banner without one: a PNG of a colour of its own (by its ad_id).
        server.route("api/Index/adImg", req -> {
            JsonObject b = shop.find("home_banners", "ad_id", req.get("ad_id"));
            if (b == null) {
                return StandInServer.json(404, StandInServer.fail(0, "not found"));
            }
            return StandInServer.bytes("image/png", StandInServer.plainPng(720, 300, Color.HSBtoRGB(num(b, "ad_id") * 0.3f, 0.45f, 0.95f)));
        });
        // the new goods below, newest first, a page at a time (HomeIndexBean.HomeNewGoods).
        server.route("api/Index/index_goods", req -> {
            List<JsonObject> news = filter(shop.list("goods"), g -> "1".equals(str(g, "is_new")));
            news.sort(Comparator.comparingLong((JsonObject g) -> g.get("add_time").getAsLong()).reversed());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("new_goods", goodsRows(page(news, req.getInt("page", 1), req.getInt("pageSize", 10))));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });

        // platform news, newest first (MoreAgreementBean; the caller looks for "获取成功"),
        // and one article's HTML (AgreementDetailActivity reads data.content).
        server.route("api/Article/index", req -> {
            List<JsonObject> rows = page(articles(shop), req.getInt("page", 1), req.getInt("pageSize", 15));
            if (rows.isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "没有更多了"));
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject a : rows) {
                list.add(map("article_id", str(a, "article_id"), "title", str(a, "title"), "add_time", str(a, "add_time")));
            }
            return StandInServer.json(StandInServer.ok("获取成功", map("index_articles", list)));
        });
        // The About screen's pages (the service agreement and the introduction) are HTML
        // pages its WebView loads.
        server.route("api/Article/detail", req -> {
            JsonObject page = shop.find("about_articles", "article_id", req.get("id"));
            if (page != null) {
                return StandInServer.bytes("text/html; charset=utf-8", str(page, "content").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            JsonObject a = shop.find("home_articles", "article_id", req.get("id"));
            if (a == null) {
                return StandInServer.json(StandInServer.fail(0, "文章不存在"));
            }
            return StandInServer.json(StandInServer.ok("获取成功", map("article_id", str(a, "article_id"),
                    "title", str(a, "title"), "content", str(a, "content"), "add_time", str(a, "add_time"))));
        });

        // the category tree, three levels (ClassifyFragmentBean; the caller looks for "success").
        server.route("api/Cate/cateTree", req ->
                StandInServer.json(StandInServer.ok("success", map("cate_tree", children(shop, "0", 1)))));
        // a category's goods with those of its sub-categories, sorted and paged
        // (ClassifyListBean; the caller looks for "获取完成").
        server.route("api/Goods/getCatGoods", req -> {
            String cat = req.get("cat_id").trim();
            List<String> cats = new ArrayList<>();
            if (!cat.isEmpty()) {
                cats.add(cat);
                for (int i = 0; i < cats.size(); i++) {
                    for (JsonElement e : shop.list("categories")) {
                        if (str(e.getAsJsonObject(), "parent_id").equals(cats.get(i))) {
                            cats.add(str(e.getAsJsonObject(), "cat_id"));
                        }
                    }
                }
            }
            List<JsonObject> goods = filter(shop.list("goods"), g -> cat.isEmpty() || cats.contains(str(g, "cat_id")));
            sortGoods(goods, req.get("orderBy"), req.get("sort"));
            List<Object> rows = goodsRows(page(goods, req.getInt("page", 1), req.getInt("pageSize", 20)));
            return StandInServer.json(StandInServer.ok("获取完成", map("lists", rows)));
        });

        // the brand street (AllBrandBean): recommended brands, then all brands a page at a
        // time, then the stores of one brand (BrandShoppingBean).
        server.route("api/Index/get_brands_tj", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject b : filter(shop.list("brands"), b -> "1".equals(str(b, "is_tj")))) {
                list.add(brandRow(b));
            }
            return StandInServer.json(StandInServer.ok("获取成功", map("tj_lists", list)));
        });
        server.route("api/Index/get_brands_lists", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject b : page(filter(shop.list("brands"), b -> true), req.getInt("page", 1), req.getInt("pageSize", 18))) {
                list.add(brandRow(b));
            }
            return StandInServer.json(StandInServer.ok("获取成功", map("lists", list)));
        });
        server.route("api/Index/getShopList", req -> {
            String brand = req.get("brand_id");
            if (shop.find("brands", "brand_id", brand) == null) {
                return StandInServer.json(StandInServer.fail(0, "品牌不存在"));
            }
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.list("stores")) {
                JsonObject s = e.getAsJsonObject();
                boolean sells = !filter(shop.list("goods"), g -> str(g, "brand_id").equals(brand)
                        && str(g, "store_id").equals(str(s, "store_id"))).isEmpty();
                if (str(s, "brand_id").equals(brand) || sells) {
                    list.add(map("store_id", str(s, "store_id"), "store_name", str(s, "store_name"),
                            "store_logo", img(s, "store_logo"), "store_desc", str(s, "store_desc")));
                }
            }
            return StandInServer.json(StandInServer.ok("获取成功", map("lists", list)));
        });

        // stores nearest the given position first, a page at a time (CategoryNear).
        server.route("api/Cate/nearSeller", req -> {
            double[] at = position(req);
            if (at == null) {
                return StandInServer.json(StandInServer.fail(0, "位置信息有误"));
            }
            List<JsonObject> stores = filter(shop.list("stores"), s -> true);
            return StandInServer.json(StandInServer.ok("获取成功", map("lists",
                    storeRows(stores, at, req.getInt("page", 1), req.getInt("pageSize", 10)))));
        });
        // stores whose name or description holds the words, nearest first, one page when asked
        // (CategoryNear; SearchActivity looks for "获取成功" in msg).
        server.route("api/Cate/searchStoreByWords", req -> {
            String words = req.get("keywords").trim();
            if (words.isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请输入搜索内容"));
            }
            double[] at = position(req);
            List<JsonObject> stores = filter(shop.list("stores"),
                    s -> str(s, "store_name").contains(words) || str(s, "store_desc").contains(words));
            return StandInServer.json(StandInServer.ok("获取成功", map("lists",
                    storeRows(stores, at, req.getInt("page", 1), req.getInt("pageSize", Integer.MAX_VALUE)))));
        });
        // The hot words, one list for both search screens, which call
        // the same path: the data file's hot_keywords (SeachHotBean; "数据加载成功").
        server.route("api/Index/getHotKeywords", req ->
                StandInServer.json(StandInServer.ok("数据加载成功", map("keywords", shop.list("hot_keywords")))));
        // goods whose name, category or brand holds the words, sorted and paged
        // (CollectionProductBean; the caller looks for "success" and shows any other msg).
        server.route("api/Goods/searchGoods", req -> {
            String words = req.get("keywords").trim();
            if (words.isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请输入搜索内容"));
            }
            List<JsonObject> goods = filter(shop.list("goods"), g -> {
                JsonObject c = shop.find("categories", "cat_id", str(g, "cat_id"));
                JsonObject b = shop.find("brands", "brand_id", str(g, "brand_id"));
                return str(g, "goods_name").contains(words) || c != null && str(c, "cat_name").contains(words)
                        || b != null && str(b, "brand_name").contains(words);
            });
            sortGoods(goods, req.get("orderBy"), req.get("sort"));
            List<Object> rows = goodsRows(page(goods, req.getInt("page", 1), req.getInt("pageSize", 10)));
            return StandInServer.json(StandInServer.ok("success", map("lists", rows)));
        });
    }

    // ---- projections ----

    /** A goods row as the lists read it: best/new goods, category lists, search results. */
    static List<Object> goodsRows(List<JsonObject> goods) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            rows.add(map("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "goods_img", img(g, "goods_img"),
                    "shop_price", str(g, "shop_price"), "goods_price", str(g, "market_price"),
                    "shop_num", str(g, "sales"), "rank_socke", str(g, "rank_socke")));
        }
        return rows;
    }

    static Map<String, Object> brandRow(JsonObject b) {
        return map("id", b.get("brand_id").getAsInt(), "brand_name", str(b, "brand_name"), "brand_logo", str(b, "brand_logo"));
    }

    /** Level {@code level} of the category tree under {@code parent}, each with its children. */
    static List<Object> children(Shop shop, String parent, int level) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : shop.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "parent_id").equals(parent)) {
                continue;
            }
            Map<String, Object> row = map("cat_id", c.get("cat_id").getAsInt(), "cat_name", str(c, "cat_name"),
                    "cat_m_name", str(c, "cat_name"), "keywords", str(c, "cat_name"), "p_id", c.get("parent_id").getAsInt(),
                    "cat_sort", 0, "cat_level", level, "is_show", 1, "cat_img", str(c, "cat_img"));
            if (level < 3) {
                row.put("childs", children(shop, str(c, "cat_id"), level + 1));
            }
            list.add(row);
        }
        return list;
    }

    /** Stores nearest {@code at} first (in list order when no position), with distance and city. */
    static List<Object> storeRows(List<JsonObject> stores, double[] at, int page, int pageSize) {
        if (at != null) {
            stores.sort(Comparator.comparingDouble(s -> km(at, s)));
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject s : page(stores, page, pageSize)) {
            String distance = "";
            if (at != null) {
                double km = km(at, s);
                distance = km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
            }
            rows.add(map("store_id", s.get("store_id").getAsInt(), "store_name", str(s, "store_name"),
                    "store_logo", str(s, "store_logo"), "store_desc", str(s, "store_desc"),
                    "distance", distance, "city", str(s, "city")));
        }
        return rows;
    }

    /** The request's lat/lng, or null when they are missing or not numbers. */
    static double[] position(StandInServer.Req req) {
        try {
            return new double[]{Double.parseDouble(req.get("lat").trim()), Double.parseDouble(req.get("lng").trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km from {@code at} to the store. */
    static double km(double[] at, JsonObject s) {
        double lat1 = Math.toRadians(at[0]), lat2 = Math.toRadians(s.get("lat").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(s.get("lng").getAsDouble() - at[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** orderBy shop_num (sales), update_at (added), shop_price; sort ASC or DESC (the default). */
    static void sortGoods(List<JsonObject> goods, String orderBy, String sort) {
        Comparator<JsonObject> by;
        switch (orderBy) {
            case "shop_num":
                by = Comparator.comparingInt(g -> num(g, "sales"));
                break;
            case "update_at":
                by = Comparator.comparingLong(g -> g.get("add_time").getAsLong());
                break;
            case "shop_price":
                by = Comparator.comparingDouble(g -> Double.parseDouble(str(g, "shop_price")));
                break;
            default:
                return;
        }
        goods.sort("ASC".equalsIgnoreCase(sort.trim()) ? by : by.reversed());
    }

    static List<JsonObject> articles(Shop shop) {
        List<JsonObject> list = filter(shop.list("home_articles"), a -> true);
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("add_time").getAsLong()).reversed());
        return list;
    }

    // ---- helpers ----

    static List<JsonObject> filter(JsonArray list, Function<JsonObject, Boolean> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (keep.apply(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<JsonObject> sorted(JsonArray list, String key) {
        List<JsonObject> out = filter(list, o -> true);
        out.sort(Comparator.comparingInt(o -> num(o, key)));
        return out;
    }

    /** Page {@code page} (from 1) of {@code size} items. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (int) Math.min((long) Math.max(page - 1, 0) * Math.max(size, 1), all.size());
        int to = (int) Math.min((long) from + Math.max(size, 1), all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    static int num(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static String str(JsonObject o, String key) {
        return AccountArea.str(o, key);
    }

    /**
     * An image path, or null when there is none: the brand, goods and store-list adapters hand it
     * to Picasso unchecked, which refuses "" but shows its placeholder for null.
     */
    static String img(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? null : v;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
