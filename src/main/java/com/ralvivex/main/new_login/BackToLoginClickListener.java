/*
 * Click listener that sends the user to the login screen through Route.ToLoginActivity. It keeps
 * no fields, so one shared INSTANCE serves every view.
 */
package com.ralvivex.main.new_login;

import android.view.View;

import com.ralvivex.main.app.Route;

final class BackToLoginClickListener implements View.OnClickListener {
    public static final BackToLoginClickListener INSTANCE = new BackToLoginClickListener();

    @Override
    public final void onClick(View view) {
        Route.ToLoginActivity();
    }

    BackToLoginClickListener() {
    }
}
