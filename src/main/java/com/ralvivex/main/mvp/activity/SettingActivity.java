/*
 * Settings screen for the signed-in account: it shows WeChat and phone binding state, the share
 * and teenager-mode flags and a vibration toggle, and routes each row tap to another screen, a
 * dialog or a network call. onCreate binds the views, registers a local receiver for the
 * "login_success" broadcast, starts temp-file cleanup on a pool thread, shows the vibration
 * setting and installs listeners; onStart reloads user info every time the screen becomes visible.
 * Binding WeChat runs as a chain: an auth request to the WeChat app, a broadcast carrying a code,
 * then server calls whose results go to callback objects built with this activity. Both logout
 * paths clear the stored credentials, the Unicorn session and the Glide caches, finish every
 * activity and route to login.
 */
package com.ralvivex.main.mvp.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.http.RxUtils;
import com.ralvivex.main.mvp.bean.BeanUnBindWechat;
import com.ralvivex.main.mvp.bean.BindWeChat;
import com.ralvivex.main.mvp.bean.BindWeChatBean;
import com.ralvivex.main.mvp.bean.UserInfo;
import com.ralvivex.main.utils.ActivityStack;
import com.ralvivex.main.view.ApplyForCancellationDialog;
import com.ralvivex.main.view.dialog.SmartDialog;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.data.AppResoucesBean;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;
import com.jalmetro.common.utils.Preference;

import java.io.File;

public class SettingActivity extends BaseActivity {
    /**
     * Copied from the user's teenager-mode flag in updateBindStatus. A value of 0 makes the
     * teenager row open TeenagerOpenActivity with (0, 3); any other value opens it with (1, 2).
     */
    private int teenagerMode;
    
    @BindView(R.id.logout)
    TextView mLogout;
    @BindView(R.id.cacheSize)
    TextView mCacheSize;
    @BindView(R.id.vibration_setting)
    ToggleButton vibration_setting;
    @BindView(R.id.phonebindStatus)
    TextView phonebindStatus;
    @BindView(R.id.weixinbindStatus)
    TextView weixinbindStatus;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.cleanCache)
    RelativeLayout mCleanCache;
    @BindView(R.id.upversion)
    RelativeLayout upversion;
    @BindView(R.id.need_share_setting)
    ToggleButton need_share_setting;
    @BindView(R.id.need_share)
    RelativeLayout need_share;
    @BindView(R.id.isOpenTeenager)
    TextView isOpenTeenager;
    @BindView(R.id.guaguale_open)
    RelativeLayout guagualeOpen;
    @BindView(R.id.draw_board_open)
    RelativeLayout drawBoardOpen;
    @BindView(R.id.root119)
    RelativeLayout root119;
    @BindView(R.id.guaguale_open_setting)
    ToggleButton guagualeOpenSetting;
    @BindView(R.id.draw_board_open_setting)
    ToggleButton drawBoardOpenSetting;

    /**
     * Null until it is assigned; the weixin and phone rows ignore taps while it is null.
     */
    UserInfo userInfo;

    private void cleanTempFiles() {
        // Hands SettingLoadRunnable to the pool from getSinglePool(), so this work does not run on
        // the thread calling onCreate.
        ThreadPools.getSinglePool().execute(new SettingLoadRunnable(this));
    }

    /**
     * Walks a directory tree depth-first and deletes only files; directories are kept, so
     * cache/a/b.txt leaves cache/a behind, empty. Each recursive call has its own catch, so an
     * exception stops only that subtree and the parent loop goes on to the next sibling. If
     * listFiles() returns null, the length read throws, which is caught here. A message is logged
     * only when it is non-null.
     */
    final void deleteRecursively(File file) {
        try {
            if (file.isDirectory()) {
                File[] listFiles;
                for (int length = (listFiles = file.listFiles()).length, i = 0; i < length; ++i) {
                    deleteRecursively(listFiles[i]);
                }
            } else if (file.exists()) {
                file.delete();
            }
        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                AppLog.logDebug("", ex.getMessage());
            }
        }
    }

    /**
     * Submits SettingCacheRunnable to the cached pool and returns at once. The catch covers only
     * failures in submitting the task or updating the views, not in the deletion itself.
     */
    @SuppressLint({""})
    private void clearCache() {
        try {
            ThreadPools.getCachedPool().execute(new SettingCacheRunnable(this));
            // Runs as soon as the task is queued, so the toast and the reset size label appear
            // even if the deletion later fails.
            showPositiveToast(getString(R.string.clean_cache_success));
            mCacheSize.setText("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkAppUpdate() {
        // Sends the fixed arguments 2 and 110 to getAppVersionInfo and applies ioMainTransformer.
        // AppVersionCheckCallback handles the reply, with the subscription tracked by
        // mCompositeDisposable.
        ApiManager.getAuthApi().getAppVersionInfo(2, 110)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new AppVersionCheckCallback(this, this, mCompositeDisposable));
    }

    private void showLogoutDialog() {
        // The dialog itself changes nothing; any logout happens only through
        // SettingLogoutDialogListener when the positive button is pressed.
        SmartDialog.with(this, R.string.logout, R.string.make_sure_logout)
                .setPositive(R.string.ok, new SettingLogoutDialogListener(this))
                .show();
    }

    /**
     * Signs out of analytics and clears the stored user id, token and logged-in flag, then the
     * Unicorn session. Glide's memory cache is cleared on this thread, and ClearGlideCacheTask
     * runs on a new thread. Glide failures are only logged, so they never block finishing the
     * activities and opening login.
     */
    final void logout() {
        MobclickAgent.onProfileSignOff();
        Preference.getInstance().setUserId("");
        Preference.getInstance().setToken("");
        Preference.getInstance().setLoggedIn(false);
        Unicorn.clearCache();
        Unicorn.logout();
        try {
            com.bumptech.glide.Glide.get(this).clearMemory();
            new Thread(new ClearGlideCacheTask(this)).start();
        } catch (Exception ex) {
            AppLog.logDebug("", ex.getMessage());
        }
        ActivityStack.finishAll();
        Route.ToLoginActivity();
    }

    private void registerLoginReceiver() {
        // Kept in a field so onDestroy can unregister the same instance.
        loginReceiver = new LoginSuccessReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Must match the action string checked in LoginSuccessReceiver.onReceive.
        intentFilter.addAction("login_success");
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app's process
        // reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, intentFilter);
    }

    @OnClick({R.id.back, R.id.parental_validation, R.id.logout, R.id.weixin, R.id.phone,
            R.id.aboutUs, R.id.cleanCache, R.id.upversion, R.id.teenager,R.id.pictureBookManager,
            R.id.rl_pravicy,R.id.cancellation,R.id.updatePwd,R.id.equipment_test})
    public void onViewClicked(View view) {
        // Dispatches on the view id for every id listed in @OnClick; an id with no matching case
        // does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_pravicy:
                Route.ToPrivacySettingActivity(this);
                break;
            case R.id.parental_validation:
                MobclickAgent.onEvent(this,"v2_mine_protectEyes");
                Route.ToParentalValidationActivity(this);
                break;
            case R.id.equipment_test:
                Route.ToEquipmentTestingActivity(this);
                break;
            case R.id.logout:
                showLogoutDialog();
                break;
            case R.id.weixin:
                if (userInfo == null) {
                    // Uses return rather than break, so the analytics event below is also skipped.
                    return;
                }
                onUmengEvent("me_bindWechat");
                // An empty union id is treated as unbound and starts the auth flow; otherwise
                // unbinding needs confirmation through UnbindConfirmListener.
                if (TextUtils.isEmpty(userInfo.getWeChatUnionId())) {
                    sendWeChatAuth();
                } else {
                    SmartDialog.with(this, R.string.wechat_un_bind, R.string.make_sure_unBind)
                            .setPositive(R.string.un_bind, new UnbindConfirmListener(this)).show();
                }
                break;
            case R.id.phone:
                if (userInfo != null) {
                    String nickname = userInfo.getNickName();
                    String avatar = userInfo.getAvatar();
                    int gender = userInfo.getGender();
                    String wechatUnionId = userInfo.getWechatUnionId();
                    String mobileNo = userInfo.getMobileNo();

                    // A null number, or one starting with "988", goes to the bind screen as an
                    // empty string, matching the unbound state shown by updateBindStatus. Any
                    // other number is passed through as is: "9881234" becomes "", while "1230000"
                    // stays "1230000".
                    if (mobileNo != null) {
                        if (mobileNo.startsWith("988")) {
                            Route.ToBindPhoneActivity(this, nickname, avatar, gender, "", wechatUnionId, false, "", "MineFragment");
                        } else {
                            Route.ToBindPhoneActivity(this, nickname, avatar, gender, "", wechatUnionId, false, mobileNo, "MineFragment");
                        }
                    } else {
                        Route.ToBindPhoneActivity(this, nickname, avatar, gender, "", wechatUnionId, false, "", "MineFragment");
                    }
                }
                break;
            case R.id.aboutUs:
                Route.ToAboutUsActivity(this);
                break;
            case R.id.cleanCache:
                clearCache();
                break;
            case R.id.teenager:
                if (teenagerMode == 0) {
                    Route.ToTeenagerOpenActivity(this, 0, 3);
                } else {
                    Route.ToTeenagerOpenActivity(this, 1, 2);
                }
                break;
            case R.id.upversion:
                checkAppUpdate();
                break;
            case R.id.pictureBookManager:
                Route.ToPictureBookManagerActivity(this);
                break;
            case R.id.updatePwd:
                Route.ToPwdSetActivity(this,"updatePwd");
                break;
            case R.id.cancellation:
                // CancellationCallback receives this activity so it can act on the dialog's
                // outcome.
                new ApplyForCancellationDialog(this, new CancellationCallback(this)).show();
                break;
        }
    }

    /**
     * Deletes a folder with everything in it (the cached videos); a missing folder is left alone.
     */
    final void deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // listFiles() returns null for a plain file or an unreadable directory; then only
        // dir.delete() below runs, and that also removes a plain file.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        // Runs after the children, because File.delete() fails on a non-empty directory. Its
        // result is not checked, so a directory that still holds an undeletable file stays in
        // place.
        dir.delete();
    }

    /**
     * Called from onStart, so user info is fetched again each time the screen becomes visible;
     * SettingUserInfoCallback receives the result.
     */
    final void loadUserInfo() {
        ApiClient.getUserInfo(
                new SettingUserInfoCallback(this, this, mCompositeDisposable));
    }

    /**
     * Requires a non-null userInfo. If setListener has already installed NeedShareCheckedListener,
     * a state change made by setChecked here fires that listener too.
     */
    final void updateBindStatus(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.getWeChatUnionId())) {
            weixinbindStatus.setText(R.string.is_banding);
            weixinbindStatus.setTextColor(Color.parseColor(""));
        } else {
            weixinbindStatus.setText(R.string.not_banding);
            weixinbindStatus.setTextColor(Color.parseColor(""));
        }

        if (!TextUtils.isEmpty(userInfo.getMobileNo())) {
            // substring(0, 3) needs at least three characters, so a non-empty number shorter than
            // that throws StringIndexOutOfBoundsException.
            String substring = userInfo.getMobileNo().substring(0, 3);

            // a number starting with "988" counts as not bound
            if (substring.equals("988")) {
                phonebindStatus.setText(R.string.not_banding);
                phonebindStatus.setTextColor(Color.parseColor(""));
            } else {
                phonebindStatus.setText(R.string.is_banding);
                phonebindStatus.setTextColor(Color.parseColor(""));
            }
        } else {
            phonebindStatus.setText(R.string.not_banding);
            phonebindStatus.setTextColor(Color.parseColor(""));
        }

        // The mapping is inverted: 0 checks the toggle and any other value unchecks it.
        if (userInfo.getIs_open_share() == 0) {
            need_share_setting.setChecked(true);
        } else {
            need_share_setting.setChecked(false);
        }
        teenagerMode = userInfo.getIsOpenTeenagerMode();

        if (userInfo.getIsOpenTeenagerMode() == 0) {
            isOpenTeenager.setText("");
            isOpenTeenager.setTextColor(Color.parseColor(""));
        } else {
            isOpenTeenager.setText("");
            isOpenTeenager.setTextColor(Color.parseColor(""));
        }
    }

    private void sendWeChatAuth() {
        // Requires QCBModuleInit.mIWXAPI to be initialised. With the WeChat app missing, only a
        // toast is shown.
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            showNegativeToast("");
        } else {
            // No result comes back to this method; the activity only continues through
            // LoginSuccessReceiver, which reads a "code" extra.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            QCBModuleInit.mIWXAPI.sendReq(req);
        }
    }

    private LoginSuccessReceiver loginReceiver;

    /**
     * A non-static inner class, so onReceive can call loginWithCode on the enclosing activity; the
     * action match ignores case.
     */
    private class LoginSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("login_success".equalsIgnoreCase(action)) {
                // A missing extra gives null, which is passed on unchanged.
                String code = intent.getStringExtra("code");
                loginWithCode(code);
            }
        }
    }

    /**
     * Sends the code and a fixed config key to the auth API. ResponseMapper unwraps the reply
     * before ioMainTransformer is applied, and LoginWithCodeCallback handles the result.
     */
    private void loginWithCode(String code) {
        ApiManager.getAuthApi().getWeChatInfoByConfig(code, "ralvivex_qcb")
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new LoginWithCodeCallback(this, this, mCompositeDisposable));
    }

    /**
     * Sets the base URL and rebuilds the client before createService on each use, because
     * requestWeChatToken sets a different base URL through the same getInstance() call. Without
     * the reset, the bind request could go to the WeChat host.
     */
    final void bindWeChat(String code) {
        int userId = Preference.getInstance().getUserId();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();

        retrofitClient.createService(BookApiService.class)
                .bindWeChatAccount(new BindWeChatBean(code, userId))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SettingRequestCallbackAlt(this, this, mCompositeDisposable));
    }

    /**
     * Sends only the stored user id. UnbindWeChatResponseConsumer gets the success and
     * UnbindWeChatErrorConsumer the failure, with the request tied to mCompositeDisposable.
     */
    final void unbindWeChat() {
        ApiClient.unbindWeChat(new BeanUnBindWechat(Preference.getInstance().getUserId()), mCompositeDisposable,
                new UnbindWeChatResponseConsumer(this), new UnbindWeChatErrorConsumer(this));
    }

    /**
     * Points the client at the WeChat API host to fetch profile data for the token and openId.
     * bindWeChat and bindWeChatWithDetails set ApiClient.baseUrl back before their own requests.
     */
    final void requestWeChatToken(String token, String openId) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl("https://api.weixin.qq.com/");
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class)
                .getWeChatUserInfo(token, openId).compose(RxUtils.ioMainTransformer())
                .subscribe(new WeChatUserInfoCallback(this, this, mCompositeDisposable));
    }

    /**
     * Uses the same base-URL reset as bindWeChat, but sends the union id, open id, nickname and
     * head icon together with the stored user id.
     */
    final void bindWeChatWithDetails(String unionId, String openId, String nickname, String headIcon) {
        int userId = Preference.getInstance().getUserId();
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class)
                .bindWeChat(new BindWeChat(unionId, userId, openId, nickname, headIcon))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(new SettingRequestCallback(this, this, mCompositeDisposable));
    }

    /**
     * Passes the given string, the stored token when called from logoutAndClearData, with null as
     * the second argument; the two consumers receive success and error.
     */
    private void unregisterDevice(String eventList) {
        ApiClient.logoutDevice(eventList, null, new SettingResponseConsumer(this), new SettingRequestErrorConsumer(this));
    }

    /**
     * Reads the token before clearing it, because unregisterDevice needs it. Unlike logout, it
     * does not call onProfileSignOff, and it finishes every activity before clearing the Glide
     * caches rather than after.
     */
    final void logoutAndClearData() {
        String eventList = Preference.getInstance().getToken();
        unregisterDevice(eventList);
        Preference.getInstance().setUserId("");
        Preference.getInstance().setToken("");
        Preference.getInstance().setLoggedIn(false);
        Unicorn.clearCache();
        Unicorn.logout();
        ActivityStack.finishAll();
        try {
            com.bumptech.glide.Glide.get(this).clearMemory();
            new Thread(new ClearGlideCacheTask(this)).start();
        } catch (Exception ex) {
            AppLog.logDebug("", ex.getMessage());
        }

        Route.ToLoginActivity();
    }

    final void refreshBindInfo() {
        // Nothing in this method hides the loading indicator again; only the callbacks passed
        // below can.
        showLoading();
        ApiClient.getBindInfo(Preference.getInstance().getUserId(), mCompositeDisposable,
                new RefreshBindResponseCallback(this), new RefreshBindErrorCallback(this));
    }

    /**
     * Shows the locally stored vibration value at once, then asks the server for user settings,
     * with VibrationSettingCallback handling the reply. It runs in onCreate before setListener, so
     * this setChecked does not reach VibrationCheckedListener.
     */
    private void initVibrationSetting() {
        if (Preference.getInstance().isVibrationOn()) {
            vibration_setting.setChecked(true);
        } else {
            vibration_setting.setChecked(false);
        }
        ApiClient.getUserSettings(
                new VibrationSettingCallback(this, this, mCompositeDisposable));
    }

    /**
     * Attaches the toggle listeners, then looks for the first resource entry in group "system"
     * named "hideSettings" with non-empty content. Content containing "isOpenPaint" hides the
     * draw-board row and content containing "isOpenScratchTicket" hides the scratch-ticket row, so
     * content "isOpenPaint" hides only the draw-board row. With no such entry, both rows keep
     * their layout visibility.
     */
    private void setListener() {
        ToggleButton.OnCheckedChangeListener listener = new VibrationCheckedListener(this);
        vibration_setting.setOnCheckedChangeListener(listener);
        ToggleButton.OnCheckedChangeListener listener2 = new NeedShareCheckedListener(this);
        need_share_setting.setOnCheckedChangeListener(listener2);
        
        if (BuglyAppLike.getApplicationLike().appResoucesBeanList != null && BuglyAppLike.getApplicationLike().appResoucesBeanList.size() != 0) {
            int size = BuglyAppLike.getApplicationLike().appResoucesBeanList.size();
            for (int i = 0; i < size; i++) {
                AppResoucesBean appResoucesBean = BuglyAppLike.getApplicationLike().appResoucesBeanList.get(i);
                // getGroup() and getName() are called without null checks, so an entry with a null
                // group or name throws.
                if (appResoucesBean != null && appResoucesBean.getGroup().equals("system") && appResoucesBean.getName().equals("hideSettings") && !TextUtils.isEmpty(appResoucesBean.getContent())) {
                    if (appResoucesBean.getContent().contains("isOpenPaint")) {
                        drawBoardOpen.setVisibility(View.GONE);
                    } else {
                        drawBoardOpen.setVisibility(View.VISIBLE);
                    }
                    if (appResoucesBean.getContent().contains("isOpenScratchTicket")) {
                        guagualeOpen.setVisibility(View.GONE);
                    } else {
                        guagualeOpen.setVisibility(View.VISIBLE);
                    }
                    // Only the first matching entry counts; later entries are never read.
                    break;
                }

            }
        }
        // These toggles get click listeners, not checked-change listeners, so setChecked calls
        // made in code never reach them.
        guagualeOpenSetting.setOnClickListener(new SettingScratchTicketClickListener(this));
        drawBoardOpenSetting.setOnClickListener(new DrawBoardClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must precede initVibrationSetting and setListener, which touch bound views.
        ButterKnife.bind(this);
        registerLoginReceiver();
        cleanTempFiles();
        initVibrationSetting();
        setListener();
        version.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the instance stored by registerLoginReceiver in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadUserInfo();
    }
}
