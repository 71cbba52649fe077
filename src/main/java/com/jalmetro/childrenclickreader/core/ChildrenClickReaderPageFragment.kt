/*
 * Shows one page of a click reader and drives each plugin ("plus") on it through loading, showing
 * and teardown. Each plugin's data is loaded on the director's thread pool by runPlus, which
 * settles clashes over a shared resource by priority and stores the winning data. runPlus then
 * posts a CLICKAGRS message to a main-looper Handler, whose callback hands it to LifeManager.
 * LifeManager releases SHOW messages in priority order, and the SHOW branch calls the plugin's
 * onShow with its stored data. The director and the activity's shared string map are held only
 * through weak references, and the map also carries the flags that make openBookCallback fire
 * once. onViewCreated must set both references before anything loads; onResume registers the timer
 * that polls loopTask; onPause removes that timer and cancels pending load tasks.
 */
package com.jalmetro.childrenclickreader.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jalmetro.childrenclickreader.R
import com.jalmetro.childrenclickreader.api.IBaseClickReadeActivity
import com.jalmetro.childrenclickreader.callback.TimerCallback
import com.jalmetro.childrenclickreader.core.base.BasePage
import com.jalmetro.childrenclickreader.core.plus.BasePlus
import com.jalmetro.childrenclickreader.core.present.base.BasePresent
import com.jalmetro.childrenclickreader.model.BaseBookData
import com.jalmetro.childrenclickreader.model.BasePlusData
import com.jalmetro.childrenclickreader.model.LifePlusData
import java.lang.ref.WeakReference
import java.util.Vector
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

/**
 * Reads pageId, bookData, position and pageNo from its arguments in onViewCreated, and makes
 * itself the director's current page in onResume.
 */
class ChildrenClickReaderPageFragment : Fragment(), BasePage {

    /**
     * The cast fails unless the fragment is attached to an activity that implements
     * IBaseClickReadeActivity, so call this only while attached.
     */
    override fun callbackData4Activity(): ConcurrentHashMap<String, String> {
        return (activity as IBaseClickReadeActivity).mapData4Activity
    }

    //直接回调activity
    override fun callbackPresent4Activity(): BasePresent? {
        return (activity as IBaseClickReadeActivity).director4Activity?.get()
    }

    /**
     * Held weakly so the page does not keep the director alive; giveDirector returns null before
     * onViewCreated or after collection, and callers here reach it through safe calls.
     */
    private var mDirectorWeak: WeakReference<BasePresent>? = null

    /**
     * The map belongs to the activity and is shared by every page built from it, so flags such as
     * firstDraw and openCallbackRuned are seen across pages.
     */
    private var mDataMap: WeakReference<ConcurrentHashMap<String, String>>? = null

    /**
     * director变长指针
     */
    fun giveDirector(): BasePresent? {
        return mDirectorWeak?.get()
    }

    /**
     * Bookdata变长指针
     */
    fun giveDataMap(): ConcurrentHashMap<String, String>? {
        return mDataMap?.get()
    }

    /**
     * page显示在第几页，从0开始
     */
    var mPageNo: Int = 0

    /**
     * page在全部page中用于定位的id
     */
    private var mPageId: String = ""
    /**
     * page在全部page中用于定位的id
     */
    var mPosition: Int = 0
    /**
     * 图书数据
     */
    private var mBookData: BaseBookData? = null

    /**
     * 视图绘制好后的高度
     */
    private var rootHeight: Int = 0
    /**
     * 视图绘制好后的宽度
     */
    private var rootWidth: Int = 0

    /**
     * Runs on the main looper, so plugin results produced on pool threads reach LifeManager and
     * the views only on the UI thread.
     */
    private val handlerCallback: Handler.Callback =
            object : Handler.Callback {

                override fun handleMessage(msg: Message): Boolean {

                    when (msg.what) {

                        // Sent by runPlus: "send" means data is stored and the show may be
                        // released in order; "cancel" drops the plugin from the pending order so
                        // it no longer holds back the plugins after it.
                        CLICKAGRS -> {
                            val plusName = msg.data.getString("plusName")
                            when (msg.data.getString("type")) {
                                "send" -> lifeManager.block(plusName)
                                "cancel" -> lifeManager.cancelShow(plusName)
                                else -> {

                                }
                            }
                        }
                        SHOW -> {
                            //显示
                            val name = msg.data.getString("plusName")
                            if (name == null || name.isEmpty())
                                return true
                            val plusLoader = giveDirector()?.plusManager?.getPlusLoader(name)
                            // No stored data, for example because the plugin lost a resource clash
                            // or returned null from loading, means the show is skipped.
                            val data = mPlusDataMap[name] ?: return true
                            giveDirector()?.mLoger?.d(TAG, "插件$name 执行onshow()")
                            plusLoader?.onShow(giveDirector(), requireView().findViewById<ConstraintLayout>(R.id.root153), data)
                        }
                        else -> {
                        }
                    }
                    // Returning true marks every message as consumed, including unknown codes.
                    return true
                }
            }

    /**
     * Nullable so onDestroyView can drop it and sendMessage calls become no-ops; onViewCreated
     * builds a new one when the view is recreated.
     */
    private var myHandler: Handler? = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * 当前fragment运行的插件任务列表
     */
    private var mTaskMap = ConcurrentHashMap<String, Future<String>>()

    /**
     * Gives each submitted future a unique key ("loadData1", "loadData2", ...) in mTaskMap, so a
     * repeated load never replaces an earlier future that onPause still has to cancel.
     */
    private val mTaskSeq = AtomicLong()
    /**
     * 当前fragment运行的数据任务列表
     */
    private val mPlusDataMap = ConcurrentHashMap<String, BasePlusData>()
    /**
     * 当前参与生命周期的插件
     */
    private val mLivePlus = ConcurrentHashMap<String, String>()

    /**
     * Keeps the plugins waiting to be shown, sorted by priority; a plugin is shown only once every
     * plugin ahead of it is ready, and when the list is empty every show goes straight through.
     */
    inner class LifeManager {
        /**
         * 当前创建中涉及到的插件信息
         */
        private val plusVertor = Vector<LifePlusData>()

        //渲染结束标记
        var ready = false

        // True when nothing is pending: there were no plugins, or all were shown or cancelled.
        private val isCreated: Boolean
            get() = plusVertor.isEmpty()

        // Rebuilds the pending list from the director's plugins each time the view is created;
        // with no plugin manager or no plugins the list stays empty and later shows are sent at
        // once.
        fun init() {
            plusVertor.clear()
            val plussArray = giveDirector()?.plusManager?.plus
            if (plussArray == null || plussArray.isEmpty())
                return
            for (plus in plussArray) {
                val data = LifePlusData()
                data.priority = plus.priority
                data.isReadydata = false
                data.life = plus.pageLiveOnShow
                data.plusName = plus.javaClass.simpleName
                plusVertor.add(data)
            }
            // Ascending order, so a lower priority value is shown first; priorities 3, 1, 2 become
            // 1, 2, 3.
            plusVertor.sortWith(Comparator { o1, o2 ->
                o1.priority - o2.priority
            })
            for (t in plusVertor) {
                giveDirector()?.mLoger?.d(TAG, t.priority.toString() + " - " + t.plusName)
            }
        }

        /**
         * 如果生命周期是开始，等待插件数据就绪后进行回调
         */
        fun block(plusName: String?) {
            // When the list is empty the show is sent at once; otherwise the plugin is marked
            // ready and, if it is now first in line, it and everything before it are sent by
            // sendShow.
            if (plusName == null || plusName.isEmpty()) {
                return
            }
            if (isCreated) {
                giveDirector()?.mLoger?.d(TAG, "send1 $plusName")
                sendMessage4SHOW(plusName)
            } else {
                if (readyShow(plusName)) {
                    sendShow(plusName)
                }
            }
        }

        /**
         * 取消要回调的请求
         */
        fun cancelShow(plusName: String?) {
            // Removes only the first entry with this name, and sends no SHOW for it.
            if (plusName == null || plusName.isEmpty()) return
            if (plusVertor.isNotEmpty()) {
                var temp: LifePlusData? = null
                for (item in plusVertor) {
                    if (item.plusName == plusName) {
                        temp = item
                        break
                    }
                }
                if (temp != null) {
                    plusVertor.remove(temp)
                }
            }
        }

        /**
         * 清除当前任务之前的任务，回调当前任务
         *
         * @param plusName
         */
        private fun sendShow(plusName: String?) {
            // Sends SHOW for each entry from the head up to and including plusName, removing each
            // one; with [A, B, C] and plusName B, A and then B are sent and C stays. If the name
            // is absent, every entry is sent.
            if (plusName == null || plusName.isEmpty()) {
                return
            }
            if (plusVertor.isEmpty()) {
                giveDirector()?.mLoger?.d(TAG, "send2 $plusName")
                sendMessage4SHOW(plusName)
                return
            }
            val resendList = ArrayList<LifePlusData>()
            for (item in plusVertor) {
                if (item.plusName == plusName) {
                    resendList.add(item)
                    break
                } else {
                    resendList.add(item)
                }
            }
            if (resendList.isNotEmpty()) {
                for (item in resendList) {
                    giveDirector()?.mLoger?.d(TAG, "send5 ${item.plusName}")
                    plusVertor.remove(item)
                    sendMessage4SHOW(item.plusName)
                }
            }
        }

        /**
         * 如果就绪刷新plusvector，并检查自己是不是最上面一个，
         * @return result  true是自己，false是别人
         */
        private fun readyShow(plusName: String?): Boolean {
            // Marks plusName ready and returns true only if every entry before it is ready and the
            // first layout pass has set ready. With [A ready, B not ready, C], a call for C marks
            // C and returns false; a name not in the list returns false.
            var result = true
            if (plusName == null || plusName.isEmpty()) {
                return true
            }
            if (plusVertor.isNotEmpty()) {
                var insideBreak = false
                for (item in plusVertor) {
                    if (item.plusName == plusName) {
                        item.isReadydata = true
                        insideBreak = true
                    } else {
                        //发现同级别是未就绪的就返回false；
                        if (!item.isReadydata) {
                            result = false
                        }
                    }
                    if (insideBreak) {
                        break
                    }
                }
                //列表中没有自己
                if (!insideBreak) {
                    return false
                }
                // Before the first layout no show is released here, even when all are ready;
                // loopTask releases them later.
                if (!ready) {
                    return false
                }
            }
            return result
        }

        /**
         * 轮询检测前面的是否就绪，如果是则发送消息
         *
         */
        fun loopTask() {
            // Called by the timer registered in onResume. It releases at most one ready head per
            // call, so a backlog of ready plugins drains one per tick, and a head that is not
            // ready blocks everything behind it.
            if (plusVertor.isEmpty()) {
                return
            }
            val item = plusVertor[0]
            if (item.isReadydata) {
                giveDirector()?.mLoger?.d(TAG, "send4 ${item.plusName}")
                plusVertor.remove(item)
                sendMessage4SHOW(item.plusName)
            }
        }

    }


    private val lifeManager = LifeManager()

    /**
     * Kept so onDestroyView can remove the listener from the observer it was last seen on.
     */
    private var layoutObserver: ViewTreeObserver? = null

    //布局监听回调
    private val callback = ViewTreeObserver.OnGlobalLayoutListener {
        // the window's observer may still call after the page's view is gone (it was detached before onDestroyView)
        val root = view?.findViewById<ConstraintLayout>(R.id.root153) ?: return@OnGlobalLayoutListener
        // Runs on every layout pass, not just the first; the openCallbackRuned flag in
        // openBookCallback keeps the open callback to one call.
        layoutObserver = root.viewTreeObserver
        rootWidth = root.width
        rootHeight = root.height
        lifeManager.ready = true
        giveDataMap()?.put("firstDraw", "true")
        openBookCallback()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.childrenread_core_clickreaderpagefragment, container, false)
    }

    /**
     * Set in onViewCreated to the position followed by "页", and used as the log tag.
     */
    private var TAG = ""

    /**
     * Order matters: the weak references must be set before lifeManager.init and loadData4Life,
     * because both read the director through giveDirector.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDirectorWeak = WeakReference<BasePresent>(callbackPresent4Activity())
        mDataMap = WeakReference<ConcurrentHashMap<String, String>>(callbackData4Activity())
        mPageId = arguments?.getString("pageId") ?: ""
        mBookData = arguments?.getParcelable("bookData")
        mPosition = arguments?.getInt("position") ?: 0
        mPageNo = arguments?.getInt("pageNo") ?: 0
        TAG = "${mPosition}页"
        giveDirector()?.mLoger?.d(TAG, "onViewCreated")
        if (myHandler == null) myHandler = Handler(Looper.getMainLooper(), handlerCallback)
        lifeManager.init()
        loadData4Life("onViewCreated")
        requireView().findViewById<ConstraintLayout>(R.id.root153).getViewTreeObserver().addOnGlobalLayoutListener(callback)
    }

    override fun onStart() {
        giveDirector()?.mLoger?.d(TAG, "onStart")
        super.onStart()
    }

    /**
     * Makes this page the director's current page; oldBookData takes the previous currentBookData
     * before it is overwritten. The timer key mPosition + "Timer" must match the one removed in
     * onPause.
     */
    override fun onResume() {
        giveDirector()?.mLoger?.d("v4阅读器", "$this onResume")
        super.onResume()
        giveDirector()?.rootWeak = WeakReference(requireView().findViewById<ConstraintLayout>(R.id.root153))
        giveDirector()?.currentPageNo = mPageNo
        giveDirector()?.currentPageID = mPageId
        giveDirector()?.fragmentWeakReference = WeakReference(this@ChildrenClickReaderPageFragment)
        giveDirector()?.oldBookData = giveDirector()?.currentBookData
        giveDirector()?.currentBookData = mBookData
        loadData4Life("onResume")
        //定时刷新
        giveDirector()?.timerController?.addTimerTask(mPosition.toString() + "Timer", object : TimerCallback {
            override fun run() {
                lifeManager.loopTask()
            }

        })
        giveDataMap()?.put("firstResume", "true")
        // Failures in the open callback and in drawed are logged instead of being thrown out of
        // onResume.
        try {
            openBookCallback()
        } catch (e: Exception) {
            giveDirector()?.mLoger?.e("20191225544", e.toString(), e)
        }

        //开始绘制当前page
        try {
            giveDirector()?.drawed(mPageNo)
        } catch (e: Exception) {
            giveDirector()?.mLoger?.e("20191225545", e.toString(), e)
        }

        giveDirector()?.mLoger?.d("v4阅读器", "director.getFragment = " + giveDirector()?.fragmentWeakReference?.get())
    }

    /**
     * Cancels pending load futures with interruption and forgets them, then runs onDestroy for
     * plugins whose pageLiveOnDestroy is "onPause".
     */
    override fun onPause() {
        giveDirector()?.mLoger?.d(TAG, "onPause")
        super.onPause()
        giveDirector()?.timerController?.removeTimerTask(mPosition.toString() + "Timer")
        //onPause结束后清除全部异步任务
        for (task in mTaskMap.values) {
            task.cancel(true)
        }
        mTaskMap.clear()
        onDestroy4Life("onPause")
    }

    override fun onStop() {
        giveDirector()?.mLoger?.d(TAG, "onStop")
        super.onStop()
    }

    /**
     * Drops queued SHOW messages and the handler, destroys all stored plugin data, and runs
     * onDestroy for plugins whose pageLiveOnDestroy is "onDestroyView".
     */
    override fun onDestroyView() {
        giveDirector()?.mLoger?.d(TAG, "onDestroyView")
        super.onDestroyView()
        myHandler?.removeMessages(SHOW)
        myHandler = null
        //清除数据
        for (data in mPlusDataMap.values) {
            data.destroy()
        }

        onDestroy4Life("onDestroyView")
        // The listener is removed from the saved observer when it is still alive and also from the
        // root's current observer, since the two can be different objects.
        layoutObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(callback)
        layoutObserver = null
        requireView().findViewById<ConstraintLayout>(R.id.root153).getViewTreeObserver().removeOnGlobalLayoutListener(callback)

    }


    /**
     * Fires the director's openCallback once per shared map, only when both firstResume and
     * firstDraw are "true". Either event may come last: after a layout pass firstDraw is set but
     * firstResume is not, so nothing happens; the next onResume sets firstResume and the call
     * fires.
     */
    fun openBookCallback() {
        val fragCall = giveDataMap()?.get("firstResume")
        val mapcall = giveDataMap()?.get("firstDraw")
        if (giveDataMap()?.get("openCallbackRuned") != "true" && mapcall == "true" && fragCall == "true") {
            giveDataMap()?.put("openCallbackRuned", "true")
            giveDirector()?.openCallback(mPosition)
        }
    }


    /**
     * 初始化加载
     */
    fun loadData4Life(life: String) {
        // Submits one pool task that calls runPlus in turn, on that thread, for each plugin whose
        // pageLiveOnShow equals life; without an executor nothing runs and nothing is tracked.
        giveDirector()?.mLoger?.d(TAG, "加载插件生命周期$life")

        val task = giveDirector()?.threadPoolExecutor?.submit(Callable<String> {
            val plusArray = giveDirector()?.plusManager?.plus
            if (plusArray != null && plusArray.isNotEmpty()) {
                for (plus in plusArray) {
                    if (plus.pageLiveOnShow == life) {
                        runPlus(plus)
                    }
                }
            }
            "ok"
        })
        if (task != null) {
            mTaskMap.put("loadData" + mTaskSeq.incrementAndGet(), task)
        }
    }


    /**
     * Runs synchronously on the calling thread and needs the view to exist, because it looks up
     * root153.
     */
    fun onDestroy4Life(life: String) {
        val plusArray = giveDirector()?.plusManager?.plus
        if (plusArray == null || plusArray.isEmpty())
            return
        for (plus in plusArray) {
            if (plus.pageLiveOnDestroy == life) {
                plus.onDestroy(mDirectorWeak?.get(), requireView().findViewById<ConstraintLayout>(R.id.root153))
            }
        }

    }

    /**
     * Reloads both load phases as two separate tasks, so their plugins may run at the same time.
     */
    override fun reLoadData() {
        loadData4Life("onViewCreated")
        loadData4Life("onResume")
    }

    /**
     * Reloads one plugin on the pool; the task returns "null" when no loader has that name.
     */
    override fun reLoadData(plusName: String?) {
        if (plusName == null || plusName.isEmpty()) return

        val task = giveDirector()?.threadPoolExecutor?.submit(Callable<String> {
            val plusLoader = giveDirector()?.plusManager?.getPlusLoader(plusName)
            if (plusLoader != null) {
                runPlus(plusLoader)
            } else {
                "null"
            }
        })
        if (task != null) {
            mTaskMap.put("loadData" + mTaskSeq.incrementAndGet(), task)
        }
    }

    /**
     * Tears each plugin's view down and queues a fresh SHOW with its stored data, bypassing
     * LifeManager's ordering; plugins with no stored data are skipped by the handler.
     */
    override fun rePlusShow() {
        val plusArray = giveDirector()?.plusManager?.plus
        if (plusArray == null || plusArray.isEmpty())
            return
        for (plus in plusArray) {
            plus.onDestroy(mDirectorWeak?.get(), requireView().findViewById<ConstraintLayout>(R.id.root153))
            val plusName = plus.javaClass.simpleName
            sendMessage4SHOW(plusName)
        }

    }

    /**
     * Same as rePlusShow for one loader; an unknown name does nothing.
     */
    override fun rePlusShow(plusName: String) {
        val plusLoader = giveDirector()?.plusManager?.getPlusLoader(plusName)
        if (plusLoader != null) {
            plusLoader.onDestroy(mDirectorWeak?.get(), requireView().findViewById<ConstraintLayout>(R.id.root153))
            val plusName = plusLoader.javaClass.simpleName
            sendMessage4SHOW(plusName)
        }
    }


    /**
     * Runs on a pool thread. A null result or an exception from asynOnLoadData sends "cancel".
     * needResouce() returning "ok" means the plugin claims no shared resource and never clashes.
     */
    fun runPlus(plus: BasePlus<*>): String {
        val plusName = plus.javaClass.simpleName
        var resouceName = ""
        val data = try {
            plus.asynOnLoadData(giveDirector(), mBookData, mPageId)

        } catch (e: Exception) {
            giveDirector()?.mLoger?.e(TAG, "加载插件${plusName}生命周期reLoadData\n$e", e)
            null
        }
        giveDirector()?.mLoger?.d(TAG, "加载插件$plusName")
        if (data != null) {
            resouceName = plus.needResouce()
            if (mLivePlus.isNotEmpty()) {
                val names = mLivePlus.keys()
                for (name in names) {
                    val plusLoader = giveDirector()?.plusManager?.getPlusLoader(name)
                    if (plusName != name && resouceName != "ok" && plusLoader?.needResouce() == resouceName) {
                        //有个资源冲突了，需要比较优先级
                        if (plusLoader!!.priority <= plus.priority) {
                            //对方保留，不加载自己
                            giveDirector()?.mLoger?.d(TAG, "资源$plusName" + "与" + name + "竞争：" + plusName + "不加载")
                            mLivePlus.remove(plusName)
                            data.destroy()
                            //找到了立刻取消任务
                            val clickMsg = Message.obtain()
                            clickMsg.what = CLICKAGRS
                            clickMsg.data.putString("plusName", plusName)
                            clickMsg.data.putString("type", "cancel")
                            myHandler?.sendMessage(clickMsg)
                            return "over"
                        } else {
                            //自己保留，不加载对方
                            giveDirector()?.mLoger?.d(TAG, "资源$plusName" + "与" + name + "竞争：" + name + "不加载")
                            // Here the new plugin wins, so the live one loses both its live entry
                            // and its stored data.
                            mLivePlus.remove(name)
                            // The losing plugin's data is destroyed and its entry is removed from
                            // mPlusDataMap.
                            val tryCleanData = mPlusDataMap.remove(name)
                            tryCleanData?.destroy()
                        }
                    }
                }
            }
            // Registers the winner and destroys any data this plugin stored before, so each plugin
            // keeps at most one data object.
            mLivePlus.put(plusName, "Loader")

            val tryCleanData = mPlusDataMap[plusName]
            tryCleanData?.destroy()
            mPlusDataMap.put(plusName, data)

            val clickMsg = Message.obtain()
            clickMsg.what = CLICKAGRS
            clickMsg.data.putString("plusName", plusName)
            clickMsg.data.putString("type", "send")
            // The "send" message moves the rest of the work to the main thread, where
            // LifeManager.block decides when onShow runs.
            myHandler?.sendMessage(clickMsg)
        } else {
            val clickMsg = Message.obtain()
            clickMsg.what = CLICKAGRS
            clickMsg.data.putString("plusName", plusName)
            clickMsg.data.putString("type", "cancel")
            myHandler?.sendMessage(clickMsg)

        }

        return "ok"
    }

    /**
     * Posts through the main handler; the message is dropped once onDestroyView has cleared the
     * handler.
     */
    fun sendMessage4SHOW(plusName: String) {
        val msg = Message.obtain()
        msg.what = SHOW
        msg.data.putString("plusName", plusName)
        myHandler?.sendMessage(msg)
    }


    /**
     * Message codes read by handlerCallback: SHOW runs a plugin's onShow, CLICKAGRS carries a
     * "send" or "cancel" result from runPlus.
     */
    companion object {

        val SHOW = 1000
        val CLICKAGRS = 2000
    }


}
