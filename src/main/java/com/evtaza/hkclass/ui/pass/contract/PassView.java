/*
 * Contract for the pass screen, extending MvpPresenter2 parameterised with PassResultView; it
 * covers toasts, messages, dialogs, status text and uploading a recorded result.
 */
package com.evtaza.hkclass.ui.pass.contract;

import com.jalmetro.common.hk.net.SubmitPassResultReq;
import com.jalmetro.common.mvp.MvpPresenter2;

import java.util.Collection;

public interface PassView extends MvpPresenter2<PassResultView> {
    void showToast(int textId, String value);

    void showMessage(String title, String msg);

    void showDialog(String title, String msg, String btnTxt);

    /**
     * The upload carries the stored file key and CDN address together with the per-item results,
     * the user id and the video length.
     */
    void uploadResult(String fileKey, String cdnUrl, Collection<SubmitPassResultReq.PassResult> result, String userId, long videoLength);

    void showStatus(int textId, String value);
}
