/*
 * Shows the current user's honor badges in a three-column grid and opens one of two dialogs when a
 * cell is tapped, depending on whether the badge is lit. From the unlit dialog, a badge can be
 * exchanged for coins through buyHoner. On success, buyHoner lowers the stored coin balance,
 * refreshes the host activity's coin total and reloads the whole grid. Both dialogs fill the
 * off-screen rl_preview layout with the user's avatar, nickname and badge image. Only the lit
 * dialog goes on to call getUserRecordInfo, which adds the reading-day count to the preview and
 * hands it to ShareImageHelper, whose share callbacks post a share record. The dialogs are kept in
 * fields so that the asynchronous callbacks can animate or dismiss them later.
 */
package com.ralvivex.main.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.PetHonerAdapter
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.activity.HonerActivity
import com.ralvivex.main.mvp.bean.BeanBuyHoner
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.HonerBean
import com.ralvivex.main.mvp.bean.PetHonerBean
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.HonerLightedDialog
import com.ralvivex.main.view.HonerUnlightedDialog
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_pet_honer.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PetHonerFragment : BaseFragment(), OnItemChildClickListener {

    /**
     * Created in initRecyeclerView; until then it is null and every safe call on it does nothing.
     */
    private var petHonerAdapter: PetHonerAdapter? = null
    /**
     * Assigned only when an unlit badge is tapped. buyHoner's callbacks call doAnimation and
     * dismiss on it, which holds because buyHoner is reached only from this dialog's exchange
     * listener.
     */
    private lateinit var unlightedDialog: HonerUnlightedDialog
    /**
     * Replaced on every tap on a lit badge, so getUserRecordInfo dismisses whichever lit dialog
     * was opened last.
     */
    private var lightedDialog: HonerLightedDialog? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pet_honer, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before the query, because the success callback fills the grid
        // through petHonerAdapter and would be skipped while it is null.
        initRecyeclerView()
        queryPetHonerData()
    }


    private fun initRecyeclerView() {
        petHonerAdapter = PetHonerAdapter()
        // Only taps on the view with id root reach onItemChildClick.
        petHonerAdapter?.addChildClickViewIds(R.id.root)
        rv_pet120.layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)

        rv_pet120.adapter = petHonerAdapter
        petHonerAdapter?.setOnItemChildClickListener(this)
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        // Keep the share preview off-screen
        rl_preview.setX(screenWidth.toFloat())
        // setX and setY position the view relative to its parent, so on a 1080 by 2340 screen the
        // preview's top-left corner lands at (1080, 2340).
        rl_preview.setY(screenHeight.toFloat())
    }

    private fun queryPetHonerData() {
        val retrofit = RetrofitClient.getInstance()
        retrofit.buildUnsafeRetrofit()
        val bookApiService = retrofit.createService(BookApiService::class.java)
        // The user id is sent as a String; the request is registered with mCompositeDisposable
        // through BaseApiObserver.
        bookApiService.getHonorList1((Preference.getInstance()!!.userId).toString()).compose(RxUtils.ioMainTransformer())
                .subscribe(object : BaseApiObserver<PetHonerBean>(mCompositeDisposable) {
                    override fun onSuccess(bean: PetHonerBean?) {
                        // Replaces the whole list, so a reload after a purchase redraws every
                        // badge. The !! throws if the response bean or its data is null.
                        petHonerAdapter?.replaceData(bean?.data!!)
                    }

                    override fun onFailure(message: String?, e: Throwable?) {
                    }
                })
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id: Int = view.id
        // The item is looked up before the throttle check, but a rapid repeat tap still returns
        // before any dialog is built.
        if (id == R.id.root) {
            val bean: HonerBean? = petHonerAdapter?.getItem(position)
            if (ClickThrottle.isRapidClick()) { //防止快速点击
                return
            } else {
                // Only isLighted == 0 opens the exchange dialog; any other value, and also a null
                // bean, takes the lit branch with the nullable bean.
                if (bean != null && bean.isLighted == 0) {
                    unlightedDialog = HonerUnlightedDialog(activity!!, bean, object : HonerUnlightedDialog.OnExChangeListener {
                        override fun onClickExchange() {
                            // Checks the locally stored coin balance before any request is sent.
                            // With 50 coins and needNumber 80 the dialog just closes; with 80
                            // coins the purchase request is made.
                            if (Preference.getInstance()!!.coin >= bean.needNumber) {
                                buyHoner(bean.needNumber, bean.id, Preference.getInstance()!!.userId, position)
                            } else {
                                unlightedDialog.dismiss()
                            }
                        }
                    }, object : HonerUnlightedDialog.OnShareListener {
                        override fun onClickShare() {
                            rl_preview.visibility = View.VISIBLE
                            val s = "获得了:" + bean.name + "勋章"
                            val string = SpannableString(s)
                            // The prefix is four characters and the suffix two, so for a
                            // three-character name the text has 9 characters and indices 4 to 7
                            // color exactly the name.
                            string.setSpan(ForegroundColorSpan(Color.parseColor("#6F5FA8")), 4, string.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv_content3.text = string
                            // The check covers only the two image loads; the text, background and
                            // nickname are set either way.
                            if (activity != null && !activity!!.isDestroyed) {
                                GlideImageUtils.loadTransitionWithPlaceholder(
                                        ApiClient.prependUrlPrefix(Preference.getInstance()!!.avatarUrl),
                                        iv_head128,
                                        R.drawable.ic_default_avatar,
                                        iv_head128)
                                GlideImageUtils.loadThumbnailSimple(ApiClient.prependUrlPrefix(bean.newLightedUrl), iv_animal)
                            }
                            iv_bg.setImageResource(R.drawable.pet_honer1)
                            tv_nickname128.text = Preference.getInstance()!!.nickname
                        }
                    })
                    // A transparent window background lets the dialog layout's own shape show in
                    // place of the default dialog frame.
                    unlightedDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    unlightedDialog.show()
                } else {
                    lightedDialog = HonerLightedDialog(activity!!, bean, object : HonerLightedDialog.OnShareListener {
                        override fun onClickShare() {
                            rl_preview.visibility = View.VISIBLE
                            val s = "获得了:" + bean?.name + "勋章"
                            val string = SpannableString(s)
                            string.setSpan(ForegroundColorSpan(Color.parseColor("#6F5FA8")), 4, string.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv_content3.text = string
                            GlideImageUtils.loadTransitionWithPlaceholder(
                                    Preference.getInstance()!!.avatarUrl,
                                    iv_head128,
                                    R.drawable.ic_default_avatar,
                                    iv_head128)
                            iv_bg.setImageResource(R.drawable.pet_honer1)
                            GlideImageUtils.loadUncachedCover(bean?.newLightedUrl, iv_animal)
                            tv_nickname128.text = Preference.getInstance()!!.nickname
                            // Only this branch fetches the record and opens the share sheet; with
                            // a null bean no request is made and the preview stays filled but
                            // unshared.
                            bean?.let { getUserRecordInfo(it.id) }
                        }
                    }, 0)
                    lightedDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    lightedDialog?.show()
                }
            }
        }
    }

    //勋章获得后分享
    private fun getUserRecordInfo(id: Int) {
        // The base URL is set before buildUnsafeRetrofit so that the service is created against
        // ApiClient.baseUrl.
        val retrofit = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofit.buildUnsafeRetrofit()
        retrofit.createService(BookApiService::class.java)
                .getUserRecordInfo(Preference.getInstance()!!.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<UserRecordInfoBean>(mCompositeDisposable) {
                    override fun onSuccess(userRecordInfoBean: UserRecordInfoBean) {
                        val data: UserRecordInfoBean.DataBean = userRecordInfoBean.data
                        val keepReadDays = data.keepReadDays

                        val s = "宝贝在趣趣绘本已经坚持阅读绘本" + keepReadDays + "天"
                        val string = SpannableString(s)
                        val parseColor = Color.parseColor("#6F5FA8")
                        // The fixed prefix is 15 characters and the suffix one, so with
                        // keepReadDays 12 the text has 18 characters and indices 15 to 17 color
                        // just "12".
                        string.setSpan(ForegroundColorSpan(parseColor), 15, string.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_content2.text = string

                        // The analytics event is logged before the context check below, so it
                        // fires even if the fragment has detached.
                        MobclickAgent.onEvent(activity, "share_total")
                        // Returns without opening the share sheet if the fragment is no longer
                        // attached.
                        val context = context ?: return
                        // The cast throws ClassCastException unless the host is HonerActivity;
                        // rl_preview is passed for two of the helper's parameters.
                        val shareImageHelper = ShareImageHelper(
                                context,
                                (activity as HonerActivity).getRootLayout(),
                                rl_preview,
                                rl_preview,
                                R.drawable.bg_share_honer,
                                8
                        )
                        shareImageHelper.setButtonVisibility(true, true, true)
                        shareImageHelper.show(object : ShareImageHelper.ShareListener {
                            override fun saveClick() {

                            }

                            //                分享到微信
                            override fun weixinClick() {
                                //保存分享记录
                                val userId = Preference.getInstance()!!.userId
                                val nickname = Preference.getInstance()!!.nickname
                                // Records the share against this badge's id; the response and any
                                // error are both ignored.
                                val beanSavePbShare = BeanSavePbShare(id, 8, 1, userId, nickname)
                                val retrofit = RetrofitClient.getInstance()
                                retrofit.buildUnsafeRetrofit()
                                retrofit.createService(BookApiService::class.java)
                                        .savePbShareRecordResult(beanSavePbShare)
                                        .compose(RxUtils.ioMainTransformer())
                                        .subscribe({ stringBaseResponse -> }, { throwable -> })

                            }

                            // Posts a share record through the same endpoint, again ignoring both
                            // the result and any error.
                            override fun pyquanClick() {
                                //保存分享记录
                                val beanSavePbShare = BeanSavePbShare(9, 2, Preference.getInstance()!!.userId, Preference.getInstance()!!.nickname)
                                val retrofit = RetrofitClient.getInstance()
                                retrofit.buildUnsafeRetrofit()
                                retrofit.createService(BookApiService::class.java)
                                        .savePbShareRecordResult(beanSavePbShare)
                                        .compose(RxUtils.ioMainTransformer())
                                        .subscribe({ stringBaseResponse -> }, { throwable -> })

                            }
                        })
                        shareImageHelper.loadImage()


                        // The lit dialog stays open while the record request runs and closes only
                        // here. On failure it stays open.
                        lightedDialog?.dismiss()

                    }

                    override fun onFailure(message: String, e: Throwable) {
                        // On failure the line shows zero days with no highlight, and no share
                        // sheet is opened.
                        tv_content2.text = "已经坚持阅读绘本0天"
                    }
                })
    }

    /**
     * The purchase body is serialized with fastjson and sent as a UTF-8 JSON request body.
     */
    private fun buyHoner(needNumber: Int, id: Int, userId: Int, position: Int) {
        val beanBuyHoner = BeanBuyHoner(needNumber, id, userId)
        val json = JSON.toJSONString(beanBuyHoner)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        val retrofit = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl)
        retrofit.buildUnsafeRetrofit()
        retrofit.createService(BookApiService::class.java)
                .buyHonor(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ buyHonerBean ->
                    Preference.getInstance()!!.coinQuantity = (Preference.getInstance()!!.coin) - buyHonerBean.data.needNumber
                    // If the fragment has detached or the host is not HonerActivity, only the
                    // balance is updated; the reload, sound and animation are skipped.
                    val honerActivity = activity as? HonerActivity ?: return@subscribe
                    honerActivity.updateCoinSum(Preference.getInstance()!!.coin)
                    queryPetHonerData()
                    val player = MediaPlayer.create(honerActivity, R.raw.buy_honer)
                    // The player releases itself when playback ends, so no field needs to hold or
                    // free it.
                    player.setOnCompletionListener { it.release() }
                    player.start()
                    unlightedDialog.doAnimation()
                }, {
                    // On a failed purchase the user sees a network-error toast and the exchange
                    // dialog closes without any change to the balance.
                    showNegativeToast("网络开小差了，无法购买")
                    unlightedDialog.dismiss()
                })
    }


    private fun screenShot(view: View): Bitmap {
        // The bitmap matches the view's current size; before layout, width or height is 0 and
        // createBitmap throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //利用bitmap生成画布
        val canvas = Canvas(bitmap)
        //把view中的内容绘制在画布上
        view.draw(canvas)
        // Returns a fresh bitmap holding whatever the view draws at the moment of the call.
        return bitmap
    }

    private fun initQRCode(url: String) {
    }
}
