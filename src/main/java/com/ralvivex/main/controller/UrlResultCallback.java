/*
 * Receives the result of saveClientLog; on success it writes a fixed info line to the Android log
 * and keeps no data.
 */
package com.ralvivex.main.controller;

import android.util.Log;

import app.graphql.SaveClientLogMutation;

import com.ralvivex.main.http.ApiClient;

class UrlResultCallback implements ApiClient.ResultCallback2<SaveClientLogMutation.Data> {
    final UrlListener owner;

    UrlResultCallback(UrlListener listener) {
        owner = listener;
    }

    @Override
    public void sucess(SaveClientLogMutation.Data data) {
        Log.i("aaaaaa", "aaaaa");
    }
}
