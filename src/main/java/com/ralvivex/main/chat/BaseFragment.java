package com.ralvivex.main.chat;

import android.app.Fragment;

/**
 * Fragment 基类
 */
public class BaseFragment extends Fragment {
}
