/*
 * A ConstraintLayout that fills itself with a ReadViewPager and runs it through a start, pause,
 * resume and stop lifecycle kept in status, working with a BasePresent that supplies the page
 * loader, timer, plugins and logger. The protected methods check status and the director, ask the
 * director's baseBookDataLoader for pages, and pass the results to myhandler as Messages, so every
 * adapter change happens on the main looper. setPresent must come before start, because start
 * throws without a director. pause needs START and resume needs PAUSE. stop and
 * onDetachedFromWindow clear the director, so setPresent is needed again before another start.
 */
package com.jalmetro.childrenclickreader.core

import com.jalmetro.childrenclickreader.api.ChildrenReaderType.PAUSE
import com.jalmetro.childrenclickreader.api.ChildrenReaderType.START
import com.jalmetro.childrenclickreader.api.ChildrenReaderType.STOP
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalmetro.childrenclickreader.R
import com.jalmetro.childrenclickreader.api.IBaseClickReadeActivity
import com.jalmetro.childrenclickreader.callback.LoadDataCallback
import com.jalmetro.childrenclickreader.core.plus.BasePlus
import com.jalmetro.childrenclickreader.core.present.ClickReadPageAdapter
import com.jalmetro.childrenclickreader.core.present.TimerController
import com.jalmetro.childrenclickreader.core.present.base.BasePresent
import com.jalmetro.childrenclickreader.model.BaseBookData
import com.jalmetro.childrenclickreader.model.BasePageData
import com.jalmetro.childrenclickreader.widget.ReadViewPager
import java.lang.ref.WeakReference
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

  /**
    @Description
      页面封装布局，内部以代码方式添加一个铺满的 ReadViewPager
     */

  open class ChildrenClickReaderView : ConstraintLayout {


    //**********************外部对象集***********************

    //state
      // 行为控制器，stop 时置空
    private var director: BasePresent? = null
      // 当前页控件
    private var readViewPager:ReadViewPager? = null

    //**********************内部对象****************************

      // handler 1000
    private val SETADAPTER = 1000
      // handler 1001
    private val NotifyADAPTER = 1001
      // handler 1002
    private val NotifyADD = 1002
      // handler 1003
    private val NotifyRemove = 1003
      // handler 1004
    private val NotifyNext = 1004

      // 数据更新流处理器，在主线程更新容器
    private var myhandler = Handler(Looper.getMainLooper(), object :Handler.Callback{
        // Each branch reads the adapter from readViewPager at handling time, so it works on
        // whatever adapter the last SETADAPTER installed. Returning true marks every message as
        // handled, including unknown codes.
        override fun handleMessage(msg: Message?): Boolean {
            if (msg!!.what == SETADAPTER){
                // A SETADAPTER that is posted by a late load callback after stop is dropped here,
                // so no adapter is attached to a stopped view.
                if (status == STOP) return true
                val mAdapter = msg.obj as ClickReadPageAdapter
                readViewPager?.adapter = mAdapter
                val current = msg.arg1
                val count = mAdapter.count
                // seekPage is applied only when it is in range. With 12 pages, arg1 = 12 leaves
                // the pager on its default item.
                if (current in 0 until count)
                    readViewPager?.currentItem= current
            }else if(msg.what == NotifyADAPTER){
                director?.mLoger?.d("刷新书籍适配器","NotifyADAPTER (${readViewPager?.adapter?.count?:0})")
                readViewPager?.adapter?.notifyDataSetChanged()
                // arg1 is the target index and arg2 == 1 asks for an animated scroll.
                // turnFirstPage always sends index 0.
                val current = msg.arg1
                val withAni = msg.arg2==1
                val count =readViewPager?.adapter?.count?:0
                if (current in 0 until count)
                    readViewPager?.setCurrentItem(current,withAni)
                // The director is told of the target index even when it was out of range and the
                // pager did not move.
                director?.turnPage(current)
            }else if(msg.what == NotifyADD){ // 增加
                if (readViewPager?.adapter is ClickReadPageAdapter){
                    val mAdapter = readViewPager?.adapter as ClickReadPageAdapter
                    val vector = msg.obj as CopyOnWriteArrayList<BasePageData>
                    if (!vector.isEmpty()) {
                        // The book of the first page stands for the whole list. Its existing pages
                        // are removed before the new ones are added, so adding the same book twice
                        // replaces its pages instead of duplicating them.
                        val baseBookData = vector[0].baseBookData
                        mAdapter.removeData(baseBookData)
                        mAdapter.addData(vector)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }else if(msg.what == NotifyRemove){ // 删除
                if (readViewPager?.adapter is ClickReadPageAdapter){
                    val mAdapter = readViewPager?.adapter as ClickReadPageAdapter
                    val mBook = msg.obj as BaseBookData
                    val currentItem = readViewPager?.currentItem?:0
                    // This is counted before removeData changes the page list. Counting afterwards
                    // would measure the wrong list.
                    val removeBefore = mAdapter.allPageData.filterIndexed { index, page -> index < currentItem && page.baseBookData == mBook }.size
                    val removePage = mAdapter.removeData(mBook)
                    mAdapter.notifyDataSetChanged()
                    // The current index moves back by the number of removed pages that lay before
                    // it. With the current page at 7 and 3 pages removed before it, the new index
                    // is 4. A result outside 0 until count leaves the page as it is.
                    val current = currentItem-removeBefore
                    val count =readViewPager?.adapter?.count?:0
                    if (current in 0 until count)
                        readViewPager?.currentItem= current
                }
            }else if(msg.what == NotifyNext){ // 绘本下一本
                if (readViewPager?.adapter is ClickReadPageAdapter){
                    // NotifyNext runs the Runnable built by next on the main thread, but only
                    // while a ClickReadPageAdapter is installed. Otherwise the work is discarded.
                    val runnable = msg.obj as Runnable
                    runnable.run()
                }
            }
            return true
        }
    })
      // 容器状态（start stop resume pause）
    private var status = STOP
      // 弱化
    private var fmWeak: WeakReference<FragmentManager>? = null

      // 暂停期间移除的插件
    private val pauseList = Vector<BasePlus<*>>()


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Every constructor runs this block, so the pager exists whichever constructor inflates or
     * builds the view.
     */
    init {
        init()
    }

    private fun addviewpager(){
        val viewPager = ReadViewPager(context)
        // With all four edges tied to the parent, the pager fills the layout.
        val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        param.startToStart = LayoutParams.PARENT_ID
        param.topToTop = LayoutParams.PARENT_ID
        param.endToEnd = LayoutParams.PARENT_ID
        param.bottomToBottom = LayoutParams.PARENT_ID
        viewPager.layoutParams = param
        addView(viewPager)
        // Only onPageSelected is forwarded, so the director learns of every page change, whether a
        // user swipe or a currentItem set in code.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                director?.onPageSelected(position)
            }

        })
        // FragmentPagerAdapter tags its fragments with the container's id, so the pager needs a
        // fixed id.
        viewPager.id = R.id.childrenclickreaderviewid1
        // setPresent reads this field to give the director its viewPagerWeak, so the pager must be
        // created before setPresent.
        readViewPager = viewPager
    }

    private fun init(){
        addviewpager()
    }

      // 添加本
      // 如果需控制预加载，请在此方法内处理并保证book为一本书的首页
    @Throws(Exception::class)
    protected fun add( book: BaseBookData){
        // In STOP this returns silently. It throws without a director, and it logs and returns
        // when no ClickReadPageAdapter is installed.
        if (status == STOP) return
        if (director==null) throw Exception("Idirector is null")
        if (readViewPager?.adapter !is ClickReadPageAdapter) { error("容器 is null 或者 容器 适配器未装");return}
          // 1。创建加载任务
          // 2。处理结果
              // 加载指定书籍
        director?.baseBookDataLoader?.loadData(book,object : LoadDataCallback{
            // The callback only posts a NotifyADD message, so the adapter is changed on the main
            // looper whatever thread calls success.
            override fun success(obj: CopyOnWriteArrayList<BasePageData>?) {
                // A null or empty result adds nothing.
                if (obj==null||obj.isEmpty()) return

                val message = Message.obtain()
                message.obj = obj
                message.what = NotifyADD
                myhandler.sendMessage(message)
            }
        } )
    }

      // 错误统一处理
    protected fun error(message: String?){
        // Null or empty messages are ignored. Others are logged with a new Exception so that a
        // stack trace is recorded.
        if (message==null||message.isEmpty()) return
        // With no director there is no logger, so nothing is recorded.
        director?.mLoger?.e("异常",message,Exception(message))
    }

      // 获取当前容器本数
    protected fun getAdapterTotalPage(): Int {
          // 书籍总数统计
        if (readViewPager==null||readViewPager!!.adapter !is ClickReadPageAdapter) {
            error("容器 is null 或者 容器 适配器未装");return  0
        }
        // The result is the adapter's page count, not a number of books.
        val totalpage = (readViewPager!!.adapter as ClickReadPageAdapter)
        return totalpage.count
    }

      // 获取容器内全部书籍（排重）
    protected fun getAllBook(): Vector<BaseBookData> {
          // 本地占位变量
        val books = Vector<BaseBookData>()
          // 空值防御
        if (readViewPager?.adapter !is ClickReadPageAdapter) return  books
          // 字典
        val maps = ConcurrentHashMap<Any, BaseBookData>()
          // 本地填充
        (readViewPager?.adapter as ClickReadPageAdapter).allPageData.forEach { basePageData ->
            maps[basePageData.baseBookData.bookId]=basePageData.baseBookData
        }
          // 书籍反馈
        books.addAll(maps.values)
        // Pages are keyed by bookId, so a book with many pages appears once, and the last page's
        // baseBookData wins. The order follows ConcurrentHashMap iteration, not pager order.
        return  books
    }

      // 获取当前正在播的书籍
    protected fun getCurrentPlayingBook(): BaseBookData? {
          // 本地占位变量
        val book : BaseBookData?

          // 获取
        book = director?.currentBookData

          // 反馈
        return  book
    }

      // 获取状态
    protected fun getStatus() = status

      // 下一本：加载 addbook 的数据，并替换掉 removebook
    protected fun next( addbook: BaseBookData,  removebook:BaseBookData){
          // 数据有效性
        if (status == STOP) throw Exception("ChildrenClickReaderView 处于STOP状态 不可执行next")
        // Unlike add, this throws in STOP instead of returning.
        if (director==null) throw Exception("Idirector is null")
        if (readViewPager==null||readViewPager!!.adapter !is ClickReadPageAdapter) { error("容器 is null 或者 容器 适配器未装");return}
        // The adapter is captured now, and the Runnable later changes this same instance.
        val totalpage = (readViewPager!!.adapter as ClickReadPageAdapter)
            // 1.获取新加载数据
        director?.baseBookDataLoader?.loadData(addbook,object :LoadDataCallback{
            override fun success(obj: CopyOnWriteArrayList<BasePageData>?) {
                director?.mLoger?.d("绘本","异步加载 ${obj?.firstOrNull()?.baseBookData?.bookId}(${obj?.size})")
                // A null or empty load leaves both books in place.
                if (obj==null||obj.isEmpty()) return

                val message = Message.obtain()
                // The work is wrapped in a Runnable so that NotifyNext runs it on the main looper.
                message.obj = Runnable {
                    director?.mLoger?.d("绘本","1添加绘本${addbook.bookId},删除绘本${removebook.bookId},适配器页码（${readViewPager?.adapter?.count}）")
                      // 2.添加新书籍
                    director?.mLoger?.d("绘本","2添加 ${obj[0].baseBookData.bookId}(${obj.size})")
                    // Any pages of addbook already present are removed first, so the new pages
                    // replace them and are not added twice.
                    totalpage.removeData(addbook)
                    director?.mLoger?.d("绘本","3删除绘本${addbook.bookId},适配器页码（${readViewPager?.adapter?.count}）")
                    // The new pages are added before removebook's pages are dropped, and the pager
                    // is then reset to item 0.
                    totalpage.addData(obj)
                    director?.mLoger?.d("绘本","4添加绘本${obj?.get(0)?.baseBookData?.bookId},适配器页码（${readViewPager?.adapter?.count}）")
                      // 3.删除老数据
                    totalpage.removeData(removebook)
                    director?.mLoger?.d("绘本","5删除绘本${removebook.bookId},适配器页码（${readViewPager?.adapter?.count}）")
                      // 4.适配器加载
                    readViewPager?.adapter?.notifyDataSetChanged()
                      // 5.重置当前页
                    readViewPager?.currentItem = 0
                    director?.mLoger?.d("绘本","6结果：适配器页码（${readViewPager?.adapter?.count}）")
                }
                message.what = NotifyNext
                myhandler.sendMessage(message)
            }
        })
    }


    /**
     * Only the director is cleared here. status is left unchanged, so add, remove and next then
     * throw and start throws until setPresent is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
          // 清空director
        director = null
    }

      // 暂停，只能在播放状态调用
    protected fun pause(){
        // Calling this from PAUSE or STOP throws, so pause cannot run twice in a row.
        if (status != START)  throw Exception("ChildrenClickReaderView 不处于START状态 不可执行pause")
        //1.状态标志变更
        status = PAUSE
        //2.改容器中时控器
          // 停止计时器
        director?.timerController?.stop()
          // 暂停
        val supper = director?.plusManager?.plus4SupperPause
        // Each plugin in plus4SupperPause is destroyed, but only while rootWeak still holds a
        // root. It is then kept in pauseList and removed from plusManager by its simple class
        // name, so resume can add it back.
        if (supper?.isNotEmpty()==true){
            pauseList.clear()
            supper.forEach {
                  // 销毁
                if (director?.rootWeak?.get()!=null)
                    it.onDestroy(director,director?.rootWeak!!.get())
                pauseList.add(it)
                  // 移除
                director?.plusManager?.removePlus(it.javaClass.simpleName)
            }
        }
        // This only asks the runtime to collect garbage. It does not force collection.
        System.gc()
    }

      // 删除本
      // 如果需控制预加载，请在此方法内处理并保证book为一本书的首页
    protected fun remove( book: BaseBookData){
        // Same guards as add: silent in STOP, throws without a director, logs without an adapter.
        if (status == STOP) return
        if (director==null) throw Exception("Idirector is null")
        if (readViewPager?.adapter !is ClickReadPageAdapter) { error("容器 is null 或者 容器 适配器未装");return}
          // 交给主线程删除
        val message = Message.obtain()
        // The book object is handed to the handler, and NotifyRemove matches pages by equality
        // with it.
        message.obj = book
        message.what = NotifyRemove
        myhandler.sendMessage(message)
    }


      // 恢复，只能在暂停状态调用
    protected fun resume(){
        // Calling this from START or STOP throws.
        if (status != PAUSE) throw  Exception("ChildrenClickReaderView 不处于PAUSE状态 不可执行resume")
        //1.状态标志变更
        status = START
        //2.改容器中时控器
          // 启动计时器
        director?.timerController?.start()
        // Plugins come back in the order pause removed them.
        pauseList.forEach {
            director?.plusManager?.addPlus(it)
        }
        // The adapter is found through director.viewPagerWeak, which setPresent filled, and not
        // through readViewPager.
        val adapter = director?.viewPagerWeak?.get()?.adapter
        if (adapter is ClickReadPageAdapter) {
            // reLoadData runs once per fragment for each plugin, always on the fragment held by
            // fragmentWeakReference. With 3 fragments and 2 plugins that is 6 calls.
            adapter.fragments.values.forEach {
                pauseList.forEach { basePlus ->
                      //重新加载置本固定插件
                    director?.fragmentWeakReference?.get()?.reLoadData(basePlus::class.java.simpleName)
                }
            }
        }
        // pauseList is cleared only after the reload loop, because that loop reads it.
        pauseList.clear()
        System.gc()
    }
      // 设置导演
    protected fun setPresent(director: BasePresent,baseClickReaderActivity: IBaseClickReadeActivity): ChildrenClickReaderView {
        this.director = director
        // The activity receives only a weak reference to the director.
        baseClickReaderActivity.saveDirectorToActivity(WeakReference(director))
          // 关联弱化作用域
        if (readViewPager != null)
            // readViewPager is set in init, so in practice this always runs.
            director.viewPagerWeak= WeakReference(readViewPager!!)
        director.baseClickReaderActivityWeakReference = WeakReference(baseClickReaderActivity)
        // Returning this lets setPresent be chained, for example before start.
        return this
    }

      // 开始：初始化内部状态，加载书籍并设置适配器
    protected fun start(books: CopyOnWriteArrayList<BaseBookData>,
                        fm:FragmentManager,
                        seekPage:Int=0){
        // setPresent must have been called first.
        if (director == null) throw Exception("Idirector is null")
        // Only a repeated start from START throws. From PAUSE or STOP, start goes ahead.
        if (status == START) throw Exception("ChildrenClickReaderView 处于START状态 重复start")
        status = START // 立即改变状态，可以防止重复start
        fmWeak = WeakReference(fm)
        // books must not be empty. books[0] throws on an empty list before any loading begins.
        director?.currentBookData = books[0]
        if (director != null) {
              // 加载新数据
            val weakDirector = WeakReference<BasePresent>(director!!)
            director?.baseBookDataLoader?.loadData(books,object:LoadDataCallback{
                override fun success(obj: CopyOnWriteArrayList<BasePageData>?) {
                    // A null list is logged and no adapter is built. An empty list still produces
                    // an empty adapter.
                    if (obj==null){error("加载绘本页列表返回null");return}

                    // 6重建适配器（忽略展示位置）
                    val fragmentAdapter = ClickReadPageAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, weakDirector)
                    fragmentAdapter.reLoad(obj)

                    // 7.适配器关联到容器
                    val message = Message.obtain()
                    message.what = SETADAPTER
                    message.obj = fragmentAdapter
                    // seekPage is checked against the page count only when the handler attaches
                    // the adapter.
                    message.arg1 = seekPage
                    myhandler.sendMessage(message)
                }
            })


              // 8重建并启动计时器
            director?.timerController = TimerController()
            director?.timerController?.start()

              // 清缓存
            System.gc()
        }
    }

      // 停止
      // 资源释放与内存回收
    protected fun stop(){

          // 0.回调捕捉
        try {
            // closeCallback receives the current item, or 0 without an adapter. Each of the three
            // stages has its own try, so a failure in one still lets the later stages and the
            // director reset run.
            director?.closeCallback(readViewPager?.currentItem?:0)
        }catch (e:Exception){
            director?.mLoger?.e("201912251400",e.toString(),e)
        }
          // 1.状态标志变更
        try {
            status = STOP
            // SETADAPTER messages not yet handled are removed, so a start whose pages arrived just
            // before stop does not attach its adapter.
            myhandler.removeMessages(SETADAPTER)

              // 2.容器中时控器
            director?.timerController?.stop() // 停止计时器

              // 3.释放plusManager
            val plus = director?.plusManager?.plus
            // Every plugin is destroyed while a root is still held, and then all are cleared at
            // once.
            if (plus!=null&&plus.isNotEmpty()){
                plus.forEach {
                      // 销毁
                    if (director?.rootWeak?.get()!=null)
                        it.onDestroy(director,director?.rootWeak!!.get())
                }
            }
            director?.plusManager?.clearPlus()

              // 4.移除适配器与view
            if (readViewPager?.adapter is ClickReadPageAdapter){
                (readViewPager?.adapter as ClickReadPageAdapter).clear()
            }
            // The pager's child views are removed after the adapter is cleared.
            readViewPager?.removeAllViews()
        }catch (e:Exception){
            director?.mLoger?.e("201912251402",e.toString(),e)
        }
          // 资源释放,安全加强
        try {
              // 书籍资源释放回调
            director?.baseClickReaderActivityWeakReference?.get()?.dataDestroy()
              // 库内引用释放
            director?.release()
        }catch (e:Exception){
            // The director is released before the field is nulled below, so it is still reachable
            // for logging here.
            director?.mLoger?.e("201912251401",e.toString(),e)
        }
          //5 清空director
        director = null
          // 强回收内存
        System.gc()
    }

      // 定向到第一页（外理过渡动画等行为）
    protected fun turnFirstPage(withAni:Boolean){
        // Unlike turnPage, this goes through the handler, so the adapter is refreshed with
        // notifyDataSetChanged before the pager moves.
        if (readViewPager==null||readViewPager!!.adapter !is ClickReadPageAdapter) { error("容器 is null 或者 容器 适配器未装");return}
        val message = Message.obtain()
        message.arg1 = 0
        // arg2 = 1 makes the handler call setCurrentItem with animation.
        message.arg2 = if (withAni) 1 else 0
        message.what = NotifyADAPTER
        myhandler.sendMessage(message)
    }
      // 定向到指定页
    protected fun turnPage(i:Int){
          // 参数有效性，容器有效性
        if (readViewPager==null||readViewPager!!.adapter !is ClickReadPageAdapter) { error("容器 is null 或者 容器 适配器未装");return}
        // An out-of-range index leaves the pager where it is, but director.turnPage below is still
        // called with it.
        val count = (readViewPager!!.adapter as ClickReadPageAdapter).count
        if (i in 0 until count) // 定位到新本
            readViewPager?.currentItem = i
          // 定位回调
        director?.turnPage(i)

    }

}
