/*
 * Shows a two-column grid of practice video records for one type, pages them from the server
 * through pull-to-refresh and load-more, and lets the user select and delete records. Arguments
 * set the type and the course and practice ids. A delayed first call to http1 fetches page 1, and
 * http1Success or http1Fail then fill the adapter, the empty-state message and the bottom button.
 * The fields add and pageNo decide whether the next response replaces the list or is appended to
 * it, and httpLoading blocks refresh and load-more while a query or delete is running. Manage mode
 * is driven by a button owned by the host activity: bind must find it before delete wires its
 * click, and selected records collect in delList until the delete button sends their ids.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql.DeletePbUserPracticeRecordMutation
import app.graphql.ShowReelListQuery
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.R
import com.ralvivex.main.adapter.CourseWorksWallListAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.m.VideoWorksWallData
import com.ralvivex.main.mvp.activity.CourseWorksWallActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.ToaskLayout
import java.lang.ref.WeakReference

/**
 * Implements both refresh listeners itself, so this one instance is registered for pull-to-refresh
 * and load-more on the SmartRefreshLayout.
 */
class CourseWorksWallFragment  : BaseFragment() , OnRefreshListener , OnLoadMoreListener {
    private var adapter : CourseWorksWallListAdapter? = null
    /**
     * Held weakly so network callbacks can check that the fragment still exists, is attached and
     * has a view before touching any widget.
     */
    private val weak = WeakReference(this)
    /**
     * Query type sent to queryWorksWall; "最热" also makes the first grid cell span both columns,
     * and the types "最热", "最新" and "我的" choose the empty-state message.
     */
    private var type = "最热"
    /**
     * True while the latest request is a load-more (append), false for a refresh (replace);
     * responses whose captured value differs from this are dropped.
     */
    private var add = false
    private var courseId = 0
    private var courseName = ""
    private var practiceId = 0
    /**
     * Weak handle on the host activity's manage button; stays null when the host is not
     * CourseWorksWallActivity or has no managerView.
     */
    private var weakButtom : WeakReference<TextView>? = null
    /**
     * Set while a query or delete is in flight; refresh, load-more and the delete button start
     * nothing new while it is true.
     */
    private var httpLoading = false
    //获取删除id
    private var delList = HashMap<Int,VideoWorksWallData>()
    /**
     * Page sent with each query, starting at 1; load-more raises it and a failed load-more lowers
     * it again so the same page is retried.
     */
    private var pageNo = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_courseworkswall, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are optional; missing values fall back to the "最热" type, an empty name and id
        // 0.
        type = arguments?.getString("type","最热")?:"最热"
        courseName = arguments?.getString("courseName")?:""
        practiceId = arguments?.getInt("practiceId",0)?:0
        courseId = arguments?.getInt("courseId",0)?:0

        adapter = CourseWorksWallListAdapter(activity)

        adapter?.setDetButton(requireView().findViewById(R.id.delete212),delList)

        AppLog.logDebug("show","type = $type  adapter = $adapter")

        requireView().findViewById<RecyclerView>(R.id.recyclerView212).layoutManager = GridLayoutManager(context, 2)

        // With this lookup position 0 takes both spans and every later item one, so for "最热" the
        // grid shows one full-width item on top and then pairs, e.g. positions 1 and 2 share the
        // second row.
        if (type == "最热") {
            (requireView().findViewById<RecyclerView>(R.id.recyclerView212).layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (position) {
                    0 -> 2
                    else -> 1
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView212).adapter = adapter

        adapter?.loadData3Item()

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).setOnLoadMoreListener(this)

        // The button's text, set by showMessage from the server, decides the action; any other
        // text does nothing.
        requireView().findViewById<TextView>(R.id.button212)?.setOnClickListener {
            //区分按钮行为
            val text = requireView().findViewById<TextView>(R.id.button212)?.text
            when {
                text == "立刻购买" -> {

                    Route.ToBannerActivity(activity,"https://web.example/share/liveCoursePay.html?courseId=${courseId}",courseName,false,0,"")


                }
                text == "立刻录制" -> {

                    Route.ToCourseASKActivity(activity,practiceId)
                    // The host activity is closed after the recording screen is opened.
                    activity?.finish()

                }
            }
        }

        // bind must run first, because delete attaches its click listener to the button that bind
        // stores.
        bind()
        delete()

        requireView().findViewById<TextView>(R.id.delete212).setOnClickListener {


            // Takes a snapshot of the selected ids to send with the delete request.
            val list = ArrayList<Int>()

            for (key  in delList.keys){
                list.add(key)
            }


            // Nothing is sent when no record is selected or another request is running.
            if (list.isNotEmpty() && !httpLoading){

                httpLoading = true

                ApiClient.deleteRecords(list,object : ApolloSubscriber<DeletePbUserPracticeRecordMutation.Data>() {
                    override fun OnSuccess(response: DeletePbUserPracticeRecordMutation.Data) {
                        if ((weak.get() != null)&&(!weak.get()!!.isDetached)&&(weak.get()!!.view != null)) {

                            httpLoading = false

                            if (response.resultCode == 1){
                                ToastUtils.showLong("删除成功")

                                // Values are copied before delList is cleared so the adapter still
                                // receives the records to remove.
                                val list =  ArrayList(delList.values)

                                delList.clear()
                                requireView().findViewById<TextView>(R.id.delete212).text = "删除"

                                adapter?.removeItem(list)

                                // When the last record was deleted, manage mode is left and the
                                // delete button hidden.
                                if ((adapter?.itemCount) == 0){
                                    adapter?.setManger(false)
                                    weakButtom?.get()?.text = "管理"
                                    requireView().findViewById<TextView>(R.id.delete212).visibility = View.INVISIBLE
                                }

                            }else{
                                // A result code other than 1 resets manage mode and reloads page 1
                                // in replace mode so the list matches the server again.
                                ToastUtils.showLong("删除失败")
                                delList.clear()
                                adapter?.setManger(false)
                                weakButtom?.get()?.text = "管理"
                                requireView().findViewById<TextView>(R.id.delete212).visibility = View.INVISIBLE
                                requireView().findViewById<TextView>(R.id.delete212).text = "删除"
                                pageNo = 1
                                add = false
                                http1()
                            }

                        }
                    }

                    override fun onFail(e: Exception) {
                        if ((weak.get() != null)&&(!weak.get()!!.isDetached)&&(weak.get()!!.view != null)) {

                            httpLoading = false

                            ToastUtils.showLong("删除失败")

                            delList.clear()
                            adapter?.setManger(false)
                            weakButtom?.get()?.text = "管理"
                            requireView().findViewById<TextView>(R.id.delete212).visibility = View.INVISIBLE
                            requireView().findViewById<TextView>(R.id.delete212).text = "删除"


                            // Same reset as for a result code other than 1: reload from page 1,
                            // replacing the list.
                            pageNo = 1
                            add = false
                            http1()
                        }
                    }
                })
            }

        }


        // The first load starts one second after the view is created; onDestroyView removes this
        // callback so it never runs without a view.
        handler.postDelayed(object : Runnable {
            override fun run() {

                http1()
            }
        }, 1000)



    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the pending first load so http1 is not called after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // While a request is running the spinner is closed at once instead of starting a second
        // query.
        if (httpLoading){
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).finishRefresh()
            return
        }

        // Refresh restarts at page 1 with add false, so the response replaces the whole list.
        pageNo = 1
        add = false
        http1()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (httpLoading){
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).finishLoadMore()
            return
        }

        // Load-more asks for the next page with add true so the response is appended; http1Fail
        // undoes this step on failure.
        pageNo ++
        add = true
        http1()
    }

    /**
     * Public hook for other code to pass a single changed record to the adapter through loadItem.
     */
    fun refershItem(data : VideoWorksWallData?){
        AppLog.logDebug("show",data.toString())

        adapter?.loadItem(data)
    }



    /**
     * Main-thread handler used only for the delayed first load; it is created with the instance,
     * so it exists before onViewCreated posts to it.
     */
    private var handler = Handler(Looper.getMainLooper())


    fun bind(){

        // Only CourseWorksWallActivity exposes managerView; in any other host the manage feature
        // stays unwired.
        if (activity is CourseWorksWallActivity){
            //获取管理buton对象
            val manger = (activity as CourseWorksWallActivity).managerView
            if (manger!= null ){
                weakButtom = WeakReference(manger)
            }
        }
    }

    fun delete(){

        // Toggles manage mode: "管理" enters it and relabels the button "取消", and any other text
        // leaves it. Both paths clear delList so no selection survives a toggle.
        weakButtom?.get()?.setOnClickListener {

            val text = weakButtom?.get()?.text

            when {
                text == "管理" -> {
                    delList.clear()
                    adapter?.setManger(true)
                    weakButtom?.get()?.text = "取消"
                    requireView().findViewById<TextView>(R.id.delete212).visibility = View.VISIBLE
                }
                else -> {
                    delList.clear()
                    adapter?.setManger(false)
                    weakButtom?.get()?.text = "管理"
                    requireView().findViewById<TextView>(R.id.delete212).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.delete212).text = "删除"
                }
            }
        }
    }


    /**
     * 请求数据
     */
    fun http1() {

        // Set without checking, so the delayed first load and the reloads after a failed delete
        // always start a request.
        httpLoading = true

        // The add mode at request time is captured and passed to the result handlers, which
        // compare it with add to drop out-of-date responses.
        val oldAdd = add

        ApiClient.queryWorksWall(type,Preference.getInstance().token, practiceId, pageNo, object: ApolloSubscriber<ShowReelListQuery.Data>(){

            override fun OnSuccess(response: ShowReelListQuery.Data) {

                // Results are handled only while the fragment is still reachable, not detached and
                // has a view, since the handlers use requireView.
                if ((weak.get() != null )&&(!weak.get()!!.isDetached)&&(weak.get()!!.view != null)) {
                    http1Success(response,oldAdd)
                }
            }

            override fun onFail(e : Exception) {

                if ((weak.get() != null )&&(!weak.get()!!.isDetached)&&(weak.get()!!.view != null)) {
                    http1Fail(e.toString(),oldAdd)
                }

            }
        })

    }


    /**
     * Here first is the add mode of the request: true for load-more, false for refresh.
     */
    fun http1Success(response :  ShowReelListQuery.Data, first: Boolean ){

        httpLoading = false

        // A response from a request made in a different add mode from the current one is ignored,
        // after httpLoading is cleared.
        if (first != add){
            return
        }

        val item = response.item

        if (item != null){

            // courseId and courseName are replaced by the server values, so the buy button opens
            // the page for the latest course.
            courseId = item.fragments().showReelDto().courseId ?: 0
            courseName = item.fragments().showReelDto().courseName ?: ""

            //获取底部文案和按钮内容
            val title =  item.fragments().showReelDto().title
            val name =     item.fragments().showReelDto().unitName
            val buttonStr =  item.fragments().showReelDto().btnContent
            val btnName =  item.fragments().showReelDto().content
            val record =item.fragments().showReelDto().recordDtoList

            // Non-empty records hide the empty-state views and are mapped into list items.
            if (!record.isNullOrEmpty()){



                showMessage(null,null)

                val videoWorksWallDataList = ArrayList<VideoWorksWallData>()

                for (i in record ){
                    videoWorksWallDataList.add(
                            VideoWorksWallData().apply {
                                // Missing numeric fields become 0; a record counts as liked when
                                // it has a likeId.
                                id = i.recordId()?:0
                                coverUrl = i.cover()
                                headerUrl = i.avatar()
                                loveCount = i.likeQuantity()?:0
                                shareCount = i.shareQuantity()?:0
                                timeStr = i.createTime()
                                userName = i.nickName()
                                isClickLove = i.likeId() != null
                                likeId = i.likeId()?:0
                                videoUrl= i.videoUrl()
                                type = this@CourseWorksWallFragment.type
                                sort = i.sort()?:0
                                practiceId = this@CourseWorksWallFragment.practiceId
                            }
                    )
                }

                // loadData gets the add mode so it can append on load-more or replace on refresh.
                adapter?.loadData(first,videoWorksWallDataList)

            }else{


                // An empty page on refresh clears the list and shows a message; on load-more the
                // list is left as it is. For "我的" the server's content and btnContent become the
                // message and the action button.
                if (!first){
                    adapter?.clearItem()

                    when (type) {
                        "最热","最新" -> {
                            showMessage("暂无作品上传",null)
                        }
                        "我的" -> {
                            showMessage(btnName,buttonStr)
                        }
                    }

                }
            }


            // The title shown by the host is the unit name and title joined by a space.
            if (activity is CourseWorksWallActivity){
                (activity as CourseWorksWallActivity).setTitle("$name $title")
            }

        }else{
            // A response without item is treated as a failure, with the response text as the
            // error.
            http1Fail(response.toString(), first)
        }


        // Both indicators are finished because the same path serves refresh and load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).finishRefresh()

    }


    fun http1Fail(error : String? , first: Boolean){

        httpLoading = false

        if (first != add){
            return
        }

        // A failed refresh empties the list. A failed load-more keeps the list and steps pageNo
        // back so the next load-more asks for the same page again, e.g. a failed page 3 leaves
        // pageNo at 2.
        if (!first){

            adapter?.clearItem()

            showMessage("暂无作品上传",null)
        }else{
            pageNo --
            showMessage(null,null)
        }


        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout212).finishRefresh()

        // After every failure not dropped as out of date, show is called on the error layout and
        // error212 gets the type and error text.
        requireView().findViewById<ToaskLayout>(R.id.showlayout212).show()

        requireView().findViewById<TextView>(R.id.error212).text = "请求${type}列表发生异常 $error"

    }

    /**
     * Null or empty text hides the icon and title, and a null or empty button hides the action
     * button; showMessage(null, null) hides all of them.
     */
    fun showMessage(text : String?,button: String?) {


        //如果button内容不为空展示
        if (button.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.button212)?.visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.button212)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.button212)?.text = button
        }

        //文案为空不展示
        if (text.isNullOrEmpty()){
            requireView().findViewById<ImageView>(R.id.icon212).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.title212).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.title212).text = text
            requireView().findViewById<ImageView>(R.id.icon212).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.title212).visibility = View.VISIBLE
        }

    }

}
