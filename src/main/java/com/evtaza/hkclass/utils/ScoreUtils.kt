/*
 * Both functions map a number to one of the three degree constants declared here.
 */
package com.evtaza.hkclass.utils

/**
 * 掌握程度：MASTERED 已掌握，BETTER 需加强，UN_MASTERED 未掌握
 */
object ScoreUtils {
    const val MASTERED = "MASTERED"
    const val BETTER = "BETTER"
    const val UN_MASTERED = "UN_MASTERED"

    /**
     * count 是答对时用掉的次数：第一次就答对为已掌握，第二次答对为需加强，
     * 其余(没答对、多次才答对)为未掌握。
     */
    @JvmStatic
    fun getDegreeByCount(count: Int): String = when (count) {
        // A count of zero or below also yields UN_MASTERED.
        1 -> MASTERED
        2 -> BETTER
        else -> UN_MASTERED
    }

    /**
     * 录音评分：80 分及以上已掌握，60 分及以上需加强，其余未掌握
     */
    @JvmStatic
    fun getDegreeByScore(score: Int): String = when {
        // A score of 79 gives BETTER; 80 is the first MASTERED.
        score >= 80 -> MASTERED
        score >= 60 -> BETTER
        else -> UN_MASTERED
    }
}
