package app.ui.composables

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.example.prayertimes.viewmodel.TasbihViewModel
import kotlinx.coroutines.delay

/**
 * When [isCompleted] is true, vibrates, shows a short toast and clears the view model's
 * completion flag after a delay: 1.5 s for variant 0, 3 s for any other variant.
 */
@Suppress("FunctionName")
internal suspend fun TasbihVibrateEffect(
    variant: Int,
    context: Context,
    tasbihViewModel: TasbihViewModel,
    isCompleted: State<Boolean>
) {
    if (isCompleted.value) {
        VibrationHelper.vibrate(context, longArrayOf(0, 100, 80, 100, 80, 100))
        Toast.makeText(context, "MashaAllah! ✓", Toast.LENGTH_SHORT).show()
        // The flag is cleared only after the delay. If this coroutine is cancelled during the
        // wait, it stays true.
        delay(if (variant == 0) 1500L else 3000L)
        tasbihViewModel.isCompleted.value = false
    }
}
