package androidx.activity.compose;

import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
   public final int b;

   public i_2(int i) {
      this.b = i;
   }

   @Override
   public Object invoke(Object o) {
      // A b of 0 treats the argument as a Function0. Any other value treats it as a
      // CompositionLocalAccessorScope.
      switch(this.b){
         default:
            return LocalActivityKt.a((CompositionLocalAccessorScope)o);
         case 0:
            return ReportDrawnComposition.a((Function0)o);
      }
   }
}
