/*
 * Message dialog that shows the text given at construction and closes when its acknowledge view is
 * tapped or the user touches outside it.
 */
package com.ralvivex.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvivex.main.R;

public class NoCourseDialog extends Dialog {

    TextView i_know;
    String txt;

    /**
     * Leaves txt null, which TextView.setText shows as empty text.
     */
    public NoCourseDialog(@NonNull Context context) {
        super(context);
    }

    public NoCourseDialog(@NonNull Context context,String txt) {
        super(context);
        this.txt = txt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralvivex.main.R.layout.dialog_bo_course);
        i_know = findViewById(R.id.i_know);
        i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The text is applied only here, when onCreate runs on first show; the constructor value
        // is its only source.
        TextView tv_info = findViewById(R.id.tv_hint147);
        tv_info.setText(txt);
        this.setCanceledOnTouchOutside(true);
    }
}
