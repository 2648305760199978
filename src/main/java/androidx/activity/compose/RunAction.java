/*
 * Turns a one-argument call into running the Function0 it receives and returns Unit. Any other
 * argument type fails with ClassCastException.
 */
package androidx.activity.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunAction implements Function1 {
   public final int kind;

   public RunAction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object action) {
      // The argument is a Function0, run at once.
      ((Function0)action).invoke();
      return Unit.INSTANCE;
   }
}
