/*
 * Immutable capture record: the constructor sets all three final fields once, so the captured
 * handler and flag cannot change after the scope is created.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

/**
 * Holds the enabled flag and the handler for a start/stop effect scope.
 */
public final class BackHandlerEffectCaptures {
   public final int kind;
   public final BackHandlerCompat handler;
   public final boolean enabled;

   public BackHandlerEffectCaptures(BackHandlerCompat handler, boolean enabled, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.enabled = enabled;
   }
}
