package com.ralvivex.main.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the open chat, oldest first, as the chat list shows them; tells its adapter
 * of every change.
 */
public class ChatProvider implements ChatDataSource {
    private final List<MessageInfo> messages = new ArrayList<>();
    private IChatAdapter adapter;

    @Override
    public List<MessageInfo> getDataSource() {
        return messages;
    }

    @Override
    public void setAdapter(IChatAdapter adapter) {
        this.adapter = adapter;
    }

    /** Older messages (front) go before the ones shown, newer ones after. */
    public void addMessageList(List<MessageInfo> list, boolean front) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (front) {
            messages.addAll(0, list);
        } else {
            messages.addAll(list);
        }
        notifyAdapter();
    }

    public void addMessageInfo(MessageInfo message) {
        messages.add(message);
        notifyAdapter();
    }

    /** The message with the same uuid takes the new state (e.g. its sending status). */
    public void updateMessageInfo(MessageInfo message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) == message || messages.get(i).getUuid().equals(message.getUuid())) {
                messages.set(i, message);
                break;
            }
        }
        notifyAdapter();
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSourceChanged();
        }
    }
}
