/*
 * Creates a fresh limiter for request-get, holding 0 so its first call never waits.
 */
package zenvera;

import clojure.lang.AFunction;

import java.util.concurrent.atomic.AtomicLong;

public final class http$make_delay extends AFunction {
  public static Object invokeStatic() {
    return new AtomicLong(0L);
  }

  @Override
  public Object invoke() {
    return invokeStatic();
  }
}
