// Stand-in for a class the shrunk build merged several library helpers into and moved to app.util:
// SimpleSQLiteQuery's argument binding, TypefaceCompatUtil's file mapping and, as kind 0, the
// client builder of the telemetry API. The helpers hand on to the libraries.
package app.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

import java.nio.ByteBuffer;

public final class ArgsBinder {
    public final int kind;

    /**
     * Keeps only the number; unlike the telemetry client builder, it builds no client.
     */
    public ArgsBinder(int kind) {
        this.kind = kind;
    }

    public static void bind(SupportSQLiteProgram statement, Object[] args) {
        SimpleSQLiteQuery.bind(statement, args);
    }

    public static ByteBuffer mapToBuffer(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
