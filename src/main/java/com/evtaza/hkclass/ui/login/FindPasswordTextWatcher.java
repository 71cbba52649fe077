package com.evtaza.hkclass.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.RegexUtils;
import com.white.countdownbutton.CountDownButton;

public final class FindPasswordTextWatcher implements TextWatcher {
    final FindPasswordFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button can be null, and then no update is made.
        CountDownButton button = this.fragment.getCountdownButton();
        if (button != null) {
            // An empty field always disables the countdown. Otherwise RegexUtils.isMatch with the 7-to-20-digit
            // pattern decides: "1234567" fits the pattern and "123456" does not. A null s also
            // goes to RegexUtils.isMatch.
            button.setEnableCountDown(s != null && s.length() == 0 && true ? false : RegexUtils.isMatch("^[0-9]{7,20}$", s));
        }
    }

    FindPasswordTextWatcher(FindPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
