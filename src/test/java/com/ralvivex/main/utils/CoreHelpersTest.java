/*
 * Robolectric tests that each call one helper with fixed input and assert its exact output:
 * membership checks on server-sent types, click throttling, timestamp formatting, URL parameter
 * appending, mapping GraphQL book lists, resource Uris, punctuation replacement and image scaling.
 * The tests share no state. The one that changes the default time zone restores it in a finally
 * block, so later tests in the same JVM keep the original zone.
 */
package com.ralvivex.main.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import app.graphql.BookSeriesListQuery;
import app.graphql.model.BookListModel;
import com.ralvivex.main.mvp.bean.BookListListModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The membership, date, URL and resource-Uri rules the screens rest on, and the book lists they are handed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreHelpersTest {

    @Test
    public void membershipComesFromTheTypeTheServerSends() {
        // The expected results pin the mapping: the string "2" and the int 4 both give level 1 and
        // "5" gives level 2, while "0", "1", null and a non-numeric string are not members.
        assertFalse(VipUtils.isVip("1"));
        assertEquals(1, VipUtils.getVipLevel("2"));
        assertEquals(1, VipUtils.getVipLevel(4));
        assertEquals(2, VipUtils.getVipLevel("5"));
        assertTrue(VipUtils.isVipBook(1));
        assertFalse(VipUtils.isVip("0"));
        assertFalse(VipUtils.isVip(null));
        assertFalse(VipUtils.isVip("token-abc"));
        assertTrue(VipUtils.isNotVip(""));
        // cleanWord is expected to strip the quote before the word and the comma after it.
        assertEquals("hello", VipUtils.cleanWord("\"hello,"));
    }

    @Test
    public void aSecondClickWithinTheIntervalDoesNotCount() {
        // This call only records the click time 0, so its result is not checked; a call 60000
        // later is expected not to count as fast, so the interval is shorter than that gap.
        VipUtils.isFastClick(0);
        assertFalse(VipUtils.isFastClick(60_000));
    }

    @Test
    public void timesAreWrittenAsTheServerReadsThem() {
        TimeZone saved = TimeZone.getDefault();
        // Formatting follows the default zone, so fixing it to UTC makes the expected string the
        // same on every machine; both helpers are expected to give the same pattern with seconds.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("2021-03-04 05:06:07", DateUtils.formatDate(1614834367000L));
            assertEquals("2021-03-04 05:06:07", DateUtils.formatDateTime(1614834367000L));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void paramsAreAppendedToTheQueryAndEncoded() {
        // A LinkedHashMap keeps insertion order, so the appended query comes out in a predictable
        // order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("bookId", "12");
        assertEquals("https://h.example/report?bookId=12", UrlUtils.appendParams("https://h.example/report", params));
        // A URL that already has a query gets the new pair after an ampersand, not after a second
        // question mark.
        assertEquals("https://h.example/report?a=1&bookId=12", UrlUtils.appendParams("https://h.example/report?a=1", params));
        params.clear();
        params.put("token", "a b&c");
        // A URL ending in a bare question mark gets no extra separator, and the value is
        // form-encoded: the space becomes a plus and the ampersand becomes %26.
        assertEquals("https://h.example/?token=a+b%26c", UrlUtils.appendParams("https://h.example/?", params));
        assertTrue(UrlUtils.isValidUrl("https://h.example/x"));
        // A custom-scheme deep link and null are both expected to be invalid.
        assertFalse(UrlUtils.isValidUrl("qqabc://base/bookdetail?bookId=2"));
        assertFalse(UrlUtils.isValidUrl(null));
    }

    @Test
    public void aBookListKeepsTheSortTypeTheServerSends() {
        // Among the positional arguments are the sort type 2 and the total of 9 books, which the
        // mapper must carry over unchanged.
        BookListModel list = new BookListModel("PbBookListDto", 4, "Bedtime", null, null, null, 2, 1, null, 9, null, null,
                null, null, null, null, null, null);
        List<BookListListModel> mapped = BookListMapper.toBookListModels(Collections.singletonList(
                new BookSeriesListQuery.PbBookListDtoList("PbBookListDto", new BookSeriesListQuery.PbBookListDtoList.Fragments(list))));
        assertEquals(2, mapped.get(0).getSortType());
        assertEquals(9, mapped.get(0).getTotalBooks());
    }

    @Test
    public void aDrawableIsNamedByAnAndroidResourceUri() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("android.resource://" + context.getPackageName() + "/" + 0x7f080001,
                ResourceUriUtils.getUri(context, 0x7f080001).toString());
    }

    @Test
    public void chinesePunctuationBecomesItsAsciiMarkAndAsciiStaysAsItIs() {
        // The full-width quotes, comma and tilde become ASCII, while the ASCII tilde already in
        // the input is left alone.
        assertEquals("\"Hi,\" said Bob~ ~", CommonUtils.replaceChinesePunctuation("“Hi，” said Bob～ ~"));
    }

    @Test
    public void aPictureIsScaledToFitItsView() {
        ImageView view = new ImageView(ApplicationProvider.getApplicationContext());
        // The view must be laid out first so that it has a 100x100 size to fit into.
        view.layout(0, 0, 100, 100);
        new FitImageViewTarget(view).onResourceReady(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), null);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The 400x200 bitmap keeps its 2:1 ratio when fitted to the 100-wide view: 400/4 = 100
        // wide and 200/4 = 50 high.
        assertEquals(100, shown.getWidth());
        assertEquals(50, shown.getHeight());
    }
}
