/*
 * Shows a screen for adding a group, with a name field and a set of label views from which one
 * label is picked at a time. onCreate inflates the layout and then wires a listener to every view.
 * The label views' listeners are each built with this activity. Single selection is kept through
 * currentLabel: selectLabel highlights the tapped view, restores the previously chosen view
 * through unSelectLabel, and then records the new label. setupHintIcon hands a sized drawable to a
 * text watcher on the name field.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import kotlinx.android.synthetic.main.activity_group_add.*

class GroupAddActivity : BaseActivity() {


    var isChecked = false

    // Text of the label whose view is currently highlighted. It starts empty, which matches none
    // of unSelectLabel's strings, so the first selection has nothing to restore.
    var currentLabel = ""

    // The label listeners reach selectLabel under this name, as a member or in static form.
    fun selectLabelOf(tvLabel: android.widget.TextView, label: String) = selectLabel(tvLabel, label)

    companion object {
        // @JvmStatic also compiles this as a static method on the class, so Java callers can use
        // it without the companion instance.
        @JvmStatic
        fun selectLabelOf(activity: GroupAddActivity, tvLabel: android.widget.TextView, label: String) =
                activity.selectLabel(tvLabel, label)
    }

    // The label passed in must equal one of the strings in unSelectLabel exactly. If it does not,
    // the tapped view is highlighted but never restored when another label is chosen later. For
    // example, with "Level 1" current, tapping the Level 2 view with "Level 2" highlights
    // add_level12, restores add_level11 and stores "Level 2".
    fun selectLabel(tvLabel: android.widget.TextView, label: String) {
        //重复选择不处理
        if (currentLabel == label) {
            // Returning early leaves the view and currentLabel untouched, so a second tap on the
            // selected label does not deselect it.
            return
        }
        //选中
        tvLabel.background = AppCompatResources.getDrawable(this, R.drawable.bg_label_checked)
        // Highlighting comes before restoring the old label. The call below receives the previous
        // currentLabel, which only changes once both styling steps are done.
        tvLabel.setTextColor(resources.getColor(R.color.color_FFC602))

        //取消选择之前的
        unSelectLabel(currentLabel)

        currentLabel = label
    }

    // Finds the view for a label by comparing it against fixed strings and gives that view the
    // unselected background and text colour, the reverse of what selectLabel applies. The strings
    // all differ, so at most one branch runs, and an unknown label changes nothing.
    private fun unSelectLabel(label: String) {
        if (label == "Level 1") {
            add_level11.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_level11.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "Level 2") {
            add_level12.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_level12.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "Level 3") {
            add_level13.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_level13.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "Level 4") {
            add_level14.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_level14.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "学前") {
            add_pre_school21.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_pre_school21.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "幼儿园") {
            add_kindergarten22.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_kindergarten22.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "小学") {
            add_primary_school23.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_primary_school23.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "初中") {
            add_junior_school24.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_junior_school24.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "少儿英语") {
            add_childrens_english31.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_childrens_english31.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "品格习惯") {
            add_character_habits41.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_character_habits41.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "情绪管理") {
            add_emotional42.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_emotional42.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "人际关系") {
            add_relationship43.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_relationship43.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "家庭亲情") {
            add_family44.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_family44.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "节庆人文") {
            add_festival45.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_festival45.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "励志成长") {
            add_growth46.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_growth46.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "想象冒险") {
            add_imagine47.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_imagine47.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "自然科普") {
            add_natural48.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_natural48.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "生活休闲") {
            add_life49.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_life49.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "动物百科") {
            add_animal410.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_animal410.setTextColor(resources.getColor(R.color.color_333333))
        }
        if (label == "认识字母") {
            add_know411.background = AppCompatResources.getDrawable(this, R.drawable.bg_level)
            add_know411.setTextColor(resources.getColor(R.color.color_333333))
        }
    }

    // A Drawable has empty bounds until setBounds is called, so this sizes it to its minimum width
    // and height before handing it to the name field's text watcher.
    private fun setupHintIcon() {
        val drawable = resources.getDrawable(R.drawable.ic_write)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        et_group.addTextChangedListener(
                GroupAddTextWatcher(
                        this,
                        drawable
                )
        )
    }


    // setContentView must run before the two setup calls, because the synthetic view properties
    // they use look up views in the inflated layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_add)
        setupClickListeners()
        setupHintIcon()
    }

    // These lifecycle overrides only forward to the base class and add no behaviour.
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    // Every label view gets its own listener instance, each constructed with this activity. The
    // name field's editor action listener is a single shared INSTANCE, and the submit, back and
    // outer layout views get their own listeners too.
    fun setupClickListeners() {
        submit130.setOnClickListener(GroupAddSubmitClickListener(this))
        et_group.setOnEditorActionListener(NoOpEditorActionListener.INSTANCE)
        back.setOnClickListener(BackClickListener(this))
        add_level11.setOnClickListener(LevelOneClickListener(this))
        add_level12.setOnClickListener(GroupAddLevel2ClickListener(this))
        add_level13.setOnClickListener(GroupAddLevel3ClickListener(this))
        add_level14.setOnClickListener(GroupAddLevelClickListener(this))
        add_pre_school21.setOnClickListener(GroupAddPreSchoolClickListener(this))
        add_kindergarten22.setOnClickListener(GroupAddKindergartenClickListener(this))
        add_primary_school23.setOnClickListener(GroupAddSchoolClickListener(this))
        add_junior_school24.setOnClickListener(JuniorSchoolClickListener(this))
        add_childrens_english31.setOnClickListener(ChildrenEnglishClickListener(this))
        add_character_habits41.setOnClickListener(ClickListenerForAddHabits(this))
        add_emotional42.setOnClickListener(EmotionClickListener(this))
        add_relationship43.setOnClickListener(AddRelationshipClickListener(this))
        add_family44.setOnClickListener(GroupAddClickListener(this))
        add_festival45.setOnClickListener(FestivalClickListener(this))
        add_growth46.setOnClickListener(GroupAddGrowthLabelClickListener(this))
        add_imagine47.setOnClickListener(GroupAddTagClickListener(this))
        add_natural48.setOnClickListener(CategoryClickListener(this))
        add_life49.setOnClickListener(GroupAddLifeClickListener(this))
        add_animal410.setOnClickListener(GroupAddAnimalClickListener(this))
        add_know411.setOnClickListener(AddKnowClickListener(this))
        ll_group.setOnClickListener(GroupLayoutClickListener(this))
    }

}
