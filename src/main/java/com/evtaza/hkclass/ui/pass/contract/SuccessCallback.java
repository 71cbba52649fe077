/*
 * Lets a caller register a Kotlin function taking a Boolean for back press clicks.
 */
package com.evtaza.hkclass.ui.pass.contract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SuccessCallback {
    void onBackPressClicked(Function1<? super Boolean, Unit> listener);
}
