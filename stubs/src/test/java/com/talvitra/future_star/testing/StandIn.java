package com.talvitra.future_star.testing;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.junit.rules.ExternalResource;

/**
 * Stand-in for the app's back ends: HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80 (needs root or
 * CAP_NET_BIND_SERVICE). Host names reach it through -Djdk.net.hosts.file; the TLS cert (one SAN per host)
 * comes from tools/stand-in-tls.sh. Routes by METHOD + path (Host header and query ignored), answers what
 * the test registered (404 JSON otherwise) and records every request. Several answers registered for one
 * route are given in turn, the last one again for every later request. Use as a JUnit rule:
 * {@code @Rule public final StandIn standIn = new StandIn();} or start()/close() by hand.
 */
public final class StandIn extends ExternalResource implements AutoCloseable {
  /** One received request. Header names are case-insensitive. */
  public static final class Recorded {
    public final String method, path, query, body;
    public final boolean tls;
    public final Map<String, List<String>> headers;
    Recorded(String method, String path, String query, Map<String, List<String>> headers, String body, boolean tls) {
      this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body; this.tls = tls;
    }
    public String header(String name) { List<String> v = headers.get(name); return v == null ? null : v.get(0); }
    @Override public String toString() {
      return (tls ? "https " : "http ") + method + " " + header("Host") + path + (query == null ? "" : "?" + query)
          + (body.isEmpty() ? "" : " body=" + body);
    }
  }

  private static final class Answer {
    final int status; final String contentType; final byte[] body;
    Answer(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
  }

  private final Map<String, Deque<Answer>> routes = new ConcurrentHashMap<>();
  private final List<Recorded> requests = new CopyOnWriteArrayList<>();
  private final int httpsPort = Integer.getInteger("standin.https.port", 443);
  private final int httpPort = Integer.getInteger("standin.http.port", 80);
  private HttpsServer https;
  private HttpServer http;
  private ExecutorService pool;

  /** Answer {@code method path} with 200 and this JSON. */
  public StandIn json(String method, String path, String json) { return json(method, path, 200, json); }

  public StandIn json(String method, String path, int status, String json) {
    return answer(method, path, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
  }

  /** Adds an answer for {@code method path}; answers added earlier for it are given first. */
  public StandIn answer(String method, String path, int status, String contentType, byte[] body) {
    routes.computeIfAbsent(method.toUpperCase() + " " + path, k -> new ConcurrentLinkedDeque<>())
        .add(new Answer(status, contentType, body));
    return this;
  }

  /** The requests received for {@code method path}, oldest first. */
  public List<Recorded> requests(String method, String path) {
    List<Recorded> out = new ArrayList<>();
    for (Recorded r : requests) if (r.method.equalsIgnoreCase(method) && r.path.equals(path)) out.add(r);
    return out;
  }

  public List<Recorded> requests() { return new ArrayList<>(requests); }

  /** The last request for {@code method path}, or null. */
  public Recorded request(String method, String path) {
    for (int i = requests.size() - 1; i >= 0; i--) {
      Recorded r = requests.get(i);
      if (r.method.equalsIgnoreCase(method) && r.path.equals(path)) return r;
    }
    return null;
  }

  public void reset() { routes.clear(); requests.clear(); }

  public StandIn start() throws Exception {
    String ks = System.getProperty("standin.keystore", "target/standin/server.p12");
    char[] pw = System.getProperty("standin.keystore.password", "changeit").toCharArray();
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(ks)) { keyStore.load(in, pw); }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keyStore, pw);
    // The FIRST provider's TLS: Conscrypt under Robolectric's default ConscryptMode.ON, SunJSSE when OFF.
    // Do not pin "SunJSSE" while Conscrypt is installed: the JDK's sun.security.ssl.NamedGroup <clinit> then
    // asks Conscrypt for EC AlgorithmParameters, fails (ECFieldF2m), and the handshake hangs until read timeout.
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(kmf.getKeyManagers(), null, null);
    pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t; });
    https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
    https.setHttpsConfigurator(new HttpsConfigurator(tls));
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
    for (HttpServer s : new HttpServer[] {https, http}) {
      s.createContext("/", this::handle);
      s.setExecutor(pool);
      s.start();
    }
    return this;
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      URI uri = ex.getRequestURI();
      byte[] in = ex.getRequestBody().readAllBytes();
      Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      headers.putAll(ex.getRequestHeaders());
      String method = ex.getRequestMethod();
      requests.add(new Recorded(method, uri.getPath(), uri.getRawQuery(), headers,
          new String(in, StandardCharsets.UTF_8), ex instanceof HttpsExchange));
      Deque<Answer> queue = routes.get(method.toUpperCase() + " " + uri.getPath());
      Answer a = null;
      if (queue != null) {
        synchronized (queue) { a = queue.size() > 1 ? queue.poll() : queue.peek(); }
      }
      if (a == null) {
        a = new Answer(404, "application/json; charset=utf-8",
            ("{\"error\":\"stand-in: no route for " + method + " " + uri.getPath() + "\"}").getBytes(StandardCharsets.UTF_8));
      }
      Headers out = ex.getResponseHeaders();
      out.set("Content-Type", a.contentType);
      boolean noBody = a.body.length == 0 || "HEAD".equals(method);
      ex.sendResponseHeaders(a.status, noBody ? -1 : a.body.length);
      if (!noBody) ex.getResponseBody().write(a.body);
    } finally {
      ex.close();
    }
  }

  @Override public void close() {
    if (https != null) https.stop(0);
    if (http != null) http.stop(0);
    if (pool != null) pool.shutdownNow();
    https = null; http = null; pool = null;
  }

  @Override protected void before() throws Throwable { start(); }

  @Override protected void after() { close(); }
}
