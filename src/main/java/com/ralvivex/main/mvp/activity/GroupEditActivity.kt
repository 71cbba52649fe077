/*
 * Lets the user edit a group's name, introduction, notice and avatar, and sends only the changed
 * fields to the Tencent IM group manager. onCreate reads the starting values from the intent,
 * fills the views, then attaches click listeners. Those listener objects and the upload callback
 * are given this activity and call back through the companion's static methods. saveGroupInfo
 * checks the form, compares it with the values read at start, and builds a ModifyGroupInfoParam
 * whose result goes to GroupEditSaveCallback.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.fragment.DialogFragment.UpLoadAvatarDialogFragment
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.utils.GlideImageUtils
import com.tencent.imsdk.ext.group.TIMGroupManagerExt
import kotlinx.android.synthetic.main.activity_group_edit.*
import java.io.File

class GroupEditActivity : BaseActivity() {

    /**
     * Created in initView; until then the ?. call in uploadAvatar skips the upload.
     */
    private var uploader: UpFileController? = null

    var isAvatarChanged = false

    private var groupId: String = ""

    /**
     * Assigned only from the intent, so it keeps the avatar URL the screen opened with.
     */
    private var faceUrl = ""

    private var groupName = ""

    private var introduction = ""

    private var notice = ""

    /**
     * Starts equal to faceUrl and is public, so code outside the class can replace it;
     * saveGroupInfo treats any difference from faceUrl as an avatar change and sends this value.
     */
    var originalFaceUrl = ""

    // 初始化View
    private fun initView() {
        uploader = UpFileController()
        GlideImageUtils.loadTransitionWithPlaceholder(faceUrl, iv_face131,
                R.drawable.ic_default_group_avater, iv_face131)
        et_group_name131.setText(groupName)
        // Places the cursor after the existing name.
        et_group_name131.setSelection(groupName.length)
        introduce_content131.setText(introduction)
        notice131.setText(notice)
    }

    private fun uploadAvatar(fileName: String) {
        val uploadFile = File(fileName)
        // The object key comes from the current time in milliseconds with a .png suffix, not from
        // the local file name.
        val objName = "${System.currentTimeMillis()}.png"
        uploader?.uploadFileWithKey(uploadFile, objName, GroupEditUploadCallback(this))
    }

    // 设置响应事件
    private fun setListener() {
        iv_face131.setOnClickListener(GroupAvatarClickListener(this))
        save_bottom131.setOnClickListener(GroupEditSaveClickListener(this))
        back.setOnClickListener(GroupEditFinishListener(this))
    }

    private fun readIntentExtras() {
        // Every extra must be present: getStringExtra returns a nullable platform String, and a
        // null assigned to these non-null fields throws at this point.
        groupId = intent.getStringExtra("groupChatId")
        faceUrl = intent.getStringExtra("faceUrl")
        groupName = intent.getStringExtra("groupName")
        introduction = intent.getStringExtra("groupIntroduction")
        originalFaceUrl = intent.getStringExtra("faceUrl")
        notice = intent.getStringExtra("notice")
    }

    private fun saveGroupInfo() {
        // Checks run in order and stop at the first failure, so an empty name is reported before
        // any other problem.
        if (et_group_name131.text.toString().isEmpty()) {
            showNegativeToast("请输入班级名称")
            return
        }
        // If all four fields match their starting values, a toast is shown and no request is sent.
        if (groupName == et_group_name131.text.toString()
                && originalFaceUrl == faceUrl
                && introduction == introduce_content131.text.toString()
                && notice == notice131.text.toString()) {
            showNegativeToast("未修改班级资料")
            return
        }

        // The limits apply to CommonUtils.getByteLength: 21, 240 and 300. The messages quote 7, 80
        // and 100 characters, which is three units per character.
        if (CommonUtils.getByteLength(et_group_name131.text.toString()) > 21) {
            showNegativeToast("班级名称不能超过7个字")
            return
        }
        if (CommonUtils.getByteLength(introduce_content131.text.toString()) > 240) {
            showNegativeToast("班级简介不能超过80个字")
            return
        }
        if (CommonUtils.getByteLength(notice131.text.toString()) > 300) {
            showNegativeToast("班级公告字不能超过100个字")
            return
        }
        val param = TIMGroupManagerExt.ModifyGroupInfoParam(groupId)

        // Only fields that differ are set on the param, so unchanged fields are left out of the
        // request.
        if (groupName != et_group_name131.text.toString()) param.groupName = et_group_name131.text.toString()
        if (introduction != introduce_content131.text.toString()) param.introduction = introduce_content131.text.toString()
        if (originalFaceUrl != faceUrl) param.faceUrl = originalFaceUrl
        if (notice != notice131.text.toString()) param.notification = notice131.text.toString()

        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, GroupEditSaveCallback(this))
    }

    private fun showAvatarDialog() {
        UpLoadAvatarDialogFragment.newInstance(GroupEditPhotoListener(this))
                .show(supportFragmentManager, "UpLoadAvatarDialogFragment")
    }

    // Static forms for the Java listeners and the upload callback.
    companion object {
        @JvmStatic
        fun triggerSave(activity: GroupEditActivity) = activity.saveGroupInfo()

        @JvmStatic
        fun startAvatarUpload(activity: GroupEditActivity, fileName: String) = activity.uploadAvatar(fileName)

        @JvmStatic
        fun showNegativeMessage(activity: GroupEditActivity, msg: String) = activity.showNegativeToast(msg)

        @JvmStatic
        fun showAvatarDialogOf(activity: GroupEditActivity) = activity.showAvatarDialog()
    }

    /**
     * The layout must be set before the synthetic view fields are touched, and the extras must be
     * read before initView copies them into the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_edit)
        readIntentExtras()
        initView()
        setListener()
    }
}
