/*
 * Icon content lambdas that Compose runs with a Composer and a changed-flags int. The type picks
 * one of four icons, and the captured active flag switches the glyph and sometimes the tint. Type
 * 0 is a 20dp rounded bookmark, type 1 a 24dp volume on/off icon, type 2 a filled or outlined
 * bookmark at default size, and any other type a 32dp stop/play icon tinted with the theme's
 * primary colour. Every branch draws through IconKt.Icon_ww6aTOc.
 */
package app.ui.composables;

import app.compat.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VolumeOffKt;
import androidx.compose.material.icons.filled.VolumeUpKt;
import androidx.compose.material.icons.rounded.BookmarkBorderKt;
import androidx.compose.material.icons.rounded.BookmarkKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.material.icons.rounded.StopKt;
import app.compat.ColorSchemeKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compat.Dp;

import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIconContent implements Function2 {
    public final int type;
    public final boolean active;

    public ComposableIconContent(boolean active, int type) {
        this.type = type;
        this.active = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body is skipped only when the flags mark no parameter as changed ((changed &
                // 3) == 2) and the composer allows skipping. Bit 0 set forces a run. When the body
                // is skipped, skipToGroupEnd keeps the composer's slot position in step.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-237860553, changed, -1, "com.example.prayertimes.ui.screen.DuaCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DuasScreen.kt:388)");
                    }
                    boolean bookmarked = this.active;
                    ImageVector bookmark = bookmarked ? BookmarkKt.getBookmark(Icons.Rounded.INSTANCE) : BookmarkBorderKt.getBookmarkBorder(Icons.Rounded.INSTANCE);
                    long tint;
                    // Each tint branch has its own replace group with a distinct key. Only the
                    // unbookmarked path reads the colour scheme inside composition, so toggling
                    // bookmarked swaps whole groups instead of misaligning remembered slots.
                    if (bookmarked) {
                        composer.startReplaceGroup(-950716866);
                        composer.endReplaceGroup();
                        tint = AppColors.accentColor;
                    } else {
                        composer.startReplaceGroup(-950715609);
                        tint = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        composer.endReplaceGroup();
                    }
                    // 432 is the changed-flags word passed for the icon's arguments, and 0 is the
                    // defaults mask, so every parameter, including the size modifier, is supplied
                    // explicitly.
                    IconKt.Icon_ww6aTOc(bookmark, "Favorite", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), tint, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2111576777, changed, -1, "com.example.prayertimes.ui.screen.AyahCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuranReaderScreen.kt:407)");
                    }
                    boolean playing = this.active;
                    ImageVector volumeUp = playing ? VolumeUpKt.getVolumeUp(Icons.INSTANCE.getDefault()) : VolumeOffKt.getVolumeOff(Icons.INSTANCE.getDefault());
                    // Playing and stopped states use two fixed ARGB colours rather than theme
                    // colours, so this icon does not follow the colour scheme.
                    long tint = playing ? ColorKt.Color(4283283116L) : ColorKt.Color(4287137928L);
                    IconKt.Icon_ww6aTOc(volumeUp, "Play ayah", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), tint, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-376176064, changed, -1, "com.example.prayertimes.ui.screen.AyahCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuranReaderScreen.kt:416)");
                    }
                    boolean bookmarked = this.active;
                    ImageVector bookmark = bookmarked ? androidx.compose.material.icons.filled.BookmarkKt.getBookmark(Icons.Filled.INSTANCE) : androidx.compose.material.icons.outlined.BookmarkBorderKt.getBookmarkBorder(Icons.Outlined.INSTANCE);
                    long tint;
                    if (bookmarked) {
                        composer.startReplaceGroup(-727936697);
                        composer.endReplaceGroup();
                        tint = AppColors.accentColor;
                    } else {
                        composer.startReplaceGroup(-727935440);
                        tint = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        composer.endReplaceGroup();
                    }
                    // The modifier argument is null, and the defaults mask 4 (bit 2, the third
                    // parameter) tells Icon to use its default modifier in its place. The icon is
                    // therefore drawn at the component's default size, unlike the other branches.
                    IconKt.Icon_ww6aTOc(bookmark, "Bookmark", null, tint, composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-297954456, changed, -1, "com.example.prayertimes.ui.screen.PrayerSoundDropdownRow.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:882)");
                    }
                    // Active shows the stop glyph and inactive shows play. The tint is read from
                    // the theme on every run, so it needs no replace group.
                    IconKt.Icon_ww6aTOc(this.active ? StopKt.getStop(Icons.Rounded.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE), "Preview Azan", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(32)), ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
