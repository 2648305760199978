package app.compat

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(size) under the compiled name the Java composables call (a Dp is a float there). */
@JvmName("RoundedCornerShape_0680j_4")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
