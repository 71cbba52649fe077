/*
 * Shows share options as a bottom dialog. It inflates the shared share layout and scales it
 * against a 750-pixel design width. ShareHelper then lays out the views, makes cancel dismiss the
 * dialog, and binds the two icons to session and timeline listeners. The listeners receive this
 * fragment, so they can reach its public title, URL, content and coinRecord fields.
 */
package com.ralvivex.main.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvivex.main.R
import com.ralvivex.main.fragment.DialogFragment.BottomDialogFragment
import com.ralvivex.main.net.bean.BeanCoinRecord
import com.jalmetro.common.layout.UiScaler

class ShareBottomFragment : BottomDialogFragment() {
    val shareHelper = ShareHelper()
    var title = ""
    var shareUrl = ""
    var shareContent = ""
    var coinRecord: BeanCoinRecord? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without the container as parent.
        return inflater.inflate(R.layout.shape_fragment_main, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // Without an activity both width values are 750, giving a 1:1 ratio.
        val designWidthPx = activity?.resources?.displayMetrics?.widthPixels ?: 750
        val scaler = UiScaler.forRatio(designWidthPx, 750)
        // true marks the bottom variant; the center dialog passes false to the same builder.
        shareHelper.buildShareLayout(
            true,
            scaler,
            requireView().findViewById(R.id.root111),
            requireView().findViewById(R.id.titile111),
            requireView().findViewById(R.id.wechaticon111),
            requireView().findViewById(R.id.circleicon111),
            requireView().findViewById(R.id.weChat111),
            requireView().findViewById(R.id.pengyouquantext111),
            requireView().findViewById(R.id.left111),
            requireView().findViewById(R.id.right111),
            requireView().findViewById(R.id.fengge111),
            requireView().findViewById(R.id.cancel111)
        )
        // Cancel must be found after buildShareLayout has run, since the helper receives the same
        // view in both calls.
        shareHelper.bindDismissClick(this, requireView().findViewById(R.id.cancel111))
        shareHelper.bindClickListener(requireView().findViewById(R.id.wechaticon111), ShareBottomSessionListener(this))
        shareHelper.bindClickListener(requireView().findViewById(R.id.circleicon111), ShareBottomTimelineListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
