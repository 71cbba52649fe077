/*
 * Shows the user's honor medals in four three-column grids filled from one network request, and
 * opens a dialog when a medal is tapped: one for unlit medals and one for lit medals.
 * onActivityCreated runs setup in a fixed order: it builds the four adapters, requests the honor
 * lists, then registers this fragment as the child-click listener of each adapter. Tapping share
 * on a lit medal fills an off-screen preview layout with a background, avatar, nickname, medal
 * image and name. The record-info request adds a reading-days line, hands the preview to a
 * ShareImageHelper panel and posts a share record for each share choice.
 */
package com.ralvivex.main.fragment

import io.reactivex.schedulers.Schedulers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ActivityAdapter
import com.ralvivex.main.adapter.FindWordsAdapter
import com.ralvivex.main.adapter.KeepReadAdapter
import com.ralvivex.main.adapter.KeepRecordAdapter
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.activity.HonerActivity
import com.ralvivex.main.mvp.bean.AchievementHonerBean
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.HonerBean
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.ListUtils
import com.ralvivex.main.view.HonerLightedDialog
import com.ralvivex.main.view.HonerUnlightedDialog
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.utils.Preference

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_horner.*
import kotlinx.android.synthetic.main.fragment_achievement_honer.*

class AchievementHonerFragment : BaseFragment(), OnItemChildClickListener {

    // Adapters are created in initRecyclerView and are null before it runs; each backs one medal
    // category grid, and all four report root-view clicks to this fragment.
    private var findWordsAdapter: FindWordsAdapter? = null
    private var keepReadAdapter: KeepReadAdapter? = null
    private var keepRecordAdapter: KeepRecordAdapter? = null
    private var activityAdapter: ActivityAdapter? = null
    // Replaced on every tap of an unlit medal; only the latest instance is kept.
    private var unlightedDialog: HonerUnlightedDialog? = null
    // Holds the dialog for the most recently tapped lit medal; it is public and is dismissed in
    // getUserRecordInfo once the share panel has been set up.
    var lightedDialog: HonerLightedDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_achievement_honer, container, false)
    }



    // The order matters: setListener only registers on adapters that initRecyclerView has already
    // created, and queryAchievementHoner fills those same adapters.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        queryAchievementHoner()
        setListener()
    }



    // Requests record info for the user ID stored in Preference, not for id; id is only passed
    // into weixinClick's share record. Both callbacks write tv_content2, so the fragment's view
    // must still exist when they run.
    private fun getUserRecordInfo(id:Int){
        var retrofitClient= RetrofitClient.getInstance()
        // Sets the base URL on the client before the service is created from it.
        retrofitClient.setBaseUrl(ApiClient.baseUrl)
        retrofitClient.buildUnsafeRetrofit()
        var service=retrofitClient.createService(BookApiService::class.java)
        service.getUserRecordInfo(Preference.getInstance().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<UserRecordInfoBean>(mCompositeDisposable){
                override fun onFailure(message: String, e: Throwable) {
                    // On failure the line falls back to a fixed text with a zero day count and no
                    // colored span.
                    tv_content2.text="已经坚持阅读绘本0天"
                }

                override fun onSuccess(userRecordInfoBean: UserRecordInfoBean) {
                    val data = userRecordInfoBean.data
                    var content2=  "宝贝在趣趣绘本已经坚持阅读绘本${data.keepReadDays}天"
                    var spannable=SpannableString(content2 )
                    val colorSpan= ForegroundColorSpan(Color.parseColor("#FFFF6938"))
                    // The fixed prefix before the day count is 15 characters, and the span ends
                    // one character before the end, so only the number is colored; with
                    // keepReadDays = 12 the text is 18 characters and the span covers indexes 15
                    // and 16.
                    spannable.setSpan(colorSpan,15,spannable.length - 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE )
                    tv_content2.text=spannable
                    MobclickAgent.onEvent(activity, "share_total")
                    // The cast requires the host to be HonerActivity, otherwise a
                    // ClassCastException is thrown; rl_preview is passed twice, together with a
                    // background drawable and the number 8, which also appears in the share
                    // records built below.
                    val shareImageHelper = ShareImageHelper(context!!, (activity as HonerActivity).rootLayout, rl_preview,rl_preview, R.drawable.bg_share_honer, 8)
                    shareImageHelper.setButtonVisibility(true, true, true)
                    shareImageHelper.show(object : ShareImageHelper.ShareListener {
                        // Posts a share record for this choice; the empty callbacks ignore both
                        // the response and any error.
                        override fun pyquanClick() {
                            val userId = Preference.getInstance().userId
                            val nickname = Preference.getInstance().nickname
                            val beanSavePbShare = BeanSavePbShare(8, 1, userId, nickname)
                            val retrofitClient = RetrofitClient.getInstance()
                            retrofitClient.buildUnsafeRetrofit()
                            retrofitClient.createService(BookApiService::class.java).savePbShareRecordResult(beanSavePbShare)
                                    .compose(RxUtils.ioMainTransformer())
                                    .subscribe({

                                    }, {

                                    })
                        }

                        override fun weixinClick() {
                            val userId = Preference.getInstance().userId
                            val nickname = Preference.getInstance().nickname
                            // Unlike pyquanClick, this record also carries the id passed into
                            // getUserRecordInfo.
                            val beanSavePbShare = BeanSavePbShare(id, 8, 1, userId, nickname)
                            val retrofitClient = RetrofitClient.getInstance()
                            retrofitClient.buildUnsafeRetrofit()
                            retrofitClient.createService(BookApiService::class.java).savePbShareRecordResult(beanSavePbShare)
                                    .compose(RxUtils.ioMainTransformer())
                                    .subscribe({
                                    }, {
                                    })
                        }

                        override fun saveClick() {
                        }
                    })
                    shareImageHelper.loadImage()

                    // The lit-medal dialog is closed once the share panel is up; the safe call
                    // does nothing when no dialog was created.
                    lightedDialog?.dismiss()
                }

            })

    }

    private fun initRecyclerView(){

        findWordsAdapter= FindWordsAdapter()
        findWordsAdapter?.addChildClickViewIds(R.id.root)
        // Each grid shows three medals per row and scrolls vertically.
        find_word_rv120.layoutManager=GridLayoutManager(activity,3,GridLayoutManager.VERTICAL,false)
        find_word_rv120.adapter=findWordsAdapter

        keepReadAdapter= KeepReadAdapter()
        keepReadAdapter?.addChildClickViewIds(R.id.root)
        keep_read_rv120.layoutManager=GridLayoutManager(activity,3,GridLayoutManager.VERTICAL,false)
        keep_read_rv120.adapter=keepReadAdapter

        keepRecordAdapter= KeepRecordAdapter()
        keepRecordAdapter?.addChildClickViewIds(R.id.root)
        keep_record_rv120.layoutManager=GridLayoutManager(activity,3,GridLayoutManager.VERTICAL,false)
        keep_record_rv120.adapter=keepRecordAdapter

        activityAdapter= ActivityAdapter()
        activityAdapter?.addChildClickViewIds(R.id.root)
        activity_rv120.layoutManager=GridLayoutManager(activity,3,GridLayoutManager.VERTICAL,false)
        activity_rv120.adapter=activityAdapter

        //将分享的view放在屏幕外面
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        // Moving the preview to (screen width, screen height) puts its top-left corner at the
        // bottom-right edge, so it stays laid out and drawable while the user never sees it, even
        // after onItemChildClick makes it VISIBLE.
        rl_preview.x = screenWidth.toFloat()
        rl_preview.y = screenHeight.toFloat()

    }

    // Fills the off-screen preview with the medal name, the user's avatar and nickname, and the
    // medal's lit image; the caller sets the colored background first.
    private fun initShare(item: HonerBean) {
         var content3=SpannableString("获得了:"+item.name+"勋章" )
        val colorSpan= ForegroundColorSpan(Color.parseColor("#6F5FA8"))
        // The prefix before the name is 4 characters and the suffix after it is 2, so the span
        // colors just the name; a 3-character name gives a length of 9 and a span over indexes 4
        // to 6.
        content3.setSpan(colorSpan,4,content3.length - 2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE )
        tv_content3.text= content3
        val pref = Preference.getInstance()
        GlideImageUtils.loadTransitionWithPlaceholder(pref.avatar, iv_head128,R.drawable.ic_default_avatar,iv_head128)
        GlideImageUtils.loadUncachedCover(item.newLightedUrl, iv_animal)
        tv_nickname128.text = Preference.getInstance().nickname
    }

     // Fetches all four honor lists in one call, then shows or hides each section's title and grid
     // together, depending on whether its list is empty.
     private fun queryAchievementHoner(){
         val retrofitClient=RetrofitClient.getInstance()
         retrofitClient.buildUnsafeRetrofit()
         val bookService=retrofitClient.createService(BookApiService::class.java)
         bookService.getHonorList2(Preference.getInstance().userId.toString())
             .compose(RxUtils.ioMainTransformer())
             .subscribe(object : BaseApiObserver<AchievementHonerBean>(mCompositeDisposable){
                 override fun onSuccess(bean: AchievementHonerBean?) {
                      var findWordHonorList=bean?.getData()?.findWordHonorList
                     if(ListUtils.isEmpty(findWordHonorList)){
                       tv_find_word120.visibility= View.GONE
                       find_word_rv120.visibility= View.GONE
                     }else{
                         tv_find_word120.visibility= View.VISIBLE
                         find_word_rv120.visibility= View.VISIBLE
                         // The !! throws if the list is null here, so this branch depends on
                         // ListUtils.isEmpty reporting a null list as empty.
                         findWordsAdapter?.replaceData(findWordHonorList!!)
                     }


                     var keepReadHonorList=bean?.getData()?.keepReadHonorList
                     if(ListUtils.isEmpty(keepReadHonorList)){
                         tv_keep_read120.visibility= View.GONE
                         keep_read_rv120.visibility= View.GONE
                     }else{
                         tv_keep_read120.visibility= View.VISIBLE
                         keep_read_rv120.visibility= View.VISIBLE
                         keepReadAdapter?.replaceData(bean?.getData()?.keepReadHonorList!!)
                     }

                     var keepRecordHonorList=bean?.getData()?.keepRecordHonorList
                     if(ListUtils.isEmpty(keepRecordHonorList)){
                         tv_keep_record120.visibility= View.GONE
                         keep_record_rv120.visibility= View.GONE
                     }else{
                         tv_keep_record120.visibility= View.VISIBLE
                         keep_record_rv120.visibility= View.VISIBLE
                         keepRecordAdapter?.replaceData(bean?.getData()?.keepRecordHonorList!!)

                     }

                     var activityHonorList=bean?.getData()?.activityHonorList
                     if(ListUtils.isEmpty(activityHonorList)){
                         tv_activity120.visibility= View.GONE
                         activity_rv120.visibility= View.GONE
                     }else{
                         tv_activity120.visibility= View.VISIBLE
                         activity_rv120.visibility= View.VISIBLE
                         activityAdapter?.replaceData(activityHonorList!!)    }


                 }

                 // On failure every section keeps the visibility its layout declares, and the
                 // grids stay empty.
                 override fun onFailure(message: String?, e: Throwable?) {

                 }

             })
    }

    // Draws the view at its current size into a new ARGB_8888 bitmap; a view that has not been
    // laid out has zero width or height, which makes createBitmap throw IllegalArgumentException.
    private fun screenShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.getWidth(),
            view.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int

    ) {
        // Only clicks on each cell's root view, registered in initRecyclerView, are handled, and
        // ClickThrottle drops rapid repeat taps before any dialog is built.
        if(view.id==R.id.root){
            if(ClickThrottle.isRapidClick()){ return }

            // The cast assumes every adapter registered in setListener holds HonerBean items;
            // isLighted == 0 selects the unlit dialog, and any other value takes the lit path.
            val honerBean = adapter.getItem(position) as HonerBean
            if(honerBean.isLighted==0){
                unlightedDialog = HonerUnlightedDialog(activity!!,honerBean,object : HonerUnlightedDialog.OnExChangeListener{
                    override fun onClickExchange() {
                        // Choosing exchange closes the whole host activity, not just the dialog.
                        activity?.finish()
                    }
                }, object:HonerUnlightedDialog.OnShareListener{
                    override fun onClickShare() {

                    }

                })
                unlightedDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                unlightedDialog?.show()
            }
            else{
                // The preview becomes visible but stays off screen, because initRecyclerView moved
                // it past the screen edges.
                rl_preview.visibility = View.VISIBLE

                // The adapter type picks the background drawable and the final number passed to
                // HonerLightedDialog: FindWordsAdapter 1, KeepReadAdapter 2, KeepRecordAdapter 3,
                // ActivityAdapter 4. The item is read from the matching field, which is the same
                // instance as adapter because setListener registered this fragment on exactly
                // these four adapters.
                if(adapter is  FindWordsAdapter) {
                    lightedDialog = HonerLightedDialog(activity!!,findWordsAdapter?.getItem(position),object :
                        HonerLightedDialog.OnShareListener{
                        override fun onClickShare() {
                            // The background is set before initShare fills the rest of the
                            // preview, so the preview is complete once the share action has run.
                            iv_bg.setImageResource(R.drawable.honer_blue)
                            var item = findWordsAdapter?.getItem(position)
                            initShare(item!!)

                        }


                    },1)

                }

                else if(adapter is KeepReadAdapter) {
                    lightedDialog = HonerLightedDialog(activity!!,keepReadAdapter?.getItem(position),object :
                        HonerLightedDialog.OnShareListener{
                        override fun onClickShare() {
                            iv_bg.setImageResource(R.drawable.honer_yellow)
                            var item = keepReadAdapter?.getItem(position)
                            initShare(item!!)
                        }


                    },2)
                }

                else if(adapter is KeepRecordAdapter) {
                    lightedDialog = HonerLightedDialog(activity!!,keepRecordAdapter?.getItem(position),object :
                        HonerLightedDialog.OnShareListener{
                        override fun onClickShare() {
                            iv_bg.setImageResource(R.drawable.honer_green)
                            var item = keepRecordAdapter?.getItem(position)
                            initShare(item!!)
                        }


                    },3)
                }
                else if(adapter is ActivityAdapter) {
                    lightedDialog = HonerLightedDialog(activity!!,activityAdapter?.getItem(position),object :
                        HonerLightedDialog.OnShareListener{
                        override fun onClickShare() {
                            iv_bg.setImageResource(R.drawable.honer_pink)
                            var item = activityAdapter?.getItem(position)
                            initShare(item!!)
                        }


                    },4)
                }

                // Clears the default window background so only the dialog's own layout is drawn.
                lightedDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                lightedDialog?.show()
            }
        }
    }

    // Must run after initRecyclerView; while the adapters are still null, each safe call silently
    // skips registration.
    private fun setListener(){
        findWordsAdapter?.setOnItemChildClickListener(this)
        keepReadAdapter?.setOnItemChildClickListener(this)
        keepRecordAdapter?.setOnItemChildClickListener(this)
        activityAdapter?.setOnItemChildClickListener(this)
    }

}
