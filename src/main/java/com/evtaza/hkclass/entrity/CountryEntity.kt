/*
 * Immutable pairing of a code string with a country name.
 */
package com.evtaza.hkclass.entrity

data class CountryEntity(val code: String, val country: String)
