// Stands in for the app's backend data (the database behind ApiAddress.api and the kit roots):
// the in-memory state loaded from data/stubserver/seed.json, with stored media, tokens and SMS codes.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        int id, birthYear, balance, price, connectPercent, inviter;
        String code, phone, password, name, gender, sign, province, city, avatar, coverImg;
        String isZhubo = "0", lineStatus = "1", vipExpire, alipay, trueName, wechat;
        long created;
        final List<String[]> photos = new ArrayList<>();   // {id, media}
        final List<String[]> videos = new ArrayList<>();   // {id, cover media, video media}
        final Map<Integer, Integer> labels = new LinkedHashMap<>();
    }

    record Rel(int from, int to, long at) {}
    record GiftRec(int from, int to, int gift, int count, int coins, long at) {}
    record Bill(int user, String title, String type, int coins, String amount, long at) {}
    record Profit(int user, int from, BigDecimal coin, long at) {}
    record Comm(int user, BigDecimal amount, String payType, long at) {}
    record Order(String sn, int user, String attach, String price, String channel, long at) {}
    record Report(int user, int zhubo, String title, String text, String img, long at) {}
    record Media(byte[] data, String type) {}
    record Token(int user, long expires) {}

    static final class Cash {
        String no, amount, cashType, status;
        int user, coins;
        long at;
    }

    static final class Call {
        String room;
        int caller, callee, seconds, coins;
        long created, connected, ended;
        boolean rated;
    }

    static final class Sms {
        String phone, code;
        boolean used;
    }

    JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, Integer> thirds = new HashMap<>();
    final Map<String, Call> calls = new HashMap<>();
    final List<Rel> follows = new ArrayList<>();
    final List<Rel> blacks = new ArrayList<>();
    final List<Rel> greets = new ArrayList<>();
    final List<GiftRec> giftRecs = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Cash> cashes = new ArrayList<>();
    final List<Profit> profits = new ArrayList<>();
    final List<Comm> comms = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    long tokenTtl = 7200;
    int nextId, nextSeq;

    void load() {
        for (List<?> l : List.of(follows, blacks, greets, giftRecs, bills, cashes, profits, comms, orders, reports)) {
            l.clear();
        }
        users.clear();
        media.clear();
        tokens.clear();
        sms.clear();
        lastCode.clear();
        thirds.clear();
        calls.clear();
        nextSeq = 1;
        // All state comes from the seed.json resource on the class path and lives only in memory,
        // so each load call drops every change made since and starts again from the seed.
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.code = String.valueOf(600000 + u.id);
            u.phone = str(o, "phone");
            u.password = str(o, "password");
            u.name = str(o, "name");
            u.gender = str(o, "gender");
            u.birthYear = o.get("birth_year").getAsInt();
            u.sign = str(o, "sign");
            u.province = str(o, "province");
            u.city = str(o, "city");
            u.avatar = media(str(o, "avatar"));
            if (o.has("is_zhubo")) {
                u.isZhubo = str(o, "is_zhubo");
            }
            u.balance = o.get("balance_coin").getAsInt();
            u.vipExpire = str(o, "vip_expire_at");
            u.lineStatus = str(o, "line_status");
            u.created = ago(now, o, u.id);
            u.inviter = o.has("inviter") ? o.get("inviter").getAsInt() : 0;
            u.price = o.has("coin") ? o.get("coin").getAsInt() : 0;
            u.connectPercent = o.has("connect_percent") ? o.get("connect_percent").getAsInt() : 0;
            u.coverImg = media(str(o, "cover_img"));
            u.alipay = media(str(o, "alipay"));
            u.trueName = str(o, "true_name");
            u.wechat = media(str(o, "wechat"));
            if (o.has("photos")) {
                for (JsonElement p : o.getAsJsonArray("photos")) {
                    u.photos.add(new String[]{seq(), media(p.getAsString())});
                }
            }
            if (o.has("videos")) {
                for (JsonElement v : o.getAsJsonArray("videos")) {
                    JsonObject vo = v.getAsJsonObject();
                    u.videos.add(new String[]{seq(), media(str(vo, "cover")), media(str(vo, "video"))});
                }
            }
            if (o.has("labels")) {
                for (Map.Entry<String, JsonElement> l : o.getAsJsonObject("labels").entrySet()) {
                    u.labels.put(Integer.parseInt(l.getKey()), l.getValue().getAsInt());
                }
            }
            users.put(u.id, u);
        }
        nextId = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        rels(seed.getAsJsonArray("follows"), follows, now);
        rels(seed.getAsJsonArray("blacklist"), blacks, now);
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("gift_records")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject gift = gift(o.get("gift").getAsInt());
            int count = o.get("count").getAsInt();
            GiftRec g = new GiftRec(o.get("from").getAsInt(), o.get("to").getAsInt(), gift.get("id").getAsInt(), count,
                    gift.get("coin").getAsInt() * count, ago(now, o, i++));
            giftRecs.add(g);
            giftBills(g, gift);
        }
        for (JsonElement e : seed.getAsJsonArray("cash")) {
            JsonObject o = e.getAsJsonObject();
            Cash c = new Cash();
            c.user = o.get("user").getAsInt();
            c.coins = o.get("coins").getAsInt();
            c.amount = str(o, "amount");
            c.cashType = str(o, "cash_type");
            c.status = str(o, "status");
            c.at = ago(now, o, i++);
            c.no = orderNo("TX", c.at);
            cashes.add(c);
            bill(c.user, "金币提现", "2", c.coins, c.amount, c.at);
        }
        for (JsonElement e : seed.getAsJsonArray("profits")) {
            JsonObject o = e.getAsJsonObject();
            profits.add(new Profit(o.get("user").getAsInt(), o.get("from").getAsInt(), new BigDecimal(str(o, "coin")), ago(now, o, i++)));
        }
        for (JsonElement e : seed.getAsJsonArray("comms")) {
            JsonObject o = e.getAsJsonObject();
            comms.add(new Comm(o.get("user").getAsInt(), new BigDecimal(str(o, "amount")), str(o, "pay_type"), ago(now, o, i++)));
        }
    }

    private long ago(long now, JsonObject o, int spread) {
        int days = o.has("days") ? o.get("days").getAsInt() : 0;
        return now - days * 86_400_000L - spread * 1000L;
    }

    private void rels(JsonArray a, List<Rel> to, long now) {
        int i = 0;
        for (JsonElement e : a) {
            JsonArray p = e.getAsJsonArray();
            to.add(new Rel(p.get(0).getAsInt(), p.get(1).getAsInt(), now - (a.size() - i++) * 3_600_000L));
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String seq() {
        return String.valueOf(nextSeq++);
    }

    String orderNo(String prefix, long at) {
        return prefix + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochMilli(at).atZone(ZONE)) + seq();
    }

    static String time(long at) {
        return TIME.format(Instant.ofEpochMilli(at).atZone(ZONE));
    }

    static long startOfDay(LocalDate d) {
        return d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    JsonObject conf() {
        return seed.getAsJsonObject("conf");
    }

    JsonObject gift(int id) {
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject label(int id) {
        for (JsonElement e : seed.getAsJsonArray("labels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User byCode(String code) {
        for (User u : users.values()) {
            if (u.code.equals(code)) {
                return u;
            }
        }
        return null;
    }

    User byId(String id) {
        try {
            return id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User newUser() {
        User u = new User();
        u.id = nextId++;
        u.code = String.valueOf(600000 + u.id);
        u.created = System.currentTimeMillis();
        u.gender = "男";
        u.sign = "";
        u.city = "合肥市";
        u.province = "安徽省";
        u.avatar = media("#B2BEC3");
        users.put(u.id, u);
        return u;
    }

    boolean isVip(User u) {
        return u.vipExpire != null && !LocalDate.parse(u.vipExpire).isBefore(LocalDate.now(ZONE));
    }

    static boolean has(List<Rel> rels, int from, int to) {
        for (Rel r : rels) {
            if (r.from == from && r.to == to) {
                return true;
            }
        }
        return false;
    }

    int coinsTo(int user, long since) {
        return giftRecs.stream().filter(g -> g.to == user && g.at >= since).mapToInt(GiftRec::coins).sum();
    }

    int coinsFrom(int user, long since) {
        return giftRecs.stream().filter(g -> g.from == user && g.at >= since).mapToInt(GiftRec::coins).sum();
    }

    /** Givers of an anchor, the one who gave the most coins first. */
    List<User> guardians(int anchor) {
        Map<Integer, Integer> sum = new HashMap<>();
        for (GiftRec g : giftRecs) {
            if (g.to == anchor) {
                sum.merge(g.from, g.coins, Integer::sum);
            }
        }
        List<User> list = new ArrayList<>();
        sum.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> list.add(users.get(e.getKey())));
        return list;
    }

    void bill(int user, String title, String type, int coins, String amount, long at) {
        bills.add(new Bill(user, title, type, coins, amount, at));
    }

    void giftBills(GiftRec g, JsonObject gift) {
        String what = gift.get("name").getAsString() + "x" + g.count;
        bill(g.from, "赠送礼物 " + what, "2", g.coins, "0", g.at);
        bill(g.to, "收到礼物 " + what, "1", g.coins, "0", g.at);
    }

    BigDecimal coinRate() {
        return new BigDecimal(conf().get("coin_rate").getAsString());
    }

    BigDecimal profitTotal(int user) {
        return profits.stream().filter(p -> p.user == user).map(Profit::coin).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    BigDecimal canReceive(int user) {
        BigDecimal taken = comms.stream().filter(c -> c.user == user).map(Comm::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
        return profitTotal(user).subtract(taken).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- tokens and SMS

    String[] issue(int user) {
        String access = hex(20);
        tokens.put(access, new Token(user, System.currentTimeMillis() + tokenTtl * 1000));
        return new String[]{"Bearer", access, String.valueOf(tokenTtl)};
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String sendSms(String phone) {
        Sms s = new Sms();
        s.phone = phone;
        s.code = String.format("%04d", RANDOM.nextInt(10_000));
        String key = "sms_" + hex(12);
        sms.put(key, s);
        lastCode.put(phone, s.code);
        // No message is actually sent: the code is only printed to standard output with its
        // verification key, and lastCode keeps the newest code for each phone.
        System.out.println("[stubserver] SMS to " + phone + ": 验证码 " + s.code + " (verification_key " + key + ")");
        return key;
    }

    // ---- media

    /** Seed value to a stored media name: "#RRGGBB" makes a PNG of that colour, "v:NAME" a video. */
    String media(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        if (v.startsWith("#")) {
            String name = "c_" + v.substring(1).toUpperCase() + ".png";
            // A seed colour such as "#B2BEC3", which newUser uses, becomes a 64 by 64 PNG of that
            // one colour, stored once under "c_B2BEC3.png" and shared by every user who names the
            // same colour.
            media.computeIfAbsent(name, n -> new Media(png(Integer.parseInt(v.substring(1), 16)), "image/png"));
            return name;
        }
        if (v.startsWith("v:")) {
            String name = v.substring(2) + ".mp4";
            // The stored video holds only these 24 bytes, not a recorded video, so the name gives
            // a file but nothing to play.
            byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            media.put(name, new Media(ftyp, "video/mp4"));
            return name;
        }
        return v;
    }

    /** Stores an uploaded base64 image (plain or data-URI); null when the text holds no image. */
    String putImage(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(base64.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            return null;
        }
        String type = imageType(data);
        return type == null ? null : put(data, type);
    }

    String put(byte[] data, String type) {
        String ext = type.substring(type.indexOf('/') + 1).replace("jpeg", "jpg");
        String name = "u" + seq() + "." + ext;
        media.put(name, new Media(data, type));
        return name;
    }

    static String imageType(byte[] d) {
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        } else if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        } else if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "image/gif";
        } else if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E') {
            return "image/webp";
        }
        return null;
    }

    static byte[] png(int rgb) {
        return png(64, 64, (x, y) -> rgb);
    }

    /** A QR code of the text, black on white. */
    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            return png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xffffff);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(int w, int h, IntBinaryOperator color) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                int rgb = color.applyAsInt(x, y);
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
