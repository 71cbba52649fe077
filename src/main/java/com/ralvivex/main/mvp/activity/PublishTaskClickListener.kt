/*
 * Builds and submits a new group task when the publish button is clicked. Rapid repeat clicks, and
 * clicks while a submission is pending, are dropped. Otherwise the pending flag is set and a
 * loading view is shown before the request is built. The GroupInput carries the user id, the end
 * time in milliseconds, the description, the class group id and a single ClassRoomFilterInput made
 * from the activity's task fields. It is sent by ApiClient.submitTask with a PublishTaskSubscriber
 * holding this listener.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.syrenor.qicaobear.type.ClassRoomFilterInput
import com.syrenor.qicaobear.type.GroupInput
import com.blankj.utilcode.util.TimeUtils
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference
import java.text.SimpleDateFormat

internal class PublishTaskClickListener(val activity: PublishTaskActivity): View.OnClickListener{
    override fun onClick(it: View?) {

        if (ClickThrottle.isRapidClick()) return
        if (PublishTaskActivity.isPending(activity)) {
            return
        }
        // The pending flag is set before the request is sent, so a second click cannot start
        // another submission.
        PublishTaskActivity.setPending(activity,true)
        PublishTaskActivity.displayLoading(activity)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val endTime: TextView = activity.findViewById(R.id.tv_end_time135)
        // The end time text must match the "yyyy-MM-dd HH:mm" pattern to be read as milliseconds.
        val endDate = TimeUtils.string2Millis(endTime.text.toString(), simpleDateFormat)
        val builder = GroupInput.builder()
        builder.setUserId(Preference.getInstance().getUserId())
        builder.setEndTime(endDate.toString())
        val description: EditText = activity.findViewById(R.id.et_description135)

        // An empty description is replaced by a fixed default message.
        if (description.text.toString() == "") {
            builder.setDescription("认真完成任务获得更高的活跃度哦！")
        } else {
            builder.setDescription(description.text.toString())
        }

        builder.setClassGroupId(activity.groupId.toInt())
        val filterInput = mutableListOf<ClassRoomFilterInput>()
        val filterInputBuilder = ClassRoomFilterInput.builder()
        filterInputBuilder.subjectId(activity.taskType)
        filterInputBuilder.keyword(activity.cover)
        filterInputBuilder.searchTitle(activity.bookName)
        filterInputBuilder.classRoomId(activity.contentId)
        filterInput.add(filterInputBuilder.build())
        builder.setItemList(com.apollographql.apollo.api.Input.fromNullable(filterInput))
        ApiClient.submitTask(builder, PublishTaskSubscriber(this@PublishTaskClickListener))
    }
}
