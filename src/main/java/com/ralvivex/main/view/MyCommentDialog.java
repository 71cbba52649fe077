/*
 * Bottom-anchored DialogFragment listing the comments for one record, built from the record id and
 * an already fetched first page. onActivityCreated sets up the window, keyboard watcher, views and
 * listeners, then shows that first page. Pulling up to load more requests the next page from the
 * API and appends it to the adapter and to the first-page data. Keyboard callbacks raise
 * rl_talk127 above the soft keyboard and lower it again.
 */
package com.ralvivex.main.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.WorkCommentAdapter;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.activity.HomeWorkDetailActivty;
import com.ralvivex.main.mvp.bean.WorkCommentsBean;
import com.ralvivex.main.utils.KeyboardWatcher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MyCommentDialog extends DialogFragment implements KeyboardWatcher.KeyboardListener{

    private MySmartRefreshLayout smartRefreshLayout127;

    private RelativeLayout rl_close127;

    private WorkCommentAdapter mAdapter;

    /**
     * Starts empty and is handed to the adapter; the first page is then filled in through
     * refreshData.
     */
    List<WorkCommentsBean.DataBeanX.DataBean> latestCommentsList;

    private RecyclerView recycler;
    private TextView tv_comment_sum127;
    private View rl_talk127;
    private TextView tv_send_commnet127;
    private KeyboardWatcher mKeyBoardHelper;
    /**
     * Page 1 comes from the constructor, so the first load-more request asks for page 2.
     */
    private int pageIndex=1;
    /**
     * Holds the first page; items from later pages are added to its data list as they arrive.
     */
    private WorkCommentsBean.DataBeanX dataBeanX;
    private int recordId;


    /**
     * There is no no-argument constructor, which is why the ValidFragment check is suppressed; the
     * state lives only in these fields, not in fragment arguments.
     */
    public MyCommentDialog(int recordId, WorkCommentsBean.DataBeanX dataBeanX) {
        this.dataBeanX = dataBeanX;
        this.recordId = recordId;
    }

    /**
     * Looks the views up on the dialog, so it must run after super.onActivityCreated has set the
     * content view.
     */
    private void findById() {
        recycler = getDialog().findViewById(R.id.recycler);
        tv_comment_sum127 = getDialog().findViewById(R.id.tv_comment_sum127);
        rl_talk127 = getDialog().findViewById(R.id.rl_talk127);
        tv_send_commnet127 = getDialog().findViewById(R.id.et_send_commnet127);
        //下拉刷新
         smartRefreshLayout127 = getDialog().findViewById(R.id.smartRefreshLayout127);
        //退出
        rl_close127 = getDialog().findViewById(R.id.rl_close127);

    }

    private void initKeyBoardHelper() {
        mKeyBoardHelper = new KeyboardWatcher(getActivity());
        mKeyBoardHelper.addLayoutListener();
        mKeyBoardHelper.setKeyBoardListener(this);
    }

    private void setListener() {
        // Returning true marks every editor action as handled, so the IME action does nothing.
        tv_send_commnet127.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return true;
            }
        });
        //加载更多
        smartRefreshLayout127.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFailure steps it back so a retry asks
                // for the same page.
                pageIndex+=1;
                queryMoreComment();
            }
        });

        rl_close127.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void OnKeyBoardClose(int oldKeyboardHeight) {
        // Resets the bottom margin only when it is not already zero, avoiding a needless layout
        // pass.
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) rl_talk127.getLayoutParams();
        if (linearParams.bottomMargin!=0){
            linearParams.bottomMargin=0;
            rl_talk127.setLayoutParams(linearParams);
        }
    }

    @Override
    public void OnKeyBoardPop(int keyboardHeight) {
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) rl_talk127.getLayoutParams();
        // Raises the view by the keyboard height plus 50dp; for example, a 900px keyboard at
        // density 3 gives 900 + 150 = 1050px.
        linearParams.bottomMargin=keyboardHeight+SizeUtils.dp2px(50.0F);
        rl_talk127.setLayoutParams(linearParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This must come before super, which attaches the view from onCreateView to the dialog;
        // requesting a window feature after content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super        .onActivityCreated(savedInstanceState);
        initKeyBoardHelper();
        findById();
        setListener();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
			params.gravity = Gravity.BOTTOM;
        params.alpha = 1.0f;    //设置透明度为1.0,完全不透明
        //设置背景阴影
        params.dimAmount = 0.5f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Leaves 180dp of screen uncovered above the sheet; for example, a 2340px screen at
        // density 3 gives 2340 - 540 = 1800px.
        params.height=ScreenUtils.getScreenHeight()-SizeUtils.dp2px(180.0F);
        window.setAttributes(params);


        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Shows the total from the first-page data, not the count of items loaded so far.
        tv_comment_sum127.setText(dataBeanX.getTotalCount() + "");
        latestCommentsList = new ArrayList<>();
        mAdapter = new WorkCommentAdapter(getActivity(), latestCommentsList, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(mAdapter);
        //设置固定大小
        recycler.setHasFixedSize(true);

        mAdapter.refreshData(dataBeanX.getData());
        /**
         * 添加点击事件，点击黑色部分diss掉dialog
         */
        getDialog().setCanceledOnTouchOutside(true);

    }

    /**
     * setStyle only takes effect if it is called before the dialog is created, so it is done here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置dailog布局样式
         setStyle(DialogFragment
                .STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(       getActivity()).inflate(R.layout.bottom_sheet_dialog_fragment, null);

        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        return view;
    }

    public void queryMoreComment(){
        // The host must be HomeWorkDetailActivty or this cast throws ClassCastException; the
        // host's mCompositeDisposable is handed to the observer.
        final BaseActivity activity = (HomeWorkDetailActivty) getActivity();
        ApiManager.getAuthApi().listComments(recordId, Preference.getInstance().getUserId(), 2, pageIndex, 8)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<WorkCommentsBean>(activity.mCompositeDisposable){
                    @Override
                    protected void onSuccess(WorkCommentsBean dataBeanX) {
                        // The load-more spinner is closed first, whatever the response holds.
                        smartRefreshLayout127.finishLoadMore();
                        if (dataBeanX.getData() == null) {
                            dataBeanX.getCode();

                        } else {

                            // An empty page marks the layout as having no more data.
                            if (dataBeanX.getData().getData().size()==0){
                                smartRefreshLayout127.finishLoadMoreWithNoMoreData();
                            }else {
                                // Keeps the constructor's page data in step with what the adapter
                                // shows.
                                MyCommentDialog.this.dataBeanX.getData().addAll(dataBeanX.getData().getData());
                                mAdapter.loadMoreData(dataBeanX.getData().getData());
                            }
                        }


                        mAdapter.loadMoreData(dataBeanX.getData().getData());
                    }
                    @Override
                    protected void onFailure(String code, Throwable t) {
                        // Undoes the increment from onLoadMore and marks the load as failed so the
                        // user can pull again.
                        pageIndex-=1;
                        smartRefreshLayout127.finishLoadMore(false);
                    }
                });


    }

}
