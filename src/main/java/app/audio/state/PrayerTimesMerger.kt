package app.audio.state

import com.example.prayertimes.data.model.DailyPrayerTimes
import com.example.prayertimes.data.model.PrayerRecord
import com.example.prayertimes.data.model.PrayerTimeInfo

internal class PrayerTimesMerger {

    /** Merges persisted offered records into the fetched [times]; null times stay null. */
    fun merge(
        times: DailyPrayerTimes?,
        records: List<PrayerRecord>
    ): DailyPrayerTimes? {
        if (times == null) return null
        val merged = times.prayers.map { info ->
            val record = records.find { it.prayerName == info.prayer.name }
            info.copy(isOffered = record?.isOffered ?: false)
        }
        return times.copy(prayers = merged)
    }

    /** Returns the stored count for [type], or 0 when there is none. */
    fun countOf(counts: Map<DhikrType, Int>, type: DhikrType): Int = counts[type] ?: 0
}
