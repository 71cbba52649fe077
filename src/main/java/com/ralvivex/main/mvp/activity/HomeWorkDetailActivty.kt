/*
 * Shows one recorded work: its cover, author, counts, score and like and favourite state, with an
 * inline comment list and a recommendation list under it, plus a comment page fragment added into
 * frame127. onCreate only wires views and listeners, and each onResume fetches the work details
 * and the first comment page. The details answer is stored, bound to the views, and then starts
 * the recommendation and share-config requests. Like, favourite, share and comment-like actions
 * each send one request and hand the result to a callback object that holds this activity and
 * mCompositeDisposable. workDetails and commentData cache the last server answers and decide which
 * request an action sends, while EventBus IntValue events record a share unless skipEvents is set.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.MoreRecommendAdapter
import com.ralvivex.main.adapter.WorkCommentAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.value.IntValue
import com.ralvivex.main.fragment.CommentFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.ApiManager as RetrofitUtil
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.Collect
import com.ralvivex.main.mvp.bean.DeleteLikeBean
import com.ralvivex.main.mvp.bean.RecommendAudioBean
import com.ralvivex.main.mvp.bean.SaveLike
import com.ralvivex.main.mvp.bean.ShareRecording
import com.ralvivex.main.mvp.bean.WorkCommentsBean
import com.ralvivex.main.mvp.bean.WorkDetails
import com.ralvivex.main.utils.AudioPlayer2
import com.ralvivex.main.utils.ClickThrottle as FastClickUtil
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.StatusBarUtils
import com.ralvivex.main.utils.VipUtils
import com.ralvivex.main.view.StarView
import com.ralvivex.main.view.imageWatch.CustomDotIndexProvider
import com.ralvivex.main.view.imageWatch.CustomLoadingUIProvider
import com.ralvivex.main.view.imageWatch.ImageWatcherHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bumptech.glide.request.RequestOptions
import com.jalmetro.common.utils.Preference

import java.util.ArrayList

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is also the item click listener of the recommendation list, so onItemClick only
 * ever serves recommendAdapter.
 */
class HomeWorkDetailActivty : BaseActivity(), OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps too close together are dropped by FastClickUtil; otherwise the tapped
        // recommendation opens in a new detail screen with its own id and userId, and this screen
        // finishes, so only the new one remains.
        if (FastClickUtil.isFastClick()) return
        val recommendAudioBean = recommendAdapter?.getItem(position)
        Route.ToHomeWorkDetailActivity(this, recommendAudioBean!!.id, recommendAudioBean.userId)
        finish()
    }

    /**
     * Id of the shown work, read from the record_id extra and -1 when the extra is missing; the
     * detail, comment, like, favourite and share requests all send it.
     */
    var recordId = 0
    @JvmField
    var userId = 0
    /**
     * Read once in readIntentAndPrefs; the like and share requests below read the token from
     * Preference again instead of using this field.
     */
    private var token: String = ""
    /**
     * The same list object is given to WorkCommentAdapter at construction.
     */
    internal var comments:List<WorkCommentsBean.DataBeanX.DataBean>? = null
    /**
     * Last comment page stored through setCommentData; when it is set, showCommentFragment opens
     * the page from it at once instead of fetching first.
     */
    internal var commentData: WorkCommentsBean.DataBeanX? = null
    internal var commentAdapter: WorkCommentAdapter? = null
    /**
     * Null until the first details answer arrives in fetchWorkDetails; the owner check, the like
     * and favourite toggles, cancelLike's likeId and the share recording in getCoinType all read
     * it.
     */
    internal var workDetails: WorkDetails? = null
    private var imageWatcher:ImageWatcherHelper? = null
    /**
     * The shared AudioPlayer2 instance: paused in onPause, resumed in onResume, and stopped when a
     * comment page opens and in onDestroy.
     */
    var audioPlayer: AudioPlayer2? = null
        private set
    var recommendList: List<RecommendAudioBean.DataBean>? = null
    var recommendAdapter: MoreRecommendAdapter? = null
    /**
     * While true, getCoinType ignores every IntValue event; setSkipEvents sets it and each
     * onResume clears it.
     */
    private var skipEvents = false
    private var pageKey: String? = null
    /**
     * Assigned a new CommentFragment every time a comment page is opened; closeComment checks
     * isInitialized before removing it.
     */
    lateinit var commentFragment: CommentFragment

    /**
     * No data is loaded here: onResume, which always follows onCreate, starts the first fetch. The
     * EventBus registration is paired with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homework_detail)
        setupTitleBar()
        readIntentAndPrefs()
        initView()
        setListener()
        EventBus.getDefault().register(this)
    }

    /**
     * Stops the audio, empties the comment page container, and ends the EventBus registration made
     * in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayer?.stop()
        val frame127 = findViewById<FrameLayout>(R.id.frame127)
        frame127?.removeAllViews()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Makes the status bar translucent, so content draws beneath it, and posts the title bar
     * adjustment with the status bar height, so it runs from titleBar's message queue rather than
     * inside onCreate.
     */
    private fun setupTitleBar() {
        StatusBarUtils.setTranslucentStatus(this)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val titleBar = findViewById<RelativeLayout>(R.id.titleBar)
        titleBar.post(TitleBarMarginRunnable(this, statusBarHeight))
    }

    private fun readIntentAndPrefs() {
        recordId = intent.getIntExtra("record_id", -1)
        userId = Preference.getInstance().userId
        token = Preference.getInstance().token
    }

    /**
     * Both lists start empty and stack vertically with nested scrolling turned off: the comment
     * adapter shows the comments list, and recommendAdapter is filled later by the recommendation
     * request.
     */
    private fun initView() {
        comments = ArrayList()
        recommendList = ArrayList()
        audioPlayer = AudioPlayer2.getInstance()
        commentAdapter = WorkCommentAdapter(this, comments!!,0)
        val recyclerView127 = findViewById<RecyclerView>(R.id.recyclerView127)
        recyclerView127.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)
        // Repeated lookups of recyclerView127 return the same RecyclerView, so the layout manager,
        // adapter and scrolling flag all land on one view.
        val recyclerViewComments = findViewById<RecyclerView>(R.id.recyclerView127)
        recyclerViewComments.adapter = commentAdapter
        val recyclerViewComments2 = findViewById<RecyclerView>(R.id.recyclerView127)
        recyclerViewComments2.isNestedScrollingEnabled = false
        recommendAdapter = MoreRecommendAdapter()
        val recRecyclerView = findViewById<RecyclerView>(R.id.RecRecyclerView127)
        recRecyclerView.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)
        val recRecyclerView2 = findViewById<RecyclerView>(R.id.RecRecyclerView127)
        recRecyclerView2.adapter = recommendAdapter
        val recRecyclerView3 = findViewById<RecyclerView>(R.id.RecRecyclerView127)
        recRecyclerView3.isNestedScrollingEnabled = false
        recommendAdapter?.setOnItemClickListener(this)

        // Used only by showAvatarWatcher, with a dot index and a custom loading view.
        imageWatcher = ImageWatcherHelper.with(this, ImageWatchLoader())
                .setIndexProvider(CustomDotIndexProvider()).setLoadingUIProvider(CustomLoadingUIProvider())

        // Tapping the avatar opens it full size through showAvatarWatcher.
        findViewById<ImageView>(R.id.avatar).setOnClickListener(HomeWorkImageClickListener(this))

    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back127).setOnClickListener(HomeWorkDetailFinishListener(this))
        findViewById<ImageView>(R.id.share127).setOnClickListener(HomeWorkShareClickListener(this))
        findViewById<TextView>(R.id.tv_more_comment127).setOnClickListener(HomeWorkCollectClickListener(this))
        findViewById<CardView>(R.id.coverCard127).setOnClickListener(ToOtherRecordClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_play127).setOnClickListener(PlayOtherRecordClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_like127).setOnClickListener(LikeClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_comment_all127).setOnClickListener(HomeWorkToggleClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_commnet127).setOnClickListener(HomeWorkDetailClickListener(this))
        findViewById<TextView>(R.id.tv_more_comment127).setOnClickListener(HomeWorkDetailClickListenerTwo(this))
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(HomeWorkRefreshListener(this))
    }

    /**
     * Started after every details answer; RecommendListConsumer receives the list on the main
     * thread, and errors are dropped by NoOpThrowableConsumer4.
     */
    @SuppressLint("CheckResult")
    private fun loadRecommendList() {
        RetrofitUtil.getAuthApi().getRecommendAudioList().compose(RxUtils.ioMainTransformer())
                .subscribe(RecommendListConsumer(this), NoOpThrowableConsumer4.instance)
    }

    /**
     * Builds one-entry lists where index 0 maps the avatar ImageView to the avatar URI; nothing
     * shows while workDetails is null or its avatar is empty.
     */
    fun showAvatarWatcher(view: ImageView) {
        val urls = SparseArray<ImageView>()
        val lists = ArrayList<Uri>()
        if (workDetails != null) {
            if (!TextUtils.isEmpty(workDetails?.avatar)) {
                lists.add(Uri.parse(workDetails?.avatar))
                urls.put(0, findViewById<ImageView>(R.id.avatar))
                imageWatcher?.show(view, urls, lists)
            }
        }
    }

    /**
     * userType is 2 when the signed-in user owns the work and 3 otherwise; for example, user 7
     * viewing a work whose userId is 7 sends 2. It runs after setWorkDetails, so the owner check
     * sees the fresh details.
     */
    private fun loadWorkDetail() {
        val userId = Preference.getInstance().userId
        val userType = if (workDetails != null && userId == workDetails!!.userId) 2 else 3
        ApiClient.loadShareConfig(null, userType, 0, null, ReportObserver(this))
    }

    /**
     * The answer arrives asynchronously, so a destroyed activity skips binding to avoid Glide
     * loads into dead views.
     */
    fun bindWorkDetails(details: WorkDetails) {
        if (isDestroyed)
            return

        GlideImageUtils.loadDefaultCover(details.cover, findViewById<ImageView>(R.id.cover), findViewById<ImageView>(R.id.cover))

        GlideImageUtils.loadWithPlaceholder(details.avatar, findViewById<ImageView>(R.id.avatar), R.drawable.ic_default_avatar,
                findViewById<ImageView>(R.id.avatar))

        // The cover is loaded a second time into the background with BlurTransformation(25, 5), a
        // blur radius of 25 on a bitmap sampled down by 5.
        GlideImageUtils.loadWithOptionsAndPlaceholder(details.cover, findViewById<ImageView>(R.id.BlurBackground), R.drawable.ic_default_cover,
                findViewById<ImageView>(R.id.BlurBackground), RequestOptions.bitmapTransform(BlurTransformation(25, 5)))

        findViewById<TextView>(R.id.username).text = details.nickName

        if (VipUtils.isVip(details.userType)) {
            findViewById<ImageView>(R.id.vip_icon141).setImageResource(R.drawable.vip_icon)
        } else {
            findViewById<ImageView>(R.id.vip_icon141).setImageResource(R.drawable.no_vip_icon)
        }

        // A bookVip above 0 shows the book badge; 0 or below removes it from the layout.
        if (details.getBookVip() > 0) {
            findViewById<ImageView>(R.id.vip_book).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.vip_book).visibility = View.GONE
        }

        // Alpha 0 hides the stars but keeps their space in the layout, unlike GONE.
        if (details.getIsShowScore() > 0) {
            findViewById<LinearLayout>(R.id.ll_star).alpha = 1f
        } else {
            findViewById<LinearLayout>(R.id.ll_star).alpha = 0f
        }

        findViewById<TextView>(R.id.createTime).text = details.createTime
        findViewById<TextView>(R.id.difficulty).text = details.difficultyName
        findViewById<TextView>(R.id.commentNumber).text = details.commentTimes.toString()
        findViewById<TextView>(R.id.playTimesNumber).text = details.playTimes.toString()
        findViewById<TextView>(R.id.likeNumber).text = details.likeTimes.toString()
        findViewById<StarView>(R.id.starView).setStarNumber(details.score)
        findViewById<TextView>(R.id.score).text = getString(R.string.score, details.score)

        // The red heart needs both a favourite and a like: favoriteId 12 with likeId 0 still shows
        // the plain icon.
        if (details.favoriteId > 0&&details.likeId >0){
            findViewById<ImageView>(R.id.like_status127).setImageResource(R.drawable.ic_lover_red)
        }else{
            findViewById<ImageView>(R.id.like_status127).setImageResource(R.drawable.love_icon)
        }

        // Gender 0 shows the boy icon, and every other value shows the girl icon.
        if (details.gender==0){
            findViewById<ImageView>(R.id.gender).setImageResource(R.drawable.boy)
        }else{
            findViewById<ImageView>(R.id.gender).setImageResource(R.drawable.girl)
        }

        // Share visibility is only changed for other users' works; on the owner's own work the
        // button keeps whatever state it already has.
        if (Preference.getInstance().userId != details.userId) {
            //当列表被设置为不分享的时候这个按钮就要隐藏
            if (details.isOpenShare == 1) {
                findViewById<ImageView>(R.id.share127).visibility = View.VISIBLE

            } else {
                findViewById<ImageView>(R.id.share127).visibility = View.GONE
            }
        }



    }

    /**
     * The observer is tied to this activity and mCompositeDisposable; the work is fetched for
     * recordid as seen by userid.
     */
    fun fetchWorkDetails(recordid:Int, userid:Int) {
        RetrofitUtil.getWorkDetails(recordid, userid,
                object : ActivityDestroyObserver<WorkDetails>(this, mCompositeDisposable) {
                    override fun onNext(workDetails: WorkDetails) {
                        // Storing the details before binding matters: loadWorkDetail reads
                        // workDetails for its owner check.
                        setWorkDetails(workDetails)
                        bindWorkDetails(workDetails)
                        loadRecommendList()
                        loadWorkDetail()
                    }
                }
        )
    }

    /**
     * Sends the same listComments arguments as showCommentFragment (user id, then 2, 1, 20);
     * CommentsObserver handles the answer and errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun loadComments(recordid: Int) {

        RetrofitUtil.getAuthApi().listComments(recordid, Preference.getInstance().userId, 2, 1, 20)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(CommentsObserver<Any>(this), IgnoreThrowableConsumer.INSTANCE)
    }

    /**
     * Stops the audio and adds a new CommentFragment into frame127. A cached commentData opens it
     * at once; otherwise the comments are fetched first. init runs right after commit, which only
     * schedules the transaction, so the fragment receives its data before it is attached.
     */
    @SuppressLint("CheckResult")
    fun showCommentFragment(recid: Int, isAnim: Boolean) {
        audioPlayer?.stop()
        if (commentData != null) {
            commentFragment = CommentFragment()
            val mCFManger = supportFragmentManager.beginTransaction()
            mCFManger.add(R.id.frame127, commentFragment)
            mCFManger.commit()
            commentFragment.init(recid, commentData, isAnim)
        } else {
            RetrofitUtil.getAuthApi().listComments(recid, Preference.getInstance().userId, 2, 1, 20)
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe({ data -> if (data != null && !isDestroyed && !supportFragmentManager.isStateSaved) { setCommentData(data.data)
                        val mCFManger = supportFragmentManager.beginTransaction()
                        commentFragment = CommentFragment()
                        mCFManger.add(R.id.frame127, commentFragment)
                        mCFManger.commit()
                        commentFragment.init(recid, data.data, isAnim)
                    }
                    },
                            { showNegativeToast("网络不给力，请稍后再试") })
        }
    }



    /**
     * Same flow as showCommentFragment, but commentCount is passed to init;
     * loadCommentsForPosition and the open methods below pass a list position in it.
     */
    @SuppressLint("CheckResult")
    private fun showCommentFragmentWithCount(recid: Int, isAnim: Boolean, commentCount:Int) {
        audioPlayer?.stop()
        if (commentData != null) {
            commentFragment = CommentFragment()
            val mCFManger = supportFragmentManager.beginTransaction()
            mCFManger.add(R.id.frame127, commentFragment)
            mCFManger.commit()
            commentFragment.init(recid, commentData, isAnim, commentCount)
        } else {
            RetrofitUtil.getAuthApi().listComments(recid, Preference.getInstance().userId, 2, 1, 20)
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe({ data -> if (data != null && !isDestroyed && !supportFragmentManager.isStateSaved) { setCommentData(data.data)
                        val mCFManger = supportFragmentManager.beginTransaction()

                        commentFragment = CommentFragment()
                        mCFManger.add(R.id.frame127, commentFragment)
                        mCFManger.commit()
                        commentFragment.init(recid, data.data, isAnim, commentCount)}
                    },
                            { showNegativeToast("网络不给力，请稍后再试") })
        }
    }

    /**
     * Asks for 8 comments instead of 20, stores the answer as commentData, and refreshes the
     * inline list; a null answer empties the list.
     */
    @SuppressLint("CheckResult")
    private fun loadCommentPage(recid: Int, isAnim: Boolean, commentCount: Int, type: Int) {
        RetrofitUtil.getAuthApi().listComments(recid, Preference.getInstance().userId, 2, 1, 8)
                .compose(RxUtils.ioMainTransformer())
                .subscribe({ data -> if (data != null) { setCommentData(data.data)
                    commentAdapter?.refreshData(data.data?.data)
                    }else{
                    commentAdapter?.refreshData(java.util.ArrayList())
                }},
                        IgnoreThrowableConsumer.INSTANCE)
    }

    /**
     * Sends deletePbFavoriteRecord, so this call removes the work from the favourites; the
     * companion collectWork picks it when favoriteId is above 0. ResponseMapper runs on the answer
     * before the thread switch.
     */
    fun collectWork() {
        RetrofitClient.getInstance()
                .setBaseUrl(ApiClient.baseUrl)
                .buildUnsafeRetrofit()
                .createService(BookApiService::class.java)
                .deletePbFavoriteRecord(Collect(recordId.toString(), userId, 2))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(HomeWorkUncollectCallback(this, mCompositeDisposable))
    }

    /**
     * Sends savePbFavoriteRecord, adding the work to the favourites; the companion collectWork
     * picks it when favoriteId is 0 or the details are not loaded.
     */
    fun uncollectWork() {
        RetrofitClient.getInstance()
                .setBaseUrl(ApiClient.baseUrl)
                .buildUnsafeRetrofit()
                .createService(BookApiService::class.java)
                .savePbFavoriteRecord(Collect(recordId.toString(), userId, 2))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(HomeWorkDetailCallback(this, mCompositeDisposable))
    }

    /**
     * Like type 2 marks a like on the work itself; comment likes below send type 4 for the same
     * request.
     */
    fun likeWork() {

        RetrofitClient.getInstance()
                .setBaseUrl(ApiClient.baseUrl)
                .buildUnsafeRetrofit()
                .createService(BookApiService::class.java)
                .savePbLikeRecord(SaveLike(recordId, 2, userId, Preference.getInstance().token))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(LikeResultCallback(this, mCompositeDisposable))
    }

    /**
     * Removes the work's like by the likeId from the last details answer, sent as a string (likeId
     * 57 becomes "57"), with the same type 2 as likeWork.
     */
    fun cancelLike() {
        RetrofitClient.getInstance()
                .setBaseUrl(ApiClient.baseUrl)
                .buildUnsafeRetrofit()
                .createService(BookApiService::class.java)
                .deletePbLikeRecordNew(DeleteLikeBean(recordId, workDetails?.likeId.toString(), 2, userId, Preference.getInstance().token))
                .map(ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(UnlikeWorkCallback(this, mCompositeDisposable))
    }

    /** A liked and favourited work: the like goes, then (UnlikeWorkCallback) the favourite. */
    fun cancelFavoriteLike() = cancelLike()

    /**
     * Reloads the details and the first comment page, then removes every fragment in
     * supportFragmentManager, including an open comment page, each in its own commit.
     */
    fun resetComments(){
        fetchWorkDetails(recordId, userId)
        loadComments(recordId)
        val childFragmentManager = this.supportFragmentManager
        childFragmentManager.fragments
                .filterNotNull()
                .forEach { supportFragmentManager.beginTransaction().remove(it).commit() }
    }

    /**
     * The event value is the share type: 25 maps to record type 1, and any other value maps to 2.
     * For example, an event of 25 sends BeanSavePbShare with type 1, then records the share with
     * the raw value 25. Nothing is sent before the details arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCoinType(event: IntValue) {
        if (skipEvents)
            return

        val shareType = event.value
        if (workDetails != null) {
            val type = when(shareType) {
                25 -> 1
                else -> 2
            }
            // Same owner rule as loadWorkDetail: 2 for the signed-in user's own work, 3 for anyone
            // else's.
            val userType = if (workDetails != null && Preference.getInstance().userId == workDetails!!.userId) 2 else 3
            val record = BeanSavePbShare(recordId, userType, type,
                    Preference.getInstance().userId, Preference.getInstance().token)

            RetrofitClient.getInstance()
                    .buildUnsafeRetrofit()
                    .createService(BookApiService::class.java)
                    .savePbShareRecordResult(record)
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(HomeWorkShareRecordCallback(this, mCompositeDisposable))
        }
        // Second request: records the share against the work's book id with the raw event value,
        // the work id and the signed-in user; HomeWorkCoinSubscriber handles the answer.
        if (workDetails != null) {

            //记录分享
            RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
                    .buildUnsafeRetrofit()
                    .createService(BookApiService::class.java)
                    .shareRecording(ShareRecording(workDetails?.getBookId()!!,shareType,recordId,userId))
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(HomeWorkCoinSubscriber(this, mCompositeDisposable))
        }




    }

    /**
     * Opens the comment page sliding in, passing the list position on as commentCount.
     */
    fun loadCommentsForPosition(commentCount:Int){
        showCommentFragmentWithCount(recordId, true, commentCount)
    }

    /**
     * Reloads only the inline comment list through loadCommentPage; no page is opened.
     */
    fun showComments(commentCount:Int, type:Int){
        loadCommentPage(recordId, true, commentCount,type )
    }

    /**
     * isWork 0 means a comment in this screen's list, so the activity sends a type 4 like itself,
     * and WorkCommentLikeCallback gets reply_id and reply_user_id for the row. Any other value
     * routes to commentFragment, which must already have been opened.
     */
    fun onCommentLike(record_id:Int, userId:Int, reply_id:Int, reply_user_id:Int, isWork: Int) {
        //作品评论点赞
        if (isWork ==0){
            RetrofitClient.getInstance()
                    .setBaseUrl(ApiClient.baseUrl)
                    .buildUnsafeRetrofit()
                    .createService(BookApiService::class.java)
                    .savePbLikeRecord(SaveLike(record_id, 4, userId, Preference.getInstance().token))
                    .map(ResponseMapper())
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(WorkCommentLikeCallback(this, reply_id, reply_user_id, mCompositeDisposable))
        } else {
            //楼层点赞
            commentFragment.saveCommentLike(record_id, userId, reply_id, reply_user_id)
        }
    }

    /**
     * Same split as onCommentLike; pos and viewHolder are passed to FloorLikeCallback so it can
     * update that row.
     */
    fun onFloorCommentLike(record_id:Int, userId:Int, reply_id:Int, pos:Int, reply_user_id:Int,
                           viewHolder: RecyclerView.ViewHolder, isWork: Int) {
        //作品评论点赞
        if (isWork ==0){
            RetrofitClient.getInstance()
                    .setBaseUrl(ApiClient.baseUrl)
                    .buildUnsafeRetrofit()
                    .createService(BookApiService::class.java)
                    .savePbLikeRecord(SaveLike(record_id, 4, userId, Preference.getInstance().token))
                    .map(ResponseMapper())
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(FloorLikeCallback(this, reply_id, pos, reply_user_id, viewHolder, mCompositeDisposable))
        } else {
            //楼层点赞
            commentFragment.saveFloorCommentLike(record_id, userId, reply_id, pos, reply_user_id, viewHolder)
        }
    }

    /**
     * isWork 0 removes a comment like here with type 4 by its likeId; any other value leaves it to
     * the open comment page.
     */
    fun onDeleteCommentLike(likeId:String, record_id:Int, userId:Int, reply_id:Int, reply_user_id:Int, isWork:Int) {
        if (isWork==0){
            RetrofitClient.getInstance()
                    .setBaseUrl(ApiClient.baseUrl)
                    .buildUnsafeRetrofit()
                    .createService(BookApiService::class.java)
                    .deletePbLikeRecordNew(DeleteLikeBean(record_id, likeId, 4, userId, Preference.getInstance().token))
                    .map(ResponseMapper())
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(HomeWorkCommentUnlikeCallback(this, reply_id, reply_user_id, mCompositeDisposable))
        }else{
            //楼层取消点赞
            commentFragment.deleteCommentLike(likeId,record_id,userId,reply_id,reply_user_id)
        }

    }

    /**
     * The "" + likeId keeps the same string; otherwise this follows onDeleteCommentLike, adding
     * pos and viewHolder for the row update.
     */
    fun onDeleteFloorCommentLike(likeId:String, record_id:Int, userId:Int, reply_id:Int,
                                 pos:Int, reply_user_id:Int, viewHolder: RecyclerView.ViewHolder,
                                 isWork: Int) {
        if (isWork==0){
            RetrofitClient.getInstance()
                    .setBaseUrl(ApiClient.baseUrl)
                    .buildUnsafeRetrofit()
                    .createService(BookApiService::class.java)
                    .deletePbLikeRecordNew(DeleteLikeBean(record_id, "" + likeId, 4, userId, Preference.getInstance().token))
                    .map(ResponseMapper())
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(HomeWorkReplyUnlikeCallback(this, reply_id, pos, reply_user_id, viewHolder, mCompositeDisposable))
        }else{
            commentFragment.deleteFloorCommentLike(likeId,record_id,userId,reply_id,pos,reply_user_id,viewHolder)
        }

    }

    /**
     * Every return to the screen clears skipEvents, resumes the audio, and fetches the details and
     * first comment page again, so counts and like state follow the server.
     */
    override fun onResume() {
        super.onResume()
        skipEvents = false
        audioPlayer?.resume()
        fetchWorkDetails(recordId, userId)
        loadComments(recordId)

    }

    override fun onNavigationBarStatusChanged() {
        super.onNavigationBarStatusChanged()
    }

    /**
     * Pauses rather than stops, so onResume can resume the same track.
     */
    override fun onPause() {
        super.onPause()
        audioPlayer?.pause()
    }

    fun releaseAudioPlayer() {
        audioPlayer?.stop()
    }

    // The names the comment list and the comment page call these by.
    fun likeComment(recordId: Int, userId: Int, position: Int, likeTime: Int, isWork: Int) =
            onCommentLike(recordId, userId, position, likeTime, isWork)

    /**
     * Converts the Int likeId to the String the request needs (57 becomes "57"); position goes on
     * as reply_id and likeTime as reply_user_id.
     */
    fun cancelLikeComment(likeId: Int, recordId: Int, userId: Int, position: Int, likeTime: Int, isWork: Int) =
            onDeleteCommentLike(likeId.toString(), recordId, userId, position, likeTime, isWork)

    /**
     * Argument mapping into onFloorCommentLike: position becomes reply_id, floor becomes pos, and
     * likeTime becomes reply_user_id.
     */
    fun likeFloorComment(recordId: Int, userId: Int, position: Int, floor: Int, likeTime: Int,
                         viewHolder: RecyclerView.ViewHolder, isWork: Int) =
            onFloorCommentLike(recordId, userId, position, floor, likeTime, viewHolder, isWork)

    /**
     * Same mapping as likeFloorComment, with likeId converted to a String first.
     */
    fun cancelLikeFloorComment(likeId: Int, recordId: Int, userId: Int, position: Int, floor: Int, likeTime: Int,
                               viewHolder: RecyclerView.ViewHolder, isWork: Int) =
            onDeleteFloorCommentLike(likeId.toString(), recordId, userId, position, floor, likeTime, viewHolder, isWork)

    /** A reply's text in the list: the comment page opens at its comment. */
    fun openFloorComment(position: Int, floor: Int) {
        // Only position reaches the comment page, arriving in commentFragment.init as
        // commentCount; floor is not passed on.
        loadCommentsForPosition(position)
    }

    /** The comment page's close and backdrop: the page goes. */
    fun closeComment() {
        // The check avoids touching commentFragment before a page was ever opened;
        // commitAllowingStateLoss lets the close go through even after state is saved.
        if (::commentFragment.isInitialized) {
            supportFragmentManager.beginTransaction().remove(commentFragment).commitAllowingStateLoss()
        }
    }

    /** The comment page has gone: the comments under the work are loaded again. */
    fun onCommentDestroyed() {
        // Skipped once the activity is destroyed, so no request starts for a dead screen.
        if (!isDestroyed) loadComments(recordId)
    }

    /** A comment's reply button in the list: the comment page opens at that comment. */
    fun openComment(position: Int) {
        // Same route as openFloorComment: the position becomes commentCount.
        loadCommentsForPosition(position)
    }

    fun getWorkDetails(): WorkDetails? = workDetails

    // Static forms the Java listeners of this screen call.
    companion object {
        /**
         * Java entry point to showAvatarWatcher.
         */
        @JvmStatic
        fun onImageClick(activity: HomeWorkDetailActivty, view: ImageView) = activity.showAvatarWatcher(view)

        /**
         * getHomeWork, getWorkId and getUid all return recordId, the shown work's id.
         */
        @JvmStatic
        fun getHomeWork(activity: HomeWorkDetailActivty) = activity.recordId

        @JvmStatic
        fun getWorkId(activity: HomeWorkDetailActivty) = activity.recordId

        @JvmStatic
        fun getUid(activity: HomeWorkDetailActivty) = activity.recordId

        /**
         * getFlag and getCurrentUserId both return userId, the signed-in user's id.
         */
        @JvmStatic
        fun getFlag(activity: HomeWorkDetailActivty) = activity.userId

        @JvmStatic
        fun getCurrentUserId(activity: HomeWorkDetailActivty) = activity.userId

        /**
         * getShareUrl and getShareExtra both return the work's shareUrl, which is null until the
         * details arrive.
         */
        @JvmStatic
        fun getShareUrl(activity: HomeWorkDetailActivty) = activity.workDetails?.shareUrl

        @JvmStatic
        fun getShareExtra(activity: HomeWorkDetailActivty) = activity.workDetails?.shareUrl

        /** The comment buttons: the comment page opens for the work, sliding in when animate is set. */
        @JvmStatic
        fun startHomeWork(activity: HomeWorkDetailActivty, recordId: Int, animate: Boolean) =
                activity.showCommentFragment(recordId, animate)

        /**
         * Same call as startHomeWork: opens the comment page for recordId.
         */
        @JvmStatic
        fun refreshView(activity: HomeWorkDetailActivty, recordId: Int, animate: Boolean) =
                activity.showCommentFragment(recordId, animate)

        /** Favourite toggle: a work already in the favourites leaves them, any other joins them. */
        @JvmStatic
        fun collectWork(activity: HomeWorkDetailActivty, workId: Int, animate: Boolean) {
            // For example, favoriteId 12 calls collectWork, which deletes the favourite, while
            // favoriteId 0 or missing details calls uncollectWork, which saves it; workId and
            // animate are not read.
            if ((activity.workDetails?.favoriteId ?: 0) > 0) activity.collectWork() else activity.uncollectWork()
        }

        /** The owner's own work shares through the same share dialog as anyone else's. */
        @JvmStatic
        fun showOwnerOptions(activity: HomeWorkDetailActivty) {
            // Passes 3, the value loadWorkDetail sends for someone else's work, and the result
            // goes to the same share click listener other users get.
            ApiClient.queryWorkList(null, 3, 0, null, HomeWorkShareSettingsCallback(HomeWorkShareClickListener(activity)))
        }

        /**
         * Logs the named event to Umeng analytics with this activity as context.
         */
        @JvmStatic
        fun reportUmengEvent(activity: HomeWorkDetailActivty, event: String) = MobclickAgent.onEvent(activity, event)
    }

    /**
     * Later comment page openings reuse this data instead of fetching.
     */
    fun setCommentData(data: WorkCommentsBean.DataBeanX) {
        commentData = data
    }

    /**
     * Called from outside the activity; onResume sets it back to false.
     */
    fun setSkipEvents(skip:Boolean){
        skipEvents = skip
    }

    /**
     * Called from fetchWorkDetails before binding, so readers of workDetails see the latest
     * answer.
     */
    fun setWorkDetails(details:WorkDetails){
        workDetails = details
    }
}
