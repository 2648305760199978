/*
 * UiState holding loaded ayahs and a scroll target, printed as Ready.
 */
package app.audio.state

data class ReadyState(val ayahs: List<Any>, val scrollToAyah: Int) : UiState() {
    override fun toString(): String = "Ready(ayahs=$ayahs, scrollToAyah=$scrollToAyah)"
}
