package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.utils.KeyboardWatcher;

/**
 * Keyboard of the baby profile: while it is up, the form is lifted by the part of the keyboard that
 * the bottom bar (its height kept in pendingValue) does not already cover.
 */
final class ModifyUserInfoKeyboardListener implements KeyboardWatcher.KeyboardListener {
    final ModifyUserInfoActivity activity;

    ModifyUserInfoKeyboardListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnKeyBoardPop(int height) {
        activity.keyboardShown = true;
        activity.keyboardHeight = height;
        int shift = height - activity.pendingValue;
        if (shift > 0) {
            activity.mContent.setTranslationY(-shift);
        }
    }

    @Override
    public void OnKeyBoardClose(int height) {
        activity.keyboardShown = false;
        activity.mContent.setTranslationY(0);
    }
}
