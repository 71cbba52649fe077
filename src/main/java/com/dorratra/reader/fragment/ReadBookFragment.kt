/*
 * Shows a book as pages in a ReadViewPager and turns them by hand, by a Director timer, or by page
 * events sent on EventBus. play() wires everything together: it reads each page's display time
 * into the director, builds a ReadBookAdapter and adds a page-change listener. That listener tells
 * the director, the caller's listener and readEndListener about each page, and plays a page-turn
 * sound. The lifecycle methods start and stop the director and the EventBus subscription, so
 * events are handled only between onStart and onStop.
 */
package com.dorratra.reader.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.dorratra.reader.R
import com.dorratra.reader.control.CoordinatesConversion
import com.dorratra.reader.control.Director
import com.dorratra.reader.control.ReadBookAdapter
import com.dorratra.reader.get.EndFragmentCallback
import com.dorratra.reader.model.GoToPageEvent
import com.dorratra.reader.model.MessageEvent
import com.dorratra.reader.model.NextPageEvent
import com.dorratra.reader.model.PageBaseInfo
import com.dorratra.reader.permission.PermissionManger
import com.dorratra.reader.widget.DepthPageTransformer
import com.jalmetro.common.app.FileController
import com.jalmetro.common.download.FileStore
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.widget.FixedSpeedScroller
import com.jalmetro.common.widget.ReadViewPager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadBookFragment : Fragment() {
    /**
     * The current time in milliseconds, as text, names this player. Events carrying any other
     * playerName are ignored. The same name is passed to the director and the adapter.
     */
    var myName = System.currentTimeMillis().toString()
    var conversion: CoordinatesConversion? = null
    var adpter: ReadBookAdapter? = null
    var fileController = FileController()
    var permission = PermissionManger()
    /**
     * Created with an empty name; play() sets its playerName, times, auto and loop flags, and page
     * count before the book is shown.
     */
    var director = Director("")
    var path = ""
    var coverURL: String? = null
    var endFragmentCallback: EndFragmentCallback? = null
    /**
     * Set to true only in play(), once the pager is found, just before the adapter is built.
     */
    var isStarted = false
    /** Hears the reading's progress (each page reached) and its end (the last page reached). */
    var readEndListener: ReadEndListener? = null
    /** Whether the page shown is the book's last one. */
    val isEnd: Boolean
        get() = adpter != null && currentpage >= pageCount - 1

    interface ReadEndListener {
        fun onReadEnd()
        fun onOnceReadEnd()
        fun onFinalTouchEnd()
        fun onCoinChoose()
        fun onProgressChange(currentPage: Int)
    }

    /**
     * Needs the fragment's view; requireView() throws if called before onCreateView or after the
     * view is destroyed.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        requireView().findViewById<ReadViewPager>(R.id.book2).setCurrentItem(item, smoothScroll)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    val mySoundPool: SoundPlayer = SoundPlayer()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.logDebug("show", "playerName =  $myName")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.book_fragment_mian, container, false)
    }

    /**
     * Stops the director again here, in case the fragment is destroyed after play() restarted it
     * without a later onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        director.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Several readers can share the default EventBus, so an event aimed at another player name
        // is dropped here.
        if (messageEvent.playerName != myName) {
            return
        }
        if (messageEvent is NextPageEvent) {
            // Advances one page; with 10 pages and page 9 shown, 10 is out of range, so the else
            // branch runs.
            var currPage = requireView().findViewById<ReadViewPager>(R.id.book2).currentItem + 1
            if (currPage in 0 until (adpter?.pageCount ?: 0)) {
                requireView().findViewById<ReadViewPager>(R.id.book2).currentItem = currPage
            } else {
                // At the end, the pager wraps to the first page only when loop auto-play is
                // allowed; otherwise the last page stays.
                if (permission.isLoopAutoPlay) {
                    requireView().findViewById<ReadViewPager>(R.id.book2).currentItem = 0
                }
            }

        } else if (messageEvent is GoToPageEvent) {
            // Jumps straight to the requested page. Targets out of range are pushed to the nearest
            // end below.
            val currPage = messageEvent.page
            if (currPage in 0 until (adpter?.pageCount ?: 0)) {
                requireView().findViewById<ReadViewPager>(R.id.book2).currentItem = currPage
            } else {
                // A negative target, e.g. -3, goes to page 0.
                if (currPage < 0) {
                    requireView().findViewById<ReadViewPager>(R.id.book2).currentItem = 0
                } else if (currPage >= (adpter?.pageCount ?: 0)) {
                    // A target past the end is set to pageCount; ViewPager clamps an item past its
                    // count to its last page.
                    requireView().findViewById<ReadViewPager>(R.id.book2).currentItem = adpter?.pageCount ?: 0
                }
            }
        }
    }

    /**
     * The page-turn sound is paused and resumed with the fragment's visibility.
     */
    override fun onPause() {
        super.onPause()
        mySoundPool.pause()
    }

    override fun onResume() {
        super.onResume()
        mySoundPool.resume()
    }

    /**
     * Registers for page events and restarts the director's automatic turning each time the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        director.startAuto()
    }

    /**
     * Reverses onStart: clears sounds, unregisters from EventBus and stops the director, so no
     * auto-turn fires while hidden.
     */
    override fun onStop() {
        super.onStop()
        mySoundPool.clear()
        EventBus.getDefault().unregister(this)
        director.stop()
    }

    /**
     * Reads the pager's position; 0 when no item is shown.
     */
    val currentpage: Int
        get() = requireView().findViewById<ReadViewPager>(R.id.book2)?.currentItem
                ?: 0

    val pageCount: Int
        get() = adpter?.count ?: 0
    /**
     * Keeps the caller's listener passed to play(); page events reach it through the wrapping
     * listener built there.
     */
    var nextPageListener: ViewPager.OnPageChangeListener? = null
    /**
     * startIndex is the page to open. The director is set up before the adapter exists. The pager
     * is only set up if it is found in the view.
     */
    fun play(permission: PermissionManger, startIndex: Int, fileController: FileController, listener: ViewPager.OnPageChangeListener?) {
        val f = fileController.getBookPath()
        AppLog.logDebug("show", "play $myName path = $f")
        this.permission = permission
        this.fileController = fileController
        // The old timer is stopped and its times are cleared, so a second play() does not mix the
        // previous book's times with this one's.
        director.stop()
        director.times.clear()
        // Per-page display times for automatic page turning
        var roinfoPush = FileStore.readText(f, fileController.getFileKey())
        // One time is added per PageBaseInfo entry in file order, so director.times[i] belongs to
        // page i. Empty text marks the file controller unavailable and leaves times empty.
        if (!TextUtils.isEmpty(roinfoPush)) {
            val books = JSON.parseArray(roinfoPush, PageBaseInfo::class.java)
            if (books != null && books.isNotEmpty()) {
                for (bs in books) {
                    director.times.add(bs.time)
                }
            }
        } else {
            fileController.setAvailable(false)
        }
        // The auto and loop flags come from the permission object given to this call, which also
        // replaces the field.
        director.setAuto(permission.isAutoPlay)
        director.setLoop(permission.isLoopAutoPlay)
        director.playerName = myName
        director.turnPage(startIndex)
        director.startAuto()
        nextPageListener = listener
        if (requireView().findViewById<ReadViewPager>(R.id.book2) != null) {
            isStarted = true
            // Drops listeners and page views left by an earlier play(), so the new book does not
            // fire the old callbacks.
            requireView().findViewById<ReadViewPager>(R.id.book2).clearOnPageChangeListeners()
            requireView().findViewById<ReadViewPager>(R.id.book2).removeAllViews()
            requireView().findViewById<ReadViewPager>(R.id.book2).visibility = View.VISIBLE
            requireView().findViewById<ReadViewPager>(R.id.book2).setPageTransformer(true, DepthPageTransformer())
            FixedSpeedScroller.setScrooler(requireView().findViewById<ReadViewPager>(R.id.book2), context)
            adpter = ReadBookAdapter(myName, fileController, permission, childFragmentManager,
                    conversion, endFragmentCallback, startIndex)
            // When reLoad reports failure, the reader cannot continue, and the else branch closes
            // the activity.
            if (adpter?.reLoad(fileController) == true) {
                // Wraps the caller's listener, forwarding scroll events to it unchanged and adding
                // reader behaviour on page selection.
                val tempListener: ViewPager.OnPageChangeListener =
                        object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {
                                listener?.onPageScrollStateChanged(state)
                            }

                            override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                            ) {
                                listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            }

                            override fun onPageSelected(position: Int) {
                                AppLog.logDebug("show", "$myName onPageSelected $position")
                                listener?.onPageSelected(position)
                                // Keeps the director's timer on the page the user reached, so
                                // auto-play continues from here.
                                director.turnPage(position)
                                readEndListener?.onProgressChange(position)
                                // With pageCount 5, selecting page 4 reports the end; it fires
                                // again each time the last page is selected.
                                if (position >= pageCount - 1) readEndListener?.onReadEnd()
                                // Called with 1000 on every page selection, before the sound
                                // starts.
                                requireView().findViewById<ReadViewPager>(R.id.book2).forbidTurnPage2Second(1000)
                                if (!permission.isMutePlayable) {
                                    // The sound plays only if the player is ready and not null; a
                                    // load error is ignored.
                                    mySoundPool.loadAsset(context, "pageTurn2.mp3", 0, object : SoundPlayer.PlaybackListener() {
                                        override fun ready(player: MediaPlayer?): Boolean {
                                            if (player != null) {
                                                player.start()
                                                return true
                                            }
                                            return false
                                        }

                                        override fun error() {}
                                    }
                                    )
                                }
                            }
                        }
                // The director learns the page count only after reLoad succeeds, from the
                // adapter's count.
                director.pageCount = adpter?.count ?: 0
                requireView().findViewById<ReadViewPager>(R.id.book2).adapter = adpter
                // The jump to startIndex happens before tempListener is added, so it plays no
                // sound and makes no director or readEndListener call. The caller's listener is
                // told about it directly instead.
                if (startIndex >= 0 && startIndex < (adpter?.pageCount ?: 0)) {
                    requireView().findViewById<ReadViewPager>(R.id.book2).setCurrentItem(startIndex, false)
                    listener?.onPageSelected(startIndex)
                }
                requireView().findViewById<ReadViewPager>(R.id.book2).addOnPageChangeListener(tempListener)
            } else {
                // Shows a short load-failure message, then finishes the hosting activity if there
                // is one.
                Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show()
                if (null != activity) activity?.finish()
            }
        }
    }

    /**
     * Clears the adapter and empties the pager. It does not stop the director or unregister from
     * EventBus; onStop does that.
     */
    fun stop() {
        adpter?.clear()
        requireView().findViewById<ReadViewPager>(R.id.book2)?.removeAllViews()

    }

}
