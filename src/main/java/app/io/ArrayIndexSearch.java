package app.io;

import bytes.BufferSegments;

public abstract class ArrayIndexSearch {

    /**
     * Returns the index of the first directory entry >= position + 1 among the first segments.length
     * entries. With entries [3, 7, 10], position = 2 gives 0 and position = 3 gives 1.
     */
    public static final int findIndexInRange(BufferSegments buffer, int position) {
        int target = position + 1;
        int[] directory = buffer.directory;
        int length = buffer.segments.length;
        directory.getClass();
        int mid;
        int high = length - 1;
        int low = 0;
        // Binary search for position + 1; a miss yields the insertion point.
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            mid = (low + high) >>> 1;
            int midValue = directory[mid];
            if (midValue < target) {
                low = mid + 1;
            } else {
                if (midValue <= target) {
                    break;
                }
                high = mid - 1;
            }
        }
        return mid >= 0 ? mid : ~mid;
    }
}
