/*
 * Sends a GET to a URL string and returns a map of the status code and the body text; callers
 * sharing one AtomicLong are spaced at least delay-ms apart. Any status, 404 included, comes back
 * as data rather than as an exception.
 */
package zenvera;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicLong;

public final class http$request_get extends AFunction {
  public static final Keyword const__0 = RT.keyword(null, "delay-ms");

  public static final Keyword const__1 = RT.keyword(null, "status");

  public static final Keyword const__2 = RT.keyword(null, "body");

  public static Object invokeStatic(Object url, Object settings, Object rate_limiter) {
    try {
      // With null settings or no :delay-ms key, RT.get yields 0, so calls are not spaced.
      long delay = RT.longCast(RT.get(settings, const__0, 0L));
      long now = System.currentTimeMillis();
      // Reserves a start slot atomically: start is max(now, next) and next moves to start + delay;
      // with delay 400, calls at 1000 and 1100 get starts 1000 and 1400.
      long start = ((AtomicLong)rate_limiter).updateAndGet(next -> Math.max(now, next) + delay) - delay;
      // Clamping to 0 keeps Thread.sleep from rejecting a negative wait.
      Thread.sleep(Math.max(0L, start - System.currentTimeMillis()));
      HttpRequest request = HttpRequest.newBuilder(URI.create((String)url)).GET().build();
      HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
      return RT.map(const__1, response.statusCode(), const__2, response.body());
    }
    catch (Throwable t){
    // Rethrows checked exceptions such as IOException unwrapped.
    throw Util.sneakyThrow(t);
    }
  }

  @Override
  public Object invoke(Object url, Object settings, Object rate_limiter) {
    return invokeStatic(url, settings, rate_limiter);
  }
}
