/*
 * Feedback form for one lesson: the user types text, attaches up to three photos through a
 * permission-gated picker, and submits. The photos list backs the grid adapter, and
 * addSelectedMedia and removePhoto keep the add-button entry after the photos while there are
 * fewer than three. uploadPhotos either calls submitFeedback at once or shows a spinner and starts
 * UploadPhotosTask on a new thread to fill uploadedUrls. submitFeedback sends the text,
 * uploadedUrls and the lesson ids, and showSubmitSuccess swaps in SubmitResultFragment through the
 * host activity.
 */
package com.evtaza.hkclass.ui.user.feedback

import android.app.AlertDialog
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.AllOrderEntity
import com.evtaza.hkclass.entrity.LeaveRecordPage
import com.evtaza.hkclass.entrity.PhotoEntity
import com.evtaza.hkclass.entrity.TeacherEvaluateEntity
import com.evtaza.hkclass.entrity.TeacherHomepageEntity
import com.evtaza.hkclass.ui.adapter.PickPhotoAdapter
import com.evtaza.hkclass.ui.login.api.StudentApi
import com.evtaza.hkclass.ui.user.contract.UserView
import com.evtaza.hkclass.ui.user.contract.UserView2
import com.evtaza.hkclass.ui.user.presenter.LeaveSubmitSubscriber
import com.evtaza.hkclass.ui.user.presenter.UserPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.jalmetro.common.base.AbsMvpFragment
import com.jalmetro.common.hk.net.FeedbackReq
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.response.ResponseTransformer
import com.jalmetro.common.utils.PictureImageEngine
import com.jalmetro.common.widget.EditTextLimitLayout
import permissions.dispatcher.PermissionRequest

class FeedbackFragment : AbsMvpFragment<UserView, UserView2>(), UserView2 {

  companion object Factory {
    /**
     * Stores the three values under the same keys onCreate reads back, so the arguments survive
     * recreation of the fragment.
     */
    fun newInstance(lessonName: String, bookLessonId: Int, lessonId: Int): FeedbackFragment {
      val feedbackFragment = FeedbackFragment()
      val bundle = Bundle()
      bundle.putString("lessonName", lessonName)
      bundle.putInt("bookLessonId", bookLessonId)
      bundle.putInt("lessonId", lessonId)
      feedbackFragment.arguments = bundle
      return feedbackFragment
    }
  }

  private var lessonName: String? = null
  private var bookLessonId: Int = 0
  private var lessonId: Int = 0


  var photoAdapter: PickPhotoAdapter? = null
    private set
  var uploadProgressDialog: ProgressDialog? = null

  /**
   * Filled by UploadPhotosTask from its worker thread; submitFeedback sends whatever this holds at
   * call time, an empty list when nothing was uploaded.
   */
  var uploadedUrls = mutableListOf<String>()
  /**
   * Picked photos followed by addPhotoButton while there are fewer than three, e.g. [p1, p2,
   * button]; with three photos the button entry is gone.
   */
  var photos = mutableListOf<PhotoEntity>()
  private val addPhotoButton = PhotoEntity("", true)
  override fun getLayoutId(): Int {
    return R.layout.fragment_feedback
  }

  override fun createPresenter(): UserView {
    return UserPresenter(requireContext())
  }

  private val imageUris = mutableListOf<Uri?>()

  /**
   * maxSelectNum counts the button entry in photos.size: with [button] it is 4 - 1 = 3, with [p1,
   * button] it is 2, so a pick can only fill the grid up to three photos. Results arrive in
   * PhotoPickCallback.
   */
  private fun openGallery2() {
    PictureSelector.create(this)
      .openGallery(//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        PictureMimeType.ofImage())
      .imageEngine(PictureImageEngine.create())//图片加载引擎
      .selectionMode(PictureConfig.MULTIPLE)//单选or多选(PictureConfig.SINGLE 单选 or PictureConfig.MULTIPLE 多选)
      .isWeChatStyle(true)//使用微信风格
      .isCamera(true)//存在相机标识
      .isZoomAnim(true)//播放动画，仿微信
      .maxSelectNum(4 - photos.size)// 最大可选中图片数量
      .minSelectNum(0)// 最小选择数量
      .imageSpanCount(3)// 每行显示个数
      .isGif(false)// 是否显示gif图片
      .isPreviewImage(true)// 是否可预览图片
      .isCompress(true)// 是否压缩
      .compressFocusAlpha(true)//是否保留图片透明通道
      .minimumCompressSize(100)// 小于100kb的图片不压缩
      .synOrAsy(true)//同步or异步 true or false
      .isReturnEmpty(true)//确定按钮可空
      .forResult(PhotoPickCallback(this))
  }

  /**
   * Nothing to upload when the only entry is the add button: the feedback is sent at once.
   */
  fun uploadPhotos() {
    if (photos.size <= 1 && photos[0].isButton) {
      submitFeedback()
      return
    }
    // The dialog is built on the first call and reused afterwards; it cannot be cancelled by the
    // user.
    if (uploadProgressDialog == null) {
      uploadProgressDialog = ProgressDialog(requireContext())
      uploadProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
      uploadProgressDialog?.setCancelable(false)
      uploadProgressDialog?.setCanceledOnTouchOutside(false)
      uploadProgressDialog?.setTitle("图片上传中")
    }
    if (uploadProgressDialog != null) {
      if (!uploadProgressDialog!!.isShowing) uploadProgressDialog!!.show()
    }
    var mThread: Thread? = null
    try {
      // If creating or starting the thread throws, the spinner is dismissed here, since no task is
      // running to do it.
      mThread = Thread(UploadPhotosTask(this))
      mThread.start()
    } catch (e: Exception) {
      if (uploadProgressDialog != null) {
        if (uploadProgressDialog!!.isShowing) {
          uploadProgressDialog!!.dismiss()
        }
      }
    }

  }

  /**
   * Below three entries each photo goes just before the button, e.g. [p1, button] plus p2 gives
   * [p1, p2, button]. At three entries with the button last, the photo replaces the button, giving
   * three photos. At three entries with no button, the button replaces the last photo.
   */
  fun addSelectedMedia(result: List<LocalMedia>) {
    for (media in result) {
      if (photos.size == 3) {//假设已经选择了3张，再加一张就是4，这样的话
        if (photos.last().isButton) {

          //最后一个是按钮
          photos[photos.lastIndex] = media?.path?.let { PhotoEntity(it, false) }!!
        } else {
          //最后一个不是按钮
          photos[photos.lastIndex] = addPhotoButton
        }
      } else {
        //还未达到3，直接加进去，需要把最后一个按钮放到最后
        if (photos.size < 3) {
          val photoEntity = media?.let { PhotoEntity(it.path, false) }
          if (photoEntity != null) {
            photos.add(photos.size - 1, photoEntity)
          }
        }
      }
    }
  }

  /**
   * With three photos and no button, the button is appended before the removal, e.g. removing p2
   * from [p1, p2, p3] gives [p1, p2, p3, button] and then [p1, p3, button]. Two changes at once
   * are why the whole grid is refreshed; otherwise only the removed position is notified.
   */
  private fun removePhoto(index: Int, photoEntity: PhotoEntity) {
    if (photos.size >= 3) {
      if (photos.last().isButton) {
        photos.remove(photoEntity)
        photoAdapter?.notifyItemRemoved(index)
      } else {
        // The list was full without an add button: put the button back at the end
        photos.add(photos.size, addPhotoButton)
        photos.remove(photoEntity)
        photoAdapter?.notifyDataSetChanged()
      }
    } else {
      photos.remove(photoEntity)
      photoAdapter?.notifyItemRemoved(index)
    }
  }

  /**
   * Sends the text, the uploaded photos' URLs and the lesson to the hk backend; on success showSubmitSuccess
   * puts the result page in the form's place.
   */
  fun submitFeedback() {
    // The text is read from the layout at call time; the request carries the ids from the
    // arguments, but not lessonName.
    val content = requireView().findViewById<EditTextLimitLayout>(R.id.etll).getEditTextContent()
    // The cast to UserPresenter holds because createPresenter returns one; LeaveSubmitSubscriber
    // gets the reply.
    HKRetrofitManager.getInstance().create(StudentApi::class.java)
      .submitFeedback(FeedbackReq(bookLessonId, lessonId, content, uploadedUrls))
      .compose(SchedulerProvider.applySchedulers())
      .compose(ResponseTransformer.handleResult())
      .subscribe(LeaveSubmitSubscriber(presenter as UserPresenter))
  }

  fun showPermissionRationale() {
    ToastUtils.showLong("此功能需要相机和文件存储权限")
  }

  /**
   * Used when a denial came with no rationale to show; both buttons only close the dialog.
   */
  fun showPermissionDeniedToast() {
    AlertDialog.Builder(requireContext())
      .setTitle("提示")
      .setCancelable(false)
      .setMessage("如果要是用此功能必须要同意：\n android.permission.RECORD_AUDIO：录音权限\nandroid.permission.READ_EXTERNAL_STORAGE：读写手机内容存卡权限此权限")
      .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
      .setPositiveButton("去设置") { dialog, _ -> dialog.dismiss() }
      .create()
      .show()
  }

  fun openGalleryWithPermission() {
    openGallery2()
  }

  fun proceedWithRequest(request: PermissionRequest) {
    request.proceed()
  }

  /**
   * This and the other UserView2 overrides forward to the interface's default bodies; only
   * showSubmitSuccess does its own work.
   */
  override fun showAllOrdersError() {
    super<UserView2>.showAllOrdersError()
  }

  override fun showLeaveRecordsError() {
    super<UserView2>.showLeaveRecordsError()
  }

  override fun showAllOrders(result: List<AllOrderEntity>) {
    super<UserView2>.showAllOrders(result)
  }

  override fun showLeaveRecords(records: List<LeaveRecordPage.LeaveRecordEntity>) {
    super<UserView2>.showLeaveRecords(records)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // With two arguments, this call resolves to the extension in FeedbackPermissions.kt, which
    // handles this fragment's request code.
    onRequestPermissionsResult(requestCode, grantResults)
  }

  override fun showTeacherEvaluate(data: TeacherEvaluateEntity) {
    super<UserView2>.showTeacherEvaluate(data)
  }

  override fun showTeacherHomepage(data: TeacherHomepageEntity) {
    super<UserView2>.showTeacherHomepage(data)
  }

  /**
   * The cast requires FeedbackActivity as host. The replace is not added to the back stack, so
   * pressing back does not bring the form back.
   */
  override fun showSubmitSuccess(result: String) {
    (requireActivity() as FeedbackActivity).showFragment(SubmitResultFragment())
  }

  override fun showSubmitError(message: String) {
    super<UserView2>.showSubmitError(message)
  }


  override fun initView(view: View) {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without arguments the name stays null and both ids stay 0.
    arguments?.let {
      lessonName = it.getString("lessonName")
      bookLessonId = it.getInt("bookLessonId")
      lessonId = it.getInt("lessonId")
    }
  }

  override fun initData() {
    view?.findViewById<TextView>(R.id.tv_lesson)?.let {
      it.text = "当前课节：$lessonName"
    }
    val et = requireView().findViewById<EditTextLimitLayout>(R.id.etll).getEditTextContent()
    val btn_submit = requireView().findViewById<Button>(R.id.btn_submit)
    // Submit starts disabled when the text is empty; SubmitButtonToggler then follows each edit.
    btn_submit.isEnabled = !TextUtils.isEmpty(et)
    requireView().findViewById<EditTextLimitLayout>(R.id.etll)
      .setOnAfterTextChangedListener(SubmitButtonToggler(this))

    requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener(
      FeedbackSubmitListener(this)
    )

    // The button entry goes in before the adapter is built, so the grid opens with just the add
    // cell; three columns fit all three photos on one row.
    photos.add(addPhotoButton)
    val rv_photo = requireView().findViewById<RecyclerView>(R.id.rv_photo)
    rv_photo.layoutManager = GridLayoutManager(requireActivity(), 3)
    // Taps only act on the button entry, which starts the permission check and then the picker;
    // the second callback passes the index and entry to removePhoto.
    photoAdapter =
      PickPhotoAdapter(
        photos,
        { photoEntity: PhotoEntity ->
          if (photoEntity.isButton) {
            showNeedPermissionWithPermissionCheck()
          }
        }
      ) { index: Int, photoEntity: PhotoEntity ->
        removePhoto(index, photoEntity)
      }
    requireView().findViewById<RecyclerView>(R.id.rv_photo).adapter = photoAdapter

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
