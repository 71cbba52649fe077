/*
 * Ends the user session when this service is reached through its route. It sends a logout request
 * with the stored access token, resets the saved user fields, logs out of Unicorn and finishes the
 * tracked activities. It then clears Glide caches and deletes the file that MyFileControl returns.
 * The Glide step runs only if init() was called first with a non-null context.
 */
package com.ralvivex.main.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.ActivityStack
import com.qiyukf.unicorn.api.Unicorn
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.provider.IModuleSever
import com.jalmetro.common.utils.Preference

/**
 * desc : 退出登陆服务
 */
@Route(path = "/ralvivex/logout",name = "退出登录服务")
class LogoutServer : IModuleSever{

    private var context: Context? = null


    override fun logout() {
        val accessToken = Preference.getInstance().accessToken
        // The token is read here, before the user fields below are reset.
        requestLogout(accessToken)
        // 清空偏好设置中的用户信息
        Preference.getInstance().setUserId("")
        Preference.getInstance().nickname = ""
        Preference.getInstance().isLogin = false
        Preference.getInstance().loginType = 1
        Preference.getInstance().role = 1

        // 清空七鱼的缓存
        Unicorn.clearCache()

        Unicorn.logout()
        ActivityStack.finishAll()
        if (context != null) {
            try {
                // Glide's memory cache is cleared on the calling thread, and the cache task is
                // started on a new thread. Any exception thrown while doing so is only logged at
                // debug level.
                Glide.get(context!!).clearMemory()
                Thread(ClearGlideCacheTask(context!!)).start()
            }catch (ex : Exception){
                AppLog.logDebug("",ex.message)
            }
        }
        val myFile = MyFileControl().getFile()
        // The file is deleted only when it exists, so an absent file is skipped without error.
        if (myFile.exists()){
            FileUtils.delete(myFile)
        }
    }

    // Nothing to set up beyond the context that init() keeps.
    override fun initModule() {
    }

    override fun init(context: Context?) {
        this.context = context
    }

    private fun requestLogout(s: String) {
        // The request uses LogoutCallback, so a failed call changes nothing in the local steps of
        // logout().
        ApiClient.logout(s,null,{ },LogoutCallback())
    }
}
