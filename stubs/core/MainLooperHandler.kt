// Stand-in for androidx.tracing's label helper as the shrunk build named it: a trace section name
// cut to the 127 characters that android.os.Trace accepts.
package core

object MainLooperHandler {
    @JvmStatic
    fun sectionName(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
