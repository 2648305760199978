/*
 * Holds parameterless composable bodies selected by kind and exposes them as a (Composer, Int)
 * function, so a caller passes the composer and changed flags straight through. The three untyped
 * slots are cast inside the chosen branch, so the constructor order must match what that branch
 * reads: kind 5 takes the name, the back action and a Context, and kind 4 takes the nav controller
 * and the two Quran view models. Any other kind composes nothing, because the when has no else
 * branch.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.NavigateLambda
import app.navigation.bottomNavItems
import app.ui.composables.MiniAudioPlayer
import com.example.prayertimes.viewmodel.QuranAudioViewModel
import com.example.prayertimes.viewmodel.QuranViewModel

/**
 * Composable slots without parameters (the shrunk build's merged lambda class), selected by kind;
 * first, second and third hold what the chosen kind captured.
 */
class SlotContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Created once with the instance; the when runs on every composition, so the slots are cast
     * again each time, but kind never changes.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Top bar of the name detail (AsmaulHusnaDetailScreen): the transliteration, the back
            // button, and a button that copies the name (animation.core.CapturedAction kind 19).
            5 -> {
                val divineName = first as com.example.prayertimes.data.model.DivineName
                @Suppress("UNCHECKED_CAST")
                val onBack = second as () -> Unit
                val context = third as android.content.Context
                // The back button is built by rememberComposableLambda with TopBarLambda kind 2
                // wrapping onBack, while the copy action builds a fresh CapturedAction on each
                // tap.
                @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
                app.compat.TopAppBar(
                    title = { Text(divineName.transliteration) },
                    navigationIcon = androidx.compose.runtime.internal.rememberComposableLambda(
                        536502492, true, app.ui.composables.TopBarLambda(2, onBack)
                    ) as @Composable () -> Unit,
                    actions = {
                        androidx.compose.material3.IconButton(
                            onClick = { androidx.compose.animation.core.CapturedAction(context, divineName, 19)() }
                        ) {
                            (app.ui.composables.AsmaulHusnaDetailScreenSingletons.copyIcon as @Composable () -> Unit)()
                        }
                    }
                )
            }
            // Scaffold bottom bar of AppNavigation: the mini audio player above the bar entries.
            // The entry of the current route is selected; tapping an entry navigates to its route
            // (animation.core.CapturedAction kind 17).
            4 -> {
                val navController = first as NavHostController
                val quranAudioViewModel = second as QuranAudioViewModel
                val quranViewModel = third as QuranViewModel
                // Observing the back stack as state makes this bar recompose on every navigation,
                // which is what moves the selection.
                val backStackEntry by navController.currentBackStackEntryAsState()
                // With no entry or no route this is null, so no item with a non-null route is
                // selected.
                val currentRoute = backStackEntry?.destination?.route
                Column {
                    // Tapping the player opens the reader of the playing surah.
                    MiniAudioPlayer(quranAudioViewModel, quranViewModel, onNavigate = NavigateLambda(navController, 1))
                    NavigationBar {
                        // Items appear in bottomNavItems order, and the selected one swaps in its
                        // selectedIcon.
                        bottomNavItems.forEach { item ->
                            val selected = currentRoute == item.route
                            NavigationBarItem(
                                selected = selected,
                                onClick = { androidx.compose.animation.core.CapturedAction(navController, item, 17)() },
                                icon = {
                                    Icon(if (selected) item.selectedIcon else item.icon, contentDescription = item.title)
                                },
                                label = { Text(stringResource(item.labelRes)) },
                            )
                        }
                    }
                }
            }
        }
    }

    /** composer and changed come from the caller, as for any composable lambda. */
    override fun invoke(composer: Composer, changed: Int) {
        // A @Composable () -> Unit takes a Composer and changed flags when called at runtime, so
        // this cast hands both values over unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
