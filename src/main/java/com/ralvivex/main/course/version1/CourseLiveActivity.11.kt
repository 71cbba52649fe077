package com.ralvivex.main.course.version1

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.A
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.J
import com.blankj.utilcode.util.h
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.m.BaseQuesetion
import com.ralvivex.main.m.CourseUser
import com.ralvivex.main.m.QuestionResponseQuestion
import com.ralvivex.main.m.TeamBAction
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.sound.SoundPlayer2
import com.jalmetro.common.utils.Preference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {
    private val version = ""

    var handler: Handler? = Handler()

    inner class MusicControl(){ //播放控件
        var mediaPlay =  SoundPlayer()
        var soundPlay =  SoundPlayer2(5)

        fun playBGM4asset(asset:String,logTitle:String){
            addLog(
                logTitle,
                "[开始]播放mp4 《${asset}》"
            )
            mediaPlay.loadAsset(
                applicationContext,
                asset,
                0,
                object : BgmLoadCallback(){
                    override fun onStart() {
                        addLog(
                            logTitle,
                            "[接收回调:onStart]${asset}"
                        )
                    }

                    override fun onFailed() {
                        addLog(
                            logTitle,
                            "[接收回调:onFailed]${asset}"
                        )
                    }

                    override fun onComplete() {
                        addLog(
                            logTitle,
                            "[接收回调:onComplete]${asset}"
                        )
                    }

                    override fun onLoad() {
                        addLog(
                            logTitle,
                            "[接收回调:onLoad]${asset}"
                        )
                    }
                }
            )
        }

        fun playSound4asset(asset:String,logTitle:String){
            addLog(
                logTitle,
                "[开始]播放sound 《${asset}》"
            )
            soundPlay.load(
                applicationContext,
                asset,
                asset,
                1F, 1F, 0,
                0, 1F,
                object : SoundLoadCallback(){
                    override fun onStart() {
                        addLog(
                            logTitle,
                            "[接收回调:onStart]${asset}"
                        )
                    }

                    override fun onFailed() {
                        addLog(
                            logTitle,
                            "[接收回调:onFailed]${asset}"
                        )
                    }

                    override fun onComplete() {
                        addLog(
                            logTitle,
                            "[接收回调:onComplete]${asset}"
                        )
                    }

                    override fun onLoad() {
                        addLog(
                            logTitle,
                            "[接收回调:onLoad]${asset}"
                        )
                    }

                }
            )
        }


        fun addLog(parentStr:String,str:String){
            // Prefixes every sound log with the caller's section title so logs from different
            // stages can be told apart.
            addLogcat("$parentStr[声音播放] -> $str")
        }


    }

    /**
     * 回答问题控制器
     */
    inner class QuestionController(){

        val questions: HashMap<Int, BaseQuesetion> = HashMap()

        fun addQuestion(quesetion: BaseQuesetion){
            // Questions are keyed by id. A question with an existing id replaces the earlier one.
            questions.put(quesetion.id,quesetion)
            questions.put(quesetion.id,quesetion)
        }


        val teamB: HashMap<Int, TeamBAction> =HashMap()

        fun addTeamBQuestion(action: TeamBAction){
            // Keyed by questionId, so a later action for the same question replaces the earlier
            // one.
            teamB.put(action.questionId,action)
        }

        fun getQuestion(id:Int) = questions[id]

        fun getTeamBQuestion(id:Int) = teamB[id]

    }


    inner class QuickResponse( var question: QuestionResponseQuestion? = null ){
        var getResult: Boolean  = false



        /**
         * Set to 1 when start() runs, which marks the race as in progress.
         */
        var status = AtomicInteger(0) // 0 起跑，1 比赛进行中


        var allowedRace = false //允许抢答
        var firstUser :CourseUser? = null




        fun start(){
            try {
                status.set(1)


                allowedRace = false
                addLog("start环节","start() 开始执行")
                addLog("start环节","题目详情:   ${question.toString()}")



                val nowt = Thread.currentThread()
                addLog("start环节","从 线程（${nowt.name}）切到 主线程")

                addLog("start环节","遍历所有用户， 清除抢答题计数器")
                // Cleared before the new round so race_getFirstUser() picks the first user from
                // this round only.
                firstUser = null
                getUserController().getUsers().values.forEach {
                    // Counters go back to 0 here so that max() in the receive handler starts fresh
                    // for each question.
                    it.arg1 = 0
                    addLog("start环节","${it.teamcolor} , ${it.userName} , 计数器：${it.arg1}")
                }
                addLog("start环节","清除完毕")

                // The view call is posted to the UI thread. The counter reset above runs on the
                // calling thread.
                runOnUiThread {
                    addLog("start环节","到达主线程")
                    findViewById<CourseWareView>(R.id.functionalzone196).stopTimeLimit()
                }


            }catch (e:Exception){
                e.printStackTrace()
                addLog("start环节","【异常】 $e")

            }
        }


        /**
         * 发送爬梯子按键次数
         */
        fun sendStudent_raceClubUp_result( count: Int): StudentMessage {
            val result = StudentMessage()
            // The sender's own id goes with the count so receivers can map it to that user's
            // ladder.
            val meagoraid =  getUserController().getMeAgoraId()
            result.studentAgoraId = meagoraid
            result.setDevice(
                "android - ${h.b()} - ${h.c()}"
            )

            result.type="答题"
            result.name="抢答题"
            result.keyInt="按键次数"
            result.valueInt= count
            // The message is sent as JSON. The object is returned so the caller can use the same
            // values.
            getMessageController().sendStudent(JSON.toJSONString(result))
            return result
        }


        /**
         * 发消息
         */
        fun sendStudent_race_result(score:Int){
            val result = StudentMessage()
            result.setDevice(
                "android - ${h.b()} - ${h.c()}"
            )
            result.type="答题"
            result.name="抢答题"
            result.studentAgoraId=  getUserController().getMeAgoraId()
            result.keyInt="语音评测结果"
            result.valueInt=score
            addLog("发送消息环节",result.toString())
            getMessageController().sendStudent(JSON.toJSONString(result))

        }

        /**
         * 接收消息回调
         */
        fun receviceStudent_raceClubUp_result(message: StudentMessage?) {

            addLog("接收爬梯子消息环节",message.toString())
            // A null message is only logged, and nothing else happens.
            message?.apply {

                addLog("接收爬梯子消息环节","当前线程(${Thread.currentThread().name}) 切换到 主线程")
                addLog("接收爬梯子消息环节","到达主线程")
                //爬梯子信号
                val agoraid = studentAgoraId
                val maxHeight = valueInt
                val postion= getUserController().getPostion(agoraid)

                val UserName = getUserController().getUser(agoraid)?.userName
                addLog("接收爬梯子消息环节","agoraid = $agoraid, 用户 = $UserName , 定位 = $postion")
                // A negative position draws no ladder, but the highest count below is still
                // recorded for that user.
                if(postion>=0){
                    // Fraction of the ladder to draw. The count over 10 is capped at 1, so 7
                    // presses draws 0.7 and 10 or more draws the full ladder.
                    val percent=min((maxHeight.toFloat()/10F),1F)
                    addLog("接收爬梯子消息环节","调用控件 爬梯子show_Race_climb_up_ladder（） 用户 = ${getUserController().getUser(agoraid)?.userName}, 第${postion}梯子,  爬到${percent}")
                    findViewById<CourseWareView>(R.id.functionalzone196).show_Race_climb_up_ladder(
                        postion,percent)
                }
                //记录最高分
                getUserController().getUser(agoraid)?.apply {
                    // Keeps the highest count seen this round, so a later message with a lower
                    // count never lowers it. start() resets it to 0.
                    arg1 = max(arg1,maxHeight)
                }

                addLog("接收爬梯子消息环节","计算上麦克风的人")
                race_getFirstUser()

            }
        }


        /**
         * 接收评测结果
         * 抢答题
         */
        fun receviceStudent_quiceResponse_result(msg:StudentMessage) {
            //---------------评测结果---------------------
            addLog("接收评测结果环节",msg.toString())
            // All three fields must match exactly. Any other message is only logged.
            if(msg.getType()=="答题")
                if(msg.getName()=="抢答题")
                    if(msg.getKeyInt()=="语音评测结果"){
                        val score  = msg.valueInt
                        val starRating = getStarRule_race(score)

                        addLog("接收评测结果环节","得分 = $score ,  星级 = $starRating")
                        val nowt = Thread.currentThread()
                        addLog("接收评测结果环节","当前线程(${nowt.name}) 切换到 主线程")
                        // View calls are posted to the UI thread because this callback may arrive
                        // on another thread.
                        runOnUiThread {
                            addLog("接收评测结果环节","到达主线程 得分 = $score ,  星级 = $starRating")
                            findViewById<CourseWareView>(R.id.functionalzone196).hideSceneControl()
                        }
                    }

        }

    }


    inner class Team(){

        /**
         * 展示AB分组
         */
        fun show_ABTeamsInfo(time:Long){
            //------显示AB组----
            findViewById<CourseWareView>(R.id.functionalzone196).show_doubleTeamsInfo(getUserController().getUsers(), getUserController().getMeAgoraId())
            //------AB分组音乐
            getMusicController().playBGM4asset("展示AB分组.mp3","[团队展示环节]")
            // Message 400 is posted after `time` ms. If handler is null, nothing is posted.
            handler?.sendEmptyMessageDelayed(400,time)
        }



        /**
         * 展示优胜组
         */
        fun show_WinTeam(time:Long,winerTeamColor:String){

            var users = ArrayList<CourseUser>()
            addLog("获胜团队：$winerTeamColor")
            getUserController().getUsers().values.forEach {
                addLog("【get】${it.teamcolor} ${it.userName} (id=${it.agoraId})")
                // Exact string match. If no user has this colour, an empty list is shown.
                if(it.teamcolor== winerTeamColor){
                    users.add(it)
                    addLog("【add】 ${it.userName}")
                }
            }

            findViewById<CourseWareView>(R.id.functionalzone196).show_WinerTeam(users,winerTeamColor)
            // Only "red" plays the win track. Every other colour, including an unknown one, plays
            // the lose track.
            val mp3 = if(winerTeamColor=="red") "小组PK结果-胜利.mp3" else "小组PK结果-输.mp3"
            getMusicController().playBGM4asset(mp3,"[团队展示环节]")
            // Posts the same follow-up message as show_ABTeamsInfo after `time` ms.
            handler?.sendEmptyMessageDelayed(400,time)
        }


        fun addLog(str:String){
            addLogcat("[团队展示环节] -> $str")
        }

    }

    /**
     * 限流功能
     */
    inner class Limit() {
        private var startTime = -1L
        private var time = 30*1000L
        private var running = false

        fun startLimit(time:Long){
            running=true
            startTime= System.currentTimeMillis()
            this.time = time
            addLogcat("[限流功能] -> 启动限流 running = ${running}  startTime = ${startTime}  time = ${this.time}")
        }


        fun everySecondRunner(){
            val cc = System.currentTimeMillis()
            val v = cc - startTime
            // startTime is -1 until startLimit() runs, so ticks before that never cause an exit
            // even though v is computed.
            if(running&&startTime>0){
                // Exits only once elapsed time is strictly greater than the limit. Example: with
                // time = 30000, exit happens when v reaches 30001 or more.
                if(v>time){
                    //自动退出
                    running = false
                    onBackPressed()
                    addLogcat("[限流功能] -> 等待超过$time - 退出界面")
                }else{
                    addLogcat("[限流功能] -> 等待$v")
                }
            }
        }

    }

    inner class Debuy(){
        private var text :TextView ?= null
        var message = 528

        fun addButton(){
            // The debug input and button are added only when debug mode is on.
            if(DebugControl.isEnabled()){

                val editText = EditText(this@CourseLiveActivity).apply {
                    // The EditText is attached to root196 before its layout is applied below.
                    this@CourseLiveActivity.findViewById<ConstraintLayout>(R.id.root196).addView(this)
                }

                val scaler = UiScaler.forRatio(A.c(),750 )
                ViewLayoutBuilder(editText).apply {
                    setScaler(scaler)
                    updateSize(ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    setConstraintAnchors(true, true, true, false)
                    apply()
                }
                editText.elevation = 12f
                editText.setText(message.toString())


                val view = TextView(this@CourseLiveActivity).apply {
                    text = "发消息 $message"
                    setTextColor(Color.WHITE)
                    textSize = 12f
                    setBackgroundResource(R.drawable.shape_rectangle_03a9f4_50dp)
                    elevation = 12f
                    this@CourseLiveActivity.findViewById<ConstraintLayout>(R.id.root196).addView(this)
                }

                ViewLayoutBuilder(view).apply {
                    setScaler(scaler)
                    // Height 100 goes through the same scaler as the margin below.
                    updateSize(ConstraintLayout.LayoutParams.WRAP_CONTENT,100)
                    setConstraintAnchors(true, true, true, false)
                    setConstraintMargins(0, 100, 0, 0)
                    apply()
                }
                view.setOnClickListener {
                    //点击事件
                    try {
                        // Text that is not an integer throws and is caught, so message keeps its
                        // old value.
                        message =  editText.text.toString().toInt()
                        view.text =  "发消息 $message"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

        fun saveImage(itemDrawable: Bitmap?) {
            // A null bitmap does nothing: no overlay and no file.
            itemDrawable?.apply {
                /*
                 * 照相测试
                 */
                try {

                    val imageView = ImageView(this@CourseLiveActivity).apply {
                        id =R.id.view1008
                        setImageBitmap(itemDrawable)
                    }
                    ViewLayoutBuilder(imageView).apply {
                        setConstraintSize(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        setConstraintAnchors(true, true, true, true)
                        apply()
                    }
                    imageView.setBackgroundColor(Color.parseColor("#b4000000"))
                    // Each side is padded by a quarter of the bitmap's size. A 800×600 bitmap gets
                    // 200 px left and right and 150 px top and bottom, which shows it inset over
                    // the translucent backdrop.
                    imageView.setPadding(itemDrawable.width/4, itemDrawable.height/4, itemDrawable.width/4, itemDrawable.height/4)
                    findViewById<ConstraintLayout>(R.id.show196).addView(imageView)
                    // Tapping anywhere on the overlay removes it.
                    imageView.setOnClickListener {
                        this@CourseLiveActivity.findViewById<ConstraintLayout>(R.id.show196).removeView(it)
                    }

                    // The file name comes from the current millisecond, so two saves in the same
                    // millisecond would use the same path.
                    var savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()+"/Camera/"+System.currentTimeMillis()+".png"
                    ImageUtils.save(itemDrawable, savePath, Bitmap.CompressFormat.PNG)
                    J.b("已保存到系统相册")
                    // Tells the media scanner about the new file so it shows up in the gallery.
                    MediaScannerConnection.scanFile(this@CourseLiveActivity,
                        arrayOf(savePath), arrayOf("image/png"), null)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }

        fun showVersion(clientId:Int){
            // The label is created and attached only once. Later calls only update its text.
            if(text==null){
                text = TextView(this@CourseLiveActivity)
                text?.setTextColor(Color.RED)
                ViewLayoutBuilder(text!!).apply {
                    setConstraintSize(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    setConstraintAnchors(true, true, false, false)
                    apply()
                }
                text?.elevation=12F
                text?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                findViewById<ConstraintLayout>(R.id.root196).addView(text)
            }
            text?.text="测试版本（${version}-${Preference.getInstance().versionName}-${clientId})"
        }
    }
}
