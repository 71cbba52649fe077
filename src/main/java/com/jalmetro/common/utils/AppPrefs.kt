/*
 * Reads and writes session data through fixed KvStore keys: token, uid, account, login type, the
 * first-launch flag and the serialized user. It also answers a few app and device questions, such
 * as channel, language, device id and icon. Getters return KvStore's defaults when nothing was
 * saved: 0 for ints, an empty string for strings and null for the user.
 */
package com.jalmetro.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.jalmetro.common.utils.DeviceUtils
import com.meituan.android.walle.WalleChannelReader
import com.jalmetro.common.BuglyAppLike
import com.jalmetro.common.entry.User

/**
 * S.P 通用工具类
 */
object AppPrefs {
    /** The object itself, for callers that write AppPrefs.instance. */
    @JvmField
    val instance: AppPrefs = this

    /**
     * Returns the icon resource id from the app's own PackageInfo, or 0 when the package lookup
     * fails.
     */
    fun getAppIcon(context: Context): Int {
        var ai: PackageInfo? = null
        try {
            ai= context.packageManager.getPackageInfo(context.packageName,0)
        }  catch ( e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return 0
        }

        return ai!!.applicationInfo.icon
    }

    /**
     * A null user is stored as an empty string, which getUser then reads back as null.
     */
    fun saveUser(user: User?) {
        KvStore.putObject("user", user)
    }
    fun saveToken(token: String) {
        KvStore.putString("token", token)
    }

    fun getToken(context: Context): String {
        return KvStore.getString("token")
    }
    fun getFirstLaunchFlag(): Int {
        return KvStore.getInt("isFirst")
    }
    // 获取app key
    fun getAppKey() = "YOUR_APP_KEY"
    // 获取设备id
    fun getDeviceId(context: Context) = DeviceUtils.getUniqueDeviceId(true)
    // 获取渠道号
    fun getChannel(): String {
        // Reads the channel that Walle wrote into the APK; when none is found, the fixed name
        // guanwang is returned.
        return WalleChannelReader.getChannel(BuglyAppLike.sContext) ?: "guanwang"
    }
    fun getLanguage(): String {
        // Uses the Configuration.locale field, so on devices with several languages only the
        // primary one is reported.
        return BuglyAppLike.sContext.resources.configuration.locale.language
    }
    fun getLoginType(): Int {
        return KvStore.getInt("loginType")
    }
    fun getUid(): Int {
        return KvStore.getInt("UID")
    }
    fun getUser(): User? {
        return KvStore.getObject("user", User::class.java)
    }

    fun saveAccount(account: String) {
        KvStore.putString("account", account)
    }

    fun saveFirstLaunchFlag(isFirst: Int) {
        KvStore.putInt("isFirst", isFirst)
    }
    fun saveLoginType(loginType: Int) {
        KvStore.putInt("loginType", loginType)
    }
    fun saveUid(uid: Int) {
        KvStore.putInt("UID", uid)
    }

    fun getAccount(): String {
        return KvStore.getString("account")
    }
}
