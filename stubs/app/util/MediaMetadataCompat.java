// Facade for MediaMetadataCompat's key-type table under the shrunk name DispatchHolder reads
// (MediaMetadataCompat.d); the keys a put method may take, by type.
package app.util;

import android.support.v4.media.MetadataKeyTypes;

import java.util.Map;

public final class MediaMetadataCompat {
    public static final Map<String, Integer> d = MetadataKeyTypes.TYPES;
}
