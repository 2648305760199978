package y0;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * The shrunk build's name for LocalViewModelStoreOwner.current: the owner that view models are
 * stored in, or null when none is provided.
 */
public final class a_2 {

    private a_2() {
    }

    public static ViewModelStoreOwner a(Composer composer, int changed) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, changed);
    }
}
