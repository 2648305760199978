/*
 * Builds one day's prayer schedule with the adhan library from the settings' coordinates,
 * calculation method and madhab. Six times are computed, and Fajr, Dhuhr, Asr, Maghrib and Isha
 * are shifted by per-prayer minute offsets. The list is scanned in order for the first time after
 * the reference moment to mark the next prayer. When every time has passed, tomorrow's Fajr
 * replaces today's. Each entry gets a formatted time and flags, and the result also carries
 * Gregorian and Umm al-Qura Hijri date strings.
 */
package app.location;

import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.example.prayertimes.data.model.AppSettings;
import com.example.prayertimes.data.model.DailyPrayerTimes;
import com.example.prayertimes.data.model.Prayer;
import com.example.prayertimes.data.model.PrayerTimeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import notification.HijriMonths;

public final class PrayerTimesCalculator {

    /**
     * A null date means now. Otherwise date supplies both the calendar day and the reference
     * moment for next and passed, with the local day taken in the default time zone.
     */
    public static DailyPrayerTimes getDailyPrayerTimes(AppSettings settings, Date date) {
        Coordinates coordinates = new Coordinates(settings.getLatitude(), settings.getLongitude());

        // Local date of the requested day, or of today
        LocalDateTime localDateTime;
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; for example March is 2 and
            // becomes 3. Only the date part is used later.
            localDateTime = new LocalDateTime(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
        } else {
            Instant now = Clock.System.INSTANCE.now();
            localDateTime = TimeZoneKt.toLocalDateTime(now, TimeZone.Companion.currentSystemDefault());
        }

        DateComponents dateComponents = new DateComponents(localDateTime.getYear(), localDateTime.getMonthNumber(), localDateTime.getDayOfMonth());

        CalculationParameters params = settings.getCalculationMethod().getAdhanMethod().getParameters();
        // madhab is set on params before both PrayerTimes constructions, so tomorrow's Fajr uses
        // the same method and madhab.
        params.madhab = settings.getMadhab().getAdhanMadhab();

        PrayerTimes prayerTimes = new PrayerTimes(coordinates, dateComponents, params);

        TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
        
        // Apply offsets
        long fajrOffsetMs = settings.getFajrOffset() * 60 * 1000L;
        // Offsets are minutes converted to milliseconds; for example 5 gives 5 * 60 * 1000 =
        // 300000 ms. Sunrise gets no offset.
        long dhuhrOffsetMs = settings.getDhuhrOffset() * 60 * 1000L;
        long asrOffsetMs = settings.getAsrOffset() * 60 * 1000L;
        long maghribOffsetMs = settings.getMaghribOffset() * 60 * 1000L;
        long ishaOffsetMs = settings.getIshaOffset() * 60 * 1000L;

        // Current time
        long nowMs = (date != null) ? date.getTime() : Clock.System.INSTANCE.now().toEpochMilliseconds();

        // The entries run from Fajr to Isha. The scan below depends on this order to find the
        // earliest time after now.
        PrayerTimeEntry[] prayerTimeInstants = new PrayerTimeEntry[]{new PrayerTimeEntry(Prayer.FAJR, Instant.Companion.fromEpochMilliseconds(prayerTimes.fajr.getTime() + fajrOffsetMs)), new PrayerTimeEntry(Prayer.SUNRISE, Instant.Companion.fromEpochMilliseconds(prayerTimes.sunrise.getTime())), new PrayerTimeEntry(Prayer.DHUHR, Instant.Companion.fromEpochMilliseconds(prayerTimes.dhuhr.getTime() + dhuhrOffsetMs)), new PrayerTimeEntry(Prayer.ASR, Instant.Companion.fromEpochMilliseconds(prayerTimes.asr.getTime() + asrOffsetMs)), new PrayerTimeEntry(Prayer.MAGHRIB, Instant.Companion.fromEpochMilliseconds(prayerTimes.maghrib.getTime() + maghribOffsetMs)), new PrayerTimeEntry(Prayer.ISHA, Instant.Companion.fromEpochMilliseconds(prayerTimes.isha.getTime() + ishaOffsetMs))};
        List<PrayerTimeEntry> prayersList = CollectionsKt.mutableListOf(prayerTimeInstants);

        Prayer nextPrayer = null;
        long timeUntilNextMs = 0L;

        for (PrayerTimeEntry prayer : prayersList) {
            // Strict comparison: a time exactly equal to now is not next. For example, with now at
            // 13:00, Dhuhr at 12:30 and Asr at 15:45, next is Asr and the wait is 2h45m = 9900000
            // ms.
            if (prayer.time.toEpochMilliseconds() > nowMs) {
                nextPrayer = prayer.prayer;
                timeUntilNextMs = prayer.time.toEpochMilliseconds() - nowMs;
                break;
            }
        }

        // Every time is at or before now, meaning after Isha, so the next prayer is tomorrow's
        // Fajr.
        if (nextPrayer == null) {
            Calendar cal = Calendar.getInstance();
            // With no date the calendar stays at the current time, so adding one day gives
            // tomorrow.
            if (date != null) cal.setTime(date);
            cal.add(Calendar.DATE, 1);
            
            DateComponents nextDate = new DateComponents(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            PrayerTimes nextPrayerTimes = new PrayerTimes(coordinates, nextDate, params);
            nextPrayer = Prayer.FAJR;
            // For example, with now at 22:00 and tomorrow's Fajr at 05:10, the wait is 7h10m =
            // 25800000 ms.
            long nextFajrMs = nextPrayerTimes.fajr.getTime() + fajrOffsetMs;
            timeUntilNextMs = nextFajrMs - nowMs;
            
            // Replace today's fajr with tomorrow's
            int fajrIdx = -1;
            for (int i = 0; i < prayersList.size(); i++) {
                if (prayersList.get(i).prayer == Prayer.FAJR) { fajrIdx = i; break; }
            }
            // FAJR is the first entry, so it is found. The replacement carries tomorrow's time,
            // which is not before now and so is not flagged as passed.
            if (fajrIdx != -1) {
                prayersList.set(fajrIdx, new PrayerTimeEntry(Prayer.FAJR, Instant.Companion.fromEpochMilliseconds(nextFajrMs)));
            }
        }

        List prayerTimeInfoList = new ArrayList();
        Iterator entryIterator = prayersList.iterator();
        while (entryIterator.hasNext()) {
            PrayerTimeEntry entry = (PrayerTimeEntry)entryIterator.next();
            Prayer prayer = entry.prayer;
            Instant time = entry.time;
            // A new formatter per entry renders the instant in the default locale and time zone.
            // The pattern is 24-hour, or 12-hour with an AM/PM marker.
            String formatted = new SimpleDateFormat(settings.getUse24hrFormat() ? "HH:mm" : "hh:mm a", Locale.getDefault()).format(new Date(time.toEpochMilliseconds()));

            // The fifth argument is true only for the next prayer. The sixth is true when the time
            // is strictly before the reference moment, and the last is always false.
            prayerTimeInfoList.add(new PrayerTimeInfo(prayer, prayer.getDisplayName(), time, formatted, prayer == nextPrayer, time.toEpochMilliseconds() < nowMs, false));
        }

        // Dates string
        String gregorianDate = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).format(date != null ? date : new Date());
        
        Date today = date != null ? date : new Date();
        // The calendar=islamic-umalqura keyword asks ICU for the Umm al-Qura Islamic calendar. The
        // cast throws ClassCastException if another Calendar type comes back.
        android.icu.util.Calendar hijriCal = (IslamicCalendar) android.icu.util.Calendar.getInstance(new ULocale("en-US@calendar=islamic-umalqura"));
        hijriCal.setTime(today);
        int hDay = hijriCal.get(android.icu.util.Calendar.DAY_OF_MONTH);
        int hMonth = hijriCal.get(android.icu.util.Calendar.MONTH);
        int hYear = hijriCal.get(android.icu.util.Calendar.YEAR);
        
        // ICU months are zero-based indexes into names; any index outside 0 to 11 prints
        // "Unknown".
        String hijriDate = hDay + " " + (hMonth >= 0 && hMonth < 12 ? HijriMonths.names[hMonth] : "Unknown") + " " + hYear + " AH";

        // timeUntilNextMs is measured from the reference moment, either to today's next prayer or
        // to tomorrow's Fajr.
        return new DailyPrayerTimes(gregorianDate, hijriDate, prayerTimeInfoList, nextPrayer, timeUntilNextMs);
    }
}
