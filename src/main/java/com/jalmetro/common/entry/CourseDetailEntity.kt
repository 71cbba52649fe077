/*
 * Models one booked lesson and turns it into the list of action buttons a course page shows. Each
 * action carries an icon, a label, a route path and a parameter map. getStudyActions builds that
 * list from the lesson type, and private helpers split startTime and endTime into a day part and a
 * time part for the leave request. Nested Module holds one study module's progress; it is
 * Parcelable, with its own icon and status lookups.
 */
package com.jalmetro.common.entry

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.jalmetro.commonLibs.R

data class CourseDetailEntity(
    val teacherId: Int,
    val bookLessonId: Long,
    val lessonId: Int,
    val lessonName: String,
    val poster: String,
    val startTime: String,
    val endTime: String,
    val alreadyUploadCount: Long,
    val coursewareUrl: String,
    val videoUrl: List<String>,
    val extracurricularVideoUrl: String,
    val studyModules: List<Module>?,
    val videoExpire: Int, //回放链接过期时间
) {

    @SuppressLint("SimpleDateFormat")
    private fun getDate(): String {
        // Keeps the text before the first space, so a value shaped "day time" gives "day"; a value
        // with no space comes back whole.
        return try {
            startTime.split(" ")[0]
        } catch (e: Exception) {
            ""
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getLessonTime(): String {
        // Joins the part after the first space of startTime and of endTime with " - "; if either
        // has no space, index 1 throws and the catch returns "".
        return try {
            val startTime = startTime.split(" ")[1] + " - " + endTime.split(" ")[1]
            startTime
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 课程时间
     */
    fun getCourseTime(): String {
        // Cuts each time to its first 16 characters and turns "-" into ".", so a "yyyy-MM-dd
        // HH:mm:ss" value becomes "yyyy.MM.dd HH:mm". Nothing catches the error when a string is
        // shorter than 16.
        return "上课时间：" + startTime.substring(0, 16).replace("-", ".") + ' ' + '-' + ' ' + endTime.substring(0, 16).replace("-", ".")
    }

    /**
     * The videoExpire parameter shadows the property of the same name, and only the parameter
     * reaches the replay action.
     */
    fun getStudyActions(
        showReport: Boolean,
        lessonType: String,
        videoExpire: Int
    ): MutableList<CourseAction> {
        val actions = mutableListOf<CourseAction>()
        // Built before the branch because both branches add the courseware action.
        val courseWare = CourseAction(
            R.drawable.ic_show_courseware,
            "查看课件",
            "qqabc://base/hk/study/courseware",
            hashMapOf("courseWareUrl" to coursewareUrl)
        )
        // Only the exact string "REVIEW" picks the replay set; any other value, including an empty
        // one, gets the leave set.
        when (lessonType) {
            "REVIEW" -> {
                //回放
                val courseRegression = CourseAction(
                    R.drawable.ic_lesson_back,
                    "课程回放",
                    "qqabc://base/hk/study/recordVideo",
                    hashMapOf("videoUrl" to videoUrl, "title" to "课程回放"),
                    videoExpire
                )
                //评点老师
                val courseStar = CourseAction(
                    R.drawable.ic_teacher_evaluation,
                    "外教点评",
                    "qqabc://base/hk/teacher/evaluate",
                    hashMapOf(
                        "bookLessonId" to bookLessonId,
                        "teacherId" to teacherId
                    )
                )
                //预习
                val preview = CourseAction(
                    R.drawable.ic_preview,
                    "课前预习",
                    "qqabc://base/hk/study/courseDetail",
                    hashMapOf(
                        "bookLessonId" to "$bookLessonId",
                        "part" to "PREVIEW"
                    ),
                )
                // Order here is display order: replay, courseware, teacher review, preview, and
                // then the report last when there is one.
                actions.add(courseRegression)
                actions.add(courseWare)
                actions.add(courseStar)
                actions.add(preview)
                // The report passes lessonType as "mPart", which on this branch is always
                // "REVIEW".
                if (showReport) {
                    val report = CourseAction(
                        R.drawable.ic_report,
                        "查看报告",
                        "qqabc://base/hk/pass/test-report",
                        hashMapOf(
                            "bookLessonId" to bookLessonId,
                            "mPart" to lessonType,
                            "mCategory" to "UNIT_QUESTIONS"
                        )
                    )
                    actions.add(report)
                }

            }

            else -> {
                //请假
                val leave = CourseAction(
                    R.drawable.ic_leave,
                    "我要请假",
                    "qqabc://base/hk/user/studentLeave",
                    hashMapOf(
                        "startTime" to startTime,
                        "lessonName" to lessonName,
                        "bookLessonId" to bookLessonId,
                        "lessonTime" to getDate()+" "+getLessonTime()
                    )
                )
                // An upcoming lesson gets just two actions, courseware then leave. If both time
                // helpers fail, its "lessonTime" parameter is a single space.
                actions.add(courseWare)
                actions.add(leave)
            }
        }
        return actions
    }

    data class Module(
        val category: String,
        val categoryName: String,
        val categoryUrl: String,
        val completedRate: String,
        val outer: Boolean,
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them. The !! throws if a null
         * string was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category)
            parcel.writeString(categoryName)
            parcel.writeString(categoryUrl)
            parcel.writeString(completedRate)
            // Stores the Boolean as byte 1 or 0, and the reader maps any nonzero byte back to
            // true.
            parcel.writeByte(if (outer) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The two fixed status labels map to their icons with empty text. Any other value, such as
         * a percentage, gets the in-progress icon with the raw value as text.
         */
        fun getCompleteInfo(): Pair<Int, String> {
            return when (completedRate) {
                "待完成" -> Pair(R.drawable.ic_study_not_started, "")
                "已完成" -> Pair(R.drawable.ic_study_complete, "")
                else -> Pair(R.drawable.ic_study_ing, completedRate)
            }
        }

        /**
         * Computed on every read. Any category not listed falls back to the word icon.
         */
        val icon: Int
            get() = when (category) {
                "READ_WORD" -> R.drawable.ic_study_word // 单词跟读
                "UNIT_QUESTIONS" -> R.drawable.ic_unit_test // 单元阶段测试
                "READ_SENTENCE" -> R.drawable.ic_study_sentence // 句子跟读
                "VIDEO_SONG" -> R.drawable.ic_study_song_video // 看视频学唱歌
                "POINT_READING" -> R.drawable.ic_study_word //看图指读
                "LOOK_LISTEN" -> R.drawable.ic_study_word//看图听单词
                "CHOICE_SENTENCE" -> R.drawable.ic_study_situational_understanding //看图听说
                "LOOK" -> R.drawable.ic_study_word//看单词拼句子
                "RECORD_VIDEO" -> R.drawable.ic_study_content_breakthrough//会话遇难点
                "LESSON_QUESTIONS" -> R.drawable.ic_homework_problems
                "CHOICE_WORD" -> R.drawable.ic_study_listen_and_choose_pictures
                else -> R.drawable.ic_study_word
            }

        /**
         * Named CREATOR because Android's Parcelable machinery looks up a static field with that
         * name.
         */
        companion object CREATOR : Parcelable.Creator<Module> {
            override fun createFromParcel(parcel: Parcel): Module {
                return Module(parcel)
            }

            override fun newArray(size: Int): Array<Module?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The defaults give an empty route, an empty parameter map and an expiry of 0; only the replay
     * action here sets videoExpire.
     */
    data class CourseAction(
        val icon: Int,
        val action: String,
        val routePath: String = "",
        val params: HashMap<String, Any> = hashMapOf(),
        val videoExpire: Int = 0
    )
}
