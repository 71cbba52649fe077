/*
 * Plays one trace work's video in an ExoPlayer view and handles the work's likes, shares,
 * comments, read record and video download. onCreate reads the intent extras, registers for
 * EventBus events, prepares the player, then requests the work info, writes a read record, wires
 * the click listeners and requests the share and comment info. Like and unlike calls for comments
 * and floor replies branch on mode: 0 sends the request from here, any other value hands it to
 * commentFragment. The companion object gives helper listener and consumer classes access to
 * private members.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.controller.VideoFileController
import com.ralvivex.main.fragment.CommentTraceFragment
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.ResponseMapper
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.DeleteLikeBean
import com.ralvivex.main.mvp.bean.SaveLike
import com.ralvivex.main.mvp.bean.WorkCommentsBean
import com.ralvivex.main.net.bean.BeanInsertReadRecord
import com.ralvivex.main.utils.AudioPlayer2
import com.ralvivex.main.utils.StatusBarUtils
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.value.IntValue
import com.wx.goodview.GoodView
import com.jalmetro.common.download.DownloadTask2
import com.jalmetro.common.download.KeyValuePair
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_repeat_play.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RepeatPlayActivity : VideoExoplayerActivity() {
    /**
     * Set by startDownload; onDestroy detaches its callback, stops it and clears it.
     */
    var downloadTask: DownloadTask2? = null
        private set
    private var bookId = 0
    var workId = 0// 作品id
        private set
    /**
     * Sent as text by deleteLike to name the like record to remove.
     */
    var likeId = 0
    var likeTimes = 0
    /** Set while a like or unlike request of the work is on its way. */
    var isOnAddClick = false
    /**
     * AudioPlayer2 singleton taken in init and null before then; it is stopped before the comment
     * page opens, paused and resumed with the activity, and stopped on destroy.
     */
    var playerHelper: AudioPlayer2? = null
        private set
    /**
     * When non-null, showCommentFragment builds the comment page straight from it; when null, it
     * fetches the comments first.
     */
    var commentData: WorkCommentsBean.DataBeanX? = null// 作品评论数据
    /**
     * Assigned only in showCommentFragment once commentData is present; the like methods with a
     * non-zero mode use it, so they must not be called before the page has been shown once, or the
     * lateinit access throws.
     */
    lateinit var commentFragment: CommentTraceFragment// 作品评论列表页
    /**
     * Read with !! in init, so an intent without a "scheme" extra throws there.
     */
    var scheme = ""
        private set
    var traceId = 0 // 跟练id
        private set
    var shareTimes = 0// 分享数量
    var commentTimes = 0// 评论数量
    var goodView: GoodView? = null// 点赞动画 
        private set

    /**
     * The margin work is posted to the close button's queue so it runs later on the main thread,
     * after the status bar has been set up and its height measured.
     */
    private fun setupCloseButton() {
        //获取状态栏高度
        StatusBarUtils.setupStatusBar(this)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        close131.post(CloseMarginRunnable(this, statusBarHeight))
    }

    var commentsLoaded = false
    /**
     * Compared with the logged-in user id in getCoinType to choose the share type.
     */
    var authorId = 0
    var currentPage = 0
    /** Text of the WeChat moments share, set from the share info. */
    private var shareText: String? = ""
    private var videoUrl = ""
    private var infoText = ""
    /**
     * onCreate gives it type 0 and the launcher icon as thumbnail; onDestroy recycles that bitmap.
     */
    val cover = WeChatShare.ShareContent()
    /**
     * The video URL serves as the download name, the key and the value of the single pair. The
     * saving indicator is shown first, and the file goes to the story root directory before the
     * runnable runs on the small fixed pool.
     */
    private fun startDownload() {
        val filename = videoUrl
        saveLocal131.visibility = View.VISIBLE
        downloadTask = DownloadTask2(filename, RepeatPlayDownloadListener(this, filename))
        downloadTask?.setEveryTaskNeedListener(true, RepeatDownloadListener(this))
        downloadTask?.file?.directory = VideoFileController().storyRootDirectory.absolutePath
        val list = ArrayList<KeyValuePair>()
        list.add(KeyValuePair(filename, filename))
        ThreadPools.getSmallFixedPool().execute(RepeatPlayCancelDownloadRunnable(this, list))
    }

    /**
     * An id of 0, the default when the "id" extra is missing, sends no request. The result reaches
     * VideoInfoConsumer on the main thread via ioMainTransformer.
     */
    private fun requestBookInfo(id: Int) {
        if (id != 0) {
            ApiManager.getApiService().getTraceVideoInfo(id, Preference.getInstance().userId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(VideoInfoConsumer<Any>(this)
                    , RepeatPlayErrorConsumer(this))
        }
    }

    /**
     * Likes the work with type code 5 and the stored user id. The reply passes through
     * ResponseMapper before RepeatPlayLoveSubscriber, which also gets mCompositeDisposable.
     */
    private fun postLike(id: Int) {
        // The shared manager gets its base URL set and its Retrofit rebuilt before each service is
        // created.
        val manager = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
        manager.buildUnsafeRetrofit()
        val service = manager.createService(BookApiService::class.java)
        service.savePbLikeRecord(SaveLike(id, 5, Preference.getInstance().userId, Preference.getInstance().token))
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(RepeatPlayLoveSubscriber(this, mCompositeDisposable))
    }

    /**
     * Same request shape as postLike, but it removes the like named by likeId under type code 5.
     */
    private fun deleteLike(id: Int) {
        val manager = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
        manager.buildUnsafeRetrofit()
        val service = manager.createService(BookApiService::class.java)
        service.deletePbLikeRecordNew(DeleteLikeBean(id, likeId.toString(), 5, Preference.getInstance().userId, Preference.getInstance().token))
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(WorkLikeCancelCallback(this, mCompositeDisposable))
    }

    /**
     * Each listener keeps a reference to this activity and calls back into it.
     */
    private fun setListener() {
        rl_share133.setOnClickListener(ShareClick(this))
        // 点击文本框打开评论列表页
        tv_comment_bottom133.setOnClickListener(RepeatPlayClickListener(this))
        // 点赞
        rl_love133.setOnClickListener(RepeatPlayToggleListener(this))
        // 跟拍
        iv_take_same133.setOnClickListener(TakeSameClickListener(this))
        // 评论
        rl_comment133.setOnClickListener(RepeatPlayCommentClickListener(this))
    }

    fun increaseCommentCount() {
        // The count shown under the comment icon follows the field, so 3 becomes 4 on screen.
        commentTimes++
        comment_sum133.text = commentTimes.toString()
    }

    /**
     * Loads the work's info for bookId and workId, so init must have run first. Results go to
     * RepeatPlayShareInfoConsumer and errors to NoOpErrorConsumer2.
     */
    fun requestComments() {
        HttpControl.getTraceWorkInfo(bookId, workId, mCompositeDisposable,
            RepeatPlayShareInfoConsumer(this),
            NoOpErrorConsumer2.INSTANCE)
    }

    /**
     * 打开评论列表页
     */
    fun openCommentPage() {
        showCommentFragment(workId, true)
    }

    fun releasePlayer2() {
        if (playerHelper != null) {
            playerHelper!!.stop()
        }
    }

    /**
     * Shows the bottom comment box again and removes every fragment the manager holds, each in its
     * own transaction; null entries are skipped.
     */
    fun resetFragments() {
        tv_comment_bottom133.visibility = View.VISIBLE
        val fm = supportFragmentManager
        for (fragment in fm.fragments) {
            if (fragment != null) {
                fm.beginTransaction().remove(fragment).commit()
            }
        }
    }

    /**
     * Stops the audio helper before the comment page opens.
     */
    private fun showCommentFragment(id: Int, focus: Boolean) {
        if (playerHelper != null) {
            playerHelper!!.stop()
        }
        if (commentData != null) {
            commentFragment = CommentTraceFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.translate_into, R.anim.translate_out)
            transaction.add(R.id.frame127, commentFragment)
            // commitAllowingStateLoss does not throw if the activity state is already saved. The
            // commit runs later, so init below hands over the data before the fragment is
            // attached.
            transaction.commitAllowingStateLoss()
            commentFragment.init(id, commentData, focus)
        } else {
            // Without cached data the comments are fetched with the fixed arguments 4, 1 and 20.
            // id and focus are handed to RepeatPlayCommentsConsumer, which receives the result.
            ApiManager.getApiService().listComments(id, Preference.getInstance().userId, 4, 1, 20)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(RepeatPlayCommentsConsumer<Any>(this, id, focus)
                    , SilentErrorConsumer.INSTANCE)
        }
    }

    /**
     * EventBus delivers IntValue events here on the main thread while the activity is registered,
     * from onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCoinType(event: IntValue) {
        val isCoin: Int
        // An event value of 25 gives 1, any other value gives 2.
        isCoin = if (event.value == 25) 1 else 2
        // The share type is 5 when the logged-in user wrote the work and 6 otherwise. For example,
        // value 25 from the author sends isCoin 1 with shareType 5. Unlike the like methods, no
        // base URL is set here, so the manager keeps its last one.
        val shareType = if (authorId == Preference.getInstance().userId) 5
        else 6
        val manager = RetrofitManager.getInstance()
        manager.buildUnsafeRetrofit()
        manager
            .createService(BookApiService::class.java)
            .savePbShareRecordResult(
                BeanSavePbShare(
                    workId,
                    shareType,
                    isCoin,
                    Preference.getInstance().userId,
                    Preference.getInstance().token
                )
            )
            .compose(RxUtils.ioMainTransformer())
            .subscribe(ShareCountCallback(this, mCompositeDisposable))
    }

    /**
     * Does nothing for a null or 0 id; otherwise it sends the id with fixed values and passes both
     * results to empty consumers.
     */
    fun insertReadRecord(id: Int?) {
        // - 调用insert_read_record （部分绘本code要用）
        if (id != null && id != 0) {
            HttpControl.insertReadRecord(BeanInsertReadRecord(
                id,
                1,
                0,
                0,
                "",
                4,
                Preference.getInstance().userId)
                ,
                mCompositeDisposable,
                EmptyInsertRecordConsumer.instance,
                EmptyErrorConsumer2.instance)
        }
    }

    /**
     * With mode 0 the like, type code 6, is sent from here for the given user. position and
     * likeTime go to the callback so it can update that row.
     */
    fun saveLike(id: Int, userId: Int, position: Int, likeTime: Int, mode: Int) {
        if (mode == 0) {
            val manager = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
            manager.buildUnsafeRetrofit()
            manager
                .createService(BookApiService::class.java)
                .savePbLikeRecord(SaveLike(
                    id,
                    6,
                    userId,
                    Preference.getInstance().token))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(RepeatPlayCommentLikeCallback(
                    this,
                    position,
                    likeTime,
                    mCompositeDisposable))
        } else {
            commentFragment.saveCommentLike(id, userId, position, likeTime)
        }
    }

    /**
     * Mirror of saveLike for removing a comment like: type code 6 with the given like id, or the
     * fragment's deleteCommentLike for a non-zero mode.
     */
    fun deleteLikeById(likeId: String, id: Int, userId: Int, position: Int, likeTime: Int, mode: Int) {
        if (mode == 0) {
            val manager = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
            manager.buildUnsafeRetrofit()
            manager
                .createService(BookApiService::class.java)
                .deletePbLikeRecordNew(DeleteLikeBean(
                    id,
                    likeId,
                    6,
                    userId,
                    Preference.getInstance().token))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(LikeCancelCallback(
                    this,
                    position,
                    likeTime,
                    mCompositeDisposable))
        } else {
            commentFragment.deleteCommentLike(likeId, id, userId, position, likeTime)
        }
    }

    /**
     * Floor reply like with type code 4. The view holder and both positions go to
     * CommentLikeCallback so it can update that reply's view.
     */
    fun saveFloorLike(
        id: Int,
        userId: Int,
        groupPosition: Int,
        childPosition: Int,
        likeCount: Int,
        viewHolder: RecyclerView.ViewHolder,
        mode: Int
    ) {
        if (mode == 0) {
            val manager = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
            manager.buildUnsafeRetrofit()
            manager
                .createService(BookApiService::class.java)
                .savePbLikeRecord(SaveLike(
                    id,
                    4,
                    userId,
                    Preference.getInstance().token))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(CommentLikeCallback(
                    this,
                    viewHolder,
                    groupPosition,
                    childPosition,
                    likeCount,
                    mCompositeDisposable))
        } else {
            commentFragment.saveFloorCommentLike(id, userId, groupPosition, childPosition, likeCount, viewHolder)
        }
    }

    /**
     * Mirror of saveFloorLike for removal, also type code 4, passing the like id and both
     * positions on.
     */
    fun deleteFloorLike(
        likeId: String,
        id: Int,
        userId: Int,
        position: Int,
        floorPosition: Int,
        likeTime: Int,
        viewHolder: RecyclerView.ViewHolder,
        mode: Int
    ) {
        if (mode == 0) {
            val manager = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
            manager.buildUnsafeRetrofit()
            manager
                .createService(BookApiService::class.java)
                .deletePbLikeRecordNew(DeleteLikeBean(
                    id,
                    likeId.toString() + "",
                    4,
                    userId,
                    Preference.getInstance().token))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(LikeCommentCallback(
                    this,
                    viewHolder,
                    position,
                    floorPosition,
                    likeTime,
                    mCompositeDisposable))
        } else {
            commentFragment.deleteFloorCommentLike(
                likeId,
                id,
                userId,
                position,
                floorPosition,
                likeTime,
                viewHolder)
        }
    }

    /**
     * Extras without a value fall back to 0. Later requests and requestComments rely on bookId and
     * workId being set here.
     */
    fun init() {
        bookId = intent.getIntExtra("bookId", 0)
        workId = intent.getIntExtra("id", 0)
        likeTimes = intent.getIntExtra("likeTimes", 0)
        scheme = intent.getStringExtra("scheme")!!
        traceId = intent.getIntExtra("traceId", 0)
        shareTimes = intent.getIntExtra("shareTimes", 0)
        commentTimes = intent.getIntExtra("commentTimes", 0)
        playerHelper = AudioPlayer2.getInstance()
        goodView = GoodView(this) // 点赞动画

        val realWidth = resources.displayMetrics.widthPixels
        val width = 750
        // Sizes and margins below are in units of a 750-wide design and are converted by a scaler
        // built from the real screen width.
        val scaler = UiScaler.forRatio(realWidth, width)

        val upBuilder = ViewLayoutBuilder(up131)
        upBuilder.setScaler(scaler)
        upBuilder.updateSize(180, 60)
        upBuilder.setConstraintMargins(0, 30, 30, 0)
        upBuilder.apply()

        val playerBuilder = ViewLayoutBuilder(exoplayer131)
        playerBuilder.setScaler(scaler)
        playerBuilder.updateSize(0, -1)
        playerBuilder.setConstraintMargins(0, 30, 0, 0)
        playerBuilder.apply()

        close131.setOnClickListener(CloseClick(this))
        up131.visibility = View.GONE
    }

    /**
     * setContentView must come before any synthetic view access, and init must run before
     * setListener and requestComments, which use its fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repeat_play)

        root131.keepScreenOn = true
        EventBus.getDefault().register(this)
        // The "url" extra is required: !! throws without it, and startDownload also uses this
        // value.
        videoUrl = intent.getStringExtra("url")!!
        cover.type = 0
        cover.thumbnail = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        setupCloseButton()
        init()
        requestBookInfo(intent.getIntExtra("id", 0))
        // The playable address comes from HttpControl.createUrl4QiNiu applied to the raw URL
        // extra.
        val path = buildMediaSource(Uri.parse(HttpControl.createUrl4QiNiu(videoUrl)), true)
        preparePlayer(exoplayer131, path, PlayerCallback(this))
        // - 调用insert_read_record （部分绘本code要用）
        insertReadRecord(intent.getIntExtra("id", 0))

        setListener()
        requestComments()
    }

    /**
     * The download callback is cleared before the download stops, so no callback reaches the
     * destroyed activity. Unregistering matches the register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadTask?.setCallback(null)
        downloadTask?.downloadContext?.stop()
        downloadTask = null
        cover.thumbnail?.recycle()
        playerHelper?.stop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Only the audio helper is paused here; onResume resumes it.
        playerHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        playerHelper?.resume()
    }

    override fun onNavigationBarStatusChanged() {}

    /** The video stops while the comments are open over it. */
    fun stopPlayback() {
        // Delegates to the base player's pausePlayback.
        pausePlayback()
    }

    /**
     * Static entry points let the helper classes built in this file call private methods and read
     * or write shareText.
     */
    companion object {
        @JvmStatic
        fun callStartDownload(activity: RepeatPlayActivity) {
            activity.startDownload()
        }

        @JvmStatic
        fun callPostLike(activity: RepeatPlayActivity, id: Int) {
            activity.postLike(id)
        }

        @JvmStatic
        fun callDeleteLike(activity: RepeatPlayActivity, id: Int) {
            activity.deleteLike(id)
        }

        @JvmStatic
        fun callShowCommentFragment(activity: RepeatPlayActivity, id: Int, focus: Boolean) {
            activity.showCommentFragment(id, focus)
        }

        @JvmStatic
        fun callShowToast(activity: RepeatPlayActivity, message: String?) {
            activity.showNegativeToast(message)
        }

        @JvmStatic
        fun getShareText(activity: RepeatPlayActivity): String? = activity.shareText

        @JvmStatic
        fun setShareText(activity: RepeatPlayActivity, text: String?) {
            activity.shareText = text
        }
    }
}
