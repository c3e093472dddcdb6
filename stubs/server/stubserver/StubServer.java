/*
 * Stand-in for the site's backend (a server that cannot be had here): serves /3/mobile.do by form
 * POST or GET (urlencoded or multipart), dispatching on "act", with its data in memory, seeded
 * from stubs/server/seed.json. It also serves the images, pages and files that its data names,
 * and what is uploaded to it. Answers are JSON; an error answer is {"code":"<code>"}, whose text
 * the app has as string resource code<code>.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * In this stub the whole backend is one JSON tree in memory plus the uploads map, so nothing
 * outlives the process.
 */
public class StubServer {
    static final ObjectMapper JSON = new ObjectMapper();
    /** The data, seeded from the file and changed by the acts. */
    public final ObjectNode data;
    /** Uploaded files by name. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();
    private final HttpServer http;
    private final String base;

    public StubServer(int port) throws IOException {
        this(port, StubServer.class.getResourceAsStream("/seed.json"));
    }

    public StubServer(int port, InputStream seed) throws IOException {
        base = "http://localhost:" + port;
        data = (ObjectNode) JSON.readTree(new String(readAll(seed), StandardCharsets.UTF_8).replace("{server}", base));
        // Bound to the loopback address only, so only clients on this machine can reach it.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = args.length > 1
                ? new StubServer(port, new java.io.FileInputStream(new File(args[1]))) : new StubServer(port);
        server.start();
        System.out.println("stub server on port " + port);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/3/mobile.do")) {
                Map<String, String> params = params(ex);
                String act = params.get("act");
                if (act == null) {
                    reply(ex, 404, "text/plain", new byte[0]);
                    return;
                }
                Object answer = Acts.dispatch(this, act, params);
                if (answer instanceof String) {
                    reply(ex, 200, "text/html; charset=UTF-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(ex, 200, "application/json; charset=UTF-8", JSON.writeValueAsBytes(answer));
                }
            } else if (path.startsWith("/images/")) {
                // Any name under /images/ answers a generated PNG rather than a stored file, so
                // image URLs here never give 404.
                reply(ex, 200, "image/png", png(path.substring(8)));
            } else if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                reply(ex, 200, "image/png", uploads.get(path.substring(9)));
            } else if (path.startsWith("/pages/") && data.path("pages").has(path.substring(7))) {
                reply(ex, 200, "text/html; charset=UTF-8", data.path("pages").path(path.substring(7)).asText().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && data.path("files").has(path.substring(7))) {
                reply(ex, 200, "application/octet-stream", data.path("files").path(path.substring(7)).asText().getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            // Only runtime failures become a 500 with the exception text; an IOException leaves
            // the method.
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A URL on this server. */
    public String url(String path) {
        return base + path;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Fields go into params; a file is stored as an upload and its param holds the upload's URL. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                // Uploads are named by count and field name, always get a .png name and are served
                // as image/png whatever was sent; for example the first upload in field photo
                // becomes 1-photo.png.
                String id = uploads.size() + 1 + "-" + name.group(1) + ".png";
                uploads.put(id, bytes);
                params.put(name.group(1), url("/uploads/" + id));
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * A picture: for qr-<userId>.png the user's QR code, which the app's scanner reads as that
     * user (<userId>.CODEZX); else a placeholder of one solid colour, from the name.
     */
    static byte[] png(String name) throws IOException {
        com.google.zxing.common.BitMatrix code = null;
        if (name.startsWith("qr-") && name.endsWith(".png")) {
            try {
                code = new com.google.zxing.qrcode.QRCodeWriter().encode(name.substring(3, name.length() - 4) + ".CODEZX",
                        com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            } catch (com.google.zxing.WriterException e) {
                throw new IOException(e);
            }
        }
        int w = code == null ? 120 : code.getWidth(), h = code == null ? 90 : code.getHeight();
        // Masking with 0x7f7f7f and then setting 0x404040 keeps each channel between 0x40 and
        // 0x7f, so a placeholder is never black or white.
        int colour = name.hashCode() & 0x7f7f7f | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            // Each PNG row starts with filter byte 0 (none), so a row takes 1 + 3w bytes: 361 for
            // the 120-pixel placeholder.
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int rgb = code == null ? colour : code.get(x, y) ? 0 : 0xffffff;
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length];
        int zlen = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, zlen));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- helpers for the acts

    ObjectNode ok() {
        return JSON.createObjectNode().put("code", "0");
    }

    static ObjectNode error(String code) {
        return JSON.createObjectNode().put("code", code);
    }

    public ArrayNode list(String name) {
        return (ArrayNode) data.withArray(name);
    }

    /** The element of a list whose field has this value, or null. */
    public ObjectNode find(String list, String field, String value) {
        for (JsonNode n : list(list)) {
            if (n.path(field).asText().equals(value)) {
                return (ObjectNode) n;
            }
        }
        return null;
    }

    /** A page of rows: dataList, currentPage and totalPage from currentPage and rowCountPerPage. */
    ObjectNode page(Iterable<JsonNode> rows, Map<String, String> params, int defaultRows) {
        ArrayNode all = JSON.createArrayNode();
        for (JsonNode n : rows) {
            all.add(n);
        }
        int per = parse(params.get("rowCountPerPage"), defaultRows);
        int current = Math.max(1, parse(params.get("currentPage"), 1));
        // Ceiling division: 25 rows at 10 per page give 3 pages, and page 3 holds rows 20 to 24;
        // an empty list still reports one page.
        int total = Math.max(1, (all.size() + per - 1) / per);
        ArrayNode pageRows = JSON.createArrayNode();
        for (int i = (current - 1) * per; i < Math.min(all.size(), current * per); i++) {
            pageRows.add(all.get(i));
        }
        ObjectNode answer = ok();
        answer.put("currentPage", current);
        answer.put("totalPage", total);
        answer.set("dataList", pageRows);
        return answer;
    }

    /** The elements of a list whose field has this value (all of them for a null or blank value). */
    java.util.List<JsonNode> filter(String list, String field, String value) {
        java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
        for (JsonNode n : list(list)) {
            if (value == null || value.isEmpty() || n.path(field).asText().equals(value)) {
                rows.add(n);
            }
        }
        return rows;
    }

    /** A copy of an item with isFavourites "1" when this user keeps it among their favourites. */
    ObjectNode withFavourite(ObjectNode item, String userId) {
        boolean kept = false;
        for (JsonNode f : list("favourites")) {
            kept |= f.path("userId").asText().equals(userId) && f.path("infoId").asText().equals(item.path("id").asText());
        }
        return item.deepCopy().put("isFavourites", kept ? "1" : "0");
    }

    /** A product as a supply: with its owner's company and phone and its photo as the supply image. */
    ObjectNode supply(JsonNode product) {
        ObjectNode owner = find("users", "userId", product.path("userId").asText());
        ObjectNode supply = ((ObjectNode) product).deepCopy();
        supply.put("supImg", product.path("photo").asText());
        if (owner != null) {
            supply.put("companyName", owner.path("company").asText()).put("userName", owner.path("company").asText())
                    .put("telphone", owner.path("telphone").asText());
        }
        return supply;
    }

    /** Users as the enterprises they are: without their passwords. */
    java.util.List<JsonNode> companies(java.util.List<JsonNode> users) {
        java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
        for (JsonNode u : users) {
            rows.add(((ObjectNode) u).deepCopy().without("password"));
        }
        return rows;
    }

    /** The elements whose field contains the text (all of them for a null or blank text). */
    java.util.List<JsonNode> search(Iterable<JsonNode> rows, String field, String text) {
        java.util.List<JsonNode> found = new java.util.ArrayList<JsonNode>();
        for (JsonNode n : rows) {
            if (text == null || text.isEmpty() || n.path(field).asText().contains(text)) {
                found.add(n);
            }
        }
        return found;
    }

    /** How far "nearby" reaches. */
    static final double NEARBY_METRES = 5000;

    /** Metres between two points on the earth. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.toRadians(lat1), b = Math.toRadians(lat2), d = Math.toRadians(lon2 - lon1);
        double c = Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b) * Math.cos(d);
        // Spherical law of cosines on a 6371 km sphere; the clamp stops rounding from pushing the
        // cosine past 1 and giving NaN for equal points.
        return 6371000 * Math.acos(Math.min(1, Math.max(-1, c)));
    }

    /** Removes the elements whose field has this value; true if any was there. */
    public boolean remove(String list, String field, String value) {
        boolean removed = false;
        for (java.util.Iterator<JsonNode> it = list(list).iterator(); it.hasNext();) {
            if (it.next().path(field).asText().equals(value)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** A favourite with the name and text of what it keeps. */
    ObjectNode favourite(ObjectNode f) {
        String type = f.path("type").asText(), id = f.path("infoId").asText();
        String[][] where = {{"news", "title", "intro"}, {"products", "productName", "productIntro"}, {"products", "productName", "productIntro"},
                {"askBuys", "title", "askContent"}, {"users", "company", "address"}};
        // A type outside 1 to 5 falls back to the nearer end, and one that is not a number to 1;
        // types 2 and 3 both look in products, and type 5 finds a user by userId.
        int t = Math.max(1, Math.min(5, parse(type, 1))) - 1;
        ObjectNode item = find(where[t][0], t == 4 ? "userId" : "id", id);
        return f.deepCopy().put("infoName", item == null ? "" : item.path(where[t][1]).asText())
                .put("content", item == null ? "" : item.path(where[t][2]).asText());
    }

    /** The order lines a user bought (or, as seller, sold): one a product of an order. */
    java.util.List<JsonNode> orders(String userId, boolean seller) {
        java.util.List<JsonNode> rows = new java.util.ArrayList<JsonNode>();
        for (JsonNode o : list("orders")) {
            java.util.List<String[]> lines = new java.util.ArrayList<String[]>();
            String buyer = o.path("buyerId").asText();
            if (o.has("orderData")) {
                try {
                    JsonNode order = JSON.readTree(o.path("orderData").asText());
                    buyer = order.path("buyerId").asText();
                    for (JsonNode g : order.path("goodsList")) {
                        lines.add(new String[] {g.path("productId").asText(), g.path("num").asText(), g.path("standardId").asText()});
                    }
                } catch (IOException e) {
                    continue;
                }
            } else {
                lines.add(new String[] {o.path("productId").asText(), o.path("num").asText(), o.path("standardId").asText()});
            }
            for (String[] line : lines) {
                ObjectNode product = find("products", "id", line[0]);
                if (product == null || !(seller ? product.path("userId").asText().equals(userId) : buyer.equals(userId))) {
                    continue;
                }
                String price = product.path("price").asText();
                for (JsonNode spec : product.path("standardList")) {
                    if (spec.path("id").asText().equals(line[2])) {
                        price = spec.path("price").asText();
                    }
                }
                rows.add(JSON.createObjectNode().put("orderId", o.path("orderId").asText()).put("productName", product.path("productName").asText())
                        .put("price", price).put("num", line[1])
                        .put("totalMoney", String.format(java.util.Locale.US, "%.2f", Double.parseDouble(price) * parse(line[1], 1)))
                        .put("orderStatus", "0").put("buyTime", o.path("buyTime").asText()));
            }
        }
        return rows;
    }

    static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static Iterable<JsonNode> iterate(Iterator<JsonNode> it) {
        return () -> it;
    }
}
