/*
 * Drives DownloadTask2 against the local backend: two resources are queued, the test pumps the
 * main looper until the listener reports an end or an error, and then checks the counts, the
 * progress and the files on disk. Before each test the app start and the download setup run.
 * Afterwards the download state is cleared so that the next test sets up its own.
 */
package com.jalmetro.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTask2Test {

    @Before
    public void startDownloads() throws Exception {
        Reader.appStart();
        Reader.downloads();
    }

    @After
    public void forgetDownloads() throws Exception {
        Reader.forgetDownloads();
    }

    @Test
    public void downloadsEveryResourceIntoTheTaskFolderThenEnds() throws Exception {
        String base = BackendServer.start().url + "static/";
        // One-element arrays let the anonymous listener, which may only capture effectively final
        // locals, change the counts.
        final int[] ends = {0};
        final int[] errors = {0};
        DownloadTask2 task = new DownloadTask2("lesson", new DownloadListener2() {
            @Override
            public void downloadProgress(DownloadTask2 t) {
            }

            @Override
            public void downloadEnd(DownloadTask2 t) {
                ends[0]++;
            }

            @Override
            public void downloadError(DownloadTask2 t) {
                errors[0]++;
            }

            @Override
            public boolean isStartDownload(DownloadTask2 t) {
                return true;
            }
        });
        ArrayList<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair("a.mp3", base + "a.mp3"));
        list.add(new KeyValuePair("b.png", base + "b.png"));
        task.downloadResouce(list);
        // Robolectric runs main-looper work only when the looper is idled, so any listener call
        // posted there arrives only through this loop. The 20-second deadline keeps a stuck
        // download from hanging the test; the asserts below then fail instead.
        long deadline = System.currentTimeMillis() + 20000;
        while (ends[0] + errors[0] == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, errors[0]);
        // A single end after two resources means the end callback fires once for the whole list,
        // not once per file.
        assertEquals(1, ends[0]);
        assertEquals(100, task.getProgress());
        assertEquals(2, task.getCurrentCount());
        // The expected file is the task folder joined with the full URL, not with the short key
        // a.mp3.
        assertTrue(new File(task.getFile().getPath(), base + "a.mp3").isFile());
        assertTrue(new File(task.getFile().getPath(), base + "b.png").isFile());
    }
}
