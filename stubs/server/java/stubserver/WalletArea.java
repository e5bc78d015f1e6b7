/*
 * Part of the stand-in server (see StandInServer): the wallet routes: the user's stored value
 * (users.balance), white points and red packets with their logs (wallet_logs), top-up orders
 * (top_ups, left unpaid: Alipay and WeChat Pay are not rebuilt), transfer vouchers (vouchers),
 * bank cards (bank_cards), withdrawals (withdrawals), gifts between users and the payment code.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every route but the barcode image first turns the request's token into a user with Shop.user and
 * answers code 1000 when that fails; it then checks its inputs and changes the shop's JSON lists
 * in place. StandInServer runs each route while holding the shop's lock, so a route's checks and
 * writes happen together. Any change to an account goes through move, which rewrites the user's
 * balance, white_points or red_points field as a plain decimal string and appends a wallet_logs
 * entry. The record screens read those entries back through sortedLogs, newest first by create_at
 * and then by log_id, and page cuts them into pages. Amounts are read with money, which gives null
 * for text that is not a number, and each route refuses null, too small or too large amounts
 * before any account is touched.
 */
class WalletArea implements Area {
    private static final String TOKEN_ERROR = "用户身份验证错误";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(StandInServer server, Shop shop) {
        // the records of stored value, white points and red packets, newest first, 15 a page.
        server.route("api/logs/Logs_accountLogs", req -> logs(shop, req, "balance"));
        server.route("api/logs/Logs_whiteLogs", req -> logs(shop, req, "white"));
        server.route("api/logs/Logs_redLogs", req -> logs(shop, req, "red"));

        // an online top-up order; it stays unpaid (the payment stand-ins answer unpaid).
        server.route("api/Pay/recharge", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            BigDecimal amount = money(req.get("amount"));
            if (amount == null || amount.compareTo(new BigDecimal(100)) < 0) {
                return StandInServer.json(StandInServer.fail(0, "最小充值金额为100.00元"));
            }
            String payType = req.get("pay_type");
            if (!payType.equals("1") && !payType.equals("2")) {
                return StandInServer.json(StandInServer.fail(0, "请选择支付方式"));
            }
            String sn = "CZ" + System.currentTimeMillis() + user.get("user_id").getAsString();
            JsonObject order = new JsonObject();
            order.addProperty("top_up_id", shop.nextId("top_ups", "top_up_id"));
            order.addProperty("order_sn", sn);
            order.addProperty("user_id", user.get("user_id").getAsInt());
            order.addProperty("amount", amount.setScale(2).toPlainString());
            order.addProperty("pay_type", payType.equals("1") ? "alipay" : "wxpay");
            order.addProperty("note", req.get("note"));
            order.addProperty("status", "unpaid");
            order.addProperty("create_at", now());
            shop.list("top_ups").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_way", order.get("pay_type").getAsString());
            data.put("response", StandInServer.payRequest(payType, sn, order.get("amount").getAsString()));
            return StandInServer.json(StandInServer.ok("下单成功", data));
        });

        // a top-up by bank transfer, with its voucher image, waits for review.
        server.route("api/Pay/transfer", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            BigDecimal amount = money(req.get("amount"));
            if (amount == null || amount.signum() <= 0) {
                return StandInServer.json(StandInServer.fail(0, "请输入正确的金额"));
            }
            if (req.get("record_img").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请上传转账凭证"));
            }
            JsonObject v = new JsonObject();
            v.addProperty("voucher_id", shop.nextId("vouchers", "voucher_id"));
            v.addProperty("user_id", user.get("user_id").getAsInt());
            v.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            v.addProperty("bank_name", req.get("bank_name"));
            v.addProperty("bank_num", req.get("bank_num"));
            v.addProperty("bank_user", req.get("bank_user"));
            v.addProperty("note", req.get("note"));
            v.addProperty("record_img", req.get("record_img"));
            v.addProperty("status", "pending");
            v.addProperty("create_at", now());
            shop.list("vouchers").add(v);
            return StandInServer.json(StandInServer.ok("提交成功，等待审核", null));
        });

        // red packets into stored value, less the 10% fee.
        server.route("api/Account/change_red_to_money", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            String refused = payPasswordRefused(user, req.get("password"));
            if (refused != null) {
                return StandInServer.json(StandInServer.fail(0, refused));
            }
            BigDecimal red = money(req.get("red_fen"));
            if (red == null || red.signum() <= 0) {
                return StandInServer.json(StandInServer.fail(0, "请输入需要兑换的红包"));
            }
            if (red.compareTo(dec(user, "red_points")) > 0) {
                return StandInServer.json(StandInServer.fail(0, "红包不足"));
            }
            BigDecimal value = red.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.DOWN);
            move(shop, user, "red", red.negate(), "红包兑换储值卡", 0, null);
            move(shop, user, "balance", value, "红包兑换储值卡", 0, null);
            return StandInServer.json(StandInServer.ok("兑换成功", null));
        });

        // bank cards.
        server.route("api/UserCenter/cardList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            List<Object> cards = new ArrayList<>();
            for (JsonObject c : mine(shop, "bank_cards", user)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", c.get("id").getAsString());
                row.put("bank_name", c.get("bank_name").getAsString());
                row.put("bank_num", c.get("bank_num").getAsString());
                row.put("bank_addr", AccountArea.str(c, "bank_addr"));
                row.put("is_def", c.get("is_def").getAsString());
                cards.add(row);
            }
            return StandInServer.json(StandInServer.ok("success", page(cards, req, "pageSize", 10)));
        });
        server.route("api/UserCenter/defaultCard", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject card = card(shop, user, req.get("id"));
            if (card == null) {
                return StandInServer.json(StandInServer.fail(0, "银行卡不存在"));
            }
            for (JsonObject c : mine(shop, "bank_cards", user)) {
                c.addProperty("is_def", c == card ? "1" : "0");
            }
            return StandInServer.json(StandInServer.ok("设置默认银行卡成功", null));
        });
        server.route("api/UserCenter/deleteCard", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject card = card(shop, user, req.get("id"));
            if (card == null) {
                return StandInServer.json(StandInServer.fail(0, "银行卡不存在"));
            }
            shop.list("bank_cards").remove(card);
            List<JsonObject> left = mine(shop, "bank_cards", user);
            if (card.get("is_def").getAsString().equals("1") && !left.isEmpty()) {
                left.get(0).addProperty("is_def", "1");
            }
            return StandInServer.json(StandInServer.ok("删除成功", null));
        });
        server.route("api/UserCenter/bindCard", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            if (!shop.checkSms(user.get("mobile_phone").getAsString(), "8", req.get("code"))) {
                return StandInServer.json(StandInServer.fail(0, "验证码错误"));
            }
            String num = req.get("bank_num").replace(" ", "");
            if (!num.matches("\\d{12,19}")) {
                return StandInServer.json(StandInServer.fail(0, "银行卡号不正确"));
            }
            if (req.get("bank_name").isEmpty() || req.get("bank_addr").isEmpty()) {
                return StandInServer.json(StandInServer.fail(0, "请填写银行和开户行"));
            }
            for (JsonObject c : mine(shop, "bank_cards", user)) {
                if (c.get("bank_num").getAsString().equals(num)) {
                    return StandInServer.json(StandInServer.fail(0, "该银行卡已绑定"));
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", shop.nextId("bank_cards", "id"));
            card.addProperty("user_id", user.get("user_id").getAsInt());
            card.addProperty("bank_name", req.get("bank_name"));
            card.addProperty("bank_num", num);
            card.addProperty("bank_addr", req.get("bank_addr"));
            card.addProperty("is_def", mine(shop, "bank_cards", user).isEmpty() ? "1" : "0");
            shop.list("bank_cards").add(card);
            shop.smsCodes.remove(user.get("mobile_phone").getAsString() + "/8");
            return StandInServer.json(StandInServer.ok("绑定成功", null));
        });

        // withdraw stored value (type 1: at least 1000, a multiple of 100, 16% fee) or red
        // packets (type 2: at least 20000, a multiple of 10000, 13% fee) to one's own bank card.
        server.route("api/UserCenter/cash", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            if (!AccountArea.str(user, "is_validated").equals("1")) {
                return StandInServer.json(StandInServer.fail(2000, "请先实名认证"));
            }
            JsonObject card = card(shop, user, req.get("bank_id"));
            if (card == null) {
                return StandInServer.json(StandInServer.fail(0, "请选择银行卡"));
            }
            String refused = payPasswordRefused(user, req.get("password"));
            if (refused != null) {
                return StandInServer.json(StandInServer.fail(0, refused));
            }
            BigDecimal amount = money(req.get("cash_amount"));
            boolean red = req.get("cash_type").equals("2");
            if (!red && !req.get("cash_type").equals("1")) {
                return StandInServer.json(StandInServer.fail(0, "兑出类型错误"));
            }
            BigDecimal min = new BigDecimal(red ? 20000 : 1000);
            BigDecimal step = new BigDecimal(red ? 10000 : 100);
            if (amount == null || amount.compareTo(min) < 0 || amount.remainder(step).signum() != 0) {
                return StandInServer.json(StandInServer.fail(0, red ? "每次兑出最少20000红包 并且为10000的整数倍"
                        : "兑出金额最少1000储值卡 并且为100的整数倍"));
            }
            String field = red ? "red_points" : "balance";
            if (amount.compareTo(dec(user, field)) > 0) {
                return StandInServer.json(StandInServer.fail(0, red ? "红包不足" : "储值卡余额不足"));
            }
            BigDecimal fee = amount.multiply(new BigDecimal(red ? "0.13" : "0.16")).setScale(2, RoundingMode.HALF_UP);
            move(shop, user, red ? "red" : "balance", amount.negate(), red ? "红包兑出" : "储值卡兑出", 0, null);
            JsonObject w = new JsonObject();
            w.addProperty("cash_id", shop.nextId("withdrawals", "cash_id"));
            w.addProperty("user_id", user.get("user_id").getAsInt());
            w.addProperty("cash_type", red ? 2 : 1);
            w.addProperty("cash_status", 1);
            w.addProperty("bank_name", card.get("bank_name").getAsString());
            w.addProperty("bank_num", card.get("bank_num").getAsString());
            w.addProperty("cash_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            w.addProperty("cash_fee", fee.toPlainString());
            w.addProperty("deal_amount", amount.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString());
            w.addProperty("create_at", String.valueOf(System.currentTimeMillis() / 1000));
            shop.list("withdrawals").add(w);
            return StandInServer.json(StandInServer.ok("提现发起成功", null));
        });
        server.route("api/UserCenter/cashList", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            List<JsonObject> rows = mine(shop, "withdrawals", user);
            rows.sort((a, b) -> Long.compare(b.get("create_at").getAsLong(), a.get("create_at").getAsLong()));
            return StandInServer.json(StandInServer.ok("success", page(new ArrayList<>(rows), req, "pageSize", 10)));
        });

        // give stored value to another user, found by phone or by the scanned pay_sign.
        server.route("api/Account/getUsersByPhone", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject other = shop.find("users", "mobile_phone", req.get("mobile_phone"));
            if (other == null) {
                return StandInServer.json(StandInServer.fail(0, "该用户不存在"));
            }
            if (other == user) {
                return StandInServer.json(StandInServer.fail(0, "不能转赠给自己"));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("user_id", other.get("user_id").getAsString());
            info.put("username", other.get("username").getAsString());
            info.put("headimg", AccountArea.str(other, "headimg"));
            info.put("mobile_phone", other.get("mobile_phone").getAsString());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userinfo", info);
            return StandInServer.json(StandInServer.ok("success", data));
        });
        server.route("api/UserCenter/getUsersInfoById", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject other = shop.find("users", "user_id", req.get("pay_sign").trim());
            if (other == null) {
                return StandInServer.json(StandInServer.fail(0, "无效二维码"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userName", other.get("username").getAsString());
            data.put("mobile_phone", other.get("mobile_phone").getAsString());
            data.put("photo", AccountArea.str(other, "headimg"));
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/Account/send_user_money", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            JsonObject other = shop.find("users", "user_id", req.get("to_user_id").trim());
            if (other == null) {
                return StandInServer.json(StandInServer.fail(0, "该用户不存在"));
            }
            if (other == user) {
                return StandInServer.json(StandInServer.fail(0, "不能转赠给自己"));
            }
            String refused = payPasswordRefused(user, req.get("password"));
            if (refused != null) {
                return StandInServer.json(StandInServer.fail(0, refused));
            }
            BigDecimal amount = money(req.get("amount"));
            if (amount == null || amount.signum() <= 0) {
                return StandInServer.json(StandInServer.fail(0, "请输入转赠金额"));
            }
            if (amount.compareTo(dec(user, "balance")) > 0) {
                return StandInServer.json(StandInServer.fail(0, "储值卡余额不足"));
            }
            String desc = req.get("change_desc").isEmpty() ? "储值卡转赠" : req.get("change_desc");
            move(shop, user, "balance", amount.negate(), desc, 5, other);
            move(shop, other, "balance", amount, desc, 6, user);
            return StandInServer.json(StandInServer.ok("储值卡赠送成功", null));
        });

        // transfers out (log_state 5) and in (6), newest first, 10 a page.
        server.route("api/logs/Logs_AccountReceive", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            int state = req.getInt("log_state", 5);
            List<Object> rows = new ArrayList<>();
            for (JsonObject l : sortedLogs(shop, user, "balance")) {
                if (l.get("log_state").getAsInt() != state) {
                    continue;
                }
                JsonObject other = shop.find("users", "user_id", AccountArea.str(l, "other_user_id"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("log_id", l.get("log_id").getAsString());
                row.put("user_id", l.get("user_id").getAsString());
                row.put("to_user_id", AccountArea.str(l, "other_user_id"));
                row.put("username", other == null ? "" : other.get("username").getAsString());
                row.put("headimg", other == null ? "" : AccountArea.str(other, "headimg"));
                row.put("change_type", l.get("change_type").getAsString());
                row.put("notes", l.get("notes").getAsString());
                row.put("create_at", l.get("create_at").getAsString());
                row.put("send_sn", AccountArea.str(l, "send_sn"));
                row.put("balance", new BigDecimal(l.get("amount").getAsString()).abs().toPlainString());
                row.put("log_state", state);
                rows.add(row);
            }
            return StandInServer.json(StandInServer.ok("success", page(rows, req, null, 10)));
        });

        // my payment code: a bar code (an image URL) and a QR code (a base64 PNG) whose text
        // is the receive code's "slyg://" form, which ScanActivity reads.
        server.route("api/UserCenter/my_collect_qrcode", req -> {
            JsonObject user = shop.user(req.get("token"));
            if (user == null) {
                return tokenError();
            }
            String id = user.get("user_id").getAsString();
            String num = "28" + String.format("%016d", Long.parseLong(id) * 7919L + 100000000000L);
            String text = "slyg://" + Base64.getEncoder().encodeToString(("qrcode=1&pay_sign=" + id).getBytes(StandardCharsets.UTF_8));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_txm_code", server.url() + "api/UserCenter/barcode?num=" + URLEncoder.encode(num, "UTF-8"));
            data.put("pay_ewm_code", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(text, BarcodeFormat.QR_CODE, 240, 240)));
            data.put("pay_txm_num", num);
            return StandInServer.json(StandInServer.ok("获取成功", data));
        });
        server.route("api/UserCenter/barcode", req ->
                StandInServer.bytes("image/png", png(req.get("num"), BarcodeFormat.CODE_128, 480, 120)));
    }

    // ---- helpers ----

    private static StandInServer.Answer tokenError() {
        return StandInServer.json(StandInServer.fail(1000, TOKEN_ERROR));
    }

    /** GetUserInfo's account_info (PersonArea's get_user_info); red_int is whole (the red packet screens read it as an int). */
    static Map<String, Object> account(JsonObject user) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("balance", dec(user, "balance").setScale(2, RoundingMode.HALF_UP).toPlainString());
        a.put("red_int", dec(user, "red_points").setScale(0, RoundingMode.DOWN).toPlainString());
        a.put("white_int", dec(user, "white_points").setScale(2, RoundingMode.HALF_UP).toPlainString());
        return a;
    }

    private static final Map<String, String> FIELDS = Map.of("balance", "balance", "white", "white_points", "red", "red_points");

    /** Changes one of the user's accounts by {@code amount} and writes the log the record screens list. */
    static void move(Shop shop, JsonObject user, String kind, BigDecimal amount, String desc, int logState, JsonObject other) {
        String field = FIELDS.get(kind);
        BigDecimal now = dec(user, field).add(amount);
        user.addProperty(field, kind.equals("red") ? now.setScale(2, RoundingMode.DOWN).toPlainString()
                : now.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject log = new JsonObject();
        log.addProperty("log_id", shop.nextId("wallet_logs", "log_id"));
        log.addProperty("user_id", user.get("user_id").getAsInt());
        log.addProperty("kind", kind);
        log.addProperty("change_type", amount.signum() < 0 ? "-" : "+");
        log.addProperty("amount", amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString());
        log.addProperty("desc", desc);
        log.addProperty("log_state", logState);
        if (other != null) {
            log.addProperty("other_user_id", other.get("user_id").getAsInt());
            log.addProperty("notes", (logState == 5 ? "转赠给：" : "收到转赠：") + other.get("username").getAsString());
        } else {
            log.addProperty("notes", desc);
        }
        log.addProperty("send_sn", "ZZ" + System.currentTimeMillis());
        log.addProperty("create_at", now());
        shop.list("wallet_logs").add(log);
    }

    private static StandInServer.Answer logs(Shop shop, StandInServer.Req req, String kind) throws ParseException {
        JsonObject user = shop.user(req.get("token"));
        if (user == null) {
            return tokenError();
        }
        String from = day(req.get("start_time"));
        String to = day(req.get("end_time"));
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        List<Object> rows = new ArrayList<>();
        for (JsonObject l : sortedLogs(shop, user, kind)) {
            String d = l.get("create_at").getAsString().substring(0, 10);
            if ((from != null && d.compareTo(from) < 0) || (to != null && d.compareTo(to) > 0)) {
                continue;
            }
            BigDecimal amount = new BigDecimal(l.get("amount").getAsString());
            if (l.get("change_type").getAsString().equals("+")) {
                in = in.add(amount);
            } else {
                out = out.add(amount);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("log_id", l.get("log_id").getAsInt());
            row.put("user_id", l.get("user_id").getAsString());
            String a = amount.toPlainString();
            row.put("balance", kind.equals("balance") ? a : "0");
            row.put("red_int", kind.equals("red") ? a : "0");
            row.put("white_int", kind.equals("white") ? a : "0");
            row.put("log_state", l.get("log_state").getAsString());
            row.put("send_sn", AccountArea.str(l, "send_sn"));
            row.put("notes", AccountArea.str(l, "notes"));
            row.put("create_at", l.get("create_at").getAsString());
            row.put("change_status", "1");
            row.put("change_type", l.get("change_type").getAsString());
            row.put("desc", l.get("desc").getAsString());
            row.put("menu_img", "");
            rows.add(row);
        }
        Map<String, Object> data = page(rows, req, null, 15);
        data.put("user_account", userAccount(user));
        data.put("account_in", in.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("account_out", out.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("account_total", in.subtract(out).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return StandInServer.json(StandInServer.ok("success", data));
    }

    private static Map<String, Object> userAccount(JsonObject user) {
        Map<String, Object> a = account(user);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("balance", a.get("balance"));
        u.put("red_int", a.get("red_int"));
        u.put("white_int", a.get("white_int"));
        return u;
    }

    /**
     * "2026-12-1" or "2026-12-01" as "2026-12-01"; null when empty. Lenient, as the date picker
     * offers day 31 in every month: "2026-11-31" is "2026-12-01".
     */
    private static String day(String s) throws ParseException {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(in.parse(s.trim()));
    }

    private static List<JsonObject> sortedLogs(Shop shop, JsonObject user, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : mine(shop, "wallet_logs", user)) {
            if (l.get("kind").getAsString().equals(kind)) {
                out.add(l);
            }
        }
        out.sort((a, b) -> {
            int c = b.get("create_at").getAsString().compareTo(a.get("create_at").getAsString());
            return c != 0 ? c : Integer.compare(b.get("log_id").getAsInt(), a.get("log_id").getAsInt());
        });
        return out;
    }

    /** One page of rows: {"page": n, "lists": [...]}; the size from the request's {@code sizeParam} or {@code def}. */
    private static Map<String, Object> page(List<Object> rows, StandInServer.Req req, String sizeParam, int def) {
        int page = Math.max(1, req.getInt("page", 1));
        int size = sizeParam == null ? def : Math.max(1, req.getInt(sizeParam, def));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", String.valueOf(page));
        data.put("lists", new ArrayList<>(rows.subList(from, to)));
        return data;
    }

    private static List<JsonObject> mine(Shop shop, String list, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        String id = user.get("user_id").getAsString();
        for (JsonElement e : shop.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(id)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject card(Shop shop, JsonObject user, String id) {
        for (JsonObject c : mine(shop, "bank_cards", user)) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** Why the pay password is refused, or null when it is right. */
    private static String payPasswordRefused(JsonObject user, String password) {
        String set = AccountArea.str(user, "pay_password");
        if (set.isEmpty()) {
            return "请先设置支付密码";
        }
        return set.equals(password) ? null : "支付密码错误";
    }

    private static BigDecimal dec(JsonObject o, String key) {
        String s = AccountArea.str(o, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }

    static byte[] png(String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix m = new MultiFormatWriter().encode(text, format, width, height);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        return StandInServer.png(img);
    }
}
