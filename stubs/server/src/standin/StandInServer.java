/*
 * A stand-in for the tax office back end (its SOAP web services, servlets, downloads and uploads), so the
 * app can run and be tested with no such server. JDK only; it holds no answers: every reply comes from a
 * data folder.
 *
 * It listens on 127.0.0.1:<port> as a SOCKS5 proxy (CONNECT, no auth). Whatever address the client asks
 * for, the tunnelled stream is served here as HTTP/1.1, so a JVM run with
 * -DsocksProxyHost=127.0.0.1 -DsocksProxyPort=<port> reaches it at the addresses the code names.
 *
 * Data folder:
 *   standin.properties            key=<DES key of HttpRequestTask>
 *                                 key.<Service>.<method>=<other key> (SecureHttpRequestTask's method)
 *                                 plain=<Service>.<method>,...        (sent unencrypted, HttpRequestTask2)
 *   soap/<Service>/<method>.txt   reply payload of a SOAP call; a missing or empty file gives a reply
 *                                 element with no child, which the app receives as "".
 *   soap/<Service>/<method>/<case>.txt  optional cases, tried in name order before <method>.txt: leading
 *                                 lines "#when <name>=<value>" must all hold for some decrypted parameter.
 *                                 In payload files line breaks are dropped (one record a line is fine).
 *   http/<key>[.json|.html|.txt]  reply of any other request, as is;
 *   files/<key>                   bytes of a download (honours Range: bytes=a-b, on GET or POST);
 *     where <key> = URL path without the leading "/" [+ "/" + its `method` parameter]
 *                                  [+ "/" + its `filename` parameter].
 * SOAP = POST to .../services/<Service>: method = first element in Body, parameters = its element children
 * in order (names trimmed), values DES/CBC-decrypted (IV 1..8, key's first 8 bytes, MIME Base64) unless
 * plain. Multipart uploads are saved under the uploads folder as <key>/<file name or part name>.
 * Every call is printed as one line and kept in calls().
 *
 * Run: java -cp <classes> standin.StandInServer --data stubs/server/data --port 19080 [--uploads DIR]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StandInServer {

    /** One logged call. */
    public static final class Call {
        /** SOAP service, or null for any other request. */
        public final String service;
        /** SOAP method, or the request's `method` parameter (null if none). */
        public final String method;
        /** {name, value} pairs in order: decrypted SOAP parameters, or query/form/multipart fields. */
        public final List<String[]> params;
        /** HTTP method, path and query as sent. */
        public final String request;
        /** Host header: the address the app asked for. */
        public final String host;
        /** Data file used, relative to the data folder, or "MISSING". */
        public final String dataFile;

        Call(String service, String method, List<String[]> params, String request, String host, String dataFile) {
            this.service = service;
            this.method = method;
            this.params = Collections.unmodifiableList(params);
            this.request = request;
            this.host = host;
            this.dataFile = dataFile;
        }

        /** The first value sent under that (trimmed) name, or null. */
        public String value(String name) {
            for (String[] p : params) {
                if (p[0].equals(name)) {
                    return p[1];
                }
            }
            return null;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(service != null ? service + "." + method : request);
            for (String[] p : params) {
                String v = p[1].replace("\n", "\\n");
                sb.append(' ').append(p[0]).append('=').append(v.length() > 200 ? v.substring(0, 200) + "..." : v);
            }
            return sb.append(" -> ").append(dataFile).toString();
        }
    }

    private volatile Path data;
    private final Path fallbackConfig;
    private final Path uploads;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin");
        t.setDaemon(true);
        // In tests the app's crash handler is the JVM's default one: the stand-in's faults stay its own.
        t.setUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        return t;
    });
    private ServerSocket socks;
    private HttpServer http;

    /** fallbackConfig (may be null) is read when the data folder has no standin.properties. */
    public StandInServer(Path data, Path fallbackConfig, Path uploads) {
        this.data = data;
        this.fallbackConfig = fallbackConfig;
        this.uploads = uploads;
    }

    public static void main(String[] args) throws Exception {
        List<String> a = Arrays.asList(args);
        Path data = Paths.get(a.get(a.indexOf("--data") + 1));
        int port = Integer.parseInt(a.get(a.indexOf("--port") + 1));
        Path uploads = Paths.get(a.contains("--uploads") ? a.get(a.indexOf("--uploads") + 1) : "target/standin-uploads");
        new StandInServer(data, null, uploads).start(port);
        System.out.println("[standin] SOCKS5 on 127.0.0.1:" + port + ", data " + data.toAbsolutePath());
        Thread.currentThread().join();
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        socks = new ServerSocket();
        socks.setReuseAddress(true);
        socks.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool.execute(() -> {
            while (!socks.isClosed()) {
                try {
                    Socket s = socks.accept();
                    open.add(s);
                    pool.execute(() -> tunnel(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return this;
    }

    public void stop() {
        try {
            socks.close();
        } catch (IOException e) {
            // already closed
        }
        for (Socket s : open) {
            close(s);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** Later calls are answered from this folder. */
    public void setData(Path data) {
        this.data = data;
    }

    /** The calls so far, oldest first (a live, synchronized list). */
    public List<Call> calls() {
        return calls;
    }

    /** Decrypts one value as DesEncryptor.encrypt(value, key) made it. */
    public static String decrypt(String value, String key) throws Exception {
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"),
                new IvParameterSpec(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(value.replaceAll("\\s", ""))), StandardCharsets.UTF_8);
    }

    // SOCKS5 handshake, then the stream is piped to the HTTP server.
    private void tunnel(Socket client) {
        Socket inner = new Socket(Proxy.NO_PROXY);
        open.add(inner);
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.read() != 5) {
                return;
            }
            in.skipNBytes(in.read());
            out.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            in.skipNBytes((head[3] == 1 ? 4 : head[3] == 4 ? 16 : in.read()) + 2);
            out.write(new byte[] {5, (byte) (head[1] == 1 ? 0 : 7), 0, 1, 0, 0, 0, 0, 0, 0});
            if (head[1] != 1) {
                return;
            }
            inner.connect(http.getAddress());
            pool.execute(() -> pipe(inner, client));
            pipe(client, inner);
        } catch (IOException e) {
            // client went away
        } finally {
            close(client);
            close(inner);
        }
    }

    private void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // either side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private void close(Socket s) {
        open.remove(s);
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && path.contains("/services/")) {
                soap(ex, path.substring(path.lastIndexOf('/') + 1), body);
            } else {
                other(ex, path.replaceFirst("^/+", ""), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", new byte[0]);
            } catch (IOException gone) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private void soap(HttpExchange ex, String service, byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element envelope = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element call = firstElement(envelope.getElementsByTagNameNS("*", "Body").item(0));
        String method = call.getLocalName();
        Properties config = config();
        boolean plain = Arrays.asList(config.getProperty("plain", "").split("\\s*,\\s*")).contains(service + "." + method);
        String key = config.getProperty("key." + service + "." + method, config.getProperty("key"));
        List<String[]> params = new ArrayList<String[]>();
        for (Node n = firstElement(call); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                String value = n.getTextContent();
                try {
                    value = plain ? value : decrypt(value, key);
                } catch (Exception e) {
                    // not encrypted as expected: keep the value as sent
                }
                params.add(new String[] {n.getLocalName().trim(), value});
            }
        }
        Path file = pickCase(data.resolve("soap/" + service + "/" + method), params);
        file = file != null ? file : data.resolve("soap/" + service + "/" + method + ".txt");
        String payload = Files.isRegularFile(file) ? payload(file) : "";
        log(new Call(service, method, params, "POST " + ex.getRequestURI(), ex.getRequestHeaders().getFirst("Host"),
                Files.isRegularFile(file) ? data.relativize(file).toString() : "MISSING"));
        String ns = call.getNamespaceURI() == null ? "" : call.getNamespaceURI();
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><ns:" + method + "Response xmlns:ns=\"" + ns + "\">"
                + (payload.isEmpty() ? "" : "<ns:out>" + escape(payload) + "</ns:out>")
                + "</ns:" + method + "Response></soap:Body></soap:Envelope>";
        send(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The first case file (in name order) whose "#when name=value" lines all hold, or null. */
    private static Path pickCase(Path dir, List<String[]> params) throws IOException {
        if (!Files.isDirectory(dir)) {
            return null;
        }
        try (Stream<Path> cases = Files.list(dir)) {
            for (Path c : cases.filter(p -> p.toString().endsWith(".txt")).sorted().collect(Collectors.toList())) {
                boolean holds = true;
                for (String line : Files.readAllLines(c, StandardCharsets.UTF_8)) {
                    if (!line.startsWith("#when ")) {
                        break;
                    }
                    String[] cond = line.substring(6).split("=", 2);
                    holds &= params.stream().anyMatch(p -> p[0].equals(cond[0].trim()) && p[1].equals(cond[1]));
                }
                if (holds) {
                    return c;
                }
            }
        }
        return null;
    }

    private static String payload(Path file) throws IOException {
        return Files.readAllLines(file, StandardCharsets.UTF_8).stream()
                .filter(l -> !l.startsWith("#when ")).collect(Collectors.joining());
    }

    // Servlets, downloads and uploads.
    private void other(HttpExchange ex, String path, byte[] body) throws IOException {
        List<String[]> params = new ArrayList<String[]>();
        form(ex.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencode")) {
            form(new String(body, StandardCharsets.UTF_8), params);
        }
        String method = value(params, "method");
        String key = path + (method != null ? "/" + method : "")
                + (value(params, "filename") != null ? "/" + value(params, "filename") : "");
        if (type.startsWith("multipart/form-data")) {
            multipart(type, body, key, params);
        }
        Path file = data.resolve("files/" + key);
        for (String ext : new String[] {"", ".json", ".html", ".txt"}) {
            if (!Files.isRegularFile(file)) {
                file = data.resolve("http/" + key + ext);
            }
        }
        boolean found = Files.isRegularFile(file);
        log(new Call(null, method, params, ex.getRequestMethod() + " " + ex.getRequestURI(),
                ex.getRequestHeaders().getFirst("Host"), found ? data.relativize(file).toString() : "MISSING"));
        if (!found) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        String range = ex.getRequestHeaders().getFirst("Range");
        if (data.relativize(file).startsWith("files") && range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", 2);
            int from = (int) Math.min(Long.parseLong(r[0].trim()), bytes.length);
            int to = r[1].trim().isEmpty() ? bytes.length - 1 : (int) Math.min(Long.parseLong(r[1].trim()), bytes.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            send(ex, 206, "application/octet-stream", Arrays.copyOfRange(bytes, from, Math.max(from, to + 1)));
        } else {
            send(ex, 200, name.endsWith(".json") ? "application/json; charset=utf-8"
                    : name.endsWith(".html") ? "text/html; charset=utf-8"
                    : name.endsWith(".txt") ? "text/plain; charset=utf-8" : "application/octet-stream", bytes);
        }
    }

    private static void form(String query, List<String[]> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] nv = pair.split("=", 2);
            params.add(new String[] {URLDecoder.decode(nv[0], StandardCharsets.UTF_8).trim(),
                    nv.length > 1 ? URLDecoder.decode(nv[1], StandardCharsets.UTF_8) : ""});
        }
    }

    private static String value(List<String[]> params, String name) {
        return params.stream().filter(p -> p[0].equals(name)).map(p -> p[1]).findFirst().orElse(null);
    }

    /** Saves each part as uploads/<key>/<file name or part name>; text parts are logged with their value. */
    private void multipart(String type, byte[] body, String key, List<String[]> params) throws IOException {
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Pattern nameP = Pattern.compile("name=\"([^\"]*)\""), fileP = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = nameP.matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0))
                    .getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = fileP.matcher(head);
            Path saved = uploads.resolve(key).resolve(file.find() ? file.group(1) : name.group(1));
            Files.createDirectories(saved.getParent());
            Files.write(saved, content);
            params.add(new String[] {name.group(1),
                    file.find(0) ? saved.toString() : new String(content, StandardCharsets.UTF_8)});
        }
    }

    private Properties config() throws IOException {
        Path file = data.resolve("standin.properties");
        Properties p = new Properties();
        if (!Files.isRegularFile(file) && fallbackConfig != null) {
            file = fallbackConfig;
        }
        try (InputStream in = Files.newInputStream(file)) {
            p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return p;
    }

    private void log(Call call) {
        calls.add(call);
        System.out.println("[standin] " + call);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
