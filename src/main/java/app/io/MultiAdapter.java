/*
 * One class serves several callback interfaces, with the kind passed at construction choosing what
 * apply and fromBundle do. apply converts between Label and Bundle, and fromBundle picks which
 * media3 type to restore from a Bundle. filter, getDebugPreviewSurfaceView and shouldPause behave
 * the same for every kind: they delegate to the library's no-op defaults or return false. The
 * static throw helpers build their exception messages by appending the arguments to the message
 * with no separators.
 */
package app.io;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;

import com.google.common.base.Function;

public final class MultiAdapter
        implements
        ShouldPauseCallback,
        VisualTransformation,
        DebugViewProvider,
        Function {

    /**
     * Selects the branch in apply and fromBundle; values with no case of their own fall to the
     * default branch.
     */
    public final int kind;

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIndexError(int ch, int index) {
        // The int is cast to char, so 65 prints as A.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) ch) + " at index " + index);
    }

    public static void throwCodedIllegalArgument(int code, Object left, Object right, String message) {
        // Example: message "bad ", code 3, left "a", right "b" gives "bad 3ab".
        throw new IllegalArgumentException(new StringBuilder(message)
                .append(code)
                .append(left)
                .append(right)
                .toString());
    }

    public static void throwIllegalArgument(String message, Object first, Object second, Object third) {
        final StringBuilder sb = new StringBuilder(message);
        sb.append(first);
        sb.append(second);

        throw new IllegalArgumentException(sb.append(third).toString());
    }

    public static void throwRuntime(String message, Object object, Throwable cause) {
        throw new RuntimeException(
                new StringBuilder(message).append(object).toString(),
                cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return ((Label) value).toBundle();
            case 24:
                return Label.fromBundle((Bundle) value);
        }
    }

    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        switch (kind) {
            default:
                break;
        }
        return VisualTransformation.Companion.getNone().filter(annotatedString);
    }

    /**
     * Kinds 18 to 21, 23, 25, 27 and 28 map to their own types; any other kind, 24 included,
     * restores MediaItem.AdsConfiguration.
     */
    public Object fromBundle(Bundle bundle) {
        switch (kind) {
            default:
                return MediaItem.AdsConfiguration.fromBundle(bundle);
            case 18:
                return AdPlaybackState.fromBundle(bundle);
            case 19:
                return AdPlaybackState.AdGroup.fromBundle(bundle);
            case 20:
                return AudioAttributes.fromBundle(bundle);
            case 21:
                return ColorInfo.fromBundle(bundle);
            case 23:
                return DeviceInfo.fromBundle(bundle);
            case 25:
                return Format.fromBundle(bundle);
            case 27:
                return HeartRating.fromBundle(bundle);
            case 28:
                return MediaItem.fromBundle(bundle);
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        switch (kind) {
            default:
                break;
        }
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height);
    }

    @Override
    public boolean shouldPause() {
        switch (kind) {
            default:
                break;
        }
        return false;
    }
}
