/*
 * Fills the page from the profile cached in Preference as soon as it resumes, then asks
 * ApiClient.getCurrentUser for fresh data and, after HomeFragment.saveUserInfo has stored it,
 * draws the same views again. showUser reads only Preference and never the network result, so the
 * screen always matches the stored profile. Click listeners are bound once per created view, and
 * each one opens a Route destination with the host activity.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.UserInfo
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.VipUtils
import com.jalmetro.common.utils.Preference

import kotlinx.android.synthetic.main.fragment_mine.*

/**
 * The "mine" tab: the signed-in member (avatar, nickname, membership, coins), whose info is loaded
 * (getUserDetail) and kept in Preference each time the page resumes, and the member's own pages.
 */
class MineFragment : BaseFragment() {

    // Inflates without attaching; the returned view is added to container by the fragment manager.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mine, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view references exist only once the view has been created, so the
        // listeners are bound here rather than in onCreateView.
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Cached values go on screen first, so the page is filled at once even when the request
        // below is slow or fails.
        showUser()
        // The observer gets the activity and the fragment's mCompositeDisposable, the same
        // disposable set its other requests use.
        ApiClient.getCurrentUser(object : ProgressApiObserver<UserInfo>(activity, mCompositeDisposable) {
            override fun onSuccess(userInfo: UserInfo) {
                HomeFragment.saveUserInfo(userInfo)
                // showUser writes to views, so the second redraw runs only while created is true.
                if (created) showUser()
            }

            // A failed request leaves in place the cached profile that the first showUser call
            // already drew.
            override fun onFailure(msg: String, code: String, e: Throwable) {
            }
        })
    }

    private fun showUser() {
        val preference = Preference.getInstance()
        // ic_default_avatar is passed as the placeholder for the stored avatar URL.
        GlideImageUtils.loadWithPlaceholder(preference.avatar, iv_avatar, R.drawable.ic_default_avatar, iv_avatar)
        tv_nickname.text = preference.nickName
        // as the home's header shows it: the VIP icon for level 1, the SVIP tag above, else the no-VIP icon
        iv_vip.setImageResource(when {
            // isNotVip is tested first, so a non-member never reaches the level check.
            VipUtils.isNotVip(preference.vipStatus) -> R.drawable.no_vip_icon
            // Only level 1 gets vip_icon; any other level, for example 2, falls through to
            // ic_svip_tag.
            VipUtils.getVipLevel(preference.vipStatus) == 1 -> R.drawable.vip_icon
            else -> R.drawable.ic_svip_tag
        })
        // The coin label is rebuilt from the stored coinQuantity on every showUser call, so it
        // follows the latest saved profile.
        tv_coin.text = "金币 ${preference.coinQuantity}"
    }

    private fun setListener() {
        // The avatar and the nickname both open the profile editor.
        iv_avatar.setOnClickListener { Route.ToModifyUserInfoActivity(requireActivity()) }
        tv_nickname.setOnClickListener { Route.ToModifyUserInfoActivity(requireActivity()) }
        tv_coin.setOnClickListener { Route.ToMineCoinActivity(requireActivity()) }
        mine_bookshelf.setOnClickListener { Route.ToNewMyBookShrefActivity(requireActivity()) }
        // The collection page and the book list page each receive the visible text of the row that
        // was tapped.
        mine_collection.setOnClickListener { Route.ToMyCollectionActivity(requireActivity(), mine_collection.text.toString()) }
        mine_works.setOnClickListener { Route.ToMyWorksActivity(requireActivity()) }
        // ToReportWorkActivity and ToReadNumerActivity are both passed the fixed argument 1.
        mine_report_work.setOnClickListener { Route.ToReportWorkActivity(requireActivity(), 1) }
        mine_read_report.setOnClickListener { Route.ToReadReportActivity(requireActivity()) }
        mine_read_number.setOnClickListener { Route.ToReadNumerActivity(requireActivity(), 1) }
        mine_disk.setOnClickListener { Route.ToNetWorkDiskActivity(requireActivity()) }
        mine_ranking.setOnClickListener { Route.ToRankingListActivity(requireActivity()) }
        mine_coupon.setOnClickListener { Route.ToMyCouponActivity(requireActivity()) }
        mine_message.setOnClickListener { Route.ToMessageHintActivity(requireActivity()) }
        // The invite code is read from Preference when the row is tapped, not when the listener is
        // bound, so it reflects the most recently stored profile.
        mine_recommend.setOnClickListener { Route.ToRecommendActivity(requireActivity(), Preference.getInstance().inviteCode) }
        mine_search.setOnClickListener { Route.ToHomeSearchActivity(requireActivity()) }
        mine_book_list.setOnClickListener { Route.ToBookListListActivity(requireActivity(), mine_book_list.text.toString()) }
        mine_agreement.setOnClickListener { Route.ToUserAgreementActivity(requireActivity()) }
        mine_setting.setOnClickListener { Route.ToSettingActivity(requireActivity()) }
    }
}
