// Stand-in for okio's Buffer under the name the shrunk code uses (bytes.Buffer): a byte queue held
// in an okio.Buffer, with size counting the bytes in it.
package bytes;

import java.io.EOFException;

public class Buffer {
    private final okio.Buffer data = new okio.Buffer();
    public long size;

    // Moves up to byteCount bytes into sink; -1 when this buffer is empty.
    public long read(Buffer sink, long byteCount) {
        if (size == 0L) {
            return -1L;
        }
        long count = Math.min(byteCount, size);
        sink.write(this, count);
        return count;
    }

    // Moves byteCount bytes from the head of source to the end of this buffer.
    public void write(Buffer source, long byteCount) {
        data.write(source.data, byteCount);
        source.size -= byteCount;
        size += byteCount;
    }

    public void skip(long byteCount) throws EOFException {
        data.skip(byteCount);
        size -= byteCount;
    }
}
