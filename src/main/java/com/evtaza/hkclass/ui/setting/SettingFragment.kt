/*
 * Builds and runs the settings screen: initView reads the saved user from AppPrefs to fill the
 * avatar, name, age and cache-size rows, wires each row to its own click listener, and prepares a
 * year-month-day birthday picker. The listeners call back into this fragment or its presenter.
 * Profile results come back through showMessage, which posts a UserInfoChangedEvent and reloads
 * the user, and through showUserInfo, which saves the user and refreshes the rows. Cache size is
 * measured recursively over the external files directory and printed with a 1024-based unit.
 * Avatar changes go through a permission step, the image picker with a square crop, and a
 * multipart upload.
 */
package com.evtaza.hkclass.ui.setting

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.ui.setting.presenter.impl.SettingPresenter
import com.evtaza.hkclass.ui.setting.presenter.UserInfoPresenter
import com.evtaza.hkclass.ui.setting.presenter.UserInfoView
import com.evtaza.hkclass.utils.AvatarLoader
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.jalmetro.common.base.AbsMvpFragment
import com.jalmetro.common.entry.User
import com.jalmetro.common.event.UserInfoChangedEvent
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.response.ResponseTransformer
import com.jalmetro.common.net.api.UserApi
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.utils.DisplayUtils
import com.jalmetro.common.utils.PictureImageEngine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar

class SettingFragment : AbsMvpFragment<UserInfoPresenter, UserInfoView>(), UserInfoView {

    companion object Factory {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * These views are kept as fields so updateUser can redraw the avatar, name and age after a
     * reload. All are null until initView runs, which is why updates use safe calls.
     */
    private var avatarView: ImageView? = null
    private var nameItem: QMUICommonListItemView? = null
    private var ageItem: QMUICommonListItemView? = null
    /**
     * Exposed through getCacheItem so ClearCacheClickListener can reset its text after deleting
     * files.
     */
    private var cacheItem: QMUICommonListItemView? = null
    private var uploadTask :OSSAsyncTask<PutObjectResult>? = null
    /**
     * Assigned at the end of the picker setup in initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timePickerView: com.bigkoo.pickerview.view.TimePickerView
    override fun getLayoutId() = R.layout.fragment_setting

    override fun initData() {
        // Requests a fresh user from the presenter; until updateUser runs, the rows show whatever
        // AppPrefs held when initView filled them.
        presenter?.loadUser()
    }

    override fun createPresenter() = SettingPresenter(requireContext())

    override fun initView(view: View) {
        val currentUser = AppPrefs.getUser()
        val avatar = currentUser?.avatarUrl
        avatarView = ImageView(requireContext())
        // The avatar is a 20dp square custom accessory on the avatar row; with no saved URL it
        // stays blank until updateUser loads one.
        avatarView?.layoutParams = ViewGroup.LayoutParams(
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(20f))
        avatarView?.let { avatarView ->
            if (!avatar.isNullOrEmpty()) {
                AvatarLoader.loadAvatar(requireContext(), avatar!!, avatarView)
            }
        }

        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        val selectedDate = Calendar.getInstance()
        // The default selection is February 1 (month index 1) ten years before the current year,
        // so year Y gives Y-10.
        selectedDate.set(selectedDate.get(Calendar.YEAR) - 10,1,1)
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The selectable range runs from February 1 of the year 25 years back up to the current
        // moment, because endDate is left at now. The default selection of 10 years back lies
        // inside that range.
        startDate.set(endDate.get(Calendar.YEAR) - 25, 1, 1)

        // 生日选择器
        val builder = com.bigkoo.pickerview.builder.TimePickerBuilder(requireContext(), BirthdayPickListener(this))
        builder.apply {
            // Only the year, month and day wheels are shown; hour, minute and second are hidden,
            // matching the three non-empty labels set below.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setCancelText("取消")//取消按钮文字
            setSubmitText("确定")//确认按钮文字
            setContentTextSize(18)
            setTitleSize(20)
            setTitleText("")
            // Touching outside does not dismiss the picker, so it closes only through cancel or
            // confirm.
            setOutSideCancelable(false)
            isCyclic(false)
            setTitleColor(Color.BLACK)
            setSubmitColor(Color.parseColor("#FF00A9FF"))
            setCancelColor(Color.parseColor("#FFCCCCCC"))
            setTitleBgColor(Color.parseColor("#FFFFFF"))
            setBgColor(Color.parseColor("#F6F7FC"))
            setDate(selectedDate)
            setRangDate(startDate, endDate)
            setLabel("年", "月", "日", "", "", "")
            isCenterLabel(false)
            isAlphaGradient(true)
            isDialog(false)
        }
        timePickerView = builder.build()

        val mGroupListView = requireView().findViewById<QMUIGroupListView>(R.id.groupListView)
        val avatarSetView = mGroupListView.createItemView("宝贝头像")
        avatarSetView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM)
        avatarSetView.addAccessoryCustomView(avatarView)
        nameItem = mGroupListView.createItemView("宝贝姓名").apply {
            setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
            setDetailText(currentUser?.name)
        }
        ageItem = mGroupListView.createItemView("宝贝年龄").apply {
            setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
            // With no saved user, the interpolation prints "null岁" until updateUser replaces it.
            setDetailText("${currentUser?.age}岁")
        }
        cacheItem = mGroupListView.createItemView("清理缓存").apply {
            setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
            // Computed synchronously here by walking the whole external files directory.
            setDetailText(getCacheSize())
        }
        val deviceItem = mGroupListView.createItemView("设备信息")
        deviceItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)

        val agreementItem = mGroupListView.createItemView("用户协议和隐私政策")
        agreementItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)

        val versionItem = mGroupListView.createItemView("关于我们")
        versionItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)

        val groupListViewSection = QMUIGroupListView.newSection(requireContext())
        groupListViewSection.setUseDefaultTitleIfNone(false)
        // Rows appear in the order they are added. Every handler except the shared agreement-row
        // instance receives this fragment so it can call back into it.
        groupListViewSection.addItemView(avatarSetView, SettingItemClickListener(this))
        groupListViewSection.addItemView(nameItem, RenameNicknameClickListener(this))
        groupListViewSection.addItemView(ageItem, ItemClickListener(this))
        groupListViewSection.addItemView(cacheItem, ClearCacheClickListener(this))
        groupListViewSection.addItemView(deviceItem, DeviceInfoClickListener(this))
        groupListViewSection.addItemView(agreementItem, OpenRouteClickListener.INSTANCE)
        groupListViewSection.addItemView(versionItem, OpenAboutClickListener(this))
        groupListViewSection.addTo(mGroupListView)
        // Like the group list lookup, this uses requireView, so it works only once the fragment's
        // view exists.
        setupLogoutButton()
    }

    // 递归删除文件或目录
    internal fun deleteCacheFile(file: File): Boolean {
        // A missing path returns false and nothing is deleted.
        if (!file.exists()) return false

        if (file.isFile) {
            return file.delete()
        }

        // Children go first because File.delete fails on a non-empty directory. Their individual
        // results are ignored, so only the final delete of this path decides the return value, and
        // the root directory itself is removed too.
        for (childFile in file.listFiles()!!) {
            deleteCacheFile(childFile)
        }

        return file.delete()
    }

    private fun updateUser(user: User) {
        // requireContext throws when the fragment is not attached, so the whole update is skipped
        // unless isAdded.
        if (isAdded) {
            if (avatarView != null) {
                // A null avatar is passed to AvatarLoader as an empty string.
                var avatar = user.avatar ?: ""
                AvatarLoader.loadAvatar(
                        requireContext(),
                        avatar, avatarView!!)
            }
            nameItem?.setDetailText(user.name)
            ageItem?.setDetailText("${user.age}岁")
        }
    }

    fun uploadAvatar(file: File) {
        // Sends the file as a multipart part named "file" carrying its own file name. The response
        // passes through SchedulerProvider and ResponseTransformer before reaching
        // ModifyUserInfoSubscriber, which gets this fragment, the context, two flags and the text
        // "头像上传中……".
        var data = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        HKRetrofitManager.getInstance().create(UserApi::class.java)
            .uploadFile(MultipartBody.Part.createFormData("file",file.name,data))
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(ModifyUserInfoSubscriber(this@SettingFragment, requireContext(), true, false, "头像上传中……"))
    }

    internal fun getCacheItem(): QMUICommonListItemView? {
        return cacheItem
    }

    fun showPermissionDialog() {
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setCancelable(false)
                .setMessage("如果要是用此功能必须要同意：\n android.permission.RECORD_AUDIO：录音权限\n"
                        + "android.permission.READ_EXTERNAL_STORAGE：读写手机内容存卡权限此权限")
                .setNegativeButton("取消", DismissDialogListener.INSTANCE)
                .setPositiveButton("去设置", ExitAppDialogListener.INSTANCE)
                .create().show()
    }

    fun showPermissionDeniedToast() {
        ToastUtils.showLong("此功能需要相机和文件存储权限")
    }

    fun onAvatarPermissionGranted() {
        openAvatarPicker()
    }

    private fun openAvatarPicker() {
        // Picks a single image, crops it to 1:1 under a circular dim layer, then compresses it
        // unless it is under 100 KB; the result goes to PhotoResultCallback with this fragment.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(PictureImageEngine.create())// 外部传入图片加载引擎
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(false)
                .isWeChatStyle(true)// 微信风格选择模式
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isGif(false)// 是否显示gif图片 boolean
                .isPreviewImage(true)// 是否可预览图片 boolean
                .isEnableCrop(true)// 是否裁剪 boolean
                .withAspectRatio(1, 1)// 裁剪宽高比
                .cutOutQuality(80)// 裁剪输出质量
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)//是否开启仿微信裁切圆形
                .setCircleStrokeWidth(1)//裁切圆形边框粗细
                .showCropFrame(false)//是否有裁剪框
                .showCropGrid(false)//是否显示裁剪网格线
                .rotateEnabled(true)// 裁剪是否可旋转图片 boolean
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 boolean
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .hideBottomControls(true)// 隐藏uCrop工具栏
                .isCompress(true)// 是否压缩 boolean
                .compressFocusAlpha(true)//压缩后是否保持图片的透明度 boolean
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .isReturnEmpty(true)
                .forResult(PhotoResultCallback(this))// 结果回调
    }

    override fun showMessage(result: String) {
        // The event is posted for every message before the attached check, so subscribers hear
        // about the change even when this fragment skips the reload.
        org.greenrobot.eventbus.EventBus.getDefault().post(UserInfoChangedEvent())
        if (isAdded) {
            presenter?.loadUser()
        }
    }

    override fun showUserInfo(result: User) {
        // Saved before the views update, so listeners that read AppPrefs.getUser() build later requests
        // from the fresh values.
        AppPrefs.saveUser(result)
        updateUser(result)
    }

    private fun getCacheSize(): String {
        // The directory size is measured as a Long and passed on as its decimal string, which
        // formatFileSize parses back into a Float.
        val calString = getDirectorySize(requireContext().getExternalFilesDir("")!!.absolutePath).toString()
        return formatFileSize(calString)
    }

    // 递归计算目录下所有文件的大小
    private fun getDirectorySize(path: String): Long {
        val file = File(path)
        if (!file.exists()) {
            return 0
        }
        // A directory counts only if it is readable and searchable; an unreadable directory, or a
        // plain file passed as the root, contributes 0. Subdirectories recurse, and files add
        // their length.
        return if (file.canExecute() && file.canRead() && file.isDirectory) {
            var size: Long = 0
            for (temp in file.listFiles()!!) {
                size += if (temp.isFile) {
                    temp.length()
                } else {
                    getDirectorySize(temp.toString())
                }
            }
            size
        } else 0
    }

    private fun formatFileSize(fileSize: String): String {
        val df = DecimalFormat("#.00")
        val sizeUnits = arrayOf("Bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
        val filesize: Float = fileSize.toFloat()
        val digitGroups = Math.floor(Math.log(filesize.toDouble()) / Math.log(1024.0)).toInt()
        // Zero is checked after the logarithm is taken but before digitGroups is used, since
        // log(0) is negative infinity. The zero result reads "0 M" with a space, unlike the "0M"
        // that is set after clearing.
        if (filesize == 0F) {
            return "0 M"
        }
        return df.format((filesize / Math.pow(1024.0, digitGroups.toDouble()))).toDouble().toString() + sizeUnits[if (digitGroups <= 0) 0 else digitGroups]
    }

    private fun setupLogoutButton() {
        // The logout button is found by id in the layout rather than added through the group list.
        requireView().findViewById<QMUIButton>(R.id.btnLogout).setOnClickListener(LogoutClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (uploadTask != null && uploadTask!!.isCompleted ) {
            uploadTask?.cancel()
        }
    }

    /**
     * Without this forwarding, the handler in SettingPermissions.kt never sees the grant results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun proceedPermissionRequest(request: permissions.dispatcher.PermissionRequest) {
        // Continues a PermissionsDispatcher rationale request so the system permission prompt is
        // shown.
        request.proceed()
    }

}
