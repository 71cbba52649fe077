/*
 * The plus is looked up again by name on every lifecycle callback, so the fragment keeps no
 * reference to it; each hook receives the current root layout, the activity's tag map, the present
 * and the book data read from the arguments. A hook is skipped whenever the root or the plus is
 * missing.
 */
package com.jalmetro.childrenclickreader.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jalmetro.childrenclickreader.R
import com.jalmetro.childrenclickreader.api.IBaseClickReadeActivity
import com.jalmetro.childrenclickreader.core.base.BasePage
import com.jalmetro.childrenclickreader.core.plus.BaseAdapterPlus
import com.jalmetro.childrenclickreader.core.present.base.BasePresent
import com.jalmetro.childrenclickreader.model.BaseBookData
import java.util.concurrent.ConcurrentHashMap

/**
 * A page that an adapter plus (BaseAdapterPlus, named by "adapterPlusName") claimed instead of the
 * reader's own page: the plus draws it and hears its lifecycle, on this page's root layout, with
 * the reader's tags, present and the page's book data.
 */
class PlusFragment : Fragment(), BasePage {

    override fun callbackData4Activity(): ConcurrentHashMap<String, String> {
        // A hard cast: the host activity has to implement IBaseClickReadeActivity, or this throws
        // ClassCastException.
        return (activity as IBaseClickReadeActivity).mapData4Activity
    }

    override fun callbackPresent4Activity(): BasePresent? {
        return (activity as IBaseClickReadeActivity).director4Activity?.get()
    }

    private var bookData: BaseBookData? = null

    private fun adapterPlus(): BaseAdapterPlus? {
        // Null when the arguments lack a name, or when the present or its plusManager is absent.
        val name = arguments?.getString("adapterPlusName") ?: return null
        return callbackPresent4Activity()?.plusManager?.getAdapterPlus(name)
    }

    /**
     * Found in the inflated view each time, so it is null before onCreateView and after the view
     * is destroyed.
     */
    private fun root(): ConstraintLayout? = view?.findViewById(R.id.root153)

    /**
     * Unlike callbackData4Activity, this uses a safe cast and hands the plus an empty map when the
     * host is of another type.
     */
    private fun tags(): ConcurrentHashMap<String, String> =
        (activity as? IBaseClickReadeActivity)?.mapData4Activity ?: ConcurrentHashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.childrenread_core_clickreaderpagefragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here; every later hook passes this same value.
        bookData = arguments?.getParcelable("bookData")
        val root = root() ?: return
        adapterPlus()?.onViewCreated(root, tags(), callbackPresent4Activity(), bookData)
    }

    override fun onStart() {
        super.onStart()
        val root = root() ?: return
        adapterPlus()?.onStart(root, tags(), callbackPresent4Activity(), bookData)
    }

    override fun onResume() {
        super.onResume()
        val root = root() ?: return
        adapterPlus()?.onResume(root, tags(), callbackPresent4Activity(), bookData)
    }

    override fun onPause() {
        super.onPause()
        val root = root() ?: return
        adapterPlus()?.onPause(root, tags(), callbackPresent4Activity(), bookData)
    }

    override fun onStop() {
        super.onStop()
        val root = root() ?: return
        adapterPlus()?.onStop(root, tags(), callbackPresent4Activity(), bookData)
    }

    override fun onDestroyView() {
        // The plus is told before super.onDestroyView, while the root still exists.
        val root = root()
        if (root != null) {
            adapterPlus()?.onDestroyView(root, tags(), callbackPresent4Activity(), bookData)
        }
        super.onDestroyView()
    }

    override fun reLoadData() {
        reLoadData("")
    }

    override fun reLoadData(pageId: String?) {
        // Rebuilds the plus's page in place by replaying destroy, create and resume on the same
        // root; pageId is not used.
        val root = root() ?: return
        val plus = adapterPlus() ?: return
        plus.onDestroyView(root, tags(), callbackPresent4Activity(), bookData)
        plus.onViewCreated(root, tags(), callbackPresent4Activity(), bookData)
        plus.onResume(root, tags(), callbackPresent4Activity(), bookData)
    }

    override fun rePlusShow() {
        // Showing the plus again is the same full reload.
        reLoadData()
    }

    override fun rePlusShow(pageId: String?) {
        reLoadData(pageId)
    }
}
