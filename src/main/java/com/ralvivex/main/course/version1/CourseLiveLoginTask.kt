/*
 * Runs once with the classroom data returned at login and fills the live activity's state before
 * its work thread starts. It copies the team coin totals, regroups team B's earlier answer records
 * by question, binds the local user and the other students of both teams to agora ids, and turns
 * each question entry into a typed question object. It then logs the results, preloads avatars,
 * fetches the AB option images and finally starts the work thread. All state is written through
 * holder.activity's controllers, so those must exist before run is called, and later steps read
 * what the earlier steps added.
 */
package com.ralvivex.main.course.version1

import com.blankj.utilcode.util.EncryptUtils
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.ABQuestion
import com.ralvivex.main.m.QuestionResponseQuestion
import com.ralvivex.main.m.SoundQuestion
import com.ralvivex.main.m.TeamBAction
import com.ralvivex.main.m.YESNOQuestion
import com.ralvivex.main.mvp.bean.PbClassRoomDto
import com.ralvivex.main.upload.FileDownloader
import com.ralvivex.main.utils.PictureUrl
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference

import java.io.File

class CourseLiveLoginTask(private val holder: HttpLoginSuccess, private val data: PbClassRoomDto) : Runnable {
    override fun run() {
        // Both totals are read from the first team A entry; a null list or a null field gives 0.
        val teamACoin = data.teamAUserList?.get(0)?.teamATotalCoin ?: 0
        val teamBCoin = data.teamAUserList?.get(0)?.teamBTotalCoin ?: 0
        holder.activity.synchronization.teamACoin = teamACoin
        holder.activity.synchronization.teamBCoin = teamBCoin
        holder.activity.addLogcat("$teamACoin$teamBCoin")
        /**之前的互动*/
        if (data.teamBUserList != null && !data.teamBUserList.isEmpty()) {
            // Rebuilds earlier interactions by grouping each team B student's answer records by
            // question id in quesetionController's team B map.
            for (userDto in data.teamBUserList) {
                // A student without a studentAgoraId is skipped entirely; parseInt throws
                // NumberFormatException for a non-numeric value, and run does not catch it here.
                val agoraId = if (userDto.studentAgoraId != null)
                    Integer.parseInt(userDto.studentAgoraId)
                else
                    continue
                val nickName = userDto.nickName
                val avatar = userDto.avatar
                /**回答问题的记录*/
                val answerRecords = userDto.answerRecords
                if (answerRecords != null && !answerRecords.isEmpty()) {
                    for (record in answerRecords) {
                        // Records without a questionId are skipped; null coin, score, time and
                        // sort values default to 0 below.
                        val questionId = if (record.questionId == null) continue else record.questionId ?: continue
                        val coin = if (record.coin == null) 0 else record.coin
                        val isRight = record.isRight
                        val defen = if (record.score == null) 0 else record.score
                        val time = (if (record.time == null) 0 else record.time).toLong()
                        val sort = if (record.sort == null) 0 else record.sort
                        // 添加 【数据结构】
                        var teamBAction = holder.activity.quesetionController.getTeamBQuestion(questionId)
                        if (teamBAction == null) {
                            teamBAction = TeamBAction()
                            teamBAction.questionId = questionId
                            holder.activity.quesetionController.addTeamBQuestion(teamBAction)
                        }
                        val itemAction = TeamBAction.ItemAction()
                        itemAction.agoraId = agoraId
                        itemAction.answer = if (isRight == null || isRight != 1) "" else ""
                        itemAction.avatar = avatar
                        itemAction.answerTime = time
                        // Team B entries are blue, the same color later passed to bindOtherStudent
                        // for team B.
                        itemAction.color = "blue"
                        itemAction.userName = nickName
                        itemAction.defen = defen
                        itemAction.coin = coin
                        itemAction.sort = sort
                        teamBAction.peopleActions.add(itemAction)
                    }
                }
            }
        }
        holder.activity.addLogcat("")

        // 绑定 自己
        if (data.teamAUserList != null) {
            // The team A entry whose userId equals the stored preference userId is bound as the
            // local user; every other team A entry is bound as another student in red.
            for (userDto in data.teamAUserList) {
                if (userDto.userId != null && userDto.userId == Preference.getInstance().userId) {
                    holder.activity.addLogcat("userId与本地userId一致，绑定自己")
                    val agoraId = if (userDto.studentAgoraId != null)
                        Integer.parseInt(userDto.studentAgoraId)
                    else
                        Preference.getInstance().userId * 8 + 1
                    val score = if (userDto.totalCoin == null) 0 else userDto.totalCoin
                    // The score passed to bindMe is totalCoin, or 0 when that is null.
                    holder.activity.userController.bindMe(agoraId, score)
                } else {
                    // A null userId becomes 0, so its derived agora id is 0 * 8 + 1 = 1.
                    val userId = if (userDto.userId == null) 0 else userDto.userId
                    val agoraId = if (userDto.studentAgoraId == null) userId * 8 + 1 else Integer.parseInt(userDto.studentAgoraId)
                    val avater = userDto.avatar
                    val name = userDto.nickName
                    val score = if (userDto.totalCoin == null) 0 else userDto.totalCoin
                    holder.activity.addLogcat("$userId")
                    // Every student bound here receives -1 as the second argument.
                    holder.activity.userController.bindOtherStudent(agoraId, -1, name, avater, "red", score)
                }

            }
        } else {
            holder.activity.addLogcat("TeamAUserList() = null")
        }
        holder.activity.addLogcat("")

        // 绑定 其他人 蓝色阵营
        if (data.teamBUserList != null) {
            // All team B students are bound as other students in blue, with the same agora id rule
            // as team A.
            for (userDto in data.teamBUserList) {
                val userId = if (userDto.userId == null) 0 else userDto.userId
                val agoraId = if (userDto.studentAgoraId == null) userId * 8 + 1 else Integer.parseInt(userDto.studentAgoraId)
                val avater = userDto.avatar
                val name = userDto.nickName
                val score = if (userDto.totalCoin == null) 0 else userDto.totalCoin
                holder.activity.userController.bindOtherStudent(agoraId, -1, name, avater, "blue", score)
            }
        } else {
            holder.activity.addLogcat("TeamBUserList() = null")
        }
        holder.activity.addLogcat("")
        if (data.questionDtoList != null && !data.questionDtoList.isEmpty()) {
            for (questionDto in data.questionDtoList) {
                val id = questionDto.id
                // Entries with no id are logged and skipped.
                if (id == null) {
                    holder.activity.addLogcat("id() = null")
                    continue
                }
                holder.activity.addLogcat("$id")
                val type = questionDto.type
                // feedbackTime, or 0 when it is null, serves as showAllPeopleTime for each
                // question kind built below.
                val showAllPeopleTime = if (questionDto.feedbackTime == null) 0 else questionDto.feedbackTime
                holder.activity.addLogcat("type() = $type")
                // Maps the numeric type to a name. Only names that match a branch of the following
                // when create a question, so a mapped value with no branch adds nothing.
                val myType = when (type) {
                    0 -> "ABTopic"
                    1 -> ""
                    2 -> "PersonSoundTopic"
                    3 -> "TeamSoundTopic"
                    4 -> "QuickResponse"
                    5 -> "SystemMessage"
                    else -> "other"
                }
                holder.activity.addLogcat("mytype = $myType")
                var tmpIntTime: Int?
                when (myType) {
                // 添加 【数据结构】
                    "SystemMessage" -> {
                        val systemMessage = SystemMessage()
                        systemMessage.type = myType
                        systemMessage.id = id
                        // time
                        tmpIntTime = if (questionDto.time == null) 1000 else questionDto.time
                        systemMessage.time = tmpIntTime!!.toLong()

                        // content
                        systemMessage.content = questionDto.content?:""
                        holder.activity.quesetionController.addQuestion(systemMessage)
                        holder.activity.addLogcat("【add】 addQuestion($systemMessage)")
                    }
                    "ABTopic" -> {
                        val abquestion = ABQuestion()
                        abquestion.id = id
                        // Both option URLs get the API prefix here, and the image loop at the end
                        // of run swaps them for local file paths.
                        abquestion.aImage = ApiClient.prependUrlPrefix(questionDto.selection0Url)
                        abquestion.bImage = ApiClient.prependUrlPrefix(questionDto.selection1Url)
                        // delay
                        abquestion.delay = (if (questionDto.questionTime == null) 0 else questionDto.questionTime).toLong()
                        // time
                        tmpIntTime = if (questionDto.time == null) 1000 else questionDto.time
                        abquestion.time = tmpIntTime!!.toLong()

                        // showMedalTime falls back to 2000 when feedbackTime is null, while
                        // showAllPeopleTime falls back to 0.
                        abquestion.showMedalTime = (if (questionDto.feedbackTime == null) 2000 else questionDto.feedbackTime).toLong()
                        abquestion.rule = questionDto.jsonAnswer
                        // A null answer counts as 1, so only 0 gives left; 1, 2 or null give
                        // right.
                        abquestion.answer = if ((questionDto.answer ?: 1) == 0) "left" else "right"
                        abquestion.showAllPeopleTime = showAllPeopleTime.toLong()
                        abquestion.type = myType
                        holder.activity.quesetionController.addQuestion(abquestion)
                        holder.activity.addLogcat("【add】 addQuestion($abquestion)")
                    }
                    "PersonSoundTopic", "TeamSoundTopic" -> {
                        val soundQuestion = SoundQuestion()
                        soundQuestion.id = id
                        // delay
                        soundQuestion.delay = (if (questionDto.questionTime == null) 0 else questionDto.questionTime).toLong()
                        // time
                        tmpIntTime = if (questionDto.time == null) 1000 else questionDto.time
                        soundQuestion.time = tmpIntTime!!.toLong()

                        soundQuestion.rule = questionDto.jsonAnswer
                        soundQuestion.showAllPeopleTime = showAllPeopleTime.toLong()
                        soundQuestion.type = myType
                        soundQuestion.text = questionDto.audioText ?: ""
                        holder.activity.quesetionController.addQuestion(soundQuestion)
                        holder.activity.addLogcat("【add】 addQuestion($soundQuestion)")
                    }
                    "QuickResponse" -> {
                        val quickResponse = QuestionResponseQuestion()
                        quickResponse.id = id
                        quickResponse.rule = questionDto.jsonAnswer
                        quickResponse.showAllPeopleTime = showAllPeopleTime.toLong()
                        quickResponse.type = myType
                        quickResponse.text = questionDto.audioText ?: ""
                        // Null timings fall back as follows: tapTime 10000, waitTime 5000,
                        // questionTime 0, time 10000 and feedbackTime 10000. waitingResultTime is
                        // always 1000.
                        quickResponse.tapTime = (questionDto.tapTime ?: 10000).toLong()
                        quickResponse.liangdengTime = (questionDto.waitTime ?: 5000).toLong()
                        quickResponse.waitingSayTime = (questionDto.questionTime ?: 0).toLong()
                        quickResponse.sayTime = (questionDto.time ?: 10000).toLong()
                        quickResponse.showStarTime = (questionDto.feedbackTime ?: 10000).toLong()
                        quickResponse.waitingResultTime = 1000L

                        // maxTap defaults to 10 when the entry gives none.
                        quickResponse.maxTap = questionDto.maxTap ?: 10


                        holder.activity.quesetionController.addQuestion(quickResponse)
                        holder.activity.addLogcat("【add】 addQuestion($quickResponse)")
                    }
                    "YESNOTopic" -> {
                        val yesnoquestion = YESNOQuestion()
                        yesnoquestion.id = id
                        // delay
                        yesnoquestion.delay = (if (questionDto.questionTime == null) 0 else questionDto.questionTime).toLong()
                        // time
                        tmpIntTime = if (questionDto.time == null) 1000 else questionDto.time
                        yesnoquestion.time = tmpIntTime!!.toLong()

                        yesnoquestion.showMedalTime = (if (questionDto.feedbackTime == null) 2000 else questionDto.feedbackTime).toLong()
                        yesnoquestion.rule = questionDto.jsonAnswer
                        yesnoquestion.answer = if ((questionDto.answer ?: 1) == 0) "yes" else "no"
                        yesnoquestion.showAllPeopleTime = showAllPeopleTime.toLong()
                        yesnoquestion.type = myType
                        holder.activity.quesetionController.addQuestion(yesnoquestion)
                        holder.activity.addLogcat("【add】 addQuestion($yesnoquestion)")
                    }
                }
            }
        }

        holder.activity.addLogcat("")
        // Writes every stored question, and every entry of each team B action, to the activity
        // log.
        for (temp in holder.activity.quesetionController.questions.values) {
            holder.activity.addLogcat("" + temp.id + "")
            holder.activity.addLogcat(temp.toString())
        }
        holder.activity.addLogcat("")
        for (temp in holder.activity.quesetionController.teamB.values) {
            holder.activity.addLogcat("" + temp.questionId + "")
            for (temp1 in temp.peopleActions) {
                holder.activity.addLogcat(temp1.toString())
            }
        }

        // Runs after both teams are bound, so the avatars of all students bound above are covered.
        holder.activity.userController.preLoadUserAvatar()
        /**预加载题目图片*/
        for (quesetion in holder.activity.quesetionController.questions.values) {
            if (quesetion is ABQuestion) {
                val abQuestion = quesetion
                val aUrlR = abQuestion.aImage
                val bUrlR = abQuestion.bImage
                // Each option URL is resolved through PictureUrl with 30. The local file name is
                // the MD5 hex of the resolved URL, so identical URLs map to one file in
                // avatarDirectory.
                val aUrl = PictureUrl(aUrlR).resolveResId(30)
                val bUrl = PictureUrl(bUrlR).resolveResId(30)
                val aFile = File(MyFileControl().avatarDirectory, EncryptUtils.encryptMD5ToString(aUrl))
                val bFile = File(MyFileControl().avatarDirectory, EncryptUtils.encryptMD5ToString(bUrl))
                val downloader = FileDownloader()
                // Both downloads use no-op listeners, so their completion or failure is not
                // observed here.
                downloader.download(aUrl, MyFileControl().avatarDirectory.absolutePath,
                        EncryptUtils.encryptMD5ToString(aUrl), FileDownloader.NoOpDownloadListener())
                val downloader2 = FileDownloader()
                downloader2.download(bUrl, MyFileControl().avatarDirectory.absolutePath,
                        EncryptUtils.encryptMD5ToString(bUrl), FileDownloader.NoOpDownloadListener())

                // The question is pointed at the local paths right after the download calls,
                // without checking that the files exist yet.
                abQuestion.aImage = aFile.absolutePath
                abQuestion.bImage = bFile.absolutePath
            }
        }
        holder.activity.userController.logUsersList()
        // Started last so the thread sees the users and questions set up above; an exception is
        // logged and does not propagate out of run.
        try {
            holder.activity.startWorkThread()
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }
}
