package com.jalmetro.common.entry

/**
 * The paging part of a page answer; the subclass holds the page's records.
 */
open class PageResp {
    var total: Int = 0
    var size: Int = 0
    var current: Int = 0
    var pages: Int = 0
}
