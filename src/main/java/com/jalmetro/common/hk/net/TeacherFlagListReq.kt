/*
 * Holds one integer id as an immutable request value with generated equality.
 */
package com.jalmetro.common.hk.net

data class TeacherFlagListReq(
    val id:Int
)
