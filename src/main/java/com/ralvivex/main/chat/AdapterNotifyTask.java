/*
 * Turns one queued change code into the matching RecyclerView notification on ChatAdapter, then
 * calls the adapter's refreshListener after a full refresh or an append.
 */
package com.ralvivex.main.chat;

class AdapterNotifyTask implements Runnable {
    ChatAdapter adapter;
    int action, position;
    AdapterNotifyTask(ChatAdapter adapter, int action, int position) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
    }

    @Override
    public void run() {
        // Cleared before any notification, whatever the action is.
        adapter.notifyPending = false;
        if (action == 0 ){
            adapter.notifyDataSetChanged();
            adapter.refreshListener.onRefreshed();
        }else if (action == 3){
            // Inserts position items starting one past the current message list size.
            adapter.notifyItemRangeInserted(adapter.messageList.size()+1,position);
            adapter.refreshListener.onRefreshed();
        }else if (action == 4){
            System.out.println("================" + System.currentTimeMillis());
            // The adapter position is position plus one; passing a payload lets a partial rebind
            // be used.
            adapter.notifyItemChanged(position + 1, "abcd");
        }else if (action == 1 || action == 2) {
            if (position == 0){
                adapter.notifyItemChanged(0, "abcd");
            }else if (adapter.getItemCount() > position){
                adapter.notifyItemRangeInserted(0,position);
            }else {
                adapter.notifyItemRangeInserted(0,position);
            }
        }else if (action == 5){
            adapter.notifyItemRemoved(position+1);
        }
    }
}
