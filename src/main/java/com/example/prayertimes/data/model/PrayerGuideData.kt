/*
 * Holds the step lists of the two guide tabs as fixed in-memory data: nine salah steps and nine
 * wudu steps. Each step is a title, an instruction text and an emoji icon. A step's position in
 * its list is the index the step viewer shows. PrayerGuideViewModel keeps a separate index for
 * each tab, so each list is paged on its own.
 */
package com.example.prayertimes.data.model

/** The steps of the prayer guide's two tabs: how to pray, and how to make wudu. */
object PrayerGuideData {
    /**
     * Nine steps, indexes 0..8, in the order they are performed. The Tashahhud step comes after
     * every second unit, not once in sequence, so the list is a guide rather than a strict script.
     */
    val salahSteps: List<GuideStep> = listOf(
        GuideStep("Intention (Niyyah)", "Stand facing the Qibla and make the intention in your heart for the prayer you are about to pray.", "🤲"),
        GuideStep("Takbir", "Raise your hands to your ears and say \"Allahu Akbar\" to begin the prayer.", "🙌"),
        GuideStep("Standing (Qiyam)", "Place your right hand over your left on your chest and recite Surah Al-Fatiha, then another surah.", "📖"),
        GuideStep("Bowing (Ruku)", "Say \"Allahu Akbar\", bow with your hands on your knees and say \"Subhana Rabbiyal Adheem\" three times.", "🙇"),
        GuideStep("Rising (I'tidal)", "Rise saying \"Sami Allahu liman hamidah\", then standing say \"Rabbana wa lakal hamd\".", "🧍"),
        GuideStep("Prostration (Sujood)", "Say \"Allahu Akbar\" and prostrate with forehead, nose, hands, knees and toes on the ground. Say \"Subhana Rabbiyal A'la\" three times.", "🧎"),
        GuideStep("Sitting (Jalsa)", "Sit up saying \"Allahu Akbar\" and say \"Rabbighfir li\", then make the second prostration.", "🪑"),
        GuideStep("Tashahhud", "After every second unit, sit and recite the Tashahhud, raising the index finger.", "☝️"),
        GuideStep("Salam", "End the prayer by turning your head to the right and then to the left, saying \"Assalamu alaikum wa rahmatullah\".", "👋")
    )

    /**
     * Nine steps, indexes 0..8, in the order wudu is performed. The head and ears steps are done
     * once, while the others are repeated three times, as their texts say.
     */
    val wuduSteps: List<GuideStep> = listOf(
        GuideStep("Intention", "Make the intention in your heart to perform wudu and say \"Bismillah\".", "🤲"),
        GuideStep("Hands", "Wash both hands up to the wrists three times.", "👐"),
        GuideStep("Mouth", "Rinse your mouth three times.", "💧"),
        GuideStep("Nose", "Sniff water into your nose and blow it out three times.", "👃"),
        GuideStep("Face", "Wash your whole face three times, from the hairline to the chin and from ear to ear.", "🙂"),
        GuideStep("Arms", "Wash the right arm and then the left arm up to the elbows three times.", "💪"),
        GuideStep("Head", "Wipe your wet hands over your head once, from front to back and back again.", "🖐️"),
        GuideStep("Ears", "Wipe the inside and back of your ears once with wet fingers.", "👂"),
        GuideStep("Feet", "Wash the right foot and then the left foot up to the ankles three times.", "🦶")
    )
}
