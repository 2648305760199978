/*
 * Orders elements for sorting with one of two comparisons, chosen by b at construction. Kind 3
 * delegates to the slow-motion segment comparator. Every other kind compares byte arrays by length
 * first and then byte by byte.
 */
package androidx.compose.ui.node;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

// Shared comparator holder; b selects which comparison runs.
public final class SharedComparator implements Comparator {
    public final int b;

    public SharedComparator(int kind) {
        this.b = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Casts are unchecked. An instance built for one case throws ClassCastException when given
        // another element type.
        switch (this.b) {
            case 3:
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            default:
                // Byte arrays: shorter first, then element-wise by signed byte value.
                byte[] first = (byte[]) left;
                byte[] second = (byte[]) right;
                // Only arrays of equal length reach the element loop, so {1, 2} sorts before {0,
                // 0, 0} whatever their contents.
                if (first.length == second.length) {
                    for (int i = 0; i < first.length; i++) {
                        byte x = first[i];
                        byte y = second[i];
                        if (x != y) {
                            // The difference of two bytes stays within -255..255, so it cannot
                            // overflow. For example, 127 minus (byte)0x80 (-128) gives 255.
                            return x - y;
                        }
                    }
                    // Equal length with no differing byte means the arrays match, so even two
                    // empty arrays compare as 0.
                    return 0;
                }
                // Lengths are non-negative, so this difference cannot overflow. A null array
                // throws NullPointerException before this point.
                return first.length - second.length;
        }
    }
}
