package com.ralvivex.main.base;

import io.reactivex.functions.Consumer;

/**
 * Error side of a REST subscription: hands the error's message and the error on to onFailure.
 */
public abstract class ResponseObserver implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        onFailure(String.valueOf(e.getMessage()), e);
    }

    public abstract void onFailure(String message, Throwable e);
}
