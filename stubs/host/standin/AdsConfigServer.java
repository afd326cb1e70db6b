package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the ads-configuration server. GET /getAdID?app_code=CODE answers the stored
 * configuration DIR/CODE.json of a known app code, and {"success":false} for any other.
 * Run: java stubs/host/standin/AdsConfigServer.java [DIR (stubs/data/ads)] [PORT (8089)]
 */
public class AdsConfigServer {
    public static HttpServer start(Path dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/getAdID", exchange -> {
            String appCode = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("app_code=")) {
                    appCode = URLDecoder.decode(pair.substring("app_code=".length()), StandardCharsets.UTF_8);
                }
            }
            Path file = dir.resolve(appCode + ".json");
            byte[] body = appCode.matches("[A-Za-z0-9_-]+") && Files.isRegularFile(file)
                    ? Files.readAllBytes(file)
                    : "{\"success\":false,\"message\":\"Unknown app code\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/data/ads");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        start(dir, port);
        System.out.println("Ads-configuration stand-in on http://localhost:" + port + "/ serving " + dir);
    }
}
