/*
 * Label text with mutable isSelect and sore fields, changeable after creation.
 */
package com.evtaza.hkclass.entrity

data class LabelEntity(val content: String, var isSelect: Boolean,var sore:Int)
