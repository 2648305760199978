package com.example.prayertimes.data.model

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming one changes the expected format.
 */
@Serializable
data class Ayah(
    val number: Int,
    val arabic: String,
    val translationEn: String,
    val translationUr: String,
    // Filled in when the surah is loaded; not part of the data file.
    val surahNumber: Int = 0,
    val surahName: String = ""
)
