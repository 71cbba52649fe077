/*
 * Logs a client into a real-time messaging service through a ChatManager, then joins a student
 * channel and a teacher channel in sequence, and lets the caller send text to either channel. Each
 * asynchronous success starts the next step: login, then the student channel, then the teacher
 * channel, whose success posts a message to a Handler that calls the supplied SuccessCallback once
 * all three flags are true. A failure at any step sets that step's flag to false and ends the
 * chain, so the callback is not called. Log lines go to the activity held weakly, and exitRTM
 * releases the manager so that a later initRTM builds a new one.
 */
package com.ralvivex.main.course.version1;

import android.os.Handler;
import android.os.Message;

import com.ralvivex.main.callback.SuccessCallback;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.lang.ref.WeakReference;

public class RTMWork {

    /**
     * Set by initRTM; until then, or once the activity has been collected, addLog drops its text
     * without logging.
     */
    private WeakReference<CourseLiveActivity> weakReference;
    public void addLog(String text){
        if(weakReference==null||weakReference.get()==null){}else weakReference.get().addLogcat("{RTM}-> "+text);
    }

    //声明ChatManager
    private ChatManager chatManager;

    /**
     * After this both send methods return false, and the next initRTM creates and inits a fresh
     * ChatManager.
     */
    public void exitRTM(){
        addLog("exitRTM \nchatManager= "+chatManager);
        if(chatManager!=null) {chatManager.release();}
        chatManager = null;
    }


    private WeakReference<RTMWork> workThread = new WeakReference<>(this);
    /**
     * Created with the Looper of the thread that constructs this object, so the final success
     * callback runs on that thread rather than inside the SDK's result callback.
     */
    private Handler RTMHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                //登录并加入两个频道后发出
                case 1048592:
                    RTMWork work = workThread.get();
                    if(work==null)  return true;
                    if(work.myRTMCallBack!=null){
                        // All three flags are checked again here, so a queued message does not
                        // report success if a later failure has reset one of them.
                        if(work.isLoginSuccess()&&work.isStudentSuccess()&&work.isTeacherSuccess()){
                            work.myRTMCallBack.success();
                        }
                    }
                    break;
            }
            return true;
        }
    });

    //声明SuccessCallback
    private SuccessCallback myRTMCallBack ;
    private RtmChannelListener studentListener ;
    private RtmChannelListener teacherListener;
    private String studentChannel;
    private String teacherChannel;
    public void initRTM(WeakReference<CourseLiveActivity> weactivity , int appID, String userName,String teacherChannelId, String studentChannelId,RtmChannelListener teacherListener, RtmChannelListener studentListener, SuccessCallback success){
        //防止Activity结束后还会被调用。
        if(weactivity.get()==null) {return;}
        // These fields are stored before any network call because the asynchronous login and join
        // callbacks read them later.
        myRTMCallBack = success;
        this.teacherListener = teacherListener;
        this.studentListener = studentListener;
        this.studentChannel = studentChannelId;
        this.teacherChannel = teacherChannelId;
        weakReference = weactivity;
        //创建管理器
        if (chatManager==null) {
            // A manager is only built when none exists; a repeated initRTM reuses it and just logs
            // in again with the new channel ids and listeners.
            addLog("创建ChatManager");
            chatManager = new ChatManager(weactivity.get(), appID, userName, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int i, int i1) {
                    addLog("onConnectionStateChanged ("+i+"  /  "+i1+")");
                }
                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String s) {
                }

                @Override
                public void onTokenExpired() {
                }
            });
            chatManager.init();
            addLog("ChatManager.init（）");

        }

        addLog("登录");
        // The login result drives the chain: success sets loginSuccess and joins the student
        // channel, failure sets it false and nothing further happens.
        chatManager.doLogin(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addLog("登录成功 \naVoid="+aVoid);
                loginSuccess = true;
                joinRTMStudent();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                addLog("登录失败 \nerrorInfo"+errorInfo);
                loginSuccess = false;
            }
        });

    }

    private boolean loginSuccess, teacherSuccess, studentSuccess;



    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public boolean isStudentSuccess() {
        return studentSuccess;
    }

    public boolean isTeacherSuccess() {
        return teacherSuccess;
    }
    //创建并加入学生频道
    public void joinRTMStudent(){
        // Expects initRTM to have set chatManager and the channel fields; on success it moves on
        // to the teacher channel.
        addLog("joinRTMStudent");
        chatManager.createAndJoinStudentChannel(studentChannel, studentListener, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addLog("joinRTMStudent(成功)");
                studentSuccess = true;
                joinRTMTeacher();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                studentSuccess = false;
                addLog("joinRTMStudent(失败)");
            }
        });
    }

    //创建并加入教师频道
    public void joinRTMTeacher(){
        // Last step of the chain; on success it reaches the Handler through the weak self
        // reference and posts the code that the Handler's switch waits for.
        addLog("joinRTMTeacher");
        chatManager.createAndJoinTeacherChannel(teacherChannel, teacherListener, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addLog("joinRTMTeacher(成功)");
                teacherSuccess = true;
                RTMWork thread = workThread.get();
                if(thread ==null) return;
                thread.RTMHandler.sendEmptyMessage(1048592);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                addLog("joinRTMTeacher(失败)");
                teacherSuccess = false;
            }
        });
    }

    //发送消息到学生频道
    private int operationCode = 0;
    /**
     * operationCode is shared by both send methods, so each send takes the next number: a student
     * send followed by a teacher send log as [0] and [1], and the same number tags the request
     * line and its later result line. With no manager the number is still used up and false is
     * returned without sending.
     */
    public boolean sendStudentMessage(String text){
        final int code = operationCode++;
        addLog("["+code+"] sendStudentMessage("+text+")\nchatManager="+chatManager);
        if(chatManager==null) return false;
        return chatManager.sendStudentChannelMessage(text, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addLog("["+code+"] sendStudentMessage(成功)\naVoid="+aVoid);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                addLog("["+code+"] sendStudentMessage(失败)\nerrorInfo="+errorInfo);
            }
        });

    }

    //发送消息到教师频道
    public boolean sendTeacherMessage(String text){
        // Same numbering and null handling as sendStudentMessage, but for the teacher channel.
        final int code = operationCode++;
        addLog("["+code+"] sendTeacherMessage("+text+")\nchatManager="+chatManager);
        if(chatManager==null) return false;
        return chatManager.sendTeacherChannelMessage(text, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                addLog("["+code+"] sendTeacherMessage(成功)\naVoid="+aVoid);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                addLog("["+code+"] sendTeacherMessage(失败)\nerrorInfo="+errorInfo);
            }
        });
    }



}
