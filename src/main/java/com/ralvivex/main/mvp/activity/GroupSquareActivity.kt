/*
 * Shows a paged list of groups for one of four sections, chosen by the integer "type" extra in the
 * launching intent. onCreate runs initTypeView, then setListener, then initAdapter. So the first
 * request is sent from initTypeView before the adapter field is assigned. After that, refresh,
 * load-more and the twelve label views each hand this activity to their own listener object.
 * loadGroups builds a GroupFilter from the shared fields category, pageNo and pageSize.
 * selectLabel keeps the highlighted label in sync with selectedLabel.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.qicaobear.type.GroupFilter
import com.ralvivex.main.R
import com.ralvivex.main.adapter.ActiveGroupAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.chat.GroupManagerHelper
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_group_square.*

class GroupSquareActivity : BaseActivity() {
    // Section number read from the intent in initTypeView. Values 1 to 4 are handled there; any
    // other value sets no title and sends no request.
    var type = 1
    var adapter: ActiveGroupAdapter? = null
    private var pageSize = 10  // 页面大小
    // One-based page number sent with each query. selectLabel puts it back to 1 before reloading.
    var pageNo = 1
    // Sent as the category when it equals one of the four section titles, and as a label name
    // otherwise (see loadGroups).
    var category = ""
    // Number of the label currently drawn as checked. It starts at 1 because initTypeView
    // highlights label1 in every handled section.
    var selectedLabel = 1

    // Puts one label back to the unchecked look (bg_level background, color_333333 text). Numbers
    // outside 1..12 change nothing.
    private fun resetLabel(selectedLabel1: Int) {
        when (selectedLabel1) {
            1 -> {
                label1.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label1.setTextColor(resources.getColor(R.color.color_333333))
            }
            2 -> {
                label2.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label2.setTextColor(resources.getColor(R.color.color_333333))
            }
            3 -> {
                label3.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label3.setTextColor(resources.getColor(R.color.color_333333))
            }
            4 -> {
                label4.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label4.setTextColor(resources.getColor(R.color.color_333333))
            }
            5 -> {
                label5.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label5.setTextColor(resources.getColor(R.color.color_333333))
            }
            6 -> {
                label6.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label6.setTextColor(resources.getColor(R.color.color_333333))
            }
            7 -> {
                label7.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label7.setTextColor(resources.getColor(R.color.color_333333))
            }
            8 -> {
                label8.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label8.setTextColor(resources.getColor(R.color.color_333333))
            }
            9 -> {
                label9.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label9.setTextColor(resources.getColor(R.color.color_333333))
            }
            10 -> {
                label10.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label10.setTextColor(resources.getColor(R.color.color_333333))
            }
            11 -> {
                label11.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label11.setTextColor(resources.getColor(R.color.color_333333))
            }
            12 -> {
                label12.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                label12.setTextColor(resources.getColor(R.color.color_333333))
            }
        }
    }

    // Shows the loading indicator and asks GroupManagerHelper for the group's name with an empty
    // second argument. GroupJoinCallback keeps both this activity and the id.
    fun loadGroupName(id: String) {
        showLoading()
        GroupManagerHelper.fetchGroupName(id, "", GroupJoinCallback(this,id))
    }

    // Every listener gets this activity so that it can call back into selectLabel, loadGroups and
    // the paging fields.
    private fun setListener() {
        back.setOnClickListener(BackClickListener(this))
        smartRefreshLayout131.setOnRefreshListener(GroupSquareRefreshListener(this))
        smartRefreshLayout131.setOnLoadMoreListener(GroupSquareLoadMoreListener(this))

        //全部
        label1.setOnClickListener(Label1ClickListener(this))
        label2.setOnClickListener(Label2ClickListener(this))
        label3.setOnClickListener(Label3ClickListener(this))
        label4.setOnClickListener(Label4ClickListener(this))
        label5.setOnClickListener(Label5ClickListener(this))
        label6.setOnClickListener(Label6ClickListener(this))
        label7.setOnClickListener(Label7ClickListener(this))
        label8.setOnClickListener(GroupSquareLabelClickListener(this))
        label9.setOnClickListener(Label9ClickListener(this))
        label10.setOnClickListener(Label10ClickListener(this))
        label11.setOnClickListener(LabelClickListener(this))
        label12.setOnClickListener(Label12ClickListener(this))
    }

    // Each branch sets the title and category, starts the first load, and marks label1 as checked
    // to match selectedLabel = 1.
    private fun initTypeView() {
        type = intent.getIntExtra("type", 1)
        if (type == 1) {
            //同阶小队
            tv_title131.text = "同阶小队"
            category = "同阶小队"
            loadGroups(exception = false)
            label1.background = AppCompatResources.getDrawable(this, R.drawable.bg_label_checked2)
            label1.setTextColor(0xffffffff.toInt())
            label1.text = "全部"
            label2.text = "Level 1"
            label3.text = "Level 2"
            label4.text = "Level 3"
            label5.text = "Level 4"
        } else if (type == 2) {
            //学校专区
            tv_title131.text = "学校专区"
            category = "学校专区"
            loadGroups(exception = false)
            label1.background = AppCompatResources.getDrawable(this, R.drawable.bg_label_checked2)
            label1.setTextColor(0xffffffff.toInt())
            label1.text = "全部"
            label2.text = "学前"
            label3.text = "幼儿园"
            label4.text = "小学"
            label5.text = "初中"
        } else if (type == 3) {
            //培训机构
            tv_title131.text = "培训机构"
            category = "培训机构"
            loadGroups(exception = false)
            label1.background = AppCompatResources.getDrawable(this, R.drawable.bg_label_checked2)
            label1.setTextColor(0xffffffff.toInt())
            // Section 3 hides these header rows and separator and leaves the label texts as the
            // layout sets them.
            ll_first_head.visibility = View.GONE
            rl_second_head.visibility = View.GONE
            rl_third_head.visibility = View.GONE
            view_sp1.visibility = View.GONE
        } else if (type == 4) {
            //兴趣小组
            tv_title131.text = "兴趣小组"
            category = "兴趣小组"
            loadGroups(exception = false)
            label1.background = AppCompatResources.getDrawable(this, R.drawable.bg_label_checked2)
            label1.setTextColor(0xffffffff.toInt())
            label1.text = "全部"
            label2.text = "节庆人文"
            label3.text = "家庭亲情"
            label4.text = "想象冒险"
            label5.text = "人际关系"
            label6.text = "生活休闲"
            label7.text = "情绪管理"
            label8.text = "动物百科"
            label9.text = "自然科普"
            label10.text = "认识字母"
            label11.text = "品格习惯"
            label12.text = "励志成长"

            // Only section 4 uses the third header row and labels 6 to 12, so it is the only
            // branch that makes them visible.
            rl_third_head.visibility = View.VISIBLE
            label6.visibility = View.VISIBLE
            label7.visibility = View.VISIBLE
            label8.visibility = View.VISIBLE
            label9.visibility = View.VISIBLE
            label10.visibility = View.VISIBLE
            label11.visibility = View.VISIBLE
            label12.visibility = View.VISIBLE
        }
    }

    private fun initAdapter() {
        adapter = ActiveGroupAdapter()
        // Registering these child ids lets GroupSquareClickListener receive taps on the join
        // button and on the item container separately.
        adapter?.addChildClickViewIds(R.id.officeJoin129, R.id.item_group129)
        rv_groups.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_groups.adapter = adapter
        // Nested scrolling is turned off, leaving scrolling to the enclosing refresh layout.
        rv_groups.isNestedScrollingEnabled = false
        val emptyView = LayoutInflater.from(this).inflate(R.layout.group_square_empty_view, null)
        adapter?.setEmptyView(emptyView)
        adapter?.setOnItemChildClickListener(GroupSquareClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_square)
        initTypeView()
        setListener()
        initAdapter()
    }

    // Highlights the new label, restores the old one and records the new number, but only when the
    // choice changes. The list reloads from page 1 either way. Example: with selectedLabel = 1,
    // tapping label3 (number 3) checks label3, resets label1 and stores 3. Tapping label3 again
    // changes no styles and still requests page 1.
    fun selectLabel(label: TextView, selectedLabel1: Int) {
        if (this.selectedLabel != selectedLabel1) {
            label.background = AppCompatResources.getDrawable(this, R.drawable.bg_label_checked2)
            label.setTextColor(0xffffffff.toInt())
            // This must run before selectedLabel is overwritten, because resetLabel needs the old
            // number.
            resetLabel(this.selectedLabel)
            this.selectedLabel = selectedLabel1
        }
        pageNo = 1
        loadGroups(false)
    }

    // Maps 1, 2 and 3 to their titles. Every other number, such as 0 or 5, falls through to
    // "兴趣小组".
    fun getTitleForType(type: Int): String {
        return if (type == 1) "同阶小队" else if (type == 2) "学校专区" else if (type == 3) "培训机构" else "兴趣小组"
    }

    // The exception flag is not used in building the request. It is passed unchanged to
    // GroupListCallback along with this activity.
    fun loadGroups(exception: Boolean) {
        val filter = GroupFilter.builder()
        // Each query is scoped to the user id stored in Preference.
        filter.setUserId(Preference.getInstance().userId)
        // The four section titles are sent through setCategory. Any other text in category goes
        // through setLabelName, so the same field serves both kinds of filter.
        if (category == "同阶小队" || category == "培训机构" || category == "兴趣小组" || category == "学校专区") {
            filter.setCategory(category)
        } else {
            filter.setLabelName(category)
        }
        // Paging comes from the activity's fields: pageNo, plus pageSize fixed at 10. Page 2
        // therefore asks for the next 10 groups after the first 10.
        filter.setPageNo(pageNo)
        filter.setPageSize(pageSize)
        // Every query from this screen asks for group type 1.
        filter.setGroupType(1)
        ApiClient.queryGroupList(filter, GroupListCallback(this, exception))
    }

}
