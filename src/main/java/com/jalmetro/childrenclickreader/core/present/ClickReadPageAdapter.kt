/*
 * Keeps the book's pages for a ViewPager and builds one fragment per page from that list. Every
 * page list that comes in through addData or reLoad is first passed, in order, through each
 * adapter plug-in from the presenter's plus manager. When a page is built, getItem offers it to
 * the plug-ins first: one that claims it gets a PlusFragment, and otherwise a
 * ChildrenClickReaderPageFragment is created and tracked in fragments. getItemPosition returns
 * POSITION_NONE, and no pager state is saved, so every notifyDataSetChanged rebuilds all pages.
 */
package com.jalmetro.childrenclickreader.core.present

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalmetro.childrenclickreader.core.ChildrenClickReaderPageFragment
import com.jalmetro.childrenclickreader.core.PlusFragment
import com.jalmetro.childrenclickreader.core.base.BasePage
import com.jalmetro.childrenclickreader.core.plus.BaseAdapterPlus
import com.jalmetro.childrenclickreader.core.present.base.BasePresent
import com.jalmetro.childrenclickreader.model.BaseBookData
import com.jalmetro.childrenclickreader.model.BasePageData
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The presenter is held weakly; once it is collected, plug-in reloading and plug-in page matching
 * are skipped and plain page fragments are built.
 */
open class ClickReadPageAdapter(fm: FragmentManager, behavior: Int, private val basePresentWeak: WeakReference<BasePresent>) : FragmentStatePagerAdapter(fm, behavior) {
    private var pageList = CopyOnWriteArrayList<BasePageData>()
    /**
     * Weak references to the ChildrenClickReaderPageFragment pages, keyed by pager position;
     * PlusFragment pages are never stored here.
     */
    val fragments = ConcurrentHashMap<Int, WeakReference<BasePage>>()

    /**
     * Appends pages without notifying the pager, so notifyDataSetChanged must follow before new
     * pages appear.
     */
    fun addData(list: CopyOnWriteArrayList<BasePageData>) {
        var newPageData = list
        val adapterPluns:ArrayList<BaseAdapterPlus>? = basePresentWeak.get()?.getPlusManager()?.getAdapterPlus()
        if(adapterPluns!=null&&adapterPluns.isNotEmpty()){
            for(adapterPlun in adapterPluns) {
                // Each plug-in receives the previous plug-in's output, so plug-in order decides
                // the final list.
                newPageData = adapterPlun.reload(basePresentWeak.get(), newPageData)
            }
        }
        pageList.addAll(newPageData)
    }

    fun clear() {
        pageList.clear()
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // Drops the tracked reference when the pager destroys the page at this position.
        fragments.remove(position)
    }

    val allPageData: CopyOnWriteArrayList<BasePageData>
        get() = pageList

    override fun getCount(): Int {
        return pageList.size
    }

    /**
     * Out-of-range positions return an empty PlusFragment with no arguments.
     */
    override fun getItem(position: Int): Fragment {
        if (position >= 0 && position < pageList.size) {
            val pageData = pageList[position]
            val adapterPluns:ArrayList<BaseAdapterPlus>? = basePresentWeak.get()?.getPlusManager()?.getAdapterPlus()
            if(adapterPluns!=null&&adapterPluns.isNotEmpty()){
                for(adapterPlun in adapterPluns) {
                    // The first plug-in whose getItem returns true claims the page, and its class
                    // simple name is passed so the fragment can identify it.
                    if (adapterPlun.getItem(basePresentWeak.get(),pageData)) {
                        val fragment = PlusFragment()
                        val bundle = Bundle()
                        bundle.putString("pageId", pageData.pageId)
                        bundle.putParcelable("bookData", pageData.baseBookData)
                        bundle.putInt("position", position)
                        bundle.putString("adapterPlusName", adapterPlun.javaClass.simpleName)
                        fragment.arguments = bundle
                        return fragment
                    }
                }
            }
            val fragment: ChildrenClickReaderPageFragment = ChildrenClickReaderPageFragment()
            val bundle = Bundle()
            bundle.putString("pageId", pageData.pageId)
            bundle.putInt("pageNo", pageData.pageNo)
            bundle.putParcelable("bookData", pageData.baseBookData)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            fragments[position] = WeakReference(fragment)
            return fragment
        }
        return PlusFragment()
    }

    /**
     * Returns POSITION_NONE for every object, so every notifyDataSetChanged destroys and recreates
     * all current pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` is PlusFragment) {
            POSITION_NONE
        } else if (`object` is ChildrenClickReaderPageFragment) {
            POSITION_NONE
        } else if (`object` is BasePage) {
            POSITION_NONE
        } else POSITION_NONE
    }

    /**
     * Replaces the list reference instead of copying into it, so allPageData returns the new list
     * afterwards. The pager is not notified here.
     */
    fun reLoad(list: CopyOnWriteArrayList<BasePageData>) {
        pageList = list
        val adapterPluns:ArrayList<BaseAdapterPlus>? = basePresentWeak.get()?.getPlusManager()?.getAdapterPlus()
        if(adapterPluns!=null&&adapterPluns.isNotEmpty()){
            for(adapterPlun in adapterPluns) {
                pageList = adapterPlun.reload(basePresentWeak.get(), pageList)
            }
        }
    }

    /**
     * Collects matches first, then removes them one by one, and returns how many pages were
     * removed; matching uses the book's equals.
     */
    fun removeData(book: BaseBookData): Int {
        val list = CopyOnWriteArrayList<BasePageData>()
        for (pageData in pageList) {
            if (pageData.baseBookData == book) {
                list.add(pageData)
            }
        }
        val length = list.size
        for (pageData in list) {
            pageList.remove(pageData)
        }
        return length
    }

    /**
     * State is neither restored nor saved, so pages are always rebuilt from pageList.
     */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? {
        return null
    }

}
