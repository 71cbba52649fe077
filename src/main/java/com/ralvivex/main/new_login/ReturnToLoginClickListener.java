/*
 * Click listener that sends the user to the login screen through Route.ToLoginActivity. It keeps
 * no fields, so one shared INSTANCE serves every view.
 */
package com.ralvivex.main.new_login;

import android.view.View;

import com.ralvivex.main.app.Route;

final class ReturnToLoginClickListener implements View.OnClickListener {
    public static final ReturnToLoginClickListener INSTANCE = new ReturnToLoginClickListener();

    @Override
    public final void onClick(View view) {
        Route.ToLoginActivity();
    }

    ReturnToLoginClickListener() {
    }
}
