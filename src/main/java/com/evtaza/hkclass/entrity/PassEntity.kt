/*
 * Holds one module's (category) questions for a lesson and carries them between screens as nested
 * Parcelables. PassEntity writes its strings and its typed Subject list. Each Subject writes its
 * own fields, a typed Option list and an optional LearningData. Every Parcel constructor reads its
 * fields back in exactly the order its writeToParcel wrote them. When a non-null field reads back
 * as null, it falls back to an empty string or an empty list, the same defaults the primary
 * constructors use.
 */
package com.evtaza.hkclass.entrity

import android.os.Parcel
import android.os.Parcelable

/**
 * 闯关详情：一个模块(category)的全部题目
 */
data class PassEntity(
    val bookLessonId: String = "",
    val category: String = "",
    val details: MutableList<Subject> = mutableListOf(),
    val part: String = ""
) : Parcelable {

    /**
     * The ?: fallbacks turn a null read into the primary constructor's default, so a PassEntity
     * read from a Parcel never holds null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(Subject.CREATOR) ?: mutableListOf(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookLessonId)
        parcel.writeString(category)
        parcel.writeTypedList(details)
        parcel.writeString(part)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PassEntity> {
        override fun createFromParcel(parcel: Parcel): PassEntity = PassEntity(parcel)
        override fun newArray(size: Int): Array<PassEntity?> = arrayOfNulls(size)
    }

    /**
     * 一道题。viewType 由页面按 category / subjectType 填写，不来自接口。
     */
    data class Subject(
        val subjectId: Int = 0,
        val subjectType: String = "",
        val title: String? = null,
        val content: String? = null,
        val image: String = "",
        val audio: String = "",
        val answer: String = "",
        val answerId: Int = 0,
        val options: MutableList<Option> = mutableListOf(),
        val learningData: LearningData? = null,
        var viewType: Int = 0,
        val video: String? = null
    ) : Parcelable {

        /**
         * These twelve reads match the twelve writes in writeToParcel. A new field must go at the
         * same position in both, or every later field is read from the wrong slot.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.createTypedArrayList(Option.CREATOR) ?: mutableListOf(),
            parcel.readParcelable(LearningData::class.java.classLoader),
            parcel.readInt(),
            parcel.readString()
        )

        /**
         * title, content and video are nullable and are written as they are. The constructor reads
         * them back without a fallback, so null stays null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(subjectId)
            parcel.writeString(subjectType)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(image)
            parcel.writeString(audio)
            parcel.writeString(answer)
            parcel.writeInt(answerId)
            parcel.writeTypedList(options)
            parcel.writeParcelable(learningData, flags)
            // viewType is written too, so a value the screen filled in survives the trip through
            // the Parcel.
            parcel.writeInt(viewType)
            parcel.writeString(video)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Subject> {
            override fun createFromParcel(parcel: Parcel): Subject = Subject(parcel)
            override fun newArray(size: Int): Array<Subject?> = arrayOfNulls(size)
        }

        /**
         * 选项：answerId 与题目的 answerId 相同即为正确答案
         */
        data class Option(
            val answerId: Int = 0,
            val content: String? = null,
            val image: String = "",
            val audio: String = ""
        ) : Parcelable {

            /**
             * Reads answerId, content, image and audio in write order. content may stay null,
             * while image and audio fall back to empty strings.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(answerId)
                parcel.writeString(content)
                parcel.writeString(image)
                parcel.writeString(audio)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel): Option = Option(parcel)
                override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 上次的学习记录：录音地址和得分
     */
    data class LearningData(
        val audio: String? = null,
        val score: Int = 0
    ) : Parcelable {

        /**
         * Reads audio, then score, as writeToParcel writes them. A null audio stays null, and
         * score, an int, has no null case.
         */
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(audio)
            parcel.writeInt(score)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<LearningData> {
            override fun createFromParcel(parcel: Parcel): LearningData = LearningData(parcel)
            override fun newArray(size: Int): Array<LearningData?> = arrayOfNulls(size)
        }
    }
}
