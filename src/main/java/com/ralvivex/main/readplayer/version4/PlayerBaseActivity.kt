/*
 * Runs a picture-book player screen that can either play a book's narration as scrolling lyrics
 * (controller mode 0) or open the book in the ChildrenReader page view (mode 1). onCreate restores
 * the loop and page-break settings into readModel, then startAudio wires the listeners, gets the
 * shared AudioPlayer and fetches a play list from one of two endpoints chosen by mode. Each book
 * switch follows the same path: check local files with V4DataController, download through
 * BookDownloadManager when they are incomplete, then hand the lyric list to doLyric, which updates
 * the UI and starts prefetching the next book. readModel is the shared state for the current and
 * next book ids, loop type, the prefetch flag, auto-page state and read start time.
 */
package com.ralvivex.main.readplayer.version4

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.BookDownloadManager
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.m.LoopType
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.BeanGetMyBookShelfInfo
import com.ralvivex.main.mvp.bean.GetMyBookShelfInfoBean
import com.ralvivex.main.mvp.bean.PlayListBean
import com.ralvivex.main.mvp.bean.PlayListModel
import com.ralvivex.main.mvp.bean.ReadModel
import com.ralvivex.main.mvp.bean.SharePictureBook
import com.ralvivex.main.net.bean.BeanInsertReadRecord
import com.ralvivex.main.readplayer.version4.audio.AudioPlayer
import com.ralvivex.main.readplayer.version4.bean.LyricBean
import com.ralvivex.main.readplayer.version4.bean.V4BookInfoData
import com.ralvivex.main.readplayer.version4.pictruebook.RalviVexV3AllPageLoader
import com.ralvivex.main.readplayer.version4.pictruebook.V4ChildrenReaderCallback
import com.ralvivex.main.readplayer.version4.pictruebook.V4MedeiaPlay
import com.ralvivex.main.readplayer.version4.pictruebook.V4ReaderDirecter
import com.ralvivex.main.readplayer.version4.pictruebook.plus.AutoTurnPlusLoader
import com.ralvivex.main.readplayer.version4.pictruebook.plus.ClickPlayPlusLoader
import com.ralvivex.main.readplayer.version4.pictruebook.plus.EnglishTextPlusLoader
import com.ralvivex.main.readplayer.version4.pictruebook.plus.ImagePlusLoader
import com.ralvivex.main.readplayer.version4.pictruebook.plus.SrtReaderPlusLoader
import com.ralvivex.main.readplayer.version4.pictruebook.widget.SplitTextViewHelper
import com.ralvivex.main.readplayer.version4.service.FinishPlayAnBookListener
import com.ralvivex.main.readplayer.version4.service.OnDeleteCurrentListener
import com.ralvivex.main.readplayer.version4.service.OnMediaPlayerBreakListener
import com.ralvivex.main.readplayer.version4.service.OnPlayListItemClickListener
import com.ralvivex.main.readplayer.version4.service.OnPlayerEventListener
import com.ralvivex.main.readplayer.version4.utils.LogUtil
import com.ralvivex.main.readplayer.version4.v4Interface.OpenBookCallback
import com.ralvivex.main.readplayer.version4.v4Interface.TurnPageCallback
import com.ralvivex.main.readplayer.version4.view.AudioControllView
import com.ralvivex.main.readplayer.version4.view.BookLoadingView
import com.ralvivex.main.readplayer.version4.view.ClearPlayListView
import com.ralvivex.main.readplayer.version4.view.LyricView
import com.ralvivex.main.readplayer.version4.view.PlayListView
import com.ralvivex.main.readplayer.version4.view.PlayLoadingView
import com.ralvivex.main.readplayer.version4.view.PlaySettingView
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.value.Placeholder
import com.ralvivex.main.view.bubbleSeekBar.BubbleSeekBar
import com.ralvivex.main.view.bubbleSeekBar.BubbleSettingView
import com.jalmetro.childrenclickreader.api.ChildrenReader
import com.jalmetro.childrenclickreader.api.IBaseClickReadeActivity
import com.jalmetro.childrenclickreader.core.ChildrenClickReaderPageFragment
import com.jalmetro.childrenclickreader.core.present.ClickReadPageAdapter
import com.jalmetro.childrenclickreader.core.present.base.BasePresent
import com.jalmetro.childrenclickreader.model.BaseBookData
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class PlayerBaseActivity : BaseActivity(), IBaseClickReadeActivity, V4ChildrenReaderCallback, OnPlayerEventListener, FinishPlayAnBookListener, OnMediaPlayerBreakListener {

    /**
     * Taken from AudioPlayer.get() in initAudioPlayer, and released in onDestroy. Between books it
     * is reset with release(), playNext() and init() in that order before new lyrics are added.
     */
    var audioPlayer: AudioPlayer? = null
    /**
     * Read from the intent only when the launch action is "one". It is then sent with the
     * bookshelf request.
     */
    private var difficultySort = 0
    /**
     * Weak handle to the reader presenter, set through saveDirectorToActivity once a book is open.
     * Every plugin and page-fragment call goes through it with safe calls, so those calls do
     * nothing while it is null or has been cleared.
     */
    private var director: WeakReference<BasePresent>? = null
    /**
     * Toggled by the lock button through setLock. While true, the back button and the audio
     * controller stay hidden.
     */
    var lock = false
    /**
     * Supplied from outside through setStvHelp. Its selection is cleared when an activity result
     * with request code 98 comes back, and it is dropped in dataDestroy.
     */
    private var stvHelp: SplitTextViewHelper? = null
    /**
     * Set back to 0 before a user-started next or delete, and raised by one each time
     * checkNextBook has to download the book.
     */
    internal var tryAgainCount = 0
    /**
     * Taken from the "type" extra. getPlayList overwrites it with 1 or 2 unless it is 3, and
     * http_getBookList sends it as the request type.
     */
    private var type = 0
    /**
     * The runOnUiThread blocks below read this and return early when the activity is gone or
     * destroyed, so posted work does not touch the views of a dead screen.
     */
    val weakactivity:WeakReference<PlayerBaseActivity> = WeakReference(this)
    /**
     * Replaced with a fresh instance in onCreate. Most reads use safe calls, but the few `!!` uses
     * throw if it is ever set to null through setReadModel.
     */
    internal var readModel: ReadModel? = ReadModel()

    /**
     * 播放器相关变量
     */

    internal var tempList: ArrayList<LyricBean> = ArrayList()

    /**
     * True when the overlay icons are meant to be hidden. The page-turn callback in playBook reads
     * it to decide whether the collect and fullsceen150 icons show after a turn.
     */
    var full_screen = true

    /**
     * Value picked by setLyricTextSize from a level of 0 to 4. It is passed to bookOpen and to the
     * English-text plugin, and 22 matches level 1 on a phone.
     */
    private var lyricTextSize = 22

    /**
     * The "mode" extra, or an empty string when it is absent. "punch" loads only the first list
     * entry and reopens the reader when a book finishes; "bookShref" and "bookShrefOneBook" switch
     * startAudio to the bookshelf endpoint.
     */
    private var mode = ""

    /**
     * Shared with the reader through saveMapDataToActivity and getMapData4Activity, and cleared in
     * dataDestroy.
     */
    private var mDataMap = ConcurrentHashMap<String, String>()

    /**
     * Folder of the book now playing, reset on every switch. The empty-lyrics branches write their
     * "false" state file under it.
     */
    internal var dir = ""

    /**
     * Hook that onCreate calls after reading the intent and before startAudio, so an override runs
     * before any listener or view wiring.
     */
    open fun initView() {

    }

    /**
     * Cycles the loop in the order SEQUENCE → RANDOM → SINGLE → SEQUENCE, updating both views and
     * saving 0, 1 or 2, which setLoopType reads at the next start. For example, RANDOM becomes
     * SINGLE and saves 2.
     */
    private fun changeLoopMode() {
        if (readModel?.getLoop() == LoopType.SEQUENCE) {
            // 改成随机播放
            readModel?.setLoop(LoopType.RANDOM)
            findViewById<AudioControllView>(R.id.audio_controller_view150).setLoopType(LoopType.RANDOM)
            findViewById<PlayListView>(R.id.play_list_view150).setLoopType(LoopType.RANDOM)
            Preference.getInstance().setLoopMode(1)
        } else if (readModel?.getLoop() ?: null == LoopType.RANDOM) {
            // Reached only when the loop is RANDOM. A null readModel or any other value falls to
            // the else branch and goes back to SEQUENCE.
            readModel?.setLoop(LoopType.SINGLE)
            findViewById<AudioControllView>(R.id.audio_controller_view150).setLoopType(LoopType.SINGLE)
            findViewById<PlayListView>(R.id.play_list_view150).setLoopType(LoopType.SINGLE)
            // 2单曲循环
            Preference.getInstance().setLoopMode(2)
        } else {
            // 改成循环播放
            readModel?.setLoop(LoopType.SEQUENCE)
            findViewById<AudioControllView>(R.id.audio_controller_view150).setLoopType(LoopType.SEQUENCE)
            findViewById<PlayListView>(R.id.play_list_view150).setLoopType(LoopType.SEQUENCE)
            // 0列表循环
            Preference.getInstance().setLoopMode(0)
        }

    }

    /**
     * 点击播放列表 1.判断指定的图书资源是否完整 下载资源
     */
    private fun checkDesignatesBook(bean: PlayListBean, isReread: Boolean) {
        // Switches to a chosen play-list entry. It is used on a list tap (isReread true) and as
        // the fallback when the prefetched next book is not ready. If the local copy matches the
        // entry's version, it switches at once. Otherwise it shows the loading view and leaves the
        // switch to CheckDesignatesBookCallback, which receives isReread.
        val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, bean.getBookId().toString())
        //1.检测本地资源
        if (dataController.check(bean.getBookVersion().toString())) {
            // 1有本地资源     不用请求 直接加载绘本
            findViewById<PlayListView>(R.id.play_list_view150).addHistory(readModel?.getBookId()?:0)
            readModel?.setBookId(bean.getBookId())
            dir = MyFileControl().getBookDirectory(bean.getBookId().toString()).absolutePath

            // The player is reset before the new lyrics reach doLyric. Unlike the switches in
            // playNextBook and playPreviousBook, this happens whatever the controller mode is.
            audioPlayer?.release()
            audioPlayer?.playNext()
            audioPlayer?.init()
            setFavoriate(findViewById<PlayListView>(R.id.play_list_view150).getFavoriateByBookId(bean.getBookId()))

            // Lyrics and book info are read on the calling thread, while the view work is posted
            // to the UI thread.
            val list = dataController.getLyric()
            runOnUiThread {
                val activity = weakactivity.get()

                if (activity == null || activity.isDestroyed) return@runOnUiThread

                if (!list.isNullOrEmpty()){
                    val info = dataController.getLoacationBookInfo()
                    doLyric(
                        list,
                        info
                    )
                }else{
                    // With no lyrics, doLyric is skipped and the string "false" is written as the
                    // state file, in a folder named after readModel's next-book id inside dir.
                    FileStore.writeFile(
                        File(dir, readModel?.getNextBookId().toString()).absolutePath,
                        MyFileControl().getStateFileName(), "false"
                    )
                }
                findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
            }
            // Hidden straight away on this thread, while the download_loading150 view is hidden
            // later inside the posted block.
            findViewById<BookLoadingView>(R.id.load196).hide()

        } else {
            // 2.无本地资源  请求网络
            findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.VISIBLE

            // Download path: the loading view stays up until the callback, which gets the
            // controller, the entry and isReread, takes over.
            BookDownloadManager.getInstance().downloadBook(
                bean.getBookId(),
                bean.getBookType(),
                bean.getBookVersion().toString(),
                CheckDesignatesBookCallback(this, dataController, bean, isReread)
            )
        }
    }

    /**
     * Switches from reading mode to listening mode: it sets the controller to mode 0, shows the
     * lyric area and lock icon, then closes the reader. If audio is playing, lyrics and audio jump
     * to the page the reader was showing. Otherwise the lyric view moves and playSeek is used
     * instead.
     */
    private fun doListenBook() {
        LogUtil.d("doListenBook")
        findViewById<AudioControllView>(R.id.audio_controller_view150).mode = 0
        findViewById<RelativeLayout>(R.id.rl_lrc150).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.lock150).visibility = View.VISIBLE
        findViewById<View>(R.id.mengceng150).visibility = View.GONE
        findViewById<ImageView>(R.id.fullsceen150).visibility = View.GONE// 全屏默认为不显示
        // Read before bookClose() runs. For example, reader page 3 with 10 lyric pages and audio
        // playing leads to updatePosition(0, 3) and playWithPage(3).
        val position = getChlidrenClickReaderCurrentPage() //播放的当前的页
        bookClose()
        if (findViewById<AudioControllView>(R.id.audio_controller_view150).isPlaying) {
            // A page outside 0 until getLrcCount() leaves the player where it is when audio is
            // playing; the paused branch below has no such range check.
            if (position < findViewById<LyricView>(R.id.lrc_view_single).getLrcCount() &&
                position >= 0) {
                findViewById<LyricView>(R.id.lrc_view_single).updatePosition(0, position)
                turnPage(position)
            }
        } else {
            findViewById<LyricView>(R.id.lrc_view_single).updatePosition(0, position)
            audioPlayer?.playSeek(position)
        }
    }

    /**
     * Main step once a book's lyrics and info are ready. It refills tempList, fills the controller
     * header, marks the book current in the list and readModel, then opens the reader (mode 1) or
     * loads the audio (mode 0). Finally it resets the read start time and prefetches the next
     * book. The caller must pass a non-null list, because of the `!!` below.
     */
    internal fun doLyric(tempList: List<LyricBean>?, data: V4BookInfoData?) {
        this.tempList.clear()
        this.tempList.addAll(tempList!!)

        // 设置当前信息
        val total = this.tempList.size
        // Page numbers start at 0, so the last entry's page is the last page. For example, entries
        // on pages 0 to 11 give end 11 and start 0, shown as page 1 of 12. An empty list shows
        // page 1 of 1.
        if (total > 0) {
            val position = this.tempList[this.tempList.size - 1].getPage() //页码    开始为0
            setPlayListUi(data, position, this.tempList[0].getPage())
        } else {
            setPlayListUi(data, this.tempList.size, 0)
        }
        // A null info object or book id makes 0 the current id in both the list view and
        // readModel.
        findViewById<PlayListView>(R.id.play_list_view150).setCurrentPos(if (data != null && data.getBookId() != null) data.getBookId()!! else 0)
        findViewById<PlayListView>(R.id.play_list_view150).setCurrentPosByBookId(if (data != null && data.getBookId() != null) data.getBookId()!! else 0)
        readModel?.let { it.setBookId(if (data != null && data.getBookId() != null) data.getBookId()!! else 0)
        }
        // Mode 1 opens the reader at page 0. Lyrics are added to the player without play, and the
        // lyric view is loaded at position 0 so it is ready if the user switches back to
        // listening.
        if (getMode() == 1) {         // 调用绘本播放
            doReadBook(0)
            //设置歌词
            if (!this.tempList.isNullOrEmpty()) {
                findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(1)
                findViewById<AudioControllView>(R.id.audio_controller_view150).setProgress(1)
                audioPlayer?.addLyric(this.tempList)
            }
            if (!this.tempList.isNullOrEmpty()) {
                findViewById<LyricView>(R.id.lrc_view_single).updatePosition(0, 0)
                findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(this.tempList)
            }
        } else {
            bookClose() //点击列表时，存在当前版与预读版绘本，这样就相同了，存在颜色一致情况发生，所以要关闭
            findViewById<PlayListView>(R.id.play_list_view150).setCurrentPosByBookId(if (data != null && data.getBookId() != null) data.getBookId()!! else 0)
            //设置歌词
            if (!this.tempList.isNullOrEmpty()) {
                // isAutoPage is false after the user pauses in mode 0, so a paused user gets the
                // next book's lyrics loaded without playback starting.
                if (readModel?.isAutoPage()==true) {
                    audioPlayer?.addAndPlay(this.tempList)
                } else {
                    audioPlayer?.addLyric(this.tempList)
                }

                findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(this.tempList)
                findViewById<LyricView>(R.id.lrc_view_single).updatePosition(0)
            }
        }
        // Used by insertReadRecord and getReadTime to measure the time spent on this book.
        readModel?.setReadStartTime(System.currentTimeMillis())
        //预读下一本书
        prepareNextBook()
    }

    /**
     * 调用绘本播放
     */
    private fun doReadBook(seekPage: Int) {
        // Looks up the PlayListBean for readModel's book id and opens it in the reader at
        // seekPage. If the list has no such entry, it shows a toast with the id and stops. Callers
        // pass 0 from doLyric, the audio's current page from the mode button, and one past the
        // total page count in punch mode.
        LogUtil.d("doReadBook")
        val listBean = findViewById<PlayListView>(R.id.play_list_view150).getCurrentBookBean2(readModel?.getBookId()?:0)
        if (listBean == null) {
            ToastUtils.showLong((readModel?.getBookId()?:0).toString() + "播放对象null")
            return
        }
        playBook(listBean, seekPage)
    }

    /**
     * 预读下一本书 1.判断本地是否有下一本书的数据 2.无 请求下载
     */
    @SuppressLint("CheckResult")
    private fun downloadNextListBook(bean: PlayListBean?) {
        // Prefetches the next book. If local files already match its version, the next-book flag
        // is set at once; otherwise the download callback gets the controller. A null version is
        // checked as an empty string, and the bean must be non-null because of the `!!`.
        val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, bean!!.getBookId().toString())
        //1.检测本地资源
        if (dataController.check(bean.getBookVersion()?.toString() ?: "")) {
            //1有本地资源不用请求 直接加载绘本
            readModel?.setDownloadNextOk(true)
        } else {
            // 2.无本地资源  请求网络
            BookDownloadManager.getInstance().downloadBook(
                bean.getBookId(),
                bean.getBookType(),
                bean.getBookVersion().toString(),
                DownloadNextListBookCallback(this, dataController)
            )
        }
    }

    /**
     * 获取书单播放列表
     */
    private fun getBookShrefPlayList() {
        // Bookshelf version of getPlayList: the request is sent with 2 as its time-sort value and
        // with difficultySort. A non-empty reply becomes the play list and loads the current book
        // through setCurrentBookInfo. An empty reply posts a Placeholder event on the default
        // EventBus and ends the activity, and a request error also ends it.
        http_getBookList(
            2,
            difficultySort,
            Consumer { bean ->
                if (bean.getData() != null && bean.getData().getData().size != 0) {
                    //成功

                    if (getReadModel() != null && getReadModel()?.getBookId() == 0) {
                        // Only when the intent gave no book id (0) does the first returned book
                        // become current.
                        if (getReadModel() != null) {
                            if (getReadModel() != null) {
                                getReadModel()?.setBookId(bean.getData().getData()[0].getBookId())
                            }
                        }
                    }

                    //复制出一份list
                    val list = ArrayList<GetMyBookShelfInfoBean.DataBeanX.DataBean>()
                    if (mode == "punch") {
                        //打卡播放时，仅仅加载列表中的第一本书
                        list.add(bean.getData().getData()[0])
                    } else {
                        list.addAll(bean.getData().getData())
                    }

                    val playListBeans = ArrayList<PlayListBean>()
                    // Each entry points at the shared books directory, with the book id as the
                    // folder name; checkBookResource later uses exactly this pair.
                    for (i in list.indices) {
                        addLog("V4PlayerActivity: 第" + i + "个bookId -->" + list[i].getBookId())
                        val bean1 = PlayListBean()
                        bean1.setBookId(list[i].getBookId())
                        bean1.setBookName(list[i].getBookName())
                        bean1.setBookVersion(list[i].getBookVersion())
                        bean1.setCover(list[i].getCover())
                        bean1.setIsFavorite(list[i].getIsFavorite())
                        bean1.setBookType(list[i].getBookType())
                        bean1.setDir(MyFileControl().getAllBooksDirectory().absolutePath)
                        bean1.setFileName(list[i].getBookId().toString())

                        // readModel's currentPage is used here as the list index of the current
                        // book. For example, if book 57 is the third entry, currentPage becomes 2
                        // and playListBeans[2] is loaded below.
                        if (list[i].getBookId() == getReadModel()?.getBookId()) {
                            bean1.setIsCurrent(1)
                            getReadModel()?.setCurrentPage(i)
                            // The playing mark copies the controller's state at the moment the
                            // list arrives.
                            if (findViewById<AudioControllView>(R.id.audio_controller_view150)?.isPlaying!!) {
                                bean1.setIsPlaying(1)
                            } else {
                                bean1.setIsPlaying(0)
                            }
                        } else {
                            bean1.setIsCurrent(0)
                            bean1.setIsPlaying(0)
                        }
                        playListBeans.add(bean1)
                    }
                    // 传递信息给PlayListView
                    findViewById<PlayListView>(R.id.play_list_view150).addData(playListBeans)
                    // Loads the entry whose index the loop stored in currentPage. When currentPage
                    // is null, index 0 is used.
                    setCurrentBookInfo(playListBeans[getReadModel()?.getCurrentPage() ?: 0])
                    findViewById<PlayListView>(R.id.play_list_view150).setCurrentPosByBookId(getReadModel()?.getBookId() ?: 0)

                } else {
                    //无数据
                    EventBus.getDefault().post(Placeholder())
                    finish()
                }
            },
            Consumer { finish() })
    }

    /**
     * 获取播放列表
     */
    private fun getPlayList() {
        // Fetches the play list for a book list or for a single book. With no list id (bookListId
        // 0), the book id is sent and type becomes 2. Otherwise the list id is sent and type
        // becomes 1. A type of 3 is never overwritten. For example, bookId 12 and bookListId 0
        // request id 12 with type 2. A null readModel takes the else branch and sends id 0.
        val id: Int

        if (readModel != null && readModel?.getBookListId() == 0) {
            id = readModel?.getBookId() ?: 0
            if (type != 3) {
                type = 2
            }
        } else {
            id = readModel?.getBookListId() ?: 0
            if (type != 3) {
                type = 1
            }
        }

        ApiClient.getPlayList(id,
            type,
            mCompositeDisposable,
            Consumer { dataBean ->
                if (isDestroyed) return@Consumer
                if (dataBean.getData() != null && dataBean.getData().size != 0) {
                    //成功

                    if (getReadModel() != null && getReadModel()?.getBookId() == 0) {
                        if (getReadModel() != null) {
                            getReadModel()?.setBookId(dataBean.getData()[0].getBookId())
                        }
                    }

                    //复制出一份list
                    val list = ArrayList<PlayListModel.DataBean>()
                    if (mode == "punch") {
                        //打卡播放时，仅仅加载列表中的第一本书
                        list.add(dataBean.getData()[0])
                    } else {
                        list.addAll(dataBean.getData())
                    }

                    val playListBeans = ArrayList<PlayListBean>()
                    for (i in list.indices) {
                        val bean = PlayListBean()
                        bean.setBookId(list[i].getBookId())
                        bean.setBookName(list[i].getBookName())
                        bean.setBookVersion(list[i].getBookVersion())
                        bean.setCover(list[i].getCover())
                        bean.setIsFavorite(list[i].getIsFavorite())
                        bean.setBookType(list[i].getBookType())
                        bean.setDir(MyFileControl().getAllBooksDirectory().absolutePath)
                        bean.setFileName(list[i].getBookId().toString())

                        // Same marking as the bookshelf path: currentPage stores the matching
                        // index, and the entry is flagged as playing only if the controller is
                        // playing now.
                        if (list[i].getBookId() == getReadModel()?.getBookId()) {
                            bean.setIsCurrent(1)
                            getReadModel()?.setCurrentPage(i)
                            if (findViewById<AudioControllView>(R.id.audio_controller_view150)?.isPlaying!!) {
                                bean.setIsPlaying(1)
                            } else {
                                bean.setIsPlaying(0)
                            }
                        } else {
                            bean.setIsCurrent(0)
                            bean.setIsPlaying(0)
                        }
                        playListBeans.add(bean)
                    }
                    // 传递信息给PlayListView
                    findViewById<PlayListView>(R.id.play_list_view150).addData(playListBeans)
                    // Loads the entry at the stored index, or index 0 when currentPage is null.
                    setCurrentBookInfo(playListBeans[getReadModel()?.getCurrentPage() ?: 0])
                    findViewById<PlayListView>(R.id.play_list_view150).setCurrentPosByBookId(getReadModel()?.getBookId() ?: 0)

                } else {
                    //无数据
                    EventBus.getDefault().post(Placeholder())
                    finish()
                }
            },
            Consumer { finish() })

    }

    private fun initAudioPlayer() {
        // Registers this activity for play events, whole-book completion and playback breaks on
        // the shared player. It is called once, from startAudio.
        audioPlayer = AudioPlayer.get()
        audioPlayer?.init()
        audioPlayer?.addOnPlayEventListener(this)
        audioPlayer?.setFinishPlayAnBookListener(this)
        audioPlayer?.setOnMediaPlayerBreakListener(this)
    }

    /**
     * 每读完一本图书，立即上传到后台
     */
    private fun insertReadRecord() {
        // Reports the finished book. The read time is the milliseconds since readModel's start
        // time, cut to Int; for example, a start 90 s ago gives 90000. onAnBookFinishPlay calls
        // this before switching the book id, so the book just finished is the one reported.
        val readTime = (System.currentTimeMillis() - (readModel?.getReadStartTime() ?: 0)).toInt()
        val bookId = readModel?.getBookId() ?:0
        val userSbn = Preference.getInstance().getUserId()
        ApiClient.insertReadRecord(
            BeanInsertReadRecord(bookId, 1, 0, readTime, "", 1, userSbn),
            mCompositeDisposable,
            InsertReadRecordOnNext,
            InsertReadRecordOnError
        )
    }

    /**
     * Opens a book in the reader. If its files are incomplete, only a debug toast appears. If the
     * reader status is 1 (the same status onPause pauses on), the open reader moves to the book
     * through bookNext. Otherwise a new reader is built through bookOpen with the two callbacks
     * below.
     */
    private fun playBook(bean: BaseBookData, seekPage: Int) {
        if (checkBookResource(bean)) {
            if (getChlidrenClickReaderStatus() == 1) {
                bookNext(bean)
            } else {
                bookOpen(bean, seekPage, readModel?.getPageBreakTime()?:0, lyricTextSize, object : OpenBookCallback {
                    override fun callback() {
                        // After the book opens, the controller enters mode 1 and audio pauses. The
                        // overlays are hidden and the counter shows seekPage + 1, because reader
                        // pages start at 0 and the counter starts at 1. Auto-turn is switched off
                        // if the controller was not playing.
                        findViewById<AudioControllView>(R.id.audio_controller_view150).setMode(1)
                        audioPlayer?.pausePlayer()
                        findViewById<ImageView>(R.id.audio_setting150).setImageResource(R.drawable.read_quanpin)
                        full_screen = true
                        findViewById<AudioControllView>(R.id.audio_controller_view150)?.visibility = View.GONE
                        findViewById<View>(R.id.mengceng150)?.visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_lrc150)?.visibility = View.GONE
                        findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(seekPage + 1)
                        findViewById<AudioControllView>(R.id.audio_controller_view150).setProgress(seekPage + 1)
                        if (!findViewById<AudioControllView>(R.id.audio_controller_view150).isPlaying) {
                            setAutoPlay(false,readModel?.getPageBreakTime()?:0)
                        }
                    }
                }, object : TurnPageCallback {
                    override fun callback(nowPage: Int) {
                        // inSetProgress is set by the seek bar before it calls turnPageNo, so the
                        // turn it caused is skipped once here and the flag cleared. This keeps the
                        // counter from being overwritten by its own request.
                        if (findViewById<AudioControllView>(R.id.audio_controller_view150).inSetProgress) {
                            findViewById<AudioControllView>(R.id.audio_controller_view150).inSetProgress = false
                            return
                        }
                        // The reader page starts at 0, so page 4 shows as 5 on the counter and
                        // progress bar.
                        val page = getChlidrenClickReaderCurrentPage()
                        findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(page + 1)
                        findViewById<AudioControllView>(R.id.audio_controller_view150).setProgress(page + 1)
                        if (full_screen) {
                            findViewById<ImageView>(R.id.lock150).visibility = View.GONE
                            findViewById<ImageView>(R.id.collect150).visibility = View.GONE
                            findViewById<ImageView>(R.id.fullsceen150).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.lock150).visibility = View.GONE
                            findViewById<ImageView>(R.id.collect150).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.fullsceen150).visibility = View.VISIBLE
                        }
                    }
                }
                )
                // Re-applies the saved text level after opening, so the lyric view matches the
                // size that was passed to bookOpen.
                setLyricTextSize(Preference.getInstance().getTextSizeLevel())

                full_screen = true
            }
        } else {
            if (isDebug) {
                ToastUtils.showLong(bean.getBookId().toString() + "资源不完整")
            }
        }
    }

    private fun playCurrentPage() {
        // Asks the current page fragment to redraw its "LightReadPlusLoader" and
        // "AutoTurnPlusLoader" plugins; it does nothing if the fragment chain is gone. The
        // reRead150 button calls this.
        if (director?.get()?.getFragmentWeakReference()?.get() != null) {
            director?.get()?.getFragmentWeakReference()?.get()?.rePlusShow("LightReadPlusLoader")
        }
        if (director?.get()?.getFragmentWeakReference()?.get() != null) {
            director?.get()?.getFragmentWeakReference()?.get()?.rePlusShow("AutoTurnPlusLoader")
        }
    }

    /**
     * Switches to readModel's book id, which callers set first. SEQUENCE hands over to
     * playSequenceNextBook. RANDOM uses the prefetched copy when it is ready and otherwise goes
     * through checkDesignatesBook. SINGLE replays the book only when isCompletelyEyed is true,
     * which only onAnBookFinishPlay passes. isTryAgain stops the book from being added to the
     * history.
     */
    internal fun playNextBook(isTryAgain: Boolean, isCompletelyEyed: Boolean) {
        if (readModel?.getLoop() == LoopType.SEQUENCE) {
            playSequenceNextBook(isTryAgain)        // 列表循环
        } else if (readModel?.getLoop() == LoopType.RANDOM) {
            // Throws if readModel is null, because of `!!`.
            if (readModel?.isDownloadNextOk()!!) {
                val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, readModel?.getBookId().toString())
                //如果下一本书已下载成功，执行play操作
                if (dataController.checkDownloaded()) {
                    // The player is reset only in listening mode; in reading mode doLyric reopens
                    // the reader instead.
                    if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 0) {
                        audioPlayer?.release()
                        audioPlayer?.playNext()
                        audioPlayer?.init()
                    }
                    //		 reader手动翻页后，返回书架。不应该添加至播放历史,所以在此处不应添加,应该直接播放至下一本
                    if (!isTryAgain) {
                        findViewById<PlayListView>(R.id.play_list_view150).addHistory(readModel?.getBookId()?:0)
                    }
                    dir = MyFileControl().getBookDirectory("" + readModel?.getBookId()).absolutePath

                    setFavoriate(findViewById<PlayListView>(R.id.play_list_view150).getFavoriateByBookId(readModel?.getBookId()?:0))

                    val list = dataController.getLyric()
                    runOnUiThread {
                        val activity = weakactivity.get()
                        if (activity == null || activity.isDestroyed) return@runOnUiThread
                        if(!list.isNullOrEmpty()){
                            val info = dataController.getLoacationBookInfo()
                            doLyric(
                                list,
                                info
                            )
                        }else{
                            FileStore.writeFile(
                                File(dir, readModel?.getNextBookId().toString()).absolutePath,
                                MyFileControl().getStateFileName(), "false"
                            )
                        }
                         findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                    }

                } else {
                    // The prefetch is not ready, so the list's next entry goes through the
                    // check-or-download path. It is not marked as a reread.
                    val bean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean()
                    checkDesignatesBook(bean, false)
                }

            }else{
                val bean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean()
                checkDesignatesBook(bean, false)
            }

        } else {
            // isCompletelyEyed is false for user-started switches, which then follow the sequence
            // rule.
            if (isCompletelyEyed) {

                val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, readModel?.getBookId().toString())
                //如果下一本书已下载成功，执行play操作
                if (dataController.checkDownloaded()) {
                    val list = dataController.getLyric()
                    runOnUiThread {
                        val activity = weakactivity.get()
                        if (activity == null || activity.isDestroyed) return@runOnUiThread

                        if (!list.isNullOrEmpty()) {

                            val info = dataController.getLoacationBookInfo()

                            // dir, the player reset and the history are updated only inside the
                            // non-empty branch, unlike in the RANDOM branch.
                            dir = MyFileControl().getBookDirectory("" + readModel?.getBookId()).absolutePath

                            audioPlayer?.release()
                            audioPlayer?.playNext()
                            audioPlayer?.init()
                            findViewById<PlayListView>(R.id.play_list_view150).addHistory(readModel?.getBookId() ?: 0)
                            doLyric(
                                list,
                                info
                            )
                        } else {

                            FileStore.writeFile(
                                File(dir, readModel?.getNextBookId().toString()).absolutePath,
                                MyFileControl().getStateFileName(), "false"
                            )

                        }
                        findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                    }

                } else {

                    if (isCompletelyEyed) {
                        // A finished book whose files are not fully downloaded ends the activity.
                        finish()
                    } else {
                        playSequenceNextBook(false)
                    }
                }
            } else {
                playSequenceNextBook(false)
            }
        }

    }

    /**
     * Steps back to the play list's previous book; it does nothing when there is none. Only a
     * local copy that matches the version is played. Otherwise the loading view is hidden again
     * and no download starts. The book id changes only inside the posted block, and only when
     * lyrics exist.
     */
    @SuppressLint("CheckResult")
    private fun playPreviousBook() {
        val tempBookIdBean = findViewById<PlayListView>(R.id.play_list_view150).getPreviousBookId()
        if (tempBookIdBean != null) {
            // 获得dataBean对象判断文件夹是否存在
            findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.VISIBLE
            val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, tempBookIdBean.getBookId().toString())
            // 1 检测本地资源
            if (dataController.check(tempBookIdBean.getBookVersion().toString())) {
                val list = dataController.getLyric()
                runOnUiThread {
                    val activity = weakactivity.get()
                    if (activity == null || activity.isDestroyed) return@runOnUiThread

                    if (!list.isNullOrEmpty()){
                        // The player is reset only in listening mode, before the new id and lyrics
                        // are applied.
                        if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 0) {
                            audioPlayer?.release()
                            audioPlayer?.playNext()
                            audioPlayer?.init()
                        }
                        readModel?.setBookId(tempBookIdBean.getBookId())
                        dir = MyFileControl().getBookDirectory("" + readModel?.getBookId()).absolutePath
                        val favoriate = findViewById<PlayListView>(R.id.play_list_view150).getFavoriateByBookId(readModel?.getBookId()?:0)
                        setFavoriate(favoriate)

                        val data = dataController.getLoacationBookInfo()

                        doLyric(list, data)
                        findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                    }else{
                        FileStore.writeFile(File(dir, readModel?.getNextBookId().toString()).absolutePath, MyFileControl().getStateFileName(), "false")
                        findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                    }
                }
            } else {
                findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
            }
        }
    }

    private fun playSequenceNextBook(tryAgain: Boolean) {
        // Plays the prefetched next book when downloadNextOk is set and its files check out. In
        // every other case it falls back to checkDesignatesBook on the list's next entry. Throws
        // if readModel is null, because of `!!`.
        if (readModel?.isDownloadNextOk()!!) {
            val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, readModel?.getBookId().toString())
            //如果下一本书已下载成功，执行play操作
            if (dataController.checkDownloaded()) {
                // dir and the favorite icon are set on this thread, before the lyric check in the
                // posted block.
                dir = MyFileControl().getBookDirectory("" + readModel?.getBookId()).absolutePath
                val favoriate = findViewById<PlayListView>(R.id.play_list_view150).getFavoriateByBookId(readModel?.getBookId() ?: 0)
                setFavoriate(favoriate)
                    val list = dataController.getLyric()
                    runOnUiThread {
                        val activity = weakactivity.get()
                        if (activity == null || activity.isDestroyed) return@runOnUiThread

                        if (! list.isNullOrEmpty()) {
                            // The player is reset in listening mode only. In mode 1, doLyric opens
                            // the reader instead.
                            if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 0) {
                                audioPlayer?.release()
                                audioPlayer?.playNext()
                                audioPlayer?.init()
                            }
                            val data = dataController.getLoacationBookInfo()
                            doLyric(list, data)

                        } else {
                            FileStore.writeFile(
                                File(dir, readModel?.getNextBookId().toString()).absolutePath,
                                MyFileControl().getStateFileName(), "false"
                            )
                        }
                        findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.GONE
                    }

            }else{
                val bean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean()
                checkDesignatesBook(bean, false)
            }

        } else {
            val bean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean()
            checkDesignatesBook(bean, false)
        }
    }

    /**
     * Advances the play list's cursor and stores the returned id as the next book. Then, for every
     * loop type alike, it clears downloadNextOk and checks or downloads that book. playNextBook
     * and playSequenceNextBook read the flag later.
     */
    private fun prepareNextBook() {
        //先确定下一本书，然后在下载，并且确定下一本书的播放规则
        readModel?.setNextBookId(findViewById<PlayListView>(R.id.play_list_view150).turnNextBook())

        // Returns before the flag is cleared, so downloadNextOk keeps its old value when there is
        // no next entry.
        val tbean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean() ?: return
        if (readModel?.getLoop() == LoopType.SEQUENCE) {
            readModel?.setDownloadNextOk(false)
            downloadNextListBook(tbean)
        } else if (readModel?.getLoop() == LoopType.RANDOM) {
            readModel?.setDownloadNextOk(false)
            downloadNextListBook(tbean)
        } else {
            readModel?.setDownloadNextOk(false)
            downloadNextListBook(tbean)
        }

    }

    /**
     * Sends a sharePictureBook request for readModel's book id with the user id and ignores both
     * outcomes. In onAnBookFinishPlay it runs after the book id has been switched, so the id sent
     * is that of the book just selected.
     */
    private fun queryCoin() {
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.setBaseUrl(ApiClient.baseUrl)
        retrofitClient.buildUnsafeRetrofit()
        val api = retrofitClient.createService<BookApiService>(BookApiService::class.java)
        api.sharePictureBook(SharePictureBook(readModel?.getBookId()?:0, 23, Preference.getInstance().getUserId()))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(object : BaseApiObserver<BaseResponse<Any>>(mCompositeDisposable) {

                override fun onSuccess(response: BaseResponse<Any>) {

                }

                override fun onFailure(message: String, e: Throwable) {

                }
            })
    }

    private fun setBookInfo() {

        // Font slider: the level is saved, turned into lyricTextSize, and then passed to the
        // reader's English-text plugin. setTextSize must come after setLyricTextSize because it
        // reads the updated field.
        findViewById<PlaySettingView>(R.id.play_setting_view150).setTypeFaceCheckedListener(object : BubbleSettingView.OnProgressChangedListener{
            override fun getProgressOnActionUp(bubbleSettingView: BubbleSettingView?, position: Int, value: Float) {

            }

            override fun getProgressOnFinally(bubbleSettingView: BubbleSettingView?, position: Int, value: Float, fromUser: Boolean) {

            }

            override fun onProgressChanged(bubbleSettingView: BubbleSettingView?, position: Int, value: Float, fromUser: Boolean) {
                Preference.getInstance().setTextSizeLevel(position)
                setLyricTextSize(position)
                setTextSize(lyricTextSize)
            }
        })

        // The break-time slider acts only on release, passing the 0–4 index to
        // setBreakTimeProgress.
        findViewById<PlaySettingView>(R.id.play_setting_view150).setBearkTimeCheckedListener(object : BubbleSettingView.OnProgressChangedListener{
            override fun getProgressOnActionUp(bubbleSettingView: BubbleSettingView?, position: Int, value: Float) {
                setBreakTimeProgress(position)
            }

            override fun getProgressOnFinally(bubbleSettingView: BubbleSettingView?, position: Int, value: Float, fromUser: Boolean) {

            }

            override fun onProgressChanged(bubbleSettingView: BubbleSettingView?, position: Int, value: Float, fromUser: Boolean) {

            }
        })


        // Both close buttons restore the same layout: settings icon and controller shown, setting
        // and list panels hidden.
        findViewById<PlaySettingView>(R.id.play_setting_view150).setCancelClickListener(View.OnClickListener {
            findViewById<ImageView>(R.id.audio_setting150).visibility = View.VISIBLE
            findViewById<PlaySettingView>(R.id.play_setting_view150).visibility = View.GONE
            findViewById<PlayListView>(R.id.play_list_view150).visibility = View.GONE
            findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.VISIBLE
        })
        // Puts the saved level on the slider and the lyric view before any book opens.
        findViewById<PlaySettingView>(R.id.play_setting_view150).setTextSize(Preference.getInstance().getTextSizeLevel())
        setLyricTextSize(Preference.getInstance().getTextSizeLevel())

        findViewById<PlayListView>(R.id.play_list_view150).setCancelClickListener(View.OnClickListener {
            findViewById<ImageView>(R.id.audio_setting150).visibility = View.VISIBLE
            findViewById<PlaySettingView>(R.id.play_setting_view150).visibility = View.GONE
            findViewById<PlayListView>(R.id.play_list_view150).visibility = View.GONE
            findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.VISIBLE
        })
        findViewById<PlayListView>(R.id.play_list_view150).setPlayModeChangeListener(View.OnClickListener { changeLoopMode() })
    }

    private fun setBreakTime() {
        // Turns the saved break time in milliseconds into a slider index: 0→0, 1000→1, 3000→2,
        // 5000→3, and any other value, such as 8000, →4. The value is also copied into readModel,
        // so the first bookOpen uses it.
        var progress = Preference.getInstance().getPageBreakTime()
        readModel?.setPageBreakTime(progress.toLong())

        when (progress) {
            0 -> findViewById<PlaySettingView>(R.id.play_setting_view150).setPageBreakTime(0)
            1000 -> findViewById<PlaySettingView>(R.id.play_setting_view150).setPageBreakTime(1)
            3000 -> findViewById<PlaySettingView>(R.id.play_setting_view150).setPageBreakTime(2)
            5000 -> findViewById<PlaySettingView>(R.id.play_setting_view150).setPageBreakTime(3)
            else -> findViewById<PlaySettingView>(R.id.play_setting_view150).setPageBreakTime(4)
        }
    }

    private fun setBreakTimeProgress(process: Int) {
        // Reverse of setBreakTime: index 0 to 3 gives 0, 1000, 3000 or 5000 ms, and anything else
        // gives 8000. For example, index 2 gives 3000, which is stored, saved and sent to the
        // auto-turn plugin.
        var progress = 0
        if (process == 0) {
            progress = 0
        } else if (process == 1) {
            progress = 1000
        } else if (process == 2) {
            progress = 3000
        } else if (process == 3) {
            progress = 5000
        } else {
            progress = 8000
        }
        readModel?.setPageBreakTime(progress.toLong())
        //将自动播放时间记入
        Preference.getInstance().setPageBreakTime(progress)

        // Adds AutoTurnPlusLoader with the new time whether or not auto-turn was on before.
        setAutoTurnTime(progress.toLong())
    }

    /**
     * 设置当前书籍的信息
     *
     * @param bean
     */
    @SuppressLint("CheckResult")
    private fun setCurrentBookInfo(bean: PlayListBean) {
        // Loads the book picked when the play list arrives. It sets dir and the favorite icon,
        // then either opens the local copy in reading mode through doLyric or starts a download
        // with SetCurrentBookInfoCallback. With no lyrics, "false" is written into a folder named
        // after the book id inside dir.
        dir = MyFileControl().getBookDirectory("" + bean.getBookId()).absolutePath
        setFavoriate(bean.getIsFavorite())
        val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, bean.getBookId().toString())
        //1.检测本地资源
        if (dataController.check(bean.getBookVersion()?.toString() ?: "")) {
            // 1有本地资源   不用请求 直接加载绘本
            val list = dataController.getLyric()
            runOnUiThread {
                val activity = weakactivity.get()
                if (activity == null || activity.isDestroyed) return@runOnUiThread

                findViewById<BookLoadingView>(R.id.load196).hide()
                if(!list.isNullOrEmpty()){
                    // Forces reading mode (1) before doLyric, so the first book opens in the
                    // reader.
                    findViewById<AudioControllView>(R.id.audio_controller_view150)?.setMode(1)
                    val info = dataController.getLoacationBookInfo()

                    addLog("doLyric打开绘本bookId -->" +bean.getBookId())
                    doLyric(list, info)
                }else{
                    FileStore.writeFile(File(getDir(),bean.getBookId().toString()).absolutePath, MyFileControl().getStateFileName(), "false")
                }
            }
        } else {
            BookDownloadManager.getInstance().downloadBook(
                bean.getBookId(),
                bean.getBookType(),
                bean.getBookVersion().toString(),
                SetCurrentBookInfoCallback(this, dataController,bean)
            )
        }

        // Repeats the icon update from setFavoriate above, but tests `!= 0` where setFavoriate
        // tests `> 0`, so a negative value shows as a favorite here.
        if (bean.getIsFavorite() != 0) {
            findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
            findViewById<ImageView>(R.id.collect150).setTag("success")
        } else {
            findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
            findViewById<ImageView>(R.id.collect150).setTag(null)
        }
    }

    internal fun setFavoriate(isFavorite: Int) {
        // The tag is set to "success" with the filled icon and to null with the empty one, so the
        // icon and tag always change together.
        if (isFavorite > 0) {
            findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
            findViewById<ImageView>(R.id.collect150).setTag("success")
        } else {
            findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
            findViewById<ImageView>(R.id.collect150).setTag(null)
        }
    }

    private fun setListener() {

        /**
         * 退出
         */
        findViewById<ImageView>(R.id.back150).setOnClickListener(View.OnClickListener { finish() })

        /**
         * 点击播放列表
         */
        findViewById<PlayListView>(R.id.play_list_view150).setOnPlayListItemClickListener(object : OnPlayListItemClickListener {
            override fun OnPlayListItemClickListener(bean: PlayListBean) {
                // A tapped entry is switched to with isReread true; the flag is passed on to the
                // download callback.
                checkDesignatesBook(bean, true)
            }

        })

        /**
         * 清空播放列表
         */
        findViewById<PlayListView>(R.id.play_list_view150).setClearAllListener(View.OnClickListener {
            findViewById<ClearPlayListView>(R.id.clearPlayListView150).visibility = View.VISIBLE
        })
        findViewById<ClearPlayListView>(R.id.clearPlayListView150).setCancelClickListener(View.OnClickListener {
            findViewById<ClearPlayListView>(R.id.clearPlayListView150).visibility = View.GONE
        })
        // Confirming the clear ends the activity rather than emptying the list on screen.
        findViewById<ClearPlayListView>(R.id.clearPlayListView150).setClearClickListener(View.OnClickListener {
            finish()
        })

        /**
         * 删除当前
         */
        findViewById<PlayListView>(R.id.play_list_view150).setOnDeleteCurrentListener(object : OnDeleteCurrentListener {
            override fun OnDeleteCurrent(isDeleteAll: Boolean) {
                // Deleting everything ends the screen. Deleting only the current book resets the
                // retry count and moves to the next book with isTryAgain true, so the deleted book
                // is not added to the history.
                if (isDeleteAll) {
                    finish()
                } else {
                    setTryAgainCount(0)
                    checkNextBook(true)
                }
            }
        })

        /**
         * 重新阅读
         */
        findViewById<ImageView>(R.id.reRead150).setOnClickListener(View.OnClickListener { playCurrentPage() })

        /**
         *单步进
         */
        findViewById<LyricView>(R.id.lrc_view_single).setDraggable(true, object : LyricView.OnPlayClickListener {
            // Dragging the lyric view seeks the audio and moves the counter to the chosen page and
            // time. If auto-page was off (or readModel is null), it is turned back on and both
            // views show playing. Returning true marks the click as handled.
            override fun onPlayClick(index: Int, progress: Int, positionInList: Int, timeStamp: Int): Boolean {
                audioPlayer?.seekToPosition(index, progress, positionInList)
                findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(progress)
                findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPositon(timeStamp)
                findViewById<AudioControllView>(R.id.audio_controller_view150).setProgress(progress)

                if (readModel==null ||!readModel!!.isAutoPage()){
                    readModel?.setAutoPage(true)
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(true)
                    findViewById<PlayListView>(R.id.play_list_view150).setAudioState(true)
                }
                return true
            }

        })

        findViewById<AudioControllView>(R.id.audio_controller_view150).setListLoopClickListener(View.OnClickListener { changeLoopMode() })

        /**
         * 播放/绘本
         */
        findViewById<AudioControllView>(R.id.audio_controller_view150).setReadModeClickListener(View.OnClickListener {
            LogUtil.d("mode -->" + findViewById<AudioControllView>(R.id.audio_controller_view150).getMode())
            if (!isDestroyed) {
                // From listening mode (0), the reader opens at the audio's current page, or 0.
                // From reading mode, doListenBook goes back to audio.
                if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 0) {
                    val index = audioPlayer?.getCurrentPage()?:0
                    doReadBook(index)
                } else {
                    doListenBook()
                }
            }
        })
        /**
         * 点击蒙层
         */
        findViewById<View>(R.id.mengceng150).setOnClickListener(View.OnClickListener {
            // Tapping the mengceng150 overlay hides the overlay icons. When the reader is full
            // screen, reRead150 is shown.
            findViewById<View>(R.id.mengceng150).visibility = View.GONE
            full_screen = true
            findViewById<AudioControllView>(R.id.audio_controller_view150)?.visibility = View.GONE
            findViewById<ImageView>(R.id.collect150)?.visibility = View.GONE
            findViewById<ImageView>(R.id.fullsceen150)?.visibility = View.GONE
            findViewById<ImageView>(R.id.audio_setting150)?.setImageResource(R.drawable.read_quanpin)
            if (readModel!=null&& readModel!!.isFullsceen()){
                findViewById<ImageView>(R.id.reRead150).visibility = View.VISIBLE
                findViewById<AudioControllView>(R.id.audio_controller_view150)?.visibility = View.GONE
            }
        })
        /**
         *点击设置
         */
        findViewById<AudioControllView>(R.id.audio_controller_view150).setPlaySettinClickListener(View.OnClickListener {
            findViewById<ImageView>(R.id.audio_setting150).visibility = View.GONE
            findViewById<PlayListView>(R.id.play_list_view150).visibility = View.GONE
            findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.VISIBLE
            findViewById<PlaySettingView>(R.id.play_setting_view150).visibility = View.VISIBLE
        })

        /**
         *点击列表
         */
        findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayListClickListener(View.OnClickListener {
            findViewById<ImageView>(R.id.audio_setting150).visibility = View.GONE
            findViewById<PlayListView>(R.id.play_list_view150).visibility = View.VISIBLE
            findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.VISIBLE
            findViewById<PlaySettingView>(R.id.play_setting_view150).visibility = View.GONE
        })

        findViewById<AudioControllView>(R.id.audio_controller_view150).setLastOneClickListener(View.OnClickListener {
            // Fast repeat taps are dropped by ClickThrottle before the previous book is loaded.
            if (ClickThrottle.isFastClick()) {
                return@OnClickListener
            }
            playPreviousBook()
        })

        findViewById<AudioControllView>(R.id.audio_controller_view150).setNextOneClickListener(View.OnClickListener {
            if (ClickThrottle.isFastClick()) {
                return@OnClickListener
            }
            // The loading view is shown before the check, and the retry count is reset so this
            // user-started switch starts from 0.
            findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.VISIBLE
            setTryAgainCount(0)
            checkNextBook(false)
        })


        /**
         * 点击播放暂停按钮
         */
        findViewById<AudioControllView>(R.id.audio_controller_view150).setOnPlayStateChangeListener(View.OnClickListener {
            LogUtil.d("mode = $mode")
            // In mode 0 the button pauses or resumes audio. In mode 1 it adds or removes the
            // auto-turn plugin with the current break time. Both branches keep readModel's
            // auto-page flag, the controller and the list view in step.
            if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 0) // 点击播放按钮，播放绘本语音
            {
                if (findViewById<AudioControllView>(R.id.audio_controller_view150).isPlaying) {
                    readModel?.setAutoPage(false)
                    audioPlayer?.pausePlayer()
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(false)
                    findViewById<PlayListView>(R.id.play_list_view150).setAudioState(false)
                } else {
                    readModel?.setAutoPage(true)
                    audioPlayer?.resumePlayer()
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(true)
                    findViewById<PlayListView>(R.id.play_list_view150).setAudioState(true)
                }

            } else if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 1) // 点击翻页按钮
            {
                if (findViewById<AudioControllView>(R.id.audio_controller_view150).isPlaying) {
                    readModel?.setAutoPage(false)
                    setAutoPlay(false,readModel?.getPageBreakTime()?:0)
                    showToast("开启手动翻页")
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(false)
                    findViewById<PlayListView>(R.id.play_list_view150).setAudioState(false)
                } else {
                    readModel?.setAutoPage(true)
                    setAutoPlay(true,readModel?.getPageBreakTime()?:0)
                    showToast("开启自动翻页")
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(true)
                    findViewById<PlayListView>(R.id.play_list_view150).setAudioState(true)
                }
            }
        })

        /*  * 进度条改变
         */
        findViewById<AudioControllView>(R.id.audio_controller_view150).setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
                // Seek-bar progress is a page number starting at 1. In reading mode, the flag set
                // here makes the page-turn callback skip the turn, and the reader goes to page
                // progress - 1.
                if (getMode() == 1){
                    findViewById<AudioControllView>(R.id.audio_controller_view150).inSetProgress = true
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(progress)
                    findViewById<ChildrenReader>(R.id.book150).turnPageNo((progress - 1).toInt())
                }else{
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(progress)
                    findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(true)

                    var page = 0
                    // Finds the first lyric entry on the chosen page. For example, progress 4
                    // matches the first entry whose page is 3. If none matches, index 0 is used.
                    for (i in 0 until tempList.size){
                        if (tempList[i].getPage()+1==progress){
                            page = i
                            break
                        }
                    }

                    findViewById<LyricView>(R.id.lrc_view_single).updatePosition(tempList[page].getBookId(),0,page,0)

                    audioPlayer?.seekToPosition2(page, 0)
                    audioPlayer?.seekToPosition2(page, 0)
                }
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

            }
        })

        /**
         * 点击锁按钮
         */
        findViewById<ImageView>(R.id.lock150).setOnClickListener(View.OnClickListener {
            // Locking or unlocking passes full_screen, as it is now, to setLock, which picks one
            // of four layouts. Both branches reload the lyrics from tempList.
            if (lock) {
                findViewById<ImageView>(R.id.back150).visibility = View.VISIBLE
                setLock(false,full_screen)
                findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.VISIBLE
                //加载歌词：
                findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(tempList)
            } else {
                setLock(true,full_screen)
                findViewById<ImageView>(R.id.back150).visibility = View.GONE
                findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.GONE
                //加载歌词：
                findViewById<LyricView>(R.id.lrc_view_single).onLrcLoaded(tempList)
            }

        })

        /**
         * 点击全屏按钮
         */
        findViewById<ImageView>(R.id.fullsceen150).setOnClickListener(View.OnClickListener {
            // Flips readModel's full-screen flag through setFullSceen, so every reader page
            // redraws its plugins. It hides the overlays, sets full_screen, and shows reRead150
            // only in full screen. The icon switches between full_screen and no_full_screen.
            val isFull = readModel?.isFullsceen() ?: false
            findViewById<AudioControllView>(R.id.audio_controller_view150)?.visibility = View.GONE
            findViewById<View>(R.id.mengceng150)?.visibility = View.GONE
            findViewById<ImageView>(R.id.collect150)?.visibility = View.GONE
            findViewById<ImageView>(R.id.fullsceen150)?.visibility = View.GONE
            findViewById<ImageView>(R.id.audio_setting150)?.setImageResource(R.drawable.read_quanpin)
            full_screen = true
            if (isFull) {
                findViewById<ImageView>(R.id.fullsceen150)?.setImageResource(R.drawable.full_screen)
                setFullSceen(false)
                //重新设置
                findViewById<ImageView>(R.id.reRead150).visibility = View.GONE

            } else {
                findViewById<ImageView>(R.id.fullsceen150)?.setImageResource(R.drawable.no_full_screen)
                setFullSceen(true)
                findViewById<ImageView>(R.id.reRead150).visibility = View.VISIBLE
            }
        })

        /**
         * 收藏按钮点击
         */
        findViewById<ImageView>(R.id.collect150).setOnClickListener(CollectClickListener(this))

        /**
         * 设置按钮的点击
         */
        findViewById<ImageView>(R.id.audio_setting150).setOnClickListener(AudioSettingClickListener(this))
    }

    /**
     * 上锁
     */
    internal fun setLock(isLock: Boolean, isFullScreen: Boolean) {

        // Applies lock state in four layouts, chosen by whether the caller passed full screen and
        // by isLock. Every lock hides the lock, collect and reRead icons and shows read_lock.
        // Unlocking from the non-full-screen path keeps full_screen true. Unlocking from the
        // full-screen path sets it false, shows collect150 and, in mode 1, shows mengceng150 and
        // fullsceen150 again.
        if (!isFullScreen) {
            lock = isLock
            if (lock) {
                full_screen = true
                findViewById<ImageView>(R.id.lock150).visibility = View.GONE
                findViewById<ImageView>(R.id.collect150).visibility = View.GONE
                findViewById<ImageView>(R.id.fullsceen150).visibility = View.GONE
                findViewById<ImageView>(R.id.reRead150).visibility = View.GONE
                findViewById<ImageView>(R.id.audio_setting150).setImageResource(R.drawable.read_lock)
            } else {
                if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 1) {
                    findViewById<View>(R.id.mengceng150).visibility = View.GONE
                    if (readModel!=null&& readModel!!.isFullsceen()){
                        findViewById<ImageView>(R.id.reRead150).visibility = View.VISIBLE
                    }else{
                        findViewById<ImageView>(R.id.reRead150).visibility = View.GONE
                    }
                }

                full_screen = true
                findViewById<ImageView>(R.id.lock150).visibility = View.GONE
                findViewById<ImageView>(R.id.collect150).visibility = View.GONE
                findViewById<ImageView>(R.id.fullsceen150).visibility = View.GONE
                findViewById<ImageView>(R.id.audio_setting150).setImageResource(R.drawable.read_quanpin)
            }
        } else {
            lock = isLock
            if (lock) {
                full_screen = true
                findViewById<ImageView>(R.id.lock150).visibility = View.GONE
                findViewById<ImageView>(R.id.collect150).visibility = View.GONE
                findViewById<ImageView>(R.id.reRead150).visibility = View.GONE
                findViewById<ImageView>(R.id.audio_setting150).setImageResource(R.drawable.read_lock)
            } else {
                if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 1) {
                    findViewById<View>(R.id.mengceng150).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.fullsceen150).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.reRead150).visibility = View.GONE
                }else{
                    findViewById<View>(R.id.mengceng150).visibility = View.GONE
                    findViewById<ImageView>(R.id.lock150).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.reRead150).visibility = View.GONE
                }
                full_screen = false
                findViewById<ImageView>(R.id.collect150).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.audio_setting150).setImageResource(R.drawable.audio_setting)
            }
        }
    }

    /**
     * 0为顺序播放 1为随机播放 其他为单曲播放
     */
    private fun setLoopType() {
        // Reads the loop saved by changeLoopMode: 0 → SEQUENCE, 1 → RANDOM, and any other value →
        // SINGLE. onCreate calls it after readModel is created so the first book already follows
        // the saved loop.
        if (Preference.getInstance().getLoopMode() == 0) {
            findViewById<PlayListView>(R.id.play_list_view150).setLoopType(LoopType.SEQUENCE)
            findViewById<AudioControllView>(R.id.audio_controller_view150).setLoopType(LoopType.SEQUENCE)
            readModel?.setLoop(LoopType.SEQUENCE)
        } else if (Preference.getInstance().getLoopMode() == 1) {
            findViewById<PlayListView>(R.id.play_list_view150).setLoopType(LoopType.RANDOM)
            findViewById<AudioControllView>(R.id.audio_controller_view150).setLoopType(LoopType.RANDOM)
            readModel?.setLoop(LoopType.RANDOM)
        } else {
            findViewById<PlayListView>(R.id.play_list_view150).setLoopType(LoopType.SINGLE)
            findViewById<AudioControllView>(R.id.audio_controller_view150).setLoopType(LoopType.SINGLE)
            readModel?.setLoop(LoopType.SINGLE)
        }
    }

    /**
     * 设置歌词的大小
     *
     * @param currentProgress
     */
    private fun setLyricTextSize(currentProgress: Int) {
        // Turns a level into a lyric size, with larger steps on pads. For example, level 2 gives
        // 24 on a phone and 42 on a pad. A level above 3 or below 0 gets the largest size. The
        // current and normal lines are given the same size.
        if (!BaseActivity.isPad(this)) {
            when (currentProgress) {
                0 -> lyricTextSize = 20
                1 -> lyricTextSize = 22
                2 -> lyricTextSize = 24
                3 -> lyricTextSize = 26
                else -> lyricTextSize = 28
            }
        } else {
            when (currentProgress) {
                0 -> lyricTextSize = 33
                1 -> lyricTextSize = 37
                2 -> lyricTextSize = 42
                3 -> lyricTextSize = 46
                else -> lyricTextSize = 50
            }
        }
        findViewById<LyricView>(R.id.lrc_view_single).setCurrentTextSize(lyricTextSize)
        findViewById<LyricView>(R.id.lrc_view_single).setNormalTextSize(lyricTextSize)

    }

    private fun setPlayListUi(data: V4BookInfoData?, end: Int, start: Int) {
        // A null cover or name is shown as an empty string.
        findViewById<AudioControllView>(R.id.audio_controller_view150).setCoverUrl(if (data?.getCover()==null) "" else data.getCover()!!)
        findViewById<AudioControllView>(R.id.audio_controller_view150).setBookName(if (data?.getBookName() == null) "" else data.getBookName()!!)
        findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(start + 1)
        // end is the last page starting at 0, so the total shown is end + 1.
        findViewById<AudioControllView>(R.id.audio_controller_view150).setTotalPage(end + 1)
        findViewById<AudioControllView>(R.id.audio_controller_view150).setProgress(1, start, end + 1)
    }

    /**
     * 开始播放音频
     */
    private fun startAudio() {
        // Listeners are wired before the player starts and before the list request, so the list
        // reply can load a book into views that are already set up. mode picks the playlist or the
        // bookshelf endpoint.
        setBookInfo()
        setListener()
        initAudioPlayer()
        dir = MyFileControl().getBookDirectory("" + readModel?.getBookId()).absolutePath
        if (mode != "bookShref" && mode != "bookShrefOneBook") {
            getPlayList()
        } else {
            getBookShrefPlayList()
        }

    }

    private fun turnPage(position: Int) {
        // Moves the audio to a lyric page; doListenBook calls it only after a range check.
        audioPlayer?.playWithPage(position)
    }

    override fun OnMediaPlayerBreak() {
        // A playback break changes the controller only in listening mode, marking it stopped.
        if (findViewById<AudioControllView>(R.id.audio_controller_view150).getMode() == 0) {
            findViewById<AudioControllView>(R.id.audio_controller_view150).isPlaying = false
            findViewById<AudioControllView>(R.id.audio_controller_view150).setPlayState(false)
        }
    }

    override fun bookClose() {
        findViewById<ChildrenReader>(R.id.book150)?.closeBook()
    }

    override fun bookNext(book: BaseBookData) {
        // If the book is already open in the reader, it returns to the first page. Otherwise the
        // reader moves from the current book to the new one. Incomplete files show a toast.
        if (checkBookResource(book)) {
            val currentBook = findViewById<ChildrenReader>(R.id.book150).getCurrentBook()
            // 同一本书则回到首页，否则切换到新书
            if (currentBook != null && currentBook == book) {
                findViewById<ChildrenReader>(R.id.book150).toFirstPage4Refer(true)
            } else {
                findViewById<ChildrenReader>(R.id.book150).nextBook(book, currentBook)
            }
        } else {
            ToastUtils.showLong("绘本资源检测：不完整")
        }
    }

    override fun bookOpen(book: BaseBookData, seekPage: Int, breakTime: Long, textSize: Int, callback: OpenBookCallback?, turnPageCallback: TurnPageCallback?) {
        // Builds a reader setup with a logger, media player, page loader and four plugins, then
        // lets subclasses add more through addPlugins. setAutoPlay and setAutoTurnTime later add
        // AutoTurnPlusLoader with the same first argument 5 that ClickPlayPlusLoader gets here.
        val directer = V4ReaderDirecter()
        directer.setMLoger(BookOpenLogger())
        directer.setBaseMusicPlayer(V4MedeiaPlay())
        directer.setBaseBookDataLoader(RalviVexV3AllPageLoader())
        directer.getPlusManager()?.addPlus(EnglishTextPlusLoader(1, textSize))
        directer.getPlusManager()?.addPlus(ImagePlusLoader(2))
        directer.getPlusManager()?.addPlus(SrtReaderPlusLoader(3))
        directer.getPlusManager()?.addPlus(ClickPlayPlusLoader(5))
        addPlugins(directer)
        directer.setTurnPageCallback(object : TurnPageCallback {
            override fun callback(nowPage: Int) {
                // After a turn crosses into another book, the old book is removed and the reader
                // is reset to its first page. The caller's callback and the vpTurn hook then run
                // on every turn.
                val oldBookData = getDirector()?.get()?.getOldBookData()
                val currentBookData = getDirector()?.get()?.getCurrentBookData()
                // 翻到新书后移除旧书
                if (oldBookData != null && currentBookData != null && oldBookData != currentBookData) {
                    findViewById<ChildrenReader>(R.id.book150).removeBook(oldBookData)
                    findViewById<ChildrenReader>(R.id.book150).toFirstPage4Refer(false)
                }
                turnPageCallback?.callback(nowPage)
                vpTurn()
            }
        })
        directer.setActionCallback(BookOpenActionCallback())
        directer.setOpenBookCallback(callback)
        // The setup must be attached before openBook is called. The book is passed as a one-item
        // list, opened at seekPage, and followed by the addSetting hook.
        findViewById<ChildrenReader>(R.id.book150).setConfig(this, directer)
        val list = CopyOnWriteArrayList<BaseBookData>()
        list.add(book)
        findViewById<ChildrenReader>(R.id.book150).openBook(list, supportFragmentManager, seekPage)
        addSetting()
    }

    override fun bookPause() {
        findViewById<ChildrenReader>(R.id.book150)?.panseBook()
    }

    override fun bookResume() {
        findViewById<ChildrenReader>(R.id.book150)?.resumeBook()
    }

    override fun checkBookResource(book: BaseBookData): Boolean {
        // Checks the folder the bean names (its dir and fileName), which the list builders set to
        // the shared books directory and the book id.
        return V4DataController(book.getDir(), book.getFileName()).checkDownloaded()
    }

    override fun dataDestroy() {
        // Clears the presenter handle, the text helper and the shared map. Calls that go through
        // director become no-ops afterwards.
        stvHelp = null
        director = null
        mDataMap.clear()
    }

    /** Moves the play list on to the next book; its id. */
    fun turnNextBook(): Int {
        return findViewById<PlayListView>(R.id.play_list_view150).turnNextBook()
    }

    /**
     * Passes straight to the list view's doNextBook.
     */
    fun doNextBook() {
        findViewById<PlayListView>(R.id.play_list_view150).doNextBook()
    }

    override fun getChlidrenClickReaderCurrentPage(): Int {
        // Returns the reader's page number, starting at 0, or 0 whenever the presenter or its
        // fragment is gone. Callers add 1 for display.
        return if (director != null && director?.get() != null && director?.get()?.getFragmentWeakReference() != null && director?.get()?.getFragmentWeakReference()?.get() != null) {
            director?.get()?.getFragmentWeakReference()?.get()?.mPageNo ?: 0
        } else 0
    }

    override fun getChlidrenClickReaderStatus(): Int {
        // Throws if the reader view is missing, because of `!!`.
        return findViewById<ChildrenReader>(R.id.book150)!!.getChildrenReaderStatus()
    }

    fun getDir(): String {
        return dir
    }

    fun setDir(dir: String) {
        this.dir = dir
    }

    protected fun getDirector(): WeakReference<BasePresent>? {
        return director
    }

    override fun getDirector4Activity(): WeakReference<BasePresent>? {
        return director
    }

    fun getFullSceen(): Boolean {
        // A null readModel counts as full screen.
        return if (readModel == null) true else readModel?.isFullsceen()!!
    }

    override fun getMapData4Activity(): ConcurrentHashMap<String, String> {
        return mDataMap
    }

    fun getMode(): Int {
        // Reports mode 0 (listening) when the controller view cannot be found.
        return if (findViewById<AudioControllView>(R.id.audio_controller_view150) == null) {
            0
        } else findViewById<AudioControllView>(R.id.audio_controller_view150).getMode()

    }

    fun getPlayAfterBook(): BaseBookData? {
        // Book that follows the current one: the same book under SINGLE, and the list's next entry
        // under the other loops. It returns null if the list has none.
        if (readModel?.getLoop() == LoopType.SINGLE) {
            if (findViewById<PlayListView>(R.id.play_list_view150).getCurrentPlayListBean(readModel?.getBookId()?:0) != null) {
                return findViewById<PlayListView>(R.id.play_list_view150).getCurrentPlayListBean(readModel?.getBookId()?:0)
            }
        } else {
            if (findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean() != null) {
                return findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean()
            }
        }
        return null
    }

    fun getPunchMode(): String {
        return mode
    }

    protected fun getReadModel(): ReadModel? {
        return readModel
    }

    fun getReadTime(): Long {
        // Milliseconds since doLyric or onCreate last set the start time.
        return (System.currentTimeMillis() - (readModel?.getReadStartTime()?:0))
    }

    fun getStvHelp(): SplitTextViewHelper? {
        return stvHelp
    }

    fun getTempList(): ArrayList<LyricBean> {
        return tempList
    }

    fun getTryAgainCount(): Int {
        return tryAgainCount
    }

    /**
     * http 请求
     */
    fun http_getBookList(isPlayList: Int?, difficultySort: Int?, onNext: Consumer<GetMyBookShelfInfoBean>, onError: Consumer<Throwable>) {
        // Queries the bookshelf with the isPlayList flag always set to 2. The isPlayList argument
        // goes into the time sort instead, and difficultySort and type are added when given. The
        // call runs on the IO scheduler, delivers on the main thread, and is tied to
        // mCompositeDisposable. It uses whatever base URL the shared RetrofitClient already holds.
        val info = BeanGetMyBookShelfInfo()
        //必传
        info.setIsPlayList(2)

        if (isPlayList != null) {
            info.setTimeSort(isPlayList)
        }
        if (difficultySort != null) {
            info.setDifficultySort(difficultySort)
        }
        info.setType(type)
        info.setUserId(Preference.getInstance().getUserId())

        addLog("V4PlayerActivity:" + "difficultySort -->" + info.getDifficultySort()
                + "isPlayList -->" + info.getIsPlayList()
                + "timeSort -->" + info.getTimeSort()
                + "type -->" + info.getType()
                + "userId -->" + info.getUserId())
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.buildUnsafeRetrofit()
        val api = retrofitClient.createService<BookApiService>(BookApiService::class.java)

        mCompositeDisposable.add(api.getMyBookShelfInfo(info).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 98 clears the text helper's selection.
        if (requestCode == 98) {
            stvHelp?.dismissSelected()
        }
    }

    override fun onAnBookFinishPlay() {
        try {
            // In punch mode, finishing the audio reopens the reader one page past the audio's
            // total page count and stops there. Any exception in this method, including a null
            // from `!!`, is swallowed by the catch below.
            if (mode == "punch") {
                //打卡播放时，做特殊处理
                doReadBook(1 + audioPlayer?.getTotalPage()!!)
                return
            }
            var bean: PlayListBean? = null
            // Picks the same book under SINGLE and the list's next entry otherwise. If that gives
            // nothing, the list is advanced and the entry chosen by the loop rule is taken. With
            // still nothing, playback simply stops.
            if (readModel?.getLoop() == LoopType.SINGLE) {
                if (findViewById<PlayListView>(R.id.play_list_view150).getCurrentPlayListBean(readModel?.getBookId()?:0) != null) {
                    //单曲播放时，重新播放当前图书
                    bean = findViewById<PlayListView>(R.id.play_list_view150).getCurrentPlayListBean(readModel?.getBookId()?:0)
                }
            } else {
                //列表播放，播放完自动播放下一本图书
                if (findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean() != null) {
                    bean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean()
                }
            }
            if (bean == null) {
                findViewById<PlayListView>(R.id.play_list_view150).turnNextBook()
                bean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBeanByLoop()

            }
            if (bean == null) {
                return
            }

            // The record is sent before setBookId, so it reports the finished book.
            // playNextBook(false, true) then switches to the new id with isCompletelyEyed true.
            insertReadRecord()
            readModel?.setBookId(bean.getBookId())
            playNextBook(false, true)
            queryCoin()
        } catch (ignored: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the layout first, then a fresh readModel, the saved loop and break time,
        // and the intent extras, all before initView and startAudio use them.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_v4_player)
        hideSystemUI()
        findViewById<ConstraintLayout>(R.id.root150).keepScreenOn = true
        if (isDebug()) {
            findViewById<TextView>(R.id.tv150).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv150).setTextColor(Color.RED)
            findViewById<TextView>(R.id.tv150).setElevation(12.0f)
        }

        readModel = ReadModel()
        //获取上次退出时的播放方式
        setLoopType()
        setBreakTime()
        val intent = intent
        // difficultySort is read only for the "one" action. Every launch reads the type, book id,
        // list id and mode, and a missing mode becomes an empty string.
        if (intent.action == "one") {
            difficultySort = getIntent().getIntExtra("difficultySort", 0)
        }

        type = this.getIntent().getIntExtra("type", 0)
        readModel?.setBookId(this.getIntent().getIntExtra("bookId", 0))
        readModel?.setBookListId(this.getIntent().getIntExtra("bookListId", 0))
        mode = this.getIntent().getStringExtra("mode") ?: ""

        readModel?.setReadStartTime(System.currentTimeMillis())
        initView()
        startAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player after the base class has finished its own teardown.
        audioPlayer?.release()
    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    override fun onPause() {
        super.onPause()
        // The reader is paused only when its status is 1 and resumed in onResume only when it is
        // 2.
        if (getChlidrenClickReaderStatus() == 1) {
            bookPause()
        }
    }

    override fun onPlayerPause() {

    }

    override fun onPlayerStart() {

    }

    override fun onPublish(bookId: String, page: Int, next: Int, currentTime: Int) {
        // Progress is dropped until a lyric list is loaded. next is a page starting at 0, so page
        // 2 shows as 3.
        if (tempList.size == 0) return
        findViewById<LyricView>(R.id.lrc_view_single).updatePosition(bookId, page, next, currentTime)

        findViewById<AudioControllView>(R.id.audio_controller_view150).setCurrentPage(next + 1)
        findViewById<AudioControllView>(R.id.audio_controller_view150).setProgress(next + 1)
    }

    override fun onResume() {
        super.onResume()
        if (getChlidrenClickReaderStatus() == 2) {
            bookResume()
        }
    }

    /**
     * 在播放绘本过程中，绘本通过 openAfterBook()
     */
    fun openAfterBook() {
        // Loads the book that comes after the current one into reading mode. The lyrics are read
        // on the calling thread, then the book id, mode 1 and doLyric are applied on the UI
        // thread. With no lyrics, the controller writes its "false" state instead. Incomplete
        // files show a toast.
        val afterBook = getPlayAfterBook()

        if (afterBook != null) {
            if (checkBookResource(afterBook)) {
                val dataController = V4DataController(afterBook.getDir(), afterBook.getFileName())
                val list = dataController.getLyric()

                runOnUiThread {
                    val activity = weakactivity.get()
                    if (activity == null || activity.isDestroyed) return@runOnUiThread
                    if (!list.isNullOrEmpty()) {
                        readModel?.setBookId(afterBook.getBookId())
                        findViewById<AudioControllView>(R.id.audio_controller_view150).setMode(1)
                        val info = dataController.getLoacationBookInfo()
                        doLyric(list, info)
                        findViewById<BookLoadingView>(R.id.load196).hide()
                    } else {
                        dataController.writeFalse()
                    }
                }
            } else {
                ToastUtils.showLong("绘本资源检测：不完整")
            }
        }
    }

    /**
     * Hook called at the end of bookOpen, after the reader has been given the book.
     */
    open fun addSetting() {
    }


    override fun saveDirectorToActivity(mDirector: WeakReference<BasePresent>) {
        this.director = mDirector
    }

    override fun saveMapDataToActivity(mDataMap: ConcurrentHashMap<String, String>) {
        this.mDataMap = mDataMap
    }

    open fun setAutoPlay(b:Boolean,time:Long) {

        // Turning auto-turn off first calls onDestroy on the plugin with the presenter and its
        // root, then removes it. Turning it on adds a new plugin with the given time and reloads
        // that plugin's data on the current page.
        if (!b){
            val plusLoader = director?.get()?.getPlusManager()?.getPlusLoader("AutoTurnPlusLoader")
            if (plusLoader != null){
                plusLoader.onDestroy(director?.get(),director?.get()?.getRootWeak()?.get())
            }
            director?.get()?.getPlusManager()?.removePlus("AutoTurnPlusLoader")
        }else{
            director?.get()?.getPlusManager()?.addPlus(AutoTurnPlusLoader(5,time))
            director?.get()?.fragmentWeakReference?.get()?.reLoadData("AutoTurnPlusLoader")
        }

    }

    /**
     * Hook in bookOpen, after the built-in plugins and before the callbacks are set, so subclasses
     * can add their own.
     */
    open fun addPlugins(directer: V4ReaderDirecter) {
    }

    fun setAutoTurnTime(autoTime: Long) {
        // Adds the plugin with the new time and redraws it on the current page, even when
        // auto-turn was off.
        director?.get()?.getPlusManager()?.addPlus(AutoTurnPlusLoader(5,autoTime))
        director?.get()?.fragmentWeakReference?.get()?.rePlusShow("AutoTurnPlusLoader")
    }

    protected fun setDirector(mDirector: WeakReference<BasePresent>?) {
        this.director = mDirector
    }

    fun setFavoriateByBookId(isFavoriate: Int) {
        // Updates the list entry (0 or 1), shows a confirmation toast and keeps the icon and tag
        // in step, as setFavoriate does.
        if (isFavoriate == 0) {
            findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(readModel?.getBookId()?:0, 0)
            showPositiveToast("取消收藏成功")
            findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
            findViewById<ImageView>(R.id.collect150).setTag(null)
        } else {
            findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(readModel?.getBookId()?:0, 1)
            showPositiveToast("收藏成功")
            findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
            findViewById<ImageView>(R.id.collect150).setTag("success")
        }
    }

    fun setFullSceen(fullSceen: Boolean) {

        // The flag is stored before the early return, so it changes even when no reader adapter
        // exists. Every cached page fragment then redraws all its plugins.
        readModel?.setFullsceen(fullSceen)

        val fragment = director?.get()?.getViewPagerWeak()?.get()?.adapter ?: return
        if (fragment is ClickReadPageAdapter)
            for ((_, value) in fragment.fragments) {
                value.get()?.rePlusShow()
            }
    }

    protected fun setReadModel(readModel: ReadModel?) {
        this.readModel = readModel
    }

    fun setStvHelp(stvHelp: SplitTextViewHelper?) {
        this.stvHelp = stvHelp
    }

    /**
     * Replaces the list object, while doLyric only clears and refills it. A list passed here is
     * therefore the one that later loads change.
     */
    fun setTempList(tempList: ArrayList<LyricBean>) {
        this.tempList = tempList
    }

    fun setTextSize(i: Int) {
        // Re-adds the English-text plugin with the new size, then redraws just that plugin on each
        // cached page fragment that is still alive.
        director?.get()?.getPlusManager()?.addPlus(EnglishTextPlusLoader(1,i))
        val fragment = director?.get()?.getViewPagerWeak()?.get()?.adapter ?: return
        if (fragment is ClickReadPageAdapter)
            for ((_, value) in fragment.fragments) {
                if (value.get() == null) continue
                if (value.get() is ChildrenClickReaderPageFragment) {
                    (value.get() as ChildrenClickReaderPageFragment).rePlusShow("EnglishTextPlusLoader")
                }
            }
    }

    override fun onChange() {
    }

    open fun vpTurn() {
    }

    fun setTryAgainCount(tryAgainCount: Int) {
        this.tryAgainCount = tryAgainCount
    }

    fun setting(isShow:Boolean) {
        // true hides every overlay and sets full_screen. false shows only the settings icon again,
        // plus reRead150 when the reader is full screen.
        if (isShow){
            findViewById<AudioControllView>(R.id.audio_controller_view150).visibility = View.GONE
            findViewById<PlayListView>(R.id.play_list_view150).visibility = View.GONE
            findViewById<PlaySettingView>(R.id.play_setting_view150).visibility = View.GONE
            findViewById<ImageView>(R.id.audio_setting150).visibility = View.GONE
            findViewById<View>(R.id.mengceng150).visibility =View.GONE
            findViewById<ImageView>(R.id.collect150).visibility =View.GONE
            findViewById<ImageView>(R.id.fullsceen150).visibility =View.GONE
            findViewById<ImageView>(R.id.reRead150).visibility = View.GONE

            full_screen = true
        }else{
            findViewById<ImageView>(R.id.audio_setting150).visibility = View.VISIBLE
            if (readModel!=null&& readModel!!.isFullsceen()){
                findViewById<ImageView>(R.id.reRead150).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.reRead150).visibility = View.GONE
            }
        }
    }

    /**
     * Moves to the play list's next entry; if there is none, it advances the list and takes the
     * entry chosen by the loop rule, and stops if that is also null. A local copy is played
     * through playNextBook after the book id is set. Otherwise the loading view shows,
     * tryAgainCount goes up, and CheckNextBookCallback continues after the download.
     */
    @SuppressLint("CheckResult")
    fun checkNextBook(isTryAgain: Boolean) {
        val bean = findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBean() ?: run {
            findViewById<PlayListView>(R.id.play_list_view150).turnNextBook()
            findViewById<PlayListView>(R.id.play_list_view150).getNextPlayListBeanByLoop()
        } ?: return

        // 获得dataBean对象判断文件夹是否存在
        val dataController = V4DataController(MyFileControl().getAllBooksDirectory().absolutePath, bean.getBookId().toString())
        // 1 检测本地资源
        if (dataController.check(bean.getBookVersion().toString())) {
            // 点击下一本，播放的同时，将之前一本书籍，记录至播放历史。
            if (!isTryAgain) {
                // isTryAgain (true after a delete) keeps the book being left out of the history.
                findViewById<PlayListView>(R.id.play_list_view150).addHistory(readModel?.getBookId()?:0)
            }
            // The id must be set before playNextBook, which reads readModel's book id to find the
            // book to play.
            readModel?.setBookId(bean.getBookId())//预读下一本是更新bookId
            playNextBook(isTryAgain, false)
        } else {
            findViewById<PlayLoadingView>(R.id.download_loading150).visibility = View.VISIBLE
            tryAgainCount = tryAgainCount + 1
            BookDownloadManager.getInstance().downloadBook(
                bean.getBookId(),
                bean.getBookType(),
                bean.getBookVersion().toString(),
                CheckNextBookCallback(this, dataController, isTryAgain, bean)
            )
        }
    }
}
