// Stand-in for okio's SegmentedByteString under the name the shrunk code uses
// (bytes.BufferSegments): the segments and, per segment, the running end offset in directory.
package bytes;

public class BufferSegments {
    public final byte[][] segments;
    public final int[] directory;

    public BufferSegments(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
