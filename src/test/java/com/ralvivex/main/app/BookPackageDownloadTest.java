/*
 * Signs in a reader, asks ApiClient for its default service and sets up downloads before each
 * test, and clears download state afterwards. The first test downloads book 3 through
 * BookDownloadManager and checks the unpacked files, the V4 data read back from disk and the
 * backend's downloads record for the user. The second marks books 5 and 6 as already downloaded,
 * requests both again and, once the small fixed pool is idle, expects the manager to report no
 * progress for either. The third runs the V1 and V3 downloaders directly and checks their end
 * signals, download flags and unpacked content.
 */
package com.ralvivex.main.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorratra.reader.newdownload.V1BookDownloader;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.DownloadTaskInfo;
import com.jalmetro.common.download.TaskListener;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.thread.ThreadPools;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.readplayer.version3.V3zipDownloader;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.bean.LyricBean;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import backend.BackendServer;

/**
 * Downloading a picture book's package (N1): the app's download code asks the backend for the book
 * (BookApiService, NetApi, BookResourceApi), fetches its zip, unpacks it into the book's folder and
 * marks the book as kept there, so the readers find it without the network.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPackageDownloadTest {
    /**
     * Id of the signed-in reader, used to find this test's row in the backend's downloads table.
     */
    private int userId;

    @Before
    public void signInAndStartDownloads() throws Exception {
        userId = Reader.signIn();
        ApiClient.getDefaultApiService();
        Reader.downloads();
        // the packages' sounds play for two seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads();
    }

    @Test
    public void theManagerDownloadsUnpacksAndKeepsTheBook() throws Exception {
        // done receives the id passed to success and failed the message passed to fail; either one
        // ends the wait.
        int[] done = {0};
        String[] failed = {null};
        BookDownloadManager.getInstance().downloadBook(3, 1, "1", new BookDownloadManager.DownloadManagerCallback() {
            @Override
            public void success(int bookid) {
                done[0] = bookid;
            }

            @Override
            public void progress(int progress) {
            }

            @Override
            public void fail(String error) {
                failed[0] = error;
            }
        });
        Reader.waitUntil(() -> done[0] != 0 || failed[0] != null);
        // Checked before the id, so a failed download reports its error message instead of a bare
        // id mismatch.
        assertEquals(null, failed[0]);
        assertEquals(3, done[0]);
        File book = new MyFileControl().getBookDir("3");
        assertTrue(new File(book, "page2.png").isFile());
        V4DataController local = new V4DataController(new MyFileControl().getAllBooksDirectory().getAbsolutePath(), "3");
        assertTrue(local.check("1"));
        assertFalse(local.check("2"));
        List<LyricBean> lyric = new V4DataController(new MyFileControl().getAllBooksDirectory().getAbsolutePath(), "3").getLyric();
        assertEquals("I see a cat.", lyric.get(0).getText());
        // Exactly one row for this user and book: the download was recorded with the backend once.
        assertEquals(1, BackendServer.store().where("downloads", o -> o.get("userId").getAsInt() == userId
                && o.get("bookId").getAsInt() == 3).size());
    }

    /** a book the device keeps already, fetched again (BookDownloadTask's type 2, V4Downloader's types 1 and 3):
     * the download ends at once, and the manager no longer tells it downloading */
    @Test
    public void aKeptBookFetchedAgainIsNotLeftDownloading() throws Exception {
        MyFileControl files = new MyFileControl();
        // Both books are marked as kept before they are requested, so the requests start from the
        // already-downloaded state.
        files.setDownloadState("5", "true");
        files.setDownloadState("6", "true");
        // Each callback writes its own slot, so the wait below needs success from both books.
        int[] done = {0, 0};
        BookDownloadManager.getInstance().downloadBook(5, 2, "1", new Succeeds(done, 0));
        BookDownloadManager.getInstance().downloadBook(6, 1, "1", new Succeeds(done, 1));
        Reader.waitUntil(() -> done[0] != 0 && done[1] != 0);
        // A success callback alone is not enough, because work may still be running or queued on
        // the pool. The test waits until the pool is idle before it reads progress.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPools.getSmallFixedPool();
        Reader.waitUntil(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        // -1 is what the manager reports for a book it is no longer downloading.
        assertEquals(-1, BookDownloadManager.getInstance().getBookDownloadProgress(5));
        assertEquals(-1, BookDownloadManager.getInstance().getBookDownloadProgress(6));
    }

    /**
     * Records a book's success in its own slot. Progress and failure are ignored, so a failed
     * request shows only as its slot staying 0.
     */
    private static final class Succeeds implements BookDownloadManager.DownloadManagerCallback {
        private final int[] done;
        private final int index;

        Succeeds(int[] done, int index) {
            this.done = done;
            this.index = index;
        }

        @Override
        public void success(int bookid) {
            done[index] = bookid;
        }

        @Override
        public void progress(int progress) {
        }

        @Override
        public void fail(String error) {
        }
    }

    /** the older downloaders: NetApi's and BookResourceApi's package answers are fetched and unpacked */
    @Test
    public void theNetApiAndBookResourceDownloadersUnpackThePackage() throws Exception {
        String[] ended = {null, null};
        // Both downloaders run at the same time against ApiClient.retrofit, each reporting into
        // its own Ends slot.
        new V1BookDownloader(4, new MyFileControl(), "v1", new Ends(ended, 0)).getBook(ApiClient.retrofit);
        new V3zipDownloader(2, new MyFileControl(), "v3", new Ends(ended, 1)).getBook(ApiClient.retrofit);
        Reader.waitUntil(() -> ended[0] != null && ended[1] != null);
        assertEquals("end", ended[0]);
        assertEquals("end", ended[1]);
        MyFileControl files = new MyFileControl();
        assertEquals("true", files.getDownloadState("4"));
        // The V1 download leaves a pages file in the book folder whose text holds the book's
        // lines.
        assertTrue(FileStore.read(files.getBookDir("4"), MyFileControl.PAGES_FILE).contains("The duck can swim fast."));
        assertEquals("true", files.getDownloadState("2"));
        assertTrue(new File(files.getBookDir("2"), "page3.mp3").isFile());
    }

    /**
     * Puts "end" in its slot on success, or the task's error text on failure, so the assert shows
     * the error. A null error text leaves the slot null, and the wait continues.
     */
    private static final class Ends implements TaskListener {
        private final String[] ended;
        private final int index;

        Ends(String[] ended, int index) {
            this.ended = ended;
            this.index = index;
        }

        @Override
        public void taskEnd(DownloadTaskInfo task) {
            ended[index] = "end";
        }

        @Override
        public void taskError(DownloadTaskInfo task) {
            ended[index] = task.getError();
        }

        @Override
        public void taskProgress(DownloadTaskInfo task) {
        }

        @Override
        public void taskStart(DownloadTaskInfo task) {
        }
    }
}
