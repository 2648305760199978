package app.ui.compose

import androidx.compose.runtime.compositionLocalOf

// Custom CompositionLocal holding the font scale multiplier
val LocalAppFontScale = compositionLocalOf { 1.0f }
