/*
 * Orders ranking entries by answerTime in ascending order, so quicker answers sort first and equal
 * times compare as zero.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.m.AnswerRankingData

import java.util.Comparator

internal class AnswerTimeComparator<T : AnswerRankingData> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues(o.answerTime, o1.answerTime)
    }
}
