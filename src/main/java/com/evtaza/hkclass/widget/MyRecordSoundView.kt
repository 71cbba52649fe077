/*
 * Shows the recording-score badge. It inflates view_my_record_sound and passes animation calls to
 * the aaView child. showUnscored and setRecordScore each set the badge's text, colour, background
 * and all three star images, so either call fully overrides the other's look.
 */
package com.evtaza.hkclass.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtaza.hkclass.R
import kotlinx.android.synthetic.main.view_my_record_sound.view.*

/**
 * 我的录音打分动画效果
 *
 */
class MyRecordSoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_my_record_sound, this, true)
    }

    fun playAnimation() {
        aaView.playAnimation()
    }

    fun resetAnimation() {
        aaView.resetAnimation()
    }

    fun isPlaying():Boolean{
        return aaView.isPlaying
    }

    fun showUnscored(){
        // INVISIBLE keeps aaView's space, so the badge layout does not shift between states.
        // setRecordScore makes it visible again.
        aaView.visibility = View.INVISIBLE
        tvRecordSound.text = "录音打分"
        tvRecordSound.setTextColor(Color.BLACK)
        clRecordSound.setBackgroundResource(R.drawable.ic_word_dub_white)
        ivStarOne.setImageResource(R.drawable.ic_record_star_unsel)
        ivStarTwo.setImageResource(R.drawable.ic_record_star_unsel)
        ivStarThree.setImageResource(R.drawable.ic_record_star_unsel)
    }

    fun setRecordScore(score: Int) {
        aaView.visibility = View.VISIBLE
        tvRecordSound.text = score.toString()
        tvRecordSound.setTextColor(Color.WHITE)
        clRecordSound.setBackgroundResource(R.drawable.ic_word_dub_green)
        // The ranges overlap at 80 and 70, and the first match wins. So 80–100 gives three stars,
        // 70–79 two, and 60–69 one. For example, 75 gives two stars and 80 gives three. Scores
        // below 60, above 100 or negative fall to else and show none.
        when (score) {
            in 80..100 -> {
                ivStarOne.setImageResource(R.drawable.ic_record_star_sel)
                ivStarTwo.setImageResource(R.drawable.ic_record_star_sel)
                ivStarThree.setImageResource(R.drawable.ic_record_star_sel)
            }
            in 70..80 -> {
                ivStarOne.setImageResource(R.drawable.ic_record_star_sel)
                ivStarTwo.setImageResource(R.drawable.ic_record_star_sel)
                ivStarThree.setImageResource(R.drawable.ic_record_star_unsel)
            }
            in 60..70 -> {
                ivStarOne.setImageResource(R.drawable.ic_record_star_sel)
                ivStarTwo.setImageResource(R.drawable.ic_record_star_unsel)
                ivStarThree.setImageResource(R.drawable.ic_record_star_unsel)
            }
            else -> {
                ivStarOne.setImageResource(R.drawable.ic_record_star_unsel)
                ivStarTwo.setImageResource(R.drawable.ic_record_star_unsel)
                ivStarThree.setImageResource(R.drawable.ic_record_star_unsel)
            }
        }
    }
}
