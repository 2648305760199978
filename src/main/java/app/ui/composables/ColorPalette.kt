package app.ui.composables

/** The colour holder under the name ColorPalette.AppColors, for the files of this package. */
object ColorPalette {
    @JvmField val AppColors = app.ui.theme.AppColors
}
