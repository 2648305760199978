/*
 * Models the reader's load state as subclasses of one abstract base; each object is a single
 * shared instance, so it can be compared by identity.
 */
package app.audio.state

/** State of the Quran reader's surah load: [LoadingState], [ReadyState], [ErrorState] or [UiStateInitial]. */
abstract class UiState

/** Nothing loaded yet, or the reader was left. */
object UiStateInitial : UiState()

object LoadingState : UiState()
