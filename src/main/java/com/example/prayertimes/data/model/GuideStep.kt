package com.example.prayertimes.data.model

/** One step of the prayer guide; icon is the emoji shown on the step card. */
data class GuideStep(
    val title: String,
    val content: String,
    val icon: String
)
