/*
 * Orders AnswerRankingData items by ascending answerTime; an element of any other type throws
 * ClassCastException.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.m.AnswerRankingData

class RankingTimeComparator<T> : Comparator<T>{
    override fun compare(left: T, right: T): Int {
        return compareValues((left as AnswerRankingData).answerTime, (right as AnswerRankingData).answerTime)
    }
}
