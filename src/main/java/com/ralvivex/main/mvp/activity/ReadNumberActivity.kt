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
    private  var readType = 1
    private var pageSize = 12
    private var page:Int = 1
    private lateinit var adapter: ReadNumberAdapter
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
        adapter.setOnItemChildClickListener{ _, _, position ->
            val data = adapter.data[position]
            if(data.userBookId>0){
                NormalCourseDetailActivity.thisActivityBegin(this,data.userBookId.toString(),"","")
            }else{
                val intent1 = Intent(this, BookInfoActivity::class.java)
                intent1.putExtra(BookInfoActivity.COVERKEY, data.imgUrl)//图片地址
                intent1.putExtra(BookInfoActivity.BOOKIDKEY, data.id.toString())//bookID
                intent1.putExtra(BookInfoActivity.BOOKNAMEKEY, data.name)//bookname
                intent1.putExtra(BookInfoActivity.BOOKPAGENUMKEY, "1")
                intent1.putExtra(BookInfoActivity.TYPEKEY, 1)
                startActivity(intent1)
            }
        }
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

    private fun requestData(isFirst:Boolean){
        ApiClient.queryReadNumber(Preference.getInstance().userId,readType,page,pageSize,mCompositeDisposable,
            Consumer {
                if (it.data != null && it.data.data != null && !it.data.data.isNullOrEmpty()){
                    if(isFirst){
                        adapter.setList(it.data.data)
                    }else{
                        adapter.addData(it.data.data)
                    }
                    page++
                }
                if(it.data.isLast){
                    smartRefreshLayout.setNoMoreData(true)
                }
                smartRefreshLayout.finishLoadMore(0,true,it.data.isLast)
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
