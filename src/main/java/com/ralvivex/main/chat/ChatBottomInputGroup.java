/*
 * Bottom input bar of a chat screen that switches between typed text, voice recording, a face
 * panel and an actions panel. Both panels are fragments placed into the more_groups container, one
 * at a time. currentState records the mode: -1 nothing open, 0 keyboard, 1 voice, 2 face panel, 3
 * actions panel. onClick moves between these modes. afterTextChanged caps the input and swaps the
 * send and more buttons. The optional InputHandler hears when panels hide and when the line count
 * changes, and MsgHandler receives built text messages.
 */
package com.ralvivex.main.chat;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvivex.main.R;
import com.ralvivex.main.view.AudioRecorderButton;
import com.jalmetro.common.log.AppLog;

import java.util.ArrayList;
import java.util.List;

public class ChatBottomInputGroup extends LinearLayout implements View.OnClickListener, TextWatcher {

    public ImageView hideAll;
    public ImageView faceButton;
    public ImageView moreButton;
    public Button sendButton;
    public AudioRecorderButton voiceInputButton;
    public EditText inputEditText;

    /**
     * Container for whichever panel fragment is showing; hiding it closes that panel without
     * removing the fragment.
     */
    private View moreGroupsView;
    private boolean hasText;
    /**
     * Last line count passed on, so onLineChanged fires only when the count actually changes.
     */
    private int lastLineCount;
    /**
     * Starts at 0; onClick reads it to decide whether a button press opens or closes its mode.
     */
    private int currentState;
    Fragment fragment;
    Activity activity;
    private FragmentManager fragmentManager;
    private FaceFragment faceFragment;
    ChatActionsFragment actionsFragment;
    private List<ChatAction> actionItems = new ArrayList<>();

    public ChatBottomInputGroup(Context context) {
        super(context);
        initViews();
    }

    public ChatBottomInputGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatBottomInputGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The view must be created with an Activity context; any other context throws a
        // ClassCastException here.
        activity = (Activity) getContext();
        // Inflation must come before the findViewById calls below, which would otherwise return
        // null.
        inflate(getContext(), R.layout.im_chat_bottom_group, this);
        moreGroupsView = findViewById(R.id.more_groups);
        voiceInputButton = findViewById(R.id.chat_voice_input);
        hideAll = findViewById(R.id.voice_input_switch);
        faceButton = findViewById(R.id.face_btn);
        faceButton.setOnClickListener(this);
        moreButton = findViewById(R.id.more_btn);
        moreButton.setOnClickListener(this);
        hideAll.setOnClickListener(this);
        sendButton = findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this);
        inputEditText = findViewById(R.id.chat_message_input);
        inputEditText.addTextChangedListener(this);
        inputEditText.setOnTouchListener(new InputTouchListener(this));
        inputEditText.setOnKeyListener(new InputKeyListener(this));
        inputEditText.setOnEditorActionListener(new InputEditorActionListener(this));
        //录音
        voiceInputButton.setFinishRecorderCallBack(new RecordFinishCallback(this));
        initActionItems();
    }

    /**
     * Adds the picture action, then the camera action; that order is the order they appear in the
     * actions panel.
     */
    private void initActionItems() {
        //图片
        ChatAction pictureAction = new ChatAction();
        pictureAction.setIconResId(R.drawable.pic);
        pictureAction.setTitleId(R.string.pic);
        pictureAction.setActionClickListener(new PictureActionListener(this));
        actionItems.add(pictureAction);

        //拍照
        ChatAction cameraAction = new ChatAction();
        cameraAction.setIconResId(R.drawable.photo);
        cameraAction.setTitleId(R.string.photo);
        cameraAction.setActionClickListener(new PhotoActionListener(this));
        actionItems.add(cameraAction);
    }


    private void showFacePanel() {
        // The fragment manager and the panel fragments are created lazily and reused on later
        // opens.
        if (fragmentManager == null) {
            fragmentManager = activity.getFragmentManager();
        }
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }
        // hideAllPanels hides the keyboard, notifies the handler and sets the state to -1; the
        // container is then shown again for the new panel.
        hideAllPanels();
        moreGroupsView.setVisibility(View.VISIBLE);
        inputEditText.requestFocus();
        faceFragment.setListener(new FaceSelectListener(this));
        // replace swaps out whichever panel was in the container, so the face and actions panels
        // never show together.
        fragmentManager.beginTransaction().replace(R.id.more_groups, faceFragment).commitAllowingStateLoss();
        if (inputHandler != null) {
            // The runnable is posted 100 ms later, only when an InputHandler is set.
            postDelayed(new ChatBottomInputRunnable(this), 100);
        }
    }

    private void showActionsPanel() {
        if (fragmentManager == null) {
            fragmentManager = activity.getFragmentManager();
        }
        if (actionsFragment == null) {
            actionsFragment = new ChatActionsFragment();
        }
        // Actions and listener are set again before each replace, because the fragment reads them
        // when it creates its view.
        actionsFragment.setActions(actionItems);
        actionsFragment.setListener(actionsListener);
        hideAllPanels();
        moreGroupsView.setVisibility(View.VISIBLE);
        fragmentManager.beginTransaction().replace(R.id.more_groups, actionsFragment).commitAllowingStateLoss();
        if (inputHandler != null) {
            postDelayed(new ChatBottomInputRunnable(this), 100);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        inputEditText.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Pasting 250 characters deletes the last 50; that edit triggers this watcher again at
        // length 200, which takes the normal path, while this call returns early.
        if (s.length() > 200) {
            s.delete(200, s.length());
            ErrorReporter.report("已达最大消息长度");
            return;
        }
        // Non-empty text shows send and hides more; empty text does the reverse.
        if (!TextUtils.isEmpty(s.toString())) {
            hasText = true;
            sendButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
            if (inputEditText.getLineCount() != lastLineCount) {
                lastLineCount = inputEditText.getLineCount();
                if (inputHandler != null) {
                    inputHandler.onLineChanged();
                }
            }
        } else {
            hasText = false;
            sendButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.voice_input_switch) {
            //点击切换语音的按钮
            AppLog.logDebug("show", "1currentState = " + currentState);
            // Any state other than voice switches to voice: hideAllPanels sets -1 and this branch
            // then overwrites it with 1.
            if (currentState != 1) {
                //改变语音的按钮图片
                hideAll.setImageResource(R.drawable.action_textinput_selector);
                voiceInputButton.setVisibility(View.VISIBLE);
                inputEditText.setVisibility(View.GONE);
                faceButton.setVisibility(View.GONE);
                hideAllPanels();
                currentState = 1;
                AppLog.logDebug("show", "hideSoftInput = ");
            } else {
                //改变语音的按钮图片
                hideAll.setImageResource(R.drawable.action_audio_selector);
                voiceInputButton.setVisibility(View.GONE);
                inputEditText.setVisibility(View.VISIBLE);
                faceButton.setVisibility(View.VISIBLE);
                // showKeyboard already sets the state to 0; the assignment after it keeps the same
                // value.
                showKeyboard();
                currentState = 0;
                AppLog.logDebug("show", "showSoftInput = ");

            }
            AppLog.logDebug("show", "2currentState = " + currentState);
        } else if (v.getId() == R.id.face_btn) {
            //点击表情按钮
            if (currentState == 2) {
                currentState = -1;
                moreGroupsView.setVisibility(GONE);
            } else {
                showFacePanel();
                currentState = 2;
            }

        } else if (v.getId() == R.id.more_btn) {
            //点击更多按钮
            if (currentState == 3) {
                currentState = -1;
                moreGroupsView.setVisibility(GONE);
            } else {
                showActionsPanel();
                currentState = 3;
            }
        } else if (v.getId() == R.id.send_btn) {
            //发送信息
            if (hasText) {
                if (msgHandler != null) {
                    msgHandler.onSend(MessageInfoUtil.buildTextMessage(inputEditText.getText().toString()));
                }
                inputEditText.setText("");
            }


        }
    }


    /**
     * Closes any panel, restores the voice and face icons, focuses the input and asks for the soft
     * keyboard, then posts the runnable after 200 ms.
     */
    final void showKeyboard() {
        hideMorePanel();
        currentState = 0;
        hideAll.setImageResource(R.drawable.action_audio_selector);
        faceButton.setImageResource(R.drawable.bottom_action_face_normal);
        inputEditText.requestFocus();
        InputMethodManager imm = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.showSoftInput(inputEditText, 0);
        if (inputHandler != null) {
            postDelayed(new ChatBottomInputRunnable(this), 200);
        }
    }

    private void hideMorePanel() {
        moreGroupsView.setVisibility(GONE);
    }

    /**
     * Resets to state -1 with the keyboard hidden, focus cleared and the container gone;
     * InputHandler.onHidden is called only when a handler is set.
     */
    public void hideAllPanels() {
        InputMethodManager imm = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.clearFocus();
        if (inputHandler != null) {
            inputHandler.onHidden();
        }
        moreGroupsView.setVisibility(GONE);
        currentState = -1;

    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;

    }

    /**
     * Both handlers are optional; every use is null-checked.
     */
    InputHandler inputHandler;
    MsgHandler msgHandler;

    public interface InputHandler {
        void onHidden();

        void onLineChanged();
    }

    public interface MsgHandler {
        void onSend(MessageInfo message);
    }

    public void setInputHandler(InputHandler inputHandler) {
        this.inputHandler = inputHandler;
    }

    ResultCallback2 actionsListener;

    /** Hears what the more panel's actions produce (a picked picture's Uri). */
    public void setActionsListener(ResultCallback2 actionsListener) {
        this.actionsListener = actionsListener;
    }

    public void setMsgHandler(MsgHandler msgHandler) {
        this.msgHandler = msgHandler;
    }
}
