/*
 * Calls ReportDrawnAfter again with the captured callback and flags when invoked with a Composer.
 * The constructor stores the callback as c and the flags as d. invoke only reads them, so the same
 * instance can be invoked repeatedly with identical arguments, for example d = 4 always reaches
 * updateChangedFlags as 5.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportDrawnAfterRestart implements Function2 {
   public final int b;
   public final Function1 c;
   public final int d;

   /**
    * i1 selects the ReportDrawnKt call, and i is passed on as d.
    */
   public ReportDrawnAfterRestart(Function1 function1, int i, int i1) {
      this.b = i1;
      this.c = function1;
      this.d = i;
   }

   @Override
   public Object invoke(Object param1Object1, Object param1Object2) {
      int i = this.b;
      Composer composer = (Composer)param1Object1;
      int j = (Integer)param1Object2;
      // Either b restarts ReportDrawnAfter with the same arguments.
      ReportDrawnKt.ReportDrawnAfter(this.c, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1));
      return Unit.INSTANCE;
   }
}
