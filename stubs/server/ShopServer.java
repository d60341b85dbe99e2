// Stand-in for the shop's server, which can't be had: serves on 127.0.0.1 the JSON answer stored for each
// request path, stubs/server/<path after /v2.0/>.json; a path with no stored answer gets 404.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ShopServer {

    public static HttpServer start(final File answers) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2.0/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/v2.0/".length());
            File file = new File(answers, path + ".json");
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "{\"code\":404,\"message\":\"not found\"}".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The address the app's requests go to: the value of the setting shop.server. */
    public static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2.0/";
    }
}
