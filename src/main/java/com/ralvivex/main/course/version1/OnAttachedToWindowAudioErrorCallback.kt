/*
 * Implements AudioErrorCallback with an empty handler, so every audio error code is ignored.
 */
package com.ralvivex.main.course.version1

import com.xs.impl.AudioErrorCallback

class OnAttachedToWindowAudioErrorCallback : AudioErrorCallback {
    override fun onAudioError(code: Int) {}
}
