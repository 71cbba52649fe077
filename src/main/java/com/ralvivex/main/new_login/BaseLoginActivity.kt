/*
 * Holds the login steps shared by login screens: opening agreement pages and customer service,
 * starting WeChat authorization, and requests that exchange a code, union id or user record for
 * account data. Each request has its own callback observer. onLoginSuccess turns a returned
 * SaveUser into the local session in Preference and MyUser, then does first-registration and
 * invite bookkeeping stored as values under the user's directory. Every request sets a base URL on
 * the RetrofitClient instance, builds Retrofit and subscribes with mCompositeDisposable.
 */
package com.ralvivex.main.new_login

import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.AdvertManager
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.ResponseMapper
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanInsertInviteRecord
import com.ralvivex.main.mvp.bean.SaveUser
import com.ralvivex.main.mvp.bean.WeChatUser
import com.ralvivex.main.utils.AnalyticsUtils
import com.ralvivex.main.utils.DeviceIdUtil
import com.ralvivex.main.value.IntHolder
import com.qiyukf.unicorn.api.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.YSFOptions
import com.sh.sdk.shareinstall.ShareInstall
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.app.CommonModuleInit
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.data.MyUser
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.utils.Preference
import org.greenrobot.eventbus.EventBus

open class BaseLoginActivity : BaseActivity() {

    var loginType: Int = 0
    var nickname: String? = null
    var avatarUrl: String? = null
    var unionId: String? = null
    var openId: String? = null
    /**
     * Copied from the latest SaveUser in onLoginSuccess, and only that method reads it.
     */
    private var firstTimeReg: Int = 0

    /**
     * Both agreement pages open through the same route with the same two false flags; only the
     * page address and title differ.
     */
    fun openUserAgreement() {
        Route.ToAppRuleActivity(
            this,
            "https://m.vendor.example/aggreement.html",
            "用户协议",
            false,
            false
        )
    }

    fun openPrivacyAgreement() {
        Route.ToAppRuleActivity(
            this,
            "https://m.vendor.example/share/privacyAgreement.html",
            "隐私协议",
            false,
            false
        )
    }

    /**
     * Requests the config entry keyed customerService and hands this activity to
     * ConsultInitCallback, which handles the reply.
     */
    fun openCustomerService() {
        ApiClient.requestConfig("customerService", ConsultInitCallback(this))
    }

    /**
     * finish runs right after the SMS login screen starts, so this activity is removed and back
     * does not return to it.
     */
    fun openSmsLogin() {
        Route.ToSMSLOGINActivity(this)
        finish()
    }

    /**
     * The first analytics event fires on every tap. The second fires only when the WeChat app is
     * installed and an authorization request is actually sent.
     */
    fun loginWithWechat() {
        BaseActivity.onUmengEvent("v2_login_wechat_login")
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled)
            showNegativeToast("您还未安装微信客户端")
        else {
            BaseActivity.onUmengEvent("v0307_login_wechat_clicks")
            // run returns the configured request because its last expression is this. The
            // authorization result does not come back through this method.
            val req = SendAuth.Req().run {
                scope = "snsapi_userinfo"
                state = "wechat_sdk_demo_test"
                this
            }
            QCBModuleInit.MIWXAPI.sendReq(req)
        }
    }

    /**
     * Looks up a user by the given union id and maps the reply through ResponseMapper before
     * UserInfoCallback receives it.
     */
    fun requestPhoneLogin(s: String) {
        val retrofit =
            RetrofitClient.getInstance()
                .run {
                    setBaseUrl(ApiClient.baseUrl)
                    buildRetrofit()
                }
                .createService(BookApiService::class.java)
        retrofit
            .getUserByWechatUnionId(s)
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(UserInfoCallback(this, mCompositeDisposable))
    }

    /**
     * 使用微信code来登录
     * @param code
     */
    protected fun loginWithWechatCode(code: String) {
        // Nothing in this method hides the loading indicator again, so the callback chain that
        // follows is responsible for it.
        showLoading()
        val retrofit =
            RetrofitClient.getInstance().run {
                setBaseUrl(ApiClient.baseUrl)
                buildRetrofit()
            }
        // The code goes to ApiClient.baseUrl, not the WeChat host, together with a fixed config
        // key.
        retrofit.createService(BookApiService::class.java)
            .getWeChatInfoByConfig(code, "ralvivex_qcb")
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(WeChatTokenCallback(this, mCompositeDisposable))
    }

    /**
     * The banner, its container and its close button come from the current layout; findViewById
     * returns null for any id the layout lacks.
     */
    fun showAdvertisement(position: String) {
        AdvertManager.showBanner(
            this,
            position,
            findViewById(R.id.advertising_Banner),
            findViewById(R.id.cl_advertising),
            mCompositeDisposable,
            findViewById(R.id.advertising_close)
        )
    }

    /**
     * Defaults to the runtime class's simple name, so each subclass reports its own name unless it
     * overrides this.
     */
    open fun getPageName() = this::class.java.simpleName

    /**
     * Queries hasSetPass and passes the mapped result to LoginResultCallback, with this activity
     * as both first arguments and a true flag. onLoginSuccess calls this as its last step.
     */
    fun fetchUserInfo() {
        RetrofitClient.getInstance()
            .run {
                setBaseUrl(ApiClient.baseUrl)
                buildRetrofit()
            }
            .createService(BookApiService::class.java)
            .hasSetPass()
            .map(ResponseMapper())
            .compose(RxUtils.ioMainTransformer())
            .subscribe(LoginResultCallback(this, this, mCompositeDisposable, true))
    }

    /**
     * Builds options with a fresh status-bar notification config, a fixed launcher icon as the
     * left avatar and the stored head picture from Preference as the right avatar.
     */
    fun buildYsfOptions(): YSFOptions {
        val options = YSFOptions().apply {
            statusBarNotificationConfig = StatusBarNotificationConfig()
            val cus = UICustomization()
            val icon = "https://imgs.brand.example" + "/ic_launcher.png"
            val headPic = Preference.getInstance().run { getHeadPic() }
            cus.avatarShape = 0
            cus.leftAvatar = icon
            cus.rightAvatar = headPic
            uiCustomization = cus
        }
        return options
    }

    /** The WeChat user info request, reached from WeChatTokenCallback (subclasses use the name for their own login). */
    fun requestWechatUserInfoStatic(token: String, openId: String) = requestWechatUserInfo(token, openId)

    /**
     * Only this request targets the WeChat API host. Every other method sets its own base URL
     * before building, so this switch does not carry over to them.
     */
    private fun requestWechatUserInfo(token: String, openId: String) {
        val retrofit =
            RetrofitClient.getInstance().run {
                setBaseUrl("https://api.weixin.qq.com/")
                buildRetrofit()
            }.createService(BookApiService::class.java)
        // No ResponseMapper step here, unlike the calls to ApiClient.baseUrl, so
        // WeChatUserInfoCallback receives the response type as returned.
        retrofit
            .getWeChatUserInfo(token, openId)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(
                WeChatUserInfoCallback(
                    this,
                    this,
                    mCompositeDisposable
                )
            )
    }

    /**
     * Sends a WeChatUser built from the arguments, the fixed platform string Android and this
     * device's id. LoginResponseCallback gets the reply without a ResponseMapper step.
     */
    fun registerWechatUser(
        nick: String,
        head: String,
        weChatUnionId: String,
        xcxFlag: Int,
        phoneNum: String
    ) {
        val retrofit =
            RetrofitClient.getInstance()
                .run {
                    setBaseUrl(ApiClient.baseUrl)
                    buildRetrofit()
                }
                .createService(BookApiService::class.java)
        val user =
            WeChatUser(
                nick,
                head,
                weChatUnionId,
                xcxFlag,
                phoneNum,
                "Android",
                DeviceIdUtil.getDeviceId(this)
            )

        retrofit
            .saveWeChatUser(user)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(
                LoginResponseCallback(
                    this,
                    mCompositeDisposable
                )
            )
    }

    fun onLoginSuccess(saveUser: SaveUser) {
        // The whole SaveUser is written to the file log as JSON before any other step.
        AppLog.writeFileLog("账号", "saveUser", JSON.toJSONString(saveUser))
        // Only a value of exactly 1 triggers the register report here and the marker write in
        // markFirstTimeReg; any other number does neither.
        firstTimeReg = saveUser.isFirstTimeReg
        if (firstTimeReg == 1)
            AnalyticsUtils.reportRegister(this, saveUser.id.toString())

        // The id check below reads the id back from Preference rather than from saveUser, so this
        // write must come first.
        Preference.getInstance().setUserId(saveUser.id)
        MyUser.getInstance().userID = saveUser.id
        Preference.getInstance().setAccessToken(saveUser.access_token)
        Preference.getInstance().setLoggedIn(true)
        Preference.getInstance().setUserName(saveUser.username)
        Preference.getInstance().setExpiresTime(saveUser.expiresTime)
        MyUser.getInstance().userName = saveUser.username
        // Runs only after the new user's id and name are stored in Preference and MyUser.
        CommonModuleInit.initFeedback()
        // An id of 0 or less skips the first-registration marker, the invite check and the analytics sign-in. The
        // event post and fetchUserInfo still run.
        if (Preference.getInstance().userId > 0) {
            // Must run before checkInviteInfo, which reads the marker it writes. In the reverse
            // order, a first registration would find no marker and skip invite handling.
            markFirstTimeReg(firstTimeReg)
            checkInviteInfo(this)
            var dd = Preference.getInstance().userId.toString()
            if (DebugControl.isDebug()) {
                dd = "dev_" + Preference.getInstance().userId
            }
            AppLog.logDebug("show", "绑定极光  $dd")
            // Signs the profile in under the stored channel with the plain id as a string. In
            // debug builds the dev_ prefix goes only into the logged label, never into this id.
            MobclickAgent.onProfileSignIn(
                AppPrefs.getChannel(),
                "" + Preference.getInstance().userId
            )
        }
        // Posted on the default EventBus whether or not the id check above passed.
        EventBus.getDefault().post(IntHolder(1))
        fetchUserInfo()
    }

    companion object {

        /**
         * Reads the first-registration marker, the invite code and the invite type from the
         * current user's directory, and acts only when the marker equals "1". With no stored code,
         * ShareInstall reports the registration and is asked for invite info from the activity
         * intent. With a code, an invite record is posted: code plus stored type "3" gives type 3,
         * and code plus an empty type gives 2.
         */
        fun checkInviteInfo(activity: BaseActivity?) {
            val initRegisterDir =
                MyFileControl().run { getUserDir(Preference.getInstance().userId).absolutePath }
            val isFirstTimeReg =
                FileStore.readValue(initRegisterDir, "mIsFirstTimeReg")

            val inviteCodeDir =
                MyFileControl().run { getUserDir(Preference.getInstance().userId).absolutePath }
            val inviteCode =
                FileStore.readValue(inviteCodeDir, "inviteCode")

            val inviteTypeDir =
                MyFileControl().run { getUserDir(Preference.getInstance().userId).absolutePath }
            val tempInviteType =
                FileStore.readValue(inviteTypeDir, "inviteType")
            if (isFirstTimeReg == "1") {
                var inviteType = 2
                if (inviteCode.isEmpty()) { // 没有获取到邀请码，用 ShareInstall 来获取邀请码
                    Log.e("ShareInstall", "ShareInstall reportRegister")
                    ShareInstall.getInstance().reportRegister()
                    Log.e("ShareInstall", "ShareInstall getInfo begin")
                    // A null activity passes a null intent to getInfo.
                    ShareInstall.getInstance().getInfo(
                        activity?.intent,
                        ShareInstallCallback()
                    )
                } else {
                    if (tempInviteType.isEmpty()) {
                        inviteType = 2
                    } else {
                        // toInt throws NumberFormatException if the stored type is not a plain
                        // integer.
                        inviteType = tempInviteType.toInt()
                    }
                    insertInviteRecord(BeanInsertInviteRecord(inviteCode, inviteType, Preference.getInstance().userId))
                }
            }
        }

        /**
         * InviteRecordConsumer is built with the same request that is posted, and the second
         * argument is null.
         */
        fun insertInviteRecord(request: BeanInsertInviteRecord) = ApiClient.postInviteRecord(request, null,
            InviteRecordConsumer<Any>(request), ErrorLogConsumer.INSTANCE)

        /**
         * Debug builds show the raw value in a long toast. Only 1 writes "1" under
         * mIsFirstTimeReg. Any other value leaves an earlier marker in place, and nothing here
         * clears it, so checkInviteInfo acts again on later logins of the same user.
         */
        fun markFirstTimeReg(firstReg: Int) {
            if (DebugControl.isDebug()) {
                ToastUtils.showLong("mIsFirstTimeReg = $firstReg")
            }
            if (firstReg == 1) {
                val initRegisterDir =
                    MyFileControl().run { getUserDir(Preference.getInstance().userId).absolutePath }
                FileStore.writeValue(
                    initRegisterDir,
                    "mIsFirstTimeReg",
                    "1"
                )
            }
        }
    }
}
