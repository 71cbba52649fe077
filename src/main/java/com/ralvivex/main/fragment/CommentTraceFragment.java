/*
 * Shows a comment panel for one record on top of RepeatPlayActivity: top-level comments with
 * nested floor replies in a RecyclerView, more pages through pull-up loading, and a bottom bar for
 * posting text or recorded voice. One of the init overloads must run before onActivityCreated,
 * because dataBeanX, recordId and the starting reply target come only from there. The pair
 * mPos/mPosition picks what a send does: -1/-1 posts a new comment, index/-1 replies to that
 * comment, and index/index replies to a floor item. openKeyBoard and openFloorKeyBoard set that
 * pair, and every successful reply resets it. Success callbacks add a locally built bean to the
 * adapter and ask the activity to raise its comment count, while the like methods also repaint the
 * affected row directly.
 */
package com.ralvivex.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.ralvivex.main.adapter.TraceCommentAdapter;
import com.ralvivex.main.base.BaseActivity;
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
import com.ralvivex.main.mvp.activity.RepeatPlayActivity;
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
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Listens to KeyboardWatcher so the input bar can move with the soft keyboard, and to
 * AudioRecorderButton so a finished voice recording is uploaded and then posted.
 */
public class CommentTraceFragment extends BaseFragment implements KeyboardWatcher.KeyboardListener,
                                                                  AudioRecorderButton.AudioFinishRecorderCallBack {
    private EditText et_send_commnet127;
    private RecyclerView recycler;
    private LinearLayout rl_talk127;
    private ImageView iv_voice127;
    private ImageView iv_tall127;
    private TextView tv_comment_sum127;
    private ImageView delete127;
    private TraceCommentAdapter mAdapter;
    private TextView replySomeBody127;
    /**
     * Page number for listComments; starts at 1, is incremented before each load-more request and
     * is rolled back by one when that request fails.
     */
    private int pageIndex = 1;
    private int recordId;
    private RelativeLayout rl_close127;
    private View view_trans;
    private View view_trans2;
    private RelativeLayout rl_voice127;
    private AudioRecorderButton voiceComment127;
    private ImageView iv_send127;
    /**
     * Only decides whether voiceReplyHint is shown in voice mode; which request a send makes is
     * decided by mPos/mPosition, not by this flag.
     */
    private boolean replyToHomework = true;
    private String mReplyToUserName;
    private int mReplyToUserId;
    private UpFileController mUpFileController;
    private int mCommentId;
    private MySmartRefreshLayout smartRefreshLayout127;
    private FrameLayout fram127;
    /**
     * Index into latestCommentsList of the comment being replied to, or -1 when the next send is a
     * new top-level comment.
     */
    private int mPos = -1;
    /**
     * Index inside the floor list of comment mPos, or -1 when the reply goes to the comment itself
     * rather than to one of its floor items.
     */
    private int mPosition = -1;
    private WorkCommentsBean.DataBeanX dataBeanX;
    private KeyboardWatcher mKeyBoardHelper;
    private boolean showKeyBoard;
    private RelativeLayout rl_comment_sum127;
    private RelativeLayout voiceReplyHint;
    /**
     * Marker values for inputType; only compared with each other, so their numbers carry no other
     * meaning.
     */
    private int text = 101;
    private int voice = 102;
    private int inputType = text;
    /**
     * Id of the last comment or floor item chosen as reply target; the input text is cleared only
     * when a different id is chosen, so a draft survives reopening the same target.
     */
    private int commentId = -1;
    /**
     * Real screen height minus the height the app gets, as computed by getUIMenuHeight.
     */
    private int menuHeight = 0;
    /**
     * Top-level comments the adapter was built with; the send paths and the delayed reply setup
     * read reply targets from it by mPos.
     */
    List<WorkCommentsBean.DataBeanX.DataBean> latestCommentsList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered first, so keyboard pop and close callbacks reach this fragment from the
        // start.
        initKeyBoardHelper();
        StatusBarUtils.setup(getActivity());
        // view_trans2 is made visible at 400 ms and then fades in; if the animation resource fails
        // to load, the exception is logged and the view stays visible without the fade.
        view_trans.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    view_trans2.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_anima);
                    view_trans2.startAnimation(animation);
                } catch (Exception e) {
                    AppLog.logException("CommentTraceFragment", "没有找到动画资源", e);
                }

            }
        }, 400);
        // view_trans appears only at 800 ms, and because its click closes the panel, taps on it
        // before then do nothing.
        view_trans.postDelayed(new Runnable() {
            @Override
            public void run() {
                view_trans.setVisibility(View.VISIBLE);
            }
        }, 800);

        setListener();
        menuHeight = getUIMenuHeight();
        tv_comment_sum127.setText("所有评论");

        // dataBeanX must already be set by init; its data list may be null or empty, and the
        // adapter then starts with an empty list.
        latestCommentsList = new ArrayList<>();
        if (dataBeanX.getData() != null && dataBeanX.getData().size() > 0) {
            latestCommentsList.addAll(dataBeanX.getData());
        }
        mAdapter = new TraceCommentAdapter(getActivity(), latestCommentsList,1);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mAdapter);
        recycler.setHasFixedSize(true);
        if (dataBeanX.getData() != null && dataBeanX.getData().size() > 0) {
            mAdapter.refreshData(dataBeanX.getData());
        }
        mUpFileController = new UpFileController();

        // The panel always opens in text mode, which matches the inputType field's starting value.
        rl_talk127.setVisibility(View.VISIBLE);
        rl_voice127.setVisibility(View.GONE);
        //需要时弹出软键盘，并按当前位置设置回复对象
        if (showKeyBoard) {
            // Runs after 100 ms, once the views are laid out, and copies the reply target chosen
            // through init into the reply fields. Example: init(id, data, true, 2, 0) takes the
            // last branch and targets floor item 0 of comment 2. The indexes must be inside the
            // lists.
            et_send_commnet127.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPos == -1) {
                        replyToHomework = true;
                        KeyboardUtils.hideSoftInput(et_send_commnet127);
                    } else if (mPos != -1 && mPosition == -1) {
                        replyToHomework = false;
                        mReplyToUserName = latestCommentsList.get(mPos).getUserName();
                        mReplyToUserId = latestCommentsList.get(mPos).getUserId();
                        mCommentId = latestCommentsList.get(mPos).getId();
                        et_send_commnet127.setHint("回复:" + latestCommentsList.get(mPos).getUserName());
                        replySomeBody127.setText("回复:" + latestCommentsList.get(mPos).getUserName());
                        KeyboardUtils.hideSoftInput(et_send_commnet127);
                    } else {
                        replyToHomework = false;
                        List<CommentFloorListBean> commentFloorList = latestCommentsList.get(mPos).getCommentFloorList();
                        mReplyToUserName = commentFloorList.get(mPosition).getUserName();
                        mReplyToUserId = commentFloorList.get(mPosition).getUserId();
                        mCommentId = commentFloorList.get(mPosition).getId();

                        replySomeBody127.setText("回复:" + commentFloorList.get(mPosition).getUserName());
                        et_send_commnet127.setHint("回复:" + commentFloorList.get(mPosition).getUserName());
                        KeyboardUtils.hideSoftInput(et_send_commnet127);
                    }
                }
            }, 100);
        }
    }

    /**
     * The watcher reports through OnKeyBoardPop and OnKeyBoardClose.
     */
    private void initKeyBoardHelper() {
        mKeyBoardHelper = new KeyboardWatcher(getActivity());
        mKeyBoardHelper.addLayoutListener();
        mKeyBoardHelper.setKeyBoardListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RepeatPlayActivity) getActivity()).releasePlayer2();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        voiceComment127.setFinishRecorderCallBack(this);
        // Each pull-up asks for the next page; queryMoreComment takes back the increment if the
        // request fails.
        smartRefreshLayout127.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                queryMoreComment();
            }
        });


        // Closing hides the keyboard and both overlays, then lets the activity reset its
        // fragments, which takes this panel down.
        rl_close127.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                RepeatPlayActivity activity = (RepeatPlayActivity) getActivity();
                view_trans.setVisibility(View.GONE);
                view_trans2.setVisibility(View.GONE);
                activity.resetFragments();
            }
        });


        // A tap on the dimmed area outside the panel closes it in the same way as the close
        // button.
        view_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                RepeatPlayActivity activity = (RepeatPlayActivity) getActivity();
                view_trans.setVisibility(View.GONE);
                view_trans2.setVisibility(View.GONE);
                activity.resetFragments();
            }
        });

        // An empty click listener makes view_trans2 clickable, so taps on it are used up and do
        // not fall through to view_trans, which would close the panel.
        view_trans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Returning false lets normal click handling run, and because the click listener below
        // makes the bar clickable, taps on the input bar are used up there.
        rl_talk127.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //底部输入的拦截事件
                return false;
            }
        });
        rl_talk127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //底部输入的拦截事件
            }
        });



        // As with the input bar, these empty listeners keep taps on the list area from reaching
        // the views behind it.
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
        // fram127 is shown only while the keyboard is up (see OnKeyBoardPop), so a tap outside the
        // input dismisses the keyboard.
        fram127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(et_send_commnet127);
                fram127.setVisibility(View.GONE);
            }
        });
        rl_comment_sum127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //底部输入的拦截事件
            }
        });

        // The send route follows mPos/mPosition, and empty text only shows a toast. Voice sends go
        // through onFinish instead.
        iv_send127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttles quick repeated taps so one message is not posted twice.
                if(ClickThrottle.isFastClick()){
                    return;
                }
                String comment = et_send_commnet127.getText().toString();
                if (mPos == -1) {
                    if (TextUtils.isEmpty(comment)) {
                        showNegativeToast(getString(R.string.the_sent_content_cannot_be_empty));
                    } else {
                        // saveComment checks again that both indexes are -1 before posting.
                        saveComment(0, comment, 1);
                    }

                } else if (mPos != -1 && mPosition == -1) {
                    if (TextUtils.isEmpty(comment)) {
                        showNegativeToast(getString(R.string.the_sent_content_cannot_be_empty));
                    } else {
                        // The reply fields are rebuilt from the list just before sending, so
                        // values left from an earlier target cannot go with this reply.
                        WorkCommentsBean.DataBeanX.DataBean dataBean = latestCommentsList.get(mPos);
                        initReplyInfo(dataBean.getId(), dataBean.getUserId(), dataBean.getUserName());
                        reply(1, 0, comment, mPos);
                    }
                } else {
                    if (TextUtils.isEmpty(comment)) {
                        showNegativeToast(getString(R.string.the_sent_content_cannot_be_empty));
                    } else {
                        WorkCommentsBean.DataBeanX.DataBean dataBean = latestCommentsList.get(mPos);
                        List<CommentFloorListBean> commentFloorList = dataBean.getCommentFloorList();
                        // If the comment has no floor list, nothing is sent and no message is
                        // shown.
                        if (commentFloorList != null) {
                            CommentFloorListBean commentFloorListBean = commentFloorList.get(mPosition);
                            initReplyInfo(commentFloorListBean.getId(), commentFloorListBean.getUserId(), commentFloorListBean.getUserName());
                            replyFloor(1, 0, comment, mPos, mPosition);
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

        // Switches to voice mode and shows the reply hint only while a reply target is active.
        iv_tall127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputType = voice;
                rl_talk127.setVisibility(View.GONE);
                rl_voice127.setVisibility(View.VISIBLE);
                if (replyToHomework) {
                    voiceReplyHint.setVisibility(View.GONE);
                } else {
                    voiceReplyHint.setVisibility(View.VISIBLE);
                }
                InputMethodUtils.hideKeyboard(et_send_commnet127);
            }
        });

        // Back to text mode; the reply target is kept, only the hint is hidden.
        iv_voice127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputType = text;
                rl_talk127.setVisibility(View.VISIBLE);
                rl_voice127.setVisibility(View.GONE);
                voiceReplyHint.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_send_commnet127);
            }
        });

        rl_voice127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rl_voice127.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //底部输入的拦截事件
                return false;
            }
        });
        // Clearing the target sets mPos and mPosition to -1, so the next send, text or voice,
        // becomes a new top-level comment.
        delete127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyToHomework = true;
                mCommentId = 0;
                mReplyToUserId = 0;
                mReplyToUserName ="";
                mPos = -1;
                mPosition = -1;
                voiceReplyHint.setVisibility(View.GONE);
            }
        });
    }

    /**
     * This overload leaves mPos and mPosition unchanged, so they keep -1 unless set earlier, and
     * the panel opens without a reply target.
     */
    public void init(int recordId, WorkCommentsBean.DataBeanX dataBeanX, boolean showKeyBoard) {
        this.dataBeanX = dataBeanX;
        this.recordId = recordId;
        this.showKeyBoard = showKeyBoard;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_dialog_fragment2, null);
        findById(inflate);

        return inflate;
    }

    private void findById(View inflate) {
        recycler = inflate.findViewById(R.id.recycler);
        tv_comment_sum127 = inflate.findViewById(R.id.tv_comment_sum127);
        rl_talk127 = inflate.findViewById(R.id.rl_talk127);
        et_send_commnet127 = inflate.findViewById(R.id.et_send_commnet127);
        smartRefreshLayout127 = inflate.findViewById(R.id.smartRefreshLayout127);
        rl_close127 = inflate.findViewById(R.id.rl_close127);
        view_trans = inflate.findViewById(R.id.view_trans);
        view_trans2 = inflate.findViewById(R.id.view_trans2);
        rl_voice127 = inflate.findViewById(R.id.rl_voice127);
        fram127 = inflate.findViewById(R.id.fram127);
        rl_comment_sum127 = inflate.findViewById(R.id.rl_comment_sum127);
        iv_tall127 = inflate.findViewById(R.id.iv_tall127);
        iv_voice127 = inflate.findViewById(R.id.iv_voice127);
        voiceComment127 = inflate.findViewById(R.id.voiceComment128);
        voiceReplyHint = inflate.findViewById(R.id.voiceReplyHint);
        replySomeBody127 = inflate.findViewById(R.id.replySomeBody127);
        delete127 = inflate.findViewById(R.id.delete127);
        iv_send127 = inflate.findViewById(R.id.iv_send127);
    }

    /**
     * Posts a reply to comment mCommentId using the reply fields as they are at call time. On
     * success it builds a floor bean from the signed-in user's stored profile and appends it under
     * the comment at position, then clears the reply target.
     */
    private void reply(int messageType, int audioTime, String commentValue, final int position) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class)
                .saveReply(new Reply(audioTime, commentValue, mCommentId, 4, recordId, messageType, mReplyToUserId,
                        mReplyToUserName, Preference.getInstance().getUserId(), Preference.getInstance().getUserName()))
                .map(new ResponseMapper())

                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    public void onSuccess(Integer commentId) {
                        showPositiveToast(getString(R.string.comment_success));
                        et_send_commnet127.setText("");
                        et_send_commnet127.setHint("有爱评论，说点儿好听的...");
                        InputMethodUtils.hideKeyboard(et_send_commnet127);

                        CommentFloorListBean dataBean = new CommentFloorListBean();
                        dataBean.setComment(commentValue);
                        dataBean.setAvatar(Preference.getInstance().getAvatar());
                        dataBean.setUserId(Preference.getInstance().getUserId());
                        dataBean.setUserName(Preference.getInstance().getUserName());
                        // The reply fields are read when the response arrives, before
                        // initReplyInfo below clears them.
                        dataBean.setReplyToUserId("" + mReplyToUserId);
                        dataBean.setReplyToUserName(mReplyToUserName);
                        dataBean.setLikeTime(0);
                        dataBean.setId(commentId);
                        dataBean.setMessageType(messageType);
                        dataBean.setAudioLength(audioTime);
                        // The stored user type must be a numeric string, or parseInt throws inside
                        // this callback.
                        dataBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                        dataBean.setGender(Preference.getInstance().getGender());
                        // The adapter adds the floor bean under the top-level comment at position.
                        mAdapter.notifyFlootData(dataBean, position);
                        replyToHomework = true;
                        initReplyInfo(0, 0, "");

                        // Resetting both indexes makes the next send a new top-level comment
                        // unless a target is chosen again.
                        mPos = -1;
                        mPosition = -1;

                        voiceReplyHint.setVisibility(View.GONE);
                        ((RepeatPlayActivity) getActivity()).increaseCommentCount();
                    }

                    @Override
                    public void onFailure(String message, Throwable errorResponse) {
                        showNegativeToast(message);
                    }

                });
    }

    /**
     * Posts only when no reply target is set; with any index set, this does nothing.
     */
    private void saveComment(int audioTime, String commentValue, final int messageType) {
        if (mPos == -1 && mPosition == -1) {
            comment(audioTime, commentValue, messageType);
        }
    }

    ///messageType 1文字 2音频
    private void comment(int audioTime, String commentValue, final int messageType) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        // Sends the top-level comment. For voice, commentValue is the uploaded file URL and
        // audioTime its length.
        retrofitClient.createService(BookApiService.class)
                .saveComment(new Comment(audioTime, commentValue, 4, recordId, messageType, Preference.getInstance().getUserId()))
                .map(new ResponseMapper())

                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    public void onSuccess(Integer commentId) {
                        showPositiveToast(getString(R.string.comment_success));
                        et_send_commnet127.setText("");

                        InputMethodUtils.hideKeyboard(et_send_commnet127);
                        WorkCommentsBean.DataBeanX.DataBean dataBean = new WorkCommentsBean.DataBeanX.DataBean();
                        // The two branches differ only in that text forces audio length 0 and
                        // message type 1, while voice keeps audioTime and type 2. Either way the
                        // bean goes to the top of the list.
                        if (messageType == 1) {
                            dataBean.setComment(commentValue);
                            dataBean.setAudioLength(0);
                            dataBean.setAvatar(Preference.getInstance().getAvatar());
                            dataBean.setUserId(Preference.getInstance().getUserId());
                            dataBean.setUserName(Preference.getInstance().getUserName());
                            dataBean.setLikeTime(0);
                            dataBean.setMessageType(1);
                            dataBean.setId(commentId);
                            dataBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                            dataBean.setGender(Preference.getInstance().getGender());
                            mAdapter.addTopData(dataBean);

                        } else {
                            dataBean.setComment(commentValue);
                            dataBean.setAudioLength(audioTime);
                            dataBean.setAvatar(Preference.getInstance().getAvatar());
                            dataBean.setUserId(Preference.getInstance().getUserId());
                            dataBean.setUserName(Preference.getInstance().getUserName());
                            dataBean.setLikeTime(0);
                            dataBean.setMessageType(2);
                            dataBean.setId(commentId);
                            dataBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                            dataBean.setGender(Preference.getInstance().getGender());
                            mAdapter.addTopData(dataBean);
                        }
                        final RepeatPlayActivity activity = (RepeatPlayActivity) getActivity();
                        // Unlike the reply paths, this null check skips the count update when the
                        // fragment is no longer attached.
                        if (activity != null) {
                            activity.increaseCommentCount();
                        }
                        replyToHomework = true;
                        initReplyInfo(0, 0, "");
                    }

                    @Override
                    public void onFailure(String message, Throwable errorResponse) {
                        showNegativeToast(message);
                    }
                });
    }

    /**
     * @param height 代表键盘的高度
     */
    @Override
    public void OnKeyBoardPop(int height) {
        // Moves the input bar up by the keyboard height through its bottom margin. Example: height
        // 800 gives bottomMargin 800 px. It also shows fram127 so a tap outside can dismiss the
        // keyboard.
        fram127.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_talk127.getLayoutParams();
        layoutParams.bottomMargin = height;
        rl_talk127.setLayoutParams(layoutParams);
    }

    /**
     * Despite the name, returns the full physical screen height in pixels, system bars included,
     * read with getRealMetrics through reflection. It returns 0 if the lookup throws.
     */
    public int getDpi() {

        int dpi = 0;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    //获取虚拟按钮的高度
    protected int getUIMenuHeight() {
        // Real height minus the height the app gets. Example: 2340 - 2208 = 132 px. When getDpi
        // falls back to 0, the result is negative.
        return getDpi() - getResources().getDisplayMetrics().heightPixels;
    }

    protected void hideSystemUI() {
        // getActivity must not be null here, or requireNonNull throws; the flags ask for a
        // fullscreen immersive layout behind the navigation bar.
        Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * 键盘隐藏的时候回调
     *
     * @param height 代表键盘的高度
     */
    @Override
    public void OnKeyBoardClose(int height) {
        // The margin is reset only when it is not already 0, which avoids a needless layout
        // request.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_talk127.getLayoutParams();
        if (layoutParams.bottomMargin != 0) {
            layoutParams.bottomMargin = 0;
            rl_talk127.setLayoutParams(layoutParams);
        }
        fram127.setVisibility(View.GONE);
        // Only the voice hint flag is reset; mPos/mPosition stay, so the next send still goes to
        // the last chosen target.
        if (!replyToHomework) {
            replyToHomework = true;
        }
    }

    /**
     * Opens the panel with comment mPos as reply target and leaves mPosition unchanged.
     */
    public void init(int recordId, WorkCommentsBean.DataBeanX dataBeanX, boolean showKeyBoard, int mPos) {
        this.dataBeanX = dataBeanX;
        this.recordId = recordId;
        this.showKeyBoard = showKeyBoard;
        this.mPos = mPos;
    }

    /**
     * Opens the panel targeting floor item mFloorPos of comment mPos; both are read by the delayed
     * setup in onActivityCreated.
     */
    public void init(int recordId, WorkCommentsBean.DataBeanX dataBeanX, boolean showKeyBoard, int mPos,int mFloorPos) {
        this.dataBeanX = dataBeanX;
        this.recordId = recordId;
        this.showKeyBoard = showKeyBoard;
        this.mPos = mPos;
        this.mPosition = mFloorPos;
    }

    //外层，仅在 floorPos 为 1 时处理
    public void openKeyBoard(WorkCommentsBean.DataBeanX.DataBean commentModel, final int position, int floorPos) {
        // Any other floorPos value leaves the panel unchanged.
        if(floorPos==1){
            et_send_commnet127.setHint("回复:" + commentModel.getUserName());
            replySomeBody127.setText("回复:" + commentModel.getUserName());
            replyToHomework = false;
            initReplyInfo(commentModel.getId(), commentModel.getUserId(), commentModel.getUserName());

            // A new reply target is set here; send and onFinish pick their request from these two
            // values.
            mPos = position;
            mPosition = -1;
            // Example: choosing comment 7 twice keeps the draft, while switching to comment 8
            // clears it.
            if (commentId != commentModel.getId()) {
                et_send_commnet127.setText("");
            }
            commentId = commentModel.getId();
            if (inputType == text) {
                rl_talk127.setVisibility(View.VISIBLE);
                rl_voice127.setVisibility(View.GONE);
                voiceReplyHint.setVisibility(View.GONE);
                et_send_commnet127.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        replyToHomework = false;
                        KeyboardUtils.hideSoftInput(et_send_commnet127);
                    }
                }, 100);

            } else {
                // replyToHomework was already set to false above, so in voice mode this check
                // always shows the reply hint.
                rl_talk127.setVisibility(View.GONE);
                rl_voice127.setVisibility(View.VISIBLE);
                if (replyToHomework) {
                    voiceReplyHint.setVisibility(View.GONE);
                } else {
                    voiceReplyHint.setVisibility(View.VISIBLE);
                }
                replyToHomework = false;
            }

        }
    }

    //floor
    public void openFloorKeyBoard(CommentFloorListBean commentFloorListBean, int position, int floorPos) {
        // Same flow as openKeyBoard for a floor item: mPosition becomes floorPos, so sends go
        // through replyFloor.
        et_send_commnet127.setHint("回复:" + commentFloorListBean.getUserName());
        replySomeBody127.setText("回复:" + commentFloorListBean.getUserName());
        replyToHomework = false;
        initReplyInfo(commentFloorListBean.getId(), commentFloorListBean.getUserId(), commentFloorListBean.getUserName());
        mPos = position;
        mPosition = floorPos;
        if (commentId != commentFloorListBean.getId()) {
            et_send_commnet127.setText("");
        }
        commentId = commentFloorListBean.getId();
        if (inputType == text) {
            rl_talk127.setVisibility(View.VISIBLE);
            rl_voice127.setVisibility(View.GONE);
            voiceReplyHint.setVisibility(View.GONE);
            et_send_commnet127.postDelayed(new Runnable() {
                @Override
                public void run() {
                    replyToHomework = false;
                    KeyboardUtils.hideSoftInput(et_send_commnet127);
                }
            }, 100);

        } else {
            // As in openKeyBoard, replyToHomework is already false here, so voice mode shows the
            // hint.
            rl_talk127.setVisibility(View.GONE);
            rl_voice127.setVisibility(View.VISIBLE);
            if (replyToHomework) {
                voiceReplyHint.setVisibility(View.GONE);
            } else {
                voiceReplyHint.setVisibility(View.VISIBLE);
            }
            replyToHomework = false;

        }
    }

    @Override
    public void onFinish(final int time, String filePath) {
        // Uploads the recording under a key made from the user id and current time in
        // milliseconds. When the URL arrives, it is posted by the route that mPos/mPosition select
        // at that moment, not when recording began.
        mUpFileController.uploadFileWithKey(new File(filePath), "message_" + Preference.getInstance().getUserId() + "_" + System.currentTimeMillis() + ".mp3", new UploadCallback() {
            @Override
            public void getUrl(@NonNull String url) {

                if (mPos == -1) {
                    // With mPos -1 but mPosition set, saveComment does nothing and the uploaded
                    // audio is not posted.
                    saveComment(time, url, 2);
                } else if (mPos != -1 && mPosition == -1) {
                    reply(2, time, url, mPos);
                } else {
                    replyFloor(2, time, url, mPos, mPosition);
                }
            }

            @Override
            public void getUrlFail(String msg) {
                showNegativeToast(msg);
            }
        });
    }

    /**
     * Same request as reply, but the local bean is placed at floorPosition inside the comment at
     * position through notifyFloot2Data.
     */
    private void replyFloor(int messageType, int audioTime, String commentValue, final int position, int floorPosition) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class)
                .saveReply(new Reply(audioTime, commentValue, mCommentId, 4, recordId, messageType, mReplyToUserId,
                        mReplyToUserName, Preference.getInstance().getUserId(), Preference.getInstance().getUserName()))
                .map(new ResponseMapper())

                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    public void onSuccess(Integer commentId) {
                        // Clears the draft and restores the default hint before the adapter
                        // update.
                        et_send_commnet127.setText("");
                        et_send_commnet127.setHint("有爱评论，说点儿好听的...");
                        showPositiveToast(getString(R.string.comment_success));

                        InputMethodUtils.hideKeyboard(et_send_commnet127);
                        CommentFloorListBean dataBean = new CommentFloorListBean();
                        dataBean.setComment(commentValue);
                        dataBean.setAvatar(Preference.getInstance().getAvatar());
                        dataBean.setUserId(Preference.getInstance().getUserId());
                        dataBean.setUserName(Preference.getInstance().getUserName());
                        dataBean.setReplyToUserId("" + mReplyToUserId);
                        dataBean.setReplyToUserName(mReplyToUserName);
                        dataBean.setLikeTime(0);
                        dataBean.setId(commentId);
                        dataBean.setAudioLength(audioTime);
                        dataBean.setMessageType(messageType);
                        dataBean.setUserType(Integer.parseInt(Preference.getInstance().getUserType()));
                        dataBean.setGender(Preference.getInstance().getGender());
                        mAdapter.notifyFloot2Data(dataBean, position, floorPosition);
                        // The reply target is cleared after the adapter update, so the next send
                        // is a top-level comment.
                        replyToHomework = true;
                        initReplyInfo(0, 0, "");

                        mPos = -1;
                        mPosition = -1;
                        voiceReplyHint.setVisibility(View.GONE);

                        ((RepeatPlayActivity) getActivity()).increaseCommentCount();

                    }

                    @Override
                    public void onFailure(String message, Throwable errorResponse) {
                        showNegativeToast(message);
                    }
                });
    }

    /**
     * Sets the three fields that every Reply request and the local floor beans read; (0, 0, "")
     * means no target.
     */
    private void initReplyInfo(int commentId, int replyToUserId, String ReplyToUserName) {
        this.mCommentId = commentId;
        this.mReplyToUserName = ReplyToUserName;
        this.mReplyToUserId = replyToUserId;
    }
    public void queryMoreComment() {
        // Disposables go into the activity's CompositeDisposable, so this request is tied to the
        // host activity rather than to this fragment.
        final BaseActivity activity = (RepeatPlayActivity) getActivity();
        // Twenty items per page. Example: a failure on page 3 sets pageIndex back to 2, so the
        // next pull asks for page 3 again.
        ApiManager.getAuthApi().listComments(recordId, Preference.getInstance().getUserId(), 4, pageIndex, 20)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<WorkCommentsBean>(activity.mCompositeDisposable) {
                    @Override
                    protected void onFailure(String message, Throwable errorResponse) {
                        Log.i("aaaa", "aaaaaaaa");
                        pageIndex--;
                        smartRefreshLayout127.finishLoadMore(false);
                    }

                    @Override
                    protected void onSuccess(WorkCommentsBean commentsBean) {
                        smartRefreshLayout127.finishLoadMore();
                        // A null data block only ends the loading state; an empty page also marks
                        // that no more data is left, which stops further pull-ups.
                        if (commentsBean.getData() == null) {
                            commentsBean.getCode();
                        } else {
                            if (commentsBean.getData().getData() != null) {
                                if (commentsBean.getData().getData().size() != 0) {
                                    mAdapter.loadMoreData(commentsBean.getData().getData());
                                } else {
                                    smartRefreshLayout127.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }
                });
    }

    //保存点赞
    public void saveCommentLike(int resourceId, int pbtbResources, final int position, final int like) {
        // Records a like. On success, the row at position is painted liked and shows like + 1 (for
        // example 4 becomes 5), and the adapter stores the returned record id with the new count.
        ApiManager.getAuthApi().savePbLikeRecord(new SaveLike(resourceId, 6, pbtbResources, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onSuccess(Integer resultId) {
                        TraceCommentAdapter.ViewHolder viewHolder = (TraceCommentAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(position);
                        // If the row is off screen, the holder is null, and neither the view nor
                        // the adapter's like state is updated.
                        if (viewHolder != null) {
                            ImageView iv = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv.setImageResource(R.drawable.ic_love_red);
                            TextView tv = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            tv.setText("" + (like + 1));
                            mAdapter.saveLikeType(position, resultId, like + 1);
                        }
                    }

                    @Override
                    protected void onFailure(String message, Throwable errorResponse) {

                    }
                });
    }

    //二级
    public void saveFloorCommentLike(int resourceId, int pbtbResources, final int position, final int index, final int like, final RecyclerView.ViewHolder viewHolder) {
        // Floor version of saveCommentLike; it uses the holder passed in by the caller instead of
        // looking one up, and index selects the floor item inside comment position.
        ApiManager.getAuthApi().savePbLikeRecord(new SaveLike(resourceId, 6, pbtbResources, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onSuccess(Integer resultId) {
                        if (viewHolder != null) {
                            ImageView iv = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv.setImageResource(R.drawable.ic_love_red);
                            TextView tv = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            tv.setText("" + (like + 1));
                            mAdapter.saveFloorLikeType(position, index, resultId, like + 1);
                        }
                    }

                    @Override
                    protected void onFailure(String message, Throwable errorResponse) {

                    }
                });
    }

    //删除点赞
    public void deleteCommentLike(String recordId, int recordType, int zanId, final int position, final int like) {
        // Removes like zanId. On success, the row shows the empty heart and like - 1 (for example
        // 5 becomes 4), and the adapter stores that count.
        ApiManager.getAuthApi().deletePbLikeRecordNew(new DeleteLikeBean(recordType, recordId, 6, zanId, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onSuccess(Integer agree) {
                        TraceCommentAdapter.ViewHolder viewHolder = (TraceCommentAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(position);
                        // An off-screen row gets no update here either, in the view or in the
                        // adapter state.
                        if (viewHolder != null) {
                            ImageView iv = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv.setImageResource(R.drawable.love_icon);
                            TextView tv = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            tv.setText("" + (like - 1));
                            mAdapter.deleteLikeType(position, like - 1);
                        }
                    }

                    @Override
                    protected void onFailure(String message, Throwable errorResponse) {

                    }
                });
    }

    //二级
    public void deleteFloorCommentLike(String recordId, int recordType, int zanId, final int position, final int index, final int like, final RecyclerView.ViewHolder viewHolder) {
        // Floor version of deleteCommentLike; it updates the holder passed in and the adapter
        // entry at position and index.
        ApiManager.getAuthApi().deletePbLikeRecordNew(new DeleteLikeBean(recordType, recordId, 6, zanId, Preference.getInstance().getUserName()))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mCompositeDisposable) {
                    @Override
                    protected void onSuccess(Integer agree) {
                        if (viewHolder != null) {
                            ImageView iv = viewHolder.itemView.findViewById(R.id.iv_top_love127);
                            iv.setImageResource(R.drawable.love_icon);
                            TextView tv = viewHolder.itemView.findViewById(R.id.tv_top_love127);
                            tv.setText("" + (like - 1));
                            mAdapter.deleteFloorLikeType(position, index, like - 1);
                        }
                    }

                    @Override
                    protected void onFailure(String message, Throwable errorResponse) {

                    }
                });
    }
}
