package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

/**
 * Holds the enabled flag c and the handler for a start/stop effect scope.
 */
public final class d_2 {
   public final int b;
   public final BackHandlerCompat d;
   public final boolean c;

   public d_2(BackHandlerCompat backHandlerCompat, boolean enabled, int kind) {
      this.b = kind;
      this.d = backHandlerCompat;
      this.c = enabled;
   }
}
