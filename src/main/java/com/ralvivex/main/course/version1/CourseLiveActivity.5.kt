package com.ralvivex.main.course.version1

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseRxActivity
import com.ralvivex.main.callback.MainChannelListener
import com.ralvivex.main.callback.SubChannelListener
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.CourseUser
import com.ralvivex.main.m.JoinLiveData
import com.ralvivex.main.utils.PictureUrl
import com.jalmetro.common.app.ImageLoader2
import com.jalmetro.common.app.ImageRequestBuilder
import com.jalmetro.common.utils.Preference
import java.util.concurrent.ConcurrentHashMap

class CourseLiveActivity : BaseRxActivity(), SubChannelListener, MainChannelListener {

    var workThread: WorkThread? = null

    // Tracks participants and binds or unbinds their video and audio views.
    internal inner class UserController {
        /**
         * Iterating a ConcurrentHashMap while other threads add or remove users does not throw,
         * but an iteration may or may not see those changes.
         */
        var users = ConcurrentHashMap<Int, CourseUser>()
            private set
        var me:CourseUser = CourseUser()  //自己
            private set
        /**
         * Slot 0 belongs to this user and starts occupied. Slots 1 to 3 hold other students, with
         * 0 meaning free and 1 meaning taken.
         */
        val roomPosition = intArrayOf(1, 0, 0, 0)
        val joinLiveData = JoinLiveData()

        fun addLog(str: String){
            this@CourseLiveActivity.addLogcat("[UserController 用户处理对象] -> $str")
        }


        /**
         * 头像视图
         */
        fun bindHeaderView(agoraId:Int , preview:Boolean){
            val user = users[agoraId]  // 获取到用户
            if(user != null){

                val position = user.idx // 获取位置

                val view = camare[position]

                if(preview)
                {
                    workThread?.preview(true, view,agoraId) // 设置helper SurfaceView
                    // Only the local preview view gets the click listener.
                    view.setOnClickListener(ViewClickListener(this))
                }
                else
                {
                    workThread?.setmRemoteView(view,agoraId)
                }

                val callback = AudioViewCallback(this,agoraId,user)           // 设置helper

                //先将控件至空
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                // Only slot 0 has no AudioView callback. Positions outside 0 to 3 still get the
                // video view set up but are placed nowhere in the layout.
                when (position){
                    0 -> {
                        findViewById<CardView>(R.id.headfirst196)?.removeAllViews()
                        findViewById<CardView>(R.id.headfirst196)?.addView(view)
                        findViewById<TextView>(R.id.usernamefirst196).text=user.userName
                    }
                    1 -> {
                        findViewById<CardView>(R.id.headsecond196).removeAllViews()
                        findViewById<CardView>(R.id.headsecond196).addView(view)
                        findViewById<AudioView>(R.id.audiosecond196).otherStudentEnter(callback)
                        findViewById<TextView>(R.id.usernamesecond196).text=user.userName
                    }
                    2 -> {
                        findViewById<CardView>(R.id.headthree196).removeAllViews()
                        findViewById<CardView>(R.id.headthree196).addView(view)
                        findViewById<AudioView>(R.id.audiothree196).otherStudentEnter(callback)
                        findViewById<TextView>(R.id.usernamethree196).text=user.userName
                    }
                    3 -> {
                        findViewById<CardView>(R.id.headfourth196).removeAllViews()
                        findViewById<CardView>(R.id.headfourth196).addView(view)
                        findViewById<AudioView>(R.id.audiofourth196).otherStudentEnter(callback)
                        findViewById<TextView>(R.id.usernamefourth196).text=user.userName
                    }
                }

            }
        }


        // 视图解绑
        fun  unBindHeaderView(position:Int){
            // Failures are logged and swallowed, so a missing view does not stop the caller.
            try {
                addLog("解绑用户 （位置 = $position）")
                // Position 0 has no branch, so this user's own slot is never cleared here.
                when (position){
                    1 -> {
                        findViewById<CardView>(R.id.headsecond196).removeAllViews()
                        findViewById<AudioView>(R.id.audiosecond196).otherStudentOut()
                        findViewById<TextView>(R.id.usernamesecond196).text="正在赶来"
                    }
                    2 -> {
                        findViewById<CardView>(R.id.headthree196).removeAllViews()
                        findViewById<AudioView>(R.id.audiothree196).otherStudentOut()
                        findViewById<TextView>(R.id.usernamethree196).text="正在赶来"
                    }
                    3 -> {
                        findViewById<CardView>(R.id.headfourth196).removeAllViews()
                        findViewById<AudioView>(R.id.audiofourth196).otherStudentOut()
                        findViewById<TextView>(R.id.usernamefourth196).text="正在赶来"
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                addLog("【异常】 解绑用户 $e")
            }
        }


        //绑定自己
        fun bindMe(agoraId: Int , coin:Int) {
            me.agoraId = agoraId
            me.idx = 0
            me.mute = false
            me.userId = Preference.getInstance().userId
            me.avater = Preference.getInstance().avatar
            me.userName = Preference.getInstance().userName
            me.coin =  coin
            me.teamcolor = "red"

            // This user is stored in the same map, so the user count and iterations include this
            // user.
            users[agoraId] = me

            //获取头像资源
            val url = Preference.getInstance().avatar
            if(!url.isNullOrEmpty()){
                val requestBuilder: ImageRequestBuilder<Drawable> = ImageLoader2.with(this@CourseLiveActivity).asDrawable()
                requestBuilder.load(Preference.getInstance().avatar)
                        .listener(AvatarLoadCallback(this,agoraId))
            }

            addLog("绑定自己\n($me)")
            // Without a stored name, this user's info is fetched from the network.
            if (me.userName.isNullOrEmpty()){// 如果没有名称
                getUserInfo()
            }
        }

        // 绑定学生
        fun bindOtherStudent(agoraId: Int,idx:Int?,userName:String?, avatar:String?,teamColor:String?, coin:Int?) {
            // This looks up the user or creates and stores a new one. Null arguments leave
            // existing fields untouched, so repeated calls merge partial info.
            val user:CourseUser = users[agoraId]?: CourseUser().apply { users[agoraId] = this }

            user.agoraId = agoraId
            idx?.let { user.idx = it }
            userName?.let { user.userName = it}

            if (!avatar.isNullOrEmpty()){  // 如果存在头像库
                user.avater = avatar
                ImageLoader2.with(this@CourseLiveActivity).asDrawable().load(avatar)
                        .listener(OtherStudentAvatarCallback(this,user,agoraId))
            }

           teamColor?.let { user.teamcolor = it }
           coin?.let { user.coin = it }

            addLog("绑定用户\n($user)")
        }


        // 获取到老师
        fun getTeacher():Int{
            val agoraId = joinLiveData.getTeacherAgoraId()
            // This returns -1 when no teacher id is known.
            return agoraId?.toInt() ?: -1
        }
        fun getEmpltPosition(): Int {
            // The scan starts at 1 so this user's slot is never handed out. It returns -1 when
            // slots 1 to 3 are all taken.
            for (i in 1 until roomPosition.size) {
                if (roomPosition[i] == 0) {
                    return i
                }
            }
            return -1
        }

        // 获取我的声网Id
        val meAgoraId:Int
            get() = me.agoraId


        fun getPostion(agoraId: Int):Int{
            // This user always reports slot 0, whatever idx holds. An unknown id gives -1.
            if(me.agoraId == agoraId){
                return 0
            }else{
                val user = users[agoraId]
                return user?.idx ?: -1
            }
        }

        /**
         * 获取到用户
         */
        fun getUser(agoraId: Int):CourseUser?{
            return users[agoraId]
        }


        // 检查数据是否完整
        fun chechData():Boolean{
            // This is true only when all five values are non-null.
            return joinLiveData.getTeacherChannelRTC() != null &&
                    joinLiveData.getTeacherChannelRTM() != null &&
                    joinLiveData.teacherAgoraId != null &&
                    joinLiveData.getStudentChannelRTC() != null &&
                    joinLiveData.getStudentChannelRTM() != null
        }

        //加载用户头像信息到内存供直播使用
        fun preLoadUserAvatar(){
            for(item:CourseUser in users.values){
                this@CourseLiveActivity.addLogcat("【遍历】用户(${item.agoraId})装载头像进内存")
                val avater = item.avater
                if (avater != null) {
                    val resPath = PictureUrl(avater).resolveResId(30)
                    try {
                        val currentDrawable = item.headerDrawable
                        val agoraId:Int = item.agoraId
                        // The load is skipped when the resolved path is empty or a drawable is
                        // already held, so each avatar is fetched once.
                        if (resPath.isNotEmpty() && currentDrawable == null) {
                            ImageLoader2.with(this@CourseLiveActivity).asDrawable().load(resPath).listener(AvatarPreloadCallback(this,item,agoraId))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        //设置我的实时金币
        fun  setMineCoin(coin: Int){
            me.coin = coin
            addLog("赋值我的金币(${coin})")
        }


        fun  unBindOtherStudent(agoraId: Int){
            addLog("删除用户=${users[agoraId]?.userName} , 总人数 = ${users.size}")
            // Only the map entry is removed. The room slot and the bound views are left as they
            // are.
            users.remove(agoraId)
            addLog("总人数 = ${users.size}")
        }

        // 展示用户列表
        fun logUsersList(){
            addLog("🍎展示用户列表：🍎[start]*************************************")
            for(item:CourseUser in users.values){
                val itemName =item.userName
                addLog("🍎展示用户列表：🍎   ${item.teamcolor} ${item.idx}位置, "+
                    " 用户 = ${item.userName} , (agoraid = ${item.agoraId}) ,"       +
                    " 实际金币 = ${item.coin}, 展示金币 = ${item.showCoin}")
                // The coin request fires once for every user without a name, so it can repeat
                // within one listing.
                if(itemName.isNullOrEmpty()){
                    addLog("发现用户信息不全")
                    this@CourseLiveActivity.httpGetCoin(false)
                }
            }
            addLog("🍎展示用户列表：🍎[end]*************************************\n")
        }





        fun getTeacherChannelRTC(): String? {
            return joinLiveData.getTeacherChannelRTC()
        }

        fun getTeacherChannelRTM(): String? {
            return joinLiveData.getTeacherChannelRTM()
        }

        fun getStudentChannelRTC(): String? {
            return joinLiveData.getStudentChannelRTC()
        }

        fun getStudentChannelRTM(): String? {
            return joinLiveData.getStudentChannelRTM()
        }

        fun setRoomPosition(position: Int, free: Boolean): Int {
            val positionTotal:Int = roomPosition.size
            // Slot 0 and any index at or past the end are rejected, so this user's own slot can
            // never be freed. With size 4, a position of 0 or 4 returns -1.
            if (1 > position || positionTotal <= position) {
                return -1
            }
            roomPosition[position] = if (free) 0 else 1
            return position
        }

        // 请求网络获取自己的用户信息
        fun getUserInfo() {
            ApiClient.queryUserInfo(UserInfoCallback(this@UserController ,this@CourseLiveActivity, mCompositeDisposable))
        }

    }







}
