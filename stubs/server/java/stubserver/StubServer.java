// Stands in for the app's backend (ApiAddress.api and the avchatkit and uikit roots), which can't be had:
// the HTTP side. Every API path is served under /api/, stored images and videos under /files/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final String host;
    private final HttpServer http;
    private final Store store = new Store();
    private final Api api = new Api(store);

    private StubServer(String host, int port) throws IOException {
        this.host = host;
        store.load();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.start();
    }

    /** Starts the server on host:port (port 0 = a free port), loaded from the seed. */
    public static StubServer start(String host, int port) {
        try {
            return new StubServer(host, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://" + host + ":" + port() + "/api/";
    }

    /** Reloads the seed; tokens, SMS codes, orders and uploads are cleared and the token lifetime is back to 7200 s. */
    public void reset() {
        synchronized (store) {
            store.load();
            store.tokenTtl = 7200;
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code the SMS would have carried to this phone. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastCode.get(phone);
        }
    }

    /** Lifetime of tokens issued from now on. */
    public void setTokenTtl(long seconds) {
        synchronized (store) {
            store.tokenTtl = seconds;
        }
    }

    private void api(HttpExchange ex) {
        try {
            Api.Req r = new Api.Req();
            r.path = ex.getRequestURI().getPath().substring("/api/".length());
            r.method = ex.getRequestMethod();
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (hostHeader != null ? hostHeader : host + ":" + port()) + "/";
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                r.parts = multipart(body, type);
            } else if (body.length > 0) {
                try {
                    JsonElement e = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                    if (e.isJsonObject()) {
                        r.json = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: answered as an empty body
                }
            }
            Api.Reply reply;
            synchronized (store) {
                reply = api.call(r);
            }
            System.out.println("[stubserver] " + r.method + " /api/" + r.path + " -> " + reply.status() + " " + msg(reply));
            send(ex, reply.status(), "application/json; charset=utf-8", GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"code\":500,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Object msg(Api.Reply reply) {
        return reply.body() instanceof Map<?, ?> m ? (m.containsKey("msg") ? m.get("msg") : m.get("message")) : "";
    }

    private void file(HttpExchange ex) {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Store.Media m;
        synchronized (store) {
            m = store.media.get(name);
        }
        if (m == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, m.type(), m.data());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<![a-zA-Z])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)");

    /** Parts of a multipart/form-data body by name. */
    static Map<String, Api.Part> multipart(byte[] body, String contentType) {
        Map<String, Api.Part> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            Matcher n = NAME.matcher(headers), f = FILENAME.matcher(headers), t = TYPE.matcher(headers);
            if (n.find()) {
                parts.put(n.group(1), new Api.Part(f.find() ? f.group(1) : null, t.find() ? t.group(1) : null,
                        Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2))));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts it from -Dserver.host (127.0.0.1), -Dserver.port (8080) and -Dserver.tokenTtl (seconds, 7200). */
    public static void main(String[] args) {
        StubServer server = start(System.getProperty("server.host", "127.0.0.1"), Integer.getInteger("server.port", 8080));
        server.setTokenTtl(Long.getLong("server.tokenTtl", 7200L));
        System.out.println("[stubserver] serving " + server.url());
    }
}
