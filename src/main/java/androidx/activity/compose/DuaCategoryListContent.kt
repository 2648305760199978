/*
 * Fills a LazyListScope with a dua category list when invoked. The captured column scope and
 * states feed a header item, every DuaCategory value becomes one row, and a shared footer closes
 * the list. The secondary constructor fills the five slots, and invoke casts them back on every
 * call, so a wrong value only shows up when the list is built. The header gets headerState and
 * headerSource, the rows get itemState, and sharedState reaches both.
 */
package androidx.activity.compose

import androidx.compose.foundation.layout.ColumnScope
import app.compat.asComposable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.ScreenScopeContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import com.example.prayertimes.data.model.DuaCategory
import composables.DuaCategoryItemContent
import composables.DuaListItems

/**
 * Dispatches on kind, and what each field holds depends on kind. If kind does not match the values
 * passed in, one of the casts below throws ClassCastException.
 */
class DuaCategoryListContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Stores itemState in fourth and headerSource in fifth, the reverse of the parameter order.
     * The kind 4 branch reads them back in that swapped order, so both sides must change together.
     */
    constructor(
        columnScope: ColumnScope,
        sharedState: MutableState<*>,
        headerState: MutableState<*>,
        headerSource: State<*>,
        itemState: MutableState<*>
    ) : this(columnScope, sharedState, headerState, itemState, headerSource, 4)

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 3 were library helpers this app does not build.
        // Any other kind builds the dua category list.
        when (kind) {
            else -> {
                // All casts run on each invoke, so the captured values are read afresh each time
                // instead of being cached on the instance.
                val columnScope = first as ColumnScope
                val sharedState = second as MutableState<*>
                val headerState = third as MutableState<*>
                val headerSource = fifth as State<*>
                val itemState = fourth as MutableState<*>
                // p1 must be the LazyListScope handed to the list's content lambda, or this throws
                // ClassCastException.
                val scope = p1 as LazyListScope
                // The list is a header item, then one item per DuaCategory, then a footer. The
                // order of these calls is the order shown on screen.
                scope.item(content = (composableLambdaInstance(828153360, true, ScreenScopeContent(2, columnScope, sharedState, headerState, headerSource))).asComposable<@Composable LazyItemScope.() -> Unit>())
                // values() returns a new array on every call. Its size sets the item count, so an
                // empty enum would leave only the header and the footer.
                val categories = DuaCategory.values()
                // The row content captures the same categories array, so the index each row
                // receives, 0 up to size minus 1, matches this count. For example, five enum
                // values give rows 0 to 4 between the header and the footer.
                scope.items(categories.size, itemContent = (composableLambdaInstance(-1609464487, true, DuaCategoryItemContent(categories, columnScope, sharedState, itemState))).asComposable<@Composable LazyItemScope.(Int) -> Unit>())
                // The footer is passed as a ready-made content lambda and receives none of the
                // captured values.
                scope.item(content = DuaListItems.footerItem)
                // Unit is the only result, so the caller gets nothing back from building the list.
                return Unit
            }
        }
    }
}
