package androidx.activity.compose;

/**
 * b picks the target: 0 is the back handler, 1 the predictive back handler, and any other value
 * the drawn reporter.
 */
public final class e_2 {
   public final int b;
   public final Object c;
   public final Object d;

   public e_2(Object source, Object callback, int kind) {
      this.b = kind;
      this.c = source;
      this.d = callback;
   }
}
