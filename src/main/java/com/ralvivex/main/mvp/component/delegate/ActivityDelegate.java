/*
 * Declares one method per Activity lifecycle callback, typed by the same view and presenter pair
 * as the activity it pairs with.
 */
package com.ralvivex.main.mvp.component.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvilin.patrol.mvp.MvpPresenter;
import com.ralvivex.main.mvp.delegate.ViewDelegate;

public interface ActivityDelegate<V extends ViewDelegate, P extends MvpPresenter<V>> extends Delegate {
	void onCreate(@Nullable Bundle savedInstanceState);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();

	/**
	 * Marked NonNull, so callers must pass the outgoing state bundle.
	 */
	void onSaveInstanceState(@NonNull Bundle outState);

	void onPostCreate(@Nullable final Bundle savedInstanceState);

	void onRestart();

	void onContentChanged();
}
