/*
 * Shows two three-digit scores side by side, one drawn with red digit images and one with blue,
 * over the course_pk background set in init. One of setSceenFitFactory4pad or
 * setSceenFitFactory4phone must be called first. It stores the UiScaler and the child size, then
 * calls create six times to add one ImageView per digit at fixed offsets. setRedNum and setBlueNum
 * split a number into digits and map each one through getResouce4Num to a drawable. Before the
 * layout call the digit fields are null, so those setters do nothing.
 */
package com.ralvivex.main.course.version1

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

class PKView : ConstraintLayout {


    /**
     * Size given to every digit ImageView. create reads these values, so they must be assigned
     * before any create call.
     */
    private var childwidth: Int = 0
    private var childheight: Int = 0

    /**
     * Replaced by the caller's scaler before any digit view is built, so create always uses the
     * caller's scaler.
     */
    private var sceenFitFactory = UiScaler();

    /**
     * Digit views for the red score, filled in hundreds, tens, units order. They stay null until a
     * setSceenFitFactory method runs.
     */
    private var baiweiRed : ImageView? = null
    private var shiweiRed  : ImageView? = null
    private var geweiRed  : ImageView? = null

    private var baiweiblue   : ImageView? = null
    private var shiweiblue  : ImageView? = null
    private var geweiblue : ImageView? = null
    /**
     * Builds one digit ImageView of childwidth by childheight and hands left and top to the
     * builder as margins. The view is attached to this layout before being returned, so the caller
     * only keeps the reference.
     */
    private fun create(left :Int , top : Int):ImageView{
        val imageView = ImageView(context)
        val layoutBuilder = ViewLayoutBuilder(imageView)
        layoutBuilder.setScaler(sceenFitFactory)
        layoutBuilder.setConstraintSize(childwidth, childheight)
        layoutBuilder.setConstraintAnchors(true, true, false, false)
        layoutBuilder.setConstraintMargins(left, top, 0, 0)
        layoutBuilder.apply()
        this.addView(imageView)
        return imageView
    }


    /**
     * Maps a digit and a colour flag to a drawable. A digit outside 0..9 falls back to the 0 image
     * of that colour. A flag other than "red" or "blue" returns 0.
     */
    private fun getResouce4Num(num :Int , flag : String):Int{
        when(flag){
            "red"->{
               if(num == 0 ) {
                   return R.drawable.course_red0
               }else if(num == 1 ) {
                   return R.drawable.course_red1
               }else if(num == 2 ) {
                   return R.drawable.course_red2
               }else if(num == 3 ) {
                   return R.drawable.course_red3
               }else if(num == 4 ) {
                   return R.drawable.course_red4
               }else if(num == 5 ) {
                   return R.drawable.course_red5
               }else if(num == 6 ) {
                   return R.drawable.course_red6
               }else if(num == 7 ) {
                   return R.drawable.course_red7
               }else if(num == 8 ) {
                   return R.drawable.course_red8
               }else if(num == 9 ) {
                   return R.drawable.course_red9
               }
                return R.drawable.course_red0
            }
            "blue"->{
                if(num == 0 ) {
                    return R.drawable.course_blue0
                }else if(num == 1 ) {
                    return R.drawable.course_blue1
                }else if(num == 2 ) {
                    return R.drawable.course_blue2
                }else if(num == 3 ) {
                    return R.drawable.course_blue3
                }else if(num == 4 ) {
                    return R.drawable.course_blue4
                }else if(num == 5 ) {
                    return R.drawable.course_blue5
                }else if(num == 6 ) {
                    return R.drawable.course_blue6
                }else if(num == 7 ) {
                    return R.drawable.course_blue7
                }else if(num == 8 ) {
                    return R.drawable.course_blue8
                }else if(num == 9 ) {
                    return R.drawable.course_blue9
                }
                return R.drawable.course_blue0
            }
        }
        return 0
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Only sets the background; the digit views are added later by the setSceenFitFactory methods.
     */
    private fun init(){
        setBackgroundResource(R.drawable.course_pk)


    }

    /**
     * Negative input is clamped to 0, so it shows 000. Only the last three digits appear: 1234
     * gives baiwei (1234/100)%10 = 2, shiwei 3 and gewei 4.
     */
    fun setBlueNum(num:Int){
        var tempnum  = num
        if(tempnum < 0 ){
            tempnum = 0
        }
        var baiwei = (tempnum  / 100)%10
        var shiwei =  (tempnum  / 10)%10
        var gewei = tempnum%10


        baiweiblue?.setImageResource(getResouce4Num(baiwei,"blue"))
        shiweiblue?.setImageResource(getResouce4Num(shiwei,"blue"))
        geweiblue?.setImageResource(getResouce4Num(gewei,"blue"))

    }

    /**
     * Uses the same digit split as setBlueNum, but with the red views and drawables. Leading zeros
     * are kept, so 7 shows as 0, 0, 7.
     */
    fun setRedNum(num:Int){
        var tempnum  = num
        if(tempnum < 0 ){
            tempnum = 0
        }
        var baiwei = (tempnum  / 100)%10
        var shiwei =  (tempnum  / 10)%10
        var gewei = tempnum%10


        baiweiRed?.setImageResource(getResouce4Num(baiwei,"red"))
        shiweiRed?.setImageResource(getResouce4Num(shiwei,"red"))
        geweiRed?.setImageResource(getResouce4Num(gewei,"red"))

    }


    /**
     * The fields are assigned before the create calls because create reads childwidth, childheight
     * and sceenFitFactory. Each call adds six new views and points the fields at them. Red digits
     * sit at 18, 76 and 135, blue at 328, 386 and 445, all at top 117.
     */
    fun setSceenFitFactory4pad(
        sceenFitFactory: UiScaler,
        childwidth: Int,
        childheight: Int
    ) {
        this.childwidth = childwidth
        this.childheight  = childheight
        this.sceenFitFactory = sceenFitFactory;
        baiweiRed = create(18,117)
        shiweiRed = create(76,117)
        geweiRed = create(135,117)
        baiweiblue = create(328,117)
        shiweiblue = create(386,117)
        geweiblue = create(445,117)
    }

    /**
     * Phone setup with smaller offsets than the pad variant: red at 12, 51 and 90, blue at 219,
     * 258 and 297, all at top 78.
     */
    fun setSceenFitFactory4phone(
        sceenFitFactory: UiScaler,
        childwidth: Int,
        childheight: Int
    ) {
        this.childwidth = childwidth
        this.childheight  = childheight
        this.sceenFitFactory = sceenFitFactory;
        baiweiRed = create(12,78)
        shiweiRed = create(51,78)
        geweiRed = create(90,78)
        baiweiblue = create(219,78)
        shiweiblue = create(258,78)
        geweiblue = create(297,78)


    }


}
