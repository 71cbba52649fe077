/*
 * Builds the group chat screen in code: a ChatListView over a ChatBottomInputGroup. The
 * constructor wires the list, the adapter and the input to small listener classes, and each
 * listener is given this panel. GroupChatManager's shared instance supplies the messages.
 * setGroupId binds its message provider to the adapter, and later pages are requested with the
 * oldest shown message as the anchor. Pictures go out through MediaHelper, and ChatPresenter hands
 * its messages back through sendMessage.
 */
package com.ralvivex.main.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A class group's chat: the message list above the bottom input. setGroupId opens the group's
 * conversation and loads its newest messages; scrolling to the top loads older ones; a long press
 * on a message opens its menu (copy for text).
 */
public class ChatPanel extends LinearLayout {
    final ChatListView chatList;
    final ChatBottomInputGroup bottomInput;
    final ChatAdapter messageAdapter;
    /**
     * This list is reused and cleared each time a menu is built.
     */
    final List<PopMenuItem> popMenuItems = new ArrayList<>();
    /**
     * Replaced on every showItemPopMenu, so only the newest popup is referenced.
     */
    PopupWindow popMenu;
    /**
     * Field initializers run before the constructor body, so these two are built while chatList,
     * layoutManager and messageAdapter are still null.
     */
    final ChatPresenter presenter = new ChatPresenter(this);
    final MediaHelper mediaHelper = new MediaHelper(this);
    private final LinearLayoutManager layoutManager;

    public ChatPanel(Context context) {
        this(context, null);
    }

    public ChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chatList = new ChatListView(context);
        layoutManager = new LinearLayoutManager(context);
        chatList.setLayoutManager(layoutManager);
        messageAdapter = new ChatAdapter(context);
        chatList.setAdapter(messageAdapter);
        // A height of 0 with weight 1 gives the list all the height the input leaves.
        addView(chatList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bottomInput = new ChatBottomInputGroup(context);
        addView(bottomInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        chatList.setClickListener(new ChatListClickListener(this));
        chatList.setScrollListener(new ChatListScrollListener(this));
        chatList.addOnItemTouchListener(new ChatListTouchListener(this));
        messageAdapter.setItemClickListener(new ChatItemClickHandler(this));
        bottomInput.setInputHandler(new ChatBottomInputListener(this));
        bottomInput.setMsgHandler(new ChatBottomMessageListener(this));
        // Only a Uri from the actions panel is handled here; any other data is ignored.
        bottomInput.setActionsListener(data -> {
            if (data instanceof android.net.Uri) {
                sendPicture((android.net.Uri) data);
            }
        });
    }

    /** A picture picked for the chat (e.g. from the more panel's picture action) is sent. */
    public void sendPicture(android.net.Uri uri) {
        mediaHelper.sendPicture(uri, false);
    }

    /** Opens the group's conversation and shows its newest messages. */
    public void setGroupId(String groupId) {
        // The manager is given the group first, then its provider is bound to the adapter. Binding
        // also registers the adapter with the provider.
        GroupChatManager manager = GroupChatManager.getInstance();
        manager.setCurrentChatInfo(groupId);
        messageAdapter.setDataSource(manager.getMessageProvider());
        // A null anchor requests the newest page. On success the list jumps to the last row; on
        // failure the error text appears as a toast.
        manager.loadChatMessages(null, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ErrorReporter.report(errMsg);
            }
        });
    }

    void sendMessage(MessageInfo message) {
        GroupChatManager.getInstance().sendMessage(message, new ResultCallback2() {
            @Override
            public void onSuccess(Object data) {
                scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ErrorReporter.report("发送失败:" + errMsg);
            }
        });
        // The list scrolls right away without waiting for the send, and again in onSuccess.
        scrollToEnd();
    }

    void handleInputLineChanged() {
        scrollToEnd();
    }

    /** At the top of the list, the page of messages before the oldest shown is loaded. */
    void handleListScrolled() {
        // Position 0 is the header, so seeing it means the top is reached, and a count above 1
        // means at least one message can act as the anchor. getItem(1) is the oldest shown
        // message, messageList index 0. Every scroll event that happens while the header is
        // visible sends another request.
        if (layoutManager.findFirstVisibleItemPosition() == 0 && messageAdapter.getItemCount() > 1) {
            GroupChatManager.getInstance().loadChatMessages(messageAdapter.getItem(1), new ResultCallback2() {
                @Override
                public void onSuccess(Object data) {
                }
            });
        }
    }

    /** The menu of the message at index: "copy" for text; a tap runs the item and closes the menu. */
    void showItemPopMenu(final int index, final MessageInfo message, View anchor) {
        // A null message shows no menu.
        if (message == null) {
            return;
        }
        popMenuItems.clear();
        // Only text messages get an entry. Other types leave the list empty, so no popup appears.
        if (message.getType() == MessageInfo.TYPE_TEXT) {
            PopMenuItem copy = new PopMenuItem();
            copy.setLabel("复制");
            copy.setListener((status, obj) -> {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(message.getExtra())));
            });
            popMenuItems.add(copy);
        }
        if (popMenuItems.isEmpty()) {
            return;
        }
        ListView list = new ListView(getContext());
        PopMenuAdapter adapter = new PopMenuAdapter();
        list.setAdapter(adapter);
        adapter.setItems(popMenuItems);
        // The item click listener receives this message and its index.
        list.setOnItemClickListener(new ChatPopupItemClickListener(this, index, message));
        // The popup is focusable, so it takes focus while it is shown.
        popMenu = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popMenu.showAsDropDown(anchor);
    }

    void scrollToEnd() {
        // getItemCount includes the header, so the last position is the newest message, or the
        // header when the chat is empty.
        if (messageAdapter.getItemCount() > 0) {
            chatList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }
}
