/*
 * Wraps one transfer function of an Android RGB colour space as a DoubleFunction. Kind 0 applies
 * the OETF, which encodes linear values, and any other kind applies the EOTF, its inverse.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

// Shared lambda holder; b selects which transfer function of c is applied.
public final class TransferFunction implements DoubleFunction {
    public final int b;
    public final ColorSpace c;

    public TransferFunction(ColorSpace colorSpace, int kind) {
        this.b = kind;
        this.c = colorSpace;
    }

    @Override
    public final double invoke(double v) {
        // Zero selects helper c; every other b, including negatives, selects d. Both use the color
        // space captured at construction.
        switch (this.b) {
            case 0:
                // The cast throws ClassCastException when c is not an RGB colour space.
                return ((ColorSpace.Rgb) this.c).getOetf().applyAsDouble(v);
            default:
                return ((ColorSpace.Rgb) this.c).getEotf().applyAsDouble(v);
        }
    }
}
