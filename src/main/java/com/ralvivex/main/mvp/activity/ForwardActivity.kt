package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ForwordAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_forward.*

class ForwardActivity : BaseActivity(), OnItemChildClickListener {

   lateinit var adapter: ForwordAdapter
   var pageSize = 10
   var page = 1
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_forward)
      initView()
      setListener()

   }

   private fun initView() {
      adapter = ForwordAdapter()
      adapter.addChildClickViewIds(R.id.item)
      forword_rv120.layoutManager = LinearLayoutManager(this)
      forword_rv120.adapter = adapter
      adapter.setOnItemChildClickListener(this)
      smartRefreshLayout.setEnableLoadMore(true)

      loadShares(true, pageSize, page)

      smartRefreshLayout.setOnRefreshListener(ForwardRefreshListener(this))
   }

   private fun setListener() {
      back.setOnClickListener { finish() }
      smartRefreshLayout.setOnLoadMoreListener(ForwardLoadMoreListener(this))
   }

   override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      when (view.id) {
         R.id.item -> {
            if (ClickThrottle.isRapidClick()) return
            if (this.adapter.getItem(position)?.contentType == 5 || this.adapter.getItem(position)?.contentType == 4) {


               Route.ToRepeatPlayActivity(
                  this,
                  this.adapter.getItem(position)?.traceReadRecordVideoUrl,   //进行视频回看
                  this.adapter.getItem(position)?.contentId!!,//跟读内容id
                  this.adapter.getItem(position)?.bookId!!,//绘本id
                  "qqabc://base/Repeatplay?bookId=${this.adapter.getItem(position)?.bookId!!}&cover=${this.adapter.getItem(
                     position
                  )?.bookCover!!}",
                  this.adapter.getItem(position)?.traceReadId!!//跟读id
               )


            } else {
               Route.ToHomeWorkDetailActivity(
                  this,
                  this.adapter.getItem(position)?.contentId,
                  this.adapter.getItem(position)?.userId
               )
            }
         }
      }
   }


   fun loadShares(isRefresh: Boolean, pageSize: Int, page: Int) {
      val retrofitManager = RetrofitManager.getInstance()
      retrofitManager.prepare()
      val bookApiService = retrofitManager.createService(BookApiService::class.java)
      bookApiService.getShareList(pageSize, page, Preference.getInstance().getUserId())
         .compose(RxUtils.ioMainTransformer())
         .subscribe(ForwardListCallback(this, isRefresh, mCompositeDisposable))
   }


}
