/*
 * Restyles the next-problem button for the current voice evaluation position. On the last
 * evaluation it shows 完成 with the finish drawable, and otherwise 下一题 with the next-problem
 * drawable.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ralvivex.main.R

internal class NextProblemButtonUpdater(private val owner: VoiceScoreTask) : Runnable {

    override fun run() {
        // With 5 evaluations only position 4 counts as last, and an empty list gives -1, which no
        // position matches.
        if (owner.owner.activity.voiceEvaluationsPos == owner.owner.activity.voiceEvaluations.size - 1) {
            owner.owner.activity.findViewById<TextView>(R.id.next_problem147).text = "完成"
            owner.owner.activity.findViewById<TextView>(R.id.next_problem147).background = AppCompatResources.getDrawable(owner.owner.activity, R.drawable.next_finish)
        } else {
            owner.owner.activity.findViewById<TextView>(R.id.next_problem147).text = "下一题"
            owner.owner.activity.findViewById<TextView>(R.id.next_problem147).background = AppCompatResources.getDrawable(owner.owner.activity, R.drawable.next_problem)
        }
    }
}
