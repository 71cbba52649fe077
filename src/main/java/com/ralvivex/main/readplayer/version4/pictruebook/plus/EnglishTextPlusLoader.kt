/*
 * Loads one picture-book page's text and shows it as a word-clickable text bar, with an image
 * strip above it, on the reader's page layout. asynOnLoadData runs first; it reads the page text
 * and also stores the page and book ids on the loader. onShow then either removes both views in
 * full-screen mode or adds whichever of them is missing, building the text view through createTV.
 * A tapped word opens translation using the stored ids, and clickTime is shared by every text view
 * this loader creates. onDestroy removes only the text view.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.readplayer.version4.PlayerBaseActivity
import com.ralvivex.main.readplayer.version4.V4DataController
import com.ralvivex.main.readplayer.version4.V4PlayerActivity
import com.ralvivex.main.readplayer.version4.pictruebook.plusmodel.EnglishTextData
import com.ralvivex.main.readplayer.version4.pictruebook.widget.SplitTextViewHelper
import com.jalmetro.childrenclickreader.api.IBaseClickReadeActivity
import com.jalmetro.childrenclickreader.core.ChildrenClickReaderPageFragment
import com.jalmetro.childrenclickreader.core.plus.BasePlus
import com.jalmetro.childrenclickreader.core.present.base.BasePresent
import com.jalmetro.childrenclickreader.model.BaseBookData
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import java.lang.ref.WeakReference

/**
 * priority is returned unchanged by getPriority. size is the text size in dip, and createTV raises
 * it to 10 in place, so later pages also use the raised value.
 */
class EnglishTextPlusLoader(private val priority: Int, var size:Int) : BasePlus<EnglishTextData> {
    /**
     * pageId and bookId keep these defaults until asynOnLoadData runs, and the word-click handler
     * reads whatever the latest load stored.
     */
    private var pageId = "0"
    private var bookId =0
    /**
     * This is the millisecond time of the last accepted word click; starting at 0 lets the first
     * click through.
     */
    private var clickTime=0L //用于限制 英文的重复点击
    override fun getPageLiveOnShow(): String? {
        return "onViewCreated"
    }

    override fun getPageLiveOnDestroy(): String? {
        return "onDestroyView"
    }

    /**
     * Only the text view is removed here, so the image with id view1003 stays in the parent and
     * onShow will not add a second one.
     */
    override fun onDestroy(
        presenter: BasePresent?,
        parent: ConstraintLayout?
    ) {
        if (parent == null) {
            return
        }
        val view = parent.findViewById<View>(R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TextView)
        if (view != null) {
            parent.removeView(view)
        }
    }

    override fun getPriority(): Int {
        return priority
    }

    override fun needResouce(): String? {
        return "ok"
    }



    /**
     * bookData must not be null, because the !! throws a NullPointerException. A null pageID is
     * stored as the string "null" by toString.
     */
    override fun asynOnLoadData(
        presenter: BasePresent?,
        bookData: BaseBookData?, pageID: String?
    ): EnglishTextData {
        val dataController =
            V4DataController(bookData!!.dir, bookData.fileName)
        val v4TextData = dataController.getPageTextData(pageID)
        pageId = pageID.toString()
        bookId = v4TextData.bookId
        val englishTextData = EnglishTextData()
        // The page's text entries are copied into a fresh EnglishTextData, and that object is what
        // onShow later receives.
        englishTextData.data.addAll(v4TextData.data)
        return englishTextData
    }

    override fun onShow(
        presenter: BasePresent?,
        parent: ConstraintLayout?,
        englishTextData: EnglishTextData?
    ) {
        if (parent == null) {
            return
        }
        val viewById =
            parent.findViewById<View>(R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TextView)
        val viewById1 = parent.findViewById<ImageView>(R.id.view1003) //背景
        val baseClickReaderActivityWeakReference =
            presenter?.baseClickReaderActivityWeakReference
        val baseClickReaderActivity =
            baseClickReaderActivityWeakReference?.get()
        if (baseClickReaderActivity != null) {
            if (baseClickReaderActivity is PlayerBaseActivity) {
                // In full-screen mode both the text bar and the image are taken off the layout, so
                // leaving full screen and calling onShow again rebuilds them.
                if (baseClickReaderActivity.getFullSceen()) {
                    if (viewById != null) {
                        parent.removeView(viewById)
                    }
                    if (viewById1 != null){
                        parent.removeView(viewById1)
                    }
                } else {
                    // 96 dp is converted to pixels once and used both as the bar height and as the
                    // value of the height tag.
                    var barheight = SizeUtils.dp2px(96f)
                    // The text view is built only when none with its id exists, so repeated onShow
                    // calls do not stack duplicates.
                    if (viewById == null) {
                        try {
                            var page_content = ""
                            if (englishTextData != null) {
                                val v4TextData = englishTextData.data
                                if (v4TextData != null && !v4TextData.isEmpty()) {
                                    for (v4TextBean in englishTextData.data) {
                                        // Entries are joined with a newline only between non-empty
                                        // texts; for ["A", "", "B"] the result is "A\nB", and for
                                        // ["", "A"] it is "A".
                                        if (page_content.length > 0) {
                                            if ((v4TextBean.text ?: "").toString().length > 0) {
                                                page_content += "\n"
                                            }
                                        }
                                        page_content += (v4TextBean.text ?: "")
                                    }
                                }
                            }
                            val stringBuilder = page_content
                            val textView = createTV(parent.context, page_content, presenter)
                            // This id is what the lookups in onShow and onDestroy search for.
                            textView.setId(R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TextView)
                            val viewLayoutBuilder = ViewLayoutBuilder(textView)
                            viewLayoutBuilder.setConstraintSize(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                barheight
                            )
                            val setConstrainttopTo : Boolean = true
                            var setConstrainttowTo  : Boolean = false
                            viewLayoutBuilder.setConstraintAnchors(
                                setConstrainttopTo,
                                setConstrainttowTo,
                                true,
                                true
                            )
                            viewLayoutBuilder.apply()
                            parent.addView(textView)
                            // The bar height in pixels and the joined page text are attached to
                            // the view as tags.
                            textView.setTag(R.id.childrenclickreadertag2, barheight)
                            textView.setTag(
                                R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TagData,
                                stringBuilder
                            )
                        } catch (e: Exception) {
                            AppLog.logErrorWithTag("v4阅读器", "EnglishTextPlusLoader", e.toString())
                        }
                    }
                    // The image's bottom is constrained to the text view's top through the text
                    // view's id, and its elevation of 2 lifts it above siblings with lower
                    // elevation.
                    if (viewById1 == null)
                    {
                        val imageView = ImageView(parent.context)
                        imageView.elevation =2F
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        imageView.setImageResource(R.drawable.v4playyingying)
                        imageView.id = R.id.view1003
                        val xinbuild =
                            ViewLayoutBuilder(imageView)
                        xinbuild.setConstraintSize(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            SizeUtils.dp2px(40f)
                        )
                        val layoutParamsN = xinbuild.getLayoutParams() as ConstraintLayout.LayoutParams
                        layoutParamsN.bottomToTop = R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TextView
                        xinbuild.apply()
                        parent.addView(imageView)
                    }
                }
            }
        }
    }

    override fun isSupperPause(): Boolean {
        return false
    }

    /**
     * Inflates the text-page layout, sizes and word-splits its text, and wires word taps to
     * translation and the speaker icon to re-showing the other plus loaders.
     */
    fun createTV(context: Context, pagecontent: String?, presenter: BasePresent?): View {
        val baseClickReaderActivityWeakReferenceReal = presenter?.baseClickReaderActivityWeakReference
        // Two references are kept: the presenter's activity reference serves word taps, and this
        // weak reference to the presenter serves the speaker icon.
        val baseClickReaderActivityWeakReference = WeakReference(presenter)
        val inflate: View = View.inflate(context, R.layout.item_picturebook_textpage, null)
        val stvHelpeditNODialog = inflate.findViewById<TextView>(R.id.text201)
        if (size < 10){
            size = 10;
        }
        stvHelpeditNODialog.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        // The regex takes runs of ASCII letters and hyphens as words, so "well-known" is one word,
        // while "don't" splits into "don" and "t" and digits are never clickable.
        SplitTextViewHelper.SplitTextViewHelperBuilder(stvHelpeditNODialog)
            .setForeSelectColor(Color.parseColor("#ffffff"))
            .setBackSelectColor(Color.parseColor("#ffc602"))
            .setSelectedDirection("all")
            .setRegular("\\b[a-zA-Z-]+\\b")
            .setText(pagecontent)
            .setWordClick(object : SplitTextViewHelper.WordClick {
                override fun onWordClick(
                    word: String,
                    textView: TextView,
                    position: Int,
                    start: Int,
                    end: Int,
                    length: Int,
                    splitTextViewHelper: SplitTextViewHelper
                ) {
                    // A tap acts only when the activity is still alive and is a V4PlayerActivity;
                    // otherwise it is ignored.
                    if ((baseClickReaderActivityWeakReferenceReal?.get()) is IBaseClickReadeActivity) {
                        if ((baseClickReaderActivityWeakReferenceReal!!.get()) is V4PlayerActivity) {
                            val activity = baseClickReaderActivityWeakReferenceReal!!.get() as V4PlayerActivity
                            val time = System.currentTimeMillis();
                            // Taps within 1000 ms of the last accepted one are dropped, and
                            // dropped taps do not move clickTime; with an accepted tap at 5000, a
                            // tap at 5600 is ignored and one at 6000 is accepted.
                            if (time - clickTime < 1000) {
                                return
                            }
                            clickTime = time;
                            // The translation route gets the word together with the ids stored by
                            // asynOnLoadData, and the activity then keeps this helper.
                            Route.ToTranslateActivity2(activity, word, pageId, bookId)
                            activity.setStvHelp(splitTextViewHelper)
                        }
                    }
                }
            }).build()
        val ivSpeaker = inflate.findViewById<ImageView>(R.id.laba201)
        // The speaker icon is optional in the layout, so a missing one simply leaves no listener.
        if (ivSpeaker != null) {
            ivSpeaker.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // If the presenter or its page fragment has been collected, nothing happens;
                    // otherwise four named plus loaders are re-shown in this fixed order.
                    val fragmentWeakReference = baseClickReaderActivityWeakReference.get()?.fragmentWeakReference
                    if (fragmentWeakReference != null) {
                        val clickReaderPageFragment: ChildrenClickReaderPageFragment? =
                            fragmentWeakReference.get()
                        if (clickReaderPageFragment != null) {
                            clickReaderPageFragment.rePlusShow("LightReadPlusLoader")
                        }
                    }
                    if (fragmentWeakReference != null) {
                        val clickReaderPageFragment: ChildrenClickReaderPageFragment? =
                            fragmentWeakReference.get()
                        if (clickReaderPageFragment != null) {
                            clickReaderPageFragment.rePlusShow("AutoTurnPlusLoader")
                        }
                    }
                    if (fragmentWeakReference != null) {
                        val clickReaderPageFragment: ChildrenClickReaderPageFragment? =
                            fragmentWeakReference.get()
                        if (clickReaderPageFragment != null) {
                            clickReaderPageFragment.rePlusShow("AudioPlusLoader")
                        }
                    }
                    if (fragmentWeakReference != null) {
                        val clickReaderPageFragment: ChildrenClickReaderPageFragment? =
                            fragmentWeakReference.get()
                        if (clickReaderPageFragment != null) {
                            clickReaderPageFragment.rePlusShow("SrtReaderPlusLoader")
                        }
                    }
                }
            })
        }
        return inflate
    }

}
