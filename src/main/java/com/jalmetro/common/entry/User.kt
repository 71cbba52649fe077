/*
 * User profile model read from JSON with Gson, which fills avatar and nickname from the
 * "profilePictureUrl" and "name" keys. It holds nested badge and class-hour records, and its
 * computed getters replace empty values with fallbacks.
 */
package com.jalmetro.common.entry

import com.google.gson.annotations.SerializedName

/**
 * birthdayLong gives the current time when birthday is 0L, and name gives a fixed default label
 * when nickname is empty.
 */
data class User(
    var age: String = "", // string
    @SerializedName("profilePictureUrl")
    var avatar: String = "", // string
    val badgeList: List<Badge>, // list
    var birthday: Long, //  时间戳
    val gender: Int,
    val inviteIcon: String, // string
    @SerializedName("name")
    var nickname: String = "", // string
    var leaveNum: Int = 1,// 请假次数
    val noReadMessage: Int,// 未读消息
    val studentClassHourResponse: ClassInfo,
    val studentId: String,
    val id: Int,
    val studentType: String,
    val inviteCode: String
) {
    // 获取用户头像
    val avatarUrl: String get() = if (avatar != "") avatar else ""

    // 获取生日
    val birthdayLong: Long get() = if (birthday == 0L) System.currentTimeMillis() else birthday

    // 获取用户名
    val name: String get() = if (nickname != "") nickname else "星星读书学员"

    data class Badge(
        val k: String, val
        v: String
    )

    /**
     * Three class-hour counts read from the studentClassHourResponse object.
     */
    data class ClassInfo(
        val consumeClassHour: Int,
        val remainClassHour: Int,
        val totalClassHour: Int
    )
}
