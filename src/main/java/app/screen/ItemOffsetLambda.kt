/*
 * Returns a vertical start offset in pixels for a slide-in; any other kind starts one full height
 * down, so 600 gives 600.
 */
package app.screen

/** Initial slide offset of a Settings section: kind 1 (notifications) starts 80 px down. */
class ItemOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = when (kind) {
        1 -> 80
        else -> fullHeight
    }
}
