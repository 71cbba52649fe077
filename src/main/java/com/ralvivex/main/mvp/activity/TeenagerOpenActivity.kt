/*
 * Shows whether youth mode is on and offers one button to switch it. onCreate attaches the back
 * and toggle listeners, each given this activity. It then reads isOpenTeenagerMode and closeCount
 * from the intent and sets both labels to match. teenagerOpen and closeCount are public, so those
 * listeners can read them through the activity.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity

class TeenagerOpenActivity : BaseActivity() {
    //是否开启未青少年模式
    var teenagerOpen = 0
    var closeCount = 1

    private fun setListener(){
        //返回
        findViewById<ImageView>(R.id.back).setOnClickListener(TeenagerOpenClickListener(this))
        //开启或关闭青少年模式
        findViewById<TextView>(R.id.close_teenager142).setOnClickListener(TeenagerPasswordClickListener(
                this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_open)
        setListener()
        teenagerOpen = intent.getIntExtra("isOpenTeenagerMode",0)
        closeCount = intent.getIntExtra("closeCount",0)
        // Any nonzero extra counts as on; a missing extra reads as 0, which means off.
        if (teenagerOpen == 0){
            //当前关闭青少年模式
            findViewById<TextView>(R.id.teenager_open142).text = "青少年模式已关闭"
            findViewById<TextView>(R.id.close_teenager142).text = "开启青少年模式"
        }else{
            findViewById<TextView>(R.id.teenager_open142).text = "青少年模式已开启"
            findViewById<TextView>(R.id.close_teenager142).text = "关闭青少年模式"
        }
    }
}
