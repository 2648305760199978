package app.ui.composables;

import androidx.compose.runtime.MutableState;

import com.example.prayertimes.data.model.Reciter;
import com.example.prayertimes.viewmodel.QuranAudioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both ids do the same thing. They pass the chosen reciter to the view model, then close the
 * dialog by setting its state to false.
 */
public final class ReciterSelection implements Function1 {
    public final int $id;
    public final QuranAudioViewModel $audioViewModel;
    public final MutableState $showReciterDialog$delegate;

    public ReciterSelection(QuranAudioViewModel audioViewModel, MutableState showReciterDialog$delegate, int id) {
        $id = id;
        $audioViewModel = audioViewModel;
        $showReciterDialog$delegate = showReciterDialog$delegate;
    }

    @Override
    public final Object invoke(Object p0) {
        switch ($id) {
            case 0: {
                Reciter it = (Reciter) p0;
                // A null reciter throws here, before the view model or dialog state is touched.
                it.getClass();
                $audioViewModel.selectReciter(it);
                // The dialog is dismissed only after selectReciter returns. If that call throws,
                // the dialog stays open.
                Boolean value = Boolean.FALSE;
                $showReciterDialog$delegate.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Reciter it = (Reciter) p0;
                it.getClass();
                $audioViewModel.selectReciter(it);
                Boolean value = Boolean.FALSE;
                $showReciterDialog$delegate.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
