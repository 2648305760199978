package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs exactly one callback per call. The two strings are passed only to $onPreview, and only when
 * $playing is false.
 */
public final class ConditionalAction implements Function0 {
    public final boolean $playing;
    public final Function0 $onStopPreview;
    public final Function2 $onPreview;
    public final String $name;
    public final String $sound;

    public ConditionalAction(boolean playing, Function0 onStopPreview, Function2 onPreview, String name, String sound) {
        $playing = playing;
        $onStopPreview = onStopPreview;
        $onPreview = onPreview;
        $name = name;
        $sound = sound;
    }

    @Override
    public final Object invoke() {
        if ($playing) {
            $onStopPreview.invoke();
        } else {
            $onPreview.invoke($name, $sound);
        }
        return Unit.INSTANCE;
    }
}
