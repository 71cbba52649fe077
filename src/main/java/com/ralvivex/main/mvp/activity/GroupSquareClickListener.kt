package com.ralvivex.main.mvp.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

internal class GroupSquareClickListener(private val activity: GroupSquareActivity) :
   OnItemChildClickListener {

   override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
      val item = activity.adapter?.getItem(i)
      when(view.id){
         R.id.officeJoin129->{//申请加入或马上聊天
            if (item != null) {
               var isJoined = item.fragments.pbClassGroupDto().isJoined()
               if (isJoined != 0) {//非0：已加入 0：未加入
                  Route.ToGroupTalkActivity(activity, item.fragments.pbClassGroupDto().id().toString(), false)
               } else {//0 未加入
                  val group = item.fragments.pbClassGroupDto()//获取group对象
                  if (group.applyJoinOption() == "FreeAccess") {
                     //直接加入
                     activity.loadGroupName(item.fragments.pbClassGroupDto().id().toString())
                  } else {
                     //申请加入聊天界面
                     Route.ToGroupAskForJoinActivity(activity, item.fragments.pbClassGroupDto().id().toString())
                  }
               }
            }
         }
         R.id.item_group129-> {//跳到群详情页面
            if (item != null) {
               var isJoined = item.fragments.pbClassGroupDto().isJoined()
               if (isJoined != 0) {//非0：已加入，马上聊天
                  Route.ToGroupTalkActivity(activity, item.fragments.pbClassGroupDto().id().toString(), false)
               } else {//0 未加入
                  val id = item.fragments.pbClassGroupDto().id()
                  val groupName = item.fragments.pbClassGroupDto().groupName()
                  val description = item.fragments.pbClassGroupDto().description()
                  val memberNum = item.fragments.pbClassGroupDto().totalActivityNum().toString()
                  val notice = item.fragments.pbClassGroupDto().notice()
                  val applyJoinOption = item.fragments.pbClassGroupDto().applyJoinOption()
                  Route.ToGroupNoJoinedActivity(activity,id.toString(),groupName,description,notice,memberNum,applyJoinOption)
               }
            }
         }
      }

   }
}
