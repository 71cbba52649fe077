/*
 * On click, shows the stored file path behind a fixed label through ErrorReporter.report.
 */
package com.ralvivex.main.chat;

import android.view.View;

class FilePathClickListener implements android.view.View.OnClickListener {

    final ChatAdapter adapter;
    final String path;

    FilePathClickListener(ChatAdapter chatadapter, String s) {
        super();
        adapter = chatadapter;
        path = s;
    }

    @Override
    public void onClick(View view) {
        // A null path is appended as the text "null", because StringBuilder does that.
        ErrorReporter.report((new StringBuilder()).append("文件路径:").append(path).toString());
        return;
    }
}
