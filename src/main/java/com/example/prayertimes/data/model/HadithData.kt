/*
 * Holds the fixed list of seven hadiths that the hadith of the day draws from, each a quoted text
 * paired with the reference of its collection and number.
 */
package com.example.prayertimes.data.model

/**
 * A plain pair of text and source; equality compares both fields.
 */
data class Hadith(val text: String, val source: String)

/** The hadiths shown as the hadith of the day. */
object HadithData {
    /**
     * Seven entries in a fixed order, so valid indexes run from 0 to 6.
     */
    val hadiths = listOf(
        Hadith("Actions are judged by intentions, and every person will get what they intended.", "Sahih al-Bukhari 1"),
        Hadith("The most beloved deeds to Allah are those done regularly, even if they are small.", "Sahih al-Bukhari 6464"),
        Hadith("None of you truly believes until he loves for his brother what he loves for himself.", "Sahih al-Bukhari 13"),
        Hadith("The first matter that the slave will be brought to account for on the Day of Judgement is the prayer.", "Sunan an-Nasa'i 465"),
        Hadith("Whoever believes in Allah and the Last Day, let him speak good or remain silent.", "Sahih al-Bukhari 6018"),
        Hadith("The strong man is not the one who can wrestle; the strong man is the one who controls himself when angry.", "Sahih al-Bukhari 6114"),
        Hadith("Make things easy and do not make them difficult; give glad tidings and do not drive people away.", "Sahih al-Bukhari 69")
    )
}
