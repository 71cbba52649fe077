/*
 * Wraps an EditText with a "length / max" counter, styled from the EditTextLimitLayout attributes.
 * init reads the attributes and inflates the layout during construction. onFinishInflate finds the
 * edit and counter views, applies the styling and registers this view as a TextWatcher.
 * onTextChanged records where the latest edit started and how long it was. afterTextChanged uses
 * that range to trim text past the maximum, or else updates the counter and notifies the listener.
 */
package com.jalmetro.common.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.jalmetro.common.utils.InputLimitWatcher
import com.jalmetro.commonLibs.R

/**
 * 输入框组件，附带输入字数统计
 */
class EditTextLimitLayout : FrameLayout, TextWatcher {
    private var mTextColor: Int? = null
    private var mMaxTextLength: Int? = null
    private var hintText: String? = null
    private var hintTextColor: Int? = null
    private var editTextSize: Float? = null
    private var mNumTextColorNor: Int? = null
    private var mNumTextColorOut: Int? = null
    private lateinit var mEdit: EditText
    private lateinit var mTvNum: TextView
    /**
     * start and count come from the latest onTextChanged and locate the just-inserted text, which
     * afterTextChanged trims.
     */
    private var start: Int = 0
    private var count: Int = 0

    private var listener: OnAfterTextChanged? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Defaults: text and counter colors #4C4C4C, hint color #999999, maximum length 300, text size
     * 15.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextLimitLayout)
        mTextColor = typedArray.getColor(R.styleable.EditTextLimitLayout_editTextColor, Color.parseColor("#4C4C4C"))
        mMaxTextLength = typedArray.getInteger(R.styleable.EditTextLimitLayout_max_length, 300)
        hintText = typedArray.getString(R.styleable.EditTextLimitLayout_hintText)
        hintTextColor = typedArray.getColor(R.styleable.EditTextLimitLayout_hintTextColor, Color.parseColor("#999999"))
        editTextSize = typedArray.getDimension(R.styleable.EditTextLimitLayout_editTextSize, 15f)
        mNumTextColorNor = typedArray.getColor(R.styleable.EditTextLimitLayout_mNumTextColorNor, Color.parseColor("#4C4C4C"))
        mNumTextColorOut = typedArray.getColor(R.styleable.EditTextLimitLayout_mNumTextColorOut, Color.parseColor("#4C4C4C"))
        typedArray.recycle()
        // Adds the layout's children to this frame, so onFinishInflate can find R.id.edit and
        // R.id.tv_num.
        inflate(context, R.layout.layout_edit, this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.start = start
        this.count = count
    }

    /**
     * Example with a maximum of 300: pasting 10 characters at position 295 into 295 characters
     * gives start 295, count 10 and length 305. subNum is 5 and subStart is 300, so characters 300
     * to 305 are deleted and the first 5 pasted ones are kept. The delete re-enters this watcher
     * with length 300, which then updates the counter.
     */
    override fun afterTextChanged(s: Editable?) {
        val contentLength = s!!.length
        if (contentLength <= mMaxTextLength!!) {
            mTvNum.text = s.length.toString() + " / " + mMaxTextLength
            // The counter switches to the out color only at exactly the maximum; any shorter text
            // uses the normal color.
            if (s.length == mMaxTextLength!!) {
                mTvNum.setTextColor(mNumTextColorOut!!)
            } else {
                mTvNum.setTextColor(mNumTextColorNor!!)
            }
            if (listener != null) {
                // The listener gets whether the text is non-empty, not its length.
                listener!!.onAfterTextChanged(s.length > 0)
            }
        } else {
            // 超出上限时删掉本次多输入的部分
            val subNum = contentLength - mMaxTextLength!!
            val subStart = start + count - subNum
            s.delete(subStart, subStart + subNum)
        }
    }

    fun getEditTextContent(): String {
        return mEdit.text.toString()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mEdit = findViewById<EditText>(R.id.edit)
        mEdit.setTextColor(mTextColor!!)
        mEdit.hint = hintText
        mEdit.setHintTextColor(hintTextColor!!)
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, editTextSize!!)
        mEdit.addTextChangedListener(this)
        mEdit.maxEms = mMaxTextLength!!
        mTvNum = findViewById<TextView>(R.id.tv_num)
        mTvNum.text = mEdit.length().toString() + " / " + mMaxTextLength
        mTvNum.setTextColor(mNumTextColorNor!!)

        // Watchers run in the order they were added, so InputLimitWatcher sees each change after
        // this view does.
        mEdit.addTextChangedListener(InputLimitWatcher(context))

    }

    fun setOnAfterTextChangedListener(listener: OnAfterTextChanged) {
        this.listener = listener
    }

    interface OnAfterTextChanged {
        fun onAfterTextChanged(currentLength: Boolean)
    }

}
