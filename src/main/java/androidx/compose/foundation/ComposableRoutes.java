/*
 * Acts as a composable body that can be invoked later. Each instance captures three object slots,
 * an int and a switchId, and invoke(composer, changed) uses switchId to choose which screen or
 * dialog composable to call, casting the slots to the types that call expects. An instance is
 * built first and then invoked with the current composer and a boxed changed int. Cases 12, 13, 14
 * and 16 and the default pass straight through, while case 15 itself draws one of two text buttons
 * depending on the download state.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;

import app.audio.state.AudioPlayerState;
import app.audio.state.DownloadState;
import app.ui.composables.AsmaulHusnaScreenKt;
import app.ui.composables.ComposableLambdaCatalog;
import app.ui.composables.DatePickerContentKt;
import app.ui.composables.QiblaScreenKt;
import app.ui.composables.QuranReaderScreenKt;
import app.ui.composables.SettingsScreenKt;

import com.example.prayertimes.viewmodel.QiblaViewModel;

import java.util.Calendar;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposableRoutes implements Function2 {
    /**
     * Picks the branch in invoke: only 12 to 16 have their own case, and every other value takes
     * the default path.
     */
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For most cases this holds the composer changed bits of the wrapped call, but for switchId 15
     * it holds a surah number instead.
     */
    public final int changedFlags;

    public ComposableRoutes(String title, ImageVector icon, Function2 content, int changed) {
        this.switchId = 16;
        this.secondArg = title;
        this.firstArg = icon;
        this.thirdArg = content;
        this.changedFlags = changed;
    }

    /**
     * Fixes switchId 15. surahNumber goes into changedFlags and is compared with the Downloading
     * state's surah rather than being treated as flags.
     */
    public ComposableRoutes(DownloadState downloadState, int surahNumber, Function0 downloadingAction, Function0 idleAction) {
        this.switchId = 15;
        this.firstArg = downloadState;
        this.changedFlags = surahNumber;
        this.secondArg = downloadingAction;
        this.thirdArg = idleAction;
    }

    /**
     * The kind decides how the slots are read, and this layout (value in secondArg, callback in
     * thirdArg, modifier in firstArg) matches the casts of cases 12 and 13.
     */
    public ComposableRoutes(Object value, Function callback, Modifier modifier, int changed, int kind) {
        this.switchId = kind;
        this.secondArg = value;
        this.thirdArg = callback;
        this.firstArg = modifier;
        this.changedFlags = changed;
    }

    /**
     * Slots are stored exactly as given, so the caller must order them to match the casts of the
     * chosen case, or invoke throws ClassCastException.
     */
    public ComposableRoutes(int changed, int kind, Object first, Object second, Object third) {
        this.switchId = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = changed;
    }

    /**
     * composerArg is the Composer and changedArg is the boxed changed int. A null or non-Integer changedArg throws
     * before any call is made.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.switchId;
        switch (id) {
            case 12:
                ((Integer) changedArg).intValue();
                // Each forwarding case ORs 1 into changedFlags before calling updateChangedFlags.
                // The incoming changed int is only unboxed and otherwise ignored.
                AsmaulHusnaScreenKt.AsmaulHusnaScreen((Function0) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedArg).intValue();
                QiblaScreenKt.QiblaScreen((QiblaViewModel) this.secondArg, (Function0) this.thirdArg, (Modifier) this.firstArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changedArg).intValue();
                QuranReaderScreenKt.ReciterSelectionDialog((AudioPlayerState) this.firstArg, (Function0) this.secondArg, (Function1) this.thirdArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the low two bits equal 2, as with 2 or 6, the first argument is false and
                // the composer may skip to the group end. Other patterns, such as 3, run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(716713737, intValue, -1, "com.example.prayertimes.ui.screen.DownloadSurahDialog.<anonymous> (QuranReaderScreen.kt:337)");
                    }
                    // While this surah is downloading, show the first action; otherwise the second
                    if (this.firstArg instanceof DownloadState.Downloading && ((DownloadState.Downloading) this.firstArg).getSurahNumber() == this.changedFlags) {
                        // Each branch has its own replace group key, so the composer keeps the
                        // cancel and download buttons apart when the state flips between them.
                        composer.startReplaceGroup(1336605971);
                        ButtonKt.TextButton((Function0) this.secondArg, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCatalog.cancelLabel, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1336775882);
                        ButtonKt.TextButton((Function0) this.thirdArg, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCatalog.downloadLabel, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
                ((Integer) changedArg).intValue();
                // Reads the title from secondArg and the icon from firstArg, matching the slot
                // swap done by the first constructor.
                app.ui.composables.SettingsSectionKt.SettingsSection((String) this.secondArg, (ImageVector) this.firstArg, (Function2) this.thirdArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any other switchId lands here, so an unknown id shows the date picker instead of
            // failing. (The shrunk library ids below 12 forwarded to internals the libraries do not
            // expose, and are not served.)
            default:
                ((Integer) changedArg).intValue();
                // Treats firstArg as a Calendar and the other two slots as actions, so a
                // mismatched slot type fails here with ClassCastException.
                DatePickerContentKt.DatePickerContent((Calendar) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
