package com.ralvivex.main.view.DrawingBoardView

/**
 * drawId defaults to -1 when no drawable is given.
 */
class PaintBean(
        val drawId: Int = -1
) {
    /** The swatch currently picked. */
    var checked: Boolean = false
}
