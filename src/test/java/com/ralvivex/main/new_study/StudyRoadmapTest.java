/*
 * Hosts the roadmap fragment in a bare FragmentActivity for a user whose type is set in the store
 * first: "5" for SVIP, "1" otherwise. The SVIP case waits for the book list, checks that today's
 * book is open and the next one locked, and that begin starts the study hub with bookId 1 and
 * studyType "roadmap". The other case waits until the fragment has the user type and expects begin
 * to show the offer dialog and start nothing.
 */
package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** E1: the study roadmap shows an SVIP reader today's book and starts it; anyone else is offered SVIP. */
@RunWith(RobolectricTestRunner.class)
public class StudyRoadmapTest {

    private StudyFragment open(String userType) {
        int user = Reader.signIn();
        // The type is set before the fragment is created, so its first load already sees it.
        BackendServer.store().byId("users", user).addProperty("type", userType);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyFragment fragment = new StudyFragment();
        // commitNow attaches the fragment at once, so its views exist when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void anSvipReaderSeesTheMapAndStartsTodaysBook() throws Exception {
        StudyFragment fragment = open("5");
        Reader.waitUntil(() -> !fragment.bookList.isEmpty());

        // The first record of the first group is today's book.
        BookRoadMapBean.RecordsBean today = fragment.bookList.get(0).getRecords().get(0);
        assertEquals(1, today.getBookId());
        assertEquals("study", today.getStatus());
        assertEquals("lock", fragment.bookList.get(0).getRecords().get(1).getStatus());
        fragment.tvBeginStudy.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BookStudyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("bookId", 0));
        assertEquals("roadmap", started.getStringExtra("studyType"));
    }

    @Test
    public void aReaderWithoutSvipIsOfferedItInsteadOfTheBook() throws Exception {
        StudyFragment fragment = open("1");
        // Waiting for userType makes sure the click is judged on the loaded type and not on a
        // default.
        Reader.waitUntil(() -> "1".equals(fragment.userType));

        fragment.tvBeginStudy.performClick();
        assertEquals(View.VISIBLE, fragment.inDialogView.getVisibility());
        assertEquals("开通SVIP，开启绘本精读之旅！", fragment.tvMessage.getText().toString());
        // Null means the tap started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
