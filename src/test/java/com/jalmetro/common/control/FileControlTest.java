/*
 * Exercises MyFileControl's and FileController's folder and flag handling on Robolectric's file
 * system. The first test fixes the folder shape: books/<id> and user/<id> under one root, with the
 * book folder present on disk once it is asked for. The second shows that the downloaded flag
 * written through MyFileControl is read back through FileController, and that setComplete writes
 * into that same flag file under the path given to setBookPath. The third round-trips page JSON by
 * book and page key, and a FileController through a Parcel.
 */
package com.jalmetro.common.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.jalmetro.common.app.FileController;
import com.jalmetro.common.download.FileStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileControlTest {
    @Test
    public void bookAndUserFoldersSitUnderOneRoot() {
        MyFileControl control = new MyFileControl();
        File root = control.getRootDir();
        File book = control.getBookDir("12");
        assertEquals(new File(new File(root, "books"), "12"), book);
        // getBookDir does more than build a path: the test relies on the folder existing
        // afterwards.
        assertTrue(book.isDirectory());
        assertEquals(book, control.getAnBookDir("12"));
        assertEquals(new File(new File(root, "user"), "7"), control.getUserDir(7));
    }

    @Test
    public void theBookFlagIsOneFileWhateverTheName() {
        FileController controller = new FileController();
        // Nothing is stored for book 5 yet, so the check gives the empty string rather than
        // "false".
        assertEquals("", controller.isBookDownloaded("5"));
        new MyFileControl().setDownloaded("5", "true");
        assertEquals("true", controller.getDownloadState("5"));
        // setComplete takes no book id; the test reads its result from the folder set here, so the
        // path has to be set before the call.
        controller.setBookPath(controller.getBookDir("5").getAbsolutePath());
        controller.setComplete(false);
        assertEquals("false", FileStore.read(controller.getBookDir("5").getAbsolutePath(),
                new MyFileControl().getDownloadedFlagFileName()));
    }

    @Test
    public void pageJsonAndParcelRoundTrip() {
        FileController controller = new FileController();
        controller.writePageJson("9", "p1", "{\"a\":1}");
        assertEquals("{\"a\":1}", controller.readPageJson("9", "p1"));
        // A page that was never written reads back as the empty string, not null and not an
        // exception.
        assertEquals("", controller.readPageJson("9", "p2"));

        controller.setBookPath("/books/9");
        controller.setVideoDir("/videos");
        Parcel parcel = Parcel.obtain();
        controller.writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the first written value instead
        // of from the end of the data.
        parcel.setDataPosition(0);
        FileController copy = FileController.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("/books/9", copy.getBookPath());
        assertEquals(new File("/videos"), copy.getVideoDir());
        assertEquals(controller.getRootPath(), copy.getRootPath());
    }
}
