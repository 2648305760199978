package app.io;

import bytes.BufferSegments;

public abstract class ArrayIndexSearch {

    /**
     * Returns the index of the first directory entry >= i + 1 among the first segments.length
     * entries. With entries [3, 7, 10], i = 2 gives 0 and i = 3 gives 1.
     */
    public static final int findIndexInRange(BufferSegments x, int i) {
        int i2 = i + 1;
        int[] iArr = x.directory;
        int length = x.segments.length;
        iArr.getClass();
        int i3;
        int i4 = length - 1;
        int i5 = 0;
        // Binary search for i + 1; a miss yields the insertion point.
        while (true) {
            if (i5 > i4) {
                i3 = -i5 - 1;
                break;
            }
            i3 = (i5 + i4) >>> 1;
            int midValue = iArr[i3];
            if (midValue < i2) {
                i5 = i3 + 1;
            } else {
                if (midValue <= i2) {
                    break;
                }
                i4 = i3 - 1;
            }
        }
        return i3 >= 0 ? i3 : ~i3;
    }
}
