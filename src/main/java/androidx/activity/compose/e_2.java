package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;

import report.DrawnReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * b picks the target: 0 is the back handler, 1 the predictive back handler, and any other value
 * the drawn reporter.
 */
public final class e_2 implements Function1 {
   public final int b;
   public final Object c;
   public final Object d;

   public e_2(Object source, Object callback, int i) {
      this.b = i;
      this.c = source;
      this.d = callback;
   }

   @Override
   public Object invoke(Object param1Object) {
      int i = this.b;
      // The casts of c and d depend on b, so constructor arguments must match the chosen case.
      if (i != 0) {
         if (i != 1)
            return ReportDrawnKt.b((DrawnReporter)this.c, (Function0)this.d, (DisposableEffectScope)param1Object);
         return PredictiveBackHandlerKt.d((BackHandlerDispatcherCompat)this.c, (ComposePredictiveBackHandler)this.d, (DisposableEffectScope)param1Object);
      }
      return BackHandlerKt.b((BackHandlerDispatcherCompat)this.c, (ComposeBackHandler)this.d, (DisposableEffectScope)param1Object);
   }
}
