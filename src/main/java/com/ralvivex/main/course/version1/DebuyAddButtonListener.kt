package com.ralvivex.main.course.version1

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.ralvivex.main.R

internal class DebuyAddButtonListener(private val debuy: CourseLiveActivity.Debuy, private val edit: EditText, private val button: TextView) : View.OnClickListener {

    override fun onClick(it: View) {
        // Returns without sending when the field is empty or not a whole number, before any
        // message is sent.
        debuy.message = (edit.text.toString()).toIntOrNull() ?: return
        debuy.activity.messageController.receiveTeacher(debuy.message.toString())
        button.text = "发消息 " + debuy.message
        debuy.activity.findViewById<LiveLoadingView>(R.id.load196).hide()
        // The winner shown is always "red", whatever the coin totals.
        debuy.activity.findViewById<CourseWareView>(R.id.functionalzone196).show_WinerTeam(ArrayList(debuy.activity.userController.users.values), "red")
    }
}
