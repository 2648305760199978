package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l_2 implements Function2 {
   public final int b;
   public final Function1 c;
   public final int d;

   /**
    * i1 selects the ReportDrawnKt call, and i is passed on as d.
    */
   public l_2(Function1 function1, int i, int i1) {
      this.b = i1;
      this.c = function1;
      this.d = i;
   }

   @Override
   public Object invoke(Object param1Object1, Object param1Object2) {
      int i = this.b;
      Composer composer = (Composer)param1Object1;
      int j = (Integer)param1Object2;
      // A nonzero b calls g and zero calls c, both with the same arguments.
      if (i != 0)
         return ReportDrawnKt.g(this.c, this.d, composer, j);
      return ReportDrawnKt.c(this.c, this.d, composer, j);
   }
}
