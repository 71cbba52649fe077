/*
 * Hosts a paged book player: play stores the permissions, start page, file controller and
 * listeners, then rebuilds the pager through reloadPages. A rebuild runs only while the fragment
 * is resumed; otherwise mPendingLoad is set and onResume performs it later. Each rebuild stops the
 * previous PageDirector, creates a new one loaded with per-page durations read from the book
 * directory, builds a ReadBookAdapter, and attaches a page-change listener that forwards events to
 * nextPageListener and turns the director. Lifecycle callbacks start and stop the director and
 * pause or resume background sound and mySoundPool.
 */
package com.ralvivex.bookplayer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.ralvivex.bookplayer.R
import com.ralvivex.bookplayer.a.FragmentFactory
import com.ralvivex.bookplayer.a.PlayerListener
import com.ralvivex.bookplayer.control.BookProvider
import com.ralvivex.bookplayer.control.PageDirector
import com.ralvivex.bookplayer.control.PermissionManger
import com.ralvivex.bookplayer.control.ReadBookAdapter
import com.ralvivex.bookplayer.control.SoundController
import com.ralvivex.bookplayer.b.PlayItem
import com.dorratra.reader.widget.DepthPageTransformer
import com.jalmetro.common.app.FileController
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.widget.FixedSpeedScroller
import com.jalmetro.common.widget.ReadViewPager

class AnimatorBookPlayerFragment : Fragment() {
    /**
     * Creation time in milliseconds as text; it is passed to the director and adapter and appears
     * in logs, so two fragments created in the same millisecond share a value.
     */
    var myName = System.currentTimeMillis().toString()
        private set
    var permission = PermissionManger()
        private set
    var director: PageDirector? = null
        private set
    var adpter: ReadBookAdapter? = null
        private set
    var nextPageListener: ViewPager.OnPageChangeListener? = null
        private set
    private var startPage = 0
    private var mPlayCallback: PlayerListener? = null
    val mySoundPool = SoundPlayer()

    private var listener: FragmentFactory? = null

    fun setPlayerListener(listener: FragmentFactory?) {
        this.listener = listener
    }

    fun reloadPages() {
        // When not resumed, nothing is built here; the request is remembered and replayed from
        // onResume.
        if (isResumed) {
            mPendingLoad = false
            view?.findViewById<ReadViewPager>(R.id.book2)?.let {
                // Each rebuild adds a fresh listener at the end, so earlier ones are removed first
                // to keep a previous rebuild's listener from firing as well.
                it.clearOnPageChangeListeners()
                it.removeAllViews()
                it.visibility = View.VISIBLE

                it.setPageTransformer(true, DepthPageTransformer())

                FixedSpeedScroller.setScrooler(it, context)

                // The old director is stopped before being replaced so it does not keep running
                // alongside the new one.
                director?.stop()
                director = PageDirector(
                    myName, it
                )
                director?.pageDurations?.clear()
                // The file holds a JSON array of PlayItem whose index field is used as a page
                // duration, e.g. [{index:0},{index:3500}] yields durations [2000, 3500].
                val d = FileStore.readFile(bookDir, mFile.pageDurationFile)
                if (!TextUtils.isEmpty(d)) {
                    JSON.parseArray(d, PlayItem::class.java)?.forEach { s ->
                        // items without a positive value fall back to 2000
                        if (s.index <= 0) {
                            director?.pageDurations?.add(2000)
                        } else {
                            director?.pageDurations?.add(s.index)
                        }
                    }
                } else {
                    // With no file content, the duration list stays empty after the clear above.
                    mFile.setHasPageDurations(false)
                }
                director?.setAutoPlay(permission.canRecord)
                director?.setLooping(permission.canListen)
                adpter =
                    ReadBookAdapter(
                        myName,
                        director,
                        mFile,
                        permission,
                        childFragmentManager,
                        mCallback,
                        listener,
                        startPage
                    )
                // A false or null result discards the director and reports empty; the code below
                // still runs, and its director calls do nothing because director is null.
                if (adpter?.reLoad(mFile) != true) {
                    director?.stop()
                    director = null
                    mPlayCallback?.empty()
                }
                val listener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        nextPageListener?.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        nextPageListener?.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        AppLog.logDebug("show", "$myName onPageSelected $position")
                        nextPageListener?.onPageSelected(position)
                        // The director follows the user's page; afterwards the pager blocks
                        // another turn for 1000.
                        director?.turnPage(position)
                        view?.findViewById<ReadViewPager>(R.id.book2)
                            ?.forbidTurnPage2Second(1000)
                        // The page-turn sound plays only when canExport is false.
                        if (!permission.canExport) {
                            mySoundPool.loadAsset(
                                context,
                                "pageTurn.mp3",
                                0,
                                StartOnReadyListener()
                            )
                        }
                    }
                }
                val pager: ViewPager = it
                pager.adapter = adpter
                // An out-of-range start page, e.g. 5 with pageCount 5, leaves the pager on its
                // current item and does not notify nextPageListener.
                if (startPage in 0 until (adpter?.pageCount ?: 0)) {
                    it.setCurrentItem(startPage, false)
                    nextPageListener?.onPageSelected(startPage)
                }
                // The listener is added after the initial jump, so that jump does not reach
                // director.turnPage through it; the director is turned explicitly below instead.
                it.addOnPageChangeListener(listener)

                director?.setPageCount(adpter?.count ?: 0)
                director?.turnPage(startPage)
                director?.start()
            }
            // Called whether or not a director was built, so the callback can receive null.
            mPlayCallback?.onEvent(director)
        } else {
            mPendingLoad = true
        }
    }

    /**
     * Falls back to 0 when there is no view.
     */
    val currentpage: Int
        get() = view?.findViewById<ReadViewPager>(R.id.book2)?.currentItem ?: 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.logDebug("show", "playerName =  $myName")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.book_fragment_mian, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final cleanup: stops page playback and clears the shared background sound.
        director?.stop()
        SoundController.clearBackground()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        SoundController.pauseBackground()
        mySoundPool.pause()
    }

    override fun onResume() {
        super.onResume()
        // reloadPages already clears the flag on success, and resetting it here keeps the rebuild
        // from repeating.
        if (mPendingLoad) {
            reloadPages()
            mPendingLoad = false
        }
        SoundController.resumeBackground()
        mySoundPool.resume()
    }

    override fun onStart() {
        super.onStart()
        // Playback follows visibility: restarted on start, stopped on stop.
        director?.start()
    }

    override fun onStop() {
        super.onStop()
        director?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private var coverUrl: String? = null
    fun setCoverURL(url: String?) {
        coverUrl = url
    }

    /**
     * Clears sounds, adapter content and pager views, but leaves director and fields so a later
     * reloadPages can rebuild.
     */
    fun stop() {
        mySoundPool.clear()
        adpter?.clear()
        view?.findViewById<ViewGroup>(R.id.book2)?.let {
            it.removeAllViews()
        }
    }

    // set when loading was requested before the fragment was resumed
    private var mPendingLoad = false
    private var mCallback: BookProvider? = null
    fun setCallback(callback: BookProvider?) {
        mCallback = callback
    }

    private var mFile = FileController()
    private var bookDir = ""
    fun play(
        permission: PermissionManger,
        startPage: Int,
        fileController: FileController,
        nextPageListener: ViewPager.OnPageChangeListener?,
        playCallback: PlayerListener
    ) {
        // Captured before reloadPages, which reads the durations file from this directory.
        bookDir = fileController.bookParentDir
        AppLog.logDebug(
            "show",
            "play $myName path = $bookDir"
        )
        // Every field must be assigned before reloadPages, since it reads all of them.
        this.permission = permission
        mFile = fileController
        this.nextPageListener = nextPageListener
        this.startPage = startPage
        mPlayCallback = playCallback
        reloadPages()
    }
}
