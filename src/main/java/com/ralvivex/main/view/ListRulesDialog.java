/*
 * Shows the rules layout as a plain Dialog that closes from its close image, while touches outside
 * it do not dismiss it.
 */
package com.ralvivex.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvivex.main.R;

public class ListRulesDialog extends Dialog {
    private ImageView ivClose;

    public ListRulesDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Needs ivClose to be found first, so it runs only from onCreate after findViewById.
     */
    private void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListRulesDialog.this.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_list_rules);
        ivClose = findViewById(R.id.img_rule_close122);

        setCanceledOnTouchOutside(false);
        setListener();


    }




}
