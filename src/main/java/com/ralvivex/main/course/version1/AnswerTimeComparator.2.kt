package com.ralvivex.main.course.version1

import com.ralvivex.main.m.AnswerRankingData

/**
 * Sorts ascending by answer time, nulls first; elements must be AnswerRankingData.
 */
class AnswerTimeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as AnswerRankingData).getAnswerTime(), (o1 as AnswerRankingData).getAnswerTime())
    }
}
