/*
 * Maps each reciter to a numeric id and the folder that builds its audio paths and cache paths.
 */
package com.example.prayertimes.data.model

/**
 * Reciters whose ayah audio the audio server offers; [folder] is the reciter's folder on that server.
 */
enum class Reciter(val reciterId: Int, val folder: String) {
    MISHARY_ALAFASY(1, "alafasy"),
    ABDUL_BASIT(2, "abdul_basit"),
    ABDURRAHMAAN_AS_SUDAIS(3, "sudais"),
    MAHMOUD_KHALIL_AL_HUSARY(4, "husary"),
    MUHAMMAD_SIDDIQ_AL_MINSHAWI(5, "minshawi");

    companion object {
        /**
         * Returns null for an id no entry has, e.g. 0 or 6.
         */
        fun byId(id: Int): Reciter? = entries.firstOrNull { it.reciterId == id }

        /**
         * Null or unknown names, such as an empty setting, fall back to MISHARY_ALAFASY, so
         * callers always get a reciter.
         */
        fun byName(name: String?): Reciter = entries.firstOrNull { it.name == name } ?: MISHARY_ALAFASY
    }
}
