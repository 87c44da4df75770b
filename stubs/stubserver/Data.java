// Stand-in for the app's server (api.example, push.example, image hosts, OSS bucket), which cannot be had: in-memory data.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;

/** Records as the app's beans name their fields; ids are strings in JSON because the app's beans hold them as String. */
class Data {
    static class User {
        String userid, phone = "", password = "", name = "", logo = "", briday = "1990-01-01", date = "", token = "",
                type = "0", state = "0", userok = "0", storeid = "0", ostoreid = "0", logindate = "";
        boolean sex, showRed;
        Set<String> follows = new LinkedHashSet<>(), blacks = new LinkedHashSet<>();
        int newComments, newFans; // counted for System/LeheheInit, reset when it is read
    }
    static class Shop {
        String storeid, userid, type = "0", city = "0", name = "", info = "", address = "", phone = "", logo = "", image = "",
                score = "5", no = "", longitude = "", latitude = "", date = "", bannerlogo = "", bannertitle = "";
    }
    static class Car {
        String carid, userid, type = "0", status = "1", time = "", mileage = "0", buycount = "0", price = "0", oldprice = "0",
                label = "", car = "", carnid = "", carname = "", cartype = "", carmode = "", property = "", paint = "", interior = "",
                accident = "", refit = "", battery = "", title = "", info = "", city = "0", address = "", longitude = "", latitude = "",
                images = "", date = "";
        int look_count, want_count;
        Set<String> zans = new LinkedHashSet<>();
    }
    static class Comment {
        int plid; String carid, userid, to_comment = "0", to_userid = "0", type = "0", comment = "", date = ""; boolean read;
    }
    static class Collect { int shoucangid; String userid, carid, style = "0"; }
    static class Chat { int id; String from, to, info = "", type = "0", date = ""; boolean delivered; }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Map<String, Car> cars = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Collect> collects = new ArrayList<>();
    final List<Chat> chats = new ArrayList<>();
    final List<Map<String, String>> notices = new ArrayList<>(), contacts = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>(); // phone -> last SMS code sent
    List<Map<String, Object>> banners = new ArrayList<>(), brands = new ArrayList<>(), buycar = new ArrayList<>();
    Map<String, Object> version = new LinkedHashMap<>();
    Set<String> images = new LinkedHashSet<>();
    int nextId = 1000;

    static class Seed {
        List<User> users; List<Shop> stores; List<Car> cars; List<Comment> comments;
        List<Map<String, Object>> banners, brands, buycar; Map<String, Object> version; List<String> images;
    }

    static Data load() {
        Data d = new Data();
        Seed s;
        try (InputStream in = open()) {
            s = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (Exception e) { throw new RuntimeException("seed.json: " + e, e); }
        for (User u : s.users) d.users.put(u.userid, u);
        for (Shop x : s.stores) d.shops.put(x.storeid, x);
        for (Car c : s.cars) d.cars.put(c.carid, c);
        if (s.comments != null) d.comments.addAll(s.comments);
        d.banners = s.banners; d.brands = s.brands; d.buycar = s.buycar; d.version = s.version;
        d.images.addAll(s.images);
        return d;
    }

    private static InputStream open() throws Exception {
        String p = System.getProperty("stubserver.seed");
        if (p != null) return Files.newInputStream(Path.of(p));
        InputStream in = Data.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) in = Data.class.getResourceAsStream("/seed.json");
        if (in != null) return in;
        for (String f : new String[]{"stubs/stubserver/seed.json", "seed.json", "../stubs/stubserver/seed.json"})
            if (Files.exists(Path.of(f))) return Files.newInputStream(Path.of(f));
        throw new IllegalStateException("seed.json not found (set -Dstubserver.seed=<path>)");
    }

    String id() { return String.valueOf(nextId++); }
    static String now() { return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()); }
    static double num(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }
    Shop shopOf(User u) {
        if (u == null) return null;
        Shop s = shops.get(u.ostoreid);
        return s != null ? s : shops.get(u.storeid);
    }
    int fans(String userid) { int n = 0; for (User u : users.values()) if (u.follows.contains(userid)) n++; return n; }
    int carCount(String userid) { int n = 0; for (Car c : cars.values()) if (c.userid.equals(userid) && c.status.equals("1")) n++; return n; }
    int commentCount(String carid) { int n = 0; for (Comment c : comments) if (c.carid.equals(carid)) n++; return n; }
    int collectCount(String carid) { int n = 0; for (Collect c : collects) if (c.carid.equals(carid)) n++; return n; }

    // ---- JSON views, field names as the app's beans declare them ----

    /** UserBean (bean/UserBean.kt); password and token only go to the user themself. */
    Map<String, Object> userJson(User u) { return userJson(u, false); }
    Map<String, Object> userJson(User u, boolean self) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", u.userid); m.put("phone", u.phone); m.put("logo", u.logo); m.put("name", u.name); m.put("sex", u.sex);
        m.put("briday", u.briday); m.put("date", u.date); m.put("password", self ? u.password : ""); m.put("userok", u.userok);
        m.put("state", u.state); m.put("type", u.type); m.put("token", self ? u.token : ""); m.put("storeid", u.storeid);
        m.put("logindate", u.logindate); m.put("ostoreid", u.ostoreid); m.put("isGuan", ""); m.put("du_ok", false); m.put("guan_id", "");
        return m;
    }

    /** ShopBean (bean/ShopBean.kt). */
    Map<String, Object> shopJson(Shop s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeid", s.storeid); m.put("no", s.no); m.put("name", s.name); m.put("phone", s.phone); m.put("logo", s.logo);
        m.put("image", s.image); m.put("score", s.score); m.put("info", s.info); m.put("address", s.address);
        m.put("longitude", s.longitude); m.put("latitude", s.latitude); m.put("date", s.date);
        int now = 0, old = 0;
        for (Car c : cars.values()) if (c.userid.equals(s.userid) && c.type.equals("0")) { if (c.status.equals("1")) now++; else if (!c.status.equals("5")) old++; }
        m.put("fensicount", String.valueOf(fans(s.userid))); m.put("nowcount", String.valueOf(now)); m.put("oldcount", String.valueOf(old));
        return m;
    }

    /** AgentServerBean (missing in the app; fields from its callers): the shop plus its owner. */
    Map<String, Object> agentJson(Shop s) {
        Map<String, Object> m = shopJson(s);
        User u = users.get(s.userid);
        m.put("userid", s.userid); m.put("type", s.type); m.put("city", s.city);
        if (u != null) { m.put("username", u.name); m.put("userlogo", u.logo); m.put("sex", u.sex); m.put("briday", u.briday); m.put("date", u.date); }
        return m;
    }

    /** CarBean (missing in the app; fields from AddCar's params and the callers' reads). */
    Map<String, Object> carJson(Car c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("carid", c.carid); m.put("userid", c.userid); m.put("type", c.type); m.put("status", c.status);
        m.put("time", c.time); m.put("mileage", c.mileage); m.put("buycount", c.buycount); m.put("price", c.price);
        m.put("oldprice", c.oldprice); m.put("label", c.label); m.put("car", c.car); m.put("carnid", c.carnid);
        m.put("carname", c.carname); m.put("cartype", c.cartype); m.put("carmode", c.carmode); m.put("property", c.property);
        m.put("paint", c.paint); m.put("interior", c.interior); m.put("accident", c.accident); m.put("refit", c.refit);
        m.put("battery", c.battery); m.put("title", c.title); m.put("info", c.info); m.put("city", c.city);
        m.put("address", c.address); m.put("longitude", c.longitude); m.put("latitude", c.latitude); m.put("images", c.images);
        m.put("date", c.date);
        String[] ymd = c.date.split("[/ ]");
        m.put("year", ymd.length > 0 ? ymd[0] : ""); m.put("month", ymd.length > 1 ? ymd[1] : ""); m.put("day", ymd.length > 2 ? ymd[2] : "");
        m.put("look_count", String.valueOf(c.look_count)); m.put("want_count", String.valueOf(c.want_count));
        m.put("zan_count", String.valueOf(c.zans.size())); m.put("collection_count", String.valueOf(collectCount(c.carid)));
        m.put("comment_count", String.valueOf(commentCount(c.carid)));
        User u = users.get(c.userid);
        if (u != null) {
            m.put("username", u.name); m.put("userlogo", u.logo); m.put("usersex", u.sex); m.put("userbriday", u.briday);
            m.put("phone", u.phone); m.put("storeid", u.storeid); m.put("ostoreid", u.ostoreid);
        }
        return m;
    }

    /** CommentListBean (bean/CommentListBean.kt); y_* is the latest reply to this comment. */
    Map<String, Object> commentJson(Comment c) {
        Map<String, Object> m = new LinkedHashMap<>();
        person(m, "", c);
        m.put("carid", c.carid); m.put("to_comment", c.to_comment); m.put("to_userid", c.to_userid);
        Comment reply = null;
        for (Comment r : comments) if (r.to_comment.equals(String.valueOf(c.plid))) reply = r;
        if (reply != null) person(m, "y_", reply);
        return m;
    }
    private void person(Map<String, Object> m, String p, Comment c) {
        User u = users.get(c.userid);
        m.put(p + "plid", String.valueOf(c.plid)); m.put(p + "userid", c.userid); m.put(p + "comment", c.comment);
        m.put(p + "date", c.date); m.put(p + "du_ok", c.read);
        m.put(p + "logo", u == null ? "" : u.logo); m.put(p + "name", u == null ? "" : u.name);
        m.put(p + "sex", u != null && u.sex); m.put(p + "briday", u == null ? "" : u.briday);
    }
}
