/*
 * Calls one of three PredictiveBackHandler composables again, with the same enabled flag, callback
 * and flag ints, when invoked with a Composer and an Int. The fields are set once in the
 * constructor and only read in invoke. b picks the target, and c, d, e and f are passed through,
 * so one instance can be invoked any number of times with the same effect.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PredictiveBackHandlerRestart implements Function2 {
   public final int b;
   public final boolean c;
   public final Function2 d;
   public final int e;
   public final int f;

   /**
    * The last argument i2 becomes the selector b, and the others are forwarded unchanged.
    */
   public PredictiveBackHandlerRestart(boolean z, Function2 function2, int i, int i1, int i2) {
      this.b = i2;
      this.c = z;
      this.d = function2;
      this.e = i;
      this.f = i1;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      int type = this.b;
      Composer composer = (Composer)o;
      int intValue = (Integer)o1;
      // 0 and 1 pick the predictive and material3 back handlers. Every other value goes to
      // NavComposeUtils.
      switch(type){
         default:
            // The flags come from e with bit 0 forced on, so e = 6 reaches updateChangedFlags as 7
            // and e = 7 stays 7. f is passed on exactly as given.
            NavComposeUtils_androidKt.PredictiveBackHandler(this.c, this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.e | 1), this.f);
            break;
         case 1:
            BackHandler_androidKt.PredictiveBackHandler(this.c, this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.e | 1), this.f);
            break;
         case 0:
            PredictiveBackHandlerKt.PredictiveBackHandler(this.c, this.d, composer, RecomposeScopeImplKt.updateChangedFlags(this.e | 1), this.f);
            break;
      }
      // Every selector ends with Unit, so the caller only sees the handler's composition, not a
      // value.
      return Unit.INSTANCE;
   }
}
