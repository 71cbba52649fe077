/*
 * Shows the end screen of a picture-book recording, reading book details, counts and scores from
 * the host NormalRecordActivity. onViewCreated fills the header background, cover, title and VIP
 * badge. setUserVisibleHint calls setUI with the activity's mode once the fragment is created and
 * visible. setUI first runs recordUI, which fills the counters and avatar, stores the average
 * score in the shared score field and starts two network requests; it then sets up the publish
 * button, cover card and share view for that mode. Uploading, sharing and navigation are handed
 * back to the activity.
 */
package com.ralvivex.main.fragment

import io.reactivex.schedulers.Schedulers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.callback.OnSuccessListener
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.mvp.activity.NormalRecordActivity
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.VipUtils
import com.ralvivex.main.view.BookDetailVipDialog
import com.ralvivex.main.view.CustomViewPager
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.utils.Preference

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_simple_record_end.*

open class SimpleRecordEndFragment : BaseFragment() {
    // Average score copied from the activity by recordUI. getWinningRateByScore sends it, so
    // recordUI must set it before that request is built.
    var score: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null parent, so layout params of the root element from the XML are not
        // applied against the container.
        return inflater.inflate(R.layout.fragment_simple_record_end, null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every binding here depends on the host activity; under any other host the views keep
        // their layout defaults.
        if (activity is NormalRecordActivity){
            val mActivity = activity as NormalRecordActivity
            val idHeadbg = mActivity.headBackground()
            // The header background is only loaded when the activity returns a non-null value, so
            // a missing background leaves iv_head_bg unchanged.
            if (idHeadbg != null) {

                GlideImageUtils.loadSimpleCover(idHeadbg,iv_head_bg)
            }
            GlideImageUtils.loadCoverWithDefault(mActivity.coverUrl,iv_cover)
            simple_book_name.text = mActivity.bookName
            if(mActivity.bookVipLevel()>0){

                vip_book.setImageResource(R.drawable.vip_icon)
            } else vip_book.setImageResource(R.drawable.no_vip_icon)
            // This VipUtils check runs after the simpler level check and sets vip_book again, so
            // its result is the badge that stays. Type 1 shows vip_icon, any other VIP type shows
            // the svip tag, and a non-VIP level shows no_vip_icon.
            if(VipUtils.isVipBook(mActivity.bookVipLevel())){
                if(VipUtils.getVipType(mActivity.bookVipLevel())==1){
                    vip_book.setImageResource(R.drawable.vip_icon)
                }else{
                    vip_book.setImageResource(R.drawable.ic_svip_tag)
                }
            }else{
                vip_book.setImageResource(R.drawable.no_vip_icon)
            }
        }

    }
    /**
     * 获取书的难度
     */
    fun queryBookInfobyId(bookId:Int){
        // Sets the shared Retrofit client's base URL and rebuilds it before creating the service.
        // The request runs on the io scheduler and its result is delivered on the main thread.
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.setBaseUrl(HttpControl.baseUrl)
        retrofitManager.initRetrofit()
        retrofitManager.create(BookApiService::class.java).getBookInfoById(bookId, Preference.getInstance().userId)
                .map{bean->bean.data}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    (activity as? NormalRecordActivity)?.bookInfo = it
                    // On success the book info is stored on the activity (only if the host is
                    // NormalRecordActivity) and its difficulty is shown. The error callback is
                    // empty, so a failed request leaves the difficulty text as it was.
                    difficulty.text = it.difficulty
                },{
                })
    }

    /**
     * 录制结束页面 UI绘制
     */
    fun setUI(recordMode : String){
        // Any exception raised while binding views in the mode branches is logged through AppLog
        // and not thrown further.
        try {
            if(context==null) return
            if(activity !is NormalRecordActivity) return
            val myActivity = activity as NormalRecordActivity
            recordUI(myActivity)
            // Both flags are read once, when setUI runs. The click listeners below capture these
            // values and do not query the activity again.
            val completeRecording = myActivity.hasAllRecorded()
            val hasSave = myActivity.hasSaved()
            when(recordMode){
                "task"->{
                    // Task mode: the publish button gets the ffc602 background and tv_bottom stays
                    // hidden. Its text is not set in this branch.
                    tv_bottom.visibility = View.INVISIBLE
                    if(rl_publish_any_way!=null) rl_publish_any_way.background = AppCompatResources.getDrawable(rl_publish_any_way.context, R.drawable.shape_rectangle_ffc602_50dp)
                    rl_publish_any_way.setOnClickListener {
                        // An empty tv_bottom text means upload-and-publish. Any other text only
                        // calls setPublishable(false), subject to the rapid-click guard.
                        if(tv_bottom.text == "") {
                            if(!com.ralvivex.main.utils.ClickThrottle.isRapidClick()){
                                onUmengEvent("book_record_public")
                                onUmengEvent("book_product_endShare")
                                if(completeRecording){
                                    // Both tappable areas are disabled before uploadAll starts, so
                                    // a second tap cannot start another upload. onSuccess does not
                                    // re-enable them.
                                    rl_publish_any_way.isClickable = false
                                    coverCard.isClickable = false
                                    myActivity.uploadAll(1, object : OnSuccessListener{
                                        override fun onSuccess() {
                                            try {
                                                // After a successful upload the button switches to
                                                // the 03a9f4 background and the reload icon appears.
                                                // Safe calls and the try block cover views that may
                                                // be gone by the time the callback arrives.
                                                tv_bottom?.visibility = View.GONE
                                                if(rl_publish_any_way!=null){
                                                    rl_publish_any_way.background = AppCompatResources.getDrawable(rl_publish_any_way.context, R.drawable.shape_rectangle_03a9f4_50dp)
                                                }
                                                iv_reload?.visibility = View.VISIBLE
                                            }catch (e: Exception) {
                                                AppLog.logException("", e.toString(), e)
                                            }
                                        }

                                    })
                                }else showNegativeToast("还有未录制的页面哦～")
                            }
                        }else{
                            if(!com.ralvivex.main.utils.ClickThrottle.isRapidClick()){
                                myActivity.setPublishable(false)
                            }
                        }
                    }
                    if(completeRecording){
                        tv_finish_record.text = "恭喜你完成绘本录制!"

                        // The cover only responds when every page is recorded and the activity
                        // reports canPlayRecord(). In that case it closes this activity and opens
                        // the same book and record in "playother" mode.
                        coverCard.setOnClickListener {
                            if(myActivity.canPlayRecord()){

                                // Book id, cover URL and record id are read into locals before
                                // finish() so the route call gets the current values.
                                val bookId= myActivity.bookId
                                val book_cover = myActivity.coverUrl
                                val recordId = myActivity.recordId
                                myActivity.finish()
                                Route.ToRecordActivity(myActivity,bookId,book_cover,recordId,"playother")
                            }


                        }
                    }else{
                        tv_finish_record.text = "还有未录制的页面哦～"

                    }
                }
                "playother"->{

                    // The branch is chosen by comparing the logged-in user id with the record
                    // owner's id. A mismatch means someone else's recording, a match means the
                    // user's own.
                    if(Preference.getInstance().userId != myActivity.ownerId){
                        //查看他人录制
                        if(rl_publish_any_way !=null) rl_publish_any_way.background = AppCompatResources.getDrawable(rl_publish_any_way.context, R.drawable.shape_rectangle_ffc602_50dp)
                        tv_bottom.text = ""
                        // The share view is shown only when the activity's shareState is 1 and
                        // hidden for any other value.
                        if(myActivity.shareState==1) share126.visibility = View.VISIBLE
                        else share126.visibility = View.GONE
                        share126.setOnClickListener {
                            if(!com.ralvivex.main.utils.ClickThrottle.isRapidClick()) {
                                MobclickAgent.onEvent(activity, "v2_product_record")
                                myActivity.openProduct()
                            }
                        }
                        rl_publish_any_way.setOnClickListener {
                            // Tapping the button when viewing someone else's recording of a
                            // VIP-level book shows the VIP dialog if the stored vipFlag is "1". In
                            // every other case it opens a new recording of the same book with
                            // record id 0.
                            if(myActivity.bookVipLevel()>0){
                                if(Preference.getInstance().vipFlag == "1"){
                                    BookDetailVipDialog(myActivity,"开通VIP就可以免费畅读绘本了").show()
                                }else Route.ToRecordActivity(myActivity,myActivity.bookId,myActivity.coverUrl,0,"com/ralvivex/main/record")

                            }else  Route.ToRecordActivity(myActivity,myActivity.bookId,myActivity.coverUrl,0,"com/ralvivex/main/record")

                        }
                    }else{
                        //查看自己录制
                        tv_bottom.visibility = View.INVISIBLE
                        // Own recording: the button gets the 03a9f4 background and opens the
                        // product through the activity, with the rapid-click guard.
                        if(context!=null) rl_publish_any_way.background = AppCompatResources.getDrawable(context!!, R.drawable.shape_rectangle_03a9f4_50dp)
                        rl_publish_any_way.setOnClickListener {
                            if(!com.ralvivex.main.utils.ClickThrottle.isRapidClick()) {
                                myActivity.openProduct()
                            }
                        }
                    }
                    // Applies to both playother cases: the finish message is cleared, the reload
                    // icon is shown, and the avatar is loaded from the activity's headUrl,
                    // replacing the one recordUI loaded from preferences.
                    tv_finish_record.text = ""
                    iv_reload.visibility = View.VISIBLE
                    GlideImageUtils.loadTransitionWithPlaceholder(myActivity.headUrl,iv_avater, R.drawable.ic_default_avatar,iv_avater)
                    tv_nickname.text = AppPrefs.getUser()?.name
                    coverCard.setOnClickListener {
                        // The cover card takes the user back to the first pager page. The safe
                        // call skips this if the activity has no viewpage119.
                        val viewpage = myActivity.findViewById<CustomViewPager>(R.id.viewpage119)
                        viewpage?.setCurrentItem(0)
                    }
                }
                "playmyself"->{
                    // Playback of the user's own recording always shows the completion message.
                    // The button opens the share list via queryShareList(false, 2).
                    tv_finish_record.text = "恭喜你完成绘本录制!"
                    tv_bottom.visibility = View.INVISIBLE
                    iv_reload?.visibility = View.VISIBLE
                    if(context!=null) rl_publish_any_way.background = AppCompatResources.getDrawable(context!!, R.drawable.shape_rectangle_03a9f4_50dp)
                    rl_publish_any_way.setOnClickListener {
                        if(!com.ralvivex.main.utils.ClickThrottle.isRapidClick()) {
                            myActivity.queryShareList(false, 2)
                        }
                    }
                }
                "com/ralvivex/main/record" ->{
                    //自由录制入口
                    if(!hasSave){
                        // Free-recording entry: while the record is unsaved, tv_bottom is cleared
                        // and the button is set up to publish. A saved record only hides
                        // tv_bottom, and the button keeps its existing listener and background.
                        tv_bottom.text = ""
                        if(rl_publish_any_way !=null) rl_publish_any_way.background = AppCompatResources.getDrawable(rl_publish_any_way.context, R.drawable.shape_rectangle_ffc602_50dp)
                        rl_publish_any_way.setOnClickListener {
                            if(tv_bottom.text == ""){
                                onUmengEvent("book_record_public")
                                if(completeRecording){
                                    // On a successful upload, recordFinished is set on the
                                    // activity before the UI changes to the uploaded state. Unlike
                                    // task mode, the button is not disabled during the upload.
                                    myActivity.uploadAll(1,object : OnSuccessListener{
                                        override fun onSuccess() {
                                            myActivity.recordFinished = true
                                            tv_bottom?.visibility = View.INVISIBLE
                                            if(rl_publish_any_way!=null) rl_publish_any_way.background = AppCompatResources.getDrawable(rl_publish_any_way.context, R.drawable.shape_rectangle_03a9f4_50dp)
                                            iv_reload?.visibility = View.VISIBLE
                                        }
                                    })
                                }else showNegativeToast("还有未录制的页面哦～")

                            }else{
                                // This branch runs only when tv_bottom is not empty, so its inner
                                // tv_bottom.text == "" test is false and queryShareList is not
                                // reached here.
                                if(tv_bottom.text == "" && !com.ralvivex.main.utils.ClickThrottle.isRapidClick()) {
                                    onUmengEvent("book_product_endShare")
                                    myActivity.queryShareList(false, 2)
                                }
                            }
                        }
                    }else{
                        tv_bottom?.visibility = View.INVISIBLE
                    }

                    if(completeRecording){
                        //录制完成
                        tv_finish_record.text = "恭喜你完成绘本录制!"
                        coverCard.setOnClickListener {
                            if(myActivity.canPlayRecord()){

                                val bookId= myActivity.bookId
                                val book_cover = myActivity.coverUrl
                                val recordId = myActivity.recordId
                                myActivity.finish()
                                Route.ToRecordActivity(myActivity,bookId,book_cover,recordId,"playother")
                            }

                        }
                    }else{

                        //录制未完成
                        tv_finish_record.text = "还有未录制的页面哦～"
                    }

                }
                else -> {
                }
            }
        }catch (e: Exception) {
            // Logged with an empty tag, the exception text and the exception itself.
            AppLog.logException("", e.toString(), e)
        }
    }
    /**
     * 顶部UI
     */
    private fun recordUI(mActivity: NormalRecordActivity){
        // Sets score first, before the getWinningRateByScore call below reads it.
        score = mActivity.averageScore()
        val recordCount = mActivity.recordCount()
        val lookCount = mActivity.lookCount()
        // Counts are shown as plain integers, e.g. a recordCount of 12 shows as "12".
        tv_study_num.text = recordCount.toString()
        tv_read_num.text = lookCount.toString()
        tv_nickname.text  = AppPrefs.getUser()?.name
        // Loads the avatar from stored preferences, with ic_default_avatar as the placeholder. In
        // "playother" mode setUI later replaces it with the activity's headUrl.
        GlideImageUtils.loadTransitionWithPlaceholder(Preference.getInstance().avatarUrl,iv_avater, R.drawable.ic_default_avatar,iv_avater)
        if (mActivity.headBackground() != null) {

            GlideImageUtils.loadSimpleCover(mActivity.headBackground(),iv_head_bg)
        }
        // The book info request is only sent when the cover URL is not empty, so an empty URL
        // leaves the difficulty text unset.
        if(mActivity.coverUrl.isNotEmpty()){
            queryBookInfobyId(mActivity.bookId)
        }
        getWinningRateByScore(mActivity.bookId)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Stores visibility in the base-class field before checking it. setUI runs only when
        // created is also true, and it runs again every time the fragment becomes visible, which
        // re-registers the click listeners.
        this.isVisibleToUser = isVisibleToUser

        if (created && isVisibleToUser) {
            if (activity is NormalRecordActivity) {
                val mActivity = activity as NormalRecordActivity

                setUI(mActivity.mode)
            }
        }
    }

    // 请求结果未被使用
    private fun getWinningRateByScore(bookId: Int) {
        // Uses the same client setup as queryBookInfobyId and sends the current score with the
        // book id. The map step keeps only the response's data field.
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.setBaseUrl(HttpControl.baseUrl)
        retrofitManager.initRetrofit()
        retrofitManager.create(BookApiService::class.java).getWinningRateByScore(score,bookId)
                .map {
                    bean->
                    bean.data
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },{

                })
    }
}
