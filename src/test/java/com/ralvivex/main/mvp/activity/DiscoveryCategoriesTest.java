/*
 * Checks, under Robolectric, that each of eleven category views in MainActivity's
 * DiscoveryFragment starts MorePictureBookActivity, and that the list it opens ends up with data.
 * The test signs in through Reader and builds MainActivity. It then clicks a tab and clicks each
 * category in turn, building the screen that click started.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.DiscoveryFragment;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C3: each category of MainActivity's 发现 tab opens the list of its books, and none is empty. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryCategoriesTest {

    /**
     * Runs both before and after each test, so Reader's client and routes state neither leaks in
     * from an earlier test nor leaks out to a later one.
     */
    @Before
    @After
    public void forgetHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void eachCategoryListsItsBooks() throws Exception {
        Reader.signInHk("13900000102", true);
        Reader.signIn();
        Reader.appLike();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoveryFragment discovery = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DiscoveryFragment) discovery = (DiscoveryFragment) f;
        // The fragment's view's grandparent holds the tab bar as its second child; clicking child
        // 5 selects the 发现 tab.
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) discovery.requireView().getParent().getParent()).getChildAt(1);
        tabBar.getChildAt(5).performClick();

        int[] categories = {R.id.characterHabit, R.id.interpersonalRelationship, R.id.emotionManagement, R.id.naturalScience, R.id.festivalCultural,
                R.id.motivationalGrowth, R.id.familyAffection, R.id.imagineRisk, R.id.recognizeLetters,
                R.id.animalEncyclopedia, R.id.lifeLeisure};
        for (int id : categories) {
            discovery.requireView().findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(MorePictureBookActivity.class.getName(), opened.getComponent().getClassName());
            MorePictureBookActivity list = Robolectric.buildActivity(MorePictureBookActivity.class, opened).setup().get();
            Reader.waitUntil(() -> !list.adapter.getData().isEmpty());
            // The category's labelName is the failure message, so a failure names the empty
            // category.
            assertFalse(opened.getStringExtra("labelName"), list.adapter.getData().isEmpty());
        }
    }
}
