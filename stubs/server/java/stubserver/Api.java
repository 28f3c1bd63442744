// Stands in for the app's backend API (ApiAddress.api, and the avchatkit and uikit roots): every path of
// the three AllApi interfaces, each answer computed from the Store and the request.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import stubserver.Store.Call;
import stubserver.Store.Cash;
import stubserver.Store.Comm;
import stubserver.Store.GiftRec;
import stubserver.Store.Order;
import stubserver.Store.Rel;
import stubserver.Store.Sms;
import stubserver.Store.Token;
import stubserver.Store.User;

/**
 * Sends each request to one handler. The handler reads its fields through s(), checks them against
 * the Store and changes the Store in place. Handlers read the request from the field req, which
 * call overwrites, so two calls running at once on one Api would mix their requests.
 */
final class Api {

    /**
     * Page size used by slice and pages, and also the cap on the greeting list.
     */
    static final int PAGE = 6;
    /**
     * Business error code sent by fail(msg); login problems use 2001 and the non-VIP answer uses
     * 2003.
     */
    static final int FAIL = 2002;
    /**
     * Insufficient-balance message. It is a failure in give and sendMsgPaymentCoin, but
     * judgeUserCoin sends it as the msg of a code 200 answer.
     */
    static final String NO_COIN = "余额不足,请前往充值";

    /**
     * One request. auth is the raw Authorization header. base is the URL prefix that url() puts
     * before "files/". Form fields are in parts and body fields in json, and s() looks in parts
     * first.
     */
    static final class Req {
        String path, method, auth, base;
        JsonObject json = new JsonObject();
        Map<String, Part> parts = Map.of();
    }

    /**
     * A part whose filename is null is a plain form field, and s() reads it as UTF-8 text.
     */
    record Part(String filename, String type, byte[] data) {}

    record Reply(int status, Object body) {}

    /**
     * Carries a finished Reply out of any depth of handler code up to call. The four-argument
     * super call turns off suppression and stack-trace capture, so throwing one costs little.
     */
    private static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    private final Store st;
    private Req req;

    Api(Store st) {
        this.st = st;
    }

    /**
     * Every path takes POST except authorizations/current, which takes PUT. A wrong method gets
     * 405 before routing, so an unknown path sent with PUT gets 405 rather than 404.
     */
    Reply call(Req r) {
        req = r;
        boolean put = r.path.equals("authorizations/current");
        if (!r.method.equals(put ? "PUT" : "POST")) {
            return new Reply(405, m("code", 405, "msg", "请求方式错误"));
        }
        // Only Fail is turned into a reply; any other runtime exception from a handler goes on to
        // the caller.
        try {
            return route(r.path);
        } catch (Fail f) {
            return f.reply;
        }
    }

    private Reply route(String path) {
        return switch (path) {
            case "authorizations/current" -> current();
            case "login" -> login();
            case "register" -> register();
            // The returned key identifies the SMS record. The client later sends it back as
            // verification_code together with the typed code, and sms() checks the pair.
            case "verification_codes" -> ok("发送成功", m("verification_key", st.sendSms(phone())));
            case "verification_codes_login" -> codeLogin();
            case "codeEditPwd" -> codeEditPwd();
            case "editPwd" -> editPwd();
            case "bindPhone" -> bindPhone();
            case "thirdPlatformLogin" -> thirdLogin();
            case "getUserMsg" -> getUserMsg();
            case "userDetail" -> userDetail();
            case "editUserMsg" -> editUserMsg();
            case "editAvatar" -> editAvatar();
            case "editLineStatus" -> editLineStatus();
            case "isZhuBo" -> isZhuBo();
            case "isVip" -> isVip();
            case "zhuBoDetail" -> zhuBoDetail();
            case "getZhuBoDetail" -> getZhuBoDetail();
            case "getZhuBoImgs" -> getZhuBoImgs();
            case "getZhuBoVideos" -> getZhuBoVideos();
            case "zhuBoGuardList" -> zhuBoGuardList();
            case "uploadZhuBoImg" -> uploadZhuBoImg();
            case "delZhuBoImg" -> delZhuBoImg();
            case "editCoverImg" -> editCoverImg();
            case "uploadZhuBoVideo" -> uploadZhuBoVideo();
            case "delZhuBoVideo" -> delZhuBoVideo();
            case "becomeZhuBo" -> becomeZhuBo();
            case "zhuBoList" -> zhuBoList();
            case "newUserList" -> userList(false);
            case "hotList" -> userList(true);
            case "charmList" -> charmList();
            case "richList" -> richList();
            case "concernZhuBoList" -> concernZhuBoList();
            case "fansList" -> fansList();
            case "receiveGiftList" -> receiveGiftList();
            case "billDetail" -> billDetail();
            case "rewardProfitRankList" -> rewardProfitRankList();
            case "shareAndMakeMoney" -> shareList(false);
            case "cashCommList" -> shareList(true);
            case "cashList" -> cashList();
            case "getPayMsg" -> getPayMsg();
            case "editPayMsg" -> editPayMsg();
            case "concernZhuBo" -> concern(true);
            case "disConcernZhuBo" -> concern(false);
            case "isInBlackList" -> isInBlackList();
            case "joinBlackList" -> black(true);
            case "delBlackList" -> black(false);
            case "greetZhuBo" -> greetZhuBo();
            case "getGreetZhuBoLists" -> getGreetZhuBoLists();
            case "rechargeDataList" -> rechargeDataList();
            case "vipList" -> vipList();
            case "aliPayApp" -> aliPayApp();
            case "weChatPay" -> weChatPay();
            case "judgeUserCoin" -> judgeUserCoin();
            case "giftList" -> giftList();
            case "giveGift" -> giveGift();
            case "giveGiftInIm" -> giveGiftInIm();
            case "sendMsgPaymentCoin" -> sendMsgPaymentCoin();
            case "applyCash" -> applyCash();
            case "confirmCash" -> confirmCash();
            case "submitCashComm" -> takeProfit(false);
            case "receiveProfit" -> takeProfit(true);
            case "getConf" -> getConf();
            case "version" -> version();
            case "getBanners" -> getBanners();
            // Questions and answers come straight from the seed's qas array, with no login needed.
            case "getQas" -> ok("成功", list(st.seed.getAsJsonArray("qas"), o -> m("question", Store.str(o, "question"), "answer", Store.str(o, "answer"))));
            case "getTipoffTitle" -> getTipoffTitle();
            case "submitTipoff" -> submitTipoff();
            case "labelList" -> ok("成功", list(st.seed.getAsJsonArray("labels"), o -> m("id", Store.str(o, "id"), "name", Store.str(o, "name"), "color", Store.str(o, "color"))));
            case "createVideoCall" -> createVideoCall();
            case "connectVideoCall" -> connectVideoCall();
            case "zhuBoComment" -> zhuBoComment();
            case "addZhuBoLabel" -> addZhuBoLabel();
            default -> new Reply(404, m("code", 404, "msg", "接口不存在"));
        };
    }

    // ---- request and answer helpers

    private String s(String k) {
        // A multipart part wins over a JSON field of the same name. A file part (one with a
        // filename) reads as null, so putImage, which is given s(...), sees a file part as absent.
        Part p = req.parts.get(k);
        if (p != null) {
            return p.filename() == null ? new String(p.data(), StandardCharsets.UTF_8) : null;
        }
        JsonElement e = req.json.get(k);
        // JSON null gives null and a primitive gives its text, for example {"page":2} gives "2".
        // An object or array gives its JSON text.
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String need(String k, String msg) {
        String v = s(k);
        // Null, blank and the literal text "null" all count as missing; the value returned is
        // trimmed.
        if (v == null || v.trim().isEmpty() || v.equals("null")) {
            throw fail(msg);
        }
        return v.trim();
    }

    private int num(String k, int def) {
        // Any failure gives def: a missing field throws on trim, and non-numeric text throws on
        // parse. So "abc" gives def and " 3 " gives 3.
        try {
            return Integer.parseInt(s(k).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private BigDecimal money(String k) {
        try {
            // A missing or unparsable amount becomes zero. order then compares that zero with the
            // item price, and takeProfit rejects it as not positive.
            return new BigDecimal(s(k).trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private int page() {
        // Pages are 1-based, so page=0 or a negative page is served as page 1.
        return Math.max(1, num("page", 1));
    }

    private <T> List<T> slice(List<T> all) {
        // With PAGE 6, page 2 starts at index 6 and returns items 6 to 11. A page past the end
        // gives an empty list. Otherwise the result is a subList view of the list passed in.
        int from = (page() - 1) * PAGE;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private static String pages(int n) {
        // Ceiling division: 13 items give (13+5)/6 = 3 pages, and 0 items give "0".
        return String.valueOf((n + PAGE - 1) / PAGE);
    }

    private static Fail fail(String msg) {
        return fail(FAIL, msg);
    }

    private static Fail fail(int code, String msg) {
        // Business errors travel as HTTP 200 with the error code and message in the body.
        return new Fail(new Reply(200, m("code", code, "msg", msg)));
    }

    private static Reply ok(String msg, Object data) {
        return new Reply(200, m("code", 200, "msg", msg, "data", data));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments are key/value pairs with String keys at even positions, and an odd count
        // throws. Insertion order is kept, a repeated key keeps its last value, and null values
        // are kept.
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static List<Object> list(JsonArray a, Function<JsonObject, Object> f) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : a) {
            // Every element must be a JSON object, or getAsJsonObject throws.
            out.add(f.apply(e.getAsJsonObject()));
        }
        return out;
    }

    private static <T> List<Object> map(List<T> l, Function<T, Object> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    private static String str(Object o) {
        return String.valueOf(o);
    }

    private static String yuan(BigDecimal b) {
        // Two decimals, rounding half up: 1.005 gives "1.01" and 3 gives "3.00".
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String url(String media) {
        // Null stays null and values starting with "http" pass through unchanged. Any other value
        // is a stored media name served under base + "files/".
        return media == null ? null : media.startsWith("http") ? media : req.base + "files/" + media;
    }

    private static String year(User u) {
        // The age is the current year in Store.ZONE minus the birth year. An unset birth year of 0
        // gives an empty string.
        return u.birthYear > 0 ? str(LocalDate.now(Store.ZONE).getYear() - u.birthYear) : "";
    }

    private Map<String, Object> brief(User u) {
        return m("id", str(u.id), "code", u.code, "avatar", url(u.avatar), "name", u.name, "gender", u.gender,
                "city", u.city, "year", year(u));
    }

    private User me() {
        Token t = token();
        // token() has already proved the user exists. An expired token gets HTTP 401 with a
        // "message" key instead of the usual code and msg body.
        if (t.expires() <= System.currentTimeMillis()) {
            throw new Fail(new Reply(401, m("message", "Token has expired")));
        }
        return st.users.get(t.user());
    }

    private Token token() {
        String a = req.auth == null ? "" : req.auth.trim();
        // A missing header, or the text "null", means not logged in (code 2001).
        if (a.isEmpty() || a.equals("null")) {
            throw fail(2001, "请先登录");
        }
        // Only "Bearer <token>" is looked up. Expiry is not checked here; me() checks it, and
        // current() relies on expired tokens still passing.
        Token t = a.startsWith("Bearer ") ? st.tokens.get(a.substring(7).trim()) : null;
        if (t == null || !st.users.containsKey(t.user())) {
            throw fail(2001, "登录已失效,请重新登录");
        }
        return t;
    }

    private Map<String, Object> tokenData(User u) {
        // st.issue gives the token type, the token and the lifetime, in that order.
        String[] t = st.issue(u.id);
        return m("token_type", t[0], "access_token", t[1], "expires_in", t[2]);
    }

    private User anchor(User u, String msg) {
        // An anchor is a user whose isZhubo is "1"; a null user fails with the same message.
        if (u == null || !u.isZhubo.equals("1")) {
            throw fail(msg);
        }
        return u;
    }

    // ---- account

    /** PUT authorizations/current: a known token, expired or not, is swapped for a new one. */
    private Reply current() {
        Token old = token();
        // req.auth is known to be non-null and to start with "Bearer " because token() passed. The
        // old token is removed before a new one is issued, so it cannot be used again.
        st.tokens.remove(req.auth.trim().substring(7).trim());
        String[] t = st.issue(old.user());
        // Unlike tokenData, this answer puts the token fields at the top level of the body, not
        // under data.
        return new Reply(200, m("code", 200, "msg", "刷新成功", "token_type", t[0], "access_token", t[1], "expires_in", t[2]));
    }

    private String phone() {
        String phone = need("phone", "请输入手机号");
        // Eleven digits starting with 1.
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式错误");
        }
        return phone;
    }

    /** The SMS sent to this phone under the key "verification_code", checked against the typed "code". */
    private Sms sms(String phone) {
        // Checks run in order: the record exists, is unused and belongs to this phone, then the
        // code must match. Callers set used only after all their own checks pass, so a request
        // that fails earlier does not burn the code.
        Sms s = st.sms.get(s("verification_code"));
        if (s == null || s.used || !s.phone.equals(phone)) {
            throw fail("验证码已失效,请重新获取");
        }
        // The typed code is trimmed before comparing; a missing code is compared as "".
        if (!s.code.equals(s("code") == null ? "" : s("code").trim())) {
            throw fail("验证码错误");
        }
        return s;
    }

    private Reply login() {
        String phone = need("phone", "请输入手机号");
        String password = need("password", "请输入密码");
        User u = st.byPhone(phone);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        // The password is compared as given against the stored password, after need has trimmed
        // it.
        if (!password.equals(u.password)) {
            throw fail("账号或密码错误");
        }
        return ok("登录成功", tokenData(u));
    }

    private Reply register() {
        String phone = phone();
        String password = need("password", "请输入密码");
        if (st.byPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        sms(phone).used = true;
        User u = st.newUser();
        u.phone = phone;
        u.password = password;
        // An 11-digit phone gives substring(7) of four characters, so the default name is "用户"
        // plus the last four digits.
        u.name = "用户" + phone.substring(7);
        return ok("注册成功", tokenData(u));
    }

    private Reply codeLogin() {
        String phone = phone();
        User u = st.byPhone(phone);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        // The same path does two jobs. Without both verification_code and code it only sends an
        // SMS, and only to a registered phone. With both it checks them and logs in.
        if (s("verification_code") != null && s("code") != null) {
            sms(phone).used = true;
            return ok("登录成功", tokenData(u));
        }
        return ok("发送成功", m("verification_key", st.sendSms(phone)));
    }

    private Reply codeEditPwd() {
        String phone = phone();
        String pwd = need("pwd", "请输入新密码");
        // pwd is trimmed by need but confirm_pwd is compared untrimmed, so a confirmation with
        // surrounding spaces does not match.
        if (!pwd.equals(s("confirm_pwd"))) {
            throw fail("两次输入的密码不一致");
        }
        User u = st.byPhone(phone);
        // The registration check runs before sms(), so an unregistered phone leaves the code
        // unused.
        if (u == null) {
            throw fail("该手机号未注册");
        }
        sms(phone).used = true;
        u.password = pwd;
        return ok("修改成功", null);
    }

    private Reply editPwd() {
        User u = me();
        // A user with no password, such as one created by third-party login, can never pass this
        // check.
        if (u.password == null || !u.password.equals(s("old_pwd"))) {
            throw fail("原密码错误");
        }
        u.password = need("new_pwd", "请输入新密码");
        return ok("修改成功", null);
    }

    private Reply bindPhone() {
        User u = me();
        String phone = phone();
        User other = st.byPhone(phone);
        // Binding the phone this user already has is allowed; only another user's phone is
        // refused.
        if (other != null && other != u) {
            throw fail("该手机号已被绑定");
        }
        sms(phone).used = true;
        u.phone = phone;
        return ok("绑定成功", null);
    }

    private Reply thirdLogin() {
        String type = need("login_type", "不支持的登录方式");
        if (!type.equals("qq") && !type.equals("wechat")) {
            throw fail("不支持的登录方式");
        }
        JsonElement d = req.json.get("data");
        // data is read from the JSON body only, so a multipart request always has an empty data
        // object and fails the uid check.
        JsonObject data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        String uid = Store.str(data, "uid");
        if (uid == null || uid.isEmpty()) {
            throw fail("授权信息错误");
        }
        // Accounts are keyed "<type>:<uid>". name, avatar and gender are taken from data only when
        // the account is first created and are ignored on later logins.
        Integer id = st.thirds.get(type + ":" + uid);
        User u = id == null ? null : st.users.get(id);
        if (u == null) {
            u = st.newUser();
            String name = Store.str(data, "name");
            u.name = name == null || name.isEmpty() ? "用户" + u.code : name;
            String avatar = Store.str(data, "avatar");
            if (avatar != null && !avatar.isEmpty()) {
                u.avatar = avatar;
            }
            // String.valueOf turns a missing gender into "null", which becomes 男. "F" lowercases
            // to "f" and becomes 女.
            String g = String.valueOf(Store.str(data, "gender")).toLowerCase();
            u.gender = g.equals("女") || g.equals("f") || g.equals("female") || g.equals("2") ? "女" : "男";
            st.thirds.put(type + ":" + uid, u.id);
        }
        return ok("登录成功", tokenData(u));
    }

    // ---- profile

    private Reply getUserMsg() {
        User u = me();
        String qr = "qr_" + u.code + ".png";
        String share = req.base + "share?code=" + u.code;
        // The QR image of the share link is made once per user code and cached in st.media, so
        // later calls reuse it.
        st.media.computeIfAbsent(qr, n -> new Store.Media(Store.qr(share), "image/png"));
        return ok("成功", m("id", str(u.id), "code", u.code, "name", u.name, "phone", u.phone, "gender", u.gender,
                "birth_year", u.birthYear > 0 ? str(u.birthYear) : "", "year", year(u), "sign", u.sign,
                "province", u.province, "city", u.city, "avatar", url(u.avatar), "balance_coin", str(u.balance),
                "vip_title", st.isVip(u) ? "VIP会员" : "普通用户", "is_zhubo", u.isZhubo, "alipay", url(u.alipay),
                "true_name", u.trueName, "wechat", url(u.wechat), "line_status", u.lineStatus, "qrcode_url", url(qr),
                "share_url", share, "vip_expire_at", u.vipExpire));
    }

    private Reply userDetail() {
        // code takes precedence over id when both are sent.
        User u = s("code") != null ? st.byCode(s("code")) : st.byId(s("id"));
        if (u == null) {
            throw fail("用户不存在");
        }
        Map<String, Object> d = brief(u);
        d.put("province", u.province);
        d.put("sign", u.sign);
        d.put("is_zhubo", u.isZhubo);
        d.put("line_status", u.lineStatus);
        d.put("connect_percent", connectPercent(u));
        return ok("成功", d);
    }

    private Reply editUserMsg() {
        User u = me();
        boolean any = false;
        // Only fields present in the request are changed, each one checked as it is reached. A
        // later invalid field fails the request but leaves earlier ones already changed.
        if (s("name") != null) {
            u.name = need("name", "昵称不能为空");
            any = true;
        }
        if (s("sign") != null) {
            u.sign = s("sign").trim();
            any = true;
        }
        if (s("province") != null) {
            u.province = need("province", "请选择地区");
            // A province must be given for the city to change, and a missing city becomes "".
            u.city = s("city") == null ? "" : s("city").trim();
            any = true;
        }
        if (s("gender") != null) {
            String g = s("gender").trim();
            if (!g.equals("男") && !g.equals("女")) {
                throw fail("性别错误");
            }
            u.gender = g;
            any = true;
        }
        if (s("birth_year") != null) {
            // A birth year that is not a number reads as 0 and fails the 1900 check.
            int y = num("birth_year", 0);
            if (y < 1900 || y > LocalDate.now(Store.ZONE).getYear()) {
                throw fail("出生年份错误");
            }
            u.birthYear = y;
            any = true;
        }
        if (!any) {
            throw fail("参数错误");
        }
        return ok("修改成功", null);
    }

    private Reply editAvatar() {
        User u = me();
        String img = st.putImage(s("avatar"));
        // A null from putImage, including an avatar sent as a file part, is answered as a bad
        // image format.
        if (img == null) {
            throw fail("图片格式错误");
        }
        u.avatar = img;
        return ok("修改成功", m("avatar", url(img)));
    }

    private Reply editLineStatus() {
        User u = me();
        String status = need("line_status", "状态错误");
        // Only the single characters 1, 2 or 3 are accepted.
        if (!status.matches("[123]")) {
            throw fail("状态错误");
        }
        u.lineStatus = status;
        return ok("修改成功", null);
    }

    private Reply isZhuBo() {
        User u = me();
        return ok("成功", m("is_zhubo", u.isZhubo, "id", str(u.id), "code", u.code));
    }

    private Reply isVip() {
        User u = me();
        if (st.isVip(u)) {
            return ok("成功", m("vip_expire_at", u.vipExpire));
        }
        // A non-VIP user gets code 2003 in an HTTP 200 reply through this path, not through Fail,
        // and the answer also carries the balance.
        return new Reply(200, m("code", 2003, "msg", "请开通会员", "data", m("vip_expire_at", u.vipExpire, "balance_coin", str(u.balance))));
    }

    // ---- anchors: detail, photos, videos

    private String connectPercent(User a) {
        // Uses the calls where this user is the anchor according to anchorOf.
        List<Call> mine = st.calls.values().stream().filter(c -> anchorOf(c) == a).toList();
        if (mine.isEmpty()) {
            return str(a.connectPercent);
        }
        // Integer percentage of connected calls: 3 calls with 2 connected give 200/3 = 66. With no
        // calls the stored connectPercent is used.
        return str(mine.stream().filter(c -> c.connected > 0).count() * 100 / mine.size());
    }

    private String distance(String from, String to) {
        JsonObject cities = st.seed.getAsJsonObject("cities");
        // The seed's cities map a name to [latitude, longitude]. An unknown or null city gives
        // "0.0".
        if (from == null || to == null || !cities.has(from) || !cities.has(to)) {
            return "0.0";
        }
        JsonArray a = cities.getAsJsonArray(from), b = cities.getAsJsonArray(to);
        double la1 = Math.toRadians(a.get(0).getAsDouble()), la2 = Math.toRadians(b.get(0).getAsDouble());
        double dlo = Math.toRadians(b.get(1).getAsDouble() - a.get(1).getAsDouble());
        // Haversine formula on a sphere of radius 6371, formatted with one decimal.
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
        return String.format("%.1f", 2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    private Reply detail(User a, User viewer, String city) {
        if (a == null) {
            throw fail("主播不存在");
        }
        // A blank city or the text "null" falls back to the viewer's own city.
        String from = city == null || city.trim().isEmpty() || city.equals("null") ? viewer.city : city.trim();
        Map<String, Object> data = brief(a);
        // is_concern is the text "true" or "false" from str(boolean).
        data.putAll(m("cover_img", url(a.coverImg != null ? a.coverImg : a.avatar), "line_status", a.lineStatus,
                "sign", a.sign, "distance", distance(from, a.city), "is_concern", str(Store.has(st.follows, viewer.id, a.id)),
                "connect_percent", connectPercent(a), "coin", str(a.price), "is_zhubo", a.isZhubo));
        List<User> guards = st.guardians(a.id);
        List<Object> labels = new ArrayList<>();
        // Labels are sorted by how many times they were given, most first.
        a.labels.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> {
            JsonObject l = st.label(e.getKey());
            labels.add(m("id", str(e.getKey()), "name", Store.str(l, "name"), "color", Store.str(l, "color"), "count", str(e.getValue())));
        });
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (GiftRec g : st.giftRecs) {
            if (g.to() == a.id) {
                // Sums the gift counts per gift id, keeping the order in which each id was first
                // seen in giftRecs.
                counts.merge(g.gift(), g.count(), Integer::sum);
            }
        }
        List<Object> gifts = new ArrayList<>();
        counts.forEach((id, n) -> {
            JsonObject g = st.gift(id);
            gifts.add(m("id", str(id), "name", Store.str(g, "name"), "count", str(n), "img", url(st.media(Store.str(g, "img")))));
        });
        // Only the first five guardians are sent, while gift_total counts every gift item
        // received.
        return ok("成功", m("data", data,
                "guardian", map(guards.subList(0, Math.min(5, guards.size())), u -> m("id", str(u.id), "avatar", url(u.avatar), "name", u.name)),
                "label", labels, "gift_total", str(counts.values().stream().mapToInt(Integer::intValue).sum()), "gift", gifts));
    }

    private Reply zhuBoDetail() {
        User viewer = me();
        // zhubo_id takes precedence over code; if neither finds a user, detail fails with 主播不存在.
        User a = s("zhubo_id") != null ? st.byId(s("zhubo_id")) : st.byCode(s("code"));
        return detail(a, viewer, s("city"));
    }

    private Reply getZhuBoDetail() {
        User viewer = me();
        // The anchor is taken from a call room the viewer belongs to; room() fails for anyone
        // else.
        return detail(anchorOf(room(viewer)), viewer, s("city"));
    }

    private Reply getZhuBoImgs() {
        User a = st.byId(s("zhubo_id"));
        // No login is needed. An unknown anchor gives an empty list with 暂无数据. Each photo is [id,
        // media name].
        List<Object> list = a == null ? List.of() : map(a.photos, p -> m("id", p[0], "img", url(p[1])));
        return ok(list.isEmpty() ? "暂无数据" : "成功", list);
    }

    private Reply getZhuBoVideos() {
        User a = st.byId(s("zhubo_id"));
        // Each video is [id, cover, video], and its id is sent under both id and zhubo_video_id.
        List<Object> list = a == null ? List.of() : map(a.videos, v -> m("id", v[0], "zhubo_video_id", v[0],
                "cover_img", url(v[1]), "img", url(v[1]), "video", url(v[2])));
        return ok(list.isEmpty() ? "暂无数据" : "成功", list);
    }

    private Reply zhuBoGuardList() {
        User a = st.byId(s("zhubo_id"));
        List<User> guards = a == null ? List.of() : st.guardians(a.id);
        if (guards.isEmpty()) {
            return ok("暂无守护者", List.of());
        }
        return ok("成功", map(guards, u -> {
            Map<String, Object> g = brief(u);
            // coin is the total this guardian has given to this anchor alone.
            g.put("coin", str(st.giftRecs.stream().filter(r -> r.from() == u.id && r.to() == a.id).mapToInt(GiftRec::coins).sum()));
            return g;
        }));
    }

    private Reply uploadZhuBoImg() {
        User u = anchor(me(), "您还不是主播");
        String img = st.putImage(s("img"));
        if (img == null) {
            throw fail("图片格式错误");
        }
        // The new id comes from st.seq(), which delZhuBoImg and editCoverImg later look up as
        // img_id.
        String id = st.seq();
        u.photos.add(new String[]{id, img});
        return ok("添加成功", m("id", id, "img", url(img)));
    }

    private String[] photo(User u) {
        String id = need("img_id", "图片不存在");
        // Only the caller's own photos are searched, so another anchor's img_id is answered as not
        // found.
        for (String[] p : u.photos) {
            if (p[0].equals(id)) {
                return p;
            }
        }
        throw fail("图片不存在");
    }

    private Reply delZhuBoImg() {
        User u = me();
        // Removes the very array that photo() returned. A cover image set from this photo keeps
        // its media name.
        u.photos.remove(photo(u));
        return ok("删除成功", null);
    }

    private Reply editCoverImg() {
        User u = me();
        // Stores the photo's media name, not its id.
        u.coverImg = photo(u)[1];
        return ok("修改成功", m("cover_img", url(u.coverImg)));
    }

    private String putVideo() {
        Part p = req.parts.get("video");
        if (p == null || p.data().length == 0) {
            throw fail("请选择视频");
        }
        String type = p.type() != null && p.type().startsWith("video/") ? p.type() : "video/mp4";
        return st.put(p.data(), type);
    }

    private Reply uploadZhuBoVideo() {
        User u = anchor(me(), "您还不是主播");
        String video = putVideo();
        String cover = st.putImage(s("cover_img"));
        String id = st.seq();
        // The cover image is optional and falls back to the current cover, which may be null.
        u.videos.add(new String[]{id, cover != null ? cover : u.coverImg, video});
        return ok("上传成功", m("zhubo_video_id", id, "video", url(video)));
    }

    private Reply delZhuBoVideo() {
        User u = me();
        String id = need("zhubo_video_id", "视频不存在");
        if (!u.videos.removeIf(v -> v[0].equals(id))) {
            throw fail("视频不存在");
        }
        return ok("删除成功", null);
    }

    private Reply becomeZhuBo() {
        User u = me();
        // All three uploads are checked before any field changes, so a failed application leaves
        // the user as they were.
        if (u.isZhubo.equals("1")) {
            throw fail("您已经是主播");
        }
        String avatar = st.putImage(s("avatar"));
        if (avatar == null) {
            throw fail("请上传头像");
        }
        if (st.putImage(s("id_card_image")) == null) {
            throw fail("请上传身份证照片");
        }
        String video = putVideo();
        u.isZhubo = "1";
        u.avatar = avatar;
        u.coverImg = avatar;
        // The avatar also becomes the cover, the first photo and the first video's cover.
        u.photos.add(new String[]{st.seq(), avatar});
        u.videos.add(new String[]{st.seq(), avatar, video});
        // A price already set is kept; 20 is used only when the price is 0.
        if (u.price == 0) {
            u.price = 20;
        }
        return ok("申请成功", null);
    }

    // ---- lists

    private List<User> anchorsFor(User viewer) {
        // Leaves out the viewer and anchors the viewer has blacklisted. Anchors who blacklisted
        // the viewer are still included.
        return st.users.values().stream().filter(a -> a.isZhubo.equals("1") && a.id != viewer.id
                && !Store.has(st.blacks, viewer.id, a.id)).collect(Collectors.toList());
    }

    private Reply zhuBoList() {
        User viewer = me();
        String type = need("type", "类型错误");
        String city = s("city");
        List<User> list = anchorsFor(viewer);
        switch (type) {
            case "online" -> {
                list.removeIf(a -> a.lineStatus.equals("3"));
                // false sorts before true, so anchors in the given city come first, then the rest
                // ordered by the text of lineStatus.
                list.sort(Comparator.comparing((User a) -> !a.city.equals(city)).thenComparing(a -> a.lineStatus));
            }
            // Most coins received over all time first.
            case "hot" -> list.sort(Comparator.comparingInt((User a) -> -st.coinsTo(a.id, 0)));
            case "my_concern" -> {
                List<User> followed = new ArrayList<>();
                // Walks the follows from newest to oldest. Keeping only users in list drops
                // blacklisted anchors and users who are no longer anchors.
                for (int i = st.follows.size() - 1; i >= 0; i--) {
                    Rel r = st.follows.get(i);
                    if (r.from() == viewer.id && list.contains(st.users.get(r.to()))) {
                        followed.add(st.users.get(r.to()));
                    }
                }
                if (followed.isEmpty()) {
                    throw fail("暂无关注的主播");
                }
                list = followed;
            }
            default -> throw fail("类型错误");
        }
        return ok("成功", m("total", m("total_page", pages(list.size()), "total", str(list.size())),
                "zhubo", map(slice(list), a -> m("id", str(a.id), "code", a.code, "name", a.name, "line_status", a.lineStatus,
                        "coin", str(a.price), "cover_img", url(a.coverImg != null ? a.coverImg : a.avatar), "city", a.city))));
    }

    private Reply userList(boolean hot) {
        // No login is needed; only non-anchors are listed, newest first.
        List<User> list = st.users.values().stream().filter(u -> u.isZhubo.equals("0")).collect(Collectors.toList());
        list.sort(Comparator.comparingLong((User u) -> -u.created));
        if (hot) {
            // List.sort is stable, so users who gave the same number of coins stay newest first.
            list.sort(Comparator.comparingInt((User u) -> -st.coinsFrom(u.id, 0)));
        }
        List<Object> page = map(slice(list), this::brief);
        // an empty page is sent as null, which the presenter tells apart from a page of users
        Object users = page.isEmpty() ? null : page;
        return ok("成功", m("total_page", pages(list.size()), "new_user", users));
    }

    private long since() {
        LocalDate today = LocalDate.now(Store.ZONE);
        // type=month counts from the start of the month's first day; anything else counts from the
        // start of today, both in Store.ZONE.
        return Store.startOfDay("month".equals(s("type")) ? today.withDayOfMonth(1) : today);
    }

    private Reply charmList() {
        User viewer = me();
        long since = since();
        // Anchors with no coins received in the period are left out, and at most 20 are listed,
        // most first.
        List<User> list = st.users.values().stream().filter(a -> a.isZhubo.equals("1") && st.coinsTo(a.id, since) > 0)
                .sorted(Comparator.comparingInt(a -> -st.coinsTo(a.id, since))).limit(20).toList();
        return ok("成功", map(list, a -> {
            Map<String, Object> d = brief(a);
            d.putAll(m("charm", str(st.coinsTo(a.id, since)), "line_status", a.lineStatus,
                    "is_concern", str(Store.has(st.follows, viewer.id, a.id))));
            return d;
        }));
    }

    private Reply richList() {
        long since = since();
        // No login is needed: the top 20 givers of the period, most first.
        List<User> list = st.users.values().stream().filter(u -> st.coinsFrom(u.id, since) > 0)
                .sorted(Comparator.comparingInt(u -> -st.coinsFrom(u.id, since))).limit(20).toList();
        return ok("成功", map(list, u -> {
            Map<String, Object> d = brief(u);
            d.put("rich", str(st.coinsFrom(u.id, since)));
            return d;
        }));
    }

    private List<User> rels(List<Rel> rels, int user, boolean outgoing) {
        List<User> out = new ArrayList<>();
        // Walking backwards gives newest first. outgoing lists whom user points to; otherwise it
        // lists who points at user.
        for (int i = rels.size() - 1; i >= 0; i--) {
            Rel r = rels.get(i);
            if ((outgoing ? r.from() : r.to()) == user) {
                out.add(st.users.get(outgoing ? r.to() : r.from()));
            }
        }
        return out;
    }

    private Reply concernZhuBoList() {
        List<User> list = rels(st.follows, me().id, true);
        Map<String, Object> total = m("total_page", pages(list.size()));
        if (list.isEmpty()) {
            return ok("暂无关注主播", m("total", total, "zhubo", List.of()));
        }
        return ok("成功", m("total", total, "zhubo", map(slice(list), a -> {
            Map<String, Object> d = brief(a);
            d.put("zhubo_user_id", str(a.id));
            d.put("line_status", a.lineStatus);
            return d;
        })));
    }

    private Reply fansList() {
        List<User> list = rels(st.follows, me().id, false);
        List<Object> page = map(slice(list), this::brief);
        // As in userList, an empty page is sent as null.
        return ok("成功", m("total_page", pages(list.size()), "fan", page.isEmpty() ? null : page));
    }

    private Reply receiveGiftList() {
        User u = me();
        List<GiftRec> list = new ArrayList<>(st.giftRecs.stream().filter(g -> g.to() == u.id).toList());
        if (list.isEmpty()) {
            return ok("暂无礼物", m("total_page", "0", "total_count", "0", "gift", List.of()));
        }
        // Newest first. total_count adds up gift items, so one record of 5 counts 5.
        list.sort(Comparator.comparingLong(g -> -g.at()));
        return ok("成功", m("total_page", pages(list.size()), "total_count", str(list.stream().mapToInt(GiftRec::count).sum()),
                "gift", map(slice(list), g -> {
                    User from = st.users.get(g.from());
                    JsonObject gift = st.gift(g.gift());
                    return m("give_name", from.name, "give_avatar", url(from.avatar), "gift_name", Store.str(gift, "name"),
                            "gift_coin", Store.str(gift, "coin"), "gift_get_coin", str(g.coins()),
                            "gift_img", url(st.media(Store.str(gift, "img"))), "count", str(g.count()), "created_at", Store.time(g.at()));
                })));
    }

    private Reply billDetail() {
        User u = me();
        LocalDate now = LocalDate.now(Store.ZONE);
        // Year and month default to now, and the month must be 1 to 12.
        int y = num("y", now.getYear()), mo = num("m", now.getMonthValue());
        if (mo < 1 || mo > 12) {
            throw fail("月份错误");
        }
        LocalDate first = LocalDate.of(y, mo, 1);
        // Covers the half-open range from the first day of the month to the first day of the next
        // month.
        long from = Store.startOfDay(first), to = Store.startOfDay(first.plusMonths(1));
        List<Store.Bill> list = new ArrayList<>(st.bills.stream().filter(b -> b.user() == u.id && b.at() >= from && b.at() < to).toList());
        list.sort(Comparator.comparingLong(b -> -b.at()));
        // Bill type "1" is income and "2" is spending.
        Map<String, Object> total = m("total_page", pages(list.size()),
                "total_in", str(list.stream().filter(b -> b.type().equals("1")).mapToInt(Store.Bill::coins).sum()),
                "total_out", str(list.stream().filter(b -> b.type().equals("2")).mapToInt(Store.Bill::coins).sum()));
        return ok(list.isEmpty() ? "暂无数据" : "成功", m("total", total, "bill", map(slice(list), b -> m("title", b.title(),
                "type", b.type(), "coins", str(b.coins()), "amount", b.amount(), "created_at", Store.time(b.at())))));
    }

    private Reply rewardProfitRankList() {
        // No login is needed: users with a positive profit total, largest first, shown in yuan.
        List<User> list = st.users.values().stream().filter(u -> st.profitTotal(u.id).signum() > 0)
                .sorted((a, b) -> st.profitTotal(b.id).compareTo(st.profitTotal(a.id))).toList();
        List<Object> share = map(slice(list), u -> m("avatar", url(u.avatar), "name", u.name, "coin", yuan(st.profitTotal(u.id))));
        return ok(list.isEmpty() ? "暂无数据" : "成功", m("total", m("total_page", pages(list.size())), "share", share));
    }

    /** shareAndMakeMoney (the profits from invited users) or cashCommList (what was taken from them). */
    private Reply shareList(boolean taken) {
        User u = me();
        List<Object> all = new ArrayList<>();
        if (taken) {
            // Withdrawals are listed newest first; the name field says where the money went.
            for (int i = st.comms.size() - 1; i >= 0; i--) {
                Comm c = st.comms.get(i);
                if (c.user() == u.id) {
                    String to = switch (c.payType()) {
                        case "alipay" -> "提现到支付宝";
                        case "wechat" -> "提现到微信";
                        default -> "领取到金币";
                    };
                    all.add(m("avatar", url(u.avatar), "name", to, "coin", yuan(c.amount()), "created_at", Store.time(c.at())));
                }
            }
        } else {
            st.profits.stream().filter(p -> p.user() == u.id).sorted(Comparator.comparingLong(p -> -p.at())).forEach(p -> {
                User from = st.users.get(p.from());
                all.add(m("avatar", url(from.avatar), "name", from.name, "coin", yuan(p.coin()), "created_at", Store.time(p.at())));
            });
        }
        // The totals cover the whole list, while share holds only the requested page.
        Map<String, Object> total = m("can_receive", yuan(st.canReceive(u.id)), "total_profit", yuan(st.profitTotal(u.id)),
                "total_invite", str(st.users.values().stream().filter(x -> x.inviter == u.id).count()), "total_page", pages(all.size()));
        return ok(all.isEmpty() ? "暂无数据" : "成功", m("total", total, "share", slice(all)));
    }

    private Reply cashList() {
        User u = me();
        List<Cash> list = new ArrayList<>(st.cashes.stream().filter(c -> c.user == u.id).toList());
        list.sort(Comparator.comparingLong(c -> -c.at));
        // All records are sent, newest first, without paging.
        return ok(list.isEmpty() ? "暂无记录" : "成功", map(list, c -> m("no", c.no, "amount", c.amount, "coins", str(c.coins),
                "cash_type", c.cashType, "status", c.status, "created_at", Store.time(c.at))));
    }

    private Reply getPayMsg() {
        User u = me();
        List<Object> list = new ArrayList<>();
        if (u.alipay != null) {
            list.add(m("type", "alipay", "url", url(u.alipay), "true_name", u.trueName));
        }
        if (u.wechat != null) {
            list.add(m("type", "wechat", "url", url(u.wechat), "true_name", u.trueName));
        }
        return ok(list.isEmpty() ? "暂无支付信息" : "查询成功", list);
    }

    private Reply editPayMsg() {
        User u = me();
        // Sending an alipay field picks Alipay, otherwise WeChat. true_name is required and
        // updated only for Alipay.
        boolean alipay = s("alipay") != null;
        String img = st.putImage(s(alipay ? "alipay" : "wechat"));
        if (img == null) {
            throw fail("请上传收款码");
        }
        if (alipay) {
            u.trueName = need("true_name", "请输入真实姓名");
            u.alipay = img;
        } else {
            u.wechat = img;
        }
        return ok("保存成功", null);
    }

    // ---- follows, blacklist, greetings

    private Reply concern(boolean on) {
        User u = me();
        User a = st.byId(s("zhubo_user_id"));
        if (a == null) {
            throw fail("主播不存在");
        }
        if (a == u) {
            throw fail("不能关注自己");
        }
        boolean has = Store.has(st.follows, u.id, a.id);
        // Following twice or unfollowing when not following fails; the target need not be an
        // anchor.
        if (on == has) {
            throw fail(on ? "已关注" : "未关注");
        }
        if (on) {
            st.follows.add(new Rel(u.id, a.id, System.currentTimeMillis()));
        } else {
            st.follows.removeIf(r -> r.from() == u.id && r.to() == a.id);
        }
        return ok(on ? "关注成功" : "取消成功", null);
    }

    private Reply isInBlackList() {
        User u = me();
        // This path reads the anchor from zhubo_user_id, while joinBlackList and delBlackList read
        // zhubo_id.
        User a = st.byId(s("zhubo_user_id"));
        if (a == null) {
            throw fail("主播不存在");
        }
        return ok("成功", m("in_black", str(Store.has(st.blacks, u.id, a.id))));
    }

    private Reply black(boolean on) {
        User u = me();
        User a = st.byId(s("zhubo_id"));
        if (a == null || a == u) {
            throw fail("主播不存在");
        }
        boolean has = Store.has(st.blacks, u.id, a.id);
        if (on == has) {
            throw fail(on ? "已在黑名单中" : "不在黑名单中");
        }
        if (on) {
            st.blacks.add(new Rel(u.id, a.id, System.currentTimeMillis()));
        } else {
            st.blacks.removeIf(r -> r.from() == u.id && r.to() == a.id);
        }
        return ok(on ? "加入成功" : "移除成功", null);
    }

    private Reply greetZhuBo() {
        User u = me();
        JsonElement ids = req.json.get("zhubo_ids");
        List<String> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            // Ids come as a JSON array, or else as one comma-separated string.
            ids.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        } else if (s("zhubo_ids") != null) {
            list.addAll(List.of(s("zhubo_ids").split(",")));
        }
        int n = 0;
        for (String id : list) {
            User a = st.byId(id);
            // Unknown ids, non-anchors, the caller and anchors already greeted are skipped. A
            // repeated id counts once because the first one adds the greeting.
            if (a != null && a.isZhubo.equals("1") && a != u && !Store.has(st.greets, u.id, a.id)) {
                st.greets.add(new Rel(u.id, a.id, System.currentTimeMillis()));
                n++;
            }
        }
        if (n == 0) {
            throw fail("请选择要打招呼的主播");
        }
        return ok("打招呼成功", m("count", str(n)));
    }

    private Reply getGreetZhuBoLists() {
        User u = me();
        List<User> list = anchorsFor(u);
        // Keeps only anchors with lineStatus "1" not yet greeted, same city first, at most PAGE of
        // them.
        list.removeIf(a -> !a.lineStatus.equals("1") || Store.has(st.greets, u.id, a.id));
        list.sort(Comparator.comparing((User a) -> !a.city.equals(u.city)));
        return ok("成功", m("zhubo", map(list.subList(0, Math.min(PAGE, list.size())), a -> {
            Map<String, Object> d = brief(a);
            d.put("cover_img", url(a.coverImg != null ? a.coverImg : a.avatar));
            d.put("line_status", a.lineStatus);
            return d;
        })));
    }

    // ---- money

    private Reply rechargeDataList() {
        User u = me();
        // The recharge items are sent as the seed holds them, with the caller's balance.
        return ok("成功", m("balance_coin", str(u.balance), "recharge_data", list(st.seed.getAsJsonArray("recharge"),
                o -> m("id", Store.str(o, "id"), "coins", Store.str(o, "coins"), "amount", Store.str(o, "amount"), "give", Store.str(o, "give")))));
    }

    private Reply vipList() {
        User u = me();
        return ok("成功", m("vip_user", m("name", u.name, "vip_expire_at", u.vipExpire, "avatar", url(u.avatar)),
                "vip", list(st.seed.getAsJsonArray("vip"), o -> m("id", Store.str(o, "id"), "month", Store.str(o, "month"),
                        "amount", Store.str(o, "amount"), "zehe", Store.str(o, "zehe"), "save_amount", Store.str(o, "save_amount")))));
    }

    /** An unpaid order for "recharge_<id>" or "vip_<id>" at that item's price. */
    private Order order(String channel) {
        User u = me();
        String attach = need("attach", "商品不存在");
        // For example "recharge_3" looks up id "3" in the seed's recharge array; if two items
        // share an id, the last one wins.
        String[] p = attach.split("_");
        JsonObject item = null;
        if (p.length == 2 && (p[0].equals("recharge") || p[0].equals("vip"))) {
            for (JsonElement e : st.seed.getAsJsonArray(p[0])) {
                if (Store.str(e.getAsJsonObject(), "id").equals(p[1])) {
                    item = e.getAsJsonObject();
                }
            }
        }
        if (item == null) {
            throw fail("商品不存在");
        }
        // compareTo ignores scale, so a price of "30" matches an amount of "30.00". A missing
        // price reads as 0.
        if (money("price").compareTo(new BigDecimal(Store.str(item, "amount"))) != 0) {
            throw fail("金额错误");
        }
        long now = System.currentTimeMillis();
        // The order is stored unpaid.
        Order o = new Order(st.orderNo("PAY", now), u.id, attach, yuan(money("price")), channel, now);
        st.orders.add(o);
        return o;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // Uppercase hex of the MD5 digest.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply aliPayApp() {
        Order o = order("alipay");
        String subject = o.attach().startsWith("vip") ? "开通会员" : "金币充值";
        String biz = "{\"out_trade_no\":\"" + o.sn() + "\",\"total_amount\":\"" + o.price() + "\",\"subject\":\"" + subject
                + "\",\"body\":\"" + o.attach() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The parameters are joined in alphabetical key order. The signed string is returned as
        // data.
        String content = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Store.time(o.at()), StandardCharsets.UTF_8) + "&version=1.0";
        return ok("下单成功", content + "&sign=" + md5(content));
    }

    private Reply weChatPay() {
        Order o = order("wechat");
        // timestamp is the order time in seconds, and prepayid is "wx" plus the order number.
        String nonce = Store.hex(16), stamp = str(o.at() / 1000), prepay = "wx" + o.sn();
        String appid = "YOUR_WECHAT_APP_ID", partner = "1900000109";
        String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + stamp);
        return ok("下单成功", m("ordersn", o.sn(), "usr", str(o.user()), "order_arr", m("appid", appid, "partnerid", partner,
                "prepayid", prepay, "noncestr", nonce, "timestamp", stamp, "sign", sign)));
    }

    private Reply judgeUserCoin() {
        User u = me();
        User other = st.byCode(s("other_user_code"));
        if (other == null) {
            throw fail("用户不存在");
        }
        // The anchor is the other party if that party is an anchor or the caller is not; only when
        // the caller alone is an anchor is it the caller. For two plain users the other party is
        // the anchor and the caller pays.
        User a = other.isZhubo.equals("1") || !u.isZhubo.equals("1") ? other : u;
        User payer = a == other ? u : other;
        if (payer.balance < a.price) {
            // If the other party is short of coins this is a failure. If the caller is short, it
            // is a code 200 reply with NO_COIN as msg.
            if (payer != u) {
                throw fail("对方余额不足");
            }
            return ok(NO_COIN, m("balance_coin", str(u.balance), "coin", str(a.price)));
        }
        return ok("成功", m("balance_coin", str(u.balance), "coin", str(a.price)));
    }

    private Reply giftList() {
        User u = me();
        return ok("成功", m("balance_coin", str(u.balance), "gift", list(st.seed.getAsJsonArray("gifts"), o -> m("id", Store.str(o, "id"),
                "name", Store.str(o, "name"), "gift_coin", Store.str(o, "coin"), "img", url(st.media(Store.str(o, "img")))))));
    }

    private Reply give(User u, User to) {
        if (to == null) {
            throw fail("主播不存在");
        }
        if (to == u) {
            throw fail("不能给自己送礼物");
        }
        // A missing gift_id reads as 0 and is looked up like any other id.
        JsonObject gift = st.gift(num("gift_id", 0));
        if (gift == null) {
            throw fail("礼物不存在");
        }
        int count = num("count", 0);
        if (count <= 0) {
            throw fail("数量错误");
        }
        int coins = gift.get("coin").getAsInt() * count;
        if (u.balance < coins) {
            throw fail(NO_COIN);
        }
        // The recipient gets the full amount the giver pays. The gift is stored in giftRecs, which
        // the charm, rich and guardian lists sum up.
        u.balance -= coins;
        to.balance += coins;
        GiftRec g = new GiftRec(u.id, to.id, gift.get("id").getAsInt(), count, coins, System.currentTimeMillis());
        st.giftRecs.add(g);
        st.giftBills(g, gift);
        return ok("赠送成功", m("balance_coin", str(u.balance), "gift_name", Store.str(gift, "name"), "count", str(count)));
    }

    private Reply giveGift() {
        User u = me();
        Call c = room(u);
        // The recipient is the other party of the call room.
        return give(u, st.users.get(c.caller == u.id ? c.callee : c.caller));
    }

    private Reply giveGiftInIm() {
        User u = me();
        return give(u, st.byCode(s("zhubo_code")));
    }

    private Reply sendMsgPaymentCoin() {
        User u = me();
        int count = num("count", 0);
        if (count <= 0) {
            throw fail("数量错误");
        }
        // zhubo_code is optional. Without it the coins are only deducted and one spending bill is
        // written.
        User to = s("zhubo_code") == null ? null : st.byCode(s("zhubo_code"));
        if (s("zhubo_code") != null && to == null) {
            throw fail("主播不存在");
        }
        if (u.balance < count) {
            throw fail(NO_COIN);
        }
        long now = System.currentTimeMillis();
        u.balance -= count;
        st.bill(u.id, "私信消费", "2", count, "0", now);
        if (to != null) {
            to.balance += count;
            st.bill(to.id, "私信收入", "1", count, "0", now);
        }
        // data is the new balance as text.
        return ok("支付成功", str(u.balance));
    }

    private Reply applyCash() {
        User u = me();
        int coins = num("coins", 0);
        if (coins <= 0) {
            throw fail("请输入提现金币");
        }
        String type = s("cash_type");
        if (!"alipay".equals(type) && !"wechat".equals(type)) {
            throw fail("请选择提现方式");
        }
        if (coins > u.balance) {
            throw fail("金币不足");
        }
        Cash c = new Cash();
        c.user = u.id;
        c.coins = coins;
        // The yuan amount is coins divided by st.coinRate(), rounded down to 2 decimals. With a
        // rate of 10, 105 coins give 10.50.
        c.amount = yuan(new BigDecimal(coins).divide(st.coinRate(), 2, RoundingMode.DOWN));
        c.cashType = type;
        c.status = "0";
        c.at = System.currentTimeMillis();
        c.no = st.orderNo("TX", c.at);
        // Coins are taken at once, and the record starts in status "0".
        u.balance -= coins;
        st.cashes.add(c);
        st.bill(u.id, "金币提现", "2", coins, c.amount, c.at);
        return ok("申请成功", m("no", c.no, "amount", c.amount));
    }

    private Reply confirmCash() {
        User u = me();
        String no = need("no", "订单不存在");
        Cash c = st.cashes.stream().filter(x -> x.user == u.id && x.no.equals(no)).findFirst().orElseThrow(() -> fail("订单不存在"));
        // Only a record in status "1" can be confirmed, and it then becomes "3".
        if (!c.status.equals("1")) {
            throw fail("该订单不能确认收款");
        }
        c.status = "3";
        return ok("确认成功", null);
    }

    /** submitCashComm (withdraw share profit to alipay/wechat) or receiveProfit (take it as coins). */
    private Reply takeProfit(boolean asCoins) {
        User u = me();
        // receiveProfit reads its amount from can_receive, and submitCashComm reads it from amount
        // together with pay_type.
        BigDecimal amount = money(asCoins ? "can_receive" : "amount");
        String type = asCoins ? "coin" : s("pay_type");
        if (amount.signum() <= 0) {
            throw fail("金额错误");
        }
        if (!asCoins && !"alipay".equals(type) && !"wechat".equals(type)) {
            throw fail("请选择提现方式");
        }
        if (amount.compareTo(st.canReceive(u.id)) > 0) {
            throw fail("可领取金额不足");
        }
        long now = System.currentTimeMillis();
        // Both kinds are recorded as a Comm; shareList(true) lists them by payType.
        st.comms.add(new Comm(u.id, amount, type, now));
        if (!asCoins) {
            return ok("提交成功", null);
        }
        // The coin count is amount times coinRate, with the fraction cut off by intValue.
        int coins = amount.multiply(st.coinRate()).intValue();
        u.balance += coins;
        st.bill(u.id, "推广收益", "1", coins, yuan(amount), now);
        return ok("领取成功", m("balance_coin", str(u.balance)));
    }

    // ---- conf and lists from the seed

    private Reply getConf() {
        String key = need("conf", "配置不存在");
        JsonObject conf = st.conf();
        if (!conf.has(key)) {
            throw fail("配置不存在");
        }
        String v = conf.get(key).getAsString();
        // A value starting with "#" is a media reference, resolved through st.media and then
        // url().
        Map<String, Object> data = m("conf", v.startsWith("#") ? url(st.media(v)) : v);
        if (key.equals("app_logo")) {
            data.put("qrcode_url", url(st.media(conf.get("qrcode_url").getAsString())));
        }
        return ok("成功", data);
    }

    private Reply version() {
        String latest = st.conf().get("version").getAsString();
        String have = s("version") == null ? "0" : s("version");
        String[] a = latest.split("\\."), b = have.split("\\.");
        int cmp = 0;
        // Compares part by part as numbers, with missing parts counted as 0. So "1.10" is newer
        // than "1.2", and a missing client version "0" updates whenever the latest is above 0.
        for (int i = 0; i < Math.max(a.length, b.length) && cmp == 0; i++) {
            cmp = Integer.compare(i < a.length ? parse(a[i]) : 0, i < b.length ? parse(b[i]) : 0);
        }
        return ok("成功", m("version", latest, "is_update", cmp > 0 ? "1" : "0",
                "url", st.conf().get("version_url").getAsString(), "content", st.conf().get("version_content").getAsString()));
    }

    private static int parse(String s) {
        try {
            // Non-digits are removed first, so "3b" gives 3, and a part with no digits gives 0
            // through the exception.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Reply getBanners() {
        // No login is needed; each image is resolved through st.media.
        return ok("成功", list(st.seed.getAsJsonArray("banners"), o -> m("image_url", url(st.media(Store.str(o, "image_url"))),
                "link_url", Store.str(o, "link_url"))));
    }

    private Reply getTipoffTitle() {
        List<String> titles = new ArrayList<>();
        st.seed.getAsJsonArray("tipoff_titles").forEach(e -> titles.add(e.getAsString()));
        return ok("成功", titles);
    }

    private Reply submitTipoff() {
        User u = me();
        User a = st.byId(s("zhubo_id"));
        if (a == null) {
            throw fail("主播不存在");
        }
        String title = need("title", "请选择举报类型");
        String img = st.putImage(s("img"));
        // If putImage rejects img, the raw text (possibly null) is stored instead.
        st.reports.add(new Store.Report(u.id, a.id, title, s("data"), img != null ? img : s("img"), System.currentTimeMillis()));
        return ok("举报成功", null);
    }

    // ---- video calls (avchatkit)

    private Call room(User u) {
        Call c = st.calls.get(need("room_id", "房间号不能为空"));
        // Only the caller or the callee of the room may use it.
        if (c == null || (c.caller != u.id && c.callee != u.id)) {
            throw fail("通话不存在");
        }
        return c;
    }

    /** The anchor of a call: the callee, unless only the caller is an anchor. */
    private User anchorOf(Call c) {
        User callee = st.users.get(c.callee), caller = st.users.get(c.caller);
        // For two anchors, or two plain users, the callee is the anchor.
        return !callee.isZhubo.equals("1") && caller.isZhubo.equals("1") ? caller : callee;
    }

    private Reply createVideoCall() {
        User u = me();
        User other = st.byCode(s("connect_user_code"));
        if (other == null) {
            throw fail("用户不存在");
        }
        if (other == u) {
            throw fail("不能呼叫自己");
        }
        // The client chooses the room id, and it must not be in use yet.
        String room = need("room_id", "房间号不能为空");
        if (st.calls.containsKey(room)) {
            throw fail("房间已存在");
        }
        Call c = new Call();
        c.room = room;
        c.caller = u.id;
        c.callee = other.id;
        c.created = System.currentTimeMillis();
        User a = anchorOf(c);
        // The paying side must hold at least one minute of the anchor's price before the call is
        // stored.
        if (st.users.get(a == u ? other.id : u.id).balance < a.price) {
            throw fail(a == u ? "对方余额不足" : NO_COIN);
        }
        st.calls.put(room, c);
        return ok("创建成功", m("room_id", room));
    }

    private Reply connectVideoCall() {
        Call c = room(me());
        if (c.ended > 0) {
            throw fail("通话已结束");
        }
        if (c.connected == 0) {
            // Only the first connect sets the start time; later calls keep it.
            c.connected = System.currentTimeMillis();
        }
        return ok("连接成功", m("room_id", c.room));
    }

    private Reply zhuBoComment() {
        Call c = room(me());
        User a = anchorOf(c);
        User payer = st.users.get(a.id == c.callee ? c.caller : c.callee);
        // Only the first call ends and bills the call; later calls return the stored time and
        // coins.
        if (c.ended == 0) {
            c.ended = System.currentTimeMillis();
            if (c.connected > 0) {
                c.seconds = (int) ((c.ended - c.connected) / 1000);
                // Minutes round up with at least one: 61 s give (61+59)/60 = 2, and 0 s give 1.
                // The charge is capped at the payer's balance, and a call never connected costs
                // nothing.
                int minutes = Math.max(1, (c.seconds + 59) / 60);
                c.coins = Math.min(payer.balance, minutes * a.price);
                payer.balance -= c.coins;
                a.balance += c.coins;
                st.bill(payer.id, "视频通话 " + a.name, "2", c.coins, "0", c.ended);
                st.bill(a.id, "视频通话 " + payer.name, "1", c.coins, "0", c.ended);
            }
        }
        return ok("成功", m("room_id", c.room, "name", a.name, "avatar", url(a.avatar), "sign", a.sign,
                "time", str(c.seconds), "coin", str(c.coins)));
    }

    private Reply addZhuBoLabel() {
        Call c = room(me());
        int id = num("label_id", 0);
        if (st.label(id) == null) {
            throw fail("标签不存在");
        }
        // One rating per call room, shared by both parties. The label's count on the anchor goes
        // up by one.
        if (c.rated) {
            throw fail("您已评价过");
        }
        c.rated = true;
        anchorOf(c).labels.merge(id, 1, Integer::sum);
        return ok("评价成功", null);
    }
}
