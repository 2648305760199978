/*
 * Bundles a tag b, a float c and two untyped values d and e, all set once, so code reading it must
 * branch on b before casting d and e.
 */
package androidx.compose.foundation.gestures

/**
 * c is stored as an unboxed Float. d and e change type with b.
 */
public class FloatStepCaptures {

    @JvmField val b: Int
    @JvmField val c: Float
    @JvmField val d: Any?
    @JvmField val e: Any?

    public constructor(first: Any?, amount: Float, second: Function1<*, *>) {
        // This constructor always sets tag 0, so first must be an UpdatableAnimationState and
        // second the frame callback.
        this.b = 0
        this.d = first
        this.c = amount
        this.e = second
    }

    /**
     * Tags other than 0 can only be set through this constructor.
     */
    public constructor(amount: Float, first: Any?, second: Any?, kind: Int) {
        // Tag 1 needs a FloatRef and a LazyLayoutScrollScope. Any other tag reads first and second
        // as an ImageBitmap and a ColorFilter.
        this.b = kind
        this.c = amount
        this.d = first
        this.e = second
    }
}
