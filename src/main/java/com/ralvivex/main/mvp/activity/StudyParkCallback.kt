/*
 * Handles the live-lesson list response for StudyParkActivity. Each ListLiveLessonBean entry is
 * copied into a UserLiveLessonBean, the new list replaces the adapter's data, and a new
 * BannerScaleHelper is attached to the banner RecyclerView. A null response or an empty list
 * leaves the adapter and the helper unchanged, and failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.UserLiveLessonBean
import com.ralvivex.main.net.bean.ListLiveLessonBean
import com.ralvivex.main.view.gallery.BannerRecyclerView
import com.ralvivex.main.view.gallery.BannerScaleHelper
import io.reactivex.disposables.CompositeDisposable

class StudyParkCallback(
    private val activity: StudyParkActivity, disposable: CompositeDisposable
) : BaseApiObserver<ListLiveLessonBean>(disposable) {
    override fun onSuccess(bean: ListLiveLessonBean?) {
        if (bean == null) return

        // A null list counts as size zero, so the whole update is skipped.
        val size = bean.list?.size ?: 0
        if (size > 0) {
            val list = ArrayList<UserLiveLessonBean>()

            for (i in 0 until size) {
                // Missing numeric fields default to 0 and a missing button text defaults to an
                // empty string, while text and timestamp fields may stay null.
                val userLiveLessonBean =
                    UserLiveLessonBean()
                userLiveLessonBean.cover =
                    bean.list?.get(i)?.blackCover
                userLiveLessonBean.userId =
                    bean.list?.get(i)?.userId ?: 0
                userLiveLessonBean.lessonId =
                    bean.list?.get(i)?.lessonId ?: 0
                userLiveLessonBean.startTime =
                    bean.list?.get(i)?.startTime
                userLiveLessonBean.teacherAvatar =
                    bean.list?.get(i)?.teacherAvatar
                userLiveLessonBean.teacherName =
                    bean.list?.get(i)?.teacherName
                userLiveLessonBean.name =
                    bean.list?.get(i)?.name
                userLiveLessonBean.startTime =
                    bean.list?.get(i)?.startTime
                userLiveLessonBean.startTimeStamp =
                    bean.list?.get(i)?.startTimestamp
                userLiveLessonBean.nowTimestamp =
                    bean.list?.get(i)?.nowTimestamp
                userLiveLessonBean.totalTime =
                    bean.list?.get(i)?.totalTime
                userLiveLessonBean.setIsPay(bean.list?.get(i)?.isPay ?: 0)
                userLiveLessonBean.isOpen =
                    (bean.list?.get(i)?.isOpen ?: 0)
                userLiveLessonBean.classType =
                    bean.list?.get(i)?.type ?: 0
                userLiveLessonBean.practiceId =
                    bean.list?.get(i)?.practiceId ?: 0
                userLiveLessonBean.isPublishPractice =
                    (bean.list?.get(i)?.isPublishPractice ?: 0)
                userLiveLessonBean.btnContent =
                    bean.list?.get(i)?.btnContent ?: ""
                // The first entry gets type 0 and every later entry gets type 1; for example,
                // three lessons get types 0, 1 and 1.
                if (i == 0) {
                    userLiveLessonBean.setType(0)
                } else userLiveLessonBean.setType(1)

                list.add(userLiveLessonBean)
            }

            activity.adapter?.setList(list)

            // Size is positive at this point, so every non-empty response builds a new helper that
            // starts at position 0 and is attached to recycler144.
            if (list.size != 0) {
                activity.scaleHelper =
                    BannerScaleHelper()
                activity.scaleHelper?.setFirstItemPos(0)
                activity.scaleHelper?.attachToRecyclerView(
                    activity.findViewById<BannerRecyclerView>(R.id.recycler144)
                )
            }
        }
    }

    /**
     * A failure keeps the previous list on screen and shows no message.
     */
    override fun onFailure(message: String?, e: Throwable?) {

    }


}
