// Stub server standing in for the market SDK's quote service and DKService; see the class comment below.
package stubs.market;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stub of the market SDK's servers: the quote service (quote/SortRequest, SerialsRequest,
 * ScalarRequest) and DKService (DKService/PostService.aspx). Every answer is computed from the
 * tables shipped beside this class (stocks.csv, sectors.csv, prices.csv: daily bars).
 * Run: java stubs.market.MarketStub [port]
 */
public final class MarketStub {

    /** DKService's table form (no atype=json): a two-character status, then a JSON array of tables. */
    static final String TABLE_STATUS = "0|";

    private final HttpServer server;
    private final List<String[]> stocks = read("stocks.csv");
    private final List<String[]> sectors = read("sectors.csv");
    private final Map<String, List<String[]>> bars = new HashMap<>();

    private MarketStub(int port) throws IOException {
        for (String[] bar : read("prices.csv")) {
            if (!bars.containsKey(bar[0])) {
                bars.put(bar[0], new ArrayList<String[]>());
            }
            bars.get(bar[0]).add(bar);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the stub on 127.0.0.1; port 0 takes a free port. */
    public static MarketStub start(int port) {
        try {
            return new MarketStub(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String hostAndPort() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) {
        MarketStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("market stub on " + stub.hostAndPort());
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String body;
        if (path.equals("/quote/SortRequest")) {
            body = sort(q);
        } else if (path.equals("/quote/SerialsRequest")) {
            body = serials(q);
        } else if (path.equals("/quote/ScalarRequest")) {
            body = scalar(q);
        } else if (path.equals("/DKService/PostService.aspx")) {
            body = dkService(q);
        } else {
            body = null;
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Codes of a sector (sector-id 0: every stock) by ChangeRange, highest first; sort-type 1: lowest first. */
    private String sort(Map<String, String> q) {
        String sector = q.get("sector-id");
        List<String[]> chosen = new ArrayList<>();
        for (String[] stock : stocks) {
            if ("0".equals(sector) || Arrays.asList(stock[4].split(";")).contains(sector)) {
                chosen.add(stock);
            }
        }
        final boolean ascending = "1".equals(q.get("sort-type"));
        Collections.sort(chosen, new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                int c = Double.compare(changeRange(a[0]), changeRange(b[0]));
                return ascending ? c : -c;
            }
        });
        JsonObject answer = new JsonObject();
        JsonArray codes = new JsonArray();
        for (String[] stock : chosen) {
            codes.add(stock[0]);
        }
        answer.add("codes", codes);
        answer.addProperty("indicate-name", q.get("indicate-name"));
        answer.addProperty("sector-id", sector);
        answer.addProperty("sort-type", q.containsKey("sort-type") ? q.get("sort-type") : "0");
        return answer.toString();
    }

    /** KLine: the last -number-from-begin daily bars; TrendLine: the last day's open, low, high and close. */
    private String serials(Map<String, String> q) {
        String[] stock = stock(q.get("code"));
        if (stock == null) {
            return null;
        }
        JsonObject answer = indicates(stock, q.get("addition-indicate-names"), true);
        answer.addProperty("indicate-name", q.get("indicate-name"));
        List<String[]> days = bars.get(stock[0]);
        JsonArray data = new JsonArray();
        if ("KLine".equals(q.get("indicate-name"))) {
            int count = q.containsKey("number-from-begin") ? -Integer.parseInt(q.get("number-from-begin")) : days.size();
            for (String[] bar : days.subList(Math.max(0, days.size() - count), days.size())) {
                JsonObject point = new JsonObject();
                point.addProperty("Date", bar[1]);
                point.addProperty("Open", bar[2]);
                point.addProperty("High", bar[3]);
                point.addProperty("Low", bar[4]);
                point.addProperty("Now", bar[5]);
                data.add(point);
            }
        } else {
            String[] bar = days.get(days.size() - 1);
            String[][] trend = {{"0930", bar[2]}, {"1030", bar[4]}, {"1300", bar[3]}, {"1500", bar[5]}};
            for (String[] t : trend) {
                JsonObject point = new JsonObject();
                point.addProperty("Date", bar[1] + t[0]);
                point.addProperty("Now", t[1]);
                data.add(point);
            }
        }
        JsonObject serials = new JsonObject();
        serials.addProperty("before-count", "0");
        serials.addProperty("after-count", String.valueOf(data.size()));
        serials.add("data", data);
        answer.add("serials", serials);
        return answer.toString();
    }

    private String scalar(Map<String, String> q) {
        String[] stock = stock(q.get("code"));
        return stock == null ? null : indicates(stock, q.get("indicate-name"), false).toString();
    }

    private String dkService(Map<String, String> q) {
        String objId = q.get("ObjId");
        JsonArray data = new JsonArray();
        if ("1590".equals(objId)) {
            for (String[] stock : stocks) {
                JsonObject row = new JsonObject();
                row.addProperty("BD_CODE", stock[0]);
                row.addProperty("NUM", data.size() + 1);
                row.addProperty("PY_SHT", stock[3]);
                row.addProperty("SECU_SHT", stock[2]);
                row.addProperty("TRD_CODE", stock[1]);
                row.addProperty("TYP_CODEI", 10);
                row.addProperty("UPD_TIME", "2026-12-14 15:00:00");
                row.addProperty("EXCH", stock[0].endsWith(".SH") ? 101 : 105);
                data.add(row);
            }
            return table("SECU_CODE", data);
        }
        if ("1591".equals(objId)) {
            for (String[] sector : sectors) {
                JsonObject row = new JsonObject();
                row.addProperty("INFO_SOUR", sector[7]);
                row.addProperty("RN", data.size() + 1);
                row.addProperty("SECT_CODE", sector[1]);
                row.addProperty("SECT_ID", Integer.parseInt(sector[0]));
                row.addProperty("SECT_NAME", sector[2]);
                row.addProperty("STD_CODE", Integer.parseInt(sector[5]));
                row.addProperty("STD_NAME", sector[6]);
                row.addProperty("TYP", Integer.parseInt(sector[3]));
                row.addProperty("TYP_NAME", sector[4]);
                data.add(row);
            }
            return table("SECTOR", data);
        }
        if ("1592".equals(objId)) {
            // The sector of one stock, BD_CODE given in quotes.
            String[] stock = stock(q.containsKey("BD_CODE") ? q.get("BD_CODE").replace("'", "") : null);
            if (stock != null) {
                JsonObject row = new JsonObject();
                row.addProperty("BD_CODE", stock[0]);
                row.addProperty("SECT_ID", stock[4].split(";")[0]);
                data.add(row);
            }
        } else if ("1593".equals(objId)) {
            // Net money of the last `days` trading days: each stock's (close - open) * volume, in 万元.
            List<String[]> first = bars.get(stocks.get(0)[0]);
            int days = Math.min(Integer.parseInt(q.containsKey("days") ? q.get("days") : "5"), first.size());
            for (int i = first.size() - days; i < first.size(); i++) {
                double net = 0;
                for (String[] stock : stocks) {
                    String[] bar = bars.get(stock[0]).get(i);
                    net += (Double.parseDouble(bar[5]) - Double.parseDouble(bar[2])) * Double.parseDouble(bar[6]) / 10000;
                }
                JsonObject row = new JsonObject();
                row.addProperty("TRD_DT", first.get(i)[1]);
                row.addProperty("MNY_NET", String.format(Locale.US, "%.2f", net));
                data.add(row);
            }
        } else {
            return null;
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return answer.toString();
    }

    private static String table(String name, JsonArray data) {
        JsonObject table = new JsonObject();
        table.addProperty("TABLENAME", name);
        JsonObject structure = new JsonObject();
        for (String column : data.get(0).getAsJsonObject().keySet()) {
            structure.addProperty(column, column);
        }
        table.add("STRUCTURE", structure);
        table.add("DATA", data);
        JsonArray tables = new JsonArray();
        tables.add(table);
        return TABLE_STATUS + tables;
    }

    /** The named indicates of a stock from its last two bars; strings for SerialsRequest, numbers for ScalarRequest. */
    private JsonObject indicates(String[] stock, String names, boolean asText) {
        List<String[]> days = bars.get(stock[0]);
        String[] last = days.get(days.size() - 1);
        double now = Double.parseDouble(last[5]);
        double prevClose = Double.parseDouble(days.get(days.size() - 2)[5]);
        double volume = Double.parseDouble(last[6]);
        double pastVolume = 0;
        for (String[] bar : days.subList(0, days.size() - 1)) {
            pastVolume += Double.parseDouble(bar[6]);
        }
        double volRatio = volume / (pastVolume / (days.size() - 1));
        double ttlShr = Double.parseDouble(stock[5]);
        double pe = Double.parseDouble(stock[6]);
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("Name", stock[2]);
        values.put("Now", now);
        values.put("Open", Double.parseDouble(last[2]));
        values.put("High", Double.parseDouble(last[3]));
        values.put("Low", Double.parseDouble(last[4]));
        values.put("PrevClose", prevClose);
        values.put("Volume", volume);
        values.put("Amount", volume * now);
        values.put("Change", now - prevClose);
        values.put("ChangeRange", (now - prevClose) / prevClose);
        values.put("VolumeSpread", volRatio);
        values.put("VolRatio", volRatio);
        values.put("ChangeHandsRate", volume / ttlShr);
        values.put("TtlShr", ttlShr);
        values.put("TtlShrNtlc", ttlShr);
        values.put("PE", pe);
        values.put("PEttm", pe);
        values.put("Eps", now / pe);
        values.put("FundFlowContent", "");
        values.put("NewsRatingLevel", stock[7]);
        values.put("NewsRatingName", stock[8]);
        values.put("NewsRatingDate", stock[9]);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", stock[0]);
        for (String name : (names == null ? "" : names).split(",")) {
            Object value = values.get(name);
            if (value instanceof Double) {
                if (asText) {
                    answer.addProperty(name, String.format(Locale.US, "%.4f", value));
                } else {
                    answer.addProperty(name, (Double) value);
                }
            } else if (value != null) {
                answer.addProperty(name, (String) value);
            }
        }
        return answer;
    }

    private double changeRange(String code) {
        List<String[]> days = bars.get(code);
        double prevClose = Double.parseDouble(days.get(days.size() - 2)[5]);
        return (Double.parseDouble(days.get(days.size() - 1)[5]) - prevClose) / prevClose;
    }

    private String[] stock(String code) {
        for (String[] stock : stocks) {
            if (stock[0].equals(code)) {
                return stock;
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return q;
    }

    private static List<String[]> read(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MarketStub.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split(","));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
