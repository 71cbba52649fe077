/*
 * Shows eleven topic tiles and a back button, sizes and places each tile through a UiScaler built
 * from the screen width, and hands every tap to its own listener object. onCreate inflates the
 * layout, creates the scaler, and then calls layoutViews and setListener in that order. screenFit
 * is the only state these methods share, and every listener is constructed with the activity
 * itself.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

class DiscoveryActivity : BaseActivity() {

    /**
     * Assigned in onCreate before layoutViews runs. Because it is lateinit, reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var screenFit: UiScaler

    /**
     * Connects the back ImageView and each of the eleven tiles to a separate listener class, each
     * constructed with this activity. The familyAffection and imagineRisk tiles use
     * DiscoveryMorePictureListener and DiscoveryImagineListener.
     */
    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener(DiscoveryBackClickListener(this))
        findViewById<TextView>(R.id.characterHabit).setOnClickListener(DiscoveryCharacterHabitClickListener(this))
        findViewById<TextView>(R.id.interpersonalRelationship).setOnClickListener(DiscoveryInterpersonalClickListener(this))
        findViewById<TextView>(R.id.emotionManagement).setOnClickListener(DiscoveryEmotionClickListener(this))
        findViewById<TextView>(R.id.naturalScience).setOnClickListener(DiscoveryNaturalScienceClickListener(this))
        findViewById<TextView>(R.id.festivalCultural).setOnClickListener(DiscoveryFestivalClickListener(this))
        findViewById<TextView>(R.id.motivationalGrowth).setOnClickListener(DiscoveryMotivationalClickListener(this))
        findViewById<TextView>(R.id.familyAffection).setOnClickListener(DiscoveryMorePictureListener(this))
        findViewById<TextView>(R.id.imagineRisk).setOnClickListener(DiscoveryImagineListener(this))
        findViewById<TextView>(R.id.recognizeLetters).setOnClickListener(DiscoveryRecognizeLettersClickListener(this))
        findViewById<TextView>(R.id.animalEncyclopedia).setOnClickListener(DiscoveryAnimalEncyclopediaClickListener(this))
        findViewById<TextView>(R.id.lifeLeisure).setOnClickListener(DiscoveryLifeLeisureClickListener(this))
    }

    /**
     * Repeats one recipe for each tile. It wraps the view in a ViewLayoutBuilder and gives it
     * screenFit, sets a width and height, sets four constraint margins, and calls apply. It then
     * sets text size and colour through the same scaler. None of these numbers is set on the view
     * directly; each goes through the builder or the scaler.
     */
    private fun layoutViews() {
        val ic = findViewById<TextView>(R.id.characterHabit)
        val characterHabitBuild = ViewLayoutBuilder(ic)
        characterHabitBuild.setScaler(screenFit)
        // Width always equals height, so every tile is square. Sizes range from 130
        // (naturalScience, lifeLeisure) to 194 (emotionManagement, recognizeLetters).
        characterHabitBuild.updateSize(140, 140)
        characterHabitBuild.setConstraintMargins(86, 46, 0, 0)
        // apply is the last builder call for each tile, coming after size and margins are set. The
        // text styling follows on the same view.
        characterHabitBuild.apply()
        // Every tile gets the same applyTextStyle arguments: 30, null and white (#ffffff).
        screenFit.applyTextStyle(ic, 30, null, Color.parseColor("#ffffff"))

        val ir = findViewById<TextView>(R.id.interpersonalRelationship)
        val interpersonalRelationshipBuild = ViewLayoutBuilder(ir)
        interpersonalRelationshipBuild.setScaler(screenFit)
        interpersonalRelationshipBuild.updateSize(148, 148)
        interpersonalRelationshipBuild.setConstraintMargins(240, 180, 0, 0)
        interpersonalRelationshipBuild.apply()
        screenFit.applyTextStyle(ir, 30, null, Color.parseColor("#ffffff"))

        val em = findViewById<TextView>(R.id.emotionManagement)
        val emotionManagementBuild = ViewLayoutBuilder(em)
        emotionManagementBuild.setScaler(screenFit)
        emotionManagementBuild.updateSize(194, 194)
        // Unlike the two tiles above, this one has 0 in the first margin slot and a value in the
        // third. imagineRisk and lifeLeisure follow the same pattern.
        emotionManagementBuild.setConstraintMargins(0, 108, 92, 0)
        emotionManagementBuild.apply()
        screenFit.applyTextStyle(em, 30, null, Color.parseColor("#ffffff"))


        val ns = findViewById<TextView>(R.id.naturalScience)
        val naturalScienceBuild = ViewLayoutBuilder(ns)
        naturalScienceBuild.setScaler(screenFit)
        naturalScienceBuild.updateSize(130, 130)
        naturalScienceBuild.setConstraintMargins(94, 346, 0, 0)
        naturalScienceBuild.apply()
        screenFit.applyTextStyle(ns, 30, null, Color.parseColor("#ffffff"))


        val f = findViewById<TextView>(R.id.festivalCultural)
        val festivalCulturalBuild = ViewLayoutBuilder(f)
        festivalCulturalBuild.setScaler(screenFit)
        festivalCulturalBuild.updateSize(192, 192)
        festivalCulturalBuild.setConstraintMargins(348, 334, 0, 0)
        festivalCulturalBuild.apply()
        screenFit.applyTextStyle(f, 30, null, Color.parseColor("#ffffff"))

        val m = findViewById<TextView>(R.id.motivationalGrowth)
        val motivationalGrowthBuild = ViewLayoutBuilder(m)
        motivationalGrowthBuild.setScaler(screenFit)
        motivationalGrowthBuild.updateSize(148, 148)
        motivationalGrowthBuild.setConstraintMargins(56, 654, 0, 0)
        motivationalGrowthBuild.apply()
        screenFit.applyTextStyle(m, 30, null, Color.parseColor("#ffffff"))

        val fa = findViewById<TextView>(R.id.familyAffection)
        val familyAffectionBuild = ViewLayoutBuilder(fa)
        familyAffectionBuild.setScaler(screenFit)
        familyAffectionBuild.updateSize(148, 148)
        familyAffectionBuild.setConstraintMargins(232, 542, 0, 0)
        familyAffectionBuild.apply()
        screenFit.applyTextStyle(fa, 30, null, Color.parseColor("#ffffff"))

        val ir2 = findViewById<TextView>(R.id.imagineRisk)
        val imagineRiskBuild = ViewLayoutBuilder(ir2)
        imagineRiskBuild.setScaler(screenFit)
        imagineRiskBuild.updateSize(164, 164)
        imagineRiskBuild.setConstraintMargins(0, 552, 84, 0)
        imagineRiskBuild.apply()
        screenFit.applyTextStyle(ir2, 30, null, Color.parseColor("#ffffff"))

        val rl = findViewById<TextView>(R.id.recognizeLetters)
        val recognizeLettersBuild = ViewLayoutBuilder(rl)
        recognizeLettersBuild.setScaler(screenFit)
        recognizeLettersBuild.updateSize(194, 194)
        // recognizeLetters is the only tile with a nonzero fourth margin, 46.
        recognizeLettersBuild.setConstraintMargins(78, 856, 0, 46)
        recognizeLettersBuild.apply()
        screenFit.applyTextStyle(rl, 30, null, Color.parseColor("#ffffff"))

        val ae = findViewById<TextView>(R.id.animalEncyclopedia)
        val animalEncyclopediaBuild = ViewLayoutBuilder(ae)
        animalEncyclopediaBuild.setScaler(screenFit)
        animalEncyclopediaBuild.updateSize(168, 168)
        animalEncyclopediaBuild.setConstraintMargins(296, 762, 0, 0)
        animalEncyclopediaBuild.apply()
        screenFit.applyTextStyle(ae, 30, null, Color.parseColor("#ffffff"))

        val life = findViewById<TextView>(R.id.lifeLeisure)
        val lifeLeisureBuild = ViewLayoutBuilder(life)
        lifeLeisureBuild.setScaler(screenFit)
        lifeLeisureBuild.updateSize(130, 130)
        lifeLeisureBuild.setConstraintMargins(0, 846, 84, 0)
        lifeLeisureBuild.apply()
        screenFit.applyTextStyle(life, 30, null, Color.parseColor("#ffffff"))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_discovery)
        // Takes the display width in pixels and 750. It must run before layoutViews, which reads
        // screenFit for every tile, so changing the 750 affects every size and margin laid out
        // below.
        screenFit = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        // Both calls rely on setContentView having inflated fragment_discovery, because their
        // findViewById lookups would otherwise find nothing.
        layoutViews()
        setListener()
    }



}
