/*
 * Click handler that plays one ayah of a surah by launching viewModel.playAyah on the IO
 * dispatcher in the view model's own coroutine scope.
 */
package app.ui.composables

import androidx.lifecycle.viewModelScope
import com.example.prayertimes.data.model.Ayah
import com.example.prayertimes.viewmodel.QuranViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayAyahAction(val viewModel: QuranViewModel, val surahNumber: Int, val ayah: Ayah) : () -> Unit {
    override operator fun invoke() {
        val number = ayah.number
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.playAyah(surahNumber, number)
        }
    }
}
