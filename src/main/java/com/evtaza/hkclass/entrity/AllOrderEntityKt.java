/*
 * Three distinct int constants, 0 to 2, for the item kinds named title, content and sub-content.
 */
package com.evtaza.hkclass.entrity;

public final class AllOrderEntityKt {
    public static final int ITEM_TITLE = 0;
    public static final int ITEM_CONTENT = 1;
    public static final int ITEM_SUB_CONTENT = 2;
}
