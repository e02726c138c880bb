// Stand-in for the crash-report form's web server (the online form GoogleFormReportSender posts
// to; its address is the setting pref_key_url_crash_report_form). It listens on 127.0.0.1 and,
// like the form, takes POSTs to /forms/d/<form id>/formResponse and records each response's
// fields, which a test or a run can then read.
package valnorel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class CrashReportFormServer {
    private final HttpServer server;
    private final BlockingQueue<Map<String, String>> responses = new LinkedBlockingQueue<>();

    public CrashReportFormServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/forms/d/", this::handle);
        server.start();
    }

    /** The address of the form's response page, for the setting. */
    public String formUrl(String formId) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/forms/d/" + formId + "/formResponse";
    }

    /** The next recorded response (field name to value), or null when none comes in time. */
    public Map<String, String> takeResponse(long timeoutMillis) throws InterruptedException {
        return responses.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Any form id under /forms/d/ is taken and its fields recorded, where the online form
            // answers an unknown form id with an error page.
            if (!exchange.getRequestURI().getPath().endsWith("/formResponse")) {
                answer(exchange, 404, "No such form page");
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "The form takes POST");
            } else {
                responses.add(parse(read(exchange.getRequestBody())));
                answer(exchange, 200, "Your response has been recorded.");
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
