/*
 * Opens the customer-service chat through the Unicorn SDK when run. It first initialises Unicorn
 * with options built from the banner callback's activity and a Glide-backed image loader. It then
 * attaches the stored user's id plus a JSON array of real name, phone and a membership label.
 * Finally, it opens the service screen with the config value read from the query data and a fixed
 * consult source.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetValueByConfigNameQuery
import com.ralvivex.main.utils.GlideImageLoader
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.jalmetro.common.utils.Preference

class ServiceChatRunnable(private val activity: BannerCallback, private val appConfigData: GetValueByConfigNameQuery.Data) : Runnable {
    override fun run() {
        val options = AdvanceBannerActivity.buildYsfOptionsStatic(activity.activity)
        Unicorn.init(activity.activity, "", options, GlideImageLoader(activity.activity))
        // Any missing link in this nullable chain yields a null configValue, which is passed to
        // openServiceActivity as is.
        val config = appConfigData.getValueByConfig2()
        val configValue = config?.getFragments()?.getPbConfigModel()?.getConfigValue()
        val userInfo = YSFUserInfo()
        userInfo.userId = Preference.getInstance().getUserId().toString()
        // The vip type picks only the membership label: "1" gets one label, "2" or "5" a second,
        // and any other value the third. The name and phone entries are identical in all branches.
        if (Preference.getInstance().getVipType() == "1") {
            userInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + Preference.getInstance().getRealName() +
                    "\"},{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + Preference.getInstance().getPhone() + "\"},{\"key\":\"vip\",\"label\": \"会员级别\", \"hidden\":false,\"value\":\"非会员\"}]"
        } else if (Preference.getInstance().getVipType() == "2" || Preference.getInstance().getVipType() == "5") {
            userInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + Preference.getInstance().getRealName() +
                    "\"},{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + Preference.getInstance().getPhone() + "\"},{\"key\":\"vip\",\"label\": \"会员级别\", \"hidden\":false,\"value\":\"年卡会员\"}]"
        } else {
            userInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + Preference.getInstance().getRealName() +
                    "\"},{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + Preference.getInstance().getPhone() + "\"},{\"key\":\"vip\",\"label\": \"会员级别\", \"hidden\":false,\"value\":\"终身会员\"}]"
        }
        Unicorn.setUserInfo(userInfo)
        val source = ConsultSource("mineVIPFragment", "", "")
        Unicorn.openServiceActivity(activity.activity, configValue, source)
    }
}
