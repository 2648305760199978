package androidx.activity.compose

import activityresult.ResultRegistry
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.i_2
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.example.prayertimes.data.model.DuaCategory
import composables.ComposableIconContent
import composables.ComposableLambdas
import kotlin.jvm.internal.Ref
import resultcontract.ResultContract

/**
 * Dispatches on kind, and what each field holds depends on kind. If kind does not match the values
 * passed in, one of the casts below throws ClassCastException.
 */
class a_2(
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
        // Kinds 0 to 3 forward the five fields plus p1, as the last argument, to a static helper.
        // Any other kind builds the dua category list.
        when (kind) {
            0 -> return ActivityResultRegistryKt.b(first as ActivityResultLauncherHolder<*>, second as ResultRegistry,
                third as String, fourth as ResultContract, fifth as State<*>, p1 as DisposableEffectScope)
            1 -> return TextFieldCursorKt.a(first as CursorAnimationState, second as OffsetMapping,
                third as TextFieldValue, fourth as LegacyTextFieldState, fifth as Brush, p1 as ContentDrawScope)
            2 -> return AndroidLegacyPlatformTextInputServiceAdapter.a(first as TextFieldValue,
                second as AndroidLegacyPlatformTextInputServiceAdapter, third as ImeOptions,
                fourth as Function1<Any?, Any?>, fifth as Function1<Any?, Any?>, p1 as LegacyTextInputMethodRequest)
            3 -> return NavControllerImpl.i(first as Ref.BooleanRef, second as List<*>, third as Ref.IntRef,
                fourth as NavControllerImpl, fifth as Bundle, p1 as NavBackStackEntry)
            else -> {
                val columnScope = first as ColumnScope
                val sharedState = second as MutableState<*>
                val headerState = third as MutableState<*>
                val headerSource = fifth as State<*>
                val itemState = fourth as MutableState<*>
                val scope = p1 as LazyListScope
                // The list is a header item, then one item per DuaCategory, then a footer. The
                // order of these calls is the order shown on screen.
                scope.item(content = ComposableLambdaKt.composableLambdaInstance(828153360, true, i_2(2, columnScope, sharedState, headerState, headerSource)))
                // values() returns a new array on every call. Its size sets the item count, so an
                // empty enum would leave only the header and the footer.
                val categories = DuaCategory.values()
                scope.items(categories.size, itemContent = ComposableLambdaKt.composableLambdaInstance(-1609464487, true, ComposableIconContent(categories, columnScope, sharedState, itemState)))
                scope.item(content = ComposableLambdas.footerItem)
                return Unit
            }
        }
    }
}
