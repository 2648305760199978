/*
 * Carries three object slots, a Long and a case number. The secondary constructor always records
 * case 2. It stores the Ref counters themselves, so values written through them by any holder stay
 * visible to the caller that passed them in.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Ref

class ArrayStepCaptures(val capturedA: Any?, val capturedB: Any?, val capturedC: Long, val capturedD: Any?, val caseId: Int) {
    /**
     * Reorders its arguments into the slots case 2 reads: values to A, intRef to B, the Long to C
     * and floatRef to D.
     */
    constructor(value: Long, values: FloatArray, intRef: Ref.IntRef, floatRef: Ref.FloatRef) : this(values, intRef, value, floatRef, 2)
}
