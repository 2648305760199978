/*
 * Holds the fixed set of supplications as one read-only list, built the first time DuasData is
 * accessed. Each entry gives its Arabic text, a transliteration, an English translation and a
 * category. The list groups entries by category in DuaCategory order, two or three per category,
 * so a screen can filter by category without sorting. Nothing here is loaded from storage.
 */
package com.example.prayertimes.data.model

/** The duas the Duas screen shows, a few per category. */
object DuasData {
    /**
     * Ids run from 1 to 11 with no repeats. A dua's id in string form is its favourites entry, so
     * the set that MappingCollector reads for DuasViewModel holds strings such as "7" for Before
     * Eating. Changing or reusing an id moves an existing favourite to another dua or leaves it
     * matching none, so each new dua needs a fresh id.
     */
    val duas: List<Dua> = listOf(
        Dua(
            1, "Seeking Forgiveness After Salah",
            "أَسْتَغْفِرُ اللَّهَ، أَسْتَغْفِرُ اللَّهَ، أَسْتَغْفِرُ اللَّهَ، اللَّهُمَّ أَنْتَ السَّلَامُ وَمِنْكَ السَّلَامُ تَبَارَكْتَ يَا ذَا الْجَلَالِ وَالْإِكْرَامِ",
            "Astaghfirullah (3x). Allahumma antas-salam wa minkas-salam, tabarakta ya dhal-jalali wal-ikram",
            "I seek Allah's forgiveness (three times). O Allah, You are Peace and from You comes peace. Blessed are You, O Owner of majesty and honour.",
            DuaCategory.AFTER_PRAYER
        ),
        Dua(
            2, "Help in Remembering Allah",
            "اللَّهُمَّ أَعِنِّي عَلَى ذِكْرِكَ وَشُكْرِكَ وَحُسْنِ عِبَادَتِكَ",
            "Allahumma a'inni 'ala dhikrika wa shukrika wa husni 'ibadatik",
            "O Allah, help me to remember You, to thank You, and to worship You well.",
            DuaCategory.AFTER_PRAYER
        ),
        Dua(
            3, "Morning Remembrance",
            "أَصْبَحْنَا وَأَصْبَحَ الْمُلْكُ لِلَّهِ وَالْحَمْدُ لِلَّهِ",
            "Asbahna wa asbahal-mulku lillah, walhamdu lillah",
            "We have reached the morning and with it all dominion belongs to Allah, and all praise is for Allah.",
            DuaCategory.MORNING
        ),
        Dua(
            4, "By You We Enter the Morning",
            "اللَّهُمَّ بِكَ أَصْبَحْنَا وَبِكَ أَمْسَيْنَا وَبِكَ نَحْيَا وَبِكَ نَمُوتُ وَإِلَيْكَ النُّشُورُ",
            "Allahumma bika asbahna, wa bika amsayna, wa bika nahya, wa bika namutu, wa ilaykan-nushur",
            "O Allah, by You we enter the morning and by You we enter the evening, by You we live and by You we die, and to You is the resurrection.",
            DuaCategory.MORNING
        ),
        Dua(
            5, "Evening Remembrance",
            "أَمْسَيْنَا وَأَمْسَى الْمُلْكُ لِلَّهِ وَالْحَمْدُ لِلَّهِ",
            "Amsayna wa amsal-mulku lillah, walhamdu lillah",
            "We have reached the evening and with it all dominion belongs to Allah, and all praise is for Allah.",
            DuaCategory.EVENING
        ),
        Dua(
            6, "Refuge in the Perfect Words",
            "أَعُوذُ بِكَلِمَاتِ اللَّهِ التَّامَّاتِ مِنْ شَرِّ مَا خَلَقَ",
            "A'udhu bikalimatillahit-tammati min sharri ma khalaq",
            "I seek refuge in the perfect words of Allah from the evil of what He has created.",
            DuaCategory.EVENING
        ),
        Dua(
            7, "Before Eating",
            "بِسْمِ اللَّهِ",
            "Bismillah",
            "In the name of Allah.",
            DuaCategory.DAILY_LIFE
        ),
        Dua(
            8, "After Eating",
            "الْحَمْدُ لِلَّهِ الَّذِي أَطْعَمَنِي هَذَا وَرَزَقَنِيهِ مِنْ غَيْرِ حَوْلٍ مِنِّي وَلَا قُوَّةٍ",
            "Alhamdu lillahil-ladhi at'amani hadha wa razaqanihi min ghayri hawlin minni wa la quwwah",
            "All praise is for Allah who fed me this and provided it for me without any might or power on my part.",
            DuaCategory.DAILY_LIFE
        ),
        Dua(
            9, "Before Sleeping",
            "بِاسْمِكَ اللَّهُمَّ أَمُوتُ وَأَحْيَا",
            "Bismika Allahumma amutu wa ahya",
            "In Your name, O Allah, I die and I live.",
            DuaCategory.DAILY_LIFE
        ),
        Dua(
            10, "Dua for Travelling",
            "سُبْحَانَ الَّذِي سَخَّرَ لَنَا هَذَا وَمَا كُنَّا لَهُ مُقْرِنِينَ وَإِنَّا إِلَى رَبِّنَا لَمُنْقَلِبُونَ",
            "Subhanal-ladhi sakhkhara lana hadha wa ma kunna lahu muqrinin, wa inna ila rabbina lamunqalibun",
            "Glory is to Him who has subjected this to us, and we could never have it by our efforts. Surely, to our Lord we are returning.",
            DuaCategory.TRAVEL
        ),
        Dua(
            11, "Leaving Home",
            "بِسْمِ اللَّهِ تَوَكَّلْتُ عَلَى اللَّهِ وَلَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللَّهِ",
            "Bismillah, tawakkaltu 'alallah, wa la hawla wa la quwwata illa billah",
            "In the name of Allah, I place my trust in Allah, and there is no might nor power except with Allah.",
            DuaCategory.TRAVEL
        )
    )
}
