package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanUpGroup2
import com.tencent.imsdk.TIMCallBack

import kotlin.jvm.internal.Ref

class GroupUpdateCallback(private val groupId: String, private val groupName: Ref.ObjectRef<*>) : TIMCallBack {
    /**
     * The server update runs only after the IM group update succeeds. The IM error path does
     * nothing.
     */
    override fun onSuccess() {
        // groupId must be numeric, or toInt throws. groupName.element must be a String, or the
        // cast throws. The value is read at callback time.
        ApiManager.getAuthApi().updateGroup(BeanUpGroup2(groupId.toInt(), groupName.element as String))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(NoOpStringResponseConsumer.INSTANCE, EmptyThrowableConsumerTwo)
    }

    override fun onError(code: Int, desc: String?) {

    }


}
