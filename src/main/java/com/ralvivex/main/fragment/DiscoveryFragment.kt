/*
 * Shows eleven category views at fixed sizes and positions, each opening the picture book list for
 * its category. onAttach keeps the host as mActivity. onCreateView inflates the layout and builds
 * sceenfit from the screen width. onViewCreated then runs resize and setListener on the inflated
 * views. Every listener passes mActivity and a title from string resources to
 * Route.ToMorePictureBookActivity, so the views differ only in the string resource they send.
 */
package com.ralvivex.main.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

import kotlinx.android.synthetic.main.fragment_discovery.*

class DiscoveryFragment : BaseFragment() {

    private lateinit var sceenfit: UiScaler

    // Gives each view a square size and four constraint margins, all in dp converted with
    // SizeUtils.dp2px, which scales by screen density. For example, at a density of 3, dp2px(70F)
    // gives 210 px, so characterHabit becomes 210 by 210 pixels. Each block finishes with apply()
    // on its own builder.
    private fun resize() {
        ViewLayoutBuilder(characterHabit).run {
            updateSize(SizeUtils.dp2px(70F), SizeUtils.dp2px(70F))
            setConstraintMargins(SizeUtils.dp2px(43F), SizeUtils.dp2px(23F), 0, 0)
            apply()
        }
        ViewLayoutBuilder(interpersonalRelationship).run {
            updateSize(SizeUtils.dp2px(74F), SizeUtils.dp2px(74F))
            setConstraintMargins(SizeUtils.dp2px(120F), SizeUtils.dp2px(90F), 0, 0)
            apply()
        }
        ViewLayoutBuilder(emotionManagement).run {
            updateSize(SizeUtils.dp2px(97F), SizeUtils.dp2px(97F))
            // Unlike most views, this one leaves the first margin slot at 0 and uses the third, as
            // imagineRisk and lifeLeisure also do.
            setConstraintMargins(0, SizeUtils.dp2px(54F), SizeUtils.dp2px(46F), 0)
            apply()
        }
        ViewLayoutBuilder(naturalScience).run {
            updateSize(SizeUtils.dp2px(65F), SizeUtils.dp2px(65F))
            setConstraintMargins(SizeUtils.dp2px(47F), SizeUtils.dp2px(173F), 0, 0)
            apply()
        }
        ViewLayoutBuilder(festivalCultural).run {
            updateSize(SizeUtils.dp2px(96F), SizeUtils.dp2px(96F))
            setConstraintMargins(SizeUtils.dp2px(174F), SizeUtils.dp2px(167F), 0, 0)
            apply()
        }
        ViewLayoutBuilder(motivationalGrowth).run {
            updateSize(SizeUtils.dp2px(74F), SizeUtils.dp2px(74F))
            setConstraintMargins(SizeUtils.dp2px(28F), SizeUtils.dp2px(327F), 0, 0)
            apply()
        }
        ViewLayoutBuilder(familyAffection).run {
            updateSize(SizeUtils.dp2px(74F), SizeUtils.dp2px(74F))
            setConstraintMargins(SizeUtils.dp2px(116F), SizeUtils.dp2px(271F), 0, 0)
            apply()
        }
        ViewLayoutBuilder(imagineRisk).run {
            updateSize(SizeUtils.dp2px(82F), SizeUtils.dp2px(82F))
            setConstraintMargins(0, SizeUtils.dp2px(276F), SizeUtils.dp2px(42F), 0)
            apply()
        }
        ViewLayoutBuilder(recognizeLetters).run {
            updateSize(SizeUtils.dp2px(97F), SizeUtils.dp2px(97F))
            // This is the only view with a nonzero fourth margin, 23 dp.
            setConstraintMargins(SizeUtils.dp2px(39F), SizeUtils.dp2px(428F), 0, SizeUtils.dp2px(23F))
            apply()
        }
        ViewLayoutBuilder(animalEncyclopedia).run {
            updateSize(SizeUtils.dp2px(84F), SizeUtils.dp2px(84F))
            setConstraintMargins(SizeUtils.dp2px(148F), SizeUtils.dp2px(381F), 0, 0)
            apply()
        }
        ViewLayoutBuilder(lifeLeisure).run {
            updateSize(SizeUtils.dp2px(65F), SizeUtils.dp2px(65F))
            setConstraintMargins(0, SizeUtils.dp2px(423F), SizeUtils.dp2px(42F), 0)
            apply()
        }
    }

    // Each click uses whatever onAttach stored in mActivity and looks up the title with getString
    // at click time, so the title follows the current resources.
    private fun setListener(){
        characterHabit.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.character_habit))
        }
        interpersonalRelationship.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.interpersonal_relationship))
        }
        emotionManagement.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.emotion_management))
        }
        naturalScience.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.natural_science))
        }
        festivalCultural.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.festival_cultural))
        }
        motivationalGrowth.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.motivational_growth))
        }
        familyAffection.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.family_affection))
        }
        imagineRisk.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.imagine_risk))
        }
        recognizeLetters.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.recognize_letters))
        }
        animalEncyclopedia.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.animal_encyclopedia))
        }
        lifeLeisure.setOnClickListener {
            Route.ToMorePictureBookActivity(mActivity, getString(R.string.life_leisure))
        }
    }

    // Set in onAttach; nothing in this class resets it on detach.
    private var mActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_discovery, container, false)
        // Pairs the device's pixel width with 750; resources is read here, once the fragment is
        // attached.
        sceenfit = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes are applied before the listeners are attached, and both steps work on the views of
        // the layout that onCreateView just inflated.
        resize()
        setListener()
    }
}
