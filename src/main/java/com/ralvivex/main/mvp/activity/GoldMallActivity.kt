/*
 * Lists goods in a two-column grid inside a pull-to-refresh layout and starts an exchange flow
 * when an item's exchange button is tapped. Each onStart resets page to 1 and requests that page,
 * and the callback receives this activity and the refresh flag. Click, refresh and load-more
 * listeners are separate classes built with this activity, so public fields such as coins, page
 * and pageIndex are state shared with them. The goods type picks the exchange path.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GoodsAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.ChangeLoveDialog
import com.ralvivex.main.view.dialog.SmartDialog2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jalmetro.common.utils.Preference

class GoldMallActivity : BaseActivity(), OnItemChildClickListener {
    /**
     * Created in initViews. Code outside can read it, which lets listeners and callbacks reach the
     * list, but only this class can replace it.
     */
    var goodsAdapter: GoodsAdapter? = null
        private set
    /**
     * Coin balance. For type 0 it caps the exchange quantity, and for type 1 it is passed to order
     * confirmation as the available total. It starts at 0, so a type 0 exchange reports too few
     * coins until something sets it.
     */
    var coins = 0
    lateinit var dialog: Dialog
    var pageIndex = 0
    var cardNum = 0
    var page = 1
    private var pageSize = 40
    var goodsCover = ""
    var goodsCode: String? = ""
    var goodsName: String? = ""
    var goodsImage: String? = ""
    var selectedHonor = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_mall)
        initViews()
        setListener()
    }

    private fun initViews() {
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137)
        smartRefreshLayout.setEnableLoadMore(true)
        goodsAdapter = GoodsAdapter()
        goodsAdapter?.addChildClickViewIds(R.id.exchange137)
        val goodsRecycler = findViewById<RecyclerView>(R.id.goodsRecycler)
        goodsRecycler.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        goodsRecycler.adapter = goodsAdapter
        goodsRecycler.isNestedScrollingEnabled = false
        goodsAdapter?.setOnItemChildClickListener(this)
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener(BackClickListener(this))
        findViewById<ConstraintLayout>(R.id.iv_donate137).setOnClickListener(GoldMallDonateListener(this))
        findViewById<TextView>(R.id.tv_title137).setOnClickListener(TitleClickListener)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).setOnRefreshListener(RefreshListener(this))
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout137).setOnLoadMoreListener(GoldMallLoadMoreListener(this))
        findViewById<TextView>(R.id.tv_change_record137).setOnClickListener(ExchangeRecordClickListener(this))
        findViewById<TextView>(R.id.tv_card_num137).setOnClickListener(CardNumClickListener(this))
        findViewById<TextView>(R.id.tv_title137).setOnClickListener(TitleClickListener2)
        findViewById<TextView>(R.id.selected_honer).setOnClickListener(HonorClickListener(this))
    }

    override fun onItemChildClick(mAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Only the exchange button was registered as a clickable child in initViews, so taps on
        // other views are ignored.
        if (view.id != R.id.exchange137) {
            return
        }

        val goodsModel = goodsAdapter?.getItem(i)?.fragments()?.goodsModel()
        val type = goodsModel?.type
        val price = goodsModel?.price
        val stock = goodsModel?.stock
        // Type 0 needs a nonzero price because the code divides by it. The quantity is coins /
        // price, truncated and capped by stock. With 250 coins, price 100 and stock 1, the
        // quotient is 2, the cap lowers it to 1, and the dialog opens. With 50 coins the quantity
        // is 0 and the coin-shortage toast shows.
        if (type == 0 && price != null && price != 0 && stock != null) {
            if (stock != 0) {
                var count = coins / price
                if (count > stock) count = stock
                if (count > 0) {
                    ChangeLoveDialog(this@GoldMallActivity, count, 0, LoveExchangeListener(this@GoldMallActivity, i)).show()
                } else showNegativeToast("金币不足")
            } else showNegativeToast("库存不足")
        } else if (type == 1 && price != 0 && stock != null) {
            if (stock != 0) {
                val cover = goodsModel?.cover
                val name = goodsModel?.name
                val oldPrice = price.toString()
                val newPrice = goodsModel?.marketPrice.toString()
                val sumCoins = coins
                val id = goodsModel?.id
                // Type 1 opens order confirmation with the price, the market price, the stock and
                // the current coins, but only when the goods id is non-null.
                id?.let { Route.ToOrderConfirmActivity(this@GoldMallActivity, cover, name, oldPrice, newPrice, stock, sumCoins, it) }
            } else showNegativeToast("库存不足")
        } else if (type == 2 && price != 0 && stock != null) {
            if (stock != 0) {
                val sb = StringBuilder().append("确认使用")
                        .append(price)
                        .append("趣金币购买")
                        .append(goodsModel?.name!!)
                        .toString()
                // Type 2 asks for confirmation first. The positive button's listener gets the
                // adapter position, so it acts on the tapped item.
                SmartDialog2.with(this@GoldMallActivity, "购买确认", sb)
                        .setPositive(R.string.dialog_title_confirm, GoodsBuyDialogListener(this@GoldMallActivity, i))
                        .show()
            } else showNegativeToast("库存不足")
        }
    }

    override fun onStart() {
        super.onStart()
        // The list always restarts from the first page, so returning to this screen reloads it
        // from the top.
        page = 1
        fetchGoods(true, page)
    }

    private fun fetchGoods(isRefresh: Boolean, page: Int) {
        val current = Preference.getInstance()
        val token = current.token
        // The token is read on every call. isRefresh travels with the callback so the response
        // handler can tell a refresh from a load-more.
        ApiClient.queryBookStatistics(token, page, pageSize, GoldMallCallback(this@GoldMallActivity, isRefresh))
    }

    // Static form for the Java load-more listener.
    companion object {
        @JvmStatic
        fun requestGoods(activity: GoldMallActivity, isRefresh: Boolean, page: Int) = activity.fetchGoods(isRefresh, page)
    }

    /**
     * Requests the user's record using the user id stored in Preference. The result goes to
     * ExchangeUserRecordCallback, which holds this activity.
     */
    fun loadGoldMall() {
        val current = Preference.getInstance()
        ApiClient.queryUserExperience(current.userId, ExchangeUserRecordCallback(this@GoldMallActivity))
    }
}
