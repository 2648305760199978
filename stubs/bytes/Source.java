// Stand-in for okio's Source under the name the shrunk code uses (bytes.Source): reads into a
// bytes.Buffer, -1 at the end.
package bytes;

import java.io.IOException;

public interface Source {
    long read(Buffer sink, long byteCount) throws IOException;

    void close() throws IOException;
}
