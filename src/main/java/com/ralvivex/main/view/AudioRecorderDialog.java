/*
 * Wraps a Dialog that shows the recording-level image. show() builds and displays a new dialog
 * each time and finds its recorder ImageView. The other methods act only while that dialog is
 * showing, and dismiss() clears the reference, so the next press builds a new one.
 * updateVoiceLevel maps an amplitude to one of the drawables ic_level1 to ic_level9.
 */
package com.ralvivex.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ralvivex.main.R;

public class AudioRecorderDialog {
    private Context mContext;
    private Dialog mDialog;
    private ImageView mRecorder;

    public AudioRecorderDialog(Context context) {
        this.mContext = context;
    }

    public void dismiss() {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
            // With the reference cleared, every later update call does nothing until show() runs
            // again.
            this.mDialog = null;
        }
    }

    public void show() {
        this.mDialog = new Dialog(this.mContext, R.style.AudioRecorderDialog);
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_audio_recoder, null);
        this.mDialog.setContentView(view);
        this.mDialog.show();
        this.mRecorder = (ImageView) this.mDialog.findViewById(R.id.recorder);
        // A touch outside the dialog does not close it; only the button's dismiss does.
        this.mDialog.setCanceledOnTouchOutside(false);
    }

    public void showCancelDialog() {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mRecorder.setImageResource(R.drawable.cancel_delete);
        }
    }

    public void showRecordingDialog() {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mRecorder.setVisibility(View.VISIBLE);
            this.mRecorder.setImageResource(R.drawable.ic_level1);
        }
    }

    public void updateVoiceLevel(int level) {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            // Clamps the level to 1..9, so 14 becomes 9 and 0 or -3 becomes 1. The drawable named
            // ic_level plus that number is then looked up by name at runtime in the app's package.
            if (level >= 9) {
                level = 9;
            }
            if (level <= 1) {
                level = 1;
            }
            this.mRecorder.setImageResource(this.mContext.getResources().getIdentifier("ic_level" + level, "drawable", this.mContext.getPackageName()));
        }
    }
}
