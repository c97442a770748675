/*
 * Loads the pip-license-checker.http namespace in two phases. First, `__init0` fills the var,
 * symbol and metadata fields. Then `load` runs while the namespace and this class's loader are
 * pushed as thread bindings. `load` switches into the namespace and runs its setup functions. It
 * then gives make-delay and request-get their metadata and binds each to its function object.
 */
package zenvera;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class http__init {
  public static Var const__0;

  public static AFn const__1;

  public static AFn const__2;

  public static Var const__3;

  public static AFn const__11;

  public static Var const__12;

  public static AFn const__16;

  public static void load() {
    /* in-ns */((IFn)const__0.getRawRoot()).invoke(const__1);
    new http$loading__6789__auto____1482().invoke();
    // These two symbols differ by name, so the transaction step runs whenever `load` does.
    if (!const__1.equals(const__2))
      try {
        // Any throwable from the transaction body escapes unchecked through `sneakyThrow`.
        LockingTransaction.runInTransaction(new http$fn__3472());
      }
      catch (Throwable t){
      throw Util.sneakyThrow(t);
      }
    // Metadata is attached before `bindRoot`, so the var already carries its arglists once it
    // holds a value.
    const__3.setMeta((IPersistentMap)const__11);
    const__3.bindRoot(new http$make_delay());
    const__12.setMeta((IPersistentMap)const__16);
    const__12.bindRoot(new http$request_get());
  }

  static {
    // Static blocks run in textual order, so every const field is set before the later block calls
    // `load`.
    __init0();
  }

  public static void __init0() {
    const__0 = RT.var("clojure.core", "in-ns");

    const__1 = Symbol.intern(null, "pip-license-checker.http");

    const__2 = Symbol.intern(null, "clojure.core");

    const__3 = RT.var("pip-license-checker.http", "make-delay");

    // The single empty argument vector marks make-delay as taking no arguments; the map also
    // records its source position in zenvera/http.clj.
    const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenvera/http.clj");

    const__12 = RT.var("pip-license-checker.http", "request-get");

    // request-get has one arity, taking url, settings and rate-limiter, and carries a doc string.
    const__16 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "settings"), Symbol.intern(null, "rate-limiter")) })), RT.keyword(null, "doc"), "Make GET request", RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenvera/http.clj");
  }

  static {
    // The finally block pops these bindings even when `load` throws, leaving the thread's bindings
    // as they were.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("zenvera.http__init").getClassLoader());
    try {
      load();
    }
    finally {
      Var.popThreadBindings();
    }
  }
}
