package com.evtaza.hkclass.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.RegexUtils;
import com.white.countdownbutton.CountDownButton;

public final class PhoneInputTextWatcher implements TextWatcher {
    final PhoneLoginFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button may be null, and then the text change is ignored.
        CountDownButton button = this.fragment.getSendCodeButton();
        if (button != null) {
            // An empty field always disables sending. Other input is left to RegexUtils.isMatch with a
            // 7-to-20-digit pattern, so "1234567" fits it and "12345" does not.
            button.setEnableCountDown(s != null && s.length() == 0 && true ? false : RegexUtils.isMatch("^[0-9]{7,20}$", s));
        }
    }

    PhoneInputTextWatcher(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }
}
