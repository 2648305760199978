package theme

/** The colour holder, under the name the files of this package use. */
typealias AppColors = app.ui.theme.AppColors
