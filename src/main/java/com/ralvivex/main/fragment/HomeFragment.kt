/*
 * Drives the home tab: a banner, a user header and a three-column book grid whose header holds a
 * row of difficulty-level chips and a row of sort chips. initView builds the views and listeners,
 * shows placeholder books, and fills the banner and header from cache files. loadData then fetches
 * banners, difficulty levels, home sections and the first page of books, and writes the home
 * sections back to the cache. Chip taps and pull-up loads go through httpMore, which replaces or
 * appends grid items according to pageNo and the selections kept in homeSelectBean. User, notice
 * and version checks run on onStart and onResume only while the host activity's currentIndex is 0,
 * and EventBus events move the banner or reload the user.
 */
package com.ralvivex.main.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.graphql.BookSeriesListQuery
import app.graphql.BooksByConditionQuery

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BooksAdapter
import com.ralvivex.main.adapter.SelectItemAdapter
import com.ralvivex.main.adapter.SelectLevelAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.ResponseObserver
import com.ralvivex.main.value.IntIndex
import com.ralvivex.main.fragment.lazy.LazyLoadFragment
import com.ralvivex.main.AdvertManager
import com.ralvivex.main.hk.HKHomeLessonAdapter
import com.ralvivex.main.http.BookApiService as ApiService
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.m.SelectItemModel
import com.ralvivex.main.mvp.activity.MainActivity
import com.ralvivex.main.mvp.activity.ImageWatchLoader
import com.ralvivex.main.mvp.bean.AppVersionInfoBean
import com.ralvivex.main.mvp.bean.BannerBean
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.CacheSeriesModel
import com.ralvivex.main.mvp.bean.HomeBannerList
import com.ralvivex.main.mvp.bean.HomeBean
import com.ralvivex.main.mvp.bean.HomeSelectBean
import com.ralvivex.main.mvp.bean.UpdateUser2
import com.ralvivex.main.mvp.bean.UserInfo
import com.ralvivex.main.net.bean.UpDataAppBean
import com.ralvivex.main.shop.adapter.BannerAdapter
import com.ralvivex.main.utils.BookListMapper
import com.ralvivex.main.utils.CommonUtils as ConstrateUtils
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.JsonUtils
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.VipUtils
import com.ralvivex.main.utils.ResourceUriUtils
import com.ralvivex.main.view.imageWatch.CustomDotIndexProvider
import com.ralvivex.main.view.imageWatch.CustomLoadingUIProvider
import com.ralvivex.main.view.imageWatch.ImageWatcherHelper
import com.youth.banner.Transformer
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.entry.CourseListPage
import com.jalmetro.common.entry.User
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.event.ModifyUserEvent
import com.jalmetro.common.hk.net.HKRetrofitManager
import com.jalmetro.common.hk.net.SchedulerProvider
import com.jalmetro.common.hk.net.observer.BaseSubscriber
import com.jalmetro.common.hk.net.response.ResponseTransformer
import com.jalmetro.common.net.api.UserApi
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.AppPrefs
import com.jalmetro.common.utils.DeviceUtils
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

import io.reactivex.functions.Consumer

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_main_home.*
import kotlinx.android.synthetic.main.home_header.*
import kotlinx.android.synthetic.main.home_header.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fills the layout, view and data hooks of LazyLoadFragment: initLayoutRes gives the layout,
 * initView builds the screen, and loadData starts the network requests.
 */
class HomeFragment : LazyLoadFragment() {

    /**
     * Set to true when at least five home sections arrive from the network, or when the cached
     * home-section file parses to a non-empty list.
     */
    private var loadDataSuccess: Boolean = false

    private  var title = ""

    private  var schemaUrl = ""

    private var h5Url: String? = null
    private var activityId: Int= 0
    private var count = 0
    /**
     * One-based page index for book requests. It resets to 1 on refresh and on chip changes, rises
     * before a load-more request, and drops back by one when that request fails.
     */
    private var pageNo = 1
    /**
     * Number of books asked for in every home and by-condition query.
     */
    private var pageSize = 48
    /**
     * Filled in initOtherView from preferences or a built fallback, then replaced by httpVersion
     * when the server sends a non-empty lesson URL.
     */
    private var lessonUrl = ""
    private var bookListCount = 3

    private val studyActions = ArrayList<CourseDetailEntity.CourseAction>()

     lateinit var homeLessonAdapter: HKHomeLessonAdapter

     val homeLessonList: MutableList<CourseListPage.CourseEntity> = ArrayList()
    /**
     * Created in initOtherView, so initView must call initOtherView before initEmptyData and
     * setListener, which both use it.
     */
    lateinit var booksAllAdapter: BooksAdapter
    /**
     * Built in initOtherView; show reaches it through a null-safe call, so a missing helper shows
     * nothing.
     */
    private var iwHelper: ImageWatcherHelper?=null
    private var linearManager: GridLayoutManager? = null
    /**
     * Holds the selected difficulty, sort, state and theme indices and the loaded level list.
     * initClassBook creates it, and it must exist before http, setModelTitle, setTitle or the
     * load-more listener run.
     */
    private lateinit var homeSelectBean: HomeSelectBean
    /**
     * Set by a nullable cast in onActivityCreated. While it is null, onStart and onResume skip
     * their requests.
     */
    var mainActivity: MainActivity? = null
    private var mBannerList: ArrayList<String>? = null

    /**
     * Keeps the session dialogs built in getNewestNoticeNum so onDestroy can dismiss any still on
     * screen.
     */
    var dialog1: Dialog? = null
    var dialog2: Dialog? = null

    override fun initLayoutRes(): Int = R.layout.fragment_main_home

    /**
     * EventBus registration here pairs with unregister in onDestroy, so onFindWords and
     * onModifyUserEvent receive events from activity creation until the fragment is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)
        mainActivity = activity as MainActivity?
    }

    /**
     * Order matters: initClassBook creates homeSelectBean and the scroll listener, and
     * initOtherView creates the adapter and header. initEmptyData then shows placeholders,
     * initCacheData applies cached banner and user data, and setListener wires listeners that need
     * both the adapter and homeSelectBean.
     */
    override fun initView() {
        initClassBook()
        initOtherView()
        initEmptyData()
        initCacheData()
        setListener()
    }

    override fun initData() {
    }

    /**
     * Starts the banner, level and book requests, then asks AdvertManager to show the home dialog
     * through the child fragment manager.
     */
    override fun loadData() {
        http()

        initAdvertising()
    }
    /**
     * The notice-count and version checks run only when the host shows the home tab (currentIndex
     * 0). On any other tab, starting the fragment sends nothing.
     */
    override fun onStart() {
        super.onStart()
        if (mainActivity != null && mainActivity!!.currentIndex == 0) {
            getNewestNoticeNum()
            httpVersion()
        }
    }


    /**
     * Refreshes both user sources on each resume of the home tab: getUserInfo sets the VIP and
     * gender icons, and getHKUser sets the avatar and name.
     */
    override fun onResume() {
        super.onResume()

        if (mainActivity != null && mainActivity!!.currentIndex == 0) {
            getUserInfo()

            getHKUser()

        }
    }



    /**
     * Thin wrapper so the resume path and the user-change event share one entry point.
     */
    private fun getHKUser() {
        getHkUserInfo()
    }

    /**
     * Fetches the student profile through the HK Retrofit client. The schedulers are applied
     * first, then ResponseTransformer.handleResult unwraps the body. Each emitted User updates the
     * header and is saved through AppPrefs.
     */
    private fun getHkUserInfo(){
        HKRetrofitManager.getInstance().create(UserApi::class.java)
            .getStudentInfo()
            .compose(SchedulerProvider.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(object : BaseSubscriber<User>() {
                // The header is updated before the save, so the screen reflects the user even if
                // saving does anything slow.
                override fun onNext(hkUser: User) {
                    updateUser(hkUser)
                    AppPrefs.saveUser(hkUser)
                }
            })
    }

    /**
     * An IntIndex event moves the banner to the given index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFindWords(event: IntIndex) {
        setBannerPos(event.index)
    }

    /**
     *  用户修改事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserEvent(event: ModifyUserEvent) {
        // Reloads the profile so the header shows the edited avatar and name.
        getHKUser()
    }


    /**
     * The banner gets index plus one; for example, index 2 sets position 3.
     */
    fun setBannerPos(index: Int) {
        banner.setPosition(index + 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Unregisters from EventBus and closes either session dialog if it is still showing, so no
     * dialog stays on screen after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        if(dialog1 != null){
            if(dialog1!!.isShowing){
                dialog1!!.dismiss()
            }
        }
        if(dialog2 != null){
            if(dialog2!!.isShowing){
                dialog2!!.dismiss()
            }
        }

    }


    /**
     * Sends the user id through ApiManager.subscribeIntResult. The success consumer ignores the
     * count. Only failures matter here: the failure text picks between a session-expired dialog
     * and a logged-in-elsewhere dialog, and any other failure does nothing.
     */
    private fun getNewestNoticeNum() {
        val preference = Preference.getInstance()
        val userId = preference.userId

        ApiManager.subscribeIntResult(userId, mCompositeDisposable
                , Consumer<BaseResponse<Int>> { }, object : ResponseObserver() {

            override fun onFailure(message: String, e: Throwable) {

                // The null check skips the dialog once the fragment is detached. runOnUiThread
                // posts the dialog work to the main thread, because views may only be built there.
                if (activity != null) {
                    activity?.runOnUiThread{
                        // The match is a substring test on the exception message. A message such
                        // as "HTTP 403" takes the first branch, and one containing "409" takes the
                        // second.
                        if(e.message.toString().contains("403") ||
                            e.message.toString().contains("408")){
                            // Reuses the dialog_punch_rule layout and sets new text in its hint,
                            // content and button views. The content says the login has expired and
                            // asks the user to sign in again.
                            dialog1 = Dialog(requireActivity())
                            val view: View = View.inflate(activity, R.layout.dialog_punch_rule, null)
                            val hint: TextView = view.findViewById(R.id.hint155)
                            hint.text = "提示"
                            val content: TextView = view.findViewById(R.id.content155)
                            content.text = "登录信息失效，请重新登录"
                            val yes: TextView = view.findViewById(R.id.yes155)
                            yes.text = "知道了"
                            // Confirming closes the dialog, marks the user as logged out, opens
                            // the login screen and finishes the host activity.
                            yes.setOnClickListener {
                                dialog1?.dismiss()
                                val preference = Preference.getInstance()
                                preference.isLoggedIn = false
                                Route.ToLoginActivity()
                                activity?.finish()
                            }
                            dialog1?.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                            dialog1?.show()
                            // With this set, a tap outside the dialog does not close it, so the
                            // user has to press the button.
                            dialog1?.setCanceledOnTouchOutside(false)

                        }else if(e.message.toString().contains("409")){
                            dialog2 = Dialog(requireActivity())
                            val view: View = View.inflate(activity, R.layout.dialog_punch_rule, null)
                            val hint: TextView = view.findViewById(R.id.hint155)
                            hint.text = "提示"
                            val content: TextView = view.findViewById(R.id.content155)
                            content.text = "您的账号在其他设备登录，请重新登录"
                            val yes: TextView = view.findViewById(R.id.yes155)
                            yes.text = "知道了"
                            // Unlike the 403/408 path, this click leaves isLoggedIn unchanged
                            // before routing to login.
                            yes.setOnClickListener {
                                dialog2?.dismiss()
                                Route.ToLoginActivity()
                                activity?.finish()
                            }
                            dialog2?.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                            dialog2?.show()
                            dialog2?.setCanceledOnTouchOutside(false)

                        }
                    }
                }
            }
        })
        return
    }






    /**
     * Builds the Retrofit service with the base URL on each call and requests userDetail.
     * NewBaseResponseMapper unwraps the body, and the result is delivered on the main thread
     * through a progress observer tied to the activity. On success the info is saved through
     * saveUserInfo, then the header icons are set.
     */
    private fun getUserInfo() {
        val retrofit = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
        retrofit.build()
        val service = retrofit.createService(ApiService::class.java)

        service.userDetail
                .map(NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(object : ProgressApiObserver<UserInfo>(activity, mCompositeDisposable) {
                    override fun onSuccess(userInfo: UserInfo) {
                        saveUserInfo(userInfo)
                        // A non-VIP type gets the no-VIP image as a resource URI. A VIP of level 1
                        // gets vip_icon, and any other VIP level gets the SVIP tag.
                        if (VipUtils.isVip(userInfo.type)) {
                            if (VipUtils.vipLevel(userInfo.type) == 1) {
                                vip_icon141.setImageResource(R.drawable.vip_icon)
                            } else {
                                vip_icon141.setImageResource(R.drawable.ic_svip_tag)
                            }
                        } else {
                            vip_icon141.setImageURI(ResourceUriUtils.get(activity, R.drawable.no_vip_icon))
                        }

                        // Gender 0 shows the boy icon; every other value, including unknown ones,
                        // shows the girl icon.
                        if (userInfo.gender == 0) {
                            gender.setImageResource(R.drawable.boy)
                        } else {
                            gender.setImageResource(R.drawable.girl)
                        }
                    }

                    // Failures are ignored, so the icons keep whatever they showed before.
                    override fun onFailure(code: String, message: String, e: Throwable) {

                    }

                })


    }


    /**
     * Picks the difficulty id, then sends two independent requests: the banner list and the
     * GraphQL home query that returns levels, home sections and books.
     */
    private fun http() {
        val preference1 = Preference.getInstance()
        var difficultyId = preference1.difficultyId

        // On the first load the level list is empty, so the id saved in preferences is used. After
        // levels have loaded, a refresh uses the id of the selected chip instead, and the !!
        // throws if that id is null.
        if(homeSelectBean.difficultyList != null) {
            if(homeSelectBean.difficultyList.size != 0) {
                difficultyId = homeSelectBean.difficultyList[homeSelectBean.difficulty].fragments().difficultyModel().id()!!
            }
        }

        val retrofit = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
        retrofit.build()
        val service = retrofit.createService(ApiService::class.java)


        service.bannerList
                .compose(RxUtils.ioMainTransformer())
                .subscribe(object : BaseApiObserver<HomeBannerList>(mCompositeDisposable) {
                    override fun onSuccess(data: HomeBannerList) {
                        val list = ArrayList<BannerBean>()
                        // The banner is replaced only by a non-empty list with code 200. Any other
                        // response keeps the cached or earlier images.
                        if (data != null && data.code == 200 && data.data.size != 0) {
                            list.addAll(data.data)
                            banner.update(list)
                            banner.setPosition(0)
                        }
                    }

                    override fun onFailure(code: String, e: Throwable) {}

                })

        // Sort and state are passed as chip index plus one. For example, the sort chip at index 2
        // is sent as 3, with pageNo and pageSize 48.
        HttpControl.queryHomeBooks(difficultyId, homeSelectBean.sort + 1, homeSelectBean.state + 1, pageNo, pageSize, object : ApolloSubscriber<BookSeriesListQuery.Data>() {
            // While attached, shows a weak-network toast asking for a pull to refresh, and stops
            // the refresh spinner.
            override fun onFail(e: java.lang.Exception) {
                if (activity != null) {
                    showNegativeToast("网络不给力,下拉刷新一下")
                    smartRefreshLayout138.finishRefresh()
                }
            }

            override fun OnSuccess(data: BookSeriesListQuery.Data) {
                // Returns before touching any synthetic view once the fragment's view is gone.
                if (this@HomeFragment.view == null) return
                smartRefreshLayout138.finishRefresh()
                data.getNewBooksQuantity()?.compareTo(0)
                // Copies the levels into a list that setModelTitle draws as chips and stores in
                // homeSelectBean.
                if (data.difficultyList() != null && data.difficultyList()!!.size > 0) {
                    val cs = ArrayList<BookSeriesListQuery.GetDifficultyList>()
                    val size = data.difficultyList()!!.size
                    for (i in 0 until size) {
                        cs.add(data.difficultyList()!![i])
                    }
                    // difficultyPosition is stored one-based, so difficulty becomes position - 1.
                    // A stored position outside 1..size falls back to 1, the first level.
                    // Example: position 3 with 5 levels gives difficulty 2
                    // and selects the third chip.
                    val storedPosition = Preference.getInstance().difficultyPosition
                    val position = if (storedPosition < 1 || storedPosition > cs.size) 1 else storedPosition
                    homeSelectBean.difficulty = position-1
                    // The position passed on is one-based, which matches setModelTitle's pos - 1
                    // selection test.
                    setModelTitle(if (cs.size < position) 0 else position, 1, nandulist171, cs)
                }

                // Only five or more home sections are written to the cache; a shorter list leaves
                // the old cache file in place.
                if (data.homeLists() != null && data.homeLists()!!.size >= 5) {
                    loadDataSuccess = true
                    initCache(data.homeLists()!!)
                }

                // A non-empty book list replaces the placeholders or earlier books and re-enables
                // load-more. An empty list leaves the grid unchanged.
                if (data.booksByCondition() != null) {
                    if (data.booksByCondition() == null || data.booksByCondition()!!.size != 0) {
                        smart139.setNoMoreData(false)
                        booksAllAdapter.replaceData(ConstrateUtils.toBooksModels(data.booksByCondition()))
                    }
                }


            }

        })

    }

    /**
     * diff, state and type go straight to the by-condition query. When isLoadMore is true, results
     * are appended to the grid; otherwise they replace it, and toTop also scrolls the list first.
     */
    private fun httpMore(isLoadMore: Boolean, diff: Int, state: Int, type: Int, toTop: Boolean) {
        HttpControl.queryBooksByCondition(diff, state, type, pageNo, pageSize, object : ApolloSubscriber<BooksByConditionQuery.Data>() {
            override fun onFail(e: java.lang.Exception) {
                // Rolls back the increment made by the load-more listener so the next pull asks
                // for the same page again; for example, 3 goes back to 2.
                if (isLoadMore && pageNo > 1) {
                    pageNo--
                }
                // The destroyed-activity check guards the synthetic smart139 view.
                if (activity != null && !activity!!.isDestroyed) {
                    smart139.finishLoadMore()
                }
            }

            override fun OnSuccess(data: BooksByConditionQuery.Data) {
                if (activity != null && !activity!!.isDestroyed) {
                    if (data.booksByCondition() != null && data.booksByCondition()!!.size != 0) {

                        // With the header added in initOtherView at position 0, a visible
                        // back-to-top button (more than 120dp scrolled) sends the list to position
                        // 1, the first book. Otherwise it scrolls to 0.
                        if (!isLoadMore) {
                            if (toTop) {
                                if (filling_to_top138.visibility == View.VISIBLE) {
                                    recycler_all138.scrollToPosition(1)
                                } else {
                                    recycler_all138.scrollToPosition(0)
                                }
                            }
                            smart139.setNoMoreData(false)
                            booksAllAdapter.replaceData(ConstrateUtils.toBooksModels2(data.booksByCondition()))
                        } else {
                            smart139.finishLoadMore()
                            booksAllAdapter.addData(ConstrateUtils.toBooksModels2(data.booksByCondition()))
                        }

                    } else {
                        smart139.finishLoadMoreWithNoMoreData()
                        if(!isLoadMore){
                            booksAllAdapter.replaceData(ConstrateUtils.toBooksModels2(data.booksByCondition()))
                        }
                    }
                }

            }

        })


    }

    /**
     * Fetches app version info. On code 200 it stores the lesson URL, promotion flag and two
     * WeChat ids in preferences, then may open the update screen. Errors only write a log line.
     */
    @SuppressLint("CheckResult")
    private fun httpVersion() {

        ApiManager.getAuthApi()
            .getAppVersionInfo(2, 110)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(Consumer<AppVersionInfoBean> { appVersionInfoBeanResponse ->
                if (activity != null && !activity!!.isDestroyed) {
                    if (appVersionInfoBeanResponse.code == 200) {
                        var isNotEmpty = false
                        // A non-empty server URL is prefixed by addSourceUrl and saved. Otherwise
                        // a fallback URL built from the user id is used in memory only, not saved.
                        if (appVersionInfoBeanResponse.data.lessonUrl != null && appVersionInfoBeanResponse.data.lessonUrl != "") {
                            lessonUrl = HttpControl.addSourceUrl(appVersionInfoBeanResponse.data.lessonUrl)
                            val preference = Preference.getInstance()
                            preference.lessonUrl = lessonUrl
                            isNotEmpty = true
                        }
                        if (!isNotEmpty) {
                            val preference = Preference.getInstance()
                            lessonUrl = "https://m.app.example/pay-lesson/home.html?userId=" + preference.userId + "&source=0"
                        }

                        val preference1 = Preference.getInstance()
                        preference1.setPromotion(appVersionInfoBeanResponse.data.isOpenPromotion)
                        val preference2 = Preference.getInstance()
                        preference2.serviceWechat = appVersionInfoBeanResponse.data.serviceWechat
                        val preference3 = Preference.getInstance()
                        preference3.businessWeChat = appVersionInfoBeanResponse.data.businessWeChat
                        // Status 1 opens the update screen without a close button. Status 2 opens
                        // it with a close button, only when the isUpdateTipShown preference is
                        // true. Any other status opens nothing.
                        if (appVersionInfoBeanResponse.data.versionStatus == 1) {
                            //强制更新
                            val upDataAppBean = UpDataAppBean()
                            upDataAppBean.apkUrl = appVersionInfoBeanResponse.data.downloadUrl.toString()
                            upDataAppBean.appSize = appVersionInfoBeanResponse.data.packageSize
                            upDataAppBean.code = "200"
                            upDataAppBean.message = appVersionInfoBeanResponse.data.versionContent
                            upDataAppBean.isShowClose = false

                            Route.ToUpdataActivity(activity, upDataAppBean, null)
                        } else if (appVersionInfoBeanResponse.data.versionStatus == 2) {
                            val preference = Preference.getInstance()
                            if (preference.isUpdateTipShown) {
                                val upDataAppBean = UpDataAppBean()
                                upDataAppBean.apkUrl = appVersionInfoBeanResponse.data.downloadUrl.toString()
                                upDataAppBean.appSize = appVersionInfoBeanResponse.data.packageSize
                                upDataAppBean.code = "200"
                                upDataAppBean.message = appVersionInfoBeanResponse.data.versionContent
                                upDataAppBean.isShowClose = true

                                Route.ToUpdataActivity(activity, upDataAppBean, null)
                            }
                        }
                    }
                }

            }, Consumer<Throwable> { throwable ->
                Log.i("aaaaa", "aaaaaa")
            })
    }


    /**
     * Shows the home advert dialog only while the fragment has an activity.
     */
    private fun initAdvertising() {
        activity?.let {
            AdvertManager.showHomeDialog(mCompositeDisposable,childFragmentManager,it)
        }
    }



    /**
     * Turns each home section into a HomeBean and writes the list as JSON to the homecache file in
     * the cache directory. Optional fields are copied only when non-null, so HomeBean keeps its
     * defaults otherwise. A null id or name throws at its !!.
     */
    private fun initCache(d: List<BookSeriesListQuery.GetHomeList>) {
        val listData = ArrayList<HomeBean>()
        run {
            var i = 0
            val length = d.size
            while (i < length) {
                val obj = HomeBean()
                obj.id = d[i].id()!!
                obj.name = d[i].name()!!

                if (d[i].bookListId() != null) {
                    obj.bookListId = d[i].bookListId()!!
                }

                if (d[i].seriesId() != null) {
                    obj.seriesId = d[i].seriesId()!!
                }
                if (d[i].showType() != null) {
                    obj.showType = d[i].showType()!!
                }
                if (d[i].sort != null) {
                    obj.sort = d[i].sort!!
                }

                // Each series becomes a CacheSeriesModel holding both cover strings and the series
                // id, which must be non-null.
                if (d[i].pbBookSeriesDtoList != null && d[i].pbBookSeriesDtoList?.size!! > 0) {
                    val col = ArrayList<CacheSeriesModel>()
                    run {
                        var j = 0
                        val count = d[i].pbBookSeriesDtoList?.size!!
                        while (j < count) {
                            val mo = CacheSeriesModel()
                            mo.currentCover = d[i].pbBookSeriesDtoList!![j].fragments().bookSeriesModel.currentCover.toString()
                            mo.cover = d[i].pbBookSeriesDtoList!![j].fragments().bookSeriesModel.cover.toString()
                            mo.seriesId = d[i].pbBookSeriesDtoList!![j].fragments().bookSeriesModel.id!!
                            col.add(mo)
                            j++
                        }
                    }
                    obj.pbBookSeriesDtoList.addAll(col)
                }

                if (d[i].pbBookListDtoList != null && d[i].pbBookListDtoList?.size!! > 0) {
                    obj.pbBookListDtoList.addAll(BookListMapper.toBookListModels(d[i].pbBookListDtoList))
                }

                if (d[i].booksDtoList != null && d[i].booksDtoList?.size!! > 0) {
                    obj.booksDtoList.addAll(ConstrateUtils.toBooksModels4(d[i].booksDtoList))
                }
                listData.add(obj)
                i++
            }
        }
        // Written under the same homecache name that initCacheData parses with fastjson.
        val json = JsonUtils.toJsonString(listData)
        val mc = MyFileControl()
        FileStore.saveString(mc.getCacheDir().absolutePath, "homecache", json)
    }


    /**
     * Reads three cache files from the cache directory. homecache only sets loadDataSuccess,
     * homeBanner fills the banner, and hkUserInfo is parsed with Gson into a User for the header.
     */
    private fun initCacheData() {
        val mc = MyFileControl()
        val homeBean = JSON.parseArray(FileStore.getString(mc.getCacheDir().absolutePath, "homecache"), HomeBean::class.java)
        if (homeBean != null && homeBean.size > 0) {
            loadDataSuccess = true
        }

        val bannerBeanList = JSON.parseArray(FileStore.getString(mc.getCacheDir().absolutePath, "homeBanner"), BannerBean::class.java)
        // A missing or empty banner cache leaves the banner with its empty startup list.
        if (bannerBeanList != null && bannerBeanList.size > 0) {
            banner.update(bannerBeanList)
            banner.setPosition(0)
        }

        val userInfoJson = FileStore.getString(mc.getCacheDir().absolutePath, "hkUserInfo")

        // An empty or missing user file is skipped, so the header keeps its layout defaults.
        if (!TextUtils.isEmpty(userInfoJson)) {
            val user = Gson().fromJson(userInfoJson, User::class.java)
            updateUser(user)
        }

    }


    /**
     * Shows six placeholder books until the first response arrives.
     */
    private fun initEmptyData() {
        val booksModelList1 = ConstrateUtils.createEmptyBookLists(6)
        val booksModelList2 = ConstrateUtils.createEmptyBooks(6)

        booksAllAdapter.replaceData(booksModelList2)
    }

    private fun setListener() {
        // A pull-down resets paging, reloads banners, levels and books, refreshes the user and the
        // notice check, and clears the image memory cache.
        smartRefreshLayout138.setOnRefreshListener {
            pageNo = 1
            http()
            getUserInfo()
            getNewestNoticeNum()
            clearFrescoMemoryCache()
        }

        // Load-more needs a difficulty id, so before levels load it just stops the spinner.
        // Otherwise pageNo rises first, and httpMore rolls it back on failure.
        smart139.setOnLoadMoreListener {
            if (homeSelectBean.difficultyList.size != 0) {
                pageNo++
                httpMore(true, homeSelectBean.difficultyList[homeSelectBean.difficulty].fragments().difficultyModel().id()!!, homeSelectBean.state, homeSelectBean.sort, false)
            } else {
                smart139.finishLoadMore()
            }
        }

        // ClickThrottle drops rapid repeat taps before the jump to the top.
        filling_to_top138.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                return@setOnClickListener
            }
            recycler_all138.scrollToPosition(0)
        }

        // Items with id 0 are ignored. Without a network a toast shows instead. Otherwise the book
        // detail screen opens with the id and the cover made into a full URL by prependUrlPrefix.
        booksAllAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (booksAllAdapter.getItem(position)?.id != 0) {
                // 无网络的情况下点击item,提示无网络
                if (!DeviceUtils.isNetworkConnected(requireContext())) {

                    CustomToast.getInstance().showText(requireContext(), "没有网络连接，请检查网络", Toast.LENGTH_LONG)

                    return@setOnItemChildClickListener
                }
                Log.i("aaaaaaa","HomeFragmentbookId-->"+booksAllAdapter.getItem(position)?.id!!)

                Route.ToBookDetailActivity(activity!!, booksAllAdapter.getItem(position)?.id!!,HttpControl.prependUrlPrefix(booksAllAdapter.getItem(position)?.cover))
            }
        }
    }

    /**
     * Rebuilds the level chip row with a new adapter on each call. position is one-based, so the
     * chip at index position - 1 is selected; for example, position 2 selects the second chip.
     * With titleIndex 1 the levels also replace homeSelectBean.difficultyList, which http,
     * load-more and the chip clicks read.
     */
    @SuppressLint("SetTextI18n")
    private fun setModelTitle(position:Int,titleIndex:Int, recyclerView: RecyclerView,list: List<BookSeriesListQuery.GetDifficultyList>):Unit = run {
        val itemList = ArrayList<SelectItemModel>()
        val adapter = SelectLevelAdapter(itemList)
        adapter.addChildClickViewIds(R.id.title173)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)

        var pos = position

        // A position past the list resets the saved id and position to 1; for example, position 6
        // with 4 levels gives 5 > 4, so the first chip is selected.
        if(pos - 1 > list.size){
            Preference.getInstance().difficultyId = 1
            Preference.getInstance().difficultyPosition = 1
            pos = 1
        }

        for(i in 0 until list.size){
            val mo = SelectItemModel()
            mo.setSel(i == pos - 1)
            mo.setName(list[i].fragments().difficultyModel().name())
            mo.position = i
            itemList.add(mo)
        }
        adapter.replaceData(itemList)

        if(titleIndex == 1){
            homeSelectBean.difficultyList.clear()
            homeSelectBean.difficultyList.addAll(list)
        }

        // A tap scrolls neighbouring chips into view and moves the selection. It saves the new
        // position and id, resets paging, and reloads the grid with toTop set.
        adapter.setOnItemChildClickListener { ad, view1, p ->
            if(view1.id == R.id.title173){
                if(titleIndex == 1) {
                    if (ad is SelectLevelAdapter) {
                        smoothScrollToPosition1(recyclerView, ad, p)
                    }
                    // The old chip is deselected through the stored index before that index
                    // changes to p.
                    val model = itemList[homeSelectBean.difficulty]
                    model.setSel(false)
                    homeSelectBean.difficulty = p
                }
                onUmengEvent("v2_home_all_difficulty")

                val model = itemList[p]
                model.setSel(true)

                adapter.notifyDataSetChanged()

                pageNo = 1
                // Saved as p + 1 because http reads difficultyPosition as one-based; for example,
                // tapping index 0 stores 1.
                Preference.getInstance().difficultyPosition = p+1
                Preference.getInstance().difficultyId =homeSelectBean.difficultyList[homeSelectBean.difficulty].fragments().difficultyModel().id()!!
                httpMore(false, homeSelectBean.difficultyList[homeSelectBean.difficulty].fragments().difficultyModel().id()!!, homeSelectBean.state, homeSelectBean.sort, true)
            }
        }
    }

    /**
     * Builds a chip row from the given names, with position as a zero-based selected index.
     * titleIndex 2 stores the row as the state list, 3 as the sort list, and any other value as
     * the theme list, and a tap updates the matching index.
     */
    private fun setTitle(position: Int, titleIndex: Int, recyclerView: RecyclerView, vararg array: String) = run {
        val itemList = ArrayList<SelectItemModel>()
        val adapter = SelectItemAdapter(itemList)
        adapter.addChildClickViewIds(R.id.title173)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)

        for (i in array.indices) {
            val mo = SelectItemModel()
            mo.setSel(i == position)
            mo.setName(array[i])
            mo.position = i
            itemList.add(mo)
        }

        adapter.replaceData(itemList)

        when (titleIndex) {
            2 -> {
                homeSelectBean.stateList.clear()
                homeSelectBean.stateList.addAll(itemList)
            }
            3 -> {
                homeSelectBean.sortList.clear()
                homeSelectBean.sortList.addAll(itemList)
            }
            else -> {
                homeSelectBean.themeList.clear()
                homeSelectBean.themeList.addAll(itemList)
            }
        }

        adapter.setOnItemChildClickListener { ad, view1, p ->
            if (view1.id == R.id.title173) {
                when (titleIndex) {
                    2 -> {
                        onUmengEvent("v2_home_all_status")

                        if (ad is SelectItemAdapter) {
                            smoothScrollToPosition(recyclerView, ad, p)
                        }
                        itemList[homeSelectBean.state].setSel(false)
                        homeSelectBean.state = p
                    }
                    3 -> {
                        onUmengEvent("v2_home_all_sort")

                        if (ad is SelectItemAdapter) {
                            smoothScrollToPosition(recyclerView, ad, p)
                        }
                        itemList[homeSelectBean.sort].setSel(false)
                        homeSelectBean.sort = p
                    }
                    else -> {
                        onUmengEvent("v2_home_all_subject")

                        if (ad is SelectItemAdapter) {
                            smoothScrollToPosition(recyclerView, ad, p)
                        }
                        itemList[homeSelectBean.theme].setSel(false)
                        homeSelectBean.theme = p
                    }
                }

                val model = itemList[p]
                model.setSel(true)

                adapter.notifyDataSetChanged()
                // Without a loaded level there is no difficulty id to send, so the tap changes
                // only the selection.
                if (homeSelectBean.difficultyList.size > 0) {
                    pageNo = 1
                    httpMore(false, homeSelectBean.difficultyList[homeSelectBean.difficulty].fragments().difficultyModel().id()!!, homeSelectBean.state, homeSelectBean.sort, false)
                }
            }
        }
    }

    /**
     * Keeps the chips next to the tapped one visible. The offset is 2 when more than five chips
     * are on screen, otherwise 1, and the window p ± offset is clamped to the adapter range. If
     * the first visible chip's model lies after the window start, the row scrolls back to it; if
     * the last lies before the window end, it scrolls forward. For example, with 8 chips, 6 on
     * screen and p = 1, the window is 0..3.
     */
    private fun smoothScrollToPosition1(recyclerView: RecyclerView, adapter: SelectLevelAdapter, p: Int) {
        val offset = if (recyclerView.childCount > 5) 2 else 1
        var startPos = p - offset
        var endPos = p + offset
        if (startPos < 0) {
            startPos = 0
        }
        if (endPos >= adapter.itemCount) {
            endPos = adapter.itemCount - 1
        }
        if (startPos <= endPos) {
            // The item's model is read from the viewHolderModel tag. A view whose tag is not a
            // SelectItemModel is skipped.
            val startItemView = recyclerView.getChildViewHolder(recyclerView.getChildAt(0)).itemView
            val startItemData = startItemView.getTag(R.id.viewHolderModel)
            if (startItemData is SelectItemModel) {
                AppLog.logDebug("show", "StartItem (${startItemData.position}) $startPos - $endPos")
                if (startItemData.position > startPos) {
                    AppLog.logDebug("show", "StartItem smoothScrollToPosition ($startPos)")
                    recyclerView.smoothScrollToPosition(startPos)
                }
            }
            val endItemView = recyclerView.getChildViewHolder(recyclerView.getChildAt(recyclerView.childCount - 1)).itemView
            val endItemData = endItemView.getTag(R.id.viewHolderModel)
            if (endItemData is SelectItemModel) {
                AppLog.logDebug("show", "EndItem (${endItemData.position}) $startPos - $endPos")
                if (endItemData.position < endPos) {
                    AppLog.logDebug("show", "EndItem smoothScrollToPosition ($startPos)")
                    recyclerView.smoothScrollToPosition(endPos)
                }
            }
        }
    }

    /**
     * Same windowing as smoothScrollToPosition1, for SelectItemAdapter rows.
     */
    private fun smoothScrollToPosition(recyclerView: RecyclerView, adapter: SelectItemAdapter, p: Int) {
        val offset = if (recyclerView.childCount > 5) 2 else 1
        var startPos = p - offset
        var endPos = p + offset
        if (startPos < 0) {
            startPos = 0
        }
        if (endPos >= adapter.itemCount) {
            endPos = adapter.itemCount - 1
        }
        if (startPos <= endPos) {
            val startItemView = recyclerView.getChildViewHolder(recyclerView.getChildAt(0)).itemView
            val startItemData = startItemView.getTag(R.id.viewHolderModel)
            if (startItemData is SelectItemModel) {
                AppLog.logDebug("show", "StartItem (${startItemData.position}) $startPos - $endPos")
                if (startItemData.position > startPos) {
                    AppLog.logDebug("show", "StartItem smoothScrollToPosition ($startPos)")
                    recyclerView.smoothScrollToPosition(startPos)
                }
            }
            val endItemView = recyclerView.getChildViewHolder(recyclerView.getChildAt(recyclerView.childCount - 1)).itemView
            val endItemData = endItemView.getTag(R.id.viewHolderModel)
            if (endItemData is SelectItemModel) {
                AppLog.logDebug("show", "EndItem (${endItemData.position}) $startPos - $endPos")
                if (endItemData.position < endPos) {
                    AppLog.logDebug("show", "EndItem smoothScrollToPosition ($startPos)")
                    recyclerView.smoothScrollToPosition(endPos)
                }
            }
        }
    }




    /**
     * Creates the selection holder and shows the back-to-top button once the estimated scroll
     * distance passes 120dp, hiding it again below that.
     */
    fun initClassBook() {
        homeSelectBean = HomeSelectBean()

        recycler_all138.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (activity != null && !activity!!.isDestroyed) {
                    if (getUpDistance() > SizeUtils.dp2px(120f)) {
                        filling_to_top138.visibility = View.VISIBLE
                    } else {
                        filling_to_top138.visibility = View.GONE

                    }
                }

            }
        })
    }

    /**
     * Estimates scrolled pixels as if every row had the first visible child's height. For example,
     * first visible position 2, height 300 and decorated bottom 100 give 3 × 300 − 100 = 800.
     */
    private fun getUpDistance(): Int {
        val layoutManager = recycler_all138.layoutManager as LinearLayoutManager
        val child = recycler_all138.getChildAt(0)
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        return (firstItemPosition + 1) * child.height - layoutManager.getDecoratedBottom(child)
    }

    /**
     * Opens the saved avatar in the image watcher with avatar138 as the source view. Nothing opens
     * when the avatar preference is empty.
     */
    private fun show(iv: ImageView): Unit = run {
        val views = SparseArray<ImageView>()
        val list = ArrayList<Uri>()



        val preferences1 = Preference.getInstance()
        if (!TextUtils.isEmpty(preferences1.avatar)) {
            val preferences = Preference.getInstance()
            list.add(Uri.parse(preferences.avatar))

            views.put(0,avatar138)
            iwHelper?.show(iv, views, list)
        }
    }

    /**
     * Sends an UpdateUser2 built from the user id, null and an empty string. Both success and
     * failure are ignored.
     */
    private fun updateChannel() {
        val retrofit = RetrofitManager.getInstance().setBaseUrl(HttpControl.baseUrl)
        retrofit.build()
        val service = retrofit.createService(ApiService::class.java)
        val preference = Preference.getInstance()
        val userId = preference.userId
        service.updateUserInfoV2(UpdateUser2(userId, null, ""))
                .map(NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(object : ProgressApiObserver<Int>(activity, mCompositeDisposable) {
                    override fun onSuccess(data: Int) {

                    }

                    override fun onFailure(code: String, message: String, e: Throwable) {


                    }

                })
    }


    /**
     * Runs only while the fragment is added. It loads the avatar with the default placeholder,
     * shows user.name, and saves the avatar URL, gender and nickname to preferences.
     */
    private fun updateUser(user: User) {
        if (isAdded) {
            GlideImageUtils.loadWithPlaceholder(user.avatarUrl, avatar138, R.drawable.ic_default_avatar, avatar138)
            val preferences1 = Preference.getInstance()
            preferences1.avatar = user.avatarUrl
            nickname138.text = user.name
            val preference = Preference.getInstance()
            preference.gender = user.gender
            val preferences = Preference.getInstance()
            preferences.nickName = user.nickname


        }
    }

    /**
     * Sets up the image watcher, the two refresh layouts, the banner, and the book grid with its
     * header, empty view and sort chips, then picks the lesson URL. The outer layout only
     * refreshes because its load-more is off, and smart139 handles load-more.
     */
    fun initOtherView() {
        iwHelper = ImageWatcherHelper.with(activity, ImageWatchLoader())
                .setIndexProvider(CustomDotIndexProvider()) // 自定义图片序号提供者
                .setLoadingUIProvider(CustomLoadingUIProvider()) // 自定义加载
        smartRefreshLayout138.setEnableAutoLoadMore(true)
        smartRefreshLayout138.setEnableLoadMore(false)
        smart139.setEnableHeaderTranslationContent(false)
        smart139.setEnableOverScrollDrag(false)

        mBannerList = ArrayList<String>()
        // The banner starts from an empty list, autoplays every 3000 ms, and is updated later from
        // cache or network.
        banner.setBannerStyle(1)
        banner.setImageLoader(BannerAdapter())
        banner.setImages(mBannerList)
        banner.setBannerAnimation(Transformer.Default)
        //设置轮播图片间隔时间
        banner.isAutoPlay(true)
        banner.setDelayTime(3000)
        banner.setIndicatorGravity(6)
        banner.start()
        updateChannel()
        booksAllAdapter = BooksAdapter()
        booksAllAdapter.addChildClickViewIds(R.id.rl_row_home_picture_book)
        linearManager = GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false)


        val headerView = layoutInflater.inflate(R.layout.home_header, null)


        val emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.home_empty_view, null)
        // Keeps the header with its chip rows visible while the grid has no books and the empty
        // view shows.
        booksAllAdapter.headerWithEmptyEnable = true
        booksAllAdapter.setEmptyView(emptyView)

        booksAllAdapter.addHeaderView(headerView)

        val stateRecyclerView = headerView.zhuangtailist171
        // The sort chips are "推荐", "最新", "最热" and "免费", with index 0 selected. They are stored
        // through titleIndex 3.
        setTitle(0, 3, headerView.paixulist171, "推荐", "最新", "最热", "免费")


        recycler_all138.layoutManager = linearManager
        recycler_all138.adapter = booksAllAdapter
        recycler_all138.isNestedScrollingEnabled = true
        recycler_all138.setHasFixedSize(false)

        val preference2 = Preference.getInstance()

        // Uses the saved lesson URL, or the same user-id fallback that httpVersion builds when the
        // server sends none.
        lessonUrl = if (preference2.lessonUrl == "") {
            val preference = Preference.getInstance()
            "https://m.app.example/pay-lesson/home.html?userId=" + preference.userId + "&source=0"

        } else {
            val preference4 = Preference.getInstance()
            preference4.lessonUrl
        }
    }

    companion object {
        /** Keeps the signed-in user's info (getUserDetail) where the app's screens read it. */
        @JvmStatic
        fun saveUserInfo(userInfo: UserInfo) {
            // Each field is written straight into the Preference singleton with no null checks, so
            // later reads get exactly what the server sent.
            val preference1 = Preference.getInstance()
            preference1.userType = userInfo.type
            val preference2 = Preference.getInstance()
            preference2.coinQuantity = userInfo.coinQuantity
            val preference = Preference.getInstance()
            preference.nickName = userInfo.nickName
            Preference.getInstance().inviteCode = userInfo.inviteCode
            val preference3 = Preference.getInstance()
            preference3.gender = userInfo.gender
            val preference4 = Preference.getInstance()
            preference4.isTeenagerMode = userInfo.isOpenTeenagerMode
            val preference5 = Preference.getInstance()
            preference5.avatar = userInfo.avatar
            val preference6 = Preference.getInstance()
            preference6.firstAudioId = userInfo.firstAudioId
            val preference7 = Preference.getInstance()
            preference7.mobileNo = userInfo.mobileNo
        }
    }
}
