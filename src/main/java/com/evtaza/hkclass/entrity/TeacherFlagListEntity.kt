/*
 * Holds two untyped Any values plus a selection flag.
 */
package com.evtaza.hkclass.entrity

/**
 * isSelect is the only var, so selection can change in place, and equals and hashCode include it.
 */
data class TeacherFlagListEntity(
    val k: Any,
    val v: Any,
    var isSelect: Boolean
)
