package com.example.prayertimes.data.model

/** One supplication; [id] is unique and its string form is what the favourites store keeps. */
data class Dua(
    val id: Int,
    val title: String,
    val arabic: String,
    val transliteration: String,
    val translation: String,
    val category: DuaCategory
)
