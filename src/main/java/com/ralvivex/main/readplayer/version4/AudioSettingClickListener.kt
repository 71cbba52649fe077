/*
 * Swaps the player's bottom controls for the settings panel: the settings button, play list and
 * audio controller are set to GONE and the setting view is made visible. Nothing in this listener
 * brings them back, so whatever closes the panel has to.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.readplayer.version4.view.AudioControllView
import com.ralvivex.main.readplayer.version4.view.PlayListView
import com.ralvivex.main.readplayer.version4.view.PlaySettingView

/**
 * 设置按钮点击：打开播放设置面板（字号、翻页停留时间），收起播放列表与控制栏
 */
class AudioSettingClickListener(private val activity: PlayerBaseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<ImageView>(R.id.audio_setting150).visibility = View.GONE
        activity.findViewById<PlayListView>(R.id.play_list_view150).visibility = View.GONE
        activity.findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.GONE
        activity.findViewById<PlaySettingView>(R.id.play_setting_view150).visibility = View.VISIBLE
    }
}
