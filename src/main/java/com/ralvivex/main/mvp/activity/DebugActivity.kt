/*
 * Debug screen that shows debug fragments in tabs, colours its title according to whether debug
 * mode is on, and fetches an upload token when created. onCreate starts the network request and
 * builds the tabbed pager. On every resume, initView re-applies the title state and the menu's
 * click handler.
 */
package com.ralvivex.main.mvp.activity

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R
import com.ralvivex.main.adapter.MyDebugFragmentAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiManager as RetrofitUtil
import com.jalmetro.common.control.DebugControl

class DebugActivity : BaseActivity() {
    /**
     * Built at construction from the activity's fragment manager, then attached to the ViewPager
     * in onCreate.
     */
    private val pagerAdapter: MyDebugFragmentAdapter = MyDebugFragmentAdapter(supportFragmentManager)



    fun initView() {
        refreshTitleColor()
        findViewById<TextView>(R.id.menu1001).text = ""
        findViewById<TextView>(R.id.menu1001).setOnClickListener(DebugModeClickListener(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView because it touches no views; its result arrives
        // asynchronously.
        loadData()
        transparentStatusBar(true)
        setContentView(R.layout.activity_mydebug)
        // Linking the tabs before the adapter is set works because setupWithViewPager listens for
        // adapter changes and builds the tabs once the adapter is assigned.
        findViewById<TabLayout>(R.id.tablayout182).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager182))
        findViewById<ViewPager>(R.id.viewpager182).adapter = pagerAdapter
        findViewById<ImageView>(R.id.back1001).setOnClickListener(DebugCloseClickListener(this))
    }


    override fun onResume() {
        super.onResume()
        // Re-running on each resume picks up any change to the debug setting made while the screen
        // was away.
        initView()
    }

    fun loadData() {
        // The token request runs on the io scheduler and is mapped by QiNiuTokenToPathFunction,
        // and its result is delivered on the main thread; errors are swallowed by
        // ThrowableIgnoringConsumer.
        RetrofitUtil.getApiService().uploadToken
                .map(QiNiuTokenToPathFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(DebugSuccessConsumer, ThrowableIgnoringConsumer.INSTANCE)



    }


    fun refreshTitleColor(){
        if (DebugControl.isDebugEnabled()){
            findViewById<TextView>(R.id.title1001).text = ""
            findViewById<TextView>(R.id.title1001).setTextColor(Color.GREEN)
        }else{
            findViewById<TextView>(R.id.title1001).text = ""
            findViewById<TextView>(R.id.title1001).setTextColor(Color.RED)
        }
    }



}
