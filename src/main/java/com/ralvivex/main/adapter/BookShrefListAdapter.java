/*
 * Backs a bookshelf list with a Vector of BookShrefData and binds rows to BookShrefViewHolder,
 * passing a weak reference to the owning page fragment. Select-all and select-none update every
 * item's flag, refresh the rows still attached through each item's weak holder reference, and keep
 * the fragment's delete list in step with the selection. Holders are unbound when recycled.
 */
package com.ralvivex.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.fragment.BookShrefPageFragment;
import com.ralvivex.main.m.BookShrefData;
import com.ralvivex.main.viewholder.BookShrefViewHolder;

import java.lang.ref.WeakReference;
import java.util.Vector;

public class BookShrefListAdapter extends RecyclerView.Adapter<BookShrefViewHolder> {
    private Vector<BookShrefData> mylist = new Vector<>();
    private WeakReference<BookShrefPageFragment> mBookShrefPageFragment;

    public BookShrefListAdapter(WeakReference<BookShrefPageFragment> mBookShrefPageFragment) {
        this.mBookShrefPageFragment = mBookShrefPageFragment;
    }

    @Override
    public int getItemCount(){
        return mylist.size();
    }

    /**
     * Null or empty input leaves the list empty and still triggers a full refresh.
     */
    public void reload(Vector<BookShrefData> books){
        mylist.clear();
        if(books != null && !books.isEmpty()) {
            mylist.addAll(books);
        }
        notifyDataSetChanged();
    }

    /**
     * The caller supplies the position for the removal animation; it must match the item's index
     * before removal.
     */
    public void removeBook(BookShrefData data, int pos) {
        mylist.remove(data);
        notifyItemRemoved(pos);
    }

    /**
     * Removes without notifying, so the caller has to notify the adapter itself or the list will
     * show stale rows.
     */
    public void removeDataItem(BookShrefData data){
        mylist.remove(data);
    }

    public void selectAll(){
        // Items whose holder is detached or collected only get the flag; they pick it up when
        // rebound.
        for(BookShrefData d:mylist){
            d.setIssel(true);
            if(d.getViewHolder()!=null && d.getViewHolder().get()!=null)
                d.getViewHolder().get().updateSelectState();
        }

        if(mBookShrefPageFragment.get()!=null) {
            mBookShrefPageFragment.get().getDelList().clear();
            // The delete list becomes exactly the current items, so a repeated call does not add
            // duplicates.
            mBookShrefPageFragment.get().getDelList().addAll(mylist);
        }
    }

    public int selectNotAll(){
        for(BookShrefData d:mylist){
            d.setIssel(false);
            if(d.getViewHolder()!=null && d.getViewHolder().get()!=null)
                d.getViewHolder().get().updateSelectState();
        }

        if(mBookShrefPageFragment.get()!=null)
            mBookShrefPageFragment.get().getDelList().clear();

        // Returns how many items were deselected.
        return mylist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BookShrefViewHolder holder, int position) {
        holder.bind(mylist.get(position), mBookShrefPageFragment);
    }

    @NonNull
    @Override
    public BookShrefViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookShrefViewHolder(parent.getContext());
    }

    @Override
    public void onViewRecycled(@NonNull BookShrefViewHolder holder) {
        super.onViewRecycled(holder);
        holder.unbind();
    }
}
