/*
 * Shows the user's favourite picture books in a three-column grid with a shelf drawable as the
 * divider, reloads them on every resume and pull-to-refresh, and lets the user select books in
 * edit mode and remove them from favourites. The whole list comes back in one request and replaces
 * mPictureBookList, which the inner adapter holds by reference. Edit state is kept twice: the
 * fragment's mIsEdit decides what a click does, and the adapter's mIsEdit decides how rows are
 * drawn, so editPictureBook sets both. Selection flags live on the PictureBook objects; a
 * confirmed dialog sends the selected ids and then reloads the list.
 */
package com.ralvivex.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ralvivex.main.mvp.bean.PictureBook;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.view.dialog.SmartDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class PictureBookFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.cancelCollect)
    TextView mCancelCollect;
    @BindView(R.id.classicsHeader)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Set in onAttach and used for the divider drawable, navigation, the dialog and toPx; it is
     * null before the fragment is attached.
     */
    private Activity mActivity;
    private List<PictureBook> mPictureBookList;
    private PictureBookAdapter mPictureBookAdapter;
    private int mCount = 0;
    private boolean mIsEdit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_book, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads again on every resume, so the grid shows the current favourites when the user
        // comes back from another screen, and any selection count is reset.
        getPictureBookList();
    }

    private void initView() {
        mPictureBookList = new ArrayList<>();
        mPictureBookAdapter = new PictureBookAdapter(getActivity(), mPictureBookList);
        // Three columns; ViewHolder.bindDataWithView sets each cell's margins with the same modulo
        // 3.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mPictureBookAdapter);
        // Uses the shelf drawable as the divider, so a shelf line is drawn under each item.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_picture_book_shelf));
        mRecyclerView.addItemDecoration(itemDecoration);
        mPictureBookAdapter.setOnItemClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    private void getPictureBookList() {
        int userId = Preference.getInstance().getUserId();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class).listFavoritePictures(0, userId, 1)
                .map(new ResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<List<PictureBook>>(mCompositeDisposable) {
                    @Override
                    protected void onFailure(String msg, Throwable throwable) {
                        mSmartRefreshLayout.finishRefresh();
                        showNegativeToast(msg);
                    }

                    @Override
                    protected void onSuccess(List<PictureBook> pictureBooks) {
                        mSmartRefreshLayout.finishRefresh();
                        // The reloaded list holds new objects with no selections, so the count and
                        // button label go back to 0.
                        mCount = 0;
                        checkCancelCollectButton(mCount);
                        mPictureBookList.clear();
                        // The list instance is refilled rather than replaced, because the adapter
                        // holds this same instance.
                        mPictureBookList.addAll(pictureBooks);
                        mPictureBookAdapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * Entering edit mode clears all flags and the count; the adapter's setEditStatus then rebinds
     * every row so the checkboxes appear or disappear.
     */
    public void editPictureBook(boolean isEdit) {
        mIsEdit = isEdit;
        if (mIsEdit) {
            for (PictureBook book : mPictureBookList) book.setSelected(false);
            mCount = 0;
            mCancelCollect.setVisibility(View.VISIBLE);
            mPictureBookAdapter.setEditStatus(true);
            checkCancelCollectButton(mCount);
        } else {
            mCancelCollect.setVisibility(View.GONE);
            mPictureBookAdapter.setEditStatus(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, and a later unbind call would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        PictureBook pictureBook = mPictureBookList.get(position);//点击的绘本
        if (pictureBook != null) {
            if (!mIsEdit) {
                Route.ToBookDetailActivity(mActivity, pictureBook.getId(), pictureBook.getCover());
            } else {
                // Toggles the book's flag and moves mCount by one in the same direction; the full
                // rebind then redraws the checkbox icons.
                if (!pictureBook.isSelected()) {
                    pictureBook.setSelected(true);
                    mCount++;
                } else {
                    pictureBook.setSelected(false);
                    mCount--;
                }
                checkCancelCollectButton(mCount);
                mPictureBookAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * At 0 selected the button stops taking clicks; the label is formatted from the field mCount,
     * which every caller passes as count.
     */
    private void checkCancelCollectButton(int count) {
        if (count == 0) {
            mCancelCollect.setClickable(false);
        } else {
            mCancelCollect.setClickable(true);
        }
        mCancelCollect.setText(getString(R.string.cancel_collect, mCount));
    }

    @OnClick(R.id.cancelCollect)
    public void onViewClicked() {
        showCancelCollectDialog();
    }

    /**
     * Pull-to-refresh runs the same full reload as onResume; finishRefresh is called on both
     * success and failure.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPictureBookList();
    }

    /**
     * An inner, non-static class, so its view holder can call the fragment's toPx for cell
     * margins.
     */
    public class PictureBookAdapter extends RecyclerView.Adapter<PictureBookAdapter.ViewHolder> {

        private Context mContext;
        private LayoutInflater mLayoutInflater;
        private List<PictureBook> mPictureBookList;
        private OnItemClickListener mOnItemClickListener;
        /**
         * Separate from the fragment's mIsEdit and changed only through setEditStatus; it decides
         * whether checkboxes are drawn.
         */
        private boolean mIsEdit;

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.checkbox)
            ImageView mCheckbox;
            @BindView(R.id.cover)
            ImageView mCover;
            @BindView(R.id.difficulty)
            TextView mDifficulty;
            @BindView(R.id.cardView)
            CardView mCardView;
            @BindView(R.id.vip_book)
            ImageView vip_book;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindDataWithView(PictureBook pictureBook, int position) {
                // Sets an elevation of 10 pixels on the checkbox so it is drawn above sibling
                // views that have a lower elevation.
                ViewCompat.setElevation(mCheckbox, 10);
                GlideImageUtils.loadWithPlaceholder(pictureBook.getCover(), mCover, R.drawable.ic_default_cover, mCover);
                mDifficulty.setText(pictureBook.getDifficultyName());
                if (!mIsEdit) {
                    mCheckbox.setVisibility(View.GONE);
                    // In normal mode, binding a row also clears that book's selection flag, so
                    // leaving edit mode drops selections as rows are rebound.
                    pictureBook.setSelected(false);
                } else {
                    mCheckbox.setVisibility(View.VISIBLE);
                    if (pictureBook.isSelected()) {
                        mCheckbox.setImageResource(R.drawable.ic_selected);
                    } else {
                        mCheckbox.setImageResource(R.drawable.ic_unselected_1);
                    }
                }

                // Three-column grid: margins depend on the column of the item
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
                // The column is position % 3; for example, position 7 gives 1, the middle column,
                // with 10dp margins on both sides, while the outer columns get 15dp on the outside
                // and 5dp on the inside. The top margin is always 15dp.
                if (position % 3 == 0) {
                    layoutParams.setMargins(toPx(15), toPx(15), toPx(5), 0);
                } else if (position % 3 == 1) {
                    layoutParams.setMargins(toPx(10), toPx(15), toPx(10), 0);
                } else if (position % 3 == 2) {
                    layoutParams.setMargins(toPx(5), toPx(15), toPx(15), 0);
                }
                // The VIP badge is shown only when getBookVip() is greater than 0.
                if (pictureBook.getBookVip() > 0) {
                    vip_book.setVisibility(View.VISIBLE);
                } else {
                    vip_book.setVisibility(View.GONE);
                }
                // The margins are set on the existing params object, and setting that object back
                // makes the card apply the new margins.
                mCardView.setLayoutParams(layoutParams);
            }
        }

        public PictureBookAdapter(Context context, List<PictureBook> pictureBookList) {
            mContext = context;
            mPictureBookList = pictureBookList;
            mLayoutInflater = LayoutInflater.from(context);
        }

        public void setEditStatus(boolean isEdit) {
            mIsEdit = isEdit;
            // A full rebind is needed because every visible row must show or hide its checkbox.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PictureBook pictureBook = mPictureBookList.get(position);
            holder.bindDataWithView(pictureBook, position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.row_picture_book, parent, false);
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read when the click happens rather than saved when the
                        // holder is created, so it matches the current row after the list changes.
                        mOnItemClickListener.onItemClick(v, viewHolder.getLayoutPosition());
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // Returns 0 when no list was given.
            return mPictureBookList != null ? mPictureBookList.size() : 0;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }
    }

    private void showCancelCollectDialog() {
        SmartDialog.with(mActivity, R.string.cancel_collect2, R.string.make_sure_cancel_collect_picture_book)
                .setPositive(R.string.ok, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        cancelCollectPictureBook();
                    }
                }).show();
    }

    private void cancelCollectPictureBook() {
        // Joins the ids of selected books with commas, for example "12,30"; with no selection the
        // method returns without sending a request.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < mPictureBookList.size(); i++) {
            PictureBook pictureBook = mPictureBookList.get(i);
            if (pictureBook.isSelected()) {
                ids.append(pictureBook.getId() + ",");
            }
        }
        if (ids.length() == 0) {
            return;
        }
        // Removes the comma left after the last id; this is reached only when at least one id was
        // appended.
        String idStr = ids.deleteCharAt(ids.length() - 1).toString();
        int userId = Preference.getInstance().getUserId();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class).deletePbFavoriteRecord(new Collect(idStr, userId, 1))
                .map(new ResponseMapper<>())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new BaseApiObserver<Integer>(mActivity, mCompositeDisposable) {
                    @Override
                    public void onSuccess(Integer userCenter) {
                        // On success the whole list is fetched again, which also resets the
                        // selection count.
                        getPictureBookList();
                    }

                    @Override
                    public void onFailure(String msg, Throwable e) {
                        showNegativeToast(msg);
                    }
                });
    }

    /**
     * Converts dp to pixels with the screen's display metrics and truncates the result; for
     * example, at a density of 2.0, 15dp becomes 30px. It needs mActivity, so it works only while
     * the fragment is attached.
     */
    public int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mActivity.getResources().getDisplayMetrics());
    }
}
