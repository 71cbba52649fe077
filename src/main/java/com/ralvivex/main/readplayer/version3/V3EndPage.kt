package com.ralvivex.main.readplayer.version3

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.controller.ReaderModelStore

/**
 * The v3 player's last page: the book is read; the first time it is reached the reading reward
 * is asked for (QueryCoin), and the child can read again or leave.
 */
class V3EndPage : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        root.setBackgroundColor(Color.WHITE)
        val title = TextView(context)
        title.text = "读完啦"
        title.textSize = 28f
        title.gravity = Gravity.CENTER
        root.addView(title)
        val replay = Button(context)
        replay.text = "再读一遍"
        replay.setOnClickListener { (activity as? V3Player)?.rePlay() }
        root.addView(replay)
        val exit = Button(context)
        exit.text = "退出"
        exit.setOnClickListener { (activity as? V3Player)?.exit() }
        root.addView(exit)
        return root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) reached()
    }

    override fun onResume() {
        super.onResume()
        if (isVisibleToUser) reached()
    }

    /** First arrival at the end: the reward for this reading is asked for once. */
    private fun reached() {
        val player = activity as? V3Player ?: return
        val model = ReaderModelStore.loadReaderModel()
        if (model.isFirstEndPage) {
            model.isFirstEndPage = false
            ReaderModelStore.saveReaderModel(model)
            player.QueryCoin(arguments?.getInt("pageIndex") ?: 0)
        }
    }
}
