/*
 * Stores a tag b, an untyped value d and a ref c, each set once by one of two constructors and
 * read back by code that branches on b.
 */
package androidx.compose.foundation.gestures

import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * c holds a FloatRef or LongRef under their shared Serializable type: FloatRef for tags 0 and 3,
 * LongRef for 1 and 2.
 */
public class AnchoredDragRefCaptures {

    /**
     * Readers must check b before casting c to FloatRef or LongRef.
     */
    @JvmField val b: Int
    @JvmField val d: Any?
    @JvmField val c: Serializable

    public constructor(scope: AnchoredDragScope, serializableArg: Ref.FloatRef) {
        // This constructor always yields tag 3, the anchored drag, with c a FloatRef.
        this.b = 3
        this.d = scope
        this.c = serializableArg
    }

    public constructor(serializableArg: Serializable, scope: Any?, kind: Int) {
        // Parameter order differs from the other constructor: the ref comes first, then the scope,
        // then the tag.
        this.b = kind
        this.c = serializableArg
        this.d = scope
    }
}
