/*
 * Shows a paged, three-column grid of read entries for the stored user id and the "type" passed in
 * the intent, fetched through ApiClient.queryReadNumber. onCreate builds the adapter, requests
 * page 1 and then wires the listeners. Each load-more asks for the next page. Results go through
 * ReadNumberConsumer, and the page counter moves forward only after a successful response.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ReadNumberAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_read_number.*

class ReadNumberActivity : BaseActivity() {
    // Read from the "type" extra (default 1) and sent with every request, so one screen only ever
    // lists one kind of entry.
    private  var readType = 1
    private var pageSize = 12
    // Starts at 1 and is incremented after each successful response, so the first load-more asks
    // for page 2.
    private var page:Int = 1
    private lateinit var adapter: ReadNumberAdapter

    fun getAdapter(): ReadNumberAdapter = adapter
    private var layoutManager:GridLayoutManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_read_number)
        readType = intent.getIntExtra("type",1)
        when(readType){
            0-> readNum150.text = ""
            1-> readNum150.text = ""
            else->readNum150.text = ""
        }
        // initRecyclerView must run before setListener, because setListener reads the lateinit
        // adapter and would throw if it were still unset.
        initRecyclerView()
        requestData(true)
        setListener()
    }

    private fun setListener() {
        back.setOnClickListener {
            finish()
        }
        smartRefreshLayout.setOnLoadMoreListener{
            requestData(false)
        }
        adapter.setOnItemChildClickListener(ReadNumberItemChildClickListener(this))
    }

    private fun initRecyclerView() {
        adapter = ReadNumberAdapter()
        adapter.addChildClickViewIds(R.id.rl_row_home_picture_book)
        layoutManager = GridLayoutManager(this,3, RecyclerView.VERTICAL, false)
        rvReadBook.layoutManager = layoutManager
        rvReadBook.adapter = adapter
        val emptyView = LayoutInflater.from(this).inflate(R.layout.report_num_empty,null)
        adapter.setEmptyView(emptyView)
    }

    // isFirst tells the first load from a load-more; the consumer gets it and the error path uses
    // it to choose which indicator to stop.
    private fun requestData(isFirst:Boolean){
        ApiClient.queryReadNumber(Preference.getInstance().userId,readType,page,pageSize,mCompositeDisposable,
            Consumer {
                ReadNumberConsumer<Any>(this, isFirst).accept(it)
                // The counter moves only after the consumer has handled the data, so after an
                // error the next load-more asks for the same page again.
                page++
            },
            Consumer {
                if(isFirst){
                    smartRefreshLayout.finishRefresh()
                }else{
                    smartRefreshLayout.finishLoadMore()
                }
            })
    }

}
