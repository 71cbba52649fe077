/*
 * Runs MainActivity's home tab under Robolectric with MyBaseApplication against BackendServer,
 * which is started once for the whole class. The main test stores a newer app version before the
 * activity starts. It then follows the home screen through the update intent, the banner pages,
 * the level and sort chips of the book list, a drag with the back-to-top button, a book row and
 * the advert dialog. Each step is checked by the intent the application recorded or by the book
 * names in the adapter. The second test stores a level position past the server's three levels.
 */
package com.ralvivex.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.BooksAdapter;
import com.ralvivex.main.mvp.activity.BannerActivity;
import com.ralvivex.main.mvp.activity.MainActivity;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.shop.view.BookDetailActivity;
import com.ralvivex.main.testing.Reader;
import com.jalmetro.common.utils.Preference;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * The home (C1), MainActivity's first tab: the update check, the banners and their links, the books of the reader's
 * level, another level or sort in the header, the grid's back-to-top, a book's row opening its detail, and the home
 * advert opening the book it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.ralvivex.MyBaseApplication.class)
public class HomeCatalogueTest {

    /**
     * Started once for all tests, so every test reads and writes one store.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void forgetHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @After
    public void forgetTheNewerVersion() throws Exception {
        // Removes the version 111 that the first test inserts, so later tests start without a
        // pending update.
        BackendServer.store().remove("appVersions", v -> v.get("versionNum").getAsInt() == 111);
        Reader.forgetDownloads(); // the app's start set OkDownload's instance: the next test's start sets its own
    }

    @Test
    public void theHomeTabShowsBannersBooksOfTheChosenLevelAndTheAdvert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store store = BackendServer.store();
        JsonObject newer = new JsonObject(); // a version after the app's 110 that must be installed
        // appType, versionNum and versionStatus are the fields that make the start-up check offer
        // this version.
        newer.addProperty("appType", 2);
        newer.addProperty("versionNum", 111);
        newer.addProperty("versionStatus", 1);
        newer.addProperty("versionContent", "Series pages");
        newer.addProperty("downloadUrl", store.url("static/app/app-1.1.1.apk"));
        store.insert("appVersions", newer);
        Reader.signInHk("13900000101", true);
        int reader = Reader.signIn();
        // The level id is stored before the activity is built, so the first books loaded are of
        // level 2.
        Preference.getInstance().setDifficultyId(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        BooksAdapter books = home.booksAllAdapter;
        // Waits on one book name and then checks the whole list in order.
        Reader.waitUntil(() -> names(books).contains("Duck Can Swim"));
        assertEquals(Arrays.asList("Duck Can Swim", "Big Fish, Little Fish"), names(books));
        Intent update = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dorratra.upDataApp", update.getAction());
        // The extra defaults to true here, so a missing extra fails the check just as a true value
        // would.
        assertFalse(update.getBooleanExtra("showClose", true));

        // The banner's first child holds its pages, and the two banners in the store give two
        // pages.
        ViewGroup pages = (ViewGroup) ((ViewGroup) home.requireView().findViewById(R.id.banner)).getChildAt(0);
        Reader.waitUntil(() -> pages.getChildCount() == 2);
        pages.getChildAt(0).performClick();
        Intent banner = shadowOf(app).getNextStartedActivity();
        assertEquals(BannerActivity.class.getName(), banner.getComponent().getClassName());
        // The banner activity gets the link as its scheme extra instead of opening it directly.
        assertEquals("qqabc://base/bookdetail?bookId=1", banner.getStringExtra("scheme"));

        RecyclerView levels = home.requireView().findViewById(R.id.nandulist171);
        // The server lists three levels; tapping the first loads that level's books.
        Reader.waitUntil(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 3);
        tap(levels, 0);
        Reader.waitUntil(() -> names(books).contains("Bear Wakes Up"));
        assertEquals(Arrays.asList("Bear Wakes Up", "Bear Eats Honey", "The Red Cat"), names(books));
        // the sort row sends the chip's index (httpMore); the backend answers sortType 2 newest first
        tap(books.getHeaderLayout().findViewById(R.id.paixulist171), 2);
        // The list has been re-sorted once the newest book comes first.
        Reader.waitUntil(() -> names(books).get(0).equals("Bear Eats Honey"));
        assertEquals(Arrays.asList("Bear Eats Honey", "Bear Wakes Up", "The Red Cat"), names(books));

        // a finger drags the grid up: the back-to-top shows, and its tap brings the grid back to its top
        RecyclerView rows = home.requireView().findViewById(R.id.recycler_all138);
        dragUp(rows);
        View toTop = home.requireView().findViewById(R.id.filling_to_top138);
        assertEquals(View.VISIBLE, toTop.getVisibility());
        Rect button = new Rect(), grid = new Rect();
        assertTrue(toTop.getGlobalVisibleRect(button) && rows.getGlobalVisibleRect(grid));
        assertFalse(Rect.intersects(button, grid)); // it lies over no book's name
        Reader.tap(toTop);
        // After the tap the grid's vertical scroll offset is back to 0.
        assertEquals(0, rows.computeVerticalScrollOffset());
        Reader.forgetTaps(); // the next tap comes later than the app's 500 ms throttle

        // An exact 1080 by 1920 measure and layout give every row a view holder, so that
        // findViewHolderForAdapterPosition can return one.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Header rows come before the books, so with one header the third book, The Red Cat at
        // book index 2, sits at adapter position 3.
        int redCat = books.getHeaderLayoutCount() + 2;
        rows.findViewHolderForAdapterPosition(redCat).itemView.findViewById(R.id.rl_row_home_picture_book).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The params string itself serves as the failure message, so a failing run shows what was
        // sent.
        assertTrue(detail.getStringExtra("params"), detail.getStringExtra("params").contains("\"bookId\":3"));

        // The home advert is the child dialog fragment tagged XDialog.
        DialogFragment advert = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("XDialog");
        advert.requireView().findViewById(R.id.iv_icon).performClick();
        // an outer link: the system opens it, through the manifest's filter, in the book's detail
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("qqabc://base/bookdetail?bookId=5", link.getDataString());
        // Resolving the link through the package manager checks that the manifest routes it to the
        // book detail.
        assertEquals(BookDetailActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Advert records store the user id as a string, so the query compares with the id as text;
        // exactly one record is expected.
        Reader.waitUntil(() -> !store.where("advertRecords", "userId", String.valueOf(reader)).isEmpty());
        assertEquals(1, store.where("advertRecords", "userId", String.valueOf(reader)).size());
    }

    @Test
    public void aLevelStoredBeyondTheServersLevelsFallsBackToTheFirst() throws Exception {
        Reader.signInHk("13900000101", true);
        Reader.signIn();
        // picked when there were more levels: the server now lists 3
        Preference.getInstance().setDifficultyPosition(5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        BooksAdapter books = home.booksAllAdapter;
        RecyclerView levels = home.requireView().findViewById(R.id.nandulist171);
        Reader.waitUntil(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 3);
        tap(levels, 0);
        Reader.waitUntil(() -> names(books).contains("Bear Wakes Up"));
        // After the tap on the first level, the stored position reads 1.
        assertEquals(1, Preference.getInstance().getDifficultyPosition());
    }

    /**
     * Measuring with unspecified specs and a 1000 by 100 layout creates the holder for the chip;
     * if the chip is not laid out, the holder is null and the click throws.
     */
    private static void tap(RecyclerView chips, int position) {
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 100);
        chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title173).performClick();
    }

    /** a finger drawn from the list's foot to its head, given to the window */
    private static void dragUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Starts at the list's horizontal middle, one pixel above its bottom edge.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() - 1;
        long t = SystemClock.uptimeMillis();
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each go up a tenth of the height; for a 1000 px list that is 100
        // px per move, ending 1000 px above the start at 200 ms.
        for (int k = 1; k <= 10; k++) {
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * k, MotionEvent.ACTION_MOVE, x, y - k * list.getHeight() / 10f, 0));
        }
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - list.getHeight(), 0));
        // Idling lets the scroll and the back-to-top change posted to the looper run before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(BooksAdapter adapter) {
        List<String> names = new ArrayList<>();
        // Items with id 0 are left out, so the lists compared hold only the items that carry an
        // id.
        for (BooksModel b : adapter.getData()) if (b.getId() != 0) names.add(b.getName());
        return names;
    }
}
