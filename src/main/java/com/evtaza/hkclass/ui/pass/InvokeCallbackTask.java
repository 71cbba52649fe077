/*
 * Runnable that, when run, passes PassSubjectController.checkAtLastIndex(owner) to the callback,
 * so the value is read at run time rather than when the task is created.
 */
package com.evtaza.hkclass.ui.pass;

import kotlin.jvm.functions.Function1;

final class InvokeCallbackTask implements Runnable {
    final PassSubjectController owner;
    final Function1 callback;

    InvokeCallbackTask(PassSubjectController owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke(PassSubjectController.checkAtLastIndex(owner));
    }
}
