/*
 * Passes the discount count from a GraphQL query to MyCouponActivity.updatePager, using 0 both
 * when the count is null and when the query fails.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetDiscountCountQuery
import com.ralvivex.main.http.ApolloSubscriber

class MyCouponCountCallback(private val activity: MyCouponActivity) : ApolloSubscriber<GetDiscountCountQuery.GetDiscountCountData>() {
    override fun OnSuccess(data: GetDiscountCountQuery.GetDiscountCountData) {
        MyCouponActivity.updatePager(activity, data.discountCount2?:0)
    }

    override fun onFail(e: Exception) {
        MyCouponActivity.updatePager(activity, 0)
    }
}
