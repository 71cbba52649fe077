/*
 * Moves the study flow from the drawing board to the next entry of studyInfo's basicStep list. It
 * opens the screen that matches that step's module, then closes the top two activities.
 */
package com.ralvivex.main.new_study.drawingboard

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ActivityStack

class NextStepClickListener(private val activity: DrawingBoardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.endDialog?.dismiss()
        val pos = activity.position
        val info = activity.studyInfo!!
        val count = info.basicStep!!.size

        // Example: with 4 steps and position 2, position becomes 3 and step 3 opens. At position
        // 3, the last step, nothing opens and only the two screens close.
        if (pos < count - 1) {
            // Position is raised before the routes read it, so each route gets the index of the
            // step being opened.
            activity.position++
            when (activity.studyInfo!!.basicStep?.get(activity.position)?.module) {
                "bookExercises" -> {
                    Route.ToImageSortActivity(activity, activity.bookId,
                        activity.position, activity.studyType, activity.studyInfo)
                }
                "read" -> { //绘本预读
                    Route.ToSimplePlayerActivity(activity, activity.bookId,
                        activity.position, activity.studyType, activity.studyInfo)
                }
                "wordPrepare" -> { //绘本单词
                    Route.ToWordStudyActivity(activity, activity.bookId,
                        activity.position, activity.studyType, activity.studyInfo)
                }
            }
        }
        // Runs whether or not a route was taken, so an unmatched module or the last step only
        // closes the two top screens.
        ActivityStack.finishTopTwo()
    }
}
