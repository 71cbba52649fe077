/*
 * Wrapper over the Agora RTM client that logs one user into RTM and keeps a teacher channel and a
 * student channel for text messages. init must run before any other method, since login, channel
 * creation, messaging and release all dereference the client it creates. release leaves both
 * channels, logs out and releases the client, after which the instance cannot be reused.
 */
package com.ralvivex.main.course.version1;

import android.content.Context;
import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.List;

public class ChatManager {
    private Context mContext;
    private int agoraId;
    private RtmClient mRtmClient;
    private RtmChannel mRtmChannel_teacher;
    private RtmChannel mRtmChannel_student;
    private String logPath;
    private RtmClientListener mListenerList;
    private static final String TAG = "ChatManager";


    /**
     * Nothing is created here; the listener is only stored until init hands it to the RTM client.
     */
    public ChatManager(Context mContext, int agoraId, String logPath, RtmClientListener mListenerList) {
        this.mContext = mContext;
        this.agoraId = agoraId;
        this.logPath = logPath;
        this.mListenerList = mListenerList;
    }

    /**
     * Any exception from creating or configuring the client is logged and rethrown as a
     * RuntimeException, so an init failure reaches the caller unchecked.
     */
    public void init() {
        try {
            //createInstance接受和初始化RtmClient实例提供的app Key，并且检查其可用性
            //在前面创建的mListener的转发下，RtmClient的回调传递给了你的应用程序
            mRtmClient = RtmClient.createInstance(mContext, "", mListenerList);
            //设置日志记录行为
            mRtmClient.setLogFile(logPath);
            //编写SDK日志
            mRtmClient.setLogFilter(15);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    public void doLogin(ResultCallback<Void> callback) {
        String token = null;
        // The numeric agoraId becomes the RTM user id as a decimal string; the result arrives only
        // through the callback.
        mRtmClient.login(token, "" + agoraId, callback);
    }

    public void doLogout() {
        mRtmClient.logout(null);
    }


    /**
     * Replaces any earlier teacher channel reference without leaving or releasing it; if creation
     * yields null the callback is never called.
     */
    public void createAndJoinTeacherChannel(String channelName, RtmChannelListener listener, ResultCallback<Void> callback) {
        mRtmChannel_teacher = mRtmClient.createChannel(channelName, listener);
        if (mRtmChannel_teacher == null) {
            return;
        }
        mRtmChannel_teacher.join(callback);
    }

    /**
     * Same contract as the teacher channel, but stored in the student field that
     * sendStudentChannelMessage uses.
     */
    public void createAndJoinStudentChannel(String channelName, RtmChannelListener listener, ResultCallback<Void> callback) {
        mRtmChannel_student = mRtmClient.createChannel(channelName, listener);
        if (mRtmChannel_student == null) {
            return;
        }
        mRtmChannel_student.join(callback);
    }

    /**
     * Returns false only when the channel was never created or has been released; true means the
     * message was handed to the SDK, and delivery success or failure comes through the callback.
     */
    public boolean sendTeacherChannelMessage(String message, ResultCallback<Void> callback) {
        if (mRtmChannel_teacher == null) {
            return false;
        }

        //创建文本消息，或调用RtmClient创建RtmMessage实例
        RtmMessage rtmMessage = mRtmClient.createMessage();
        rtmMessage.setText(message);

        mRtmChannel_teacher.sendMessage(rtmMessage, callback);
        return true;
    }

    public boolean sendStudentChannelMessage(String message, ResultCallback<Void> callback) {
        if (mRtmChannel_student == null) {
            return false;
        }

        //创建文本消息，或调用RtmClient创建RtmMessage实例
        RtmMessage rtmMessage = mRtmClient.createMessage();
        rtmMessage.setText(message);

        mRtmChannel_student.sendMessage(rtmMessage, callback);
        return true;
    }

    /**
     * The member list is requested but a successful result is discarded; only failures are logged
     * with their error code.
     */
    public void getChannelMemberList(RtmChannel mChatChannel) {
        //getMembers返回频道上的成员列表
        mChatChannel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
            @Override
            public void onSuccess(List<RtmChannelMember> rtmChannelMembers) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "failed to get channel members, err: " + errorInfo.getErrorCode());
            }
        });
    }

    /**
     * Each channel leaves without a result callback, is released and nulled, so a second call does
     * nothing.
     */
    public void leaveAndReleaseChannel() {
        if (mRtmChannel_teacher != null) {
            mRtmChannel_teacher.leave(null);
            mRtmChannel_teacher.release();
            mRtmChannel_teacher = null;
        }
        if (mRtmChannel_student != null) {
            mRtmChannel_student.leave(null);
            mRtmChannel_student.release();
            mRtmChannel_student = null;
        }
    }

    /**
     * Order matters: channels are left before logout, and logout before the client is released.
     */
    public void release() {
        leaveAndReleaseChannel();
        doLogout();
        mRtmClient.release();
        // Clearing the fields means any later call that uses the client throws a
        // NullPointerException.
        mListenerList = null;
        mRtmClient = null;
        mContext = null;
    }

    public RtmChannel getmRtmChannel_teacher() {
        return mRtmChannel_teacher;
    }

    public RtmChannel getmRtmChannel_student() {
        return mRtmChannel_student;
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }
}
