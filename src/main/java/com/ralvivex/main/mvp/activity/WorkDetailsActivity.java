/*
 * Shows one recorded work's details above a paged comment list. The user can like, favourite,
 * report a share, and comment by text or by recorded voice. onCreate binds views, reads the record
 * id and stored user, builds the comment adapter and registers keyboard, refresh and event-bus
 * listeners. onResume and pull-to-refresh both reload the details and the first comment page
 * through ApiManager callbacks, while load-more asks for the next page. Each outgoing action
 * builds a request bean from recordId and userId and sends it through the shared RetrofitClient to
 * a callback object that holds this activity and its disposable container. The replyMode flag
 * decides whether a send becomes a comment or a reply to the target held in replyId, replyFloorId
 * and replyToUserName.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BeanSavePbShare;
import com.ralvivex.main.mvp.bean.Collect;
import com.ralvivex.main.mvp.bean.Comment;
import com.ralvivex.main.mvp.bean.LatestComments;
import com.ralvivex.main.mvp.bean.Reply;
import com.ralvivex.main.mvp.bean.SaveLike;
import com.ralvivex.main.mvp.bean.ShareRecording;
import com.ralvivex.main.mvp.bean.WorkDetails;
import com.ralvivex.main.upload.UpFileController;
import com.ralvivex.main.utils.AudioPlayer2;
import com.ralvivex.main.utils.ClickThrottle;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.InputMethodUtils;
import com.ralvivex.main.utils.KeyboardWatcher;
import com.ralvivex.main.utils.StatusBarUtils;
import com.ralvivex.main.value.IntValue;
import com.ralvivex.main.view.AudioRecorderButton;
import com.ralvivex.main.view.StarView;
import com.ralvivex.main.view.imageWatch.CustomDotIndexProvider;
import com.ralvivex.main.view.imageWatch.CustomLoadingUIProvider;
import com.ralvivex.main.view.imageWatch.ImageWatcherHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own recorder-finished, keyboard, refresh and load-more listener, so those events
 * arrive as methods on this class.
 */
public class WorkDetailsActivity extends BaseActivity implements AudioRecorderButton.AudioFinishRecorderCallBack,
        KeyboardWatcher.KeyboardListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    /**
     * Id of the work shown, or -1 when the launching intent has no record_id extra; it is used
     * both as the work id and as the comment thread id in requests.
     */
    int recordId;
    @BindView(R.id.coin)
    LinearLayout mCoin;
    @BindView(R.id.getCoin)
    RelativeLayout mGetCoin;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.voice)
    ImageView mVoice;
    @BindView(R.id.text)
    ImageView mText;
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.textCommentArea)
    LinearLayout mTextCommentArea;
    @BindView(R.id.voiceCommentArea)
    LinearLayout mVoiceCommentArea;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.voiceComment)
    AudioRecorderButton mVoiceComment;
    @BindView(R.id.delete)
    ImageView mDelete;
    @BindView(R.id.voiceReplyHint)
    RelativeLayout mVoiceReplyHint;
    @BindView(R.id.replySomebody)
    TextView mReplySomeBody;
    @BindView(R.id.blurBackground)
    ImageView mBlurBackground;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.vip)
    ImageView mVip;
    @BindView(R.id.createTime)
    TextView mCreateTime;
    @BindView(R.id.difficulty)
    TextView mDifficulty;
    @BindView(R.id.playNumber)
    TextView mPlayNumber;
    @BindView(R.id.likeNumber)
    TextView mLikeNumber;
    @BindView(R.id.commentNumber)
    TextView mCommentNumber;
    @BindView(R.id.starView)
    StarView mStarView;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.collect)
    ImageView mCollect;
    @BindView(R.id.coinNumber)
    TextView mCoinNumber;
    /**
     * Every reader in this class checks this for null first, so the collect, share, cover,
     * avatar-preview and share-report actions do nothing until it is set.
     */
    WorkDetails workDetails;
    int userId;
    /**
     * Page last treated as loaded; load-more requests pageIndex + 1 and does not change this field
     * itself.
     */
    int pageIndex = 1;
    /**
     * Handed to the adapter by reference, so the adapter's in-place clear and addAll change this
     * same list.
     */
    private List<LatestComments> latestComments;
    LatestCommentsAdapter latestCommentsAdapter;
    private UpFileController audioUploader;//上传语音评论
    AudioPlayer2 audioPlayer;
    /**
     * Together with replyToUserName and replyFloorId, describes the reply target that postReply
     * copies into the Reply bean.
     */
    int replyId;
    String replyToUserName;//被回复的人的名字
    int replyFloorId;
    String userAvatar;

    private ImageWatcherHelper imageWatcher;
    private KeyboardWatcher keyboardHelper;
    /**
     * When true, sendComment posts a reply instead of a top-level comment; the voice, text and
     * delete buttons clear it, as does the keyboard closing on a blank box.
     */
    boolean replyMode = false;
    /**
     * Set true by the voice button and false by the text button.
     */
    boolean voiceMode = true;
    /**
     * Compared with each reply's author name to decide whether that reply row can be tapped.
     */
    private String currentUserName;


    /**
     * Makes the status bar transparent, then posts a runnable carrying the status bar height to
     * the title bar, so it runs from the view's message queue rather than inline during onCreate.
     */
    private void setupStatusBar() {
        //沉浸式头布局
        StatusBarUtils.setTransparent(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        mTitleBar.post(new TitleBarPaddingRunnable(this, statusBarHeight));
    }


    /**
     * Order matters: ButterKnife.bind must come before setupStatusBar and initView, because both
     * use bound views, and initView must build the adapter before the refresh listeners can
     * trigger loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_details);
        ButterKnife.bind(this);
        setupStatusBar();
        initKeyboardHelper();
        initData();
        initView();
        //语音录制完成的回调监听
        mVoiceComment.setFinishRecorderCallBack(this);
        //注册刷新的监听事件
        mSmartRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this);
        mSmartRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
        // Paired with unregister in onDestroy; without registration, getCoinType never receives
        // IntValue events.
        EventBus.getDefault().register(this);
    }

    /**
     * Watches layout changes for the soft keyboard and passes this activity as the listener;
     * onDestroy removes the layout listener.
     */
    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardWatcher(this);
        keyboardHelper.addLayoutListener();
        keyboardHelper.setKeyBoardListener(this);
    }

    /**
     * Creates the comment list, uploader and player before the adapter, because row binding reads
     * audioPlayer and the adapter keeps latestComments.
     */
    private void initView() {
        latestComments = new ArrayList<LatestComments>();
        audioUploader = new UpFileController();
        audioPlayer = AudioPlayer2.getInstance();

        latestCommentsAdapter = new LatestCommentsAdapter(this, latestComments);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(latestCommentsAdapter);
        //初始化图片放大浏览控件
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatchLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        mAvatar.setOnClickListener(new AvatarClickListener(this));
    }

    /**
     * Reads the work id from the intent and the stored user's id and name from Preference; these
     * feed every request and the reply-row tap rule.
     */
    private void initData() {
        recordId = getIntent().getIntExtra("record_id", -1);
        userId = Preference.getInstance().getUserId();
        currentUserName = Preference.getInstance().getUserName();
    }

    /**
     * Returns the text area to the bottom and decides whether reply mode survives the keyboard
     * closing. It stays on only while the box still holds non-blank text, so a half-typed reply is
     * kept, while an abandoned one falls back to a plain comment with the default hint.
     */
    @Override
    public void OnKeyBoardClose(int bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTextCommentArea
                .getLayoutParams();
        // Resets only when a margin was applied earlier, avoiding a layout update when nothing
        // changed.
        if (layoutParams.bottomMargin != 0) {
            layoutParams.bottomMargin = 0;
            mTextCommentArea.setLayoutParams(layoutParams);
        }
        if (!replyMode) {
            //如果当前处于直接评论模式
            replyMode = false;
        } else {
            //如果处于回复评论状态
            if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                replyMode = true;  //保持回复评论模式
            } else {
                replyMode = false;
                mEditText.setHint(getString(R.string.encourage_him));
            }
        }
    }

    /**
     * Lifts the text input above the keyboard by using the reported keyboard height as the area's
     * bottom margin; OnKeyBoardClose sets it back to zero.
     */
    @Override
    public void OnKeyBoardPop(int keyBoardheight) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTextCommentArea
                .getLayoutParams();
        layoutParams.bottomMargin = keyBoardheight;
        mTextCommentArea.setLayoutParams(layoutParams);
    }

    /**
     * 接收分享到不同平台的事件，上报分享记录
     *
     * @param coinType 分享到的不同平台的数值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCoinType(IntValue coinType) {
        // Runs on the main thread per its subscription. With details present it sends two
        // requests: a share record, then a share-recording report carrying the raw event value
        // with the book id, record id and user id.
        int value = coinType.getValue();
        if (null != workDetails) {
            // An event value of 25 gives share type 1; any other value, such as 0 or 26, gives
            // type 2.
            int type = value == 25 ? 1 : 2;
            BeanSavePbShare beanSavePbShare = new BeanSavePbShare(recordId, 2, type, Preference
                    .getInstance().getUserId(), Preference.getInstance().getUserName());
            RetrofitClient retrofit = RetrofitClient.getInstance();
            retrofit.buildUnsafeRetrofit();
            retrofit.createService(BookApiService.class).savePbShareRecordResult(beanSavePbShare)
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(new WorkDetailsCallback(this, this, mCompositeDisposable));

        }
        // The second request sets ApiClient.baseUrl on the shared client before building it and
        // creating the service.
        if (null != workDetails) {
            RetrofitClient retrofitClient = RetrofitClient.getInstance();
            retrofitClient.setBaseUrl(ApiClient.baseUrl);
            retrofitClient.buildUnsafeRetrofit();
            ShareRecording shareRecording = new ShareRecording(workDetails.getBookId(), value, recordId, userId);
            BookApiService service = retrofitClient.createService(BookApiService.class);
            service.shareRecording(shareRecording).compose(RxUtils.ioMainTransformer())
                    .subscribe(new WorkDetailsCoinCallback(this, this, mCompositeDisposable));
        }
    }

    /**
     * Undoes what onCreate set up: stops playback, removes the keyboard layout listener and
     * unregisters from EventBus, so no event reaches a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioPlayer.stop();
        keyboardHelper.removeLayoutListener();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when a voice recording ends. It stores the length and path, then uploads the file
     * under a key built as message_, the user id, an underscore, the current time in milliseconds
     * and .mp3, so two uploads by one user differ by time. WorkDetailsUrlCallback receives the
     * upload result.
     */
    @Override
    public void onFinish(int time, String audioPath) {
        this.finishStatus = time;
        this.audioPath = audioPath;
        audioUploader.uploadFileWithKey(new File(audioPath), "message_" + userId + "_" + System.currentTimeMillis() + ".mp3", new WorkDetailsUrlCallback(this));
    }

    /**
     * Path of the last finished recording, set in onFinish.
     */
    private String audioPath;
    /**
     * Recording length last passed to onFinish.
     */
    int finishStatus;

    /**
     * Asks for the page after pageIndex; results go to WorkDetailsCommentsCallback2, a different
     * callback from the first-page load used by refresh.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        //加载更多
        loadCommentPage(recordId, pageIndex + 1);
    }

    /**
     * Pauses playback while hidden; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        audioPlayer.pause();
    }

    /**
     * Pull-to-refresh does the same reload as onResume: the work details plus page 1 of comments.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        //首页获取作品详情
        loadWorkDetails(recordId, userId);
        //第一页评论刷新
        loadLatestComments(recordId);
    }

    /**
     * Each time the screen comes to the foreground, it resumes playback and reloads both the
     * details and the first comment page, so counts and comments are fetched again rather than
     * kept from before.
     */
    @Override
    protected void onResume() {
        super.onResume();
        audioPlayer.resume();
        //首页获取作品详情
        loadWorkDetails(recordId, userId);
        //第一页评论刷新
        loadLatestComments(recordId);
    }

    /**
     * Single handler for all listed ids; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.back, R.id.collect, R.id.share, R.id.likeNumber, R.id.coverCard, R.id.send,
            R.id.voice, R.id.text, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Toggles favourite state: a positive favourite id means the work is already
            // favourited, so it is removed; zero or a negative id adds it.
            case R.id.collect:
                if (null != workDetails) {
                    if (workDetails.getFavoriteId() > 0) {
                        removeCollect();
                    } else {
                        addCollect();
                    }
                }
                break;
            // Proceeds only when details exist, the tap is not a rapid repeat, and the current
            // user is the work's author.
            case R.id.share:
                if (null != workDetails && !ClickThrottle
                        .isRapidClick() && userId == workDetails.getUserId()) {
                    shareWork();
                }
                break;
            // Needs no details check, since the like request uses only recordId and userId; once
            // liked, bindWorkDetails makes this view unclickable.
            case R.id.likeNumber:
                //点赞
                likeWork();
                break;
            // Stops any comment playback before opening the record screen in playother mode for
            // this work.
            case R.id.coverCard:    //录音封面图，播放作者录音
                if (null != workDetails) {
                    audioPlayer.stop();
                    Route.ToRecordActivity(this, workDetails.getBookId(), workDetails.getCover(), recordId, "playother");
                }
                break;
            case R.id.send:
                sendText();
                break;
            // Switching to voice input hides the keyboard and text area and also leaves reply
            // mode.
            case R.id.voice: //切换语音回复或者文字回复
                replyMode = false;
                voiceMode = true;
                InputMethodUtils.hideInputMethod(mEditText);
                mTextCommentArea.setVisibility(View.GONE);
                mVoiceCommentArea.setVisibility(View.VISIBLE);
                break;
            // Switching to text hides the voice reply hint and voice area, then focuses the box
            // and opens the keyboard so typing can start at once.
            case R.id.text:
                replyMode = false;
                voiceMode = false;
                mVoiceReplyHint.setVisibility(View.GONE);
                mVoiceCommentArea.setVisibility(View.GONE);
                mTextCommentArea.setVisibility(View.VISIBLE);
                mEditText.requestFocus();
                InputMethodUtils.showInputMethod(mEditText);
                break;
            case R.id.delete:   //删除回复文字
                // Hiding the hint and clearing replyMode together make the next send a top-level
                // comment.
                mVoiceReplyHint.setVisibility(View.GONE);
                replyMode = false;//退出回复评论模式
                break;
        }
    }

    private void shareWork() {
    }

    /**
     * Trims the input and refuses blank text with a toast; otherwise it sends the text with
     * position 0 and message type 1, the type the comment rows render as text.
     */
    private void sendText() {
        String text = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showNegativeToast(getString(R.string.the_sent_content_cannot_be_empty));
            return;
        }
        sendComment(0, text, 1);
    }

    /**
     * 评论逻辑，主要分为两种，一种为评论，一种为回复
     */
    final void sendComment(int position, String commentText, int messageType) {
        // The route depends only on replyMode at the moment of sending, so the flag must already
        // be set.
        if (!replyMode) {
            //保存评论
            postComment(position, commentText, messageType);
        } else {
            //保存回复
            postReply(position, commentText, messageType);
        }
    }

    /**
     * 获取最新的评论
     */
    final void loadLatestComments(int recordId) {
        // Always requests page 1; results go to WorkDetailsCommentsCallback, while later pages use
        // a separate callback.
        ApiManager.getLatestComments(recordId, 1, new WorkDetailsCommentsCallback(this, mCompositeDisposable));
    }

    /**
     * 获取最新的评论，刷新列表
     */
    private void loadCommentPage(int recordId, int pageIndex) {
        ApiManager.getLatestComments(recordId, pageIndex, new WorkDetailsCommentsCallback2(this, mCompositeDisposable));
    }


    //保存回复的网络请求
    private void postReply(int recordId, String commentText, int messageType) {
        // Builds a Reply from the given position, the text, the stored floor id, the fixed value
        // 2, this.recordId, the message type, the stored reply id and name, and the current user's
        // id and name. The response is mapped through ResponseMapper and passed through
        // RxUtils.ioMainTransformer before WorkReplyResultCallback receives it.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        Reply reply = new Reply(recordId, commentText, replyFloorId, 2, this.recordId, messageType, replyId, replyToUserName, userId, currentUserName);
        service.saveReply(reply).map(new ResponseMapper()).compose(RxUtils.ioMainTransformer())
                .subscribe(new WorkReplyResultCallback(this, WorkDetailsActivity.this, mCompositeDisposable));
    }


    /**
     * 保存评论的网络请求
     */
    private void postComment(int position, String commentText, int messageType) {
        // Builds a Comment from the position, the text, the fixed value 2, recordId, the message
        // type and userId. The mapped result goes to WorkCommentResultCallback.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        Comment comment = new Comment(position, commentText, 2, recordId, messageType, userId);
        service.saveComment(comment).map(new ResponseMapper()).compose(RxUtils.ioMainTransformer())
                .subscribe(new WorkCommentResultCallback(this, WorkDetailsActivity.this, mCompositeDisposable));
    }

    /**
     * 加载录音的详情
     */
    final void loadWorkDetails(int recordId, int userId) {
        // Requests the details of this record for the given user; WorkDetailsLoadCallback receives
        // the result.
        ApiManager.getWorkDetails(recordId, userId, new WorkDetailsLoadCallback(this, mCompositeDisposable));
    }

    /**
     * 把从网络获取的作品详细信息，绑定到页面
     *
     * @param data the data of the details of work
     */
    void bindWorkDetails(WorkDetails data) {
        // Fills the header from data: cover, avatar with placeholder, a blurred copy of the cover
        // as the backdrop, counts, score, and the vip, favourite and like states.
        GlideImageUtils.loadCoverWithDefault(data.getCover(), mCover);
        String avatar = data.getAvatar();
        GlideImageUtils.loadTransitionWithPlaceholder(avatar, mAvatar, R.drawable.ic_default_avatar, mAvatar);
        //加载模糊的背景图
        GlideImageUtils.loadWithOptionsAndPlaceholder(data.getCover(), mBlurBackground, R.drawable.ic_default_cover, mBlurBackground
                , com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 5)));

        mUsername.setText(data.getNickName());
        mCreateTime.setText(data.getCreateTime());
        mDifficulty.setText(data.getDifficultyName());
        mPlayNumber.setText(String.valueOf(data.getPlayTimes()));
        mLikeNumber.setText(String.valueOf(data.getLikeTimes()));
        // Both string resources are formats that receive the comment count and the score as
        // arguments.
        mCommentNumber.setText(getString(R.string.comment_number, data.getCommentTimes()));
        mStarView.setStarNumber(data.getScore());
        mScore.setText(getString(R.string.score, data.getScore()));


        // The header badge uses INVISIBLE, keeping its space, while comment rows use GONE for the
        // same case.
        if (data.getVip() == 0) {
            mVip.setVisibility(View.INVISIBLE);
        } else {
            mVip.setVisibility(View.VISIBLE);
        }

        // The author cannot favourite their own work, so the button is removed for them.
        if (userId == data.getUserId()) {
            mCollect.setVisibility(View.GONE);
        } else {
            mCollect.setVisibility(View.VISIBLE);
        }

        // Heart icon follows the favourite id, using the same rule as the collect click: positive
        // means favourited.
        if (data.getFavoriteId() > 0) {
            mCollect.setImageResource(R.drawable.ic_love_red);
        } else {
            mCollect.setImageResource(R.drawable.ic_love_white);
        }
        if (data.getLikeId() <= 0) {//没有点赞id，未点赞
            Drawable drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_like_gray);
            mLikeNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, null, null);
            mLikeNumber.setClickable(true);
        } else {//有点赞id，已经点赞
            Drawable drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_like_yellow);
            mLikeNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, null, null);
            // Clickability follows the like state, so a work that is already liked cannot send
            // another like from this view.
            mLikeNumber.setClickable(false);
        }
    }

    /**
     * 放大浏览作者头像
     */
    void showAvatarPreview(ImageView view) {
        // Opens the zoom viewer only when details exist and the avatar URL is non-empty; the one
        // image view is keyed at index 0 to match the one URL in the list.
        SparseArray<ImageView> imageViews = new SparseArray<>();
        List<Uri> urls = new ArrayList<>();
        if (null != workDetails && !TextUtils.isEmpty(workDetails.getAvatar())) {
            urls.add(Uri.parse(workDetails.getAvatar()));
            imageViews.put(0, (ImageView) findViewById(R.id.avatar));
            imageWatcher.show(view, imageViews, urls);
        }
    }

    /**
     * Posts a like for this record with the fixed value 2 and the user's id and name; the mapped
     * outcome goes to LikeCallback.
     */
    private void likeWork() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        SaveLike saveLike = new SaveLike(recordId, 2, userId, Preference.getInstance().getUserName());
        service.savePbLikeRecord(saveLike).map(new ResponseMapper()).compose(RxUtils.ioMainTransformer())
                .subscribe(new LikeCallback(this, WorkDetailsActivity.this, mCompositeDisposable));
    }


    /**
     * Sends a Collect bean holding the record id as a string, the user id and 2; removeCollect
     * sends the same bean to the delete endpoint with a different callback.
     */
    private void addCollect() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        Collect collect = new Collect(String.valueOf(recordId), userId, 2);
        service.savePbFavoriteRecord(collect).map(new ResponseMapper()).compose(RxUtils.ioMainTransformer())
                .subscribe(new AddCollectCallback(this, WorkDetailsActivity.this, mCompositeDisposable));
    }

    /**
     * Mirror of addCollect; it runs only when the favourite id is positive.
     */
    private void removeCollect() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService service = retrofitClient.createService(BookApiService.class);
        Collect collect = new Collect(String.valueOf(recordId), userId, 2);
        service.deletePbFavoriteRecord(collect).map(new ResponseMapper()).compose(RxUtils.ioMainTransformer())
                .subscribe(new CancelCollectCallback(this, this, mCompositeDisposable));
    }


    /**
     * 评论的适配器
     */
    public class LatestCommentsAdapter extends RecyclerView.Adapter<LatestCommentsAdapter.ViewHolder> {
        /** The screen, read by the split-out comment listeners. */
        final WorkDetailsActivity activity = WorkDetailsActivity.this;
        private List<LatestComments> comments;
        private Context context;
        private LayoutInflater inflater;
        private int voiceBaseWidth;
        private int voiceVariableWidth;

        /**
         * Keeps the caller's list by reference without copying it, so refreshData and loadMoreData
         * change the activity's latestComments too.
         */
        public LatestCommentsAdapter(Context context, List<LatestComments> comments) {
            this.context = context;
            this.comments = comments;
            inflater = LayoutInflater.from(context);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }

        /**
         * 刷新列表的最新评论数据
         */
        final void refreshData(List<LatestComments> latestComments) {
            // Replaces all rows by clearing the shared list, adding the new items and redrawing
            // everything; the argument must be a different list, or clear would empty it before
            // the copy.
            comments.clear();
            comments.addAll(latestComments);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of throwing.
            return null != comments ? comments.size() : 0;
        }

        /**
         * 加载更多评论数据
         */
        public void loadMoreData(List<LatestComments> latestComments) {
            // Appends a page to the end, then redraws every row rather than only the added range.
            comments.addAll(latestComments);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated against the parent for its layout params but not attached; RecyclerView
            // attaches the row itself.
            View view = inflater.inflate(R.layout.row_latest_comments, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.bindComment(comments.get(i), i);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /** The adapter, read by the split-out comment listeners. */
            final LatestCommentsAdapter adapter = LatestCommentsAdapter.this;
            @BindView(R.id.reply)
            RelativeLayout mReply;
            @BindView(R.id.avatar)
            ImageView mAvatar;
            @BindView(R.id.username)
            TextView mUsername;
            @BindView(R.id.vip)
            ImageView mVip;
            @BindView(R.id.createTime)
            TextView mCreateTime;
            @BindView(R.id.textComment)
            TextView mTextComment;
            @BindView(R.id.voiceComment)
            RelativeLayout mVoiceComment;
            @BindView(R.id.voiceImg)
            ImageView mVoiceImg;
            @BindView(R.id.voiceTime)
            TextView mVoiceTime;
            @BindView(R.id.recyclerView)
            RecyclerView mRecyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


            /**
             * Sets every view of a recycled row in each branch, so nothing from the previously
             * shown comment carries over.
             */
            public void bindComment(final LatestComments comment, final int i) {
                GlideApp.with(mAvatar).load(comment.getAvatar()).placeholder(R.drawable.ic_default_avatar_small).circleCrop().into(mAvatar);
                mUsername.setText(comment.getNickName());
                mCreateTime.setText(String.valueOf(comment.getCreateTime()));

                if (comment.getVip() == 0) {
                    mVip.setVisibility(View.GONE);
                } else {
                    mVip.setVisibility(View.VISIBLE);
                }

                // Message type 1 is shown as text; any other type is treated as voice.
                if (comment.getMessageType() == 1) {  //文字评论
                    mTextComment.setVisibility(View.VISIBLE);
                    mVoiceComment.setVisibility(View.GONE);
                    mTextComment.setText(comment.getComment());
                } else { //语音评论
                    mTextComment.setVisibility(View.GONE);
                    mVoiceComment.setVisibility(View.VISIBLE);
                    // Length is in milliseconds and shown as whole seconds, truncated, followed by
                    // a double-quote mark: 30500 ms shows as 30".
                    mVoiceTime.setText(String.format("%s\"", String.valueOf(comment.getAudioLength() / 1000)));
                    // Bubble width grows linearly with length: 22% of 240dp is a fixed base, and
                    // the other 78% is spread over 60 seconds. At density 2, 240dp is 480px,
                    // giving a base of 105 and a variable part of 374, so a 30000 ms comment gets
                    // 105 + 374/60 × 30 = 292 px.
                    int voiceMargin = com.blankj.utilcode.util.SizeUtils.dp2px(240.0F);
                    voiceVariableWidth = (int) (0.78f * voiceMargin);
                    voiceBaseWidth = (int) (0.22f * voiceMargin);
                    int initialWidth;

                    ViewGroup.LayoutParams layoutParams = mVoiceComment.getLayoutParams();
                    // Lengths over 60 s are capped at the full variable width, which is 105 + 374
                    // = 479 px in the example above.
                    if (comment.getAudioLength() > 60 * 1000) {
                        initialWidth = (int) (voiceBaseWidth + voiceVariableWidth / (float) 60 * (60 * 1000) / 1000f);
                        layoutParams.width = initialWidth;
                    } else {
                        initialWidth = (int) (voiceBaseWidth + voiceVariableWidth / (float) 60 * comment.getAudioLength() / 1000f);
                        layoutParams.width = initialWidth;
                    }

                    // Only the row whose audio path is playing shows the running animation; the
                    // others reset to the static icon and clear any animation, which recycled rows
                    // need.
                    if (!audioPlayer.isPlayingPath(comment.getComment())) {
                        mVoiceImg.clearAnimation();
                        mVoiceImg.setImageResource(R.drawable.ic_voice_3);
                    } else {
                        mVoiceImg.setImageResource(R.drawable.bg_play_voice);
                        AnimationDrawable drawable = (AnimationDrawable) mVoiceImg.getDrawable();
                        drawable.start();
                    }

                    //点击播放录音
                    mVoiceComment.setOnClickListener(new CommentClickListener(this, comment));
                }

                //点击回复按钮
                mReply.setOnClickListener(new CommentReplyClickListener(this, comment));

                //列表中有评论的嵌套回复
                boolean hasFloor = comment.getCommentFloorList().size() > 0;
                // getCommentFloorList must not be null, as size() is called on it. A new nested
                // adapter is built on every bind, passing the comment author's id as the id that
                // getItemViewType compares reply targets against.
                if (hasFloor) {   //如果有楼层关系，就显示嵌套布局，否则不显示
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    mRecyclerView.setAdapter(new ReplyAdapter(comment.getCommentFloorList(), comment.getUserId(), context, comment.getId()));
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 嵌套布局的适配器
     */
    public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** The screen, read by the split-out reply listeners. */
        final WorkDetailsActivity activity = WorkDetailsActivity.this;
        private int currentUserId;
        private Context context;
        private LayoutInflater inflater;
        private List<LatestComments.Reply> replies;
        private int voiceBaseWidth;
        private int voiceVariableWidth;
        int commentId; //回复对象的Id

        /**
         * currentUserId is the parent comment's author id as bindComment passes it, not the stored
         * user's id.
         */
        public ReplyAdapter(List<LatestComments.Reply> replies, int currentUserId, Context context, int id) {
            this.replies = replies;
            this.currentUserId = currentUserId;
            this.context = context;
            this.commentId = id;
            inflater = LayoutInflater.from(context);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }

        @Override
        public int getItemCount() {
            // replies must not be null, because unlike the outer adapter there is no guard here.
            return replies.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Four row kinds: text addressed to the comment author is 0, voice to the author is 1,
            // text to anyone else is 2, and everything else is 3. Kind 3 therefore covers voice to
            // others and any message type other than 1 or 2.
            int handType = replies.get(position).getMessageType();
            int replyToUserId = replies.get(position).getReplyToUserId();
            //文字评论，回复对象是自己
            if (handType == 1 && currentUserId == replyToUserId) {
                return 0;//直接评论，评论文字
            }
            //语音评论，回复对象是自己
            if (handType == 2 && currentUserId == replyToUserId) {
                return 1;//直接评论，评论语音
            }
            //文字回复，回复对象不是自己
            if (handType == 1 && currentUserId != replyToUserId) {
                return 2;//回复文字
            }
            //语音回复，回复对象不是自己
            return 3; //回复语音
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Dispatches by holder class and passes the stored view type, so one text holder
            // renders both kinds 0 and 2 and one voice holder renders kinds 1 and 3.
            if (holder instanceof TextReplyViewHolder) {
                final int viewType = holder.getItemViewType();
                ((TextReplyViewHolder) holder).bindTextReply(replies.get(position), viewType);
            }
            if (holder instanceof VoiceReplyViewHolder) {
                final int viewType = holder.getItemViewType();
                ((VoiceReplyViewHolder) holder).bindVoiceReply(replies.get(position), viewType);
            }

        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view;
            // Kinds 1 and 3 share the voice layout, and kinds 0 and 2 share the text layout,
            // matching getItemViewType.
            switch (viewType) {
                case 1:
                case 3:
                    view = inflater.inflate(R.layout.row_voice_reply, viewGroup, false);
                    return new VoiceReplyViewHolder(view);
                case 0:
                case 2:
                    view = inflater.inflate(R.layout.row_text_reply, viewGroup, false);
                    return new TextReplyViewHolder(view);
                default:
                    return null;
            }
        }

        public class TextReplyViewHolder extends RecyclerView.ViewHolder {
            /** The reply list, read by the split-out reply listener. */
            final ReplyAdapter adapter = ReplyAdapter.this;
            @BindView(R.id.textComment)
            TextView mTextComment;

            public TextReplyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Builds the row as one spannable string with the names coloured; kind 0 shows author
             * and text, while kind 2 also shows the target's name.
             */
            public void bindTextReply(final LatestComments.Reply reply, int viewType) {

                if (viewType == 0) { //文字直接评论
                    // For author abc and comment hi the text is abc：hi, with characters 0 to 3
                    // coloured; the separator is a full-width colon.
                    String content = reply.getUserName() + "：" + reply.getComment();
                    SpannableString originalText = new SpannableString(content);
                    ForegroundColorSpan colorSpanReply = new ForegroundColorSpan(Color.parseColor("#6F5FA8"));
                    originalText.setSpan(colorSpanReply, 0, reply.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextComment.setText(originalText);
                }

                if (viewType == 2) { //文字回复评论
                    String content = reply.getUserName() + " 回复 " + reply.getReplyToUserName() + "：" + reply.getComment();
                    SpannableString originalText = new SpannableString(content);
                    ForegroundColorSpan colorSpanReply = new ForegroundColorSpan(Color.parseColor("#6F5FA8"));
                    ForegroundColorSpan colorSpanReplyTo = new ForegroundColorSpan(Color.parseColor("#6F5FA8"));
                    originalText.setSpan(colorSpanReply, 0, reply.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The second span skips the four-character separator of a space, two
                    // characters and a space: for abc replying to de, the spans cover 0 to 3 and 7
                    // to 9.
                    originalText.setSpan(colorSpanReplyTo, reply.getUserName().length() + 4, reply.getUserName().length() + 4 + reply.getReplyToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextComment.setText(originalText);
                }
                //点击回复按钮
                if (!currentUserName.equals(reply.getUserName())) {
                    itemView.setOnClickListener(new ReplyTextClickListener(this, reply));
                } else {
                    itemView.setOnClickListener(null);
                }
            }
        }


        public class VoiceReplyViewHolder extends RecyclerView.ViewHolder {
            /** The reply list, read by the split-out reply listeners. */
            final ReplyAdapter adapter = ReplyAdapter.this;
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.voiceImg)
            ImageView mVoiceImg;
            @BindView(R.id.voiceTime)
            TextView mVoiceTime;
            @BindView(R.id.voiceComment)
            RelativeLayout mVoiceComment;

            public VoiceReplyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Kind 1 shows the author name alone in the primary colour; any other kind shows
             * author, separator and target with both names coloured, using the same offset of 4 as
             * text replies.
             */
            public void bindVoiceReply(final LatestComments.Reply reply, final int viewType) {

                if (viewType == 1) { //语音直接评论
                    mName.setText(reply.getUserName());
                    mName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    //语音回复评论
                    String content = reply.getUserName() + " 回复 " + reply.getReplyToUserName();
                    SpannableString originalText = new SpannableString(content);
                    ForegroundColorSpan colorSpanReply = new ForegroundColorSpan(Color.parseColor("#6F5FA8"));
                    ForegroundColorSpan colorSpanReplyTo = new ForegroundColorSpan(Color.parseColor("#6F5FA8"));
                    originalText.setSpan(colorSpanReply, 0, reply.getUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    originalText.setSpan(colorSpanReplyTo, reply.getUserName().length() + 4, reply.getUserName().length() + 4 + reply.getReplyToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mName.setText(originalText);

                }
                // Same rule as comment rows: milliseconds shown as truncated whole seconds.
                mVoiceTime.setText(String.format("%s\"", String.valueOf(reply.getAudioLength() / 1000)));   //显示语音长度

                // Same sizing as comment bubbles: a fixed base plus a per-second share of the
                // variable width, capped at 60 s.
                int voiceMargin = com.blankj.utilcode.util.SizeUtils.dp2px(240.0F);
                voiceVariableWidth = (int) (0.78f * voiceMargin);
                voiceBaseWidth = (int) (0.22f * voiceMargin);
                int initialWidth;
                ViewGroup.LayoutParams layoutParams = mVoiceComment.getLayoutParams();

                if (reply.getAudioLength() > 60 * 1000) {
                    initialWidth = (int) (voiceBaseWidth + voiceVariableWidth / (float) 60 * (60 * 1000) / 1000f);
                    layoutParams.width = initialWidth;
                } else {
                    initialWidth = (int) (voiceBaseWidth + voiceVariableWidth / (float) 60 * reply.getAudioLength() / 1000f);
                    layoutParams.width = initialWidth;
                }

                // Only a reply whose audio path is playing animates; the others reset to the
                // static icon so recycled rows do not keep a stale animation.
                if (!audioPlayer.isPlayingPath(reply.getComment())) {
                    mVoiceImg.clearAnimation();
                    mVoiceImg.setImageResource(R.drawable.ic_voice_3);
                } else {
                    mVoiceImg.setImageResource(R.drawable.bg_play_voice);
                    AnimationDrawable drawable = (AnimationDrawable) mVoiceImg.getDrawable();
                    drawable.start();
                }

                //点击播放语音回复录音
                mVoiceComment.setOnClickListener(new PlayVoiceReplyClickListener(this, reply));
                //点击回复按钮
                if (!currentUserName.equals(reply.getUserName())) {
                    // Only replies by other users can be tapped to reply to; the else branch
                    // clears any listener left from a recycled row.
                    itemView.setOnClickListener(new ReplyItemClickListener(this, reply));
                } else {
                    itemView.setOnClickListener(null);
                }
            }
        }
    }
}
