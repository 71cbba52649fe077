/*
 * Runs a lesson's modules one after another. parseParams unpacks the injected params map, and it
 * must run before initView and loadData because they read its lateinit fields. loadData asks the
 * presenter for the pass of the current category, and onPassLoaded swaps in the matching fragment.
 * onSubmitted uploads the results through the presenter, and the PassResultView callback
 * onPassResult then shows PassCompleteFragment, whose next button calls onClose to move on.
 * currentIndex and category are the shared cursor that every one of these steps reads.
 */
package com.evtaza.hkclass.ui.pass

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.evtaza.hkclass.R
import com.evtaza.hkclass.entrity.PassEntity
import com.evtaza.hkclass.entrity.PassResultEntity
import com.evtaza.hkclass.ui.pass.contract.PassResultView
import com.evtaza.hkclass.ui.pass.contract.PassView
import com.evtaza.hkclass.ui.pass.contract.ResultSubmitListener
import com.evtaza.hkclass.ui.pass.contract.SuccessCallback
import com.evtaza.hkclass.ui.pass.presenter.PassPresenter
import com.evtaza.hkclass.utils.MasteryFormatter
import com.jalmetro.common.base.BaseMvpActivity
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.hk.net.SubmitPassResultReq

@Route(path = "/hk/pass/main")
class PassActivity : BaseMvpActivity<PassView, PassResultView>(), PassResultView, ResultSubmitListener {

    /**
     * Starts empty and is replaced by PassActivity$$ARouter$$Autowired.inject, which parses the
     * "params" extra.
     */
    @Autowired(name = "params")
    @JvmField
    var params: Map<String, Any> = HashMap()
    private lateinit var bookLessonId: String
    private lateinit var category: String
    private lateinit var part: String
    private var currentIndex = 0
    /**
     * The list exactly as it came out of params; initView builds the typed moduleList from it, and
     * every index lookup uses moduleList.
     */
    private lateinit var moduleListJson: MutableList<CourseDetailEntity.Module>
    private lateinit var moduleList: List<CourseDetailEntity.Module>
    private var fragment: Fragment? = null

    /**
     * Needs moduleList to be assigned and currentIndex to lie within it.
     */
    private val currentCategoryName: String
        get() = moduleList[currentIndex].categoryName

    /**
     * 仅在方向变化时设置屏幕方向
     */
    private fun changeOrientation(orientation: Int) {
        // Any value other than landscape is treated as portrait.
        if (orientation == SCREEN_ORIENTATION_LANDSCAPE) {
            if (requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            }
        } else if (requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Reached from PassCompleteFragment's next button, which is hidden when there is no next
     * module. category is updated here so that the next onSubmitted uploads under the new module.
     */
    override fun onClose() {
        currentIndex++
        category = moduleList[currentIndex].category
        presenter?.showDialog(bookLessonId, moduleList[currentIndex].category, part)
    }

    override fun initView() {
        //获取模块列表
        if (moduleListJson.isNotEmpty()) {
            // The list arrived through an unchecked cast, so its elements' runtime types were
            // never checked. Writing it out and reading it back with the type from
            // CourseModuleListType builds each entry as that type.
            val gson = Gson()
            val json = gson.toJson(moduleListJson)
            moduleList = gson.fromJson(json, CourseModuleListType().type)
        }
    }

    override fun getLayoutId() = R.layout.activity_pass

    override fun loadData() {
        presenter?.showDialog(bookLessonId, category, part)
    }

    override fun parseParams() {
        try {
            // A missing key falls back to a default: bookLessonId becomes "0", category and part
            // become "", and currentIndex becomes 0. A value of the wrong type throws
            // ClassCastException instead.
            bookLessonId = (params["bookLessonId"] ?: "0") as String
            category = (params["category"] ?: "") as String
            part = (params["part"] ?: "") as String
            currentIndex = (params["currentIndex"] ?: 0) as Int
            @Suppress("UNCHECKED_CAST")
            moduleListJson =
                (params["moduleList"] ?: "") as MutableList<CourseDetailEntity.Module>
        } catch (e: Exception) {
            e.printStackTrace()
            // Any bad parameter closes the screen rather than leaving the lateinit fields unset.
            finish()
        }
    }

    override fun onPassLoaded(result: PassEntity) {
        if (!isFinishing) {
            showPassFragment(result)
        }
    }

    /**
     * 展示闯关专区fragment
     *
     * @param entity 闯关信息
     */
    private fun showPassFragment(entity: PassEntity) {
        // "RECORD_VIDEO" gets the portrait recording fragment on a white background; every other
        // category gets PassFragment in landscape on bg_study.
        when (entity.category) {
            "RECORD_VIDEO" -> {
                changeOrientation(SCREEN_ORIENTATION_PORTRAIT)
                fragment = PassVideoRecordFragment.create(entity, currentCategoryName)
                getWindow().setBackgroundDrawableResource(R.color.white)
            }
            else -> {
                changeOrientation(SCREEN_ORIENTATION_LANDSCAPE)
                fragment = PassFragment.newInstance(entity, currentCategoryName)
                getWindow().setBackgroundDrawableResource(R.drawable.bg_study)
            }
        }
        replaceFragment(fragment!!)
    }

    override fun createPresenter(): PassView = PassPresenter(this)

    /**
     * Only the map's values are sent, so its Int keys are dropped; bookLessonId, category and part
     * come from the current cursor.
     */
    override fun onSubmitted(result: MutableMap<Int, SubmitPassResultReq.PassResult>, times: Long) {
        if (!isFinishing) {
            presenter?.uploadResult(
                bookLessonId, category, result.values, part, times
            )
        }
    }

    override fun onPassResult(
        result: PassResultEntity,
        resultList: Collection<SubmitPassResultReq.PassResult>
    ) {
        // The title is empty when the current module is the last one. For example, with 3 modules
        // and currentIndex 2, the check 3 <= 2 fails, so nextTitle is "" and PassCompleteFragment
        // hides its next button.
        val nextTitle =
            if (currentIndex + 1 <= moduleList.size - 1) moduleList[currentIndex + 1].categoryName else ""
        // Any category containing "UNIT_QUEST" counts as a unit test.
        val unitTest: Boolean = moduleList[currentIndex].category.contains("UNIT_QUEST")
        var level = ""
        changeOrientation(SCREEN_ORIENTATION_LANDSCAPE)
        if (unitTest) {
            var masteredCount = 0
            resultList.forEach {
                if (it.masteredDegree == "MASTERED") {
                    masteredCount++
                }
            }
            // The level is built from how many results are "MASTERED" out of all submitted
            // results; for other modules it stays "".
            level = MasteryFormatter.format(masteredCount, resultList.size)
        }
        // result.score is passed as the fragment's currentIndex argument.
        replaceFragment(
            PassCompleteFragment.newInstance(
                result.score,
                nextTitle,
                unitTest,
                level
            )
        )
    }

    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.fl_pass_controller)
        // While a pass is running, the fragment decides whether back may leave; the activity only
        // goes back if the callback answers true.
        if (current is PassFragment || current is PassVideoRecordFragment) {
            (current as SuccessCallback).onBackPressClicked {
                if (it) {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_pass_controller, fragment)
            .commit()
    }
}
