/*
 * Hosts a paged shelf with three tabs and offers helpers that drive its top bar and a filter
 * sheet. openBookDetail remembers the tapped book in bookData before opening the detail screen
 * through Route. onActivityResult handles request code 400: it matches the returned bookId against
 * that stored book and hands it to updateBookAfterResult. That method either reloads the liked
 * page or removes the book's row in place, and bookData is then cleared. setEditMode hides every
 * bar control on each call and shows them again only for modes 2 and 3.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BookShrefPageAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.m.BookShrefData

class NewMyBookShrefActivity : BaseActivity() {

    /**
     * This is the book last opened through openBookDetail. It stays set until a result with the
     * same bookId arrives, so a result about some other book is ignored.
     */
    private var bookData:BookShrefData?=null


    private var pageAdapter:BookShrefPageAdapter?= null

    /**
     * Each call rebuilds the bar from a fully hidden state, so callers pass the whole state every
     * time. For example, editmode 2 with isChecked true, 3 selected and 10 total shows select-all,
     * cancel and the label 删除(3/10). Editmode 2 with isChecked false shows only 管理. Any other mode
     * leaves everything hidden.
     */
    fun setEditMode(editmode: Int, isChecked: Boolean, selectedBooksCount: Int, totalBooksCount: Int, deleteClick: View.OnClickListener?, selectAllClick: View.OnClickListener?, cancelClick: View.OnClickListener?) {
        findViewById<TextView>(R.id.leftmenu1000).visibility = View.GONE
        findViewById<TextView>(R.id.menu1000).visibility = View.GONE
        findViewById<TextView>(R.id.delete198).visibility = View.GONE
        findViewById<View>(R.id.deleteclick198).visibility = View.GONE
        if (editmode == 2 || editmode == 3) {
            if (isChecked) {
                findViewById<TextView>(R.id.menu1000).text = "全选"
                findViewById<TextView>(R.id.menu1000).visibility = View.VISIBLE
                findViewById<TextView>(R.id.delete198).text = "删除($selectedBooksCount/$totalBooksCount)"
                findViewById<TextView>(R.id.delete198).visibility = View.VISIBLE
                findViewById<View>(R.id.deleteclick198).visibility = View.VISIBLE
                findViewById<TextView>(R.id.leftmenu1000).text = "取消"
                findViewById<TextView>(R.id.leftmenu1000).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.menu1000).text = "管理"
                findViewById<TextView>(R.id.menu1000).visibility = View.VISIBLE
            }


        }
        // The listeners are set outside the mode check, so a null argument drops the earlier
        // handler even while the control stays hidden.
        findViewById<View>(R.id.deleteclick198).setOnClickListener(deleteClick)
        findViewById<TextView>(R.id.menu1000).setOnClickListener(selectAllClick)
        findViewById<TextView>(R.id.leftmenu1000).setOnClickListener(cancelClick)
    }

    fun init() {
        findViewById<ImageView>(R.id.back1000).setImageResource(R.drawable.ic_back_yellow)
        findViewById<TextView>(R.id.menu1000).text = ""
        findViewById<TextView>(R.id.menu1000).setTextColor(Color.parseColor("#6F5FA8"))

        pageAdapter = BookShrefPageAdapter(supportFragmentManager, 1)
        findViewById<ViewPager>(R.id.viewpager198).adapter = pageAdapter
        pageAdapter?.addTitle("最近阅读")
        pageAdapter?.addTitle("绘本下载")
        pageAdapter?.addTitle("我喜欢的")
        // A limit of 3 with three titled pages keeps every page alive, so switching tabs does not
        // tear any of them down.
        findViewById<ViewPager>(R.id.viewpager198).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tab198).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager198))
        findViewById<ImageView>(R.id.back1000).setOnClickListener(CloseMenuClickListener(this))
        findViewById<TextView>(R.id.leftmenu1000).setTextColor(Color.parseColor("#6F5FA8"))
        findViewById<TextView>(R.id.leftmenu1000).setBackgroundColor(Color.WHITE)
        findViewById<TextView>(R.id.leftmenu1000).text = "取消"

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing intent makes love default to true and bookId to 0. With no data, the stored
        // book therefore matches only if its id is 0, and the liked page is then reloaded.
        if(requestCode==400)
        {
            var love = true
            if(data==null)
            {

            }
            else
            {
                love =data?.getBooleanExtra("love",true) ?: true
            }
            var bookId=0
            if(data==null)
            {

            }
            else
            {
                bookId=data.getIntExtra("bookId",0)
            }


            // bookData is cleared only on a match, so a result for a different book leaves the
            // stored book waiting.
            if(bookData!=null&&bookData?.bookId==bookId)
            {
                updateBookAfterResult(bookData,love)
                bookData=null
            }
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_my_bookshref)
        //设置状态栏透明
        transparentStatusBar(true)
        init()
    }


    /**
     * Each option is hidden when its listener is null. The backdrop gets a no-op listener, so taps
     * on it are consumed rather than reaching the views behind. Each option's listener wraps the
     * caller's listener together with this activity.
     */
    fun showFilterOptions(clickListener1: View.OnClickListener?, clickListener2: View.OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.background198).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.background198).setOnClickListener(NoOpClickListener3())
        findViewById<TextView>(R.id.cancel198).setOnClickListener(HideBackgroundClickListener(this))
        if (clickListener1 == null) {
            findViewById<TextView>(R.id.difficulty198).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.difficulty198).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.difficulty198).setOnClickListener(BackgroundHideClickListener(this, clickListener1))
        if (clickListener2 == null) {
            findViewById<TextView>(R.id.time198).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.time198).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.time198).setOnClickListener(TimeFilterClickListener(this, clickListener2))
    }

    /**详情页返回后更新“我喜欢的”列表*/
    fun updateBookAfterResult(data: BookShrefData?,lovestatic:Boolean) {
      if(data==null)
      {
         return
      }
        // A book that is still liked triggers a full reload of the liked page. An unliked book
        // whose row holder is still held is removed locally at that holder's adapterPosition;
        // otherwise the liked page is reloaded as a fallback.
        if(lovestatic)
        {
            pageAdapter?.getLovePage()?.rehttpLoadData()
        }
        else
        {
            if(data?.viewHolder?.get()!=null)
            {
                // If the holder's position is null, removal falls back to position 0.
                pageAdapter?.getLovePage()?.adapter?.removeBook(data, data?.viewHolder?.get()?.adapterPosition?:0)
            }
            else
            {
                pageAdapter?.getLovePage()?.rehttpLoadData()
            }

        }
    }


    fun openBookDetail(data: BookShrefData?, mode: String, index: Int, copyrightType: Int, ordertype: String?) {
      if(data==null)
      {
         return
      }
        // The book is stored before navigating so that onActivityResult can match the returned
        // bookId against it; a null bookId is sent as 0.
        this.bookData=data
        Route.ToBookListBookDetailActivity400(this,data?.bookId ?: 0, data?.cover,mode,index,copyrightType,ordertype)

    }
}
