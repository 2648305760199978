// Stand-in for the shared default object (shrunk name text.Defaults.instance) that a kind-18 SharedHolder
// keeps beside its SparseIntArray.
package text

class Defaults private constructor() {
    companion object {
        @JvmField
        val instance = Defaults()
    }
}
