/*
 * Maps the settings DataStore to a flow of AppSettings and back. settingsFlow reads every key and
 * falls back to AppSettings defaults, while each update method runs one DataStore edit that writes
 * its keys. Every committed edit reaches collectors of settingsFlow, such as MainActivity, as a
 * new AppSettings. Some updates write a key directly; others hand the MutablePreferences to a
 * named helper such as applyPrayerOffset or LocationUpdate.
 */
package com.example.prayertimes.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.example.prayertimes.data.model.AppSettings
import com.example.prayertimes.data.model.CalculationMethodOption
import com.example.prayertimes.data.model.MadhabOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The one DataStore of the settings file. */
val Context.settingsPreferences: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Holds no state beyond the context. Any number of instances can exist, because all of them read
 * and write the same settingsPreferences DataStore.
 */
class SettingsDataStore(private val context: Context) {

    // A key's name is what is stored on disk. If a key is renamed, old values read as missing and
    // the default applies instead.
    companion object {
        val KEY_LATITUDE = doublePreferencesKey("latitude")
        val KEY_LONGITUDE = doublePreferencesKey("longitude")
        val KEY_CITY_NAME = stringPreferencesKey("city_name")
        val KEY_LOCATION_SET = booleanPreferencesKey("location_set")
        val KEY_LAST_LOCATION_CHECK_TIME = longPreferencesKey("last_location_check_time")
        val KEY_SAVED_LOCATIONS = stringPreferencesKey("saved_locations")
        val KEY_FONT_SIZE_MULTIPLIER = floatPreferencesKey("font_size_multiplier")
        val KEY_ONBOARDING_COMPLETE = booleanPreferencesKey("onboarding_complete")
        val KEY_CALCULATION_METHOD = intPreferencesKey("calculation_method")
        val KEY_MADHAB = intPreferencesKey("madhab")
        val KEY_FAJR_OFFSET = intPreferencesKey("fajr_offset")
        val KEY_DHUHR_OFFSET = intPreferencesKey("dhuhr_offset")
        val KEY_ASR_OFFSET = intPreferencesKey("asr_offset")
        val KEY_MAGHRIB_OFFSET = intPreferencesKey("maghrib_offset")
        val KEY_ISHA_OFFSET = intPreferencesKey("isha_offset")
        val KEY_USE_24HR_FORMAT = booleanPreferencesKey("use_24hr_format")
        val KEY_IS_DARK_MODE = booleanPreferencesKey("is_dark_mode")
        val KEY_RAMADAN_MODE = booleanPreferencesKey("ramadan_mode")
        val KEY_FAJR_NOTIF = booleanPreferencesKey("fajr_notif")
        val KEY_DHUHR_NOTIF = booleanPreferencesKey("dhuhr_notif")
        val KEY_ASR_NOTIF = booleanPreferencesKey("asr_notif")
        val KEY_MAGHRIB_NOTIF = booleanPreferencesKey("maghrib_notif")
        val KEY_ISHA_NOTIF = booleanPreferencesKey("isha_notif")
        val KEY_FAJR_SOUND = stringPreferencesKey("fajr_sound")
        val KEY_DHUHR_SOUND = stringPreferencesKey("dhuhr_sound")
        val KEY_ASR_SOUND = stringPreferencesKey("asr_sound")
        val KEY_MAGHRIB_SOUND = stringPreferencesKey("maghrib_sound")
        val KEY_ISHA_SOUND = stringPreferencesKey("isha_sound")
        val KEY_HADITH_NOTIF_ENABLED = booleanPreferencesKey("hadith_notif_enabled")
        val KEY_HADITH_NOTIF_TIME = stringPreferencesKey("hadith_notif_time")
        val KEY_EARLY_REMINDER_MINS = intPreferencesKey("early_reminder_mins")
        val KEY_JUMMAH_REMINDER = booleanPreferencesKey("jummah_reminder")
        val KEY_KAHF_REMINDER = booleanPreferencesKey("kahf_reminder")
        val KEY_SELECTED_RECITER = stringPreferencesKey("selected_reciter")
        val KEY_AUDIO_QUALITY = stringPreferencesKey("audio_quality")
        val KEY_AUDIO_BASE_URL = stringPreferencesKey("audio_base_url")
        val KEY_BATTERY_WARNING_DISMISSED = booleanPreferencesKey("battery_warning_dismissed")
        val KEY_LAST_READ_SURAH = intPreferencesKey("last_read_surah")
        val KEY_LAST_READ_AYAH = intPreferencesKey("last_read_ayah")
    }

    // The same DataStore that settingsFlow reads, exposed for code that reads or edits it
    // directly.
    val dataStore: DataStore<Preferences> get() = context.settingsPreferences

    // Recomputed on every store change. Any absent key takes the matching field of a fresh
    // AppSettings(), so a store with no keys yields all defaults.
    val settingsFlow: Flow<AppSettings> = context.settingsPreferences.data.map { p ->
        val d = AppSettings()
        // Enums are stored by ordinal and looked up with getOrNull. A stored 2 gives KARACHI,
        // while an absent key (read as -1) or an out-of-range value such as 42 gives the default
        // method. Madhab is read the same way.
        AppSettings(
            latitude = p[KEY_LATITUDE] ?: d.latitude,
            longitude = p[KEY_LONGITUDE] ?: d.longitude,
            cityName = p[KEY_CITY_NAME] ?: d.cityName,
            isLocationSet = p[KEY_LOCATION_SET] ?: d.isLocationSet,
            lastLocationCheckTime = p[KEY_LAST_LOCATION_CHECK_TIME] ?: d.lastLocationCheckTime,
            savedLocations = p[KEY_SAVED_LOCATIONS] ?: d.savedLocations,
            fontSizeMultiplier = p[KEY_FONT_SIZE_MULTIPLIER] ?: d.fontSizeMultiplier,
            onboardingComplete = p[KEY_ONBOARDING_COMPLETE] ?: d.onboardingComplete,
            calculationMethod = CalculationMethodOption.values().getOrNull(p[KEY_CALCULATION_METHOD] ?: -1) ?: d.calculationMethod,
            madhab = MadhabOption.values().getOrNull(p[KEY_MADHAB] ?: -1) ?: d.madhab,
            fajrOffset = p[KEY_FAJR_OFFSET] ?: d.fajrOffset,
            dhuhrOffset = p[KEY_DHUHR_OFFSET] ?: d.dhuhrOffset,
            asrOffset = p[KEY_ASR_OFFSET] ?: d.asrOffset,
            maghribOffset = p[KEY_MAGHRIB_OFFSET] ?: d.maghribOffset,
            ishaOffset = p[KEY_ISHA_OFFSET] ?: d.ishaOffset,
            use24hrFormat = p[KEY_USE_24HR_FORMAT] ?: d.use24hrFormat,
            isDarkMode = p[KEY_IS_DARK_MODE] ?: d.isDarkMode,
            ramadanMode = p[KEY_RAMADAN_MODE] ?: d.ramadanMode,
            fajrNotif = p[KEY_FAJR_NOTIF] ?: d.fajrNotif,
            dhuhrNotif = p[KEY_DHUHR_NOTIF] ?: d.dhuhrNotif,
            asrNotif = p[KEY_ASR_NOTIF] ?: d.asrNotif,
            maghribNotif = p[KEY_MAGHRIB_NOTIF] ?: d.maghribNotif,
            ishaNotif = p[KEY_ISHA_NOTIF] ?: d.ishaNotif,
            fajrSound = p[KEY_FAJR_SOUND] ?: d.fajrSound,
            dhuhrSound = p[KEY_DHUHR_SOUND] ?: d.dhuhrSound,
            asrSound = p[KEY_ASR_SOUND] ?: d.asrSound,
            maghribSound = p[KEY_MAGHRIB_SOUND] ?: d.maghribSound,
            ishaSound = p[KEY_ISHA_SOUND] ?: d.ishaSound,
            hadithNotificationEnabled = p[KEY_HADITH_NOTIF_ENABLED] ?: d.hadithNotificationEnabled,
            hadithNotificationTime = p[KEY_HADITH_NOTIF_TIME] ?: d.hadithNotificationTime,
            earlyReminderMins = p[KEY_EARLY_REMINDER_MINS] ?: d.earlyReminderMins,
            jummahReminder = p[KEY_JUMMAH_REMINDER] ?: d.jummahReminder,
            kahfReminder = p[KEY_KAHF_REMINDER] ?: d.kahfReminder,
            selectedReciter = p[KEY_SELECTED_RECITER] ?: d.selectedReciter,
            audioQuality = p[KEY_AUDIO_QUALITY] ?: d.audioQuality,
            audioBaseUrl = p[KEY_AUDIO_BASE_URL] ?: d.audioBaseUrl,
            batteryWarningDismissed = p[KEY_BATTERY_WARNING_DISMISSED] ?: d.batteryWarningDismissed,
            lastReadSurah = p[KEY_LAST_READ_SURAH] ?: d.lastReadSurah,
            lastReadAyah = p[KEY_LAST_READ_AYAH] ?: d.lastReadAyah
        )
    }

    // Each edit is one transaction. It suspends until the change is written, and if the block or
    // the write throws, nothing is committed and the exception reaches the caller.
    suspend fun updatePrayerOffset(prayer: String, offset: Int) {
        context.settingsPreferences.edit { it.applyPrayerOffset(prayer, offset) }
    }

    suspend fun updatePrayerSound(prayer: String, sound: String) {
        context.settingsPreferences.edit { it.applyPrayerSound(prayer, sound) }
    }

    suspend fun updateRamadanMode(enabled: Boolean) {
        context.settingsPreferences.edit { it.applyRamadanMode(enabled) }
    }

    // The JSON string is stored as given, and settingsFlow hands it back unparsed as
    // savedLocations.
    suspend fun updateSavedLocations(json: String) {
        context.settingsPreferences.edit { it.applySavedLocations(json) }
    }

    suspend fun updateUse24hrFormat(use24hr: Boolean) {
        context.settingsPreferences.edit { it.applyUse24hrFormat(use24hr) }
    }

    // Each update object is built and applied at once to the MutablePreferences inside the edit,
    // so its writes commit together.
    suspend fun updateHadithNotificationEnabled(enabled: Boolean) {
        context.settingsPreferences.edit { HadithNotificationEnabledUpdate(enabled)(it) }
    }

    suspend fun updateHadithNotificationTime(timeStr: String) {
        context.settingsPreferences.edit { HadithNotificationTimeUpdate(timeStr)(it) }
    }

    suspend fun updateDarkMode(isDark: Boolean) {
        context.settingsPreferences.edit { IsDarkModeUpdate(isDark)(it) }
    }

    suspend fun updateJummahReminder(enabled: Boolean) {
        context.settingsPreferences.edit { JummahReminderUpdate(enabled)(it) }
    }

    suspend fun updateKahfReminder(enabled: Boolean) {
        context.settingsPreferences.edit { KahfReminderUpdate(enabled)(it) }
    }

    suspend fun updateLastLocationCheckTime(timestamp: Long) {
        context.settingsPreferences.edit { LastLocationCheckTimeUpdate(timestamp)(it) }
    }

    // Everything LocationUpdate writes lands in one edit, so a reader never sees a new latitude
    // paired with an old city name.
    suspend fun updateLocation(latitude: Double, longitude: Double, cityName: String) {
        context.settingsPreferences.edit { LocationUpdate(latitude, longitude, cityName)(it) }
    }

    // MadhabUpdate writes through the mutable preferences, and settingsFlow reads the madhab back
    // by ordinal.
    suspend fun updateMadhab(madhab: MadhabOption) {
        context.settingsPreferences.edit { MadhabUpdate(madhab)(it) }
    }

    suspend fun updateCalculationMethod(method: CalculationMethodOption) {
        // Stored as the ordinal, so moving an entry in CalculationMethodOption changes which
        // method an old stored value selects.
        context.settingsPreferences.edit { it[KEY_CALCULATION_METHOD] = method.ordinal }
    }

    suspend fun setOnboardingComplete(complete: Boolean) {
        context.settingsPreferences.edit { OnboardingCompleteUpdate(complete)(it) }
    }

    suspend fun updatePrayerNotification(prayer: String, enabled: Boolean) {
        context.settingsPreferences.edit { PrayerNotificationUpdate(prayer, enabled)(it) }
    }

    // Stored as given, with no range applied; settingsFlow returns whatever value is stored here.
    suspend fun updateFontSizeMultiplier(multiplier: Float) {
        context.settingsPreferences.edit { it[KEY_FONT_SIZE_MULTIPLIER] = multiplier }
    }

    suspend fun updateAudioQuality(quality: String) {
        context.settingsPreferences.edit { it[KEY_AUDIO_QUALITY] = quality }
    }

    // Any string is kept unchanged, and it is returned as audioBaseUrl.
    suspend fun updateAudioBaseUrl(url: String) {
        context.settingsPreferences.edit { it[KEY_AUDIO_BASE_URL] = url }
    }

    suspend fun updateEarlyReminderMins(minutes: Int) {
        context.settingsPreferences.edit { it[KEY_EARLY_REMINDER_MINS] = minutes }
    }

    suspend fun updateBatteryWarningDismissed(dismissed: Boolean) {
        context.settingsPreferences.edit { it[KEY_BATTERY_WARNING_DISMISSED] = dismissed }
    }

    // Both keys are written in one edit, so surah and ayah always come from the same write.
    suspend fun saveLastRead(surah: Int, ayah: Int) {
        context.settingsPreferences.edit {
            it[KEY_LAST_READ_SURAH] = surah
            it[KEY_LAST_READ_AYAH] = ayah
        }
    }
}
