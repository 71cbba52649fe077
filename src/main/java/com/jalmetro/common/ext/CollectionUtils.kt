/*
 * True only for a non-null collection holding at least one element.
 */
package com.jalmetro.common.ext

object CollectionUtils {
    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = collection != null && collection.isNotEmpty()
}
