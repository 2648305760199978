/*
 * Adapts a composable item lambda to a raw four-argument function type that an item list can call.
 * The stored content draws the category row at the index it receives. invoke forwards all four
 * arguments to that lambda, treating the third as the Composer and the fourth as the changed
 * flags.
 */
package composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.composables.DuaCategoryItem
import com.example.prayertimes.data.model.DuaCategory

/**
 * Item content (scope, index, composer, changed) of the Duas category list: the category at the
 * index as an animated row that selects it when tapped.
 */
class DuaCategoryItemContent(
    private val categories: Array<DuaCategory>,
    private val columnScope: ColumnScope,
    private val visible: MutableState<*>,
    private val selectedCategory: MutableState<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The star-projected states are cast to Boolean and DuaCategory? here; the casts are
     * unchecked, so a state of another type fails only when its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        DuaCategoryItem(
            index,
            categories,
            columnScope,
            visible as MutableState<Boolean>,
            selectedCategory as MutableState<DuaCategory?>
        )
    }

    /**
     * p1 and p2 (scope and index) pass through as they are; p3 must be a Composer and p4 an Int,
     * or the casts throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (content as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2, p3 as androidx.compose.runtime.Composer, p4 as Int)
}
