package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that passes the enabled flag c and the handler into a start/stop effect scope.
 */
public final class d_2 implements Function1 {
   public final int b;
   public final BackHandlerCompat d;
   public final boolean c;

   public d_2(BackHandlerCompat backHandlerCompat, boolean z, int i) {
      this.b = i;
      this.d = backHandlerCompat;
      this.c = z;
   }

   @Override
   public Object invoke(Object param1Object) {
      // A nonzero b means d must be a ComposePredictiveBackHandler, and zero means a
      // ComposeBackHandler.
      if (this.b != 0)
         return PredictiveBackHandlerKt.c((ComposePredictiveBackHandler)this.d, this.c, (LifecycleStartStopEffectScope)param1Object);
      return BackHandlerKt.c((ComposeBackHandler)this.d, this.c, (LifecycleStartStopEffectScope)param1Object);
   }
}
