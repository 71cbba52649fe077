package com.ralvivex.main.mvp.activity

import app.graphql.ClassGroupTaskListQuery
import com.ralvivex.main.http.ApolloSubscriber

/**
 * The class group's own record on the app server: its description, notice, total punch count and
 * join option, which the edit screen starts from. Only the entry of this screen's group is read.
 */
internal class GroupDetailCallback(private val activity: GroupJoinedActivity) : ApolloSubscriber<ClassGroupTaskListQuery.Data>() {
    override fun OnSuccess(response: ClassGroupTaskListQuery.Data) {
        if (activity.isDestroyed) return
        val group = response.classGroupList()
                ?.mapNotNull { it?.fragments()?.pbClassGroupDto() }
                ?.firstOrNull { it.id()?.toString() == activity.groupId } ?: return
        group.description()?.let { activity.description = it }
        group.notice()?.let { activity.notice = it }
        group.totalActivityNum()?.let { activity.totalActivityNum = it.toString() }
        group.applyJoinOption()?.let { activity.applyJoinOption = it }
    }

    override fun onFail(e: Exception) {
    }
}
