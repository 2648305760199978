/*
 * Handles a reciter choice. It null-checks the chosen Reciter, passes it to
 * QuranAudioViewModel.selectReciter, then sets showReciterDialog to false. Both id values run
 * these same steps.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableState;

import com.example.prayertimes.data.model.Reciter;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReciterSelection implements Function1 {
    public final int id;
    public final QuranAudioViewModel audioViewModel;
    public final MutableState showReciterDialog;

    public ReciterSelection(QuranAudioViewModel viewModel, MutableState dialogVisible, int kind) {
        id = kind;
        audioViewModel = viewModel;
        showReciterDialog = dialogVisible;
    }

    @Override
    public final Object invoke(Object reciter) {
        switch (id) {
            case 0: {
                Reciter chosen = (Reciter) reciter;
                // A null reciter throws here, before the view model or the dialog state is
                // touched.
                chosen.getClass();
                audioViewModel.selectReciter(chosen);
                // The dialog is hidden only after selectReciter returns, so if that call throws,
                // the dialog stays open.
                Boolean value = Boolean.FALSE;
                showReciterDialog.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Reciter chosen = (Reciter) reciter;
                chosen.getClass();
                audioViewModel.selectReciter(chosen);
                Boolean value = Boolean.FALSE;
                showReciterDialog.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
