/*
 * Runs the bottom-sheet comment panel inside HomeWorkDetailActivty. It lists top-level comments
 * and their floor replies through WorkCommentAdapter, pages in more on load-more, and posts text
 * or recorded voice as a new comment, a reply to a comment, or a reply to a floor entry. One of
 * the init overloads must run before onActivityCreated, which reads dataBeanX directly. The fields
 * mPos and mPosition are the shared reply target: mPos -1 means a new top-level comment, mPos
 * alone means a reply to that row, and both set mean a reply to a floor entry. openKeyBoard,
 * openFloorKeyBoard, the delete button and successful replies change that target, while network
 * results update the adapter in place.
 */
package com.ralvivex.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.WorkCommentAdapter;
import com.ralvivex.main.base.BaseFragment;
import com.ralvivex.main.upload.UploadCallback;
import com.ralvivex.main.upload.UpFileController;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.activity.HomeWorkDetailActivty;
import com.ralvivex.main.mvp.bean.Comment;
import com.ralvivex.main.mvp.bean.CommentFloorListBean;
import com.ralvivex.main.mvp.bean.DeleteLikeBean;
import com.ralvivex.main.mvp.bean.Reply;
import com.ralvivex.main.mvp.bean.SaveLike;
import com.ralvivex.main.mvp.bean.WorkCommentsBean;
import com.ralvivex.main.utils.KeyboardWatcher;
import com.ralvivex.main.utils.InputMethodUtils;
import com.ralvivex.main.utils.ClickThrottle;
import com.ralvivex.main.utils.StatusBarUtils;
import com.ralvivex.main.view.AudioRecorderButton;
import com.ralvivex.main.view.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * bottomSheetDialog对话框弹出评论区底部弹窗
 */
public class CommentFragment extends BaseFragment implements KeyboardWatcher.KeyboardListener, AudioRecorderButton.AudioFinishRecorderCallBack {

    //评论页码
    private int pageIndex = 1;
    //键盘监听
    private KeyboardWatcher mKeyBoardHelper;
    //录音上传类
    private UpFileController mUpFileController;
    //获得所有的评论集合
    List<WorkCommentsBean.DataBeanX.DataBean> latestCommentsList;
    //评论adapter
    private WorkCommentAdapter mAdapter;
    //一级评论id
    private int mCommentId;
    //回复谁的ID
    private int mReplyToUserId;
    //回复谁的用户名
    private String mReplyToUserName;
    //接收传过来一级评论的集合
    private WorkCommentsBean.DataBeanX dataBeanX;
    //是否弹出输入键盘
    private boolean showKeyBoard;
    //传过来的消息ID
    private int recordId;
    //是否点击的作业
    private boolean replyToHomework = true;
    //点击输入那条评论的位置
    private int mPos = -1;
    //点击楼中楼评论的位置
    private int mPosition = -1;
    //对话框顶部的总评论数
    private TextView tv_comment_sum127;

    private RecyclerView recycler;
    private LinearLayout rl_talk127;
    private EditText et_send_commnet127;
    private MySmartRefreshLayout smartRefreshLayout127;
    private RelativeLayout rl_close127;
    private View view_trans;
    private View view_trans2;
    private RelativeLayout rl_voice127;
    private FrameLayout fram127;
    private RelativeLayout rl_comment_sum127;
    private ImageView iv_tall127;
    private ImageView iv_voice127;
    private AudioRecorderButton voiceComment127;
    private RelativeLayout voiceReplyHint;
    private TextView replySomeBody127;
    private ImageView delete127;
    private ImageView iv_send127;
    /**
     * Input-mode markers that are only compared with each other. inputType holds one of them and
     * decides whether openKeyBoard and openFloorKeyBoard show the text bar or the voice bar. It
     * starts as text, which matches onActivityCreated showing rl_talk127 and hiding rl_voice127.
     */
    private int text = 101;
    private int voice = 102;
    private int inputType = text;
    //点击的是否是同个评论
    private int commentId = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化键盘监听
        initKeyBoardHelper();
        StatusBarUtils.setStatusBar(getActivity());
        //监听事件
        setListener();
        //设置标题
        tv_comment_sum127.setText("所有评论");
        //定义接收的数组
        latestCommentsList = new ArrayList<>();
        // dataBeanX must already be set by init, or this line throws. Only a non-null, non-empty
        // list is copied, so an empty first page leaves the adapter with an empty list.
        if (dataBeanX.getData() != null && dataBeanX.getData().size() > 0) {
            latestCommentsList.addAll(dataBeanX.getData());
        }
        // The adapter gets latestCommentsList itself, and later code indexes the same list with
        // mPos to find the row being replied to, so both must stay in step.
        mAdapter = new WorkCommentAdapter(getActivity(), latestCommentsList, 1);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        //设置适配器
        recycler.setAdapter(mAdapter);
        recycler.setHasFixedSize(true);
        // Runs after setAdapter, so the adapter already attached to recycler receives the first
        // page through refreshData.
        if (dataBeanX.getData() != null && dataBeanX.getData().size() > 0) {
            //刷新评论列表
            mAdapter.refreshData(dataBeanX.getData());
        }
        //录音上传类
        mUpFileController = new UpFileController();
        //设置输入框显示
        rl_talk127.setVisibility(View.VISIBLE);
        //设置录音框隐藏
        rl_voice127.setVisibility(View.GONE);
        //需要弹出键盘时
        if (showKeyBoard) {
            //打开软键盘
            et_send_commnet127.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 100 ms later on the input view's queue and rebuilds the reply target
                    // that init stored. mPos -1 targets the homework, mPos alone targets that
                    // row's author, and mPos with mPosition targets a floor entry. For example,
                    // init(id, data, true, 3, 0) reads
                    // latestCommentsList.get(3).getCommentFloorList().get(0).
                    if (mPos == -1) {
                        replyToHomework = true;
                        KeyboardUtils.hideSoftInput(et_send_commnet127);
                    } else {
                        //点击的是楼
                        if (mPos != -1 && mPosition == -1) {
                            replyToHomework = false;
                            // Only the user name and id are stored here. mCommentId is set later,
                            // when the send button calls initReplyInfo.
                            mReplyToUserName = latestCommentsList.get(mPos).getUserName();
                            mReplyToUserId = latestCommentsList.get(mPos).getUserId();
                            //回复用户名显示
                            et_send_commnet127.setHint("回复:" + latestCommentsList.get(mPos).getUserName());
                            replySomeBody127.setText("回复:" + latestCommentsList.get(mPos).getUserName());
                            KeyboardUtils.hideSoftInput(et_send_commnet127);
                        } else {
                            replyToHomework = false;
                            // Reads the floor list of row mPos directly, so that list must exist
                            // and must contain index mPosition.
                            List<CommentFloorListBean> commentFloorList = latestCommentsList.get(mPos).getCommentFloorList();
                            mReplyToUserName = commentFloorList.get(mPosition).getUserName();
                            mReplyToUserId = commentFloorList.get(mPosition).getUserId();
                            //设置要回复的人
                            replySomeBody127.setText("回复:" + commentFloorList.get(mPosition).getUserName());
                            //输入框设置提示性的信息
                            et_send_commnet127.setHint("回复:" + commentFloorList.get(mPosition).getUserName());
                            KeyboardUtils.hideSoftInput(et_send_commnet127);
                        }
                    }
                }
            }, 100);
        }
    }

    //初始化键盘监听
    private void initKeyBoardHelper() {
        // With no activity, no watcher is made, so OnKeyBoardPop and OnKeyBoardClose never fire
        // and mKeyBoardHelper stays null.
        if (getActivity() != null) {
            mKeyBoardHelper = new KeyboardWatcher(getActivity());
            mKeyBoardHelper.addLayoutListener();
            mKeyBoardHelper.setKeyBoardListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params declared on the XML root are not applied.
        // The full-screen layout flag lets content be laid out under the status bar.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_dialog_fragment, null);
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // All view fields are bound here, before onActivityCreated, which uses them straight away
        // in setListener.
        findById(view);
        return view;
    }

    private void findById(View view) {
        recycler = view.findViewById(R.id.recycler);
        //总评论次数
        tv_comment_sum127 = view.findViewById(R.id.tv_comment_sum127);
        //输入的总布局
        rl_talk127 = view.findViewById(R.id.rl_talk127);
        //输入框
        et_send_commnet127 = view.findViewById(R.id.et_send_commnet127);
        //刷新上拉加载头
        smartRefreshLayout127 = view.findViewById(R.id.smartRefreshLayout127);
        //关闭
        rl_close127 = view.findViewById(R.id.rl_close127);
        //透明区域
        view_trans = view.findViewById(R.id.view_trans);
        //透明区域
        view_trans2 = view.findViewById(R.id.view_trans2);
        //录音的总布局
        rl_voice127 = view.findViewById(R.id.rl_voice127);
        //键盘的遮罩
        fram127 = view.findViewById(R.id.fram127);
        //所有评论
        rl_comment_sum127 = view.findViewById(R.id.rl_comment_sum127);
        //键盘切换到录音键盘
        iv_tall127 = view.findViewById(R.id.iv_tall127);
        //录音键盘切换到输入键盘
        iv_voice127 = view.findViewById(R.id.iv_voice127);
        //录音键盘
        voiceComment127 = view.findViewById(R.id.voiceComment127);
        //录音评论的头部
        voiceReplyHint = view.findViewById(R.id.voiceReplyHint);
        //头部回复的人
        replySomeBody127 = view.findViewById(R.id.replySomeBody127);
        //删除回复的人
        delete127 = view.findViewById(R.id.delete127);
        //点击发送
        iv_send127 = view.findViewById(R.id.iv_send127);
    }

    /**
     * 设置监听事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        //评论录音监听
        voiceComment127.setFinishRecorderCallBack(this);
        //加载更多评论
        smartRefreshLayout127.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and queryMoreComment steps it back on
                // failure so a retry asks for the same page. Paging starts at 1, so the first
                // load-more asks for page 2.
                pageIndex++;
                queryMoreComment();
            }

        });
        //关闭评论
        rl_close127.setOnClickListener(new View.OnClickListener() {
            // Casts the host to HomeWorkDetailActivty, so this panel only works inside that
            // activity.
            @Override
            public void onClick(View v) {
                //收回键盘
                KeyboardUtils.hideSoftInput(getActivity());
                //关闭评论对话框
                ((HomeWorkDetailActivty) getActivity()).closeComment();
            }
        });
        //点击透明
        view_trans.setOnClickListener(new View.OnClickListener() {
            // Tapping the see-through area closes the panel the same way as the close button.
            @Override
            public void onClick(View v) {
                //收回键盘
                KeyboardUtils.hideSoftInput(getActivity());
                //关闭评论对话框
                ((HomeWorkDetailActivty) getActivity()).closeComment();
            }
        });
        //点击透明
        view_trans2.setOnClickListener(new View.OnClickListener() {
            // An empty listener still makes the view clickable, so taps on it are consumed here
            // instead of reaching views beneath it.
            @Override
            public void onClick(View v) {

            }
        });
        // Returning false leaves the touch to normal handling. There the empty click listener set
        // next consumes the tap, so the bar does not pass it through.
        rl_talk127.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        rl_talk127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The voice bar uses the same empty-listener pair as the text bar, so taps on its
        // background stop here.
        rl_voice127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rl_voice127.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Same tap-consuming pair for the refresh layout.
        smartRefreshLayout127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        smartRefreshLayout127.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //点击遮罩收回键盘
        fram127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and the mask at once. OnKeyBoardClose would also hide the
                // mask when the keyboard actually closes.
                InputMethodUtils.hideSoftInput(et_send_commnet127);
                fram127.setVisibility(View.GONE);
            }
        });
        // Empty listener so taps on the title bar are consumed.
        rl_comment_sum127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //点击发送
        iv_send127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeat taps that ClickThrottle reports as too quick.
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                String s = et_send_commnet127.getText().toString();
                // Picks the request from the reply target: mPos -1 posts a new comment, mPos alone
                // replies to that row, and mPos with mPosition replies to a floor entry. In every
                // branch, empty text only shows a toast and sends nothing.
                if (mPos == -1) {
                    if (TextUtils.isEmpty(s)) {
                        showNegativeToast(getString(R.string.the_sent_content_cannot_be_empty));
                    } else {
                        // Sound length 0, the typed text and type 1, which comment() treats as a
                        // text comment.
                        saveComment(0, s, 1);
                    }
                } else {
                    if (mPos != -1 && mPosition == -1) {
                        if (TextUtils.isEmpty(s)) {
                            showNegativeToast(getString(R.string.the_sent_content_cannot_be_empty));
                        } else {
                            WorkCommentsBean.DataBeanX.DataBean workCommentsBean = latestCommentsList.get(mPos);
                            // The target is rebuilt from row mPos right before sending, so the
                            // comment id, user id and name sent always come from that row.
                            initReplyInfo(workCommentsBean.getId(), workCommentsBean.getUserId(), workCommentsBean.getUserName());
                            // Type 1 with sound length 0 marks a text reply.
                            reply(1, 0, s, mPos);
                        }
                    } else {
                        if (TextUtils.isEmpty(s)) {
                            showNegativeToast(getString(R.string.the_sent_content_cannot_be_empty));
                        } else {
                            List<CommentFloorListBean> commentFloorList = latestCommentsList.get(mPos).getCommentFloorList();
                            // If row mPos has no floor list, the tap does nothing and the text
                            // stays in the box.
                            if (commentFloorList != null) {
                                CommentFloorListBean commentFloorListBean = commentFloorList.get(mPosition);
                                initReplyInfo(commentFloorListBean.getId(), commentFloorListBean.getUserId(), commentFloorListBean.getUserName());
                                replyFloor(1, 0, s, mPos, mPosition);
                            }
                        }
                    }
                }
            }
        });
        rl_comment_sum127.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        //点击切换到录音键盘
        iv_tall127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to voice hides the text bar. The reply header is shown only while a
                // reply target is active, which replyToHomework tracks.
                inputType = voice;
                rl_talk127.setVisibility(View.GONE);
                rl_voice127.setVisibility(View.VISIBLE);
                if (replyToHomework) {
                    voiceReplyHint.setVisibility(View.GONE);
                } else {
                    voiceReplyHint.setVisibility(View.VISIBLE);
                }
                // Hides the soft keyboard, because voice input does not use it.
                InputMethodUtils.hideSoftInput(et_send_commnet127);
            }
        });
        //点击切换到输入键盘
        iv_voice127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to text mode. The reply header is hidden whatever the target is, because
                // the EditText hint shows the target instead.
                inputType = text;
                rl_talk127.setVisibility(View.VISIBLE);
                rl_voice127.setVisibility(View.GONE);
                voiceReplyHint.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_send_commnet127);
            }
        });
        //删除按钮
        delete127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //作业
                replyToHomework = true;
                // Resets the reply target, so the next send is a top-level comment. The EditText
                // hint and any typed text are left as they are.
                mCommentId = 0;
                mReplyToUserId = 0;
                mReplyToUserName = "";
                mPos = -1;
                mPosition = -1;
                voiceReplyHint.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Must be called before onActivityCreated. This form leaves mPos and mPosition unchanged, -1
     * on a new instance, so the first send targets the homework.
     */
    public void init(int messageId, WorkCommentsBean.DataBeanX dataBean, boolean showKeyBoard) {
        this.dataBeanX = dataBean;
        this.recordId = messageId;
        this.showKeyBoard = showKeyBoard;
    }

    /**
     * Also sets mPos, so the first send replies to row pos.
     */
    public void init(int messageId, WorkCommentsBean.DataBeanX dataBean, boolean showKeyBoard, int pos) {
        this.dataBeanX = dataBean;
        this.recordId = messageId;
        this.showKeyBoard = showKeyBoard;
        this.mPos = pos;
    }

    /**
     * Sets both indexes, so the first send replies to floor entry posi of row pos.
     */
    public void init(int messageId, WorkCommentsBean.DataBeanX dataBean, boolean showKeyBoard, int pos, int posi) {
        this.dataBeanX = dataBean;
        this.recordId = messageId;
        this.showKeyBoard = showKeyBoard;
        this.mPos = pos;
        this.mPosition = posi;
    }

    /**
     * Requests page pageIndex, 20 items per page, for recordId and the stored user id. The
     * constant 2 is passed to listComments unchanged.
     */
    public void queryMoreComment() {
        ApiManager.getAuthApi()
                .listComments(recordId, Preference.getInstance().getUserId(), 2, pageIndex, 20)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<WorkCommentsBean>(mCompositeDisposable) {

                    @Override
                    protected void onFailure(String httpCode, Throwable e) {
                        Log.i("aaaa", "aaaaaaaa");
                        // Undoes the increment made in onLoadMore and marks this load as failed.
                        pageIndex--;
                        smartRefreshLayout127.finishLoadMore(false);
                    }

                    @Override
                    protected void onSuccess(WorkCommentsBean mWorkCommentsBean) {
                        smartRefreshLayout127.finishLoadMore();
                        // A missing data object appends nothing; only the loading indicator is
                        // stopped.
                        if (mWorkCommentsBean.getData() == null) {
                            mWorkCommentsBean.getCode();
                        } else if (mWorkCommentsBean.getData().getData() != null) {
                            if (mWorkCommentsBean.getData().getData().size() != 0) {
                                // A non-empty page is appended, and an empty page tells the
                                // refresh layout there is nothing more to load.
                                mAdapter.loadMoreData(mWorkCommentsBean.getData().getData());

                            } else {
                                smartRefreshLayout127.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                });

    }

    /**
     * Posts only when both indexes are -1, and otherwise does nothing. Both callers already check
     * mPos == -1, so mPosition must also be -1.
     */
    private void saveComment(final int soundLength, final String content, final int type) {
        if (mPos == -1 && mPosition == -1) {
            comment(soundLength, content, type);
        }
    }

    /**
     * 添加评论
     */
    private void comment(final int soundLength, final String content, final int commentType) {

        // Each send sets the base URL on the shared RetrofitClient instance, rebuilds it and
        // creates a fresh service from it.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService courseService = retrofitClient.createService(BookApiService.class);
        // commentType 1 sends typed text as content. Type 2 sends the uploaded recording's URL as
        // content, with its length, as passed in by onFinish.
        courseService.saveComment(new Comment(soundLength, content, 2, recordId, commentType, Preference.getInstance().getUserId()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    public void onFailure(String errorMsg, Throwable e) {
                        showNegativeToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Integer commentId) {
                        showPositiveToast(getString(R.string.comment_success));
                        et_send_commnet127.setText("");
                        InputMethodUtils.hideSoftInput(et_send_commnet127);
                        //把自己的评论添加到评论集合
                        WorkCommentsBean.DataBeanX.DataBean commentTopBean = new WorkCommentsBean.DataBeanX.DataBean();
                        // The two branches differ only in audio length and message type: text
                        // stores 0 and 1, voice stores soundLength and 2.
                        if (commentType == 1) {//文本
                            commentTopBean.setComment(content);
                            commentTopBean.setAudioLength(0);
                            commentTopBean.setAvatar(Preference.getInstance().getAvatar());
                            commentTopBean.setUserId(Preference.getInstance().getUserId());
                            commentTopBean.setUserName(Preference.getInstance().getUserName());
                            commentTopBean.setLikeTime(0);
                            commentTopBean.setMessageType(1);
                            commentTopBean.setId(commentId.intValue());
                            // Integer.parseInt throws NumberFormatException if the stored user
                            // type is not a number.
                            commentTopBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                            commentTopBean.setGender(Preference.getInstance().getGender());
                            mAdapter.addTopData(commentTopBean);
                        } else {
                            commentTopBean.setComment(content);
                            commentTopBean.setAudioLength(soundLength);
                            commentTopBean.setAvatar(Preference.getInstance().getAvatar());
                            commentTopBean.setUserId(Preference.getInstance().getUserId());
                            commentTopBean.setUserName(Preference.getInstance().getUserName());
                            commentTopBean.setLikeTime(0);
                            commentTopBean.setMessageType(2);
                            commentTopBean.setId(commentId.intValue());
                            commentTopBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                            commentTopBean.setGender(Preference.getInstance().getGender());
                            mAdapter.addTopData(commentTopBean);
                        }
                        // Resets the reply fields; mPos and mPosition are already -1 on this path.
                        replyToHomework = true;
                        initReplyInfo(0, 0, "");
                    }
                });
    }


    /**
     * 初始化回复信息变量
     *
     * @param commentId     被回复的评论Id
     * @param replyToUserId 回复到某人用户id
     * @param userName      回复给用户名
     */
    private void initReplyInfo(int commentId, int replyToUserId, String userName) {
        // Sets the comment id and the user that reply and replyFloor read when they build the
        // Reply request.
        mCommentId = commentId;
        mReplyToUserName = userName;
        mReplyToUserId = replyToUserId;
    }

    /**
     * 回复评论
     */
    private void reply(final int commentType, final int soundLength, final String content, final int mPos) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService courseService = retrofitClient.createService(BookApiService.class);
        // Sends mCommentId, mReplyToUserId and mReplyToUserName, which the caller set through
        // initReplyInfo just before.
        courseService.saveReply(new Reply(soundLength, content, mCommentId, 2,
                recordId, commentType, mReplyToUserId, mReplyToUserName,
                Preference.getInstance().getUserId(), Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    public void onFailure(String errorMsg, Throwable e) {
                        showNegativeToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Integer id) {
                        showPositiveToast(getString(R.string.comment_success));
                        et_send_commnet127.setText("");
                        et_send_commnet127.setHint("有爱评论，说点儿好听的...");
                        InputMethodUtils.hideSoftInput(et_send_commnet127);
                        CommentFloorListBean commentFloorListBean = new CommentFloorListBean();
                        commentFloorListBean.setComment(content);
                        commentFloorListBean.setAvatar(Preference.getInstance().getAvatar());
                        commentFloorListBean.setUserId(Preference.getInstance().getUserId());
                        commentFloorListBean.setUserName(Preference.getInstance().getUserName());
                        // The reply-to user id is stored as a string here, built by appending an
                        // empty string.
                        commentFloorListBean.setReplyToUserId(mReplyToUserId + "");
                        commentFloorListBean.setReplyToUserName(mReplyToUserName);
                        commentFloorListBean.setLikeTime(0);
                        commentFloorListBean.setId(id);
                        commentFloorListBean.setMessageType(commentType);
                        commentFloorListBean.setAudioLength(soundLength);
                        commentFloorListBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                        commentFloorListBean.setGender(Preference.getInstance().getGender());
                        // Adds the new reply to the floor of row mPos through the adapter, without
                        // reloading the page.
                        mAdapter.notifyFlootData(commentFloorListBean, mPos);
                        // Only a successful send clears the target. On failure the text, hint and
                        // target all stay, so tapping send again retries the same reply.
                        replyToHomework = true;
                        initReplyInfo(0, 0, "");
                        CommentFragment.this.mPos = -1;
                        CommentFragment.this.mPosition = -1;
                        voiceReplyHint.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 回复楼中楼评论
     */
    private void replyFloor(final int commentType, final int soundLength, final String content, final int mPos, final int position) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        BookApiService courseService = retrofitClient.createService(BookApiService.class);
        courseService.saveReply(new Reply(soundLength, content, mCommentId, 2,
                recordId, commentType, mReplyToUserId, mReplyToUserName,
                Preference.getInstance().getUserId(), Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    public void onFailure(String errorMsg, Throwable e) {
                        showNegativeToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Integer id) {
                        et_send_commnet127.setText("");
                        et_send_commnet127.setHint("有爱评论，说点儿好听的...");
                        showPositiveToast(getString(R.string.comment_success));
                        InputMethodUtils.hideSoftInput(et_send_commnet127);
                        CommentFloorListBean commentFloorListBean = new CommentFloorListBean();
                        commentFloorListBean.setComment(content);
                        commentFloorListBean.setAvatar(Preference.getInstance().getAvatar());
                        commentFloorListBean.setUserId(Preference.getInstance().getUserId());
                        commentFloorListBean.setUserName(Preference.getInstance().getUserName());
                        commentFloorListBean.setReplyToUserId(mReplyToUserId + "");
                        commentFloorListBean.setReplyToUserName(mReplyToUserName);
                        commentFloorListBean.setLikeTime(0);
                        commentFloorListBean.setId(id);
                        commentFloorListBean.setAudioLength(soundLength);
                        commentFloorListBean.setMessageType(commentType);
                        commentFloorListBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                        commentFloorListBean.setGender(Preference.getInstance().getGender());
                        // The adapter receives the row mPos and the floor index position of the
                        // entry that was answered.
                        mAdapter.notifyFloot2Data(commentFloorListBean, mPos, position);
                        replyToHomework = true;
                        // Clears the target as in reply, so the next send is a top-level comment.
                        initReplyInfo(0, 0, "");
                        CommentFragment.this.mPos = -1;
                        CommentFragment.this.mPosition = -1;
                        voiceReplyHint.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 点赞评论
     */
    public void saveCommentLike(final int messageid, final int mPos, final int position, final int likeTime) {
        ApiManager.getAuthApi()
                .savePbLikeRecord(new SaveLike(messageid, 4, mPos, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onFailure(String errorMsg, Throwable e) {
                        showNegativeToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Integer integer) {
                        //找到当前holder，更新点赞状态
                        RecyclerView.ViewHolder viewHolder = (WorkCommentAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            ImageView iv_top_love127 = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv_top_love127.setImageResource(R.drawable.ic_love_red);
                            TextView tv_top_love127 = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            // The count shown is likeTime plus one, so 5 becomes 6. The adapter
                            // also stores the returned integer with the new count.
                            tv_top_love127.setText(likeTime + 1 + "");
                            mAdapter.saveLikeType(position, integer, likeTime + 1);
                        }
                    }
                });
    }

    /**
     * Likes a floor entry. targetId is sent, the caller supplies the holder to update, and a
     * failure shows nothing.
     */
    public void saveFloorCommentLike(final int messageid, final int targetId, final int mPos, final int position, final int likeTime, RecyclerView.ViewHolder viewHolder) {
        ApiManager.getAuthApi()
                .savePbLikeRecord(new SaveLike(messageid, 4, targetId, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onFailure(String errorMsg, Throwable e) {

                    }

                    @Override
                    protected void onSuccess(Integer integer) {
                        //找到当前holder，更新点赞状态
                        if (viewHolder != null) {
                            ImageView iv_top_love127 = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv_top_love127.setImageResource(R.drawable.ic_love_red);
                            TextView tv_top_love127 = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            tv_top_love127.setText(likeTime + 1 + "");
                            // The adapter records the like for floor entry position of row mPos,
                            // along with the returned integer and the new count.
                            mAdapter.saveFloorLikeType(mPos, position, integer, likeTime + 1);
                        }
                    }
                });
    }

    /**
     * 取消点赞
     */
    public void deleteCommentLike(final String mUserId, final int mPos, final int likeid, final int position, final int likeTime) {
        ApiManager.getAuthApi()
                .deletePbLikeRecordNew(new DeleteLikeBean(mPos, mUserId, 4, likeid, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onFailure(String errorMsg, Throwable e) {

                    }

                    @Override
                    protected void onSuccess(Integer integer) {
                        //找到当前holder，更新点赞状态
                        RecyclerView.ViewHolder viewHolder = (WorkCommentAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            ImageView iv_top_love127 = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv_top_love127.setImageResource(R.drawable.love_icon);
                            TextView tv_top_love127 = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            // Resets the heart icon and shows likeTime minus one, so 6 becomes 5.
                            // As with liking, this happens only if the row is on screen.
                            tv_top_love127.setText(likeTime - 1 + "");
                            mAdapter.deleteLikeType(position, likeTime - 1);
                        }
                    }
                });
    }


    /**
     * Unlike for a floor entry. It works like deleteCommentLike, but messageid is sent and the
     * caller supplies the holder.
     */
    public void deleteFloorCommentLike(final String mUserId, final int messageid, final int likeid, final int mPos, final int position, final int likeTime, RecyclerView.ViewHolder viewHolder) {
        ApiManager.getAuthApi()
                .deletePbLikeRecordNew(new DeleteLikeBean(messageid, mUserId, 4, likeid, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onFailure(String errorMsg, Throwable e) {

                    }

                    @Override
                    protected void onSuccess(Integer integer) {
                        //找到当前holder，更新点赞状态
                        if (viewHolder != null) {
                            ImageView iv_top_love127 = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv_top_love127.setImageResource(R.drawable.love_icon);
                            TextView tv_top_love127 = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            tv_top_love127.setText(likeTime - 1 + "");
                            // The adapter updates floor entry position of row mPos with the
                            // lowered count.
                            mAdapter.deleteFloorLikeType(mPos, position, likeTime - 1);
                        }
                    }
                });
    }

    /**
     * 弹起键盘
     */
    @Override
    public void OnKeyBoardPop(int keyBoardheight) {
        // Shows the tap mask and lifts the input bar by the keyboard height through its bottom
        // margin. The cast requires the bar's parent to give it MarginLayoutParams.
        fram127.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_talk127.getLayoutParams();
        layoutParams.bottomMargin = keyBoardheight;
        rl_talk127.setLayoutParams(layoutParams);
    }

    /**
     * 关闭键盘
     */
    @Override
    public void OnKeyBoardClose(int oldKeyBoardHeight) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_talk127.getLayoutParams();
        // Sets the layout params again only when the margin actually changes.
        if (layoutParams.bottomMargin != 0) {
            layoutParams.bottomMargin = 0;
            rl_talk127.setLayoutParams(layoutParams);
        }
        fram127.setVisibility(View.GONE);
        // Closing the keyboard resets only the flag that controls the voice reply header. mPos and
        // mPosition stay, so the next send still replies to the same target.
        if (!replyToHomework) {
            replyToHomework = true;
        }
    }

    /**
     * 录音回调
     */
    @Override
    public void onFinish(final int mTime, String filePath) {

        // Uploads the recording under a key built from the user id and current milliseconds, such
        // as message_42_<millis>.mp3. The returned URL is then routed with the same target rules
        // as the send button, with type 2 and mTime as the sound length.
        mUpFileController.uploadFileWithKey(new File(filePath),
                "message_" + Preference.getInstance().getUserId() + "_" + System.currentTimeMillis() + ".mp3", new UploadCallback() {
                    @Override
                    public void getUrl(@NonNull String url) {
                        if (mPos == -1) {
                            saveComment(mTime, url, 2);
                        } else {
                            if (mPos != -1 && mPosition == -1) {
                                WorkCommentsBean.DataBeanX.DataBean workCommentsBean = latestCommentsList.get(mPos);
                                initReplyInfo(workCommentsBean.getId(), workCommentsBean.getUserId(), workCommentsBean.getUserName());
                                reply(2, mTime, url, mPos);
                            } else {
                                // Reads the floor entry directly, so the floor list of row mPos
                                // must exist and must contain index mPosition.
                                CommentFloorListBean commentFloorListBean = latestCommentsList.get(mPos).getCommentFloorList().get(mPosition);
                                initReplyInfo(commentFloorListBean.getId(), commentFloorListBean.getUserId(), commentFloorListBean.getUserName());
                                replyFloor(2, mTime, url, mPos, mPosition);
                            }
                        }
                    }

                    @Override
                    public void getUrlFail(String error) {
                        showNegativeToast(error);
                    }
                });

    }

    //点击楼
    public void openFloorKeyBoard(CommentFloorListBean commentFloorListBean, int pos, int adpos) {
        //用户名显示
        et_send_commnet127.setHint("回复:" + commentFloorListBean.getUserName());
        // Makes floor entry adpos of row pos the reply target and shows the reply text in the hint
        // and in the voice header.
        replySomeBody127.setText("回复:" + commentFloorListBean.getUserName());
        replyToHomework = false;
        initReplyInfo(commentFloorListBean.getId(), commentFloorListBean.getUserId(), commentFloorListBean.getUserName());
        this.mPos = pos;
        this.mPosition = adpos;
        // Typed text is kept when the same entry is tapped again and cleared when a different one
        // is. commentId holds the last tapped id and starts at -1.
        if (commentId != commentFloorListBean.getId()) {
            et_send_commnet127.setText("");
        }
        commentId = commentFloorListBean.getId();
        // The current input mode decides which bar appears, so a user in voice mode stays in voice
        // mode.
        if (inputType == text) {
            rl_talk127.setVisibility(View.VISIBLE);
            rl_voice127.setVisibility(View.GONE);
            voiceReplyHint.setVisibility(View.GONE);
            //打开软键盘
            et_send_commnet127.postDelayed(new Runnable() {
                @Override
                public void run() {
                    replyToHomework = false;
                    KeyboardUtils.hideSoftInput(et_send_commnet127);
                }
            }, 100);
        } else {
            rl_talk127.setVisibility(View.GONE);
            rl_voice127.setVisibility(View.VISIBLE);
            // replyToHomework was set false above, so this branch always shows the reply header.
            if (replyToHomework) {
                voiceReplyHint.setVisibility(View.GONE);
            } else {
                voiceReplyHint.setVisibility(View.VISIBLE);
            }
            replyToHomework = false;
        }
    }

    /**
     * Only type 1 changes anything; any other type leaves the panel as it is.
     */
    public void openKeyBoard(WorkCommentsBean.DataBeanX.DataBean bean, int pos, int type) {
        if (type == 1) {
            //用户名显示
            et_send_commnet127.setHint("回复:" + bean.getUserName());
            replySomeBody127.setText("回复:" + bean.getUserName());
            replyToHomework = false;
            initReplyInfo(bean.getId(), bean.getUserId(), bean.getUserName());
            this.mPos = pos;
            this.mPosition = -1;
            // Same draft rule as openFloorKeyBoard. Because commentId is shared, a floor entry and
            // a comment with equal ids count as the same target.
            if (commentId != bean.getId()) {
                et_send_commnet127.setText("");
            }
            commentId = bean.getId();
            if (inputType == text) {
                rl_talk127.setVisibility(View.VISIBLE);
                rl_voice127.setVisibility(View.GONE);
                voiceReplyHint.setVisibility(View.GONE);
                //打开软键盘
                et_send_commnet127.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        replyToHomework = false;
                        KeyboardUtils.hideSoftInput(et_send_commnet127);
                    }
                }, 100);
            } else {
                rl_talk127.setVisibility(View.GONE);
                rl_voice127.setVisibility(View.VISIBLE);
                // replyToHomework was set false above, so the reply header is always shown here.
                if (replyToHomework) {
                    voiceReplyHint.setVisibility(View.GONE);
                } else {
                    voiceReplyHint.setVisibility(View.VISIBLE);
                }
                replyToHomework = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The host is read after super.onDestroy and is told the panel is gone only if getActivity
        // still returns it. fram127's children are removed first.
        HomeWorkDetailActivty homeWorkDetailActivty = (HomeWorkDetailActivty) getActivity();
        fram127.removeAllViews();
        if (homeWorkDetailActivty != null) {
            homeWorkDetailActivty.onCommentDestroyed();
        }
    }


}
