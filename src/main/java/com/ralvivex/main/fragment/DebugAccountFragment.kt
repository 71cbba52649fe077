/*
 * Shows a fixed list of seven test accounts and lets the user pick one as the debug account, but
 * only while account debugging is on. onViewCreated fills the adapter, wires the list and the
 * toggle button, then paints the button through showStatus. showStatus runs again when the
 * fragment becomes visible and when a DebugModeEvent arrives through EventBus. All state read or
 * written here lives in DebugControl: debugMode, accountDebug and DebugAccountStore. EventBus
 * registration is attempted in both onViewCreated and onStart, guarded by isRegistered, and
 * dropped in onStop.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.DebugAccountAdapter
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.mvp.bean.ItemAccountData
import com.jalmetro.common.control.DebugControl

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DebugAccountFragment : BaseFragment() {
    /**
     * Created with the fragment and set to null in onDestroy, so the later ?. calls become no-ops
     * once the fragment is destroyed.
     */
    private var adapter: DebugAccountAdapter? = DebugAccountAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debugaccount, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated may already have registered this instance, and EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each colour argument is a 32-bit hex literal that exceeds Int.MAX_VALUE, so Kotlin types
        // it as Long (with or without the L suffix); toInt keeps the same 32 bits as a negative
        // Int, e.g. 0xff000000 becomes -16777216.
        val data = ArrayList<ItemAccountData>()
        data.add(ItemAccountData("13800000001", "张三", 0xffffff00L.toInt()))
        data.add(ItemAccountData("13800000002", "李四", 0xffff0000L.toInt()))
        data.add(ItemAccountData("13800000003", "王五", 0xff000000L.toInt()))
        data.add(ItemAccountData("13800000004", "赵六", 0xff00ff00L.toInt()))
        data.add(ItemAccountData("13800000005", "孙七", 0xffcccccc.toInt()))
        data.add(ItemAccountData("13800000006", "周八", 0xff0000ffL.toInt()))
        data.add(ItemAccountData("13800000007", "郑九", 0xff888888.toInt()))

        adapter?.replaceData(data)
        view!!.findViewById<RecyclerView>(R.id.list183).adapter = this.adapter
        view!!.findViewById<RecyclerView>(R.id.list183).layoutManager = GridLayoutManager(context, 1)
        // A tap is ignored with a toast unless accountDebug is set; otherwise the tapped row's
        // name and phone are copied into DebugAccountStore and the host activity is closed.
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (!DebugControl.accountDebug) {
                    ToastUtils.showLong("没有开启【账号调试】，点击无效果")
                    return
                }
                val account = adapter.getItem(position) as ItemAccountData
                DebugControl.DebugAccountStore.name = account.name
                DebugControl.DebugAccountStore.phone = account.phone
                activity?.finish()
            }
        })
        // Account debugging can only be flipped while the global debugMode is on; after each flip
        // the button is repainted.
        view!!.findViewById<Button>(R.id.close183).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (DebugControl.debugMode) {
                            DebugControl.accountDebug = !DebugControl.accountDebug
                            showStatus()
                        } else {
                            ToastUtils.showLong("先开启右上角调试模式")
                        }
                    }
                }
        )
        showStatus()
        super.onViewCreated(view, savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeDebugMode(event: DebugControl.DebugModeEvent) {
        if (event.action == "changeDebugMode") {
            showStatus()
        }
    }

    /**
     * Dereferences view with !!, so it must only run while the fragment's view exists.
     */
    fun showStatus() {
        if (DebugControl.accountDebug) {
            view!!.findViewById<Button>(R.id.close183)?.text = "账号调试开启中"
            view!!.findViewById<Button>(R.id.close183)?.setBackgroundColor(-0xff0100)
        } else {
            view!!.findViewById<Button>(R.id.close183)?.text = "账号调试已关闭"
            view!!.findViewById<Button>(R.id.close183)?.setBackgroundColor(-0x10000)
        }
    }

    /**
     * Repaints when the fragment becomes visible after creation, since DebugControl may have
     * changed while it was hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser && created) {
            showStatus()
        }
    }
}
