package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stubs: the one local server that stands in for the app's HTTP APIs (see Api for the list). The
 * app reaches it through the system property obradex.server (com.renvevik.data.remote.ServerSetting
 * turns https://host/path into <server>/host/path). Start it with start(0) for a free port, or
 * run main with a port to serve from the command line.
 */
public final class LocalServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Api api;
    private final Store store;

    private LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubs-server");
            t.setDaemon(true);
            return t;
        });
        store = new Store();
        api = new Api(store, "http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts the server on port (0 = a free port). */
    public static LocalServer start(int port) throws IOException {
        LocalServer s = new LocalServer(port);
        s.server.start();
        return s;
    }

    /** http://127.0.0.1:<port>, the value for the obradex.server property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Tests only: the subscription service's record that an account holds a product (prodNum, and
     * debtActive when its last payment failed). No data file and no call of the app grants one.
     */
    public void giveProduct(String mail, int prodNum, boolean debtActive) {
        store.giveProduct(mail, prodNum, debtActive);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object[] answer;
        try {
            answer = api.handle(new Request(exchange));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            answer = new Object[] {500, error};
        }
        byte[] bytes;
        String type;
        if (answer[1] instanceof byte[]) {
            bytes = (byte[]) answer[1];
            type = new String(bytes, 0, 4, StandardCharsets.US_ASCII).equals("RIFF") ? "audio/wav" : "image/png";
        } else if (answer[1] instanceof String) {
            bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            bytes = GSON.toJson(answer[1]).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders((Integer) answer[0], head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Serves on the port given (default 0 = free) until killed, printing the base URL. */
    public static void main(String[] args) throws IOException {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }
}
