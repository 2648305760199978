/*
 * Holds one state value and a variant number, and when invoked composes one of four small pieces.
 * The pieces are a favorites entry with a count, a coordinates card, a line of text sized by a
 * number, and a location-detection label with a spinner or an icon. Each piece reads state.value
 * inside composition, so storing a new value redraws it. The variant is fixed for an instance, so
 * one instance always draws the same piece.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.prayertimes.data.model.AppSettings
import app.ui.theme.AppColors

/**
 * The type held in [state] depends on variant: 0 expects a Set, 1 AppSettings, 2 a Number, any
 * other value a Boolean. A mismatch throws ClassCastException when the value is read.
 */
class StateContent(
    val state: State<*>,
    val variant: Int
) {
    /** Content placed in the layout scope given as [scope]; the scope itself is not used. */
    @Composable
    operator fun invoke(scope: Any?) {
        // state.value is read during composition, so a change to it recomposes this content.
        when (this.variant) {
            // fillMaxSize takes all the space the caller gives. The gradient runs left to right,
            // from a faint accent tint into the surface container colour, behind the 20dp side
            // padding.
            0 -> {
                // Favorites entry: star badge, title and saved count, chevron
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    AppColors.accent.copy(alpha = 0.1f),
                                    MaterialTheme.colorScheme.surfaceContainer
                                )
                            )
                        )
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Badge and text are grouped in their own row so that SpaceBetween in the
                    // outer row pushes the chevron to the far end.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 28dp star is centred in a 48dp badge, which leaves 10dp of tinted
                        // background on each side inside the 14dp rounded corners.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(AppColors.accent.copy(alpha = 0.15f)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Decorative only. The title text next to it carries the meaning, so
                            // it has no content description.
                            Icon(
                                Icons.Rounded.Star,
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = AppColors.accent
                            )
                        }
                        // The title and the count stack in a column. An empty set shows "0 saved
                        // duas".
                        Column {
                            // The title is a fixed string; only the count line below depends on
                            // state.
                            Text(
                                "Favorites",
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // The count is the size of the set, so three entries show "3 saved
                            // duas".
                            Text(
                                "${(this@StateContent.state.value as Set<*>).size} saved duas",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    // The chevron is decorative as well. SpaceBetween puts it at the end of the
                    // row, kept 20dp from the edge by the row's padding.
                    Icon(
                        Icons.Rounded.ChevronRight,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            // The card gets 4dp of vertical padding here; any other spacing belongs to
            // CoordinatesCard.
            1 -> {
                // Both coordinates come from the same AppSettings value read in this composition.
                CoordinatesCard(
                    (state.value as AppSettings).latitude,
                    (state.value as AppSettings).longitude,
                    Modifier.padding(vertical = 4.dp)
                )
            }
            // The number is read on every composition, so changing it resizes the text with no
            // other trigger.
            2 -> {
                // The box fills the width with 24dp above and below and centres the text. Any
                // Number works because it goes through toFloat, so an Int 2 gives 48sp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The font size is the state number times 24sp, so 1.0 gives 24sp and 1.25
                    // gives 30sp.
                    Text(
                        "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650",
                        color = AppColors.highlight,
                        fontSize = ((this@StateContent.state.value as Number).toFloat() * 24).sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            else -> {
                // The spinner and the icon are both 20dp and each is followed by the same 8dp
                // spacer, so the label does not shift when detection starts or stops.
                if (this.state.value as Boolean) {
                    // This branch runs for any variant other than 0, 1 and 2 while the flag is
                    // true. Only the spinner sets a colour, onPrimary, and it uses a 2dp stroke.
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp
                    )
                    Spacer(Modifier.width(8.dp))
                } else {
                    // The icon carries the description "Detect", while the spinner in the other
                    // branch has none.
                    Icon(
                        Icons.Rounded.MyLocation,
                        contentDescription = "Detect",
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // The label reads the same flag as the icon branch, so the text and the icon
                // always change together.
                Text(if (this.state.value as Boolean) "Detecting..." else "Detect My Location")
            }
        }
    }
}
