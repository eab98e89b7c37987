package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hh.ad.webapp.dto.ADRequest;
import com.hh.ad.webapp.dto.ADResponse;
import com.hh.loan.webapp.dto.AppErrorCode;
import com.hh.util.protocol.AppError;
import com.hh.util.protocol.AppRequest;
import com.hh.util.protocol.AppResponse;
import com.hh.util.protocol.RequestItem;
import com.hh.util.protocol.ResponseItem;
import com.hh.util.protocol.RspHead;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

/**
 * Stand-in for every server the app talks to, on loopback, answering from stubs/server/data.json.
 * The app reaches it through the hh.server setting (com.hh.network.HostConfig), which keeps each
 * URL's path, so one port serves:
 * <ul>
 * <li>POST /api/ and /api/GetSetting: the AppRequest envelope of the store, news feed, main service
 * and settings hosts, one ResponseItem per RequestItem, dispatched on its command (StubApi);</li>
 * <li>GET /open/api/weather/json.shtml?city=: the weather JSON;</li>
 * <li>GET /browser: the offline start page; /news/...: the news pages;</li>
 * <li>GET /search, /s, /scholar, /?q=: the engines' result pages; /complete/search, /ac/, /su: their suggestions;</li>
 * <li>GET icons, screenshots, banners, creative images (PNG) and /apk/&lt;package&gt;.apk;</li>
 * <li>/ad: the ad server (ADResponse for the position ids asked);</li>
 * <li>/click?cid=: a provider 2 creative's click-resolve JSON, a provider 5 creative's redirect;</li>
 * <li>/report, /track and /click: counted; GET /stats lists the counts.</li>
 * </ul>
 * Start alone: {@code java -cp <class path> stubserver.StubServer [port] [data.json]}.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8080;

    private final StubData data;
    private final StubApi api;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Integer> counts = new TreeMap<>();
    private final List<String> reported = new ArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public StubServer(int port, File dataFile) throws IOException {
        data = StubData.load(dataFile);
        api = new StubApi(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    route(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
                } finally {
                    exchange.close();
                }
            }
        });
        server.setExecutor(executor);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataFile = args.length > 1 ? new File(args[1]) : defaultDataFile();
        StubServer stub = new StubServer(port, dataFile).start();
        System.out.println("stand-in server on " + stub.baseUrl() + " (data " + dataFile + "); run the app with -D"
                + "hh.server=" + stub.baseUrl());
    }

    /** stubs/server/data.json under the working directory or one of its parents. */
    public static File defaultDataFile() {
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File file = new File(dir, "stubs/server/data.json");
            if (file.isFile()) {
                return file;
            }
            dir = dir.getParentFile();
        }
        return new File("stubs/server/data.json");
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    /** The value for the hh.server setting, e.g. http://127.0.0.1:8080. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How often a report or tracking key was hit, e.g. "report:click" or "track:impression:c1". */
    public synchronized int count(String key) {
        Integer n = counts.get(key);
        return n == null ? 0 : n;
    }

    public synchronized List<String> reportedUrls() {
        return new ArrayList<>(reported);
    }

    // ---------------------------------------------------------------- routing

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String base = base(exchange);
        if (path.startsWith("/api")) {
            sendBytes(exchange, "application/x-protobuf", envelope(readBody(exchange), base));
        } else if (path.equals("/open/api/weather/json.shtml")) {
            send(exchange, 200, "application/json;charset=UTF-8", weather(query.get("city")).getBytes("UTF-8"));
        } else if ((path.equals("/search") || path.equals("/search/") || path.equals("/s") || path.equals("/scholar")
                || (path.equals("/") && query.containsKey("q"))) && !"opensearch".equals(query.get("action"))) {
            sendHtml(exchange, searchPage(firstOf(query, "q", "wd", "word", "keyword", "p", "text", "query"), base));
        } else if (path.equals("/browser") || path.equals("/news/") || path.equals("/")) {
            sendHtml(exchange, startPage(base));
        } else if (path.startsWith("/news/") && path.endsWith(".html")) {
            article(exchange, path.substring("/news/".length(), path.length() - ".html".length()));
        } else if (path.equals("/complete/search")) {
            send(exchange, 200, "text/xml;charset=UTF-8", googleSuggestions(suggestions(query.get("q"))).getBytes("UTF-8"));
        } else if (path.equals("/ac/") || path.equals("/ac")) {
            JsonArray array = new JsonArray();
            for (String phrase : suggestions(query.get("q"))) {
                JsonObject item = new JsonObject();
                item.addProperty("phrase", phrase);
                array.add(item);
            }
            send(exchange, 200, "application/json;charset=UTF-8", array.toString().getBytes("UTF-8"));
        } else if (path.equals("/su") || (path.equals("/s") && "opensearch".equals(query.get("action")))) {
            String word = query.containsKey("wd") ? query.get("wd") : query.get("q");
            JsonArray array = new JsonArray();
            array.add(word == null ? "" : word);
            JsonArray words = new JsonArray();
            for (String phrase : suggestions(word)) {
                words.add(phrase);
            }
            array.add(words);
            send(exchange, 200, "application/json;charset=UTF-8", array.toString().getBytes("UTF-8"));
        } else if (path.endsWith(".png")) {
            image(exchange, path);
        } else if (path.startsWith("/apk/") && path.endsWith(".apk")) {
            apk(exchange, path.substring("/apk/".length(), path.length() - ".apk".length()));
        } else if (path.startsWith("/ad")) {
            byte[] body = readBody(exchange);
            List<String> aids = query.containsKey("aid") ? Arrays.asList(query.get("aid").split(",")) : ADRequest.ADAPTER.decode(body).aid;
            sendBytes(exchange, "application/x-protobuf", ad(aids, base).encode());
        } else if (path.startsWith("/report") || path.startsWith("/track")) {
            readBody(exchange);
            hit(path.startsWith("/report") ? "report:" + query.get("op")
                    : "track:" + query.get("ev") + ":" + query.get("cid"), exchange);
            send(exchange, 200, "text/plain", "ok".getBytes("UTF-8"));
        } else if (path.equals("/click")) {
            click(exchange, query.get("cid"), base);
        } else if (path.equals("/stats")) {
            synchronized (this) {
                send(exchange, 200, "application/json;charset=UTF-8", new Gson().toJson(counts).getBytes("UTF-8"));
            }
        } else {
            send(exchange, 404, "text/plain", ("no such path " + path).getBytes("UTF-8"));
        }
    }

    /** Counts the key and keeps the URL; returns the new count. */
    private synchronized int hit(String key, HttpExchange exchange) {
        counts.put(key, count(key) + 1);
        reported.add(exchange.getRequestURI().toString());
        return count(key);
    }

    // ---------------------------------------------------------------- envelope

    /**
     * One ResponseItem per RequestItem, each with its err set; the head carries the client's GUID
     * (a new one when it sent none) and that GUID's session id.
     */
    byte[] envelope(byte[] body, String base) {
        AppRequest request;
        try {
            request = AppRequest.ADAPTER.decode(body);
        } catch (IOException e) {
            return new AppResponse(null, Collections.<ResponseItem>emptyList(),
                    new AppError(AppErrorCode.AEC_PACKAGE_FAULT.getValue(), "bad request: " + e.getMessage())).encode();
        }
        String guid = request.head != null && request.head.GUID != null && !request.head.GUID.isEmpty()
                ? request.head.GUID : UUID.randomUUID().toString();
        String sid = sessions.get(guid);
        if (sid == null) {
            sid = UUID.randomUUID().toString().replace("-", "");
            sessions.put(guid, sid);
        }
        List<ResponseItem> items = new ArrayList<>();
        for (RequestItem item : request.reqs) {
            AppError err;
            ByteString answer = ByteString.EMPTY;
            try {
                answer = ByteString.of(api.answer(item.command, item.binBody != null ? item.binBody : ByteString.EMPTY, base));
                err = new AppError(AppErrorCode.AEC_SUCCESS.getValue(), "success");
            } catch (StubApi.CommandException e) {
                err = new AppError(e.code, e.getMessage());
            } catch (IOException e) {
                err = new AppError(AppErrorCode.AEC_DECODE_FAULT.getValue(), "bad " + item.command + " body: " + e.getMessage());
            }
            items.add(new ResponseItem(item.command, item.reqSeq, err, answer));
        }
        AppError top = items.isEmpty()
                ? new AppError(AppErrorCode.AEC_PARAM_ERR.getValue(), "no request items")
                : new AppError(AppErrorCode.AEC_SUCCESS.getValue(), "success");
        return new AppResponse(new RspHead(guid, sid), items, top).encode();
    }

    // ---------------------------------------------------------------- ad server

    /**
     * Ad spaces for the position ids asked for (all of them when none is named), each creative with
     * its native fields both by name (title, description, icon_url, image) and in the order the
     * dialog and inner views read (title, description, image, icon, then cancel, sure, style,
     * position for the dialog format), and with impression, click and tracking URLs on /track.
     */
    public ADResponse ad(List<String> aids, String base) {
        List<ADResponse.ADSpace> spaces = new ArrayList<>();
        for (StubData.AdSpaceData space : data.ads) {
            if (!aids.isEmpty() && !aids.contains(space.aid)) {
                continue;
            }
            List<ADResponse.Creative> creatives = new ArrayList<>();
            for (StubData.CreativeData creative : space.creatives) {
                creatives.add(creative(space, creative, base));
            }
            spaces.add(new ADResponse.ADSpace.Builder().aid(space.aid).adformat(space.adformat).creative(creatives).build());
        }
        return new ADResponse.Builder().version(data.adVersion).adspace(spaces).build();
    }

    private ADResponse.Creative creative(StubData.AdSpaceData space, StubData.CreativeData creative, String base) {
        StubData.AppData app = data.findApp(creative.app);
        String image = base + "/creative/" + creative.cid + ".png";
        String icon = app != null ? base + "/icon/" + app.id + ".png" : image;
        List<ADResponse.NativeAd> fields = new ArrayList<>();
        fields.add(nativeField(0, "title", creative.title));
        fields.add(nativeField(1, "description", creative.description));
        fields.add(nativeField(2, "image", image));
        fields.add(nativeField(3, "icon_url", icon));
        if (creative.sure != null) {
            fields.add(nativeField(4, "cancel", creative.cancel));
            fields.add(nativeField(5, "sure", creative.sure));
            fields.add(nativeField(6, "style", String.valueOf(creative.style)));
            fields.add(nativeField(7, "position", String.valueOf(creative.position)));
        }
        String track = base + "/track?cid=" + creative.cid + "&ev=";
        List<ADResponse.ADTrack> tracking = new ArrayList<>();
        String[] trackNames = {"start", "end", "install", "active", "startClick", "deeplink"};
        for (int key = 1; key <= trackNames.length; key++) {
            tracking.add(new ADResponse.ADTrack.Builder().tracking_key(key)
                    .tracking_value(Collections.singletonList(track + trackNames[key - 1] + "&clickid=__CLICK_ID__")).build());
        }
        // A provider 2 or 5 download goes through /click first; a deeplink falls back to the link.
        String target = creative.event == 2 && (creative.provider == 2 || creative.provider == 5)
                ? base + "/click?cid=" + creative.cid : target(creative, base);
        // Only the inner ad (adformat 5) reads a close report, from the click URLs that carry
        // __HHCLOSE__; the native and dialog ads post every click URL on a tap.
        List<String> click = new ArrayList<>(Collections.singletonList(track + "click"));
        if (space.adformat == 5) {
            click.add(track + "close&x=__HHCLOSE__");
        }
        ADResponse.Creative.Builder builder = new ADResponse.Creative.Builder()
                .cid(creative.cid)
                .is_html(creative.is_html)
                .index(0)
                .banner(new ADResponse.BannerAd.Builder().width(creative.width).height(creative.height)
                        .type("image/png").creative_url(image).creative_type(1)
                        .title(creative.title).content(creative.description).build())
                .ad_native(fields)
                .impression(Collections.singletonList(track + "impression"))
                .click(click)
                .before_impression(Collections.singletonList(track + "before"))
                .tracking(tracking)
                .event(Collections.singletonList(new ADResponse.ADEvent.Builder().event_key(creative.event).event_value(target).build()))
                .admark(StubApi.absolute(base, creative.admark))
                .eAdProvider(creative.provider)
                .dpUrl(creative.dpUrl);
        if (app != null) {
            builder.app(new ADResponse.AppObj.Builder().app_name(app.name).app_package(app.pkg)
                    .app_size(api.apkBytes(app).length).build());
        }
        return builder.build();
    }

    /** Where the creative's event leads: the app's APK for a download, else its link. */
    private String target(StubData.CreativeData creative, String base) {
        StubData.AppData app = data.findApp(creative.app);
        return creative.event == 2 && app != null ? base + "/apk/" + app.pkg + ".apk" : base + creative.link;
    }

    /**
     * A provider 2 creative's click: {"ret":0,"data":{"dstlink":..,"clickid":..}}, the JSON that
     * AdHelper.resolveDownloadUrl reads, with a click id per click. Any other: a redirect that
     * PostUtil.handle302Status follows to the target.
     */
    private void click(HttpExchange exchange, String cid, String base) throws IOException {
        StubData.CreativeData creative = data.findCreative(cid);
        if (creative == null) {
            send(exchange, 404, "text/plain", ("no creative " + cid).getBytes("UTF-8"));
            return;
        }
        int n = hit("click:" + cid, exchange);
        if (creative.provider == 2) {
            JsonObject resolved = new JsonObject();
            resolved.addProperty("dstlink", target(creative, base));
            resolved.addProperty("clickid", cid + "-" + n);
            JsonObject json = new JsonObject();
            json.addProperty("ret", 0);
            json.add("data", resolved);
            send(exchange, 200, "application/json;charset=UTF-8", json.toString().getBytes("UTF-8"));
        } else {
            exchange.getResponseHeaders().set("Location", target(creative, base));
            send(exchange, 302, "text/plain", new byte[0]);
        }
    }

    private static ADResponse.NativeAd nativeField(int index, String name, String value) {
        return new ADResponse.NativeAd.Builder().template_id(1).index(index).index_value(name)
                .required_field(1).required_value(value).type("text").build();
    }

    // ---------------------------------------------------------------- pages and files

    /** The weather of the city asked (a data city contained in the name or containing it). */
    String weather(String city) {
        JsonObject json = new JsonObject();
        StubData.WeatherData found = null;
        if (city != null && !city.isEmpty()) {
            for (StubData.WeatherData weather : data.weather) {
                if (city.contains(weather.city) || weather.city.contains(city)) {
                    found = weather;
                }
            }
        }
        if (found == null) {
            json.addProperty("status", 404);
            json.addProperty("message", "no weather for city " + city);
            return json.toString();
        }
        json.addProperty("status", 200);
        json.addProperty("message", "Success");
        json.addProperty("city", found.city);
        JsonObject weatherData = new JsonObject();
        weatherData.addProperty("wendu", found.wendu);
        weatherData.add("forecast", new Gson().toJsonTree(found.forecast));
        json.add("data", weatherData);
        return json.toString();
    }

    private String startPage(String base) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>首页</title></head><body><h1>首页</h1><ul>");
        for (StubData.GuideData guide : data.guides) {
            html.append("<li><a href=\"").append(guide.url.startsWith("/") ? base + guide.url : guide.url).append("\">")
                    .append(escape(guide.name)).append("</a></li>");
        }
        html.append("</ul><h2>新闻</h2><ul>");
        for (StubData.NewsData news : data.news) {
            html.append("<li><a href=\"").append(base).append(news.url).append("\">").append(escape(news.title)).append("</a></li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    private void article(HttpExchange exchange, String rowkey) throws IOException {
        for (StubData.NewsData news : data.news) {
            if (news.rowkey.equals(rowkey)) {
                sendHtml(exchange, "<html><head><meta charset=\"utf-8\"><title>" + escape(news.title) + "</title></head><body><h1>"
                        + escape(news.title) + "</h1><p>" + escape(news.source) + " " + escape(news.date) + "</p><p>"
                        + escape(news.category) + "</p></body></html>");
                return;
            }
        }
        send(exchange, 404, "text/plain", ("no news " + rowkey).getBytes("UTF-8"));
    }

    private String searchPage(String q, String base) {
        String word = q == null ? "" : q;
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(escape(word))
                .append(" - 搜索</title></head><body><h1>").append(escape(word)).append("</h1><ul>");
        String key = word.toLowerCase();
        for (StubData.NewsData news : data.news) {
            if (!key.isEmpty() && news.title.toLowerCase().contains(key)) {
                html.append("<li><a href=\"").append(base).append(news.url).append("\">").append(escape(news.title)).append("</a></li>");
            }
        }
        for (StubData.AppData app : api.search(word)) {
            html.append("<li><a href=\"").append(base).append("/apk/").append(app.pkg).append(".apk\">")
                    .append(escape(app.name)).append("</a></li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    /** Hot searches, hot words, app names and news titles that contain the query, then the query itself. */
    List<String> suggestions(String q) {
        List<String> found = new ArrayList<>();
        String key = q == null ? "" : q.trim().toLowerCase();
        if (key.isEmpty()) {
            return found;
        }
        List<String> candidates = new ArrayList<>(data.hotSearch);
        for (StubData.HotWordData word : data.hotWords) {
            candidates.add(word.word);
        }
        for (StubData.AppData app : data.apps) {
            candidates.add(app.name);
        }
        for (StubData.NewsData news : data.news) {
            candidates.add(news.title);
        }
        for (String candidate : candidates) {
            if (candidate.toLowerCase().contains(key) && !found.contains(candidate)) {
                found.add(candidate);
            }
        }
        if (!found.contains(q.trim())) {
            found.add(q.trim());
        }
        return found;
    }

    private static String googleSuggestions(List<String> words) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
        for (String word : words) {
            xml.append("<CompleteSuggestion><suggestion data=\"").append(escape(word)).append("\"/></CompleteSuggestion>");
        }
        return xml.append("</toplevel>").toString();
    }

    /** Icons and banners by app id, screenshots by app id and number, other images by name. */
    private void image(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.substring(1, path.length() - ".png".length()).split("/");
        String color = null;
        int width = 96;
        int height = 96;
        if ((parts[0].equals("icon") || parts[0].equals("banner") || parts[0].equals("shot")) && parts.length > 1) {
            StubData.AppData app;
            try {
                app = data.findApp(Long.parseLong(parts[1]));
            } catch (NumberFormatException e) {
                app = null;
            }
            if (app == null) {
                send(exchange, 404, "text/plain", ("no app image " + path).getBytes("UTF-8"));
                return;
            }
            color = app.color;
        }
        if (parts[0].equals("banner") || parts[0].equals("creative") || parts[0].equals("newsimg")) {
            width = 320;
            height = 160;
        } else if (parts[0].equals("shot")) {
            width = 180;
            height = 320;
        } else if (parts[0].equals("static")) {
            width = 48;
            height = 48;
        }
        sendBytes(exchange, "image/png", StubFiles.png(width, height, color, path));
    }

    /** The APK of the package, whole or from the offset of a "bytes=N-" Range header. */
    private void apk(HttpExchange exchange, String pkg) throws IOException {
        StubData.AppData app = data.findApp(pkg);
        if (app == null) {
            send(exchange, 404, "text/plain", ("no apk " + pkg).getBytes("UTF-8"));
            return;
        }
        byte[] apk = api.apkBytes(app);
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            if (from < apk.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
                send(exchange, 206, "application/vnd.android.package-archive", Arrays.copyOfRange(apk, from, apk.length));
                return;
            }
        }
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + pkg + ".apk\"");
        sendBytes(exchange, "application/vnd.android.package-archive", apk);
    }

    // ---------------------------------------------------------------- HTTP helpers

    private static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } else if (!pair.isEmpty()) {
                query.put(URLDecoder.decode(pair, "UTF-8"), "");
            }
        }
        return query;
    }

    private static String firstOf(Map<String, String> query, String... names) {
        for (String name : names) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
        }
        return "";
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendHtml(HttpExchange exchange, String html) throws IOException {
        send(exchange, 200, "text/html;charset=UTF-8", html.getBytes("UTF-8"));
    }

    private static void sendBytes(HttpExchange exchange, String type, byte[] body) throws IOException {
        send(exchange, 200, type, body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
