/*
 * Builds the About screen in Compose: a Scaffold whose top bar comes from a TopBarLambda and whose
 * body is a single scrolling column of cards. Small row composables pair an accent-tinted icon
 * with text, and the app info, feature and reciter cards are built from them. The reciter card
 * reads its entries from the Reciter enum at composition time. The two clickable rows use
 * remembered IntentLauncherAction objects as click handlers, while some icons and labels come from
 * AboutScreenSingletons values cast to composable lambdas and called in place.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.example.prayertimes.R
import com.example.prayertimes.data.model.Reciter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette

@Composable
fun AboutScreen(onBack: () -> Unit) {
    // Read here so AboutContent can get the Context as a plain parameter for its click actions.
    val context = LocalContext.current

    // The TopBarLambda built from 1 and onBack is invoked by hand with currentComposer and 0, so
    // it draws inside this composition.
    Scaffold(
        topBar = { TopBarLambda(1, onBack).invoke(currentComposer, 0) }
    ) { padding -> AboutContent(context, padding) }
}

@Composable
fun InfoRow(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description. Padding applied after size is
        // taken out of the 18.dp box and moves the glyph down by 2.dp, in line with the first text
        // line; because the row uses Alignment.Top, wrapped text grows downward while the icon
        // stays at the top.
        Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = null,
            modifier = Modifier.size(18.dp).padding(top = 2.dp),
            tint = ColorPalette.AppColors.Accent
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            lineHeight = 20.sp
        )
    }
}

@Composable
fun FeatureItem(label: String) {
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Unlike the other icons this one has a description, so accessibility services read
        // "Check" for each feature.
        Icon(
            imageVector = androidx.compose.material.icons.Icons.Rounded.CheckCircle,
            contentDescription = "Check",
            tint = ColorPalette.AppColors.Accent,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun ReciterRow(name: String, detail: String) {
    // fillMaxWidth is needed for SpaceBetween to push the detail text to the far right; without it
    // the two parts would sit side by side.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(
                Icons.Rounded.Mic,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ColorPalette.AppColors.Accent
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = name,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        Text(
            text = detail,
            style = MaterialTheme.typography.bodyMedium,
            color = ColorPalette.AppColors.SubtleText
        )
    }
}

/** The About body: app info, features, reciters, and the contact and app-settings actions. */
@Composable
fun AboutContent(context: Context, padding: PaddingValues) {
    // Modifier order matters here: padding(padding) comes first and keeps content clear of the top
    // bar. verticalScroll is next, and the inner 16.dp padding comes last, so that padding scrolls
    // with the content.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onSurface
        )
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                InfoRow("Prayer times are calculated on the device from your location, calculation method and madhab.")
                InfoRow("Notifications and the azan are scheduled for each prayer you enable in Settings.")
            }
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                // A fixed list of seven labels, each shown as one FeatureItem row.
                for (feature in listOf("Prayer times and countdown", "Azan notifications", "Qibla compass", "Quran with audio", "Tasbih counter", "Duas and the 99 Names", "Hijri calendar")) {
                    FeatureItem(feature)
                }
            }
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // One row for each enum constant, in declaration order.
                for (reciter in Reciter.values()) {
                    // The constant name is lowercased, split on underscores and each word
                    // capitalised, so a constant named ABC_DEF shows as "Abc Def". Every row gets
                    // the same "Recitation" detail.
                    ReciterRow(reciter.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }, "Recitation")
                }
            }
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column {
                // remember(context) keeps the same handler across recompositions until the context
                // changes. The contact row passes 0 and the settings row passes 1. Because
                // clickable comes before padding, the whole padded row is the touch target.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = remember(context) { IntentLauncherAction(context, 0) as () -> Unit }).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    (AboutScreenSingletons.emailIcon as @Composable () -> Unit)()
                    Spacer(Modifier.width(12.dp))
                    (AboutScreenSingletons.contactLabel as @Composable () -> Unit)()
                }
                // Separates the contact row from the app settings row inside the shared card.
                HorizontalDivider()
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = remember(context) { IntentLauncherAction(context, 1) as () -> Unit }).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    (AboutScreenSingletons.appSettingsLabel as @Composable () -> Unit)()
                }
            }
        }
        (AboutScreenSingletons.footer as @Composable () -> Unit)()
        // Extra space at the end of the scroll, added to the column's 16.dp item spacing.
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun AboutContactLabel() {
    Text(text = "Contact the developer", style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
}

@Composable
fun AboutAppSettingsLabel() {
    Text(text = "App settings and permissions", style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
}

@Composable
fun AboutFooter() {
    Text(text = "Version 1.0", style = MaterialTheme.typography.bodySmall, color = ColorPalette.AppColors.SubtleText)
}
