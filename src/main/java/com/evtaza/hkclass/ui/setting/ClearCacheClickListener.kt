/*
 * Handles the clear-cache row: recursively deletes the app's external files directory, empties the
 * audio table, then sets the row to "0M" without re-measuring and shows a toast.
 */
package com.evtaza.hkclass.ui.setting

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.HKModuleInit

internal class ClearCacheClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.deleteCacheFile(fragment.requireContext().getExternalFilesDir("")!!)
        HKModuleInit.database?.audioEntityDao?.deleteAll()
        fragment.getCacheItem()?.setDetailText("0M")
        ToastUtils.showShort("清理成功")
    }
}
