/*
 * Shows the same share options as the bottom sheet, but in a centered dialog. It inflates the
 * shared layout, scales it, and passes the views to ShareHelper with the center flag. Cancel
 * dismisses the dialog, and the two icons get the center session and timeline listeners. Those
 * listeners receive this fragment and so can read its public share fields.
 */
package com.ralvivex.main.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvivex.main.R
import com.ralvivex.main.fragment.DialogFragment.CenterDialogFragment
import com.ralvivex.main.net.bean.BeanCoinRecord
import com.jalmetro.common.layout.UiScaler

class ShareCenterFragment : CenterDialogFragment() {
    val shareHelper = ShareHelper()
    var title = ""
    var shareUrl = ""
    var shareContent = ""
    var coinRecord: BeanCoinRecord? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is not used as parent, and the dialog base class supplies the window.
        return inflater.inflate(R.layout.shape_fragment_main, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // Scales against a 750 design width from the screen width in pixels, as the bottom variant does.
        // Without an activity both arguments are 750.
        val designWidthPx = activity?.resources?.displayMetrics?.widthPixels ?: 750
        val scaler = UiScaler.forRatio(designWidthPx, 750)
        // false selects the center layout in ShareHelper; the argument list is otherwise identical
        // to the bottom variant.
        shareHelper.buildShareLayout(
            false,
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
        // Dismissal and the two share listeners are bound only after the layout has been built
        // from the same views.
        shareHelper.bindDismissClick(this, requireView().findViewById(R.id.cancel111))
        // The center-specific listeners are used here, so share handling can differ from the
        // bottom dialog while sharing one layout.
        shareHelper.bindClickListener(requireView().findViewById(R.id.wechaticon111), ShareCenterSessionListener(this))
        shareHelper.bindClickListener(requireView().findViewById(R.id.circleicon111), ShareCenterTimelineListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
