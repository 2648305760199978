/*
 * Copies two colours from app.ui.theme.AppColors into static Long fields, read once at first use.
 */
package theme

/** Colours of the holder app.ui.theme.AppColors as the Java files read them (packed Long). */
object ColorPalette {
    @JvmField val accent: Long = app.ui.theme.AppColors.accentColor
    @JvmField val exploreAccent: Long = app.ui.theme.AppColors.exploreAccent.value.toLong()
}
