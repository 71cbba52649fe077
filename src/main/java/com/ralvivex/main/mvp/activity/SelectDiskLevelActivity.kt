/*
 * Lets the user pick a difficulty level from a four-column grid and one of five filter labels,
 * then confirm. onCreate reads from, difficultyPos and statePos from the intent, highlights the
 * starting filter, requests levels through ApiClient and wires the listeners, in that order.
 * Tapping a level rebuilds levelList so that only the tapped entry is selected, and records its
 * id, name and index. Tapping a filter label goes through selectFilter, which highlights the new
 * label and restores the previous one. On Android 8.0, a translucent or floating window has its
 * fixed orientation cleared by reflection before super.onCreate runs.
 */
package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BookLevelAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BookLevelModel
import kotlinx.android.synthetic.main.activity_select_disk_level.*
import java.lang.reflect.Field

class SelectDiskLevelActivity : BaseActivity(), OnItemChildClickListener {

    /**
     * Replaced in onCreate by the required "from" extra.
     */
    var from = "netWorkDiskActivity"

    /**
     * Defaults that stand until a level is tapped in onItemChildClick.
     */
    var selectedLevelId: Int = 1
    /**
     * Name of the highlighted filter label; resetLabelStyle uses this text to find the view to
     * restore.
     */
    var selectedFilter: String = "全部"
    var selectedLevelName: String = "A"
    /**
     * Index of the selected level in the grid; it starts from the intent, defaulting to 0.
     */
    var difficultyPos = 0
    /**
     * Values 1 to 4 pick the first four filters, and any other value picks "未配音"; the intent
     * default is 1.
     */
    var statePos = 1
    var loaded = false

    /**
     * Current level models shown in the grid; onItemChildClick refills this same list instance.
     */
    val levelList = ArrayList<BookLevelModel>()

    lateinit var mAdapter: BookLevelAdapter

    private fun initView() {
        // Runs the fade runnable on view_trans 400 ms after setup.
        view_trans.postDelayed(SelectDiskLevelFadeRunnable(this@SelectDiskLevelActivity), 400)

        mAdapter = BookLevelAdapter()
        mAdapter.addChildClickViewIds(R.id.book)

        recycler144.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        recycler144.adapter = mAdapter

        mAdapter.setOnItemChildClickListener(this)

        when (statePos) {
            // With statePos 1 this returns at once, because selectedFilter already holds this
            // name, so the label keeps whatever style the layout gives it.
            1 -> selectFilter(all143, "全部")
            2 -> selectFilter(recent_read143, "最近阅读")
            3 -> selectFilter(no_read143, "未阅读")
            4 -> selectFilter(no_trace143, "未跟读")
            else -> selectFilter(no_record143, "未配音")
        }
    }

    /**
     * Restores the unchecked background and dark text on the label whose name is given; an unknown
     * name changes nothing.
     */
    private fun resetLabelStyle(last: String) {
        when (last) {
            "全部" -> {
                all143.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                all143.setTextColor(resources.getColor(R.color.color_333333))
            }
            "最近阅读" -> {
                recent_read143.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                recent_read143.setTextColor(resources.getColor(R.color.color_333333))
            }
            "未阅读" -> {
                no_read143.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                no_read143.setTextColor(resources.getColor(R.color.color_333333))
            }
            "未跟读" -> {
                no_trace143.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                no_trace143.setTextColor(resources.getColor(R.color.color_333333))
            }
            "未配音" -> {
                no_record143.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
                no_record143.setTextColor(resources.getColor(R.color.color_333333))
            }
        }
    }

    private fun setListener() {
        root.setOnClickListener(RootClickListener(this))
        content.setOnClickListener(ContentClickListener)
        all143.setOnClickListener(SelectDiskAllClickListener(this))
        no_read143.setOnClickListener(SelectDiskLevelClickListener(this))
        no_trace143.setOnClickListener(DiskLevelClickListener(this))
        no_record143.setOnClickListener(DiskLevelNoRecordClickListener(this))
        recent_read143.setOnClickListener(DiskLevelRecentReadClickListener(this))
        yes155.setOnClickListener(DiskLevelConfirmClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26, Activity.onCreate throws when a translucent or floating activity requests a
        // fixed orientation, so the orientation is cleared before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            releaseFixedOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_disk_level)
        transparentStatusBar(true)

        // The !! throws if "from" is missing, so every caller must pass it.
        from = intent.getStringExtra("from")!!
        difficultyPos = intent.getIntExtra("difficultyPos", 0)
        statePos = intent.getIntExtra("statePos", 1)

        // initView reads statePos, so the extras must be read first.
        initView()
        requestLevels()
        setListener()
    }

    private fun requestLevels() {
        ApiClient.queryDifficultyLevels(DiskLevelCallback(this))
    }

    /**
     * Copies each level's id and name into a new model and selects only the tapped index. For
     * example, with 4 levels and a tap on 2, only model 2 is selected, selectedLevelId and
     * selectedLevelName come from levelList[2], and difficultyPos becomes 2. The tapped level's
     * name must be non-null because of the !!.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,view: View,position: Int) {
        if (view.id == R.id.book) {
            val list = ArrayList<BookLevelModel>()
            val size = levelList.size
            for (i in 0 until size) {
                val model = BookLevelModel()
                model.id = levelList[i].id
                model.name = levelList[i].name
                model.setSelect(i == position)
                if (i == position) {
                    selectedLevelName = model.name!!
                    selectedLevelId = model.id
                }
                list.add(model)
            }
            difficultyPos = position

            // Clearing and refilling keeps the same levelList object, so any holder of the
            // reference sees the new selection.
            levelList.clear()
            levelList.addAll(list)
            mAdapter.replaceData(list)
        }
    }

    /** 适配8.0屏幕旋转 */
    private fun isTranslucentWindow(): Boolean {
        // Reads the internal Window styleable array and the theme's values for it by reflection.
        // It passes them to the hidden static ActivityInfo.isTranslucentOrFloating. Any failure is
        // printed and gives false, and the typed array is always recycled.
        var translucent = false
        var typedArray: TypedArray? = null
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowStyleableField = styleableClass.getField("Window")
            val windowStyleable = windowStyleableField.get(null) as IntArray
            typedArray = obtainStyledAttributes(windowStyleable)
            val isTranslucentOrFloatingMethod = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            isTranslucentOrFloatingMethod.isAccessible = true
            translucent = isTranslucentOrFloatingMethod.invoke(null, typedArray) as Boolean
            isTranslucentOrFloatingMethod.isAccessible = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }

        return translucent
    }

    /**
     * Sets the private mActivityInfo's screenOrientation to unspecified by reflection; it returns
     * true on success and false if any step throws.
     */
    private fun releaseFixedOrientation(): Boolean {
        var isSuccess = false
        try {
            val activityInfoField: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            activityInfoField.isAccessible = true
            val activityInfo: ActivityInfo = activityInfoField.get(this) as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            activityInfoField.isAccessible = false
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSuccess
    }

    /**
     * Returns early when the label is already selected. Otherwise it gives tv the checked
     * background and yellow text, then restores the previous label. The reset must run before
     * selectedFilter is overwritten, because it uses the old name. The level text must match one
     * of the names in resetLabelStyle, or that label is never restored later.
     */
    fun selectFilter(tv: TextView, level: String) {
        if (selectedFilter == level) return

        tv.background = AppCompatResources.getDrawable(this, R.drawable.bg_label_checked)
        tv.setTextColor(resources.getColor(R.color.color_FFC602))

        resetLabelStyle(selectedFilter)

        selectedFilter = level
    }
}
