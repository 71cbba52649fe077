package com.ralvivex.main.course.version1

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.alibaba.fastjson.JSON
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.m.ABQuestion
import com.ralvivex.main.m.BaseQuesetion
import com.ralvivex.main.m.QuestionResponseQuestion
import com.ralvivex.main.m.SoundQuestion
import com.ralvivex.main.m.YESNOQuestion

/**
 * Receives student and teacher channel text and routes it to the matching question round. Each
 * round field holds at most one instance, created from a teacher message.
 */
class CourseLiveActivity : BaseRxActivity(),SubChannelListener,MainChannelListener {

    /**
     * 控制器
     */
    lateinit var workRTM:RTMWork

    var debugControl:Debuy? = null

    var abTopic: ABTopic? = null

    /**
     * Set true only on lesson_start, and gates the offset log in receiveTeacher.
     */
    var isReveiveStartLessonMessage = false

    var personSoundTopic: PersonSoundTopic? = null

    var quickResponse: QuickResponse? = null

    var teamSoundTopic: TeamSoundTopic? = null

    var yesnoTopic: YESNOTopic? = null

    /**
     * Parses, logs and dispatches channel text. Each entry point catches its own exceptions, so a
     * bad message only produces a log line.
     */
    inner class MessageHandler {

        /**
         *  Handler
         */
        var myHandler: Handler? = Handler(Looper.getMainLooper(), MyHandlerCallback(this))

        fun addLog(title:String, str:String){
            addLogcat("[MessageHandler 消息处理对象] -> [$title] -> $str")
        }

        /**
         * Posts the raw text to the main-looper handler as what 100, with the text stored under
         * "data". Nothing is sent if myHandler is null.
         */
        fun handleStudent(str:String?){
            val msg = Message.obtain()
            val bundle = Bundle()
            bundle.putString("data", str)
            msg.data = bundle
            msg.what = 100
            myHandler?.sendMessage(msg)
        }

        /**
         * The only difference from handleStudent is what 200.
         */
        fun handleTeacher(str:String?){
            val msg = Message.obtain()
            val bundle = Bundle()
            bundle.putString("data", str)
            msg.data = bundle
            msg.what = 200
            myHandler?.sendMessage(msg)
        }

        /**
         * 发送消息给学生
         */
        fun sendStudent(str: String){
            // Send failures and exceptions are only logged, and the caller gets no result.
            try {
                // 输出日志
                addLog("发送学生消息",str)

                val sendRet: Boolean
                // 消息发送给 channel
                sendRet = workRTM.sendStudentMessage(str)

                addLog("发送学生消息","【发送${if (sendRet) "成功" else "失败"}】 学生频道 发送消息："+str)

            }catch (e:Exception){
                e.printStackTrace()
                addLog("发送学生消息","【异常】$e")
            }
        }

        /**
         * 接收学生信息
         */
        fun receiveStudent(str: String?){
            try {

                addLog("接收学生消息", str.toString())

                // Null or empty text is logged above and then ignored.
                if(!str.isNullOrEmpty()){

                    val studentMessage:StudentMessage?
                    try {
                        // A parse failure ends the call here after logging, so no branch runs.
                        studentMessage = JSON.parseObject(str,StudentMessage::class.java)
                    }catch (e:Exception){
                        e.printStackTrace()
                        addLog("接收学生消息","【异常】 $e")
                        return
                    }

                    if(studentMessage != null){
                        // Types and names not listed below fall through without any action or log.
                        when(studentMessage.type){

                            "同步" -> {
                                when(studentMessage.name){
                                    "用户信息" -> {
                                        addLog("接收学生消息","同步 调用对象 synchronization 接收函数 receiveUserInfo（$studentMessage）")
                                        synchronization.receiveUserInfo(studentMessage)
                                    }
                                    "团队得分信息" -> {
                                        addLog("接收学生消息","同步 调用对象 synchronization 接收函数 receiveTeam（$studentMessage）")
                                        synchronization.receiveTeam(studentMessage)
                                    }
                                    "趣金币" -> {
                                        addLog("接收学生消息","同步 调用对象 synchronization 接收函数 receiveOtherCoin（$studentMessage）")
                                        synchronization.receiveOtherCoin(studentMessage)
                                    }
                                }
                            }
                            "答题" -> {
                                when(studentMessage.name){
                                    "AB题" -> {

                                        // 是否正确
                                        val agoraId = studentMessage.studentAgoraId
                                        // The key fields are overwritten with labels before their
                                        // values are read, so the message object leaves this
                                        // branch carrying these labels. A valueTime2 of 0L means
                                        // correct; any other value means wrong.
                                        studentMessage.keyTime2 = "答案是否正确(0=正确/1=错误)"
                                        val result = studentMessage.valueTime2 == 0.toLong()
                                        studentMessage.keyTime1 = "答题时间(ms)"
                                        // 答题时间(ms)
                                        val resultTime = studentMessage.valueTime1
                                        studentMessage.keyStr2 = "用户名"
                                        val userName = studentMessage.valueStr2
                                        studentMessage.keyStr = "头像"
                                        val avater = studentMessage.valueStr
                                        studentMessage.keyInt = "队伍颜色(0=red/1=blue)"
                                        // Only 0 maps to red. Every other valueInt, such as 1 or
                                        // 2, maps to blue.
                                        val teamColor = if(studentMessage.valueInt == 0) "red" else "blue"

                                        addLog("接收学生消息","AB题 调用对象 abTopic = $abTopic 接收函数 receviceStudent_AB_result（agoraId = $agoraId, result = $result, resultTime = $resultTime, teamColor = $teamColor, avater = $avater, userName = $userName）")
                                        // If abTopic is null, the answer is logged and then
                                        // dropped.
                                        abTopic?.receviceStudent_AB_result(agoraId = agoraId, result = result, resultTime = resultTime, teamColor = teamColor, avater = avater, userName = userName)
                                    }
                                    "YESNO题" -> {

                                        // 是否正确
                                        val agoraId = studentMessage.studentAgoraId
                                        studentMessage.keyTime2 = "答案是否正确(0=正确/1=错误)"
                                        val result = studentMessage.valueTime2 == 0.toLong()
                                        studentMessage.keyTime1 = "答题时间(ms)"
                                        // 答题时间(ms)
                                        val resultTime = studentMessage.valueTime1
                                        studentMessage.keyStr2 = "用户名"
                                        val userName = studentMessage.valueStr2
                                        studentMessage.keyStr = "头像"
                                        val avater = studentMessage.valueStr
                                        studentMessage.keyInt = "队伍颜色(0=red/1=blue)"
                                        val teamColor = if(studentMessage.valueInt == 0) "red" else "blue"

                                        addLog("接收学生消息","YESNO题 调用对象 yesnoTopic = $yesnoTopic 接收函数 receviceStudent_YESNO_result（\nagoraId = $agoraId, \nresult = $result, \nresultTime = $resultTime, \nteamColor = $teamColor, \navater = $avater, \nuserName = $userName）")
                                        yesnoTopic?.receviceStudent_YESNO_result(agoraId = agoraId, result = result, resultTime = resultTime, teamColor = teamColor, avater = avater, userName = userName)
                                    }
                                    "语音题" -> {
                                        // 是否三星 0=三星 1=非三星
                                        val agoraId = studentMessage.studentAgoraId
                                        studentMessage.keyTime2 = "答案是否是三星(0=三星/1=非三星)"
                                        // True only for a three-star answer, that is, a valueTime2
                                        // of 0L.
                                        val result = studentMessage.valueTime2 == 0.toLong()
                                        studentMessage.keyStr2 = "用户名"
                                        val userName = studentMessage.valueStr2
                                        studentMessage.keyStr = "头像"
                                        val avater = studentMessage.valueStr
                                        studentMessage.keyInt = "队伍颜色(0=red/1=blue)"

                                        val teamColor = if(studentMessage.valueInt == 0) "red" else "blue"
                                        addLog("接收学生消息","语音题 调用对象 teamSoundTopic = $teamSoundTopic 接收函数 receviceStudent_sound_result（agoraId = $agoraId, result = $result,  teamColor = $teamColor, avater = $avater, userName = $userName）")
                                        teamSoundTopic?.receviceStudent_sound_result(agoraId = agoraId, result = result, teamColor = teamColor, avater = avater, userName = userName)
                                    }
                                    "抢答题" -> {
                                        // Here the sub-kind is read from keyInt rather than
                                        // written, as in the other answer branches. Any other
                                        // keyInt value is dropped without a log.
                                        if(studentMessage.keyInt == "按键次数"){
                                            addLog("接收学生消息","抢答题 调用对象 quickResponse = $quickResponse 接收函数 <按键次数> receviceStudent_raceClubUp_result ($studentMessage)")
                                            quickResponse?.receviceStudent_raceClubUp_result(studentMessage)
                                        }else if(studentMessage.keyInt == "语音评测结果"){
                                            addLog("接收学生消息","抢答题 调用对象 quickResponse = $quickResponse 接收函数 <语音评测结果> receviceStudent_quiceResponse_result ($studentMessage)")
                                            quickResponse?.receviceStudent_quiceResponse_result(studentMessage)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                addLog("接收学生消息","【异常】：$e")
            }
        }

        /**
         * 接收老师消息
         */
        fun receiveTeacher(str: String?){
            try {
                addLog("接收老师消息", str.toString())

                // 如果开始上课的消息已经到
                if(isReveiveStartLessonMessage){

                    var nowTime = System.currentTimeMillis()
                    // Whole seconds, truncated by integer division: 2500 ms after the lesson start
                    // logs 2.
                    var diffTime = (nowTime - lessonStartTime)/1000
                    addLog("接收老师消息", "从 老师发送开始上课消息到此消息 偏移量： $diffTime 秒")
                }


                // The version stays -999 only when str is null, and that value is still passed to
                // showVersion and getQuestion. A non-numeric string returns before either call.
                var version = -999
                if(str != null){
                    try {
                        version = Integer.parseInt(str)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        addLog("接收老师消息","【异常】 $e")
                        return
                    }
                }


                // 显示在界面
                debugControl?.showVersion(version)

                // 获取题目
                val question:BaseQuesetion? = quesetionController.getQuestion(version)


                // 如果未找到题目
                if(question == null){
                    addLog("接收老师消息","未找到题目："+version)
                    return
                }

                addLog("接收老师消息","找到对应题目："+question)

                // 交由其他对象处理
                addLog("接收老师消息","交由其他对象处理")

                when(question.type){

                    // 系统消息
                    "SystemMessage" -> {
                        (question as? SystemMessage)?.let {


                            when(it.content){

                                // 开始上课
                                "lesson_start" -> {

                                    // Every lesson_start resets the reference time used for the
                                    // offset log.
                                    lessonStartTime = System.currentTimeMillis()
                                    isReveiveStartLessonMessage = true
                                }

                                // 上课结束
                                "lesson_end" -> {
                                    // runOnUiThread runs the runnable at once when already on the
                                    // UI thread; otherwise it posts it.
                                    runOnUiThread(LessonEndRunnable(this@MessageHandler))
                                }

                                // PK
                                "pk_start" -> {
                                    runOnUiThread(PkStartRunnable(this@MessageHandler,question))
                                }
                                "winner_start" -> {
                                    runOnUiThread(WinnerStartRunnable(this@MessageHandler,question))
                                }
                            }
                        }
                    }

                    // AB 题
                    "ABTopic" -> {
                        // While abTopic is non-null, later ABTopic questions are ignored. A
                        // question that is not an ABQuestion throws on this cast and is only
                        // logged by the outer catch.
                        if(abTopic == null){
                            abTopic = ABTopic(question as ABQuestion)
                            abTopic?.start()
                        }
                    }

                    // 语音题
                    "TeamSoundTopic" ->{
                        // Unlike the other rounds, a repeated start here is logged instead of
                        // being silently ignored.
                        if(teamSoundTopic == null){
                            teamSoundTopic = TeamSoundTopic(question as SoundQuestion)
                            teamSoundTopic?.addLog("创建环节","趣金币改变值清零 （synchronization.changeMyCoin = 0）")
                            teamSoundTopic?.addLog("创建环节","new TeamSoundTopic("+question+")")
                            teamSoundTopic?.start()
                        }else{
                            teamSoundTopic?.addLog("创建环节","判断(teamSoundTopic != null)正在做题，无法重复进行做题")
                        }
                    }

                    // YESNO 题
                    "YESNOTopic" ->{
                        if(yesnoTopic == null){
                            yesnoTopic = YESNOTopic(question as YESNOQuestion)
                            yesnoTopic?.start()
                        }
                    }

                    // 个人语音题
                    "PersonSoundTopic" ->{
                        if(personSoundTopic == null){
                            personSoundTopic = PersonSoundTopic(question as SoundQuestion)
                            personSoundTopic?.start()
                        }
                    }

                    // 抢答题
                    "QuickResponse" ->{
                        if(quickResponse == null){
                            quickResponse = QuickResponse(question as QuestionResponseQuestion)
                            quickResponse?.start()
                        }
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
                addLog("接收老师消息","【异常】"+e)
            }
        }
    }

}
