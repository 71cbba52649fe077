/*
 * Toggles the reading activity's auto-play mode on each click and swaps the changmode104 icon to
 * match. From mode 0, the first click picks a mode from the "autoplay" value saved in the user's
 * directory. After that, each click flips between modes 1 and 2, with kai shown for 1 and guan for
 * 2.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.jalmetro.common.app.FileController
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.utils.Preference

internal class ReadAnimatorModeClickListener(private val activity: ReadAnimatorBookActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any mode other than 0, 1 or 2 matches no branch, so the click does nothing.
        when (activity.autoPlayMode) {
            // 初始模式
            0 -> {
                // 如果是第一次则根据之前保存的阅读方式来判定
                val fileController: FileController = MyFileControl()
                val completeFile = fileController.getUserDir(Preference.getInstance().userId)
                var autoPlay: String?
                autoPlay = FileStore.readValue(completeFile.absolutePath, "autoplay")
                // A missing or empty stored value counts as not set, which leads to mode 1.
                var isAutoPlay = !(autoPlay == null || autoPlay.isEmpty())
                if (isAutoPlay) {// 曾经有过存储值，则取该值
                    // Only the exact string "true" selects mode 2; for example, "false" or "TRUE"
                    // falls through to mode 1.
                    isAutoPlay = autoPlay == "true"
                }
                if (isAutoPlay) {// 切换为第二模式关闭
                    activity.setAutoPlayMode(2)
                    // screenFit must already be set here, or the !! throws.
                    activity.screenFit!!.showIcon(activity.findViewById<TextView>(R.id.changmode104), R.drawable.guan, 120, 45, 0)
                } else {// 切换为第一模式开启
                    activity.setAutoPlayMode(1)
                    activity.screenFit!!.showIcon(activity.findViewById<TextView>(R.id.changmode104), R.drawable.kai, 120, 45, 0)
                }
            }
            // 原模式为第一种模式开启
            1 ->
                // 切换为关闭状态
            {
                activity.setAutoPlayMode(2)
                activity.screenFit!!.showIcon(activity.findViewById<TextView>(R.id.changmode104), R.drawable.guan, 120, 45, 0)
            }
            // 切换回第一种模式
            2 -> {
                activity.setAutoPlayMode(1)
                activity.screenFit!!.showIcon(activity.findViewById<TextView>(R.id.changmode104), R.drawable.kai, 120, 45, 0)
            }
        }
    }
}
