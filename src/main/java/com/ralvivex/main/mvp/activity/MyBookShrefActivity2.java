/*
 * Screen that only inflates its own layout on creation, with no further setup here beyond what
 * BaseActivity does.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;

public class MyBookShrefActivity2 extends BaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_book_shref2);
    }
}
