/*
 * Moves a book's study flow to its next step. It dismisses any open good-job dialog, advances the
 * activity's position and opens the screen matching the next step's module name. It finishes the
 * current activity in every case.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

class ReadAnimatorNextClickListener(private val activity: ReadAnimatorBookActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.goodJobDialog != null) activity.goodJobDialog?.dismiss()
        // On the last step nothing opens and the activity just finishes, e.g. with 3 steps
        // position 2 is last; the !! throws if basicStep is null.
        if (activity.position < activity.studyInfo?.basicStep?.size!! - 1) {
            // position is raised before the lookup, so the next step's module and index are what
            // the route receives; a module other than the three listed opens nothing.
            activity.position++
            when (activity.studyInfo?.basicStep?.get(activity.position)?.module) {
                "imgPreview" -> Route.ToBookPreviewActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo)
                "wordPrepare" -> Route.ToWordStudyActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo)
                "bookExercises" -> Route.ToImageSortActivity(activity, activity.bookId, activity.position, activity.studyType, activity.studyInfo)
            }
        }
        activity.finish()
    }
}
