package app.ui.compose

/** The colour holder under the name ColorPalette. */
typealias ColorPalette = app.ui.theme.AppColors
