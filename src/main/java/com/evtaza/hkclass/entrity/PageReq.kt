/*
 * Carries the page number and page size for a paged request.
 */
package com.evtaza.hkclass.entrity

data class PageReq(
    val limit: Int,
    val page: Int,
)
