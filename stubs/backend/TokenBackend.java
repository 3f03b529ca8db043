// Stand-in for the app's backend, which can't be had here: it serves only the one endpoint the app
// calls, POST /update_fcm_token with the form fields user_id and fcm_token. It keeps the token given
// for each user, answers success, or 400 when a field is missing, and sends fresh x-token and
// x-refresh-token headers with each answer. Runs with the JDK alone:
//   java stubs/backend/TokenBackend.java 8787
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds only to the loopback address, on port 8787 unless an argument names another. A non-POST
 * request gets 405, though its body is still read and its headers logged. Form pairs with no
 * equals sign or no name are dropped, and a repeated name keeps its last value.
 */
public class TokenBackend {
  private static final Map<String, String> tokensByUser = new ConcurrentHashMap<>();

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/update_fcm_token", TokenBackend::updateToken);
    server.start();
    System.out.println("token backend on http://localhost:" + port + "/update_fcm_token");
  }

  private static void updateToken(HttpExchange exchange) throws IOException {
    System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI()
        + " package-name=" + exchange.getRequestHeaders().getFirst("package-name")
        + " x-token=" + exchange.getRequestHeaders().getFirst("x-token")
        + " x-refresh-token=" + exchange.getRequestHeaders().getFirst("x-refresh-token"));
    Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    String userId = form.get("user_id");
    String token = form.get("fcm_token");
    int status;
    String body;
    if (!"POST".equals(exchange.getRequestMethod())) {
      status = 405;
      body = "{\"status\":false,\"message\":\"POST only\"}";
    } else if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
      status = 400;
      body = "{\"status\":false,\"message\":\"user_id and fcm_token are required\"}";
    } else {
      tokensByUser.put(userId, token);
      System.out.println("user " + userId + " now has token " + token + " (" + tokensByUser.size() + " users known)");
      status = 200;
      body = "{\"status\":true,\"message\":\"Token updated\"}";
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.getResponseHeaders().set("x-token", UUID.randomUUID().toString());
    exchange.getResponseHeaders().set("x-refresh-token", UUID.randomUUID().toString());
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> parseForm(String text) {
    Map<String, String> form = new HashMap<>();
    for (String pair : text.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return form;
  }
}
