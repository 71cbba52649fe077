package com.jalmetro.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity of a layout: the router's @Autowired fields are filled first, then the layout is set,
 * the arguments read (initParams) and the views set up (initView), then the data loaded (initData).
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    open fun initParams() {
    }

    open fun initView() {
    }

    open fun initData() {
    }

    /** Reads the arguments and sets the views up; override to do more around them. */
    open fun readArguments(savedInstanceState: Bundle?) {
        initParams()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(getLayoutId())
        readArguments(savedInstanceState)
        initData()
    }
}
