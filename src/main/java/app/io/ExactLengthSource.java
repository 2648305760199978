/*
 * Wraps a Source so that reads stop at, and are checked against, an expected byte count. read()
 * caps each request to the bytes still owed when enforceLength is set and adds every successful
 * read to bytesRead. It throws an IOException when the source ends short or delivers more than
 * expected, and in the over-read case it first trims the buffer to the expected bytes. close() and
 * toString() delegate to or name the wrapped source.
 */
package app.io;

import java.io.EOFException;
import java.io.IOException;

import bytes.Buffer;
import bytes.Source;

public final class ExactLengthSource implements Source {

    public final boolean enforceLength;
    public final long expectedLength;
    public final Source source;
    /**
     * Running total of bytes returned by source; nothing resets it, so one instance covers one
     * stream.
     */
    public long bytesRead;

    @Override
    public final void close() throws IOException {
        source.close();
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws EOFException {
        try {
            buffer.getClass();
            // Once past the limit, requests become zero-byte reads, so the check below throws
            // again instead of consuming more input.
            if (bytesRead > expectedLength) {
                /* Do not keep pulling from the underlying source. */
                byteCount = 0L;
            } else if (enforceLength) {
                // Example: expected 10, read so far 7, so a request for 8192 becomes 3; at 10 the
                // next call returns -1 without touching source.
                long remaining = expectedLength - bytesRead;
                if (remaining == 0) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long readCount = this.source.read(buffer, byteCount);
            if (readCount != -1) {
                this.bytesRead += readCount;
            }
            if (this.bytesRead < this.expectedLength && readCount == -1
                    || this.bytesRead > this.expectedLength) {
                if (readCount > 0 && this.bytesRead > this.expectedLength) {
                    /*
                     * Read too many bytes. Keep only the expected bytes in the buffer and
                     * discard the rest.
                     */
                    long tooManyBytes = buffer.size - (this.bytesRead - this.expectedLength);
                    Buffer temp = new Buffer();
                    while (buffer.read(temp, 8192L) != -1) {
                    }
                    buffer.write(temp, tooManyBytes);
                    temp.skip(temp.size);
                }
                throw new IOException(
                        "expected "
                                + this.expectedLength
                                + " bytes but got "
                                + this.bytesRead);
            }
            return readCount;
        } catch (Throwable thrown) {
            // The IOException thrown above passes through unchanged despite the narrower throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return ExactLengthSource.class.getSimpleName()
                + "("
                + this.source
                + ")";
    }

    public ExactLengthSource(Source source, long expectedLength, boolean enforceLength) {
        this.source = source;
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
