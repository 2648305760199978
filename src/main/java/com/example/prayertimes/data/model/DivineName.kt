/*
 * Immutable record of one numbered name: Arabic text, transliteration, meaning, explanation and
 * category.
 */
package com.example.prayertimes.data.model

data class DivineName(
    val number: Int,
    val arabic: String,
    val transliteration: String,
    val meaning: String,
    val explanation: String,
    val category: NameCategory
)
