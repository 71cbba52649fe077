/*
 * Reacts to an insert-record response by clearing the fragment's shouldReport flag and asking the
 * hosting reading activity to query coins. When the record carries a name, it also passes a honour
 * listener matched to the activity type, which opens the honour dialog once the coin dialog is
 * dismissed.
 */
package com.ralvivex.main.shop.view

import com.ralvivex.main.mvp.activity.ReadAnimatorBookActivity
import com.ralvivex.main.mvp.bean.InsertRecordBean
import io.reactivex.functions.Consumer

class CoinQueryConsumer(val fragment: EndPageFragment) : Consumer<InsertRecordBean> {
    override fun accept(bean: InsertRecordBean) {
        // Cleared before any branch, so it is reset even when the activity is neither reading
        // activity.
        fragment.shouldReport = false
        // A null name takes the plain QueryCoin path with no honour listener; the argument 23 is
        // passed unchanged on every path.
        if (bean.data.name != null){
            if (fragment.activity != null && !fragment.activity!!.isDestroyed) {
                if (fragment.activity is ReadBookActivity) {
                    (fragment.activity as ReadBookActivity).QueryCoinWithHoner(23,ReadBookHonerListener(this, bean))
                } else if (fragment.activity is ReadAnimatorBookActivity){
                    (fragment.activity as ReadAnimatorBookActivity).QueryCoinWithHoner(23,ReadAnimatorHonerListener(this, bean))
                }
            }
        } else {
            if (fragment.activity is ReadBookActivity) {
                (fragment.activity as ReadBookActivity).QueryCoin(23)
            } else if (fragment.activity is ReadAnimatorBookActivity){
                (fragment.activity as ReadAnimatorBookActivity).QueryCoin(23)
            }
        }

    }
}
