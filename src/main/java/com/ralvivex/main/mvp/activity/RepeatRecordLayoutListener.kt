/*
 * Sizes the player and camera views of the repeat-record screen once their real dimensions are
 * known. On the first global layout it unregisters itself and shrinks the player if too little
 * space remains below it. It then sizes the square camera view and its top margin from the player
 * width.
 */
package com.ralvivex.main.mvp.activity

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.tencent.rtmp.ui.TXCloudVideoView
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

class RepeatRecordLayoutListener(private val activity: RepeatRecordActivity, private val screenUtils: UiScaler) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first makes the sizing run only once; otherwise every later layout
        // pass, including the ones the resizes below cause, would repeat it.
        activity.findViewById<FrameLayout>(R.id.player130).viewTreeObserver.removeOnGlobalLayoutListener(this)
        var playerWidth = activity.findViewById<FrameLayout>(R.id.player130).width
        var playerHeight = activity.findViewById<FrameLayout>(R.id.player130).height

        // The player shrinks when the root height minus the player height minus 150 scaled units
        // is under 40 scaled units. The new height leaves 190 (150 + 40) units, and the width
        // keeps a fixed ratio; for example, a height of 1000 gives a width of 667.
        if(activity.findViewById<ConstraintLayout>(R.id.root130).height - activity.findViewById<FrameLayout>(R.id.player130).height - screenUtils.scaleValue(150f)< screenUtils.scaleValue(40f)){
            playerHeight = (activity.findViewById<ConstraintLayout>(R.id.root130).height -screenUtils.scaleValue(190f)).toInt()
            playerWidth = (playerHeight*0.6672597864768683).toInt()
            ViewLayoutBuilder(activity.findViewById<FrameLayout>(R.id.player130))
                .updateSize(playerWidth,playerHeight)
                .apply()
        }

        //摄像头的宽高
        val cameraWidth = playerWidth *377/750
        //空白区域的高度
        val topSpace = playerWidth *187/750

        // With a playerWidth of 750, the camera is 377 by 377 with a top margin of 187. Integer
        // division truncates, so a width of 667 gives 335 and 166.
        ViewLayoutBuilder(activity.findViewById<TXCloudVideoView>(R.id.camera130))
                .updateSize(cameraWidth,cameraWidth) //摄像头 宽高
                .setConstraintMargins(0,topSpace,0,0) // 摄像头 margin top拉开
                .apply()
    }
}
