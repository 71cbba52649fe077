/*
 * Runs a record-along screen for one pass: the presenter loads the pass, its first detail's
 * content file is downloaded to no_voice.mp4, and its video plays while the front camera records
 * silently. startPreview must run after that download, because it reads no_voice.mp4 to size the
 * recording. When a recording finishes, joinVideos stacks no_voice.mp4 above the new clip into
 * join.mp4, reporting progress in a dialog, and a successful join shows a looping preview and
 * removes the intermediate files. The recorder, both players, the joiner, downloads and the upload
 * task are all released in onDestroyView.
 */
package com.evtaza.hkclass.ui.pass

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.dialog.StudyExitDialog
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.ui.pass.contract.PassResultView
import com.evtaza.hkclass.ui.pass.contract.PassView
import com.evtaza.hkclass.ui.pass.contract.ResultSubmitListener
import com.evtaza.hkclass.ui.pass.contract.SuccessCallback
import com.evtaza.hkclass.ui.pass.presenter.PassPresenter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXRecordCommon.ITXVideoRecordListener
import com.tencent.ugc.TXRecordCommon.TXRecordResult
import com.tencent.ugc.TXRecordCommon.TXUGCCustomConfig
import com.tencent.ugc.TXUGCRecord
import com.tencent.ugc.TXVideoEditConstants.TXAbsoluteRect
import com.tencent.ugc.TXVideoEditConstants.TXJoinerResult
import com.tencent.ugc.TXVideoEditConstants.TXVideoInfo
import com.tencent.ugc.TXVideoInfoReader
import com.tencent.ugc.TXVideoJoiner
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.base.AbsMvpFragment
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.download.DownloadHelper
import com.jalmetro.common.callback.ProgressListener
import com.jalmetro.common.hk.net.SubmitPassResultReq
import com.jalmetro.common.utils.StoragePaths
import permissions.dispatcher.PermissionRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PassVideoRecordFragment : AbsMvpFragment<PassView, PassResultView>(), PassResultView,
    ITXVideoRecordListener, TXVideoJoiner.TXVideoJoinerListener, SuccessCallback {

    /**
     * Player for the joined result; it is created only when a join succeeds, so it stays null
     * until then.
     */
    var previewPlayer: TXVodPlayer? = null
        private set
    private var recordConfig: TXUGCCustomConfig? = null
    private var recordPlayer: TXVodPlayer? = null
    lateinit var hostContext: Context
    private var videoJoiner: TXVideoJoiner? = null
    /**
     * Created in initView; the joiner callbacks show, update and dismiss it.
     */
    var progressDialog: ProgressDialog? = null
        private set
    internal var startTime: Long = 0
    private var noVoicePath = ""
    private var recordPath = ""
    private var videoUrl: String? = null
    /**
     * Set only when the attaching context implements ResultSubmitListener, and cleared again in
     * onDetach.
     */
    var host: ResultSubmitListener? = null
        private set
    private lateinit var downloadListener: ProgressListener
    internal var recording = false
    private var timeoutMillis = 16000L
    private val aspectRatio = 2
    private var renderRotation = 0
    private val homeOrientation = 1
    private var joinedVideoInfo: TXVideoInfo? = null
    private var sourceVideoInfo: TXVideoInfo? = null
    /**
     * Fixed output name, so each new join overwrites the previous result in the movies folder.
     */
    val joinedVideoPath = StoragePaths.moviesPath + "/join.mp4"
    /**
     * Shortest allowed recording in milliseconds, passed to the record config in startPreview.
     */
    private val minDuration = 2000
    internal var submitEnabled = true
    internal var loadedPass: PassEntity? = null
    private var recorder: TXUGCRecord? = null
    private var passData: PassEntity? = null
    private var passTitle: String? = null
    var uploadTask: OSSAsyncTask<PutObjectResult>? = null
    /**
     * LinkedHashMap, so iterating the results follows the order in which they were put.
     */
    val passResultMap: MutableMap<Int, SubmitPassResultReq.PassResult> = LinkedHashMap()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
        if (context is ResultSubmitListener) {
            host = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written by create; without them passData stays null and submitPass
        // fails on its !! reads.
        arguments?.let {
            passData = it.getParcelable("pass_data")
            passTitle = it.getString("pass_title")
        }
        // Full-screen mode is turned off here, and initView then adds keep-screen-on for the
        // recording session.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initView(view: View) {

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton()
            .setOnClickListener(TopBarBackClickListener(this))
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("内容闯关")
        initListeners()
        // The joiner and dialog are built here, so joinVideos and the join callbacks need initView
        // to have run first.
        videoJoiner = TXVideoJoiner(requireContext())
        videoJoiner?.setVideoJoinerListener(this)
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setTitle("视频合成中")
        startTime = System.currentTimeMillis()

    }

    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.btnHorn).setOnClickListener(VideoRecordClickListener(this))

        // downloadListener is lateinit and is first read in onPassLoaded, so it must be set before
        // any pass result arrives.
        downloadListener = VideoUploadCallback(this)
        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener(UploadClickListener(this))

    }

    fun joinVideos() {
        // The recorded clip's info goes into joinedVideoInfo, while the layout below is sized from
        // sourceVideoInfo, which startPreview must already have filled.
        joinedVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(recordPath)
        val pathList = ArrayList<String>()
        pathList.add(noVoicePath)
        pathList.add(recordPath)
        videoJoiner?.setVideoPathList(pathList)
        val rect1 = TXAbsoluteRect()
        rect1.x = 0
        rect1.y = 0
        rect1.width = sourceVideoInfo!!.width
        rect1.height = sourceVideoInfo!!.height

        // The recorded video goes below the source video as a square
        val rect2 = TXAbsoluteRect()
        rect2.x = 0
        rect2.y = rect1.height
        rect2.width = rect1.width
        rect2.height = rect1.width

        val rectList = ArrayList<TXAbsoluteRect>()
        rectList.add(rect1)
        rectList.add(rect2)
        videoJoiner!!.setSplitScreenList(
            rectList,
            rect1.width,
            rect1.height + rect2.height
        )
        // The list order matches rectList, so noVoicePath fills rect1 on top and recordPath fills
        // rect2 below.
        videoJoiner!!.splitJoinVideo(0, joinedVideoPath)
    }

    override fun initData() {
        // Generated permission entry point; initData only starts the permission check, and later
        // setup depends on its result.
        showNeedPermissionWithPermissionCheck()
    }

    private fun stopDownloadTasks() {
        DownloadHelper.getInstance(requireContext()).cancelAll()
    }

    /**
     * The .jpg is derived with the same .mp4-to-.jpg replacement that startRecording uses for the
     * cover image, so both files go together.
     */
    private fun deleteTempFiles() {
        Log.d("deletTemp", "-------删除---------")
        val file = File(noVoicePath)
        if (file.exists()) {
            file.delete()
        }
        val file2 = File(recordPath)
        if (file2.exists()) {
            file2.delete()
        }
        val file3 = File(recordPath.replace(".mp4", ".jpg", false))
        if (file3.exists()) {
            file3.delete()
        }
    }

    fun deleteJoinedVideo() {
        val file = File(joinedVideoPath)
        if (file.exists()) {
            file.delete()
        }
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Continues the pending permission request without showing a rationale first.
     */
    fun onPermissionRequest(request: PermissionRequest) {
        request.proceed()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_record
    }

    override fun createPresenter(): PassView {
        return PassPresenter(requireContext())
    }

    fun showPermissionDialog() {

        // Shown when permission is refused; the negative button goes to
        // FinishActivityClickListener and the positive one to ExitAppClickListener.
        AlertDialog.Builder(requireContext()).setTitle("提示")
            .setCancelable(false)
            .setMessage(
                "如果要是用此功能必须要同意：\n"
                        + " android.permission.RECORD_AUDIO：录音权限\n"
                        + "android.permission.READ_EXTERNAL_STORAGE：读写手机内容存卡权限"
                        + "此权限"
            )
            .setNegativeButton("取消", FinishActivityClickListener(this))
            .setPositiveButton("去设置", ExitAppClickListener())
            .create().show()
    }

    fun startPreview() {
        recordPlayer = TXVodPlayer(hostContext)
        val config = TXVodPlayConfig()
        recordPlayer?.setConfig(config)
        recordPlayer?.setPlayerView(requireView().findViewById<TXCloudVideoView>(R.id.video))
        recordPlayer?.setRenderMode(0)
        // videoUrl comes from onPassLoaded, so that callback must run before this one for the
        // reference video to play.
        recordPlayer?.startPlay(videoUrl)
        recordPlayer?.setVodListener(PlayerEventListener(this))
        noVoicePath = StoragePaths.moviesPath + "/no_voice.mp4"

        // The !! reads below throw if the file info is null, so no_voice.mp4 must already be
        // downloaded and readable.
        sourceVideoInfo = TXVideoInfoReader.getInstance(requireContext()).getVideoFileInfo(noVoicePath)


        // Any previous recorder's camera preview is stopped before the shared TXUGCRecord instance
        // is set up again.
        if (recorder != null) {
            recorder?.stopCameraPreview()
            recorder = null
        }
        recordConfig = TXUGCCustomConfig()
        recordConfig?.minDuration = minDuration
        // The recording may last no longer than the source video, and its sample rate and frame
        // rate follow the source, so the two clips line up for joining.
        recordConfig?.maxDuration = sourceVideoInfo!!.duration.toInt()
        recordConfig?.isFront = true
        recordConfig?.touchFocus = false
        recordConfig?.audioSampleRate = sourceVideoInfo!!.audioSampleRate
        recordConfig?.videoFps = sourceVideoInfo!!.fps.toInt()
        recordConfig?.needEdit = false
        recorder = TXUGCRecord.getInstance(requireContext())
        recorder?.setVideoRenderMode(1)

        // The recorder is muted, so the recorded clip carries no sound of its own.
        recorder?.setMute(true)
        recorder?.setMicVolume(1f)
        recorder?.setVideoResolution(1)
        recorder?.setHomeOrientation(homeOrientation)
        recorder?.setRenderRotation(renderRotation)
        recorder?.setVideoRecordListener(this)
        recorder?.startCameraCustomPreview(recordConfig,
            requireView().findViewById<TXCloudVideoView>(R.id.txcVideoView))
        recorder?.setAspectRatio(aspectRatio)
    }

    /**
     * The record button stays disabled until onRecordComplete or a failed start re-enables it, so a second start
     * cannot overlap a running recording.
     */
    fun startRecording() {

        requireView().findViewById<ImageView>(R.id.btnHorn).isEnabled = false
        recording = true
        recordPath = createRecordPath()
        val coverImagePath: String =
            recordPath.replace(".mp4", ".jpg", false)
        val code = recorder?.startRecord(recordPath, coverImagePath)
        // A null recorder makes code null, which also takes this branch and simply re-enables the
        // button.
        if (code != 0) {
            // The listener is detached around stopRecord, so any callback raised by that stop does
            // not reach onRecordComplete.
            recorder?.setVideoRecordListener(null)
            recorder?.stopRecord()
            recorder?.setVideoRecordListener(this)
            requireView().findViewById<ImageView>(R.id.btnHorn).isEnabled = true
        } else {
            // On a successful start the reference video restarts from 0, so it plays in step with
            // the new recording.
            recordPlayer?.seek(0)
        }
        Log.d("startRecord", "startRecord: $code $recordPath")
    }

    @SuppressLint("SimpleDateFormat")
    private fun createRecordPath(): String {
        val time = System.currentTimeMillis()
        // The pattern keeps milliseconds, so two recordings started in the same second still get
        // different file names.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
        val fileName = sdf.format(Date(time))
        val folderPath = StoragePaths.moviesPath
        val fileFolder = File(folderPath)
        if (!fileFolder.exists()) fileFolder.mkdir()
        return folderPath + File.separator + "TXUGC_" + fileName + ".mp4"
    }

    override fun onRecordEvent(event: Int, param: Bundle?) {
        // The SDK can call this after the fragment is detached, and the check skips the toasts
        // then.
        if (!isAdded) return
        when (event) {
            3 -> ToastUtils.showLong("摄像头不可用")
            4 -> ToastUtils.showLong("麦克风不可用")
        }
    }

    override fun onJoinProgress(progress: Float) {
        if (progressDialog == null || !progressDialog!!.isShowing) {
            progressDialog?.show()
        }
        // progress is a fraction: 0.375 gives (37.5).toInt() = 37, shown as "37 %".
        progressDialog?.setMessage("合成进度 " + (progress * 100).toInt() + " %")
        Log.d("mTXVideoJoiner", "onJoinProgress: $progress")
    }

    override fun onJoinComplete(result: TXJoinerResult?) {
        progressDialog?.dismiss()
        // On failure, or a null result, only the dialog is dismissed and the temp files stay on
        // disk.
        if (result != null && result.retCode == 0) {
            requireView().findViewById<FrameLayout>(R.id.fl_container).visibility = View.VISIBLE
            previewPlayer = TXVodPlayer(this.hostContext)
            previewPlayer?.setPlayerView(requireView().findViewById<TXCloudVideoView>(R.id.txcv_preview))
            previewPlayer?.setRenderMode(1)
            previewPlayer?.startPlay(joinedVideoPath)
            previewPlayer?.setVodListener(null)
            previewPlayer?.setLoop(true)

            // The source and recorded clips are deleted only after join.mp4 exists and is playing.
            deleteTempFiles()
        }
    }

    override fun onRecordProgress(milliseconds: Long) {
        Log.i("video", milliseconds.toString())
    }

    override fun onRecordComplete(result: TXRecordResult?) {
        if (!isAdded) return
        // view may already be gone, so the safe-call chain skips re-enabling the button instead of
        // throwing.
        view?.findViewById<ImageView>(R.id.btnHorn)?.isEnabled = true
        setHornAnimating(false)
        recordPlayer?.pause()
        recorder?.stopRecord()
        recorder?.stopCameraPreview()

        // Recorded parts are cleared so that the next recording does not start from these
        // segments.
        recorder?.partsManager?.deleteAllParts()
        Log.e("onRecordComplete", "=================onRecordComplete: ")
        // A null result becomes -1 and counts as a failure; only codes of zero or above move on to
        // the delayed step.
        if ((result?.retCode ?: -1) < 0) {
            Log.e("onRecordComplete", "录制失败${result?.retCode}")
        } else {
            // Handler() binds to the looper of the calling thread, and the next step runs 50 ms
            // later.
            Handler().postDelayed(FragmentRunnable(this), 50)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the recorder, the players and the joiner that onPause paused.
        recorder?.resumeRecord()
        previewPlayer?.resume()
        videoJoiner?.resumePlay()
        recordPlayer?.resume()
    }
    override fun onPause() {
        super.onPause()
        recorder?.pauseRecord()
        recordPlayer?.pause()
        previewPlayer?.pause()
        videoJoiner?.pausePlay()
        recorder?.pauseRecord()
    }

    override fun onDestroyView() {
        // Cleanup order: downloads are cancelled and files deleted first, then playback, upload,
        // recorder and joiner are stopped or released.
        stopDownloadTasks()
        deleteJoinedVideo()
        deleteTempFiles()
        recordPath = ""

        // stopPlay is called on any existing preview player, whether playing or paused.
        if (previewPlayer != null) {
            previewPlayer?.stopPlay(true)
        }
        uploadTask?.cancel()
        recorder?.partsManager?.deleteAllParts()
        recorder?.stopCameraPreview()
        // After release the recorder field still points at the instance, so nothing should use it
        // once the view is destroyed.
        recorder?.release()

        videoJoiner?.cancel()

        recordPlayer?.stopPlay(true)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        stopDownloadTasks()
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Besides the framework call, the results go to the two-argument overload, which decides
        // whether the guarded call runs.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onBackPressClicked(backListener: (Boolean) -> Unit) {
        // The dialog reports a Boolean, which is passed straight back to the caller's
        // backListener.
        StudyExitDialog(-555) { backListener(it) }.show(
            requireFragmentManager(),
            "StudyExitDialog"
        )
    }

    internal fun onSubmitFinished() {
    }

    /**
     * Needs passData from the arguments; the lesson id is sent as a string along with category and
     * part.
     */
    fun submitPass() {
        presenter?.showDialog(
            passData!!.bookLessonId.toString(),
            passData!!.category,
            passData!!.part
        )
        lazyLoad()
    }

    override fun onPassLoaded(result: PassEntity) {
        // Only the first detail is used: its video becomes videoUrl, and its content is
        // downloaded, as an empty URL when null.
        if (result.details.isNotEmpty()) {
            loadedPass = result

            if (result.details.isNotEmpty()) {
                videoUrl = result.details.first().video
                downloadMedia(
                    result.details.first().content ?: "",
                    result.details.first().video,
                    downloadListener
                )
            }
        }
    }

    /**
     * Only text_url is downloaded, saved as no_voice.mp4 in the movies folder, where startPreview
     * and joinVideos read it.
     */
    private fun downloadMedia(
        text_url: String,
        video_url: String?,
        listener: ProgressListener
    ) {
        val urlList = arrayOf(text_url)
        val cacheNames = arrayOf("no_voice.mp4")
        val cachePath = StoragePaths.moviesPath
        DownloadHelper.getInstance(requireContext())
            .download(urlList, cacheNames, cachePath, listener)
    }

    fun setHornAnimating(animating: Boolean) {

        // Seven frames at 150 ms each, so one pass through the animation lasts 1050 ms.
        if (animating) {
            val nameList = ArrayList<Int>()
            nameList.add(R.drawable.perday_1)
            nameList.add(R.drawable.perday_2)
            nameList.add(R.drawable.perday_3)
            nameList.add(R.drawable.perday_4)
            nameList.add(R.drawable.perday_5)
            nameList.add(R.drawable.perday_6)
            nameList.add(R.drawable.perday_7)

            val durationList = ArrayList<Int>()
            durationList.add(150)
            durationList.add(150)
            durationList.add(150)
            durationList.add(150)
            durationList.add(150)
            durationList.add(150)
            durationList.add(150)

            FrameAnimationLoader.loadFramesFromResources(
                requireContext(),
                nameList,
                Size(100, 100),
                durationList,
                false,
                HornAnimationCallback(this)
            )

        } else {
            // Turning the animation off puts back the static record image on the same button.
            requireView().findViewById<ImageView>(R.id.btnHorn)
                .setImageResource(R.drawable.story_recordbg)
        }
    }

    companion object {

        /**
         * Writes the same two argument keys that onCreate reads.
         */
        fun create(passData: PassEntity, passTitle: String): Fragment {

            val fragment = PassVideoRecordFragment()
            val bundle = Bundle().apply {
                putParcelable("pass_data", passData)
                putString("pass_title", passTitle)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
