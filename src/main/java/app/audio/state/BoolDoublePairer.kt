package app.audio.state

// Pairs the enabled flag with the last known bearing.
internal object BoolDoublePairer {
    /**
     * Returns the pair shape that QiblaCompassFlow.collect destructures.
     */
    suspend fun pair(offered: Boolean, bearing: Double) = Pair(offered, bearing)
}
