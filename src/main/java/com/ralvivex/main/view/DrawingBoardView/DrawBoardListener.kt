package com.ralvivex.main.view.DrawingBoardView

/**
 * Hears a drawing board: each change of its strokes (undo/recover availability may change), and
 * the end of a save (the file's path, empty when saving failed).
 */
interface DrawBoardListener {
    fun onDrawChange()

    fun onSaveCb(isSuccess: Boolean, filePath: String)
}
