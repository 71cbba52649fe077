/*
 * Opens the customer-service chat for the current user when run, using a config query result
 * obtained earlier. run first initialises the Unicorn SDK with the parent callback's activity, its
 * options and a Glide image loader. It then fills a YSFUserInfo from stored preferences. Last, it
 * opens the service screen with the URL taken from the config result, so these three steps always
 * happen in that order.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetValueByConfigNameQuery
import com.ralvivex.main.utils.GlideImageLoader
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.jalmetro.common.utils.Preference

/**
 * 启动七鱼客服的任务
 */
internal class UnicornLaunchTask(
    parent: BannerResponseCallback,
    resultData: GetValueByConfigNameQuery.Data
) : Runnable {
    //字段
    private val mParent: BannerResponseCallback = parent
    private val mResultData: GetValueByConfigNameQuery.Data = resultData
    /**
     * 七鱼启动
     */
    override fun run() {
        Unicorn.init(
            mParent.activity,
            "YOUR_QIYU_APP_KEY",
            BannerActivity.buildYsfOptionsFrom(mParent.activity),
            GlideImageLoader(mParent.activity)
        )
        // The URL comes through a chain of nullable calls. A missing value at any level makes it
        // null, and that null is passed on to openServiceActivity.
        val qiyukv_url = mResultData.getValueByConfigName2()?.fragments()?.pbConfigModel()?.configValue()
        //用户信息
        val ysfUserInfo = YSFUserInfo()
        ysfUserInfo.userId = Preference.getInstance().getUserId().toString()
        // The four branches build the same JSON array of real name, phone and member level entries
        // and differ only in the level label chosen by getVipType. Types 2 and 5 share a label,
        // and any other value, including an unknown one, falls through to the last label.
        if (Preference.getInstance().getVipType() == "1") {
            ysfUserInfo.data =
                "[{\"key\":\"real_name\", \"value\":\"" + Preference.getInstance().getRealName() + "\"}," +
                        "{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + Preference.getInstance().getPhone() + "\"}," +
                        "{\"key\":\"vip\",\"label\": \"会员级别\", \"hidden\":false,\"value\":\"非会员\"}]"
        } else if (Preference.getInstance().getVipType() == "2") {
            ysfUserInfo.data =
                "[{\"key\":\"real_name\", \"value\":\"" + Preference.getInstance().getRealName() + "\"}," +
                        "{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + Preference.getInstance().getPhone() + "\"}," +
                        "{\"key\":\"vip\",\"label\": \"会员级别\", \"hidden\":false,\"value\":\"年卡会员\"}]"
        } else if (Preference.getInstance().getVipType() == "5") {
            ysfUserInfo.data =
                "[{\"key\":\"real_name\", \"value\":\"" + Preference.getInstance().getRealName() + "\"}," +
                        "{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + Preference.getInstance().getPhone() + "\"}," +
                        "{\"key\":\"vip\",\"label\": \"会员级别\", \"hidden\":false,\"value\":\"年卡会员\"}]"
        } else {
            ysfUserInfo.data =
                "[{\"key\":\"real_name\", \"value\":\"" + Preference.getInstance().getRealName() + "\"}," +
                        "{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + Preference.getInstance().getPhone() + "\"}," +
                        "{\"key\":\"vip\",\"label\": \"会员级别\", \"hidden\":false,\"value\":\"终身会员\"}]"
        }
        Unicorn.setUserInfo(ysfUserInfo)
        Unicorn.openServiceActivity(
            mParent.activity,
            qiyukv_url,
            ConsultSource("mineVIPFragment", "趣趣客服", "")
        )
    }
}
