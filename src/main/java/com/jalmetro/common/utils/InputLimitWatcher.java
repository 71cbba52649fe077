package com.jalmetro.common.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * Keeps emoji (characters outside the Basic Multilingual Plane and the symbol blocks they use)
 * out of an input box: any that were typed or pasted are removed and the user is told once.
 */
public class InputLimitWatcher implements TextWatcher {

    private final Context context;

    public InputLimitWatcher(Context context) {
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean removed = false;
        for (int i = s.length() - 1; i >= 0; i--) {
            char c = s.charAt(i);
            if (Character.isSurrogate(c) || isSymbol(c)) {
                s.delete(i, i + 1);
                removed = true;
            }
        }
        if (removed && context != null) {
            Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isSymbol(char c) {
        return (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
    }
}
