package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ExchangeRecordAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_exchange_record.*

class ExchangeRecordActivity : BaseActivity() {

   lateinit var adapter: ExchangeRecordAdapter
   private var pageSize = 20
   var page = 1
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_exchange_record)
      initView()
      setListener()
      loadRecords(true)
   }

   private fun setListener() {
      back.setOnClickListener { finish() }
      smartRefresh137.setOnRefreshListener(ExchangeRecordRefreshListener(this))
      smartRefresh137.setOnLoadMoreListener(ExchangeRecordLoadMoreListener(this))
   }

   private fun initView() {
      adapter = ExchangeRecordAdapter()
      recyclerView137.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false)
      recyclerView137.adapter = adapter
      recyclerView137.isNestedScrollingEnabled = false
      val emptyView =
         LayoutInflater.from(this).inflate(R.layout.donate_record_empty_view, null)
      adapter.setEmptyView(emptyView)
   }

   private fun loadRecords(isFresh :Boolean) {
      ApiClient.getExchangeRecords(Preference.getInstance().getUserId(), page, pageSize, ExchangeRecordCallback(this,isFresh))
   }

   // Static form for the Java load-more listener.
   companion object {
      @JvmStatic
      fun callLoadRecords(activity: ExchangeRecordActivity, isFresh: Boolean) = activity.loadRecords(isFresh)
   }
}
