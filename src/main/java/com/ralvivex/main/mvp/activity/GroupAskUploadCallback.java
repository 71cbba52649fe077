/*
 * Upload callback used after a group join request that shows a positive toast and finishes the
 * activity reached through joinCallBack.getParent().
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.upload.UploadCallback;

public final class GroupAskUploadCallback implements UploadCallback {
    final GroupJoinApplyCallback joinCallBack;

    GroupAskUploadCallback(GroupJoinApplyCallback groupJoinCallBack) {
        this.joinCallBack = groupJoinCallBack;
    }

    @Override
    public void getUrl(String str) {
        this.joinCallBack.getParent().getActivity().showPositiveToast("申请成功");
        this.joinCallBack.getParent().getActivity().finish();
    }

    /**
     * The failure path ends the same way as getUrl, with the same toast and finish; the string
     * argument is not read in either method.
     */
    @Override
    public void getUrlFail(String str) {
        this.joinCallBack.getParent().getActivity().showPositiveToast("申请成功");
        this.joinCallBack.getParent().getActivity().finish();
    }
}
