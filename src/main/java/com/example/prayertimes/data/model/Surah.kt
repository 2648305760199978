package com.example.prayertimes.data.model

import kotlinx.serialization.Serializable

/**
 * One entry of the surah index in res/raw/quran.json. Only the surahs whose text ships with the app
 * carry ayahs; the others have an empty list.
 */
@Serializable
data class Surah(
    val number: Int,
    val nameArabic: String,
    val nameEnglish: String,
    val ayahCount: Int,
    val ayahs: List<Ayah> = emptyList()
)
