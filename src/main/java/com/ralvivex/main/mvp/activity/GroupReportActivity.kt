/*
 * Collects a group report made of a reason string, free text and pictures, and submits it for the
 * group whose id came in the intent. onCreate wires the checkbox and button listeners first, then
 * initData sets up a three-column picture grid and reads groupChatId. Picking pictures starts with
 * a runtime permission request and then opens PictureSelector with request code 2.
 * onActivityResult replaces picPaths and selectedMedia together, and removePic keeps the two lists
 * aligned by index. submitReport builds a ClassGroupReportDto from the image url, text,
 * reportReason and group id and posts it through ApiClient. The back key asks for confirmation
 * whenever any input is present.
 */
package com.ralvivex.main.mvp.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralvivex.main.R
import com.ralvivex.main.adapter.SelectGroupReportPicAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.view.dialog.SmartDialog
import com.syrenor.qicaobear.type.ClassGroupReportDto
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.PictureImageEngine
import com.tbruyelle.rxpermissions2.RxPermissions

class GroupReportActivity : BaseActivity() {

    private var groupChatId = ""
    private var adapter: SelectGroupReportPicAdapter? = null

    private var rxPermissions: RxPermissions? = null

    /**
     * picPaths and selectedMedia are parallel lists: index i in one describes the same picture as
     * index i in the other, so every change must rebuild both.
     */
    val picPaths = ArrayList<String>()
    private val selectedMedia = ArrayList<LocalMedia>()

    private var reporter: UpFileController? = null

    /**
     * An empty reportReason counts as no reason chosen when onKeyDown checks for unsaved input.
     */
    var reportReason = ""

    /**
     * imageUrl may be null and is passed on unchanged; groupChatId.toInt() throws
     * NumberFormatException if the id is not a decimal integer.
     */
    fun submitReport(imageUrl: String?) {
        val groupReportDto = ClassGroupReportDto.builder()
        groupReportDto.setImageUrl(imageUrl)
        groupReportDto.setContent((findViewById(R.id.et_report_content142) as EditText).text.toString())
        groupReportDto.setReportReason(reportReason)
        groupReportDto.setGroupId(groupChatId.toInt())
        ApiClient.reportClassGroup(groupReportDto, ReportResponseCallback(this))
    }

    private fun setListener() {
        (findViewById(R.id.rp1) as CheckBox).setOnCheckedChangeListener(ViolenceCheckedListener(this))
        (findViewById(R.id.rp2) as CheckBox).setOnCheckedChangeListener(ReportFraudCheckListener(this))
        (findViewById(R.id.rp3) as CheckBox).setOnCheckedChangeListener(ReportAdHarassCheckListener(this))
        (findViewById(R.id.rp4) as CheckBox).setOnCheckedChangeListener(CheckBoxGroupListener(this))
        (findViewById(R.id.rp5) as CheckBox).setOnCheckedChangeListener(GroupReportCheckListener(this))
        (findViewById(R.id.rp6) as CheckBox).setOnCheckedChangeListener(ReportOtherCheckListener(this))
        (findViewById(R.id.manage) as RelativeLayout).setOnClickListener(ReportManageClickListener(this))
        (findViewById(R.id.back) as ImageView).setOnClickListener(GroupReportBackClickListener(this))
        (findViewById(R.id.btn_submit142) as TextView).setOnClickListener(GroupReportSubmitClickListener(this))
    }

    private fun initData() {
        adapter = SelectGroupReportPicAdapter(this, true)
        (findViewById(R.id.recyecler143) as RecyclerView).layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        (findViewById(R.id.recyecler143) as RecyclerView).adapter = adapter
        (findViewById(R.id.recyecler143) as RecyclerView).isNestedScrollingEnabled = false
        // The grid starts empty, with the flag set to true, as it is for any count other than six.
        adapter?.bindGroupData(picPaths, true)
        reporter = UpFileController()
        // The "groupChatId" extra is required; a missing extra throws here through !!.
        groupChatId = intent.getStringExtra("groupChatId")!!
    }

    /**
     * Both lists are copied, cleared and refilled with every entry except the one at index. For
     * example, removing index 1 from [a, b, c] leaves [a, c] in both lists. An index outside the
     * list removes nothing.
     */
    fun removePic(index: Int) {
        val original = ArrayList<String>()
        val mediaInfo = ArrayList<LocalMedia>()
        original.addAll(picPaths)
        mediaInfo.addAll(selectedMedia)
        picPaths.clear()
        selectedMedia.clear()
        val count = original.size
        for (i in 0 until count) {
            if (i == index)
                continue
            picPaths.add(original[i])
            selectedMedia.add(mediaInfo[i])
        }
        // The second bindGroupData argument is false only when exactly six pictures are held and
        // true for any other count, the same rule onActivityResult applies.
        if (picPaths.size == 6) {
            adapter?.bindGroupData(picPaths, false)
        } else {
            adapter?.bindGroupData(picPaths, true)
        }
    }

    /**
     * leftCount caps how many items the gallery lets the user pick, and selectedMedia is passed in
     * as the current selection. The result comes back in onActivityResult under request code 2.
     * Any exception is logged and not rethrown.
     */
    fun openPictureSelector(leftCount: Int) {
        try {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(PictureImageEngine.create())
                    .imageSpanCount(3)  //每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE) // 多选
                    .previewImage(true)  //是否可以预览图片
                    .isCamera(true)  //是否显示拍照按钮
                    .imageFormat(".png")//拍照图片格式后缀
                    .isZoomAnim(false) // 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true) // 是否压缩 true or false
                    .cropWH(800, 800)// 裁剪宽高
                    .withAspectRatio(1, 1)
                    .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                    .minimumCompressSize(1024)// 小于该大小的图片不压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .maxSelectNum(leftCount)  // 最大图片选择数量
                    .selectionMedia(selectedMedia)// 当前已选中的图片 List
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .forResult(2)
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves picPaths and selectedMedia untouched.
        if (RESULT_OK == resultCode) {
            //图片选择结果回调
            if (requestCode == 2) {
                try {
                    val localMedia = PictureSelector.obtainMultipleResult(data)
                    // Both lists are cleared and refilled from this result, so their earlier
                    // contents are replaced rather than extended, which keeps them aligned by
                    // index.
                    selectedMedia.clear()
                    selectedMedia.addAll(localMedia)
                    picPaths.clear()
                    for (media in localMedia) {
                        val path = media.getPath()
                        picPaths.add(path)
                    }
                    if (picPaths.size == 6) {
                        adapter?.bindGroupData(picPaths, false)
                    } else {
                        adapter?.bindGroupData(picPaths, true)
                    }
                    AppLog.logDebug("", "")
                } catch (e: Exception) {
                    AppLog.logException("", e.toString(), e)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_report)
        setListener()
        initData()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any non-empty reason or text, or at least one picture, counts as unsaved input. The
            // dialog then consumes the key by returning true and leaves closing to its
            // positive-button listener.
            if (reportReason.length > 0 || (findViewById(R.id.et_report_content142) as EditText).text.toString().length > 0 || picPaths.size > 0) {
                SmartDialog.with(this, R.string.notice, R.string.group_report_exit)
                        .setPositive(R.string.exit, ReportDialogCloseListener(this))
                        .show()
                return true
            } else {
                // With nothing entered, the activity finishes and the superclass still gets the
                // key.
                finish()
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun selectPictures() {
        // Request code 6 goes to ReportPermissionObserver together with this activity.
        requestPermissionsThen(this, 6)
    }

    fun requestPermissionsThen(activity: FragmentActivity, requestCode: Int) {
        rxPermissions = RxPermissions(activity)
        // requestEachCombined emits one combined result for the camera and both storage
        // permissions; subscribing starts the system prompt.
        val i1 = rxPermissions?.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        i1?.subscribe(ReportPermissionObserver(this, requestCode))
    }
}
