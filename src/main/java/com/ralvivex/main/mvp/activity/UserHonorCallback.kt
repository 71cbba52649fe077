/*
 * Fills the honor screen from a user record: it stores the earned and total honor counts on
 * HonerActivity and writes the two labels. Failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import io.reactivex.disposables.CompositeDisposable

class UserHonorCallback(private val activity: HonerActivity, observer: CompositeDisposable?) : BaseApiObserver<UserRecordInfoBean>(observer){

    override fun onSuccess(bean: UserRecordInfoBean?) {
        // Missing counts are passed as 0.
        HonerActivity.setTotalHonerCount(activity, bean?.data?.totalHonorQuantity ?: 0)
        HonerActivity.setEarnedHonerCount(activity, bean?.data?.honorQuantity ?: 0)

        // The label reads earned over total, so 3 and 10 show as "3/10".
        activity.findViewById<TextView>(R.id.tvHonerSum120).text = "" + bean?.data?.honorQuantity.toString() + "/" +
                bean?.data?.totalHonorQuantity.toString() + ""
        activity.findViewById<TextView>(R.id.tvCoinSum120).text = "" + bean?.data?.rewardPoint.toString() + ""
    }

    override fun onFailure(msg: String?, t: Throwable?) {
    }

}
