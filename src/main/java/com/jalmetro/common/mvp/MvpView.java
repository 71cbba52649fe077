/*
 * Empty marker interface that serves as the bound for MvpPresenter2's view type.
 */
package com.jalmetro.common.mvp;

public interface MvpView {

}
