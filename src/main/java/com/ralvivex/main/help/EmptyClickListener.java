/*
 * Click handler that does nothing on a tap.
 */
package com.ralvivex.main.help;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

}
