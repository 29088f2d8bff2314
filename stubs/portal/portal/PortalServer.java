/*
 * Stand-in for the portal's share-report API (the real server cannot be had): an HTTP server on
 * 127.0.0.1 at its caller's port (0 for any free one). The first report of an item earns 5 积分 and
 * 2 经验; a repeat earns nothing; a report without an id is refused.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PortalServer {
    private final HttpServer server;
    private final Set<String> reported = ConcurrentHashMap.newKeySet();

    public PortalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wweb_8/share_add.php", this::shareAdd);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void shareAdd(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String id = form.get("id");
        String reply;
        if (id == null || id.isEmpty()) {
            reply = "{\"info\":\"400\",\"msg\":\"缺少分享id\"}";
        } else if (reported.add(form.get("type") + ":" + id)) {
            reply = "{\"info\":\"500\",\"msg\":\"{\\\"add_jifen\\\":5,\\\"add_empiric\\\":2}\"}";
        } else {
            reply = "{\"info\":\"501\",\"msg\":\"已分享过,本次不再获得奖励\"}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
