/*
 * Immutable holder of an update flag, a forced flag, a file URL and information text.
 */
package com.evtaza.hkclass.entrity

data class StartResult(
    val fileUrl: String,
    val forced: Boolean,
    val information: String,
    val updates: Boolean
)
