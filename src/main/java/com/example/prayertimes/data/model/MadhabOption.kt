/*
 * Pairs each madhab label shown to users with adhan's Madhab value.
 */
package com.example.prayertimes.data.model

import com.batoulapps.adhan.Madhab

enum class MadhabOption(val displayName: String, val adhanMadhab: Madhab) {
    SHAFI("Shafi", Madhab.SHAFI),
    HANAFI("Hanafi", Madhab.HANAFI)
}
