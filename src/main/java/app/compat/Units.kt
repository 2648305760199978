/*
 * Supplies the inline-class helpers the Java composables call: a Dp stays a bare float and an
 * Updater is the Composer itself, so both constructors return their argument.
 */
package app.compat

import androidx.compose.runtime.Composer

/** Dp's constructor as the Java composables call it: a Dp is a float there. */
object Dp {
    @JvmStatic fun constructor_impl(value: Float): Float = value
}

/** Compose's Updater (an inline class over the Composer) as the Java composables call it. */
object Updater {
    @JvmStatic fun constructor_impl(composer: Composer): Composer = composer

    /**
     * Applies block to the current node only while it is being inserted or when the value differs
     * from the remembered one, e.g. setting 5 again on a recomposition where 5 is remembered does
     * nothing.
     */
    @JvmStatic fun <T, V> set_impl_2(composer: Composer, value: V, block: T.(V) -> kotlin.Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    // The same two under the other names the files use.
    @JvmStatic fun <T, V> set_impl(composer: Composer, value: V, block: T.(V) -> kotlin.Unit) = set_impl_2(composer, value, block)

    @JvmStatic fun <T, V> `set-impl`(composer: Composer, value: V, block: T.(V) -> kotlin.Unit) = set_impl_2(composer, value, block)

    @JvmStatic fun `constructor-impl`(composer: Composer): Composer = composer
}
