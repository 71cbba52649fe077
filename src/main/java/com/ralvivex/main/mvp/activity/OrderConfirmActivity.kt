/*
 * Shows a confirmation screen for exchanging a book for coins and lets the user change the
 * quantity. onCreate attaches listeners, reads the book fields from the launching intent, and then
 * works out the coin price and the largest allowed quantity. onStart sends an ApiClient request
 * with an AddressLoadCallback. Holding the add or reduce button starts a thread that posts message
 * 1 or 2 to handler every 100 ms while the shared isRepeating flag stays true.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_order_confirm.*

class OrderConfirmActivity : BaseActivity() {
    private var cover: String? = null
    private var bookName: String? = null
    private var price: String? = null
    private var marketPrice: String? = null
    var stock: Int = 0
    var coinNum: Int = 0
    var priceCoin: Int = 0
    var bookId = 0
    // The smaller of stock and the number of copies the coins can pay for; it stays 0 when the
    // price is 0.
    var maxCount: Int = 0
        private set
    var canExchange = false
    // One flag shared by both repeat threads; clearing it ends whichever loop is running once its
    // current sleep finishes.
    var isRepeating = false
        private set
    private var minusThread: MinusRepeatThread? = null
    private var plusThread: PlusRepeatThread? = null
    var quantity = 1
    var address = ""
    val handler: Handler = OrderCountHandler(this)

    @SuppressLint("SetTextI18n")
    private fun bindBookInfo() {
        cover = intent.getStringExtra("cover")
        bookName = intent.getStringExtra("bookName")
        price = intent.getStringExtra("price")
        marketPrice = intent.getStringExtra("marketPrice")
        stock = intent.getIntExtra("stock", 0)
        coinNum = intent.getIntExtra("coinNum", 0)
        // Keeps the current bookId, 0 by default, when the intent has no "id" extra.
        bookId = intent.getIntExtra("id", bookId)
        GlideImageUtils.loadSimpleCover(cover, book_cover137)
        tv_book_name137.text = bookName
        tv_price137.text = price + "趣金币"
        tv_market_price137.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        tv_market_price137.text = "￥" + marketPrice
    }

    private fun loadCoinInfo() {
        val preferenceUtil = Preference.getInstance()
        val userId = preferenceUtil.userId
        ApiClient.queryNoticeList(userId, AddressLoadCallback(this))
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Throws if the "price" extra is missing or is not an integer string, so callers must pass
        // a whole coin price.
        priceCoin = price!!.toInt()
        tv_order_sum137.text = quantity.toString()
        // Guards the divisions below; with a price of 0, the total label and maxCount keep their
        // previous values.
        if (priceCoin != 0) {
            tv_total_coin137.text = "${priceCoin * quantity}趣金币"
            // Integer division drops the remainder: coinNum 250 and priceCoin 100 give 2, so stock
            // 5 yields maxCount 2 and stock 1 yields 1.
            maxCount = if (coinNum / priceCoin > stock) {
                stock
            } else {
                coinNum / priceCoin
            }
        }
    }


    private fun setListener() {
        back.setOnClickListener(OrderConfirmCloseClick(this))
        rl_create_address.setOnClickListener(OrderAddAddressClick(this))
        tv_add137.setOnClickListener(OrderConfirmClickListener(this))
        val buttonTouchListener = ButtonTouchListener()
        tv_add137.setOnTouchListener(buttonTouchListener)
        tv_reduce137.setOnTouchListener(buttonTouchListener)
        rl_have_address.setOnClickListener(OrderConfirmAddressClickListener(this))
        sure_exchange.setOnClickListener(OrderConfirmExchangeClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_confirm)
        setListener()
        bindBookInfo()
        // Must run after bindBookInfo, which sets the price string parsed here.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the request repeats whenever the activity comes back to
        // the foreground.
        loadCoinInfo()
    }

    inner class MinusRepeatThread : Thread() {
        override fun run() {
            // The flag is read before each sleep, so one more message is sent after release: a
            // release at about 350 ms produces four messages.
            while (isRepeating) {
                try {
                    sleep(100)
                    handler.sendEmptyMessage(2)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                super.run()
            }

        }
    }

    inner class PlusRepeatThread : Thread() {
        override fun run() {
            while (isRepeating) {
                try {
                    sleep(100)
                    handler.sendEmptyMessage(1)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                super.run()
            }

        }
    }

    inner class ButtonTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (v.id) {
                R.id.tv_reduce137 -> {
                    handleRepeat("mius", event.action)
                }
                R.id.tv_add137 -> {
                    handleRepeat("plus", event.action)
                }
            }
            return true
        }
    }

    // Action codes follow MotionEvent. 0 (down) starts a new thread. 1 (up) and 3 (cancel) clear
    // the flag. 2 (move) sets it again while the finger stays down. The null checks ignore these
    // until a thread exists for that button.
    private fun handleRepeat(target: String, action: Int) {
        when {
            "mius" == target -> when (action) {
                0 -> {
                    minusThread = MinusRepeatThread()
                    isRepeating = true
                    minusThread!!.start()
                }
                1, 3 -> if (minusThread != null) {
                    isRepeating = false
                }
                2 -> if (minusThread != null) {
                    isRepeating = true
                }
            }
            "plus" == target -> when (action) {
                0 -> {
                    plusThread = PlusRepeatThread()
                    isRepeating = true
                    plusThread!!.start()
                }
                1, 3 -> if (plusThread != null) {
                    isRepeating = false
                }
                2 -> if (plusThread != null) {
                    isRepeating = true
                }
            }
        }
    }

    // @JvmStatic lets Java callers read and write quantity through static methods that take the
    // activity.
    companion object {
        @JvmStatic
        fun getCount(activity: OrderConfirmActivity) = activity.quantity

        @JvmStatic
        fun setCount(activity: OrderConfirmActivity, count: Int) {
            activity.quantity = count
        }
    }
}
