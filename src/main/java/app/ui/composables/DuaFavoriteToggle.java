package app.ui.composables;

import com.example.prayertimes.viewmodel.DuasViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * All three types toggle the favourite of the dua whose id they are given. The type only tells the
 * instances apart.
 */
public final class DuaFavoriteToggle implements Function1 {
    public final int type;
    public final DuasViewModel viewModel;

    public DuaFavoriteToggle(DuasViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        String str = (String) arg;
        switch (this.type) {
            case 0:
                // Throws on a null id before the view model is called.
                str.getClass();
                this.viewModel.toggleFavorite(str);
                break;
            case 1:
                str.getClass();
                this.viewModel.toggleFavorite(str);
                break;
            default:
                str.getClass();
                this.viewModel.toggleFavorite(str);
                break;
        }
        return Unit.INSTANCE;
    }
}
