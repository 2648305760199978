/*
 * Restart lambda for three parameterless composables. When the composer invokes it, it calls the
 * composable chosen by b with flags derived from c, then returns Unit; c = 2, for example, reaches
 * updateChangedFlags as 3.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables.AsmaulHusnaScreenKt;
import app.ui.composables.DatePickerContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRestart implements Function2 {
   public final int b;
   public final int c;

   /**
    * i becomes the flags value c, and i1 the selector b.
    */
   public ComposableRestart(int i, int i1) {
      this.b = i1;
      this.c = i;
   }

   @Override
   public Object invoke(Object param1Object1, Object param1Object2) {
      Composer composer = (Composer)param1Object1;
      int i = ((Integer)param1Object2).intValue();
      int type = this.b;
      // Every case builds flags from c with bit 0 set; a b of 0 restarts the library's ReportDrawn.
      if (type != 0) {
         // A b of 1 restarts DivineNameShimmerCard, and any b other than 0 or 1 restarts
         // DatePickerContent.Content.
         if (type != 1) {
            DatePickerContent.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
         } else {
            AsmaulHusnaScreenKt.DivineNameShimmerCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
         }
      } else {
         ReportDrawnKt.ReportDrawn(composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
      }
      return Unit.INSTANCE;
   }
}
