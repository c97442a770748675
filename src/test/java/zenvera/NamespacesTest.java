/*
 * Tests that loading zenvera.http registers the namespace with the expected var metadata, then
 * runs request-get against a local HttpServer. It checks status and body, 404 handling, delay-ms
 * spacing and a malformed URL. It also loads zenvera.license and checks that zenvera.http's main
 * and toString forward to the namespace's -main and -toString vars.
 */
package zenvera;

import static org.junit.Assert.*;

import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;

public class NamespacesTest {
  static final String NS = "pip-license-checker.http";

  static IPersistentSet loadedLibs() {
    // The var holds a ref, so deref is needed to reach the set of loaded namespace symbols.
    return (IPersistentSet) ((IDeref) RT.var("clojure.core", "*loaded-libs*").get()).deref();
  }

  @Test
  public void loadingHttpDefinesTheNamespace() throws Exception {
    // Class.forName initialises the class, and the assertions below require that to have loaded
    // the namespace.
    Class.forName("zenvera.http");
    assertTrue(loadedLibs().contains(RT.readString(NS)));
    IPersistentMap makeDelay = RT.var(NS, "make-delay").meta();
    IPersistentMap requestGet = RT.var(NS, "request-get").meta();
    assertEquals(RT.readString("([])"), makeDelay.valAt(Keyword.intern("arglists")));
    assertEquals(RT.readString("([url settings rate-limiter])"), requestGet.valAt(Keyword.intern("arglists")));
    assertEquals("Make GET request", requestGet.valAt(Keyword.intern("doc")));
  }

  @Test
  public void requestGetReturnsStatusAndBodyUnderTheRateLimiter() throws Exception {
    Class.forName("zenvera.http");
    // Port 0 lets the OS choose a free port, read back below to build the base URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/ok", exchange -> {
      byte[] body = "served".getBytes();
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      IFn makeDelay = RT.var(NS, "make-delay"), requestGet = RT.var(NS, "request-get");
      Object limiter = makeDelay.invoke();
      assertEquals(RT.map(Keyword.intern("status"), 200, Keyword.intern("body"), "served"), requestGet.invoke(base + "/ok", null, limiter));
      // /missing has no context, so the server answers 404, which request-get returns as a map
      // rather than throwing.
      assertEquals(404, ((IPersistentMap) requestGet.invoke(base + "/missing", null, limiter)).valAt(Keyword.intern("status")));

      IPersistentMap settings = RT.map(Keyword.intern("delay-ms"), 400L);
      // A fresh limiter keeps slots reserved by the calls above from adding to the measured delay.
      limiter = makeDelay.invoke();
      long begin = System.currentTimeMillis();
      requestGet.invoke(base + "/ok", settings, limiter);
      requestGet.invoke(base + "/ok", settings, limiter);
      // The second call's slot starts at least 400 ms after the first's, so elapsed time is at
      // least 400 however fast the server answers.
      assertTrue(System.currentTimeMillis() - begin >= 400);

      // The space makes URI.create throw IllegalArgumentException before any request is sent.
      assertThrows(IllegalArgumentException.class, () -> requestGet.invoke("not a url", null, makeDelay.invoke()));
    }
    finally {
      server.stop(0);
    }
  }

  @Test
  public void licenseLoadsAndGenClassHandsOverToTheNamespace() throws Exception {
    Class.forName("zenvera.license");
    assertTrue(loadedLibs().contains(RT.readString("pip-license-checker.license")));
    // With no -main var in the namespace, main throws UnsupportedOperationException naming -main.
    UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class, () -> http.main(new String[0]));
    assertTrue(e.getMessage().contains("-main"));
    // Interning -toString at runtime makes toString on a new instance forward to it, passing that
    // instance as self.
    RT.var(NS, "-toString", new AFn() {
      public Object invoke(Object self) { return "from -toString"; }
    });
    assertEquals("from -toString", new http().toString());
  }
}
