// Stub server standing in for the news backend (not available); see the class comment below.
package stubs.news;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the news backend (not available): the news API under /news-api/, the article pages
 * (newsUrl), the 204 probe, the update package (download/), and the object storage the avatar
 * upload writes to with its image address. Answers are computed from the request and data.json
 * beside this class; users, log-in sessions, SMS codes, comments, follows, bindings, feedback and
 * uploads live in memory.
 */
public final class NewsStub {

    private static final String API = "/news-api/";
    private static final String SESSION = "SESSION";
    private static final String BUCKET = "ralrara-avatar";
    /** The fixed paths of the API, longest first so that "lable/news/name" wins over "lable/news". */
    private static final String[] ROUTES = {
            "user/mobile/passwd/reset", "news/news/recommend/lst",
            "about/social/bind/cancle", "about/social/bind/main", "about/social/bind/lst",
            "lable/category/summary", "news/category/summary", "news/category/single", "user/mobile/changebind",
            "user/change/head/img", "user/change/baseinfo", "news/videoplay/lst", "news/comment/send",
            "user/mobile/login", "user/mobile/bind", "user/mobile/reg", "user/third/login", "about/oss/bucket",
            "lable/news/name", "news/news/lst", "about/feedback", "hub/play/watch", "news/vr/lst", "news/comment",
            "about/update", "user/logout", "hub/user/lst", "lable/news", "lable/user", "lable/my", "hub/user",
            "sms/send"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final byte[] placeholder;
    /** The update package that about/update names, a file shipped beside the data. */
    private final byte[] apk;
    private final HttpServer server;
    private final ExecutorService executor;

    // What the app changes, kept while the stub runs.
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final Map<String, String[]> ossCredentials = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private long nextUserId = 1001;
    private long nextCommentId = 1;

    static final class User {
        long id;
        String mobile = "";
        String passwd = "";
        String nickName;
        String headImg = "";
        int accountType;
        String openId = "";
        final List<Long> labels = new ArrayList<>();
    }

    /** Thrown by a handler to answer with a status other than 200. */
    private static final class Status extends Exception {
        final int code;

        Status(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private NewsStub(int port) throws IOException {
        InputStream in = NewsStub.class.getResourceAsStream("data.json");
        data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        in.close();
        placeholder = readAll(NewsStub.class.getResourceAsStream("placeholder.png"));
        apk = readAll(NewsStub.class.getResourceAsStream(data.getAsJsonObject("update").get("apk").getAsString()));
        for (JsonElement c : data.getAsJsonArray("comments")) {
            JsonObject comment = c.getAsJsonObject().deepCopy();
            comment.addProperty("id", nextCommentId++);
            comments.add(comment);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "news-stub");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /** Starts the stub on 127.0.0.1; port 0 takes a free port. */
    public static NewsStub start(int port) {
        try {
            return new NewsStub(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) {
        NewsStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("News API stub: " + stub.url() + "news-api/  (probe " + stub.url()
                + "generate_204, OSS endpoint " + stub.url().replace("127.0.0.1", "localhost") + ", images " + stub.url() + "image/)");
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        java.net.URI uri = ex.getRequestURI();
        // A target starting with "//" (the OSS SDK's put to an IP endpoint) parses as an authority.
        String path = uri.getScheme() == null && uri.getRawAuthority() != null
                ? "//" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        String method = ex.getRequestMethod();
        if (path.equals("/generate_204")) {
            ex.sendResponseHeaders(204, -1);
        } else if (path.startsWith(API)) {
            serveApi(ex, path.substring(API.length()));
        } else if (path.startsWith("/article/") && method.equals("GET")) {
            serveArticle(ex, path.substring("/article/".length()));
        } else if (path.startsWith("/image/") && method.equals("GET")) {
            serveImage(ex, decode(path.substring("/image/".length())));
        } else if (path.equals("/download/" + data.getAsJsonObject("update").get("apk").getAsString()) && method.equals("GET")) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else if (path.startsWith("/sms/") && method.equals("GET")) {
            // The phone's inbox: the last code sent to a number.
            String code;
            synchronized (this) {
                code = smsCodes.get(decode(path.substring("/sms/".length())));
            }
            send(ex, code == null ? 404 : 200, "text/plain", (code == null ? "" : code).getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("PUT")) {
            serveOssPut(ex, path);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveApi(HttpExchange ex, String rawPath) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        if (ex.getRequestMethod().equals("POST")) {
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        List<String> segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                segments.add(decode(s));
            }
        }
        String joined = join(segments);
        String route = null;
        for (String r : ROUTES) {
            if (joined.equals(r) || joined.startsWith(r + "/")) {
                route = r;
                break;
            }
        }
        JsonObject answer;
        int status = 200;
        try {
            if (ex.getRequestHeaders().getFirst("IMEI") == null || ex.getRequestHeaders().getFirst("version") == null
                    || ex.getRequestHeaders().getFirst("platform") == null) {
                throw new Status(400, "缺少请求头");
            }
            if (route == null) {
                throw new Status(404, "接口不存在");
            }
            List<String> args = segments.subList(route.split("/").length, segments.size());
            synchronized (this) {
                answer = api(ex, route, args, params, sessionUser(ex));
            }
        } catch (Status s) {
            status = s.code;
            answer = result(s.code, s.getMessage());
        }
        send(ex, status, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject api(HttpExchange ex, String route, List<String> args, Map<String, String> p, User user)
            throws Status {
        switch (route) {
            // ---------------- account
            case "sms/send":
                return sendSms(p.get("mobile"), p.get("type"));
            case "user/mobile/reg":
                return register(ex, p);
            case "user/mobile/login":
                return loginByMobile(ex, p);
            case "user/third/login":
                return loginByThirdParty(ex, p);
            case "user/logout":
                return logout(ex);
            case "user/mobile/passwd/reset":
                return resetPassword(p);
            case "user/change/baseinfo":
                need(user);
                if (isEmpty(p.get("nickName"))) {
                    return result(1, "昵称不能为空");
                }
                user.nickName = p.get("nickName");
                return result(0, "修改成功");
            case "user/change/head/img":
                need(user);
                if (isEmpty(p.get("url"))) {
                    return result(1, "头像地址不能为空");
                }
                user.headImg = p.get("url");
                return result(0, "修改成功");
            case "user/mobile/bind":
                need(user);
                return bindMobile(p, user);
            case "user/mobile/changebind":
                need(user);
                return changeMobile(p, user);
            case "about/oss/bucket":
                need(user);
                return bucketInfo();
            case "about/social/bind/lst":
                need(user);
                return withData(0, "成功", obj("accountType", user.accountType, "openId", user.openId));
            case "about/social/bind/main":
                need(user);
                return bindSocial(p, user);
            case "about/social/bind/cancle":
                need(user);
                if (user.accountType == 0 || !String.valueOf(user.accountType).equals(p.get("type"))) {
                    return result(1, "未绑定该账号");
                }
                user.accountType = 0;
                user.openId = "";
                return result(0, "解除绑定成功");
            case "about/feedback":
                need(user);
                if (isEmpty(p.get("feedContent"))) {
                    return result(1, "反馈内容不能为空");
                }
                Map<String, String> item = new HashMap<>(p);
                item.put("userId", String.valueOf(user.id));
                feedback.add(item);
                return result(0, "感谢您的反馈");
            case "about/update":
                return updateInfo();
            // ---------------- news
            case "news/category/summary":
                return categorySummary(arg(args, 0, "0"), num(arg(args, 1, "1")));
            case "news/category/single":
                return withData(0, "成功", obj("arr", page(newsOf(num(arg(args, 0, "0")), false), num(arg(args, 1, "1")), 4)));
            case "news/news/lst":
                return withData(0, "成功", obj("arr", page(newsOf(num(arg(args, 0, "0")), true), num(arg(args, 1, "1")), 5)));
            case "news/videoplay/lst":
                return withData(0, "成功", obj("arr", page(videos(false), num(arg(args, 0, "1")), 5)));
            case "news/vr/lst":
                return withData(0, "成功", obj("arr", page(videos(true), num(arg(args, 0, "1")), 5)));
            case "news/news/recommend/lst":
                return withData(0, "成功", obj("arr", recommend(num(p.get("newsId")), num(p.get("categoryId")), p.get("tags"))));
            case "news/comment":
                return commentList(num(arg(args, 0, "0")), num(arg(args, 2, "0")), num(arg(args, 3, "20")));
            case "news/comment/send":
                need(user);
                return sendComment(p, user);
            // ---------------- video and live
            case "hub/play/watch": {
                JsonObject news = findNewsByResource(p.get("resourceIds"));
                if (news == null) {
                    return withData(1, "资源不存在", new JsonObject());
                }
                return withData(0, "成功", obj("url", url() + "media/" + p.get("resourceIds") + ".mp4"));
            }
            case "hub/user/lst":
                return liveList(p.containsKey("reqId") ? p.get("reqId") : "0", p.containsKey("reqLen") ? num(p.get("reqLen")) : 5);
            case "hub/user": {
                JsonObject channel = findChannel(arg(args, 0, ""));
                if (channel == null) {
                    return withData(1, "频道不存在", new JsonObject());
                }
                return withData(0, "成功", obj("url", url() + "media/live/" + channel.get("stream").getAsString() + ".flv"));
            }
            // ---------------- labels
            case "lable/category/summary":
                return labelSummary(num(arg(args, 1, "1")));
            case "lable/user":
                return withData(0, "成功", obj("arr", labelItems(hotLabels(), num(arg(args, 0, "1")), num(arg(args, 1, "30")))));
            case "lable/my":
                need(user);
                return myLabels(args, user);
            case "lable/news":
                return labelNews(findLabel(num(arg(args, 0, "0"))), args, user);
            case "lable/news/name":
                return labelNews(findLabelByName(arg(args, 0, "")), args, user);
            default:
                throw new Status(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- account

    private JsonObject sendSms(String mobile, String type) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return result(1, "手机号格式错误");
        }
        if ("1".equals(type) && findUser(mobile) != null) {
            return result(1, "该手机号已注册");
        }
        if ("3".equals(type) && findUser(mobile) == null) {
            return result(1, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[news stub] SMS to " + mobile + ": " + code);
        return result(0, "验证码已发送");
    }

    /** Checks and uses up the code last sent to the number. */
    private boolean useSmsCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    private JsonObject register(HttpExchange ex, Map<String, String> p) {
        String mobile = p.get("mobile");
        if (findUser(mobile) != null) {
            return result(1, "该手机号已注册");
        }
        if (isEmpty(p.get("passwd"))) {
            return result(1, "密码不能为空");
        }
        if (!useSmsCode(mobile, p.get("validCode"))) {
            return result(1, "验证码错误");
        }
        User user = newUser("用户" + mobile.substring(mobile.length() - 4));
        user.mobile = mobile;
        user.passwd = p.get("passwd");
        startSession(ex, user);
        return withData(0, "注册成功", obj("mobile", user.mobile, "nickName", user.nickName));
    }

    private JsonObject loginByMobile(HttpExchange ex, Map<String, String> p) {
        User user = findUser(p.get("mobile"));
        boolean ok = user != null && !isEmpty(p.get("passwd")) && p.get("passwd").equals(user.passwd);
        if (!ok) {
            return result(1, "手机号或密码错误");
        }
        return loginAnswer(ex, user);
    }

    private JsonObject loginByThirdParty(HttpExchange ex, Map<String, String> p) {
        int type = (int) num(p.get("type"));
        if (type < 1 || type > 3 || isEmpty(p.get("openId"))) {
            return result(1, "授权信息错误");
        }
        User user = findSocial(type, p.get("openId"));
        if (user == null) {
            user = newUser(isEmpty(p.get("nickName")) ? "用户" + nextUserId : p.get("nickName"));
            user.headImg = p.get("headImg") == null ? "" : p.get("headImg");
            user.accountType = type;
            user.openId = p.get("openId");
        }
        return loginAnswer(ex, user);
    }

    private JsonObject loginAnswer(HttpExchange ex, User user) {
        String token = startSession(ex, user);
        return withData(0, "登录成功", obj("mobile", user.mobile, "nickName", user.nickName, "id", user.id,
                "headImg", user.headImg, "token", token));
    }

    private JsonObject logout(HttpExchange ex) {
        String token = sessionToken(ex);
        if (token != null) {
            sessions.remove(token);
        }
        ex.getResponseHeaders().add("Set-Cookie", SESSION + "=; Path=/; Max-Age=0");
        return result(0, "已退出登录");
    }

    /** The number and the code sent to it. */
    private JsonObject resetPassword(Map<String, String> p) {
        if (isEmpty(p.get("newPasswd"))) {
            return result(1, "新密码不能为空");
        }
        User owner = findUser(p.get("mobile"));
        if (owner == null) {
            return result(1, "该手机号未注册");
        }
        if (!useSmsCode(owner.mobile, p.get("validCode"))) {
            return result(1, "验证码错误");
        }
        owner.passwd = p.get("newPasswd");
        return result(0, "修改密码成功");
    }

    private JsonObject bindMobile(Map<String, String> p, User user) {
        String mobile = p.get("mobile");
        User owner = findUser(mobile);
        if (owner != null && owner != user) {
            return result(1, "该手机号已被其他账号绑定");
        }
        if (!useSmsCode(mobile, p.get("validCode"))) {
            return result(1, "验证码错误");
        }
        user.mobile = mobile;
        return withData(0, "绑定成功", obj("mobile", user.mobile, "nickName", user.nickName));
    }

    private JsonObject changeMobile(Map<String, String> p, User user) {
        String newMobile = p.get("newMobile");
        if (p.get("originMobile") == null || !p.get("originMobile").equals(user.mobile)) {
            return result(1, "原手机号错误");
        }
        if (findUser(newMobile) != null) {
            return result(1, "该手机号已被其他账号绑定");
        }
        if (p.get("originValidCode") == null || !p.get("originValidCode").equals(smsCodes.get(user.mobile))
                || !useSmsCode(newMobile, p.get("newValidCode"))) {
            return result(1, "验证码错误");
        }
        useSmsCode(user.mobile, p.get("originValidCode"));
        user.mobile = newMobile;
        return withData(0, "绑定成功", obj("mobile", user.mobile, "nickName", user.nickName));
    }

    private JsonObject bindSocial(Map<String, String> p, User user) {
        int type = (int) num(p.get("type"));
        if (type < 1 || type > 3 || isEmpty(p.get("openId"))) {
            return result(1, "授权信息错误");
        }
        User owner = findSocial(type, p.get("openId"));
        if (owner != null && owner != user) {
            return result(1, "该账号已绑定其他用户");
        }
        user.accountType = type;
        user.openId = p.get("openId");
        return result(0, "绑定成功");
    }

    /** STS-style credentials for one upload to the avatar bucket. */
    private JsonObject bucketInfo() {
        String key = "STS." + token(8);
        String secret = token(15);
        String securityToken = token(24);
        ossCredentials.put(key, new String[]{secret, securityToken});
        return withData(0, "成功", obj("key", key, "secret", secret, "bucketName", BUCKET, "token", securityToken));
    }

    private JsonObject updateInfo() {
        JsonObject update = data.getAsJsonObject("update");
        return withData(0, "成功", obj("versionId", update.get("versionId").getAsInt(),
                "versionName", update.get("versionName").getAsString(),
                "versioForce", update.get("versioForce").getAsInt(),
                "versionUrl", url() + "download/" + update.get("apk").getAsString(),
                "versionInfo", update.get("versionInfo").getAsString(),
                "appId", update.get("appId").getAsInt(), "appSize", String.format(Locale.US, "%.1fK", apk.length / 1024.0)));
    }

    private User newUser(String nickName) {
        User user = new User();
        user.id = nextUserId++;
        user.nickName = nickName;
        users.add(user);
        return user;
    }

    private String startSession(HttpExchange ex, User user) {
        String token = token(16);
        sessions.put(token, user);
        ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + token + "; Path=/; HttpOnly");
        return token;
    }

    private String sessionToken(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private synchronized User sessionUser(HttpExchange ex) {
        String token = sessionToken(ex);
        return token == null ? null : sessions.get(token);
    }

    private static void need(User user) throws Status {
        if (user == null) {
            throw new Status(401, "请先登录");
        }
    }

    private User findUser(String mobile) {
        for (User user : users) {
            if (!isEmpty(mobile) && mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    private User findSocial(int type, String openId) {
        for (User user : users) {
            if (user.accountType == type && user.openId.equals(openId)) {
                return user;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- news

    private List<JsonObject> allNews() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news")) {
            list.add(e.getAsJsonObject());
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get("publishTime").getAsLong(), a.get("publishTime").getAsLong());
            }
        });
        return list;
    }

    /** The news of a category (0 = all), newest first; articles only leaves out videos. */
    private List<JsonObject> newsOf(long categoryId, boolean articlesOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : allNews()) {
            if ((categoryId == 0 || n.get("categoryId").getAsLong() == categoryId)
                    && !(articlesOnly && n.get("newsType").getAsInt() == 4)) {
                list.add(n);
            }
        }
        return list;
    }

    private List<JsonObject> videos(boolean vr) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : allNews()) {
            if (n.get("newsType").getAsInt() == 4 && n.has("vr") == vr) {
                list.add(n);
            }
        }
        return list;
    }

    private JsonObject findNews(long id) {
        for (JsonObject n : allNews()) {
            if (n.get("id").getAsLong() == id) {
                return n;
            }
        }
        return null;
    }

    private JsonObject findNewsByResource(String resourceId) {
        for (JsonObject n : allNews()) {
            if (n.has("ext") && n.getAsJsonObject("ext").has("resourceId")
                    && n.getAsJsonObject("ext").get("resourceId").getAsString().equals(resourceId)) {
                return n;
            }
        }
        return null;
    }

    /** A news item as the app reads it: the data file's fields plus its page, pictures and comment count. */
    private JsonObject newsJson(JsonObject n) {
        JsonObject out = n.deepCopy();
        for (String stubOnly : new String[]{"banner", "vr", "images", "paragraphs"}) {
            out.remove(stubOnly);
        }
        long id = n.get("id").getAsLong();
        out.addProperty("newsUrl", url() + "article/" + id + ".html");
        JsonArray images = new JsonArray();
        for (int i = 1; i <= n.get("images").getAsInt(); i++) {
            images.add(url() + "image/news/" + id + "_" + i + ".png");
        }
        out.add("imgUrl", images);
        out.addProperty("commentNum", commentsOf(id).size());
        return out;
    }

    private JsonArray page(List<JsonObject> news, long page, long size) {
        JsonArray arr = new JsonArray();
        for (int i = (int) ((Math.max(page, 1) - 1) * size); i < news.size() && i < Math.max(page, 1) * size; i++) {
            arr.add(newsJson(news.get(i)));
        }
        return arr;
    }

    /** The home feed: banner news on page 1, and three categories per page, each with its first four news. */
    private JsonObject categorySummary(String id, long page) {
        JsonArray first = new JsonArray();
        if (page <= 1) {
            for (JsonObject n : newsOf(0, false)) {
                if (n.has("banner")) {
                    first.add(newsJson(n));
                }
            }
        }
        List<JsonObject> categories = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (id.equals("0") || c.getAsJsonObject().get("categoryId").getAsString().equals(id)) {
                categories.add(c.getAsJsonObject());
            }
        }
        JsonArray arr = new JsonArray();
        for (int i = (int) ((Math.max(page, 1) - 1) * 3); i < categories.size() && i < Math.max(page, 1) * 3; i++) {
            JsonObject c = categories.get(i);
            arr.add(obj("categoryId", c.get("categoryId").getAsInt(), "categoryName", c.get("categoryName").getAsString(),
                    "newsLst", page(newsOf(c.get("categoryId").getAsLong(), false), 1, 4)));
        }
        return withData(0, "成功", obj("first", first, "arr", arr));
    }

    /** News sharing the most tags with the given one, then its category's, newest first; five at most. */
    private JsonArray recommend(final long newsId, long categoryId, String tags) {
        final List<String> wanted = new ArrayList<>();
        for (String t : (tags == null ? "" : tags).split(",")) {
            if (!t.trim().isEmpty()) {
                wanted.add(t.trim());
            }
        }
        final Map<JsonObject, Integer> score = new HashMap<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : allNews()) {
            int shared = 0;
            for (JsonElement t : n.getAsJsonArray("tags")) {
                shared += wanted.contains(t.getAsString()) ? 1 : 0;
            }
            if (n.get("id").getAsLong() != newsId && (shared > 0 || n.get("categoryId").getAsLong() == categoryId)) {
                score.put(n, shared);
                list.add(n);
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return score.get(b) - score.get(a);
            }
        });
        return page(list, 1, 5);
    }

    private List<JsonObject> commentsOf(long newsId) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).get("newsId").getAsLong() == newsId) {
                list.add(comments.get(i));
            }
        }
        return list;
    }

    /** Newest first; lastId 0 starts at the newest, otherwise after the comment lastId. */
    private JsonObject commentList(long newsId, long lastId, long count) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : commentsOf(newsId)) {
            if ((lastId == 0 || c.get("id").getAsLong() < lastId) && arr.size() < count) {
                JsonObject item = c.deepCopy();
                item.remove("newsId");
                arr.add(item);
            }
        }
        return withData(0, "成功", obj("arr", arr));
    }

    private JsonObject sendComment(Map<String, String> p, User user) {
        // A live channel takes comments under its channel id.
        if (findNews(num(p.get("newsId"))) == null && findChannel(p.get("newsId")) == null) {
            return result(1, "新闻不存在");
        }
        if (isEmpty(p.get("commentContent"))) {
            return result(1, "评论内容不能为空");
        }
        JsonObject comment = obj("newsId", num(p.get("newsId")), "commentAuthor", user.nickName,
                "commentContent", p.get("commentContent"), "commentDate", System.currentTimeMillis());
        comment.addProperty("id", nextCommentId++);
        comments.add(comment);
        return result(0, "评论成功");
    }

    // ---------------------------------------------------------------- live

    private JsonObject findChannel(String channelId) {
        for (JsonElement c : data.getAsJsonArray("live")) {
            if (c.getAsJsonObject().get("channelId").getAsString().equals(channelId)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** reqLen channels after the channel reqId ("0" = from the first). */
    private JsonObject liveList(String reqId, long reqLen) {
        JsonArray arr = new JsonArray();
        boolean after = reqId.equals("0");
        for (JsonElement e : data.getAsJsonArray("live")) {
            JsonObject c = e.getAsJsonObject();
            if (after && arr.size() < reqLen) {
                arr.add(obj("channelId", c.get("channelId").getAsString(), "channelStatus", c.get("channelStatus").getAsInt(),
                        "channelImg", url() + "image/live/" + c.get("channelId").getAsString() + ".png"));
            }
            after |= c.get("channelId").getAsString().equals(reqId);
        }
        return withData(0, "成功", obj("arr", arr));
    }

    // ---------------------------------------------------------------- labels

    private List<JsonObject> labels() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("labels")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject findLabel(long id) {
        for (JsonObject l : labels()) {
            if (l.get("id").getAsLong() == id) {
                return l;
            }
        }
        return null;
    }

    private JsonObject findLabelByName(String name) {
        for (JsonObject l : labels()) {
            if (l.get("lableName").getAsString().equals(name)) {
                return l;
            }
        }
        return null;
    }

    /** Followers: the data file's count plus the stub's users who follow the label. */
    private int followers(JsonObject label) {
        int count = label.get("persons").getAsInt();
        for (User user : users) {
            count += user.labels.contains(label.get("id").getAsLong()) ? 1 : 0;
        }
        return count;
    }

    private List<JsonObject> hotLabels() {
        List<JsonObject> list = labels();
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return followers(b) - followers(a);
            }
        });
        return list;
    }

    private List<JsonObject> labelNewsList(JsonObject label) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : allNews()) {
            for (JsonElement t : n.getAsJsonArray("tags")) {
                if (t.getAsString().equals(label.get("lableName").getAsString())) {
                    list.add(n);
                }
            }
        }
        return list;
    }

    private JsonArray labelItems(List<JsonObject> labels, long page, long size) {
        JsonArray arr = new JsonArray();
        for (int i = (int) ((Math.max(page, 1) - 1) * size); i < labels.size() && i < Math.max(page, 1) * size; i++) {
            JsonObject l = labels.get(i);
            arr.add(obj("id", l.get("id").getAsLong(), "lableName", l.get("lableName").getAsString(),
                    "arrNews", page(labelNewsList(l), 1, 4)));
        }
        return arr;
    }

    private JsonObject labelSummary(long page) {
        return withData(0, "成功", obj("arr", labelItems(labels(), page, 3)));
    }

    /** lable/my/{page}/{size}/lst lists the user's labels; lable/my/{id}/follow|unfollow changes them. */
    private JsonObject myLabels(List<String> args, User user) {
        String action = arg(args, 1, "");
        if (action.equals("follow") || action.equals("unfollow")) {
            JsonObject label = findLabel(num(arg(args, 0, "0")));
            if (label == null) {
                return result(1, "标签不存在");
            }
            Long id = label.get("id").getAsLong();
            if (action.equals("follow")) {
                if (!user.labels.contains(id)) {
                    user.labels.add(id);
                }
                return result(0, "关注成功");
            }
            user.labels.remove(id);
            return result(0, "取消关注成功");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (Long id : user.labels) {
            mine.add(findLabel(id));
        }
        return withData(0, "成功", obj("arr", labelItems(mine, num(arg(args, 0, "1")), num(arg(args, 1, "99")))));
    }

    /**
     * lable/news/{id or name}/{page}[/{size}]/...: the label, whether the user follows it, and a page of
     * its news (four by default, as many as the label rows of the home feed show first).
     */
    private JsonObject labelNews(JsonObject label, List<String> args, User user) {
        if (label == null) {
            return result(1, "标签不存在");
        }
        long page = num(arg(args, 1, "1"));
        String third = arg(args, 2, "");
        long size = third.matches("\\d+") ? Long.parseLong(third) : 4;
        boolean following = user != null && user.labels.contains(label.get("id").getAsLong());
        return withData(0, "成功", obj("id", label.get("id").getAsLong(), "lableName", label.get("lableName").getAsString(),
                "lableRel", following ? 1 : 0, "lablePerson", followers(label),
                "arrNews", page(labelNewsList(label), page, size)));
    }

    // ---------------------------------------------------------------- pages, images, object storage

    private void serveArticle(HttpExchange ex, String name) throws IOException {
        JsonObject n = name.matches("\\d+\\.html") ? findNews(Long.parseLong(name.substring(0, name.indexOf('.')))) : null;
        if (n == null) {
            send(ex, 404, "text/html;charset=utf-8", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(n.get("title").getAsString())).append("</title></head><body><h1>")
                .append(escape(n.get("title").getAsString())).append("</h1><div class=\"new_detail\">");
        for (JsonElement p : n.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(p.getAsString())).append("</p>");
        }
        html.append("</div></body></html>");
        send(ex, 200, "text/html;charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** What the avatar upload stored, or the placeholder picture of news and channel thumbnails. */
    private void serveImage(HttpExchange ex, String key) throws IOException {
        byte[] body;
        String type;
        synchronized (this) {
            body = objects.get(BUCKET + "/" + key);
            type = objectTypes.get(BUCKET + "/" + key);
        }
        if (body == null && (key.startsWith("news/") || key.startsWith("live/"))) {
            body = placeholder;
            type = "image/png";
        }
        if (body == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type == null ? "application/octet-stream" : type, body);
        }
    }

    /**
     * An OSS PutObject, signed (OSS signature version 1) with the credentials that about/oss/bucket
     * handed out for the avatar bucket. The OSS SDK 2.9.5 puts to a host-name endpoint as "/key".
     */
    private void serveOssPut(HttpExchange ex, String rawPath) throws IOException {
        // The key comes from the path alone, and every object is stored under BUCKET whatever Host
        // the request names. OSS reads the bucket from the Host of a virtual-hosted request.
        String key = decode(rawPath).replaceFirst("^/+", "");
        Headers headers = ex.getRequestHeaders();
        String auth = headers.getFirst("Authorization");
        byte[] body = readAll(ex.getRequestBody());
        String requestId = token(12);
        ex.getResponseHeaders().add("x-oss-request-id", requestId);
        String error = null;
        synchronized (this) {
            String keyId = auth != null && auth.startsWith("OSS ") && auth.contains(":")
                    ? auth.substring(4, auth.lastIndexOf(':')) : null;
            // A key id handed out by about/oss/bucket stays valid here for as long as the stub
            // runs. Real STS credentials stop working once their lifetime ends.
            String[] credential = keyId == null ? null : ossCredentials.get(keyId);
            if (credential == null || !credential[1].equals(headers.getFirst("x-oss-security-token"))) {
                error = "InvalidAccessKeyId";
            } else if (key.isEmpty() || !auth.substring(auth.lastIndexOf(':') + 1).equals(ossSignature(ex, credential[0], key))) {
                error = "SignatureDoesNotMatch";
            } else {
                objects.put(BUCKET + "/" + key, body);
                String type = headers.getFirst("Content-Type");
                objectTypes.put(BUCKET + "/" + key, type == null ? "image/jpeg" : type);
            }
        }
        if (error != null) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error + "</Code><Message>" + error
                    + "</Message><RequestId>" + requestId + "</RequestId></Error>";
            send(ex, 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            ex.getResponseHeaders().add("ETag", "\"" + String.format("%032X",
                    new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))) + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.sendResponseHeaders(200, -1);
    }

    /** Base64(HMAC-SHA1(secret, VERB, Content-MD5, Content-Type, Date, x-oss-* headers, /bucket/key)). */
    private static String ossSignature(HttpExchange ex, String secret, String key) {
        Headers headers = ex.getRequestHeaders();
        StringBuilder toSign = new StringBuilder(ex.getRequestMethod()).append('\n');
        for (String name : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            toSign.append(headers.getFirst(name) == null ? "" : headers.getFirst(name)).append('\n');
        }
        Map<String, String> ossHeaders = new java.util.TreeMap<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey().toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(header.getKey().toLowerCase(), header.getValue().get(0).trim());
            }
        }
        for (Map.Entry<String, String> header : ossHeaders.entrySet()) {
            toSign.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        toSign.append('/').append(BUCKET).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private JsonObject withData(int code, String msg, JsonElement data) {
        JsonObject o = result(code, msg);
        o.add("data", data);
        return o;
    }

    /** A JSON object from key, value pairs. */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private static String arg(List<String> args, int i, String fallback) {
        return i < args.size() && args.get(i) != null ? args.get(i) : fallback;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private String token(int bytes) {
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, randomBytes(bytes)));
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            sb.append(sb.length() == 0 ? "" : "/").append(p);
        }
        return sb.toString();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                into.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
