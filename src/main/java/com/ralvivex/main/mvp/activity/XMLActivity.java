/*
 * Activity that, once write storage permission is granted, can rewrite a text file on external
 * storage. Each bare number from 700 down to 1 becomes an @dimen/dimen_dpN reference. onCreate
 * wires a click on text10000 and starts the runtime permission request. Views are looked up
 * through a per-activity id cache.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvivex.main.R;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public final class XMLActivity extends AppCompatActivity {
    /**
     * Map from view id to the View found for it, created on first lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        ((TextView) _$_findCachedViewById(R.id.text10000)).setOnClickListener(new XmlTextClickListener(this));
        // AndPermission requests storage write access. Denial goes to the shared
        // XmlStoragePermissionAction and grant to a callback bound to this activity. Nothing is
        // asked until start.
        com.yanzhenjie.permission.runtime.PermissionRequest request = com.yanzhenjie.permission.AndPermission.with(this).runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE");
        request.onDenied(XmlStoragePermissionAction.INSTANCE);
        request.onGranted(new XmlStoragePermissionCallback(this));
        request.start();
    }

    public final void generateDimenXml() {
        try {
            File rootFile = new File(Environment.getExternalStorageDirectory(), "");
            File sourceFile = new File(rootFile, "");
            // The whole source is read into one string; a failure here is rethrown below.
            String text = kotlin.io.TextStreamsKt.readText(new FileReader(sourceFile));
            if (text == null) {
                return;
            }
            // Newlines are removed, so the output is a single line.
            String pureString = text.replace("\n", "");
            // Going down from 700, a number is replaced only if no digit touches either side and
            // dimen_dp does not precede it. For example, "12dp" becomes "@dimen/dimen_dp12dp" at
            // i=12. At i=2 the 2 follows a digit, and at i=1 the 1 follows dimen_dp, so neither is
            // rewritten.
            int i = 700;
            while (i >= 1) {
                Log.w("show", "" + i);
                pureString = pureString.replaceAll("(?<!\\d|dimen_dp)" + i + "(?!\\d)", "@dimen/dimen_dp" + i);
                i--;
            }
            // Output goes to a file named xml under the same root.
            File targetFile = new File(rootFile, "xml");
            FileWriter writer = null;
            try {
                // A missing target is created, and an existing one toasts its path. Either way,
                // FileWriter with append false overwrites it.
                if (!targetFile.exists()) {
                    targetFile.createNewFile();
                } else {
                    com.blankj.utilcode.util.ToastUtils.showLong(String.valueOf(targetFile));
                }
                writer = new FileWriter(targetFile, false);
                writer.write(pureString);
                writer.close();
            } catch (IOException e) {
                throw new RuntimeException("IOException occurred. ", e);
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        throw new RuntimeException("IOException occurred. ", e);
                    }
                }
            }
        } catch (Throwable e) {
            // Any other throwable, including read failures, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * findViewById runs only on a miss. A null result is stored too, but get returns null for it,
     * so that lookup repeats.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
