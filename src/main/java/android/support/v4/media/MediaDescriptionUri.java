/*
 * Static helpers that read or set the media URI on a platform MediaDescription and its builder,
 * passing values through unchanged.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaDescriptionUri {

    public static Uri a(MediaDescription description){
        return description.getMediaUri();
    }

    public static void b(MediaDescription.Builder builder, Uri uri){
        builder.setMediaUri(uri);
    }

}
