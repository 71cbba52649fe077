/*
 * Presenter contract typed to an MvpView: attachView receives a view, detachView takes none.
 */
package com.jalmetro.common.mvp;

public interface MvpPresenter2<V extends MvpView> {
    void attachView(V view);

    void detachView();
}
