/*
 * Immutable triple: the constructor stores source, callback and kind in final fields, and a reader
 * switches on kind to decide how to use them.
 */
package androidx.activity.compose;

/**
 * kind picks the target: 0 is the back handler, 1 the predictive back handler, and any other value
 * the drawn reporter.
 */
public final class CallbackTarget {
   public final int kind;
   public final Object source;
   public final Object callback;

   public CallbackTarget(Object source, Object callback, int kind) {
      this.kind = kind;
      this.source = source;
      this.callback = callback;
   }
}
