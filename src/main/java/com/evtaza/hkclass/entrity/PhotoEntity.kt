/*
 * Pairs a photo path with a flag that marks it as a button.
 */
package com.evtaza.hkclass.entrity

data class PhotoEntity(
    val photoPath: String,
    val isButton: Boolean
)
