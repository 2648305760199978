package app.location

import com.example.prayertimes.data.model.Prayer
import kotlinx.datetime.Instant

/** A prayer and its time, before the time is formatted. */
class PrayerTimeEntry(@JvmField val prayer: Prayer, @JvmField val time: Instant)
