/*
 * Shows the playback queue in a vertical RecyclerView and works out which book comes next under
 * the current LoopType. mList is the visible queue and mirrors the adapter's rows. randomList
 * holds the candidates for random mode. historyList records the books that have been played, for
 * stepping back. allBookList keeps every book ever added, for lookup by id. The methods
 * turnNextBook, doNextBook, doDeleteNextBook and getNextPlayListBeanByLoop write the nextPos and
 * nextBookId fields, and getNextPlayListBean reads nextBookId back. A tap on a row's delete button
 * or body either removes that entry or asks the listener to play it.
 */
package com.ralvivex.main.readplayer.version4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.PlayListAdapter;
import com.ralvivex.main.m.LoopType;
import com.ralvivex.main.mvp.bean.PlayListBean;
import com.ralvivex.main.readplayer.version4.service.OnDeleteCurrentListener;
import com.ralvivex.main.readplayer.version4.service.OnPlayListItemClickListener;
import com.jalmetro.childrenclickreader.model.BaseBookData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayListView extends RelativeLayout {

    private ConstraintLayout cons_content150,cons_setting150;

    private ImageView iv_mode150;

    private TextView tv_mode150;

    private RecyclerView recyclerView150;

    private PlayListAdapter adapter;

    /**
     * Stays null until setLoopType is called; conventLoopType and the next-book methods then fall
     * into their final else branches.
     */
    private LoopType type;

    private RelativeLayout rl_clear;

    private LinearLayoutManager linearManager;

    /**
     * Indexes match adapter positions, because changeType removes the same position from both.
     */
    private List<PlayListBean> mList = new ArrayList<>();

    /**
     * Index into mList of the current book, set by setCurrentPos and setCurrentPosByBookId.
     */
    private int currentPos = 0;

    /**
     * In sequence and single modes this indexes mList; in random mode it indexes randomList.
     */
    private int nextPos = 0;

    /**
     * Only setCurrentPosByBookId writes this; the delete path uses it to find the current row
     * again after indexes shift.
     */
    private int currentBookId = 0;

    /**
     * The last chosen id, read by getNextPlayListBean; it stays at its old value when a branch
     * only sets nextPos.
     */
    private int nextBookId = 0;

    /**
     * Remembered so that setCurrentPos can mark a newly current row as playing or paused.
     */
    private boolean isPlaying = true;

    private OnPlayListItemClickListener listener;

    /**
     * Books in order of first play with no repeats, because addHistory checks contains before
     * adding.
     */
    private List<PlayListBean> historyList = new ArrayList<PlayListBean>();

    /**
     * Entries are removed when they become current or are deleted, and the list is refilled from
     * mList once it holds one entry or none.
     */
    private List<PlayListBean> randomList = new ArrayList<PlayListBean>();

    /**
     * Only addData appends here and deletes never remove from it, so getCurrentBookBean2 can still
     * find removed books.
     */
    private List<PlayListBean> allBookList = new ArrayList<PlayListBean>();

    private int bookNum;

    /**
     * Set on a delete tap and cleared 500 ms later; while it is set, both tap branches ignore
     * input.
     */
    private boolean onDelete = false;

    private OnDeleteCurrentListener onDeleteCurrentListener;

    private View.OnClickListener clearAllListener;

    public PlayListView(Context context) {
        super(context);
        init(context);
    }

    public PlayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The sequence and random labels embed bookNum and the single-loop label does not, so every
     * change to bookNum is followed by a call here, as in addData, replaceData and changeType.
     */
    private void conventLoopType(LoopType type){
        if (type == LoopType.SEQUENCE){
            tv_mode150.setText("列表循环("+bookNum+")");
            iv_mode150.setImageResource(R.drawable.ic_sequence);
        }else if (type == LoopType.RANDOM){
            tv_mode150.setText("随机播放("+bookNum+")");
            iv_mode150.setImageResource(R.drawable.ic_random);
        }else{
            tv_mode150.setText("单本循环");
            iv_mode150.setImageResource(R.drawable.ic_single);
        }
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, so the
     * findViewById calls below resolve against it.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.play_list_view,this);
        cons_content150 = findViewById(R.id.cons_content150);
        cons_setting150 = findViewById(R.id.cons_setting150);
        tv_mode150 = findViewById(R.id.tv_mode150);
        iv_mode150 = findViewById(R.id.iv_mode150);
        recyclerView150 = findViewById(R.id.recyclerView150);
        rl_clear = findViewById(R.id.rl_clear);
        initRecyclerView();
        // An empty listener still makes the panel clickable, so taps on it are consumed there
        // rather than passed on to a parent or to the cons_content150 close target.
        cons_setting150.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initRecyclerView(){
        adapter = new PlayListAdapter();
        // Only the delete button and row body ids registered here reach the child-click listener
        // below.
        adapter.addChildClickViewIds(R.id.rl_delete150,R.id.cons_play_list150);
        linearManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        recyclerView150.setLayoutManager(linearManager);
        recyclerView150.setNestedScrollingEnabled(true);
        recyclerView150.setAdapter(adapter);
        recyclerView150.setHasFixedSize(false);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 // The guard is raised before any work, so a second tap during the removal cannot
                 // remove another row.
                 if (onDelete == false && view.getId() == R.id.rl_delete150){
                     onDelete = true;
                    if (mList.size() == 0){
                        return;
                    }
                     if (mList.size() > position){
                         changeType(position);
                         // currentPos still holds its value from before the delete; the host is
                         // told true when the queue is now empty and false when it still has
                         // books, so onDeleteCurrentListener must be set before the current row
                         // can be deleted.
                         if (position == currentPos){
                             if (mList.size() == 0){
                                 onDeleteCurrentListener.OnDeleteCurrent(true);
                             }else{
                                 onDeleteCurrentListener.OnDeleteCurrent(false);
                             }
                         }else{
                             // Indexes after the deleted row have shifted up, so the current row
                             // is found again by id and the next book is recomputed. For example,
                             // if the current book was at 3 and row 1 is deleted, the book is
                             // found at 2.
                             setCurrentPos(currentBookId);
                             turnNextBook();
                         }
                         postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 onDelete = false;
                             }
                         },500);
                     }
                 }
                 // Taps on the row already playing are ignored, and currentPos moves only when a
                 // listener is set; the listener is called before the position changes.
                 if (onDelete == false && view.getId() == R.id.cons_play_list150){
                     if (position != currentPos){
                         if (listener != null){
                             listener.OnPlayListItemClickListener(mList.get(position));
                             setCurrentPosByBookId(mList.get(position).getBookId());
                         }
                     }
                 }
            }
        });
    }

    /**
     * Appends to the queue, the random pool and the book archive. The random pool first drops the
     * entry at index currentPos, and removeCurrentInRandomList then removes mList's current entry
     * by identity.
     */
    public void addData(List<PlayListBean> list){
        bookNum = list.size();
        conventLoopType(type);
        allBookList.addAll(list);
        mList.addAll(list);
        randomList.addAll(list);
        randomList.remove(currentPos);
        adapter.addData(mList);
        adapter.notifyDataSetChanged();
        removeCurrentInRandomList();
    }

    /**
     * Picks the book after currentPos. In sequence mode, size 5 with currentPos 4 wraps to 0,
     * currentPos 2 gives 3, and a negative position gives 0. In random mode, a pool of 4 gives max
     * 3, nextInt(3) yields 0 to 2, and the modulo by 4 leaves that value unchanged. An empty pool
     * is refilled from mList and sets only nextPos. The final else branch steps through the queue
     * like sequence mode. Returns 0 when the queue is empty.
     */
    public int turnNextBook(){
        if (mList == null || mList.size() == 0){
            return 0;
        }
        if (type == LoopType.SEQUENCE){
            if (currentPos >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPos < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPos + 1).getBookId();
                    nextPos = currentPos + 1;
                }
            }
        }else if (type == LoopType.RANDOM){
            if (randomList.size() > 1){
                Random random = new Random();
                int max = randomList.size() - 1;
                int min = 0;
                int s = random.nextInt(max) % (max - min + 1) + min;
                nextBookId = randomList.get(s).getBookId();
                nextPos = s;
            }else{
                if (randomList.size() == 0){
                    nextPos = 0;
                    randomList.addAll(mList);
                }else{
                    randomList.addAll(mList);
                    Random random = new Random();
                    int max = randomList.size() - 1;
                    int min = 0;
                    if (max <= 0){
                        nextBookId = randomList.get(0).getBookId();
                        nextPos = 0;
                    }else{
                        int s = random.nextInt(max) % (max - min + 1) + min;
                        nextBookId = randomList.get(s).getBookId();
                        nextPos = s;
                    }
                }
            }
        }else{
            if (currentPos >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPos < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPos + 1).getBookId();
                    nextPos = currentPos + 1;
                }
            }
        }
        return nextBookId;
    }

    /**
     * Steps from nextPos rather than currentPos, so repeated calls walk ahead without a current
     * book being set. For example, nextPos 1 in a queue of 4 becomes 2, and nextPos 3 wraps to 0.
     */
    public int doNextBook(){
        if (mList == null || mList.size() == 0){
            return 0;
        }
        int currentPosWhat = nextPos;
        if (type == LoopType.SEQUENCE){
            if (currentPosWhat >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPosWhat < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPosWhat + 1).getBookId();
                    nextPos = currentPosWhat + 1;
                }
            }
        }else if (type == LoopType.RANDOM){
            if (randomList.size() > 1){
                Random random = new Random();
                int max = randomList.size() - 1;
                int min = 0;
                int s = random.nextInt(max) % (max - min + 1) + min;
                nextBookId = randomList.get(s).getBookId();
                nextPos = s;
            }else{
                randomList.addAll(mList);
                Random random = new Random();
                int max = randomList.size() - 1;
                int min = 0;
                // nextInt(0) throws IllegalArgumentException, so a refilled pool of one entry (max
                // 0) takes index 0 directly.
                int s = (max > 0 ? random.nextInt(max) : 0) % (max - min + 1) + min;
                nextBookId = randomList.get(s).getBookId();
                nextPos = s;
            }
        }else{
            if (currentPosWhat >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPosWhat < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPosWhat + 1).getBookId();
                    nextPos = currentPos + 1;
                }
            }
        }
        return nextBookId;
    }


    /**
     * Starts one before nextPos, so after the row at nextPos is deleted and later rows shift up,
     * the same index is picked again. For example, with nextPos 2 and row 2 removed, the start is
     * 1 and nextPos becomes 2 again, which is now the book that used to follow. With nextPos 0,
     * the start is -1, which wraps to 0.
     */
    public int doDeleteNextBook(){
        if (mList == null || mList.size() == 0){
            return 0;
        }
        int currentPosWhat = nextPos - 1;
        if (type == LoopType.SEQUENCE){
            if (currentPosWhat >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPosWhat < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPosWhat + 1).getBookId();
                    nextPos = currentPosWhat + 1;
                }
            }
        }else if (type == LoopType.RANDOM){
            if (randomList.size() > 1){
                Random random = new Random();
                int max = randomList.size() - 1;
                int min = 0;
                int s = random.nextInt(max) % (max - min + 1) + min;
                nextBookId = randomList.get(s).getBookId();
                nextPos = s;
            }else{
                randomList.addAll(mList);
                Random random = new Random();
                int max = randomList.size() - 1;
                int min = 0;
                int s = (max > 0 ? random.nextInt(max) : 0) % (max - min + 1) + min;
                nextBookId = randomList.get(s).getBookId();
                nextPos = s;
            }
        }else{
            if (currentPosWhat >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPosWhat < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPosWhat + 1).getBookId();
                    nextPos = currentPos + 1;
                }
            }
        }
        return nextBookId;
    }

    /**
     * Replaces only mList and the adapter data; randomList, historyList and allBookList keep their
     * old entries.
     */
    public void replaceData(List<PlayListBean> list){
        bookNum = list.size();
        conventLoopType(type);
        mList.clear();
        mList.addAll(list);
        adapter.replaceData(list);
    }

    /**
     * Advances exactly as doNextBook does, then returns the randomList entry at the new nextPos.
     * It returns null only when mList is empty.
     */
    public PlayListBean getNextPlayListBeanByLoop(){
        List<PlayListBean> list = mList;
        if (list == null){
            return null;
        }else if (list.size() == 0){
            return null;
        }
        int currentPosWhat = nextPos;
        if (type == LoopType.SEQUENCE){
            if (currentPosWhat >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPosWhat < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPosWhat + 1).getBookId();
                    nextPos = currentPosWhat + 1;
                }
            }
        }else if (type == LoopType.RANDOM){
            if (randomList.size() > 1){
                Random random = new Random();
                int max = randomList.size() - 1;
                int min = 0;
                int s = random.nextInt(max) % (max - min + 1) + min;
                nextBookId = randomList.get(s).getBookId();
                nextPos = s;
            }else{
                randomList.addAll(mList);
                Random random = new Random();
                int max = randomList.size() - 1;
                int min = 0;
                int s = (max > 0 ? random.nextInt(max) : 0) % (max - min + 1) + min;
                nextBookId = randomList.get(s).getBookId();
                nextPos = s;
            }
        }else{
            if (currentPosWhat >= mList.size() - 1){
                nextBookId = mList.get(0).getBookId();
                nextPos = 0;
            }else{
                if (currentPosWhat < 0){
                    nextBookId = mList.get(0).getBookId();
                    nextPos = 0;
                }else{
                    nextBookId = mList.get(currentPosWhat + 1).getBookId();
                    nextPos = currentPos + 1;
                }
            }
        }
        if (randomList == null){
            return null;
        }
        return randomList.get(nextPos);
    }

    /**
     * 点击关闭
     * @param listener
     */
    public void setCancelClickListener(OnClickListener listener){
        cons_content150.setOnClickListener(listener);
    }

    /**
     * Only the label is refreshed here; the next-book choice follows the new type on the next call
     * to one of the next-book methods.
     */
    public void setLoopType(LoopType type){
        this.type = type;
        conventLoopType(type);
    }

    /**
     * Updates every entry with a matching id without notifying the adapter, so the row redraws on
     * the adapter's next refresh.
     */
    public void setFavoriateByBookId(int bookId,int isFavorite){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBookId() == bookId){
                mList.get(i).setIsFavorite(isFavorite);
            }
        }
    }

    /**
     * Reads the first entry with a matching id and returns 0 when the id is not in the queue.
     */
    public int getFavoriateByBookId(int bookId){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBookId() == bookId){
                return mList.get(i).getIsFavorite();
            }
        }
        return 0;
    }

    /**
     * 设置播放模式改变点击
     * @param listener
     */
    public void setPlayModeChangeListener(OnClickListener listener){
        tv_mode150.setOnClickListener(listener);
        iv_mode150.setOnClickListener(listener);
    }

    public void setClearAllListener(OnClickListener clearAllListener){
        this.clearAllListener = clearAllListener;
        rl_clear.setOnClickListener(clearAllListener);
    }

    /**
     * The bean is read before the mList removal so that it can also be removed from history and
     * the random pool by identity. The count and label then drop by one.
     */
    public void changeType(int position){
        adapter.remove(position);
        PlayListBean bean = mList.get(position);
        historyList.remove(bean);
        bookNum--;
        conventLoopType(type);
        mList.remove(position);
        randomList.remove(bean);
    }

    /**
     * Marks the row with the matching id as current, with a playing flag that follows isPlaying,
     * and clears both flags on every other row. currentPos takes the last match; currentBookId is
     * left unchanged.
     */
    public void setCurrentPos(int bookId){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBookId() == bookId){
                mList.get(i).setIsCurrent(1);
                if (isPlaying){
                    mList.get(i).setIsPlaying(1);
                }else{
                    mList.get(i).setIsPlaying(0);
                }
                currentPos = i;
            }else{
                mList.get(i).setIsCurrent(0);
                mList.get(i).setIsPlaying(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public int getCurrentBookId(){
        return currentBookId;
    }

    /**
     * Looks up nextBookId in mList, so a next-book method must run first; returns null once that
     * book has been deleted.
     */
    public PlayListBean getNextPlayListBean(){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBookId() == nextBookId){
                return mList.get(i);
            }
        }
        return null;
    }

    /**
     * Matches on the currentBookId field, which setCurrentPosByBookId sets.
     */
    public PlayListBean getCurrentPlayListBean(int booId){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBookId() == currentBookId){
                return mList.get(i);
            }
        }
        return null;
    }

    /**
     * Only rows already marked current change state; the flag is also kept for later setCurrentPos
     * calls.
     */
    public void setAudioState(boolean isPlaying){
        this.isPlaying = isPlaying;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getIsCurrent() == 1){
                if (isPlaying){
                    mList.get(i).setIsPlaying(1);
                }else{
                    mList.get(i).setIsPlaying(0);
                }
            }
        }
        adapter.replaceData(mList);
    }


    /**
     * item 被点击时
     * @param listener
     */
    public void setOnPlayListItemClickListener(OnPlayListItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Ids not present in mList are ignored, and a book already in history keeps its original
     * place.
     */
    public void addHistory(int id){
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBookId() == id){
                PlayListBean bean = mList.get(i);
                if (!historyList.contains(bean)){
                    historyList.add(mList.get(i));
                }
            }
        }
    }

    //根据用收点击播放按钮上一本书
    public PlayListBean getPreviousBookId(){
        // Finds the current book in history and returns the entry before it, or the first entry if
        // the current book is first. For example, with history A, B, C and C current, it returns
        // B. When the current book is not in history, it returns the last entry. mList must hold
        // an entry at currentPos whenever history is not empty.
        if (historyList.size() == 0){
            return null;
        }
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.get(i).getBookId() == mList.get(currentPos).getBookId()){
                if (i == 0){
                    return historyList.get(0);
                }else{
                    return historyList.get(i - 1);
                }
            }
        }
        return historyList.get(historyList.size()-1);
    }

    /**
     * Searches allBookList, so books removed from the queue are still found; returns null for an
     * unknown id.
     */
    public BaseBookData getCurrentBookBean2(int bookId){
        for (int i = 0; i < allBookList.size(); i++) {
            if (allBookList.get(i).getBookId() == bookId){
                BaseBookData bean = allBookList.get(i);
                return bean;
            }
        }
        return null;
    }

    //随机播放时根据用户点击不同条目时设置下一个条目
    public void setCurrentPosByBookId(int bookId){
        // Removing the book from randomList keeps random mode from choosing the current book
        // again. The isCurrent flags are not changed here.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getBookId() == bookId){
                currentPos = i;
                currentBookId = mList.get(i).getBookId();
                randomList.remove(mList.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    //随机播放列表中移除当前播放的页
    public void removeCurrentInRandomList(){
        // Removes by identity; mList must have an entry at currentPos.
        if (randomList.size() != 0){
            randomList.remove(mList.get(currentPos));
        }
    }

    /**
     * Needed before any delete of the current row, because the delete handler calls this listener
     * without a null check.
     */
    public void setOnDeleteCurrentListener(OnDeleteCurrentListener onDeleteCurrentListener){
        this.onDeleteCurrentListener = onDeleteCurrentListener;
    }


}
