/*
 * Exposes AppColors as a static field, so Java reads ColorPalette.AppColors.
 */
package app.ui.theme

/** The colour holder under the name ColorPalette.AppColors. */
object ColorPalette {
    @JvmField val AppColors = app.ui.theme.AppColors
}
