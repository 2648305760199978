// Reads MediaMetadataCompat's key-type table (package-private there) for the put methods of
// app.util.DispatchHolder: 0 long, 1 text, 2 bitmap, 3 rating.
package android.support.v4.media;

import java.util.Map;

public final class MetadataKeyTypes {
    public static final Map<String, Integer> TYPES = MediaMetadataCompat.METADATA_KEYS_TYPE;
}
