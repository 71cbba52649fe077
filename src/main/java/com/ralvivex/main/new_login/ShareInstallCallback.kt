/*
 * Processes the install-attribution info string. When it carries an invite code, the code and type
 * are saved in the current user's directory and an invite record is sent through
 * BaseLoginActivity.insertInviteRecord. Missing info, an empty code or malformed JSON stop before
 * any record is sent, and JSON errors are only logged.
 */
package com.ralvivex.main.new_login

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.mvp.bean.BeanInsertInviteRecord
import com.sh.sdk.shareinstall.listener.AppGetInfoListener
import com.jalmetro.common.control.DebugControl
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.utils.Preference
import org.json.JSONException
import org.json.JSONObject

class ShareInstallCallback : AppGetInfoListener {

    override fun onGetInfoFinish(info: String?) {
        Log.e("ShareInstall", "ShareInstall getInfo onGetInfoFinish( $info )")
        if (DebugControl.isDebug()) {
            ToastUtils.showLong("邀请码业务：$info")
            // In debug builds only, empty info writes fixed inviteCode and inviteType values to
            // the user directory; the check below still returns, so no record is inserted for
            // them.
            if (info.isNullOrEmpty()) {
                MyFileControl().userDir(Preference.getInstance().userId).also { fc ->
                    FileStore.save(fc.absolutePath, "inviteCode", "0nKcl9CbSy")
                }
                MyFileControl().userDir(Preference.getInstance().userId).also { fc ->
                    FileStore.save(fc.absolutePath, "inviteType", "2")
                }
            }
        }
        try {
            if (info.isNullOrEmpty()) return
            JSONObject(info).also { json ->
                val inviteCode = json.optString("inviteCode")
                // optInt yields 0 when inviteType is absent or not numeric; for example,
                // {"inviteCode":"abc"} saves inviteType "0" and inserts a record of type 0.
                val inviteType = json.optInt("inviteType")
                if (inviteCode.isEmpty()) {
                    return
                }
                MyFileControl().userDir(Preference.getInstance().userId).also { fc ->
                    FileStore.save(fc.absolutePath, "inviteCode", inviteCode)
                }
                MyFileControl().userDir(Preference.getInstance().userId).also { fc ->
                    FileStore.save(fc.absolutePath, "inviteType", inviteType.toString())
                }

                val record = BeanInsertInviteRecord(inviteCode, inviteType, Preference.getInstance().userId)
                BaseLoginActivity.insertInviteRecord(record)
            }
        } catch (e: JSONException) {
            Log.e("ShareInstall", e.message)
        }
    }

}
