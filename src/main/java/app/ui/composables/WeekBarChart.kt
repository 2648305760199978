/*
 * Draws a bar chart onto a Compose DrawScope with one column per entry. Each column gets a faint
 * full-height track, then either a coloured bar or, when the grade is null, an outlined square at
 * the bottom, and finally a weekday label beneath it. The grade picks the colour and the matching
 * ratio, read at the same index, sets the height, so ratios must hold at least as many items as
 * entries.
 */
package app.ui.composables

import android.graphics.Paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

class WeekBarChart(private val entries: List<Pair<String, Int?>>, private val barColor: Color, private val ratios: List<Float> ) : (DrawScope) -> Unit{
    override fun invoke(scope: DrawScope): Unit = with(scope) {

        // Each entry gets a slot of width/n and its bar takes half of that slot: with width 700
        // and 7 entries the slot is 100 and the bar is 50. With no entries the loop never runs and
        // nothing is drawn.
        val barWidth = size.width / (entries.size * 2)

        // x centres the bar in its slot; for index 2 in that example, x = 200 + 50 - 25 = 225.
        entries.forEachIndexed { index, (dateStr, grade) ->
            val x = (size.width / entries.size) * index + (size.width / entries.size) / 2f - barWidth / 2f

            drawRoundRect(
                color = barColor.copy(alpha = 0.1f),
                topLeft = Offset(x, 0f),
                size = Size(barWidth, size.height),
                cornerRadius = CornerRadius(barWidth / 2, barWidth / 2)
            )

            if (grade != null) {
                // A ratio of 5 fills the full height. With height 200 and ratio 3 the bar is 120
                // tall and its top sits at 80, so bars grow upward from the bottom edge.
                val heightRatio = ratios[index] / 5f
                val barHeight = size.height * heightRatio
                val top = size.height - barHeight

                val color = when (grade) {
                    5 -> Color(0xFF4CAF50) // Green
                    3, 4 -> Color(0xFFFFC107) // Amber
                    1, 2 -> Color(0xFFFF9800) // Orange
                    0 -> Color(0xFFF44336) // Red
                    else -> Color(0xFF424242) // Dark grey
                }
                drawRoundRect(
                    color = color,
                    topLeft = Offset(x, top),
                    size = Size(barWidth, barHeight),
                    cornerRadius = CornerRadius(barWidth / 2, barWidth / 2)
                )
            } else {
                // A missing grade is shown as a stroked square whose side equals the bar width,
                // resting on the bottom edge.
                drawRoundRect(
                    color = barColor.copy(alpha = 0.3f),
                    topLeft = Offset(x, size.height - barWidth),
                    size = Size(barWidth, barWidth),
                    cornerRadius = CornerRadius(barWidth / 2, barWidth / 2),
                    style = Stroke(width = 2f)
                )
            }

            // Dates are parsed in a fixed US locale and shown as the short weekday name in the
            // device locale; both formatters are rebuilt for every entry on each draw.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("EEE", Locale.getDefault())
            // A string that fails to parse throws, the exception is swallowed, and that column is
            // left without a label.
            try {
                inputFormat.parse(dateStr)?.let { date ->
                    val dayName = outputFormat.format(date)
                    drawContext.canvas.nativeCanvas.apply {
                        // The label is drawn 24dp below the drawing area, so the caller must leave
                        // room under the canvas for it to show.
                        val textY = size.height + 24.dp.toPx()
                        drawText(
                            dayName,
                            x + barWidth / 2,
                            textY,
                            Paint().apply {
                                // for an sRGB colour this hash is its ARGB int
                                color = barColor.copy(alpha = 0.6f).hashCode()
                                textSize = 12.dp.toPx()
                                textAlign = Paint.Align.CENTER
                                isAntiAlias = true
                            }
                        )
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
}
