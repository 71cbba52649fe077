/*
 * Shows the signed-in user's favourited recordings in a pull-to-refresh list and lets them select
 * rows in an edit mode and remove those rows from favourites. Each resume builds a fresh list and
 * adapter and then fetches. A pull-down refresh or a successful removal fetches again, and every
 * successful fetch refills the shared list and resets the selection count. The fragment and its
 * adapter read the same list object, but each keeps its own edit flag, which editRecoding and
 * initView push into the adapter. Row taps come back to onItemClick, and the cancel button opens a
 * confirm dialog whose positive action sends the selected ids.
 */
package com.ralvivex.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseFragment;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.Collect;
import com.ralvivex.main.mvp.bean.Recording;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.view.dialog.SmartDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class RecordingFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener {
    /**
     * Set in onAttach and used as the context for the adapter, navigation, dialogs and the delete
     * observer; the cast fails if the host context is not an Activity.
     */
    private Activity mActivity;
    /**
     * Changed only by editRecoding; it survives the rebuild in initView, so a resume while editing
     * stays in edit mode.
     */
    private boolean mIsEdit;
    /**
     * Number of rows toggled on while editing. It feeds the button label and clickability, and is
     * reset to 0 on entering edit mode and after each successful fetch.
     */
    private int mCount = 0;
    /**
     * The same object is handed to the adapter, so clear and addAll here change what the adapter
     * shows; initView swaps in a new instance each time.
     */
    private List<Recording> mRecordingList;
    private RecordingAdapter mRecordingAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cancelCollect)
    TextView mCancelCollect;
    @BindView(R.id.classicsHeader)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls the four view fields.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recording, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView runs on every resume, not once, so selection marks on the old list are
        // discarded along with the previous adapter before the fetch refills the new list.
        initView();
        getRecordingList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        mRecordingList = new ArrayList<>();
        mRecordingAdapter = new RecordingAdapter(mActivity, mRecordingList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mRecordingAdapter);
        mRecordingAdapter.setOnItemClickListener(this);
        // Copies the fragment's edit flag into the new adapter, which starts with its own flag
        // false.
        mRecordingAdapter.setEditStatus(mIsEdit);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is the holder's layout position at click time and indexes the shared list
        // directly.
        Recording recording = mRecordingList.get(position);
        if (recording != null) {
            if (!mIsEdit) {
                Route.ToHomeWorkDetailsActivity(mActivity, recording.getId());
            } else {
                if (!recording.isSelected()) {
                    recording.setSelected(true);
                    // Toggling keeps mCount equal to the selected rows: selecting two rows gives
                    // 2, deselecting one gives 1, and the button then reads with 1 and stays
                    // clickable.
                    mCount++;
                } else {
                    recording.setSelected(false);
                    mCount--;
                }
                checkCancelCollectButton(mCount);
                // A full rebind is used so the tapped row's checkbox icon switches between
                // selected and unselected.
                mRecordingAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getRecordingList();
    }

    /**
     * A non-static inner class, so row binding can call the fragment's getString. Its mIsEdit
     * field shadows the fragment's and is only changed through setEditStatus.
     */
    public class RecordingAdapter extends RecyclerView.Adapter<RecordingAdapter.ViewHolder> {
        private Context mContext;
        private List<Recording> mRecordingList;
        private LayoutInflater mLayoutInflater;
        private boolean mIsEdit;
        private OnItemClickListener mOnItemClickListener;

        public RecordingAdapter(Context context, List<Recording> recordingList) {
            mContext = context;
            mRecordingList = recordingList;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // A null list is shown as an empty list rather than failing.
            return mRecordingList != null ? mRecordingList.size() : 0;
        }

        public void setEditStatus(boolean isEdit) {
            mIsEdit = isEdit;
            // Rebinding every row is what shows or hides all checkboxes at once when edit mode
            // changes.
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bindDataWithView(mRecordingList.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.row_recording, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The position is read when the click happens, not when the holder is
                        // created, because recycled holders move between positions.
                        mOnItemClickListener.onItemClick(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.checkbox)
            ImageView mCheckbox;
            @BindView(R.id.cover)
            ImageView mCover;
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.avatar)
            ImageView mAvatar;
            @BindView(R.id.username)
            TextView mUsername;
            @BindView(R.id.vip)
            ImageView mVip;
            @BindView(R.id.createTime)
            TextView mCreateTime;
            @BindView(R.id.score)
            TextView mScore;
            @BindView(R.id.vip_icon141)
            ImageView vip_icon141;
            @BindView(R.id.vip_book)
            ImageView vip_book;
            @BindView(R.id.gender)
            ImageView gender;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields through ButterKnife's ViewHolder binding class for
                // this holder.
                ButterKnife.bind(this, itemView);
            }

            public void bindDataWithView(Recording recording) {
                GlideImageUtils.loadWithPlaceholder(recording.getCover(), mCover, R.drawable.ic_default_cover, mCover);
                GlideImageUtils.loadWithDiskStrategy(recording.getAvatar(), mAvatar, R.drawable.ic_default_avatar_small, mAvatar);
                // Gender 0 shows the boy icon; any other value, including unknown ones, shows the
                // girl icon.
                if (recording.getGender() == 0) {
                    gender.setImageResource(R.drawable.boy);
                } else {
                    gender.setImageResource(R.drawable.girl);
                }
                mName.setText(recording.getName());
                mUsername.setText(recording.getNickName());
                mCreateTime.setText(recording.getCreateTime());
                mScore.setText(getString(R.string.score, recording.getScore()));
                // A vip value of 0 hides the tag and uses the normal text colour; any other value
                // shows the tag and colours the name red.
                if (recording.getVip() == 0) {
                    mVip.setVisibility(View.GONE);
                    mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.contentText));
                } else {
                    mVip.setVisibility(View.VISIBLE);
                    mUsername.setTextColor(ContextCompat.getColor(mContext, R.color.redPrimary));
                }
                if (!mIsEdit) {
                    mCheckbox.setVisibility(View.GONE);
                    // Outside edit mode each row clears its selected flag as it is bound. Rows
                    // redrawn after leaving edit mode therefore come back unselected when editing
                    // starts again.
                    recording.setSelected(false);
                } else {
                    mCheckbox.setVisibility(View.VISIBLE);
                    if (recording.isSelected()) {
                        mCheckbox.setImageResource(R.drawable.ic_selected);
                    } else {
                        mCheckbox.setImageResource(R.drawable.ic_unselected_2);
                    }
                }


                // Non-VIP user types get the no-VIP icon; VIP types at level 1 get the VIP icon,
                // and any other level gets the SVIP tag.
                if (VipUtils.isVip(recording.getUserType())) {
                    if (VipUtils.getVipLevel(recording.getUserType()) == 1) {
                        vip_icon141.setImageResource(R.drawable.vip_icon);
                    } else {
                        vip_icon141.setImageResource(R.drawable.ic_svip_tag);
                    }
                } else {
                    vip_icon141.setImageResource(R.drawable.no_vip_icon);
                }

                // Only a positive bookVip shows the book tag; zero or negative hides it.
                if (recording.getBookVip() > 0) {
                    vip_book.setVisibility(View.VISIBLE);
                } else {
                    vip_book.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reached through the binding's debounced click listener on the cancel button; it only asks
     * for confirmation and deletes nothing itself.
     */
    @OnClick(R.id.cancelCollect)
    public void onViewClicked() {
        showCancelCollectDialog();
    }

    private void showCancelCollectDialog() {
        SmartDialog
                .with(mActivity, R.string.cancel_collect2, R.string.make_sure_cancel_collect_recording)
                .setPositive(R.string.ok, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // The dialog is closed before the request starts. The positive button is
                        // the only action wired here.
                        dialog.dismiss();
                        cancelCollectRecording();
                    }
                })
                .show();
    }

    private void cancelCollectRecording() {
        // With no row selected nothing is sent (mCount can drift from the real selection).
        // Selected ids 12 and 40 give "12,40".
        StringBuilder sb = new StringBuilder();
        // The ids are collected from the rows' selected flags rather than from mCount.
        for (int i = 0; i < mRecordingList.size(); i++) {
            Recording recording = mRecordingList.get(i);
            if (recording.isSelected()) {
                sb.append(recording.getId() + ",");
            }
        }
        if (sb.length() == 0) {
            return;
        }
        // drop the trailing comma
        String articleIdStr = sb.deleteCharAt(sb.length() - 1).toString();

        // The stored user id is sent along with the id list, so the request removes the favourites
        // of the signed-in user.
        int userId = Preference.getInstance().getUserId();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // The shared client singleton is pointed at ApiClient.baseUrl and rebuilt before each
        // create call, the same sequence getRecordingList uses.
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.build();
        retrofitClient.create(BookApiService.class)
                .deletePbFavoriteRecord(new Collect(articleIdStr, userId, 2))
                .map(new ResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mActivity, mCompositeDisposable) {
                    @Override
                    public void onSuccess(Integer collectId) {
                        // A successful removal reloads the list, which also resets mCount and the
                        // button label.
                        getRecordingList();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable e) {
                        showNegativeToast(errorMessage);
                    }
                });
    }

    /**
     * Entering edit mode starts the count at zero with the button shown and unclickable. Leaving
     * it hides the button, and the adapter rebind clears the selected flags of the rows it
     * redraws.
     */
    public void editRecoding(boolean isEdit) {
        mIsEdit = isEdit;
        if (mIsEdit) {
            mCount = 0;
            mCancelCollect.setVisibility(View.VISIBLE);
            mRecordingAdapter.setEditStatus(true);
            checkCancelCollectButton(mCount);
        } else {
            mCancelCollect.setVisibility(View.GONE);
            mRecordingAdapter.setEditStatus(false);
        }
    }

    private void checkCancelCollectButton(int count) {
        if (count == 0) {
            // With nothing selected the button ignores taps, so the dialog cannot open for an
            // empty selection.
            mCancelCollect.setClickable(false);
        } else {
            mCancelCollect.setClickable(true);
        }
        // The label uses mCount rather than the count parameter; both callers in this class pass
        // mCount, so label and clickability agree.
        mCancelCollect.setText(getString(R.string.cancel_collect, mCount));
    }

    private void getRecordingList() {
        int userId = Preference.getInstance().getUserId();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.build();
        retrofitClient.create(BookApiService.class)
                .listFavoriteList(0, userId, 2)
                .map(new ResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<List<Recording>>(mCompositeDisposable) {
                    @Override
                    protected void onSuccess(List<Recording> recordings) {
                        // The refresh spinner is stopped on both the success and failure paths, so
                        // a failed fetch does not leave it spinning.
                        mSmartRefreshLayout.finishRefresh();
                        // The count is reset because the whole list is about to be replaced.
                        mCount = 0;
                        checkCancelCollectButton(mCount);
                        // The list is emptied and refilled in place rather than reassigned,
                        // because the adapter keeps a reference to this same object.
                        mRecordingList.clear();
                        mRecordingList.addAll(recordings);
                        mRecordingAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(String errorMessage, Throwable e) {
                        mSmartRefreshLayout.finishRefresh();
                        showNegativeToast(errorMessage);
                    }
                });
    }
}
