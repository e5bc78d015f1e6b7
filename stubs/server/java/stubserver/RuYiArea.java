/* Part of the stand-in server (see StandInServer): the RuYi module: the RuYiDou (如意豆)
 * market, conversions and gifts, trades, and the buildings with their sections, room types,
 * business licences and followers. Data keys: users[].ruyi_beans, ruyi_settings, ruyi_sell_lines,
 * ruyi_orders, ruyi_sends, ruyi_converts, ruyi_buildings, ruyi_rooms, ruyi_licences, ruyi_follows;
 * uploaded pictures are kept in memory (ruyi/img). The building search's hot tags are HomeArea's. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

class RuYiArea implements Area {
    /** The RuYi callers all treat 1000 as "log in again". */
    static final String TOKEN_MSG = "用户身份验证错误";

    private StandInServer server;
    private Shop shop;
    /** Uploaded pictures by name, served under ruyi/img/. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private Map<String, String> regionNames;

    @Override
    public void register(StandInServer server, Shop shop) {
        this.server = server;
        this.shop = shop;
        server.route("ruyi/img", req -> {
            byte[] b = images.get(req.get("n"));
            return StandInServer.bytes("image/png", b == null ? PLAIN_PNG : b);
        });
        server.route("ruyi/price", req -> priceSheet());
        market();
        account();
        trades();
        buildings();
        publishing();
        licencesAndRooms();
    }

    // ---- home and the sell offers ----

    private void market() {
        server.route("api/YbCom/index", req -> {
            if (shop.user(req.get("token")) == null) {
                return tokenFail();
            }
            JsonObject s = settings();
            Map<String, Object> adImg = new LinkedHashMap<>();
            adImg.put("ad_url", img(AccountArea.str(s, "ad_img")));
            Map<String, Object> priceUrl = new LinkedHashMap<>();
            priceUrl.put("adImg", adImg);
            priceUrl.put("webViewUrl", server.url() + "ruyi/price");
            List<JsonObject> lines = openLines();
            lines.sort(Comparator.comparingInt((JsonObject o) -> i(o, "slId")).reversed());
            List<Object> sell = new ArrayList<>();
            for (JsonObject l : lines.subList(0, Math.min(6, lines.size()))) {
                sell.add(sellLine(l));
            }
            List<JsonObject> builds = publicBuildings(b -> true);
            List<Object> bl = new ArrayList<>();
            for (JsonObject b : builds.subList(0, Math.min(4, builds.size()))) {
                bl.add(buildRow(b, null));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sellLists", sell);
            data.put("buildLists", bl);
            data.put("priceUrl", priceUrl);
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/YbSellLine/sellList", req -> {
            if (shop.user(req.get("token")) == null) {
                return tokenFail();
            }
            String field = req.get("sortFields");
            boolean asc = "asc".equals(req.get("sortDrt"));
            List<JsonObject> lines = openLines();
            Comparator<JsonObject> by;
            if ("sellPrice".equals(field)) {
                by = Comparator.comparing(o -> dec(o, "sellPrice"));
            } else if ("sellNum".equals(field)) {
                by = Comparator.comparingInt(o -> i(o, "sellNum"));
            } else if ("createTime".equals(field)) {
                by = Comparator.comparingInt(o -> i(o, "createTime"));
            } else {
                by = Comparator.comparingInt(o -> i(o, "slId"));
            }
            lines.sort(asc ? by : by.reversed());
            List<Object> rows = new ArrayList<>();
            for (JsonObject l : page(lines, req)) {
                rows.add(sellLine(l));
            }
            return StandInServer.json(StandInServer.ok("获取成功", lists(rows)));
        });
        // Buying from an offer (RuYiDouBusinessActivity): the beans are held back from the offer
        // and an unpaid order is opened; the buyer pays it offline with a voucher.
        server.route("api/Pay/ybtrade", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject line = shop.find("ruyi_sell_lines", "slId", req.get("slId"));
            int num = req.getInt("num", 0);
            if (line == null || i(line, "status") != 1) {
                return fail("该出售信息已下架");
            }
            if (i(line, "user_id") == i(user, "user_id")) {
                return fail("不能购买自己出售的如意豆");
            }
            if (num <= 0) {
                return fail("请输入正确的购买数量");
            }
            if (num > i(line, "sellNum")) {
                return fail("购买数量超过出售数量");
            }
            line.addProperty("sellNum", i(line, "sellNum") - num);
            JsonObject order = new JsonObject();
            int soId = shop.nextId("ruyi_orders", "soId");
            order.addProperty("soId", soId);
            order.addProperty("soSn", "YB" + now() + soId);
            order.addProperty("slId", i(line, "slId"));
            order.addProperty("seller_id", i(line, "user_id"));
            order.addProperty("buyer_id", i(user, "user_id"));
            order.addProperty("buyNum", num);
            order.addProperty("buyPrice", AccountArea.str(line, "sellPrice"));
            order.addProperty("buyAmount", dec(line, "sellPrice").multiply(new BigDecimal(num)).setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("payState", 0);
            order.addProperty("pay_type", req.get("pay_type"));
            order.addProperty("upimg", "");
            order.addProperty("createTime", now());
            shop.list("ruyi_orders").add(order);
            return StandInServer.json(StandInServer.ok("下单成功", offlineOrder(order)));
        });
        // Paying an unpaid order from the buy tab: the order goes the offline way again.
        server.route("api/Pay/ybordertrade", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject order = shop.find("ruyi_orders", "soId", req.get("soId"));
            if (order == null || i(order, "buyer_id") != i(user, "user_id")) {
                return fail("订单不存在");
            }
            if (i(order, "payState") != 0) {
                return fail("订单状态已改变");
            }
            order.addProperty("pay_type", req.get("pay_type"));
            return StandInServer.json(StandInServer.ok("下单成功", offlineOrder(order)));
        });
    }

    /** UnderLineOrderBean.data: where the buyer pays the seller. */
    private Map<String, Object> offlineOrder(JsonObject order) {
        JsonObject seller = shop.find("users", "user_id", AccountArea.str(order, "seller_id"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("snnum", AccountArea.str(order, "soSn"));
        d.put("uname", seller == null ? "" : AccountArea.str(seller, "username"));
        d.put("phone", seller == null ? "" : AccountArea.str(seller, "mobile_phone"));
        d.put("buyNum", AccountArea.str(order, "buyNum"));
        d.put("buyPrice", AccountArea.str(order, "buyPrice"));
        d.put("qrcode", seller == null ? "" : AccountArea.str(seller, "ruyi_pay_qrcode"));
        return d;
    }

    private List<JsonObject> openLines() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list("ruyi_sell_lines")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "status") == 1 && i(o, "sellNum") > 0) {
                out.add(o);
            }
        }
        return out;
    }

    /** SellListsBean. */
    private Map<String, Object> sellLine(JsonObject l) {
        JsonObject seller = shop.find("users", "user_id", AccountArea.str(l, "user_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("slId", AccountArea.str(l, "slId"));
        m.put("username", seller == null ? "" : AccountArea.str(seller, "username"));
        m.put("headimg", img(seller == null ? "" : AccountArea.str(seller, "headimg")));
        m.put("sellNum", AccountArea.str(l, "sellNum"));
        m.put("sellPrice", AccountArea.str(l, "sellPrice"));
        m.put("createTime", i(l, "createTime"));
        return m;
    }

    // ---- my account, conversions, gifts, my sell listings ----

    private void account() {
        server.route("api/YbUct/userInfo", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("username", AccountArea.str(user, "username"));
            info.put("headimg", img(AccountArea.str(user, "headimg")));
            info.put("yb_int", String.valueOf(beans(user)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        // Points (积分, users.points) and red packets (users.red_points) buy beans at the day's
        // price; enoughNum is how many whole beans the balance pays for.
        server.route("api/YbConvert/exchangeInfo", req -> exchangeInfo(req, "points"));
        server.route("api/YbConvert/exchangeInfos", req -> exchangeInfo(req, "red_points"));
        server.route("api/YbConvert/exchangeSubmit", req -> exchangeSubmit(req, "points", 1));
        server.route("api/YbConvert/exchangeSubmits", req -> exchangeSubmit(req, "red_points", 2));
        server.route("api/YbSend/sendSearch", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject to = shop.find("users", "mobile_phone", req.get("mobile"));
            if (to == null) {
                return fail("该用户不存在");
            }
            if (i(to, "user_id") == i(user, "user_id")) {
                return fail("不能转赠给自己");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("user_id", AccountArea.str(to, "user_id"));
            info.put("username", AccountArea.str(to, "username"));
            info.put("headimg", img(AccountArea.str(to, "headimg")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("yb_int", String.valueOf(beans(user)));
            data.put("info", info);
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/YbSend/sendSubmit", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject to = shop.find("users", "user_id", req.get("toId"));
            int num = req.getInt("num", 0);
            if (to == null || i(to, "user_id") == i(user, "user_id")) {
                return fail("该用户不存在");
            }
            if (num <= 0) {
                return fail("请输入转赠数量");
            }
            if (num > beans(user)) {
                return fail("如意豆数量不足");
            }
            user.addProperty("ruyi_beans", beans(user) - num);
            to.addProperty("ruyi_beans", beans(to) + num);
            JsonObject send = new JsonObject();
            send.addProperty("sdId", shop.nextId("ruyi_sends", "sdId"));
            send.addProperty("from_id", i(user, "user_id"));
            send.addProperty("to_id", i(to, "user_id"));
            send.addProperty("ybNum", num);
            send.addProperty("createTime", now());
            shop.list("ruyi_sends").add(send);
            return StandInServer.json(StandInServer.fail(1, "转赠成功"));
        });
        server.route("api/YbUct/sellLists", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("ruyi_sell_lines")) {
                JsonObject o = e.getAsJsonObject();
                if (i(o, "user_id") == i(user, "user_id") && i(o, "status") == 1) {
                    mine.add(o);
                }
            }
            mine.sort(Comparator.comparingInt((JsonObject o) -> i(o, "slId")).reversed());
            List<Object> rows = new ArrayList<>();
            for (JsonObject l : page(mine, req)) {
                rows.add(sellLine(l));
            }
            return StandInServer.json(StandInServer.ok("获取成功", lists(rows)));
        });
        // Publishing holds the beans back from the seller's balance; withdrawing gives back what
        // is left unsold.
        server.route("api/YbSellLine/pubSellLine", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            int num = req.getInt("num", 0);
            BigDecimal price;
            try {
                price = new BigDecimal(req.get("price").trim());
            } catch (NumberFormatException e) {
                return fail("请输入正确的单价");
            }
            if (num <= 0) {
                return fail("请输入正确的出售数量");
            }
            if (price.signum() <= 0) {
                return fail("请输入正确的单价");
            }
            if (num > beans(user)) {
                return fail("如意豆数量不足");
            }
            user.addProperty("ruyi_beans", beans(user) - num);
            JsonObject line = new JsonObject();
            line.addProperty("slId", shop.nextId("ruyi_sell_lines", "slId"));
            line.addProperty("user_id", i(user, "user_id"));
            line.addProperty("sellNum", num);
            line.addProperty("sellPrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            line.addProperty("createTime", now());
            line.addProperty("status", 1);
            shop.list("ruyi_sell_lines").add(line);
            return StandInServer.json(StandInServer.fail(1, "发布成功"));
        });
        server.route("api/YbSellLine/sellLineDel", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject line = shop.find("ruyi_sell_lines", "slId", req.get("slId"));
            if (line == null || i(line, "user_id") != i(user, "user_id") || i(line, "status") != 1) {
                return fail("出售信息不存在");
            }
            line.addProperty("status", 0);
            user.addProperty("ruyi_beans", beans(user) + i(line, "sellNum"));
            line.addProperty("sellNum", 0);
            return StandInServer.json(StandInServer.fail(1, "撤回成功"));
        });
    }

    private StandInServer.Answer exchangeInfo(StandInServer.Req req, String field) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return tokenFail();
        }
        BigDecimal have = dec(user, field);
        BigDecimal price = dec(settings(), "yb_price");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("enoughNum", have.divide(price, 0, RoundingMode.DOWN).toPlainString());
        data.put("whiteInt", have.toPlainString());
        data.put("ybPrice", price.toPlainString());
        return StandInServer.json(StandInServer.ok("获取成功", data));
    }

    private StandInServer.Answer exchangeSubmit(StandInServer.Req req, String field, int ctype) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return tokenFail();
        }
        int num = req.getInt("num", 0);
        if (num <= 0) {
            return fail("请输入兑换数量");
        }
        BigDecimal price = dec(settings(), "yb_price");
        BigDecimal cost = price.multiply(new BigDecimal(num));
        BigDecimal have = dec(user, field);
        if (cost.compareTo(have) > 0) {
            return fail("points".equals(field) ? "积分不足" : "红包不足");
        }
        BigDecimal left = have.subtract(cost);
        user.addProperty(field, "points".equals(field) ? left.setScale(0, RoundingMode.DOWN).toPlainString()
                : left.setScale(2, RoundingMode.HALF_UP).toPlainString());
        user.addProperty("ruyi_beans", beans(user) + num);
        JsonObject c = new JsonObject();
        c.addProperty("cvtId", shop.nextId("ruyi_converts", "cvtId"));
        c.addProperty("userId", i(user, "user_id"));
        c.addProperty("ybNum", num);
        c.addProperty("ybPrice", price.toPlainString());
        c.addProperty("ybAmount", cost.intValue());
        c.addProperty("ybStatus", 1);
        c.addProperty("ctype", ctype);
        c.addProperty("createTime", now());
        c.addProperty("openTime", now());
        shop.list("ruyi_converts").add(c);
        return StandInServer.json(StandInServer.fail(1, "兑换成功"));
    }

    // ---- trades ----

    private void trades() {
        server.route("api/YbUct/ybBuyList", req -> orderList(req, "buyer_id", "seller_id"));
        server.route("api/YbUct/ybSellList", req -> orderList(req, "seller_id", "buyer_id"));
        server.route("api/YbUct/ybSendList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("ruyi_sends")) {
                if (i(e.getAsJsonObject(), "from_id") == i(user, "user_id")) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort(Comparator.comparingInt((JsonObject o) -> i(o, "sdId")).reversed());
            List<Object> rows = new ArrayList<>();
            for (JsonObject s : page(mine, req)) {
                JsonObject to = shop.find("users", "user_id", AccountArea.str(s, "to_id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("username", to == null ? "" : AccountArea.str(to, "username"));
                m.put("headimg", img(to == null ? "" : AccountArea.str(to, "headimg")));
                m.put("ybNum", AccountArea.str(s, "ybNum"));
                m.put("createTime", i(s, "createTime"));
                rows.add(m);
            }
            return StandInServer.json(StandInServer.ok("获取成功", lists(rows)));
        });
        server.route("api/YbUct/ybConvertList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("ruyi_converts")) {
                if (i(e.getAsJsonObject(), "userId") == i(user, "user_id")) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort(Comparator.comparingInt((JsonObject o) -> i(o, "cvtId")).reversed());
            return StandInServer.json(StandInServer.ok("获取成功", lists(new ArrayList<>(page(mine, req)))));
        });
        // The buyer cancels an unpaid order: the beans go back to the offer.
        server.route("api/YbSellLine/sellOrderDel", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject order = shop.find("ruyi_orders", "soId", req.get("soId"));
            if (order == null || i(order, "buyer_id") != i(user, "user_id")) {
                return fail("订单不存在");
            }
            if (i(order, "payState") != 0) {
                return fail("订单已付款，不能取消");
            }
            order.addProperty("payState", 2);
            JsonObject line = shop.find("ruyi_sell_lines", "slId", AccountArea.str(order, "slId"));
            if (line != null) {
                if (i(line, "status") == 1) {
                    line.addProperty("sellNum", i(line, "sellNum") + i(order, "buyNum"));
                } else {
                    JsonObject seller = shop.find("users", "user_id", AccountArea.str(order, "seller_id"));
                    seller.addProperty("ruyi_beans", beans(seller) + i(order, "buyNum"));
                }
            }
            return StandInServer.json(StandInServer.fail(1, "取消成功"));
        });
        // The buyer's payment voucher (UnderLineOrderActivity sends the picture in base64 as "file").
        server.route("api/Pay/changestatus", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject order = shop.find("ruyi_orders", "soSn", req.get("orderno"));
            if (order == null || i(order, "buyer_id") != i(user, "user_id")) {
                return fail("订单不存在");
            }
            if (req.get("file").isEmpty()) {
                return fail("请上传付款凭证");
            }
            if (i(order, "payState") != 0) {
                return fail("订单状态已改变");
            }
            byte[] picture;
            try {
                picture = req.files.containsKey("file") ? req.files.get("file")
                        : java.util.Base64.getMimeDecoder().decode(req.get("file"));
            } catch (IllegalArgumentException e) {
                return fail("请上传付款凭证");
            }
            String img = keep(picture);
            order.addProperty("upimg", img);
            order.addProperty("payState", 3);
            return StandInServer.json(StandInServer.fail(1, "success"));
        });
        // The seller confirms the money came: the held beans go to the buyer.
        server.route("api/Pay/mchangestatus", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject order = shop.find("ruyi_orders", "soSn", req.get("orderno"));
            if (order == null || i(order, "seller_id") != i(user, "user_id")) {
                return fail("订单不存在");
            }
            if (i(order, "payState") != 3) {
                return fail("买家尚未付款");
            }
            order.addProperty("payState", 1);
            JsonObject buyer = shop.find("users", "user_id", AccountArea.str(order, "buyer_id"));
            buyer.addProperty("ruyi_beans", beans(buyer) + i(order, "buyNum"));
            return StandInServer.json(StandInServer.fail(1, "确认成功"));
        });
    }

    private StandInServer.Answer orderList(StandInServer.Req req, String mine, String other) {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return tokenFail();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : shop.list("ruyi_orders")) {
            if (i(e.getAsJsonObject(), mine) == i(user, "user_id")) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> i(o, "soId")).reversed());
        List<Object> out = new ArrayList<>();
        for (JsonObject o : page(rows, req)) {
            JsonObject who = shop.find("users", "user_id", AccountArea.str(o, other));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("soId", AccountArea.str(o, "soId"));
            m.put("soSn", AccountArea.str(o, "soSn"));
            m.put("payState", i(o, "payState"));
            m.put("buyPrice", AccountArea.str(o, "buyPrice"));
            m.put("buyNum", AccountArea.str(o, "buyNum"));
            m.put("buyAmount", AccountArea.str(o, "buyAmount"));
            m.put("createTime", i(o, "createTime"));
            m.put("headimg", img(who == null ? "" : AccountArea.str(who, "headimg")));
            m.put("upimg", img(AccountArea.str(o, "upimg")));
            out.add(m);
        }
        return StandInServer.json(StandInServer.ok("获取成功", lists(out)));
    }

    // ---- buildings, their details, following, my buildings ----

    private void buildings() {
        server.route("api/YbBuild/buildList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            String kw = req.get("keywords").trim();
            List<JsonObject> found = publicBuildings(b -> kw.isEmpty()
                    || AccountArea.str(b, "buildName").contains(kw) || regionName(b).contains(kw)
                    || AccountArea.str(b, "address").contains(kw));
            return buildPage(found, req, null);
        });
        server.route("api/YbUct/buildList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("ruyi_buildings")) {
                JsonObject b = e.getAsJsonObject();
                if (i(b, "userId") == i(user, "user_id") && i(b, "bStatus") == 1 && i(b, "isShow") == 1) {
                    mine.add(b);
                }
            }
            mine.sort(Comparator.comparingInt((JsonObject o) -> i(o, "bId")).reversed());
            return buildPage(mine, req, null);
        });
        server.route("api/YbUct/buildStatus", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject b = shop.find("ruyi_buildings", "bId", req.get("bId"));
            if (b == null || i(b, "userId") != i(user, "user_id")) {
                return fail("楼盘不存在");
            }
            int status = req.getInt("status", -1);
            if (status != 0 && status != 1) {
                return fail("状态错误");
            }
            b.addProperty("isShow", status);
            return StandInServer.json(StandInServer.fail(1, status == 0 ? "下架成功" : "上架成功"));
        });
        server.route("api/YbBuild/detail", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject b = shop.find("ruyi_buildings", "bId", req.get("bId"));
            if (b == null) {
                return fail("楼盘不存在");
            }
            Map<String, Object> info = buildingInfo(b);
            info.put("is_collect", follow(user, b) == null ? 0 : 1);
            List<Object> rooms = new ArrayList<>();
            for (JsonObject r : rooms(b)) {
                rooms.add(roomRow(r));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("rooms", rooms);
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/YbBuild/roomLists", req -> {
            if (shop.user(req.get("token")) == null) {
                return tokenFail();
            }
            JsonObject b = shop.find("ruyi_buildings", "bId", req.get("bId"));
            List<Object> rows = new ArrayList<>();
            if (b != null) {
                for (JsonObject r : page(rooms(b), req)) {
                    rows.add(roomRow(r));
                }
            }
            return StandInServer.json(StandInServer.ok("获取成功", msgList(rows)));
        });
        server.route("api/YbBuild/roomDetail", req -> {
            if (shop.user(req.get("token")) == null) {
                return tokenFail();
            }
            JsonObject r = shop.find("ruyi_rooms", "brId", req.get("brId"));
            if (r == null) {
                return fail("户型不存在");
            }
            JsonObject b = shop.find("ruyi_buildings", "bId", AccountArea.str(r, "bId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("buildName", b == null ? "" : AccountArea.str(b, "buildName"));
            info.put("roomImgs", imgs(r, "roomImgs"));
            for (String k : new String[]{"roomType", "rPrice", "rArea", "roomClass", "rDirection", "firstRate"}) {
                info.put(k, AccountArea.str(r, k));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/YbBuild/buildCollect", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject b = shop.find("ruyi_buildings", "bId", req.get("bId"));
            if (b == null) {
                return fail("楼盘不存在");
            }
            JsonObject f = follow(user, b);
            if ("1".equals(req.get("cType"))) {
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("bcId", shop.nextId("ruyi_follows", "bcId"));
                    f.addProperty("user_id", i(user, "user_id"));
                    f.addProperty("bId", i(b, "bId"));
                    f.addProperty("createTime", now());
                    shop.list("ruyi_follows").add(f);
                }
                return StandInServer.json(StandInServer.fail(1, "关注成功"));
            }
            if (f != null) {
                shop.list("ruyi_follows").remove(f);
            }
            return StandInServer.json(StandInServer.fail(1, "取关成功"));
        });
        server.route("api/YbBuild/collectList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            List<JsonObject> follows = new ArrayList<>();
            for (JsonElement e : shop.list("ruyi_follows")) {
                if (i(e.getAsJsonObject(), "user_id") == i(user, "user_id")) {
                    follows.add(e.getAsJsonObject());
                }
            }
            follows.sort(Comparator.comparingInt((JsonObject o) -> i(o, "bcId")).reversed());
            List<Object> rows = new ArrayList<>();
            for (JsonObject f : page(follows, req)) {
                JsonObject b = shop.find("ruyi_buildings", "bId", AccountArea.str(f, "bId"));
                if (b != null) {
                    rows.add(buildRow(b, AccountArea.str(f, "bcId")));
                }
            }
            return StandInServer.json(StandInServer.ok("获取成功", msgList(rows)));
        });
    }

    private JsonObject follow(JsonObject user, JsonObject b) {
        for (JsonElement e : shop.list("ruyi_follows")) {
            JsonObject f = e.getAsJsonObject();
            if (i(f, "user_id") == i(user, "user_id") && i(f, "bId") == i(b, "bId")) {
                return f;
            }
        }
        return null;
    }

    private List<JsonObject> publicBuildings(Predicate<JsonObject> match) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list("ruyi_buildings")) {
            JsonObject b = e.getAsJsonObject();
            if (i(b, "bStatus") == 1 && i(b, "isShow") == 1 && match.test(b)) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> i(o, "bId")).reversed());
        return out;
    }

    private StandInServer.Answer buildPage(List<JsonObject> builds, StandInServer.Req req, String bcId) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject b : page(builds, req)) {
            rows.add(buildRow(b, bcId));
        }
        return StandInServer.json(StandInServer.ok("获取成功", msgList(rows)));
    }

    /** BuildListsBean. */
    private Map<String, Object> buildRow(JsonObject b, String bcId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bId", i(b, "bId"));
        m.put("buildName", AccountArea.str(b, "buildName"));
        m.put("regionName", regionName(b));
        m.put("coverImg", img(AccountArea.str(b, "coverImg")));
        m.put("groundArea", dec(b, "groundArea").intValue());
        m.put("bcId", bcId == null ? "" : bcId);
        m.put("userId", AccountArea.str(b, "userId"));
        return m;
    }

    private static final String[] INT_FIELDS = {"bId", "userId", "bbId", "bsId", "bpId", "bwId", "biId", "isShow",
            "bStatus", "aptId", "sellStatus", "openTime", "handTime", "provinceId", "cityId", "districtId", "authTime",
            "trimType", "finishState", "parkNum", "upParkNum", "downParkNum"};
    private static final String[] TEXT_FIELDS = {"adminNote", "create_at", "update_at", "buildName", "loopLine",
            "linkTel", "address", "lng", "lat", "buildType", "developName", "greenRate", "storeyState", "groundArea",
            "buildArea", "areaPrice", "totalPrice", "wuyeCompany", "wuyePrice", "partRate", "coverImg"};

    /** LouPanDetailedBean.DataBean.InfoBean / BuildInfo1.DataBean.InfoBean. */
    private Map<String, Object> buildingInfo(JsonObject b) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : INT_FIELDS) {
            m.put(k, i(b, k));
        }
        for (String k : TEXT_FIELDS) {
            m.put(k, AccountArea.str(b, k));
        }
        m.put("regionName", regionName(b));
        m.put("albumImg", imgs(b, "albumImg"));
        String cover = AccountArea.str(b, "coverImg");
        m.put("coverImg", cover.isEmpty() ? "" : img(cover));
        JsonObject apt = shop.find("ruyi_licences", "aId", AccountArea.str(b, "aptId"));
        m.put("aName", apt == null ? "" : AccountArea.str(apt, "aName"));
        return m;
    }

    private List<JsonObject> rooms(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list("ruyi_rooms")) {
            if (i(e.getAsJsonObject(), "bId") == i(b, "bId")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** RoomsBean. */
    private Map<String, Object> roomRow(JsonObject r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("brId", i(r, "brId"));
        m.put("roomCover", img(AccountArea.str(r, "roomCover")));
        m.put("roomType", AccountArea.str(r, "roomType"));
        m.put("rArea", AccountArea.str(r, "rArea"));
        return m;
    }

    // ---- publishing a building in five sections ----

    private void publishing() {
        // The user's building in progress (created on first ask) with the ids of its filled
        // sections (0 = not yet); 3000 until the user has an approved business licence.
        server.route("api/YbBuild/checkAptAuth", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            if (approvedLicences(user).isEmpty()) {
                return StandInServer.json(StandInServer.fail(3000, "请先发布营业执照并等待审核通过"));
            }
            JsonObject draft = draft(user, true);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", buildingInfo(draft));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/YbBuild/buildInfo", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            String idKey = new String[]{"", "bbId", "bsId", "bpId", "bwId", "biId"}[Math.max(0, Math.min(5, req.getInt("infoType", 0)))];
            JsonObject b = idKey.isEmpty() ? null : shop.find("ruyi_buildings", idKey, req.get("id"));
            if (b == null || req.getInt("id", 0) == 0 || i(b, "userId") != i(user, "user_id")) {
                return fail("暂无信息");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", buildingInfo(b));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/YbBuild/buildBaseSubmit", req -> section(req, "bbId", new String[]{"buildName",
                "linkTel", "loopLine", "address"}, b -> {
            JsonObject user = shop.user(req.get("token"));
            JsonObject apt = shop.find("ruyi_licences", "aId", req.get("aptId"));
            if (apt == null || i(apt, "userId") != i(user, "user_id") || i(apt, "aStatus") != 1) {
                return "请绑定营业执照";
            }
            String[] ll = req.get("lng_lat").split(",");
            if (ll.length != 2) {
                return "请选择坐标";
            }
            Integer open = day(req.get("openTime"));
            Integer hand = day(req.get("handTime"));
            if (open == null || hand == null) {
                return "请选择开盘时间";
            }
            b.addProperty("aptId", i(apt, "aId"));
            b.addProperty("sellStatus", req.getInt("sellStatus", 0));
            b.addProperty("openTime", open);
            b.addProperty("handTime", hand);
            b.addProperty("provinceId", req.getInt("provinceId", 0));
            b.addProperty("cityId", req.getInt("cityId", 0));
            b.addProperty("districtId", req.getInt("districtId", 0));
            b.addProperty("lng", ll[0].trim());
            b.addProperty("lat", ll[1].trim());
            return null;
        }));
        server.route("api/YbBuild/buildPlanSubmit", req -> section(req, "bpId", new String[]{"developName",
                "groundArea", "buildArea", "greenRate", "storeyState", "buildType"}, b -> {
            b.addProperty("authTime", req.getInt("authTime", 0));
            b.addProperty("trimType", req.getInt("trimType", 0));
            b.addProperty("finishState", req.getInt("finishState", 0));
            return null;
        }));
        server.route("api/YbBuild/buildWuyeSubmit", req -> section(req, "bwId", new String[]{"wuyeCompany",
                "wuyePrice", "partRate"}, b -> {
            b.addProperty("parkNum", req.getInt("parkNum", 0));
            b.addProperty("upParkNum", req.getInt("upParkNum", 0));
            b.addProperty("downParkNum", req.getInt("downParkNum", 0));
            return null;
        }));
        server.route("api/YbBuild/buildSellSubmit", req -> section(req, "bsId", new String[]{"areaPrice",
                "totalPrice"}, b -> null));
        // Multipart: coverImg (a new file or the URL it already has), albumImg[] files, albumImg
        // (URLs kept).
        // The farm product form posts here too: no bId, but a goods_name.
        server.route("api/YbBuild/buildImgsSubmit", req -> req.get("bId").isEmpty() && !req.get("goods_name").isEmpty()
                ? FarmerArea.publishGoods(shop, req) : section(req, "biId", new String[0], b -> {
            String cover = req.files.containsKey("coverImg") ? keep(req.files.get("coverImg")) : req.get("coverImg");
            JsonArray album = new JsonArray();
            for (String kept : req.get("albumImg").split(",")) {
                if (kept.trim().startsWith("http")) {
                    album.add(kept.trim());
                }
            }
            for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
                if (f.getKey().startsWith("albumImg")) {
                    album.add(keep(f.getValue()));
                }
            }
            if (cover.isEmpty()) {
                return "请选择楼盘首图";
            }
            if (album.size() == 0) {
                return "请选择楼盘相册";
            }
            b.addProperty("coverImg", cover);
            b.add("albumImg", album);
            return null;
        }));
        server.route("api/YbBuild/buildSubmit", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject b = shop.find("ruyi_buildings", "bId", req.get("bId"));
            if (b == null || i(b, "userId") != i(user, "user_id") || i(b, "bStatus") != 0) {
                return fail("楼盘不存在");
            }
            for (String k : new String[]{"bbId", "bsId", "bpId", "bwId", "biId"}) {
                if (i(b, k) == 0) {
                    return fail("请完善楼盘信息");
                }
            }
            b.addProperty("bStatus", 1);
            b.addProperty("isShow", 1);
            b.addProperty("update_at", stamp());
            return StandInServer.json(StandInServer.fail(1, "发布成功"));
        });
    }

    interface Fill {
        /** Fills the building from the request; a message refuses it. */
        String apply(JsonObject b);
    }

    private StandInServer.Answer section(StandInServer.Req req, String idKey, String[] texts, Fill fill) throws Exception {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return tokenFail();
        }
        JsonObject b = shop.find("ruyi_buildings", "bId", req.get("bId"));
        if (b == null || i(b, "userId") != i(user, "user_id")) {
            return fail("楼盘不存在");
        }
        for (String k : texts) {
            if (req.get(k).trim().isEmpty()) {
                return fail("请填写完整信息");
            }
        }
        JsonObject copy = b.deepCopy();
        String refused = fill.apply(copy);
        if (refused != null) {
            return fail(refused);
        }
        for (String k : texts) {
            copy.addProperty(k, req.get(k).trim());
        }
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            b.add(e.getKey(), e.getValue());
        }
        b.addProperty(idKey, i(b, "bId"));
        b.addProperty("update_at", stamp());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(i(b, "bId")));
        return StandInServer.json(StandInServer.ok("保存成功", data));
    }

    private JsonObject draft(JsonObject user, boolean create) {
        for (JsonElement e : shop.list("ruyi_buildings")) {
            JsonObject b = e.getAsJsonObject();
            if (i(b, "userId") == i(user, "user_id") && i(b, "bStatus") == 0) {
                return b;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject b = new JsonObject();
        b.addProperty("bId", shop.nextId("ruyi_buildings", "bId"));
        b.addProperty("userId", i(user, "user_id"));
        for (String k : INT_FIELDS) {
            if (!b.has(k)) {
                b.addProperty(k, 0);
            }
        }
        b.addProperty("create_at", stamp());
        b.add("albumImg", new JsonArray());
        shop.list("ruyi_buildings").add(b);
        return b;
    }

    // ---- business licences and room types ----

    private void licencesAndRooms() {
        server.route("api/YbBuild/aptList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("ruyi_licences")) {
                if (i(e.getAsJsonObject(), "userId") == i(user, "user_id")) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort(Comparator.comparingInt((JsonObject o) -> i(o, "aId")).reversed());
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : page(mine, req)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("aId", AccountArea.str(a, "aId"));
                m.put("aName", AccountArea.str(a, "aName"));
                m.put("aStatus", i(a, "aStatus"));
                rows.add(m);
            }
            return StandInServer.json(StandInServer.ok("获取成功", lists(rows)));
        });
        server.route("api/YbBuild/aptInfo", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject a = shop.find("ruyi_licences", "aId", req.get("aId"));
            if (a == null || i(a, "userId") != i(user, "user_id")) {
                return fail("营业执照不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("aImg", img(AccountArea.str(a, "aImg")));
            info.put("aNote", AccountArea.str(a, "aNote"));
            info.put("aStatus", i(a, "aStatus"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/YbBuild/delApt", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject a = shop.find("ruyi_licences", "aId", req.get("aId"));
            if (a == null || i(a, "userId") != i(user, "user_id")) {
                return fail("营业执照不存在");
            }
            for (JsonElement e : shop.list("ruyi_buildings")) {
                if (i(e.getAsJsonObject(), "aptId") == i(a, "aId") && i(e.getAsJsonObject(), "bStatus") == 1) {
                    return fail("该营业执照已绑定楼盘，不能删除");
                }
            }
            shop.list("ruyi_licences").remove(a);
            return StandInServer.json(StandInServer.fail(1, "删除成功"));
        });
        // A new licence waits for review (aStatus 0) by the shop's staff.
        server.route("api/YbBuild/createApt", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            if (req.get("aName").trim().isEmpty()) {
                return fail("请输入营业执照名称");
            }
            if (!req.files.containsKey("img")) {
                return fail("请上传营业执照照片");
            }
            JsonObject a = new JsonObject();
            a.addProperty("aId", shop.nextId("ruyi_licences", "aId"));
            a.addProperty("userId", i(user, "user_id"));
            a.addProperty("aName", req.get("aName").trim());
            a.addProperty("aImg", keep(req.files.get("img")));
            a.addProperty("aNote", "");
            a.addProperty("aStatus", 0);
            shop.list("ruyi_licences").add(a);
            return StandInServer.json(StandInServer.fail(1, "提交成功，请等待审核"));
        });
        server.route("api/YbUct/roomLists", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : shop.list("ruyi_rooms")) {
                if (i(e.getAsJsonObject(), "userId") == i(user, "user_id")) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort(Comparator.comparingInt((JsonObject o) -> i(o, "brId")).reversed());
            List<Object> rows = new ArrayList<>();
            for (JsonObject r : page(mine, req)) {
                rows.add(roomRow(r));
            }
            return StandInServer.json(StandInServer.ok("获取成功", msgList(rows)));
        });
        server.route("api/YbUct/roomDelete", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject r = shop.find("ruyi_rooms", "brId", req.get("brId"));
            if (r == null || i(r, "userId") != i(user, "user_id")) {
                return fail("户型不存在");
            }
            shop.list("ruyi_rooms").remove(r);
            return StandInServer.json(StandInServer.fail(1, "删除成功"));
        });
        // Multipart from LouPanHuXingActivity: the room type of one of my published buildings.
        server.route("api/YbBuild/roomAdd", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenFail();
            }
            JsonObject b = shop.find("ruyi_buildings", "bId", req.get("bId"));
            if (b == null || i(b, "userId") != i(user, "user_id") || i(b, "bStatus") != 1) {
                return fail("请选择所属楼盘");
            }
            for (String k : new String[]{"roomType", "roomClass", "rDirection", "rArea", "rPrice", "firstRate"}) {
                if (req.get(k).trim().isEmpty()) {
                    return fail("请填写完整信息");
                }
            }
            if (!req.files.containsKey("roomCover")) {
                return fail("请选择楼盘首图");
            }
            JsonObject r = new JsonObject();
            r.addProperty("brId", shop.nextId("ruyi_rooms", "brId"));
            r.addProperty("bId", i(b, "bId"));
            r.addProperty("userId", i(user, "user_id"));
            for (String k : new String[]{"roomType", "roomClass", "rDirection", "rArea", "rPrice", "firstRate"}) {
                r.addProperty(k, req.get(k).trim());
            }
            r.addProperty("roomCover", keep(req.files.get("roomCover")));
            JsonArray imgs = new JsonArray();
            for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
                if (f.getKey().startsWith("roomImgs")) {
                    imgs.add(keep(f.getValue()));
                }
            }
            r.add("roomImgs", imgs);
            shop.list("ruyi_rooms").add(r);
            // KResponse<Any>: the presenter's success path needs a data object.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("brId", i(r, "brId"));
            return StandInServer.json(StandInServer.ok("发布成功", data));
        });
    }

    private List<JsonObject> approvedLicences(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : shop.list("ruyi_licences")) {
            JsonObject a = e.getAsJsonObject();
            if (i(a, "userId") == i(user, "user_id") && i(a, "aStatus") == 1) {
                out.add(a);
            }
        }
        return out;
    }

    // ---- the price page ----

    private StandInServer.Answer priceSheet() {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>如意豆实时价格分析</title></head><body>");
        html.append("<h3>如意豆实时价格</h3><p>兑换价：").append(AccountArea.str(settings(), "yb_price")).append(" 元/个</p><ul>");
        List<JsonObject> lines = openLines();
        lines.sort(Comparator.comparing(o -> dec(o, "sellPrice")));
        for (JsonObject l : lines) {
            html.append("<li>").append(AccountArea.str(l, "sellPrice")).append(" 元/个 · ")
                    .append(AccountArea.str(l, "sellNum")).append(" 个</li>");
        }
        html.append("</ul></body></html>");
        return StandInServer.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private JsonObject settings() {
        if (!shop.data.has("ruyi_settings")) {
            JsonObject s = new JsonObject();
            s.addProperty("yb_price", "2.00");
            shop.data.add("ruyi_settings", s);
        }
        return shop.data.getAsJsonObject("ruyi_settings");
    }

    /** A 1x1 grey PNG: the seeded pictures (ruyi/img?n=...) that nobody uploaded. */
    static final byte[] PLAIN_PNG = StandInServer.plainPng(1, 1, 0xDEDEDE);

    /** A picture's URL: a kept or seeded one on this server, or the plain picture when there is none. */
    private String img(String v) {
        if (v.isEmpty()) {
            return server.url() + "ruyi/img?n=none";
        }
        return v.startsWith("http") ? v : server.url() + v;
    }

    private List<String> imgs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (String v : strings(o, key)) {
            out.add(img(v));
        }
        return out;
    }

    /** Keeps an uploaded picture and returns the URL it is served at. */
    private String keep(byte[] data) {
        String name = "u" + images.size() + "_" + System.nanoTime();
        images.put(name, data);
        return "ruyi/img?n=" + name;
    }

    private synchronized String regionName(JsonObject b) {
        if (regionNames == null) {
            regionNames = new HashMap<>();
            try {
                Path city = Paths.get("src/main/assets/city");
                if (Files.exists(city)) {
                    collect(JsonParser.parseString(new String(Files.readAllBytes(city), StandardCharsets.UTF_8)));
                }
            } catch (Exception e) {
                // names stay empty
            }
        }
        StringBuilder s = new StringBuilder();
        for (String k : new String[]{"provinceId", "cityId", "districtId"}) {
            String n = regionNames.get(AccountArea.str(b, k));
            if (n != null) {
                s.append(s.length() == 0 ? "" : " ").append(n);
            }
        }
        return s.toString();
    }

    private void collect(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                collect(c);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("region_id")) {
                regionNames.put(o.get("region_id").getAsString(), AccountArea.str(o, "region_name"));
            }
            if (o.has("childs")) {
                collect(o.get("childs"));
            }
        }
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, StandInServer.Req req) {
        int size = Math.max(1, req.getInt("pageSize", 10));
        int p = Math.max(1, req.getInt("page", 1));
        int from = (p - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static Map<String, Object> lists(List<Object> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lists", rows);
        return data;
    }

    /** FangYuanBean / HuXingListBean keep their rows under data.msg. */
    private static Map<String, Object> msgList(List<Object> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", rows);
        return data;
    }

    private static int beans(JsonObject user) {
        return i(user, "ruyi_beans");
    }

    static int i(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? new BigDecimal(o.get(key).getAsString().trim()).intValue() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal dec(JsonObject o, String key) {
        try {
            return new BigDecimal(AccountArea.str(o, key).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String stamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return f.format(new java.util.Date());
    }

    /** A "yyyy-MM-dd" day (as the pickers send it) in seconds, or null. */
    private static Integer day(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            f.setLenient(false);
            return (int) (f.parse(s.trim()).getTime() / 1000);
        } catch (Exception e) {
            return null;
        }
    }

    private static StandInServer.Answer tokenFail() {
        return StandInServer.json(StandInServer.fail(1000, TOKEN_MSG));
    }

    private static StandInServer.Answer fail(String msg) {
        return StandInServer.json(StandInServer.fail(0, msg));
    }
}
