/*
 * A UiState carrying an error message, printed under the name Error.
 */
package app.audio.state

data class ErrorState(val message: String) : UiState() {
    override fun toString(): String = "Error(message=$message)"
}
