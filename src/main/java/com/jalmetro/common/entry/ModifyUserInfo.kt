/*
 * Carries a user's new name, birthday timestamp and profile picture URL.
 */
package com.jalmetro.common.entry

data class ModifyUserInfo(
    val name: String,
    val birthdayIn: Long,
    val profilePictureUrl: String
)
