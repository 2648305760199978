/*
 * Defines the app's palette once as Compose Colors. It adds lower-case and alias getters that
 * return those same values, packed Long copies for Java, and the dark and light Material 3 schemes
 * that MainActivity picks between from the isDarkMode setting.
 */
package app.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, in one holder. The files spell it several ways (AppColors, ColorPalette,
 * ColorPalette.AppColors, AccentColor; in app.ui.theme, app.ui.composables, app.ui.compose and
 * theme); all of them read these values. Java code reads a colour as its packed Long.
 */
object AppColors {
    // Dark navy surfaces with teal accents.
    val Accent = Color(0xFF4DB6AC)
    val DeepTeal = Color(0xFF00897B)
    val Amber = Color(0xFFFF8F00)
    val Background = Color(0xFF0D1B2A)
    val Surface = Color(0xFF1A2332)

    /**
     * Without the JvmName, Accent and accent would both compile to getAccent and clash on the JVM;
     * the same holds for ArabicText and arabicText.
     */
    @get:JvmName("getAccentLower")
    val accent: Color get() = Accent
    val AccentColor: Color get() = Accent
    val highlight = Color(0xFF80CBC4)
    /**
     * These getters have no backing field. They read DeepTeal and Amber on each access, so they
     * always follow those colours.
     */
    val selectedDay: Color get() = DeepTeal
    val eventDot: Color get() = Amber
    val ArabicText = Color(0xFF80CBC4)
    @get:JvmName("getArabicTextLower")
    val arabicText: Color get() = ArabicText
    val gradientStart: Color get() = DeepTeal
    val gradientEnd: Color get() = Accent
    val WarningOrange = Color(0xFFFF9800)
    val SubtleText = Color(0xFF9E9E9E)
    val exploreAccent = Color(0xFFFFC107)
    val success = Color(0xFF4CAF50)
    val beauty = Color(0xFFE91E63)
    val majesty = Color(0xFF3F51B5)

    // The same colours as Java reads them.
    @JvmField val accentColor: Long = Accent.value.toLong()
    /**
     * Color.value packs an sRGB colour's ARGB into the upper 32 bits. Accent's 0xFF4DB6AC
     * therefore becomes 0xFF4DB6AC00000000, which is a negative Long.
     */
    @JvmField val successColor: Long = success.value.toLong()
    @JvmField val beautyColor: Long = beauty.value.toLong()
    @JvmField val majestyColor: Long = majesty.value.toLong()

    // MaterialTheme colours for dark mode on and off.
    val darkScheme = darkColorScheme(
        primary = Accent,
        secondary = DeepTeal,
        tertiary = Amber,
        background = Background,
        surface = Surface,
    )
    /**
     * Only three roles are set here. Every other role keeps the lightColorScheme default, so
     * background and surface stay light.
     */
    val lightScheme = lightColorScheme(
        primary = DeepTeal,
        secondary = Accent,
        tertiary = Amber,
    )
}

/** The accent colour as a top-level value. */
val AccentColor: Color get() = AppColors.Accent
