/*
 * Builds one ranking row: an icon, a coloured block, an avatar in a CircleImageVIew aligned to the
 * block's start, a single-line white user name, and a result image. setLayoutParameter must be
 * called first. It sizes this view through ViewLayoutBuilder and creates every child, sizing each
 * as a fraction of a 477 by 104 reference. The setters return this so calls can be chained, and
 * setTextSet, setRanking and setResult do nothing while the children are null. startShowAnimation
 * hides the row and then grows and fades it in; the animator is cancelled when the view is
 * detached.
 */
package com.ralvivex.main.course.version1

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

/**
 * 显示单个头像
 */
class RankingUserView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Child views created in setLayoutParameter; all are null before that call.
     */
    var icon201:ImageView? = null
    var color201: ImageView? = null
    var usericon201: CircleImageVIew? = null
    var username201 : TextView? = null
    var result201 :ImageView? = null


    var  animator: ValueAnimator? = null

    /**
     * Kept from setLayoutParameter so setTextSet can scale the name's text size. While it is null,
     * the size is left unchanged.
     */
    var scale: UiScaler? = null

    override fun isAttachedToWindow(): Boolean {
        return super.isAttachedToWindow()
    }

    /**
     * Cancels a running or delayed show animation so its update listener stops changing this view
     * once it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }



    /**
     * Loads into usericon201, so it is meant to follow setLayoutParameter. The default avatar
     * drawable is passed in both resource arguments.
     */
    fun setAvatar(avatar :String?):RankingUserView{
        val avatar_icon :Int = R.drawable.ic_default_avatar
        GlideImageUtils.loadSizedCenterCrop(avatar, avatar_icon,avatar_icon,usericon201)
        return  this
    }


    /**
     * Sizes and places this row, then adds the children in order. Each child is configured through
     * a local builder that shadows the field of the same name, which is why addView uses this. to
     * reach the field.
     */
    fun setLayoutParameter(scale: UiScaler, childwidth: Int, childheight: Int,pandingleft :Int,pandingtop: Int):RankingUserView{
        this.scale = scale;
        val builder = ViewLayoutBuilder(this)
        builder.setScaler(scale)
        builder.setConstraintSize(childwidth, childheight)
        builder.setConstraintAnchors(true, true, false, false)
        builder.setConstraintMargins(pandingleft, pandingtop, 0, 0)
        builder.apply()

        ///设置左侧icon
        icon201 = ImageView(context)
        val icon201 = ViewLayoutBuilder(icon201)
        icon201.setScaler(scale)
        // Sizes are scaled from a 477 by 104 reference: with childwidth 477 and childheight 104
        // the icon is 100 by 74.
        icon201.setConstraintSize(childwidth * 100 / 477 , childheight * 74 / 104)
        icon201.setConstraintAnchors(true, true, false, true)
        icon201.apply()
        this.addView(this.icon201)


        //设置颜色块儿
        color201 = ImageView(context)
        // The id lets the avatar below constrain itself to this block by reference.
        color201?.id = R.id.view1001
        val color201 = ViewLayoutBuilder(color201)
        color201.setScaler(scale)
        color201.setConstraintSize( 0,childheight )
        color201.setConstraintAnchors(true, true, true, true)
        // Width 0 with all four anchors set leaves the margins to define the block. With
        // childwidth 477 it starts 115 in from the left and stops 90 before the right.
        color201.setConstraintMargins(childwidth *115/477,0,childwidth*90/477 , 0)
        color201.apply()
        this.addView(this.color201)



        usericon201 = CircleImageVIew(context)
        usericon201?.id = R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TextView
        val usericon201 = ViewLayoutBuilder(usericon201)
        usericon201.setScaler(scale)
        usericon201.setConstraintSize( childheight * 86 / 104,childheight * 86 / 104)
        usericon201.setConstraintMargins(8,8,0,8)
        // The avatar's start, top and bottom are tied to color201 rather than the parent, set on
        // the layout params before apply. Its margins are a fixed 8 rather than scaled.
        val olp = usericon201.getLayoutParams() as ConstraintLayout.LayoutParams
        olp.startToStart = this@RankingUserView.color201!!.id
        olp.topToTop = this@RankingUserView.color201!!.id
        olp.bottomToBottom = this@RankingUserView.color201!!.id
        usericon201.apply()
        this.addView(this.usericon201)



        //设置颜色块儿上的textview
        username201 = TextView(context)
        val text201 = ViewLayoutBuilder(this.username201)
        text201.setScaler(scale)
        text201.setConstraintSize( 0,0)
        text201.setConstraintAnchors(true, true, true, true)
        // These horizontal margins are taken from childheight, not childwidth: with childheight
        // 104 they are 218 and 120.
        text201.setConstraintMargins(childheight *218/104,0,childheight*120/104 ,0)
        text201.apply()
        username201?.setTextColor( Color.WHITE)
        username201?.gravity = Gravity.CENTER_VERTICAL
        username201?.setSingleLine()
        username201?.setEllipsize(TextUtils.TruncateAt.END)
        this.addView(username201)

        result201 = ImageView(this.context)
        val result201 = ViewLayoutBuilder(this.result201)
        result201.setScaler(scale)
        result201.setConstraintSize(childheight *75/104,childheight *75/104)
        result201.setConstraintAnchors(false,true,true,true)
        result201.apply()
        this.addView(this.result201)

        return this
    }

    /**
     * top10Size goes through the stored scaler. If setLayoutParameter was not called, only the
     * text is set.
     */
    fun setTextSet(userName :String , top10Size : Int):RankingUserView{
        username201?.text = userName
        scale?.setTextSize(username201,top10Size)
        return this
    }

    fun setRanking(iconRes :Int,colorRes : Int) : RankingUserView{
        icon201?.setImageResource(iconRes)
        color201?.setImageResource(colorRes)
        return this
    }


    fun setResult(resource : Int):RankingUserView{

        result201?.setImageResource(resource)
        return this
    }

    /**
     * Visibility is set to GONE before start and switched back to VISIBLE by the first update. The
     * row therefore stays hidden during delayTime, then scales and fades from 0 to 1 over 300 ms.
     */
    fun startShowAnimation(delayTime :Long){
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator?.addUpdateListener {value ->
            val realValue : Any?  = value.getAnimatedValue()
            // getAnimatedValue returns Any?, so the Float check guards the assignments; with
            // ofFloat every update is a Float.
            if(realValue is Float){
                this.visibility = View.VISIBLE
                this.scaleX = realValue
                this.scaleY = realValue
                this.alpha = realValue
            }
        }
        animator?.duration = 300
        animator?.setStartDelay(delayTime)
        animator?.interpolator = AccelerateInterpolator()
        this.visibility = View.GONE
        animator?.start()

    }


}
