/*
 * Calls either the about screen or the onboarding screen composable again, with the captured
 * Function0 and flags, when invoked with a Composer and an Int. b picks the screen, c is the
 * callback passed to it, and d supplies the flags. The fields never change after construction.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables.AboutComponentsKt;
import app.ui.composables.OnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRestart implements Function2 {
   public final int b;
   public final Function0 c;
   public final int d;

   /**
    * Argument order differs from field order: i1 is the selector b, and i is stored as d.
    */
   public ScreenRestart(int i, int i1, Function0 function0) {
      this.b = i1;
      this.c = function0;
      this.d = i;
   }

   @Override
   public Object invoke(Object param1Object1, Object param1Object2) {
      int type = this.b;
      Composer composer = (Composer)param1Object1;
      Integer integer = (Integer)param1Object2;
      // Only 2 picks the about screen, and every other b, 0 and negative values included, shows
      // onboarding.
      switch(type){
         case 2:
            {
               // A null Int argument throws NullPointerException here, before any screen is
               // called.
               integer.intValue();
               // Flags come from d with bit 0 set, not from the caller's int.
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
               AboutComponentsKt.AboutScreen(this.c, composer, updateChangedFlags);
               return Unit.INSTANCE;
            }
         default:
            {
               integer.intValue();
               // Same flag rule as the about branch: d = 0 reaches updateChangedFlags as 1, and d
               // = 3 stays 3.
               int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
               OnboardingScreenKt.OnboardingScreen(this.c, composer, updateChangedFlags);
               return Unit.INSTANCE;
            }
      }
   }
}
