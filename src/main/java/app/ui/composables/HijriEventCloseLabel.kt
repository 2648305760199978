package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content of the Hijri calendar event dialog's confirm button, which closes the dialog. */
@Composable
fun RowScope.HijriEventCloseLabel() {
    Text("Close")
}
