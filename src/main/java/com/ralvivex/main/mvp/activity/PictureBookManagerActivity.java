/*
 * Lists locally cached picture books in a three-column grid and lets the user select and delete
 * them. loadBooks hands loading to LoadBooksTask on a cached thread pool, and pull-to-refresh
 * reloads the books from repository. The activity and its adapter share the pictureBooks list and
 * each book's selected flag. A manage toggle switches between edit mode, where taps flip selection
 * and update the delete count, and normal mode, where taps open the book detail. Confirming a
 * delete starts a background task for each selected book, then saves the remaining books.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.datacache.LocalBookCache;
import com.ralvivex.main.mvp.bean.PictureBook;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.view.dialog.SmartDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalmetro.common.thread.ThreadPools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PictureBookManagerActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, OnItemClickListener {
    /**
     * Book cache: onRefresh reads the list from it, and deleteSelectedBooks writes the remaining
     * books back to it.
     */
    LocalBookCache repository;
    private PictureBookManagerAdapter adapter;
    @BindView(R.id.manage)
    TextView mManage;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * True while manage mode is on, and it decides whether an item tap selects a book or opens it.
     * The adapter keeps its own copy, which is set through setEditStatus.
     */
    private boolean editing;
    /**
     * Number of books currently selected. Item taps raise and lower it, entering edit mode and
     * each delete reset it to 0, and the delete button shows it.
     */
    private int selectedCount = 0;
    /**
     * Shared with the adapter from construction on. onRefresh replaces this field with a new list,
     * so the adapter must then get that list through setData.
     */
    List<PictureBook> pictureBooks = new ArrayList<>();

    @OnClick({R.id.back, R.id.manage, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.manage:
                toggleManageMode();
                break;
            case R.id.delete:
                showDeleteConfirm();
                break;
        }
    }

    private void showDeleteConfirm() {
        // Nothing is deleted here; the dialog's positive button gets a DeleteConfirmListener that
        // holds this activity.
        SmartDialog.with(this, R.string.delete_works,
                R.string.make_sure_delete_works)
                .setPositive(R.string.ok, new DeleteConfirmListener(this))
                .show();
    }

    final void deleteSelectedBooks() {
        // Iterator.remove lets books be dropped during the loop; removing through the list inside
        // a for-each loop would throw ConcurrentModificationException.
        Iterator<PictureBook> iterator = pictureBooks.iterator();
        while (iterator.hasNext()) {
            PictureBook t_bookInfo = iterator.next();
            if (t_bookInfo.isSelected()) {
                // Each selected book gets its own DeleteBookTask on the cached pool, started
                // before the book leaves the list. The loop does not wait for these tasks to
                // finish.
                ThreadPools.getCachedPool().execute(new DeleteBookTask(this, t_bookInfo));
                iterator.remove();
            }
        }

        // The remaining books are saved and shown right away, even while delete tasks may still be
        // running. For example, five books with two selected leave three books saved, and the
        // button then shows a count of 0.
        repository.saveBooks(pictureBooks);
        adapter.setData(pictureBooks);
        selectedCount = 0;
        updateDeleteButton(selectedCount);
    }

    private void updateDeleteButton(int count) {
        // With no selection the button stops taking clicks, so an empty delete cannot start.
        if (count == 0) {
            mDelete.setClickable(false);
        } else {
            mDelete.setClickable(true);
        }
        // The text reads the selectedCount field rather than the count argument. Every caller
        // passes selectedCount, so the two agree.
        mDelete.setText(getString(R.string.delete, selectedCount));
    }

    final void initView() {

        // The adapter receives the same list object as pictureBooks, so it sees changes made to
        // that list in place.
        adapter = new PictureBookManagerAdapter(this, pictureBooks);
        // The grid has three columns and scrolls vertically. Item taps come back to onItemClick
        // with the row position.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Entering edit mode clears the count and shows the delete button; leaving hides it. The
     * adapter rebinds in both cases, and leaving drops every book's selection.
     */
    private void toggleManageMode() {
        if (!editing) {
            selectedCount = 0;
            editing = true;
            mManage.setText(getString(R.string.cancel));
            mDelete.setVisibility(View.VISIBLE);
            // The count was zeroed before this rebind, so the delete button starts unclickable
            // with 0 shown.
            adapter.setEditStatus(true);
            updateDeleteButton(selectedCount);
        } else {
            editing = false;
            mManage.setText(getString(R.string.manage));
            mDelete.setVisibility(View.GONE);
            // Only leaving edit mode clears the selections. selectedCount keeps its old value
            // until the next time edit mode is entered.
            adapter.setEditStatus(false);
        }
    }

    private void loadBooks() {
        // The load runs on a cached thread pool rather than the main thread, and LoadBooksTask
        // receives this activity.
        ThreadPools.getCachedPool().execute(new LoadBooksTask(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_book_manager);
        // Binding must come before initView, which uses mRecyclerView and mSmartRefreshLayout.
        ButterKnife.bind(this);
        loadBooks();
        initView();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes pictureBooks, which matches the rows only while the adapter holds
        // the same list.
        PictureBook info = pictureBooks.get(position);
        if (info != null) {
            // In normal mode a tap opens the book detail with the book's id and cover. In edit
            // mode it flips the selected flag and moves the count by one; for example, tapping an
            // unselected book at a count of 2 makes it 3.
            if (!editing) {
                Route.ToBookDetailActivity(this, info.getId(), info.getCover());
            } else {
                if (!info.isSelected()) {
                    info.setSelected(true);
                    selectedCount++;
                } else {
                    info.setSelected(false);
                    selectedCount--;
                }
                updateDeleteButton(selectedCount);
                // A full notify rebinds every row, so the tapped row's checkbox icon changes.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // The old list is emptied, and the adapter still holds it until setData below. The list
        // from loadBooks then replaces the field, and the refresh indicator stops only after this
        // reload.
        pictureBooks.clear();
        pictureBooks = repository.loadBooks();
        adapter.setData(pictureBooks);
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * Adapter over the book list with its own edit flag. Rows show a checkbox only in edit mode,
     * and each created row gets an ItemViewClickListener.
     */
    public class PictureBookManagerAdapter extends RecyclerView.Adapter<PictureBookManagerAdapter.ViewHolder> {
        List<PictureBook> books;
        private LayoutInflater inflater;
        private Context context;
        /**
         * Kept separate from the activity's editing flag and changed only through setEditStatus.
         */
        private boolean editing;
        OnItemClickListener itemClickListener;

        @Override
        public int getItemCount() {
            // A null list counts as empty; onBindViewHolder reads the list only when the count is
            // above 0.
            return books == null ? 0 : books.size();
        }

        public PictureBookManagerAdapter(Context context, List<PictureBook> books) {
            this.context = context;
            this.books = books;
            inflater = LayoutInflater.from(context);

        }

        public void setData(List<PictureBook> books) {
            this.books = books;
            notifyDataSetChanged();
        }

        public void setEditStatus(boolean editing) {
            this.editing = editing;
            // Leaving edit mode clears the selection of every book in the adapter's list. That
            // list is the activity's list whenever it was passed in through the constructor or
            // setData.
            if (!editing && books != null) {
                for (PictureBook book : books) {
                    book.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.itemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PictureBook bookCase = books.get(position);
            holder.bindBook(bookCase);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            // attachToRoot is false because RecyclerView adds the row itself. Passing the parent
            // still applies the row's layout params.
            View view = inflater.inflate(R.layout.row_picture_book_manager, parent, false);
            ViewHolder vh = new ViewHolder(view);
            // The listener is attached once per created row and receives the adapter and the
            // holder rather than a fixed index, because rows are reused for other positions.
            view.setOnClickListener(new ItemViewClickListener(this, vh));
            return vh;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cover)
            ImageView mCover;
            @BindView(R.id.checkbox)
            ImageView mCheckbox;
            @BindView(R.id.difficulty)
            TextView mDifficulty;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindBook(PictureBook info) {
                // The raised elevation draws the checkbox above the cover image.
                ViewCompat.setElevation(mCheckbox, 10f);
                GlideImageUtils.loadCoverWithDefault(info.getCover(), mCover);
                mDifficulty.setText(info.getDifficulty());

                if (!editing) {
                    mCheckbox.setVisibility(View.GONE);
                    // Binding in normal mode also clears the book's selected flag, so any stale
                    // selection is dropped whenever rows are redrawn.
                    info.setSelected(false);
                } else {
                    mCheckbox.setVisibility(View.VISIBLE);
                    if (info.isSelected()) {
                        mCheckbox.setImageResource(R.drawable.ic_selected);
                    } else {
                        mCheckbox.setImageResource(R.drawable.ic_unselected_1);
                    }
                }
            }
        }
    }
}
