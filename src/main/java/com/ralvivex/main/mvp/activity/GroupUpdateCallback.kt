/*
 * After the messaging SDK reports a successful group change, sends the group id and name to the
 * server through updateClassGroup and discards both the result and any error.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanUpGroup2
import com.tencent.imsdk.TIMCallBack


class GroupUpdateCallback(private val groupId: String, private val groupName: String) : TIMCallBack {
    override fun onSuccess() {
        // groupId must be a decimal integer string, since toInt throws otherwise.
        ApiManager.getAuthApi().updateClassGroup(BeanUpGroup2(groupId.toInt(), groupName))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(NoOpStringResponseConsumer.INSTANCE, EmptyThrowableConsumerTwo.INSTANCE)
    }

    override fun onError(code: Int, desc: String?) {

    }


}
