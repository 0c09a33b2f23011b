// Stand-in for the provider's web services (PWS), which can't be had here: a small HTTP/1.1 server on
// 127.0.0.1 that keeps its data in memory (PwsData) and answers the app's Retrofit paths from it.
// A plain socket server, because the app reads the HTTP reason phrase (HttpException.message()).
// Run: PwsServer [port] [seed.json]   (defaults 8089, stubs/server/seed.json).
package pws;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PwsServer implements AutoCloseable {

    /** An HTTP request as the routes see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** An HTTP answer: status, reason phrase (read by the app) and a JSON, text or video body. */
    public static final class Response {
        public final int code;
        public final String reason;
        public final String contentType;
        public final byte[] body;

        public Response(int code, String reason, String contentType, String body) {
            this(code, reason, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public Response(int code, String reason, String contentType, byte[] body) {
            this.code = code;
            this.reason = reason;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final ServerSocket socket;
    private final PwsData data;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "pws-stub");
        t.setDaemon(true);
        return t;
    });

    /** Listens on 127.0.0.1:port (0 picks a free port) and serves [data]. */
    public PwsServer(int port, PwsData data) throws IOException {
        this.data = data;
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        workers.execute(this::acceptLoop);
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** The value for the app's `pws.url` setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public PwsData getData() {
        return data;
    }

    @Override
    public void close() throws IOException {
        socket.close();
        workers.shutdownNow();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                workers.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            c.setSoTimeout(10_000);
            InputStream in = c.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int i = line.indexOf(':');
                if (i > 0) headers.put(line.substring(0, i).trim().toLowerCase(Locale.US), line.substring(i + 1).trim());
            }
            byte[] body = readBody(in, headers);
            String target = parts[1];
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> query = new LinkedHashMap<>();
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int e = pair.indexOf('=');
                    String k = e < 0 ? pair : pair.substring(0, e);
                    String v = e < 0 ? "" : pair.substring(e + 1);
                    query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                }
            }
            Response r;
            try {
                r = data.handle(new Request(parts[0], path, query, headers, body), "http://127.0.0.1:" + getPort());
            } catch (PwsData.NotFound e) {
                r = new Response(404, e.getMessage(), "application/json", "{}");
            } catch (RuntimeException e) {
                r = new Response(400, "Bad request: " + e.getMessage(), "application/json", "{}");
            }
            OutputStream out = c.getOutputStream();
            // Each connection carries one request, and the answer says Connection: close. HTTP/1.1
            // keeps connections open by default, so against this stub the client opens a new
            // connection for every call.
            String head = "HTTP/1.1 " + r.code + " " + r.reason.replaceAll("[\r\n]", " ") + "\r\n"
                    + "Content-Type: " + r.contentType + "; charset=utf-8\r\n"
                    + "Content-Length: " + r.body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(r.body);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
            // The client went away or sent something that is not HTTP.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) != -1 && ch != '\n') {
            if (ch != '\r') b.write(ch);
        }
        if (ch == -1 && b.size() == 0) return null;
        return b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                 n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                b.write(in.readNBytes(n));
                readLine(in);
            }
            readLine(in);
            return b.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String seed = args.length > 1 ? args[1] : "stubs/server/seed.json";
        PwsServer server = new PwsServer(port, PwsData.fromJson(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)));
        System.out.println("PWS stand-in listening on " + server.getUrl() + " (run the app with -Dpws.url=" + server.getUrl() + ")");
        Thread.currentThread().join();
    }
}
