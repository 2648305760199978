/*
 * Draws the body of one dua card: a header row, the Arabic text, a details section that animates
 * in and out, and an arrow that shows whether the card is open. The header holds the title, an
 * optional category line and two icon buttons. Everything it shows comes from its parameters, and
 * the only callback it runs is onToggle, from the first header button. The card cannot change its
 * own expanded state: the caller owns expanded and must pass a new value for the details and the
 * arrow to change.
 */
package app.ui.composables

import android.content.Context
import app.compat.asComposable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.example.prayertimes.data.model.Dua

/**
 * The card only reads expanded. Tapping the card does not open or close it, so the caller has to
 * keep that flag and pass it back in after a change.
 */
@Composable
fun ColumnScope.DuaCardContent(
    expanded: Boolean,
    dua: Dua,
    showCategory: Boolean,
    onToggle: () -> Unit,
    context: Context,
    isFavorite: Boolean
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // SpaceBetween places the title column at the start and the buttons at the end. Giving the
        // title column weight 1f lets a long title wrap inside the space that is left, so it
        // cannot push the buttons off the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = dua.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // When showCategory is false, the whole category line is left out and the title
                // stands alone. The icon has no contentDescription because the text beside it
                // already names the category.
                if (showCategory) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = DuaCategoryIcons.categoryIcon(dua.category),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = AppColors.Accent
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = dua.category.displayName,
                            color = AppColors.Accent,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A tap runs onToggle and nothing else. The button's content is built from
                // isFavorite, so the icon changes only after the caller passes a new isFavorite.
                IconButton(onClick = onToggle) {
                    (ComposableIconContent(isFavorite, 0) as @Composable () -> Unit)()
                }
                // Because remember is keyed on context and dua, the share action is built again
                // only when one of those two changes. Recompositions that just flip expanded or
                // isFavorite reuse the same action.
                val shareDua = remember(context, dua) { androidx.compose.animation.core.CapturedAction(context, dua, 21) }
                IconButton(onClick = { shareDua() }, content = DuaCardIcons.shareIcon)
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // TextAlign.Right puts the Arabic on the right edge (End would be the left edge under
            // Rtl). The 42sp line height is 1.75 times the 24sp font size.
            BasicText(
                text = dua.arabic,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = AppColors.ArabicText,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Right,
                    textDirection = TextDirection.Rtl,
                    lineHeight = 42.sp
                )
            )
        }

        // The details section is shown only while expanded is true. AnimatedVisibility runs its
        // default enter and exit animations when the flag changes.
        AnimatedVisibility(visible = expanded, content = (androidx.navigation.serialization.DuaDetailsContent(dua, 6)).asComposable<@Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>())

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The arrow only shows the state and has no click handler. It points up while expanded
            // and down while collapsed, and it is drawn at half alpha so it stays faint.
            Icon(
                imageVector = if (expanded) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown,
                contentDescription = "Expand",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
            )
        }
    }
}
