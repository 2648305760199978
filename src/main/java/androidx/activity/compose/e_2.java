package androidx.activity.compose;

/**
 * kind picks the target: 0 is the back handler, 1 the predictive back handler, and any other value
 * the drawn reporter.
 */
public final class e_2 {
   public final int kind;
   public final Object source;
   public final Object callback;

   public e_2(Object source, Object callback, int kind) {
      this.kind = kind;
      this.source = source;
      this.callback = callback;
   }
}
