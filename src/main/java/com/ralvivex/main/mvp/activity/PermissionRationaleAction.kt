package com.ralvivex.main.mvp.activity

import android.content.Context
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

/**
 * Rationale of the practice record permission request: shows nothing of its own and lets the
 * request go on, so the system dialog asks again.
 */
internal class PermissionRationaleAction : Rationale<List<String>> {
    override fun showRationale(context: Context?, data: List<String>?, executor: RequestExecutor) {
        executor.execute()
    }

    companion object {
        @JvmField
        val instance = PermissionRationaleAction()
    }
}
