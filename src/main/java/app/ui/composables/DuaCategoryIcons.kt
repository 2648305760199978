package app.ui.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Flight
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Mosque
import androidx.compose.material.icons.rounded.NightsStay
import androidx.compose.material.icons.rounded.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector
import com.example.prayertimes.data.model.DuaCategory

/** Icons of the dua categories. */
object DuaCategoryIcons {
    /** The icon shown beside a dua category. */
    fun categoryIcon(category: DuaCategory): ImageVector = when (category) {
        DuaCategory.AFTER_PRAYER -> Icons.Rounded.Mosque
        DuaCategory.MORNING -> Icons.Rounded.WbSunny
        DuaCategory.EVENING -> Icons.Rounded.NightsStay
        DuaCategory.DAILY_LIFE -> Icons.Rounded.Home
        DuaCategory.TRAVEL -> Icons.Rounded.Flight
    }
}
