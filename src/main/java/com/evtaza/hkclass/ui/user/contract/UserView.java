/*
 * Callbacks a user-area screen implements to show counts, status, page index, errors and the
 * outcome of a teacher evaluation.
 */
package com.evtaza.hkclass.ui.user.contract;

import com.jalmetro.common.mvp.MvpPresenter2;

public interface UserView extends MvpPresenter2<UserView2> {
    void showTotalCount(int i);

    void showEvaluationResult(boolean anonymity, int grade, boolean retry, String otherEvaluation, String message);

    void showStatus(int i);

    void showErrorMessage(String title, String message);

    void showPageIndex(int pageIndex);
}
