/*
 * Immutable request value with one integer id and generated equals and copy.
 */
package com.jalmetro.common.hk.net

data class TeacherHomepageReq(
    val id:Int
)
