/*
 * Finishes an activity when the bound view is tapped, reaching it through the holder's getOuter,
 * getState and getActivity chain.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DialogFinishClickListener implements View.OnClickListener {
    final ExitClickListener holder;

    @Override
    public final void onClick(View view) {
        holder.getOuter().getState().getActivity().finish();
    }

    DialogFinishClickListener(ExitClickListener holder) {
        this.holder = holder;
    }
}
