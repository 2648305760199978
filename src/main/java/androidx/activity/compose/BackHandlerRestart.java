/*
 * Restart lambda for a back-handler composable. Each time the composer invokes it, it calls a
 * BackHandler again with the stored enabled flag, callback and int arguments, then returns Unit.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerRestart implements Function2 {
   public final int b;
   public final boolean c;
   public final Function0 d;
   public final int e;
   public final int f;

   /**
    * The last argument i2 becomes the selector b. e and f are passed on unchanged as the two int
    * arguments.
    */
   public BackHandlerRestart(boolean z, Function0 function0, int i, int i1, int i2) {
      this.b = i2;
      this.c = z;
      this.d = function0;
      this.e = i;
      this.f = i1;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      int intValue = (Integer)o1;
      // A nonzero b uses the material3 back handler, and zero uses the one in this package.
      if (this.b != 0)
         BackHandler_androidKt.BackHandler(this.c, this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.e | 1), this.f);
      else
         BackHandlerKt.BackHandler(this.c, this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.e | 1), this.f);
      return Unit.INSTANCE;
   }
}
