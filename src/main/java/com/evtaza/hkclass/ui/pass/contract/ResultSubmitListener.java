/*
 * Callback for a result submission: onSubmitted gets results keyed by integer plus a UTC time, and
 * onClose reports closing.
 */
package com.evtaza.hkclass.ui.pass.contract;

import com.jalmetro.common.hk.net.SubmitPassResultReq;

import java.util.Map;

public interface ResultSubmitListener {
    void onSubmitted(Map<Integer, SubmitPassResultReq.PassResult> result, long utc);

    void onClose();
}
