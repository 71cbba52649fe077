package com.ralvivex.main.course.version1

import android.os.Handler
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.h
import com.ralvivex.main.R
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.m.ABQuestion
import com.ralvivex.main.m.AnswerRankingData
import com.ralvivex.main.m.AnswerTeamResultData
import com.ralvivex.main.m.RuleSelect
import com.ralvivex.main.m.YESNOQuestion
import java.util.ArrayList

class CourseLiveActivity : BaseRxActivity(),
        MainChannelListener,
        SubChannelListener
{

    var handler: Handler? = null

    inner class YESNOTopic(var yesnoQuestion: YESNOQuestion? = null){
        var currentStartTime : Long = 0L

        //本次答题结果的集合
        var resultTimeList : ArrayList<AnswerRankingData>?= null
        //标识参与状态
        var participation : Boolean = false

        //本题我的答题结果
        var myAnswerResult = ""

        //开始
        fun start(){

            addLog("start环节","start() 开始执行")

            // Resetting resultTimeList here starts each question with an empty ranking, so entries
            // from any earlier question are dropped.
            currentStartTime = System.currentTimeMillis()

            addLog("start环节","创建 同学结果返回列表 resultTimeList = ArrayList()")
            resultTimeList = ArrayList<AnswerRankingData>()

            addLog("start环节","题目详情:   ${yesnoQuestion}")

            val thread = Thread.currentThread()
            addLog("start环节","从 线程（${thread.name}） 切到 主线程")
            // The UI part runs on the main thread, while the B-team answers below are scheduled
            // through handler; if handler is null, no B-team answer is replayed.
            runOnUiThread(YESNOStartRunnable(this))

            addLog("start环节","【开始】B队答题处理： ")
            yesnoQuestion?.let {qesQuestion ->
                val questionID = qesQuestion.id

                //题目时间
                val questionTime : Long = yesnoQuestion?.time ?: 0

                val b = quesetionController.getTeamBQuestion(questionID)

                b?.let {
                    if (!it.peopleActions.isNullOrEmpty()) {
                        for ( peopleAction in it.peopleActions) {
                            // Only answers with answerTime below the question time are replayed,
                            // each delayed by its own answerTime in ms. If the question has no
                            // time, questionTime is 0, so every non-negative answer counts as
                            // timed out.
                            val answerTime = peopleAction.answerTime

                            val agoraId = peopleAction.agoraId

                            // Only the exact string "正确" counts as a right answer; any other value
                            // is treated as wrong.
                            val isRight : Boolean = peopleAction.answer == "正确"

                            val userName = peopleAction.userName

                            val avater = peopleAction.avatar

                            //延迟判断做题时间
                            if(answerTime < questionTime){

                                //回写答案数据 : 人员ID, 是否正确，延迟时间， 成员Action
                                handler?.postDelayed(YESNOStartDelayedRunnable(this,agoraId,isRight,answerTime,"blue",avater, userName),answerTime)

                                addLog("start环节","B队 用户（"+ userName +" 延迟 "+ answerTime +"ms 答题完成")

                            }else{
                                addLog("start环节","B队 用户（"+ userName +" 做题超时 不处理")
                            }
                        }
                    } else {
                        addLog("start环节","此题B队数据为空")
                    }
                } ?: run{
                    addLog("start环节","此题B队数据为null")
                }

                addLog("start环节","【结束】B队答题处理")
            }


        }

        //计算并结束本题
        fun showYESNO_AllPeopleGetResult(){
            addLog("团队反馈环节","【开始】 showYESNO_AllPeopleGetResult（）")
            // Returns before anything is shown or uploaded if the outer yesnoTopic, the question
            // or the result list is missing.
            if(yesnoTopic == null|| yesnoQuestion== null || resultTimeList == null){
                addLog("团队反馈环节","关键参数为空 " +
                        "\nyesnoTopic = $yesnoTopic" +
                        "\n yesnoQuestion = $yesnoQuestion" +
                        "\n resultTimeList = $resultTimeList")

                addLog("团队反馈环节","【结束】 showYESNO_AllPeopleGetResult（）")

                return
            }

            addLog("团队反馈环节","【开始1】A队 B队 分别进行排序")
            //我的排名
            var myResult : AnswerTeamResultData? = null

            //创建一个新的集合
            val newResultTimeList  = ArrayList<AnswerTeamResultData>()

            //A队序号
            var aIndex = -1
            //B队序号
            var bIndex = -1
            //依次遍历
            resultTimeList!!.let {
                // Ranks follow the order of entries in resultTimeList, counted separately per
                // team. For example, red, blue, red gives idx 0, 0, 1.
                for ( answerResult in it) {

                    //取颜色
                    val color = answerResult.color
                    //取AgoraID
                    val agoraId = answerResult.agoraId

                    //创建一个结果关联关系
                    val teamResultData = AnswerTeamResultData()

                    teamResultData.teamColor = color
                    teamResultData.result = if(answerResult.isCorrect){"正确"}else{"错误"}
                    teamResultData.name = answerResult.username
                    teamResultData.avater = answerResult.avater

                    // A color other than "red" or "blue" gets no idx assigned here but is still
                    // added to the displayed list.
                    when(color){
                        "red"->{
                            aIndex ++
                            teamResultData.idx = aIndex
                            addLog("团队反馈环节","A队  名次 = ${teamResultData.idx} 用户 = ${teamResultData.name}" +
                                    " 累计金币 = ${userController.getUser(agoraId)?.coin}")

                            // myResult is only picked from red-team entries. If my agoraId is not
                            // found there, it stays null and the coin rule gets rank 3.
                            if(agoraId == userController.meAgoraId){
                                addLog("团队反馈环节","筛选出我的排名 ${teamResultData}")
                                myResult = teamResultData
                            }
                        }
                        "blue"->{
                            bIndex ++
                            teamResultData.idx = bIndex
                            addLog("团队反馈环节","B队  名次 = ${teamResultData.idx} 用户 = ${teamResultData.name}  累计金币 = ${userController.getUser(agoraId)?.coin} ")
                        }
                    }

                    newResultTimeList?.add(teamResultData)
                }
            }

            addLog("团队反馈环节","【结束1】A队 B队 分别进行排序")

            val questionID = yesnoQuestion!!.id

            //如果参与了
            if(participation){

                //依据名次，获得这个人的金币
                val coin = getCoinRule_YESNO(myAnswerResult == "yes", myResult?.idx ?: 3)

                addLog("团队反馈环节","结算本人趣金币 本题金币$coin ")

                //更新本人金币
                if(coin != 0){
                    addLog("团队反馈环节","本人趣金币数据： ${userController.me.coin}")
                    userController.mineCoin = userController.me.coin + coin
                    addLog("团队反馈环节","本人趣金币数据修改： ${userController.me.coin}")

                    addLog("团队反馈环节","趣金币变化标示 synchronization.changeMyCoin = ${coin}")
                }

                addLog("团队反馈环节","调用控件展示 团队反馈列表")

                //显示控件
                findViewById<CourseWareView>(R.id.functionalzone196).show_ABTeamTeamResult(newResultTimeList)

                // The answer is uploaded only on this participating branch, even when coin is 0.
                addLog("团队反馈环节","上传答案 questionID = $questionID (${if(!participation){"未"}else{""}}参与) ，结果 = ${myResult?.result} 金币 = $coin")

                //HTTP答题结果上报
                this@CourseLiveActivity.httpUpAnswer(questionID, 0,myResult?.result == "正确",coin)

            }else{
                addLog("团队反馈环节","调用控件展示 团队反馈列表")

                //显示控件
                findViewById<CourseWareView>(R.id.functionalzone196).show_ABTeamTeamResult(newResultTimeList)

                addLog("团队反馈环节","不上传答案 questionID = $questionID (${if(!participation){"未"}else{""}}参与) ，结果 = ${myResult?.result}")

            }


            addLog("团队反馈环节","【结束】 showYESNO_AllPeopleGetResult（）")
        }

        //学生结果实时上报
        fun sendStudent_YESNO_result(studentAgoraId : Int, isCorrect : Boolean, answerTime : Long, teamColor: String, avater : String?, userName : String?){
            //学生数据上报
            val studentMessage = StudentMessage()
            studentMessage.apply {
                // Device, brand and model text come from the utility calls h.b() and h.c().
                device = "android - ${h.b()} - ${h.c()}"
                type = "答题"
                name = "YESNO题"
                this.studentAgoraId = studentAgoraId
                keyTime2 = "答案是否正确(0=正确/1=错误)"
                // Encoded as 0 for correct and 1 for wrong, matching keyTime2.
                valueTime2 = if(isCorrect){0}else{1}
                keyTime1 = "答题时间(ms)"
                valueTime1 = answerTime
                keyStr2 = "用户名"
                valueStr2 = userName
                keyStr = "头像"
                // A null avatar is sent as an empty string, while a null userName is passed on as
                // is.
                valueStr = avater ?: ""
                keyInt = "队伍颜色(0=red/1=blue)"
                // Any color other than "red" is sent as 1.
                valueInt = if(teamColor == "red"){0}else{1}
            }
            addLog("发送消息环节", studentMessage.toString())
            messageController.sendStudent(JSON.toJSONString(studentMessage))
        }
    }
    
    inner class ABTopic(val abQuestion: ABQuestion?){
        var currentStartTime : Long = 0L
                /**
                 * Readable from outside but only set within this class.
                 */
                private set
        //本次答题结果的集合
        var resultTimeList : ArrayList<AnswerRankingData>?= null
                private set
        //标识参与状态
        var participation : Boolean = false
                private set
        //本题我的答题结果
        var myAnswerResult = ""
                private set

        fun addLog(title : String, str : String){
            addLogcat("[做题环节] -> [AB题环节] -> [$title] -> $str")
        }

        fun getCoinRule_AB(isLeft : Boolean, rank:Int):Int{

            // With no question there is no rule, so the reward is 0.
            if(abQuestion == null ){
                addLog("金币规则环节","关键参数为空 abQuestion = null 返回 0金币")
                return 0
            }

            //规则
            val rule = abQuestion?.rule

            var coin = 0

            addLog("金币规则环节","金币规则： ${rule}")

            //解析
            try {
                // A null or empty rule leaves coin at 0.
                if(rule != null && rule.isNotEmpty()){
                    // A parse failure is caught below and also yields 0.
                    JSON.parseObject(rule, RuleSelect::class.java)?.let {

                        if(isLeft){
                            val left = it.left

                            // Rank 0..3 maps to first..fourth. For example, rank 1 with the left
                            // choice returns left.second, and any rank outside 0..3 returns 0.
                            when(rank){
                                0-> coin = left.first
                                1-> coin = left.second
                                2-> coin = left.third
                                3-> coin = left.fourth
                            }
                        }else{
                            val right = it.right

                            when(rank){
                                0-> coin = right.first
                                1-> coin = right.second
                                2-> coin = right.third
                                3-> coin = right.fourth
                            }
                        }

                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
                addLog("团队反馈环节","【异常】 $e")
            }

            addLog("金币规则环节","${if(isLeft){"选左"}else{"选右"}} 名次 = $rank 返回 $coin")

            return coin
        }
    }
}
