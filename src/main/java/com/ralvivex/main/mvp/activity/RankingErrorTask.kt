/*
 * Runnable that ends a failed ranking load by hiding the progress bar and toasting the error's
 * text, which reads "null" when no Throwable was given.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ProgressBar
import com.ralvivex.main.R

internal class RankingErrorTask(val holder: RankingListCallback, val error: Throwable?) :
        Runnable {
    override fun run() {
        holder.activity.findViewById<ProgressBar>(R.id.progress150).visibility = View.GONE
        RankingListActivity.showToast8(holder.activity,"$error")
    }
}
