/*
 * Clickable span in the permission description that opens the agreement URL through the web-view
 * route and draws the link in the primary colour without an underline.
 */
package com.ralvivex.main.mvp.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralvivex.main.R
import com.jalmetro.common.config.Agreement
import com.jalmetro.common.route.AppRoutes

class PermissionDescLinkSpan(val fragment: PermissionDescFragment): ClickableSpan() {
    override fun onClick(widget: View) {
        AppRoutes.toWebView(Agreement.getAgreementUrl())
    }
    override fun updateDrawState(ds: TextPaint) {
        // requireActivity throws if the fragment is not attached when the span is drawn.
        ds.color = fragment.requireActivity().resources.getColor(R.color.colorPrimary)
        ds.isUnderlineText = false
    }
}
