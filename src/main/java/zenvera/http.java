/*
 * A Java class whose `main` and Object overrides forward to Clojure vars in the
 * pip-license-checker.http namespace. The static initializer loads /zenvera/http through this
 * class's loader, so those vars can be bound before any method runs. Each override reads its var
 * at call time and falls back to the Object behaviour when the var is unbound or holds nil.
 */
package zenvera;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class http {
  private static final Var main__var = Var.internPrivate("pip-license-checker.http", "-main");

  private static final Var equals__var = Var.internPrivate("pip-license-checker.http", "-equals");

  private static final Var toString__var = Var.internPrivate("pip-license-checker.http", "-toString");

  private static final Var hashCode__var = Var.internPrivate("pip-license-checker.http", "-hashCode");

  private static final Var clone__var = Var.internPrivate("pip-license-checker.http", "-clone");

  public static void main(String[] ss) {
    Object mainFn = main__var.isBound() ? main__var.get() : null;
    // Unlike the overrides, `main` has no fallback, so an unbound or nil -main fails here.
    if (mainFn == null) throw new UnsupportedOperationException("pip-license-checker.http/-main not defined");
    ((IFn)mainFn).applyTo(RT.seq(ss));
  }

  static {
    try {
      Util.loadWithClass("/zenvera/http", http.class);
    }
    catch (Throwable t){
    // `sneakyThrow` rethrows any load failure unchanged, including checked exceptions, which a
    // static initializer cannot declare.
    throw Util.sneakyThrow(t);
    }
  }

  @Override
  public boolean equals(Object o) {
    Object equalsFn = equals__var.isBound() ? equals__var.get() : null;
    if (equalsFn == null) {
      return super.equals(o);
    }
    // The cast assumes -equals returns a Boolean; a nil result would fail on unboxing.
    return ((Boolean)(((IFn)equalsFn).invoke(((Object)this), o)));
  }

  @Override
  public String toString() {
    Object toStringFn = toString__var.isBound() ? toString__var.get() : null;
    if (toStringFn == null) {
      return super.toString();
    }
    return ((String)(((IFn)toStringFn).invoke(((Object)this))));
  }

  @Override
  public int hashCode() {
    Object hashCodeFn = hashCode__var.isBound() ? hashCode__var.get() : null;
    if (hashCodeFn == null) {
      return super.hashCode();
    }
    // Any Number is accepted and narrowed by `intValue`, so a Long hash keeps only its low 32
    // bits.
    return ((Number)(((IFn)hashCodeFn).invoke(((Object)this)))).intValue();
  }

  @Override
  public Object clone() {
    try {
      Object cloneFn = clone__var.isBound() ? clone__var.get() : null;
      if (cloneFn == null) {
        // This class does not implement Cloneable, so the Object fallback throws
        // CloneNotSupportedException, which the catch rethrows unchecked.
        return super.clone();
      }
      return ((IFn)cloneFn).invoke(((Object)this));
    }
    catch (Throwable t){
    throw Util.sneakyThrow(t);
    }
  }
}
