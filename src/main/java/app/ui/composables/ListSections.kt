/*
 * Draws a list as one full-width card in a colour from the theme. Each public function only picks
 * the container colour and passes the list on to SectionCard.
 */
@file:JvmName("ListSections")

package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// A list of sections as one card, in the primary, secondary or tertiary container colour.

@Composable
fun ListSectionsPrimary(sections: ArrayList<*>) = SectionCard(sections, MaterialTheme.colorScheme.primaryContainer)

@Composable
fun ListSectionsSecondary(sections: ArrayList<*>) = SectionCard(sections, MaterialTheme.colorScheme.secondaryContainer)

@Composable
fun ListSectionsTertiary(sections: ArrayList<*>) = SectionCard(sections, MaterialTheme.colorScheme.tertiaryContainer)

@Composable
private fun SectionCard(sections: ArrayList<*>, color: Color) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp), colors = CardDefaults.cardColors(containerColor = color)) {
        Column(modifier = Modifier.padding(16.dp)) {
            sections.forEach { Text(it.toString(), modifier = Modifier.padding(vertical = 4.dp)) }
        }
    }
}
